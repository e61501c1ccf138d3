/*
 * Wraps the inflated search layout, a LinearLayout root holding a tab-symbol row, a custom
 * TabLayout and a gesture-aware view pager. inflate creates the view tree and hands the root to
 * bind. bind looks up the three children in a fixed order and throws NullPointerException naming
 * the first missing id. Otherwise it returns an immutable holder whose fields are all non-null.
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
import cn.com.nortavo.common.view.tablayout.TabLayout;
import cn.com.nortavo.view.CustomGestureViewPager;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabSymbol;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final CustomGestureViewPager viewpager;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTabSymbol, @NonNull TabLayout tablayout,
      @NonNull CustomGestureViewPager viewpager) {
    this.rootView = rootView;
    this.llTabSymbol = llTabSymbol;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind always gets the layout root. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each search, so after a break it identifies the child that
    // was not found.
    missingId: {
      id = R.id.ll_tabSymbol;
      LinearLayout llTabSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llTabSymbol == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      CustomGestureViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new FragmentSearchBinding((LinearLayout) rootView, llTabSymbol, tablayout, viewpager);
    }
    // The resource name makes the exception message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
