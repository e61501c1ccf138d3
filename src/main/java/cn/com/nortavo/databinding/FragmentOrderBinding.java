/*
 * Binds the fragment_order layout, whose LinearLayout root holds a TabLayout and a
 * CustomGestureViewPager. inflate builds the tree, attaches it only on request, then calls bind.
 * bind checks both children by id before constructing the binding. The root is exposed twice,
 * through getRoot() and as llOrder, and both refer to the same object.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomGestureViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomGestureViewPager viewPager;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOrder,
      @NonNull TabLayout tabLayout, @NonNull CustomGestureViewPager viewPager) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The root itself is used as llOrder rather than being searched for by id. A root that is not
    // a LinearLayout fails here with ClassCastException before any id is checked.
    LinearLayout llOrder = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomGestureViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOrderBinding((LinearLayout) rootView, llOrder, tabLayout, viewPager);
    }
    // Reached only by a break. id is the last one tried, so a missing viewPager gives a message
    // ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
