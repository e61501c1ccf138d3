/*
 * Binds the video-lesson layout: a RelativeLayout root holding a BottomLineLayout and a ViewPager.
 * inflate builds the tree from R.layout.fragment_videolesson and passes the root to bind. bind
 * finds both children by id, checking customIndicator first, and throws a NullPointerException
 * naming the first one absent. getRoot returns the RelativeLayout root.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.view.BottomLineLayout;

public final class FragmentVideolessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomLineLayout customIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind with both children found.
   */
  private FragmentVideolessonBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomLineLayout customIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.customIndicator = customIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideolessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideolessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while the false flag keeps the returned view the layout
    // root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_videolesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideolessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and carries the unfound id to the reporting code
    // below.
    missingId: {
      id = R.id.customIndicator;
      BottomLineLayout customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout fails with
      // ClassCastException.
      return new FragmentVideolessonBinding((RelativeLayout) rootView, customIndicator, viewPager);
    }
    // The int id is turned into its package:type/entry name, so a missing viewPager reads as
    // <package>:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
