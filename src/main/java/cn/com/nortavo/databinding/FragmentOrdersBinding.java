/*
 * Binds the fragment_orders layout. Below its LinearLayout root it finds an AppBarLayout, a
 * Toolbar, a TabLayout, a NoScrollViewPager, a ViewPager2 and the ll_expend_info LinearLayout, and
 * it wraps the titleBar view in a nested TitleLayoutMainBinding. inflate creates the tree and
 * passes its root to bind. bind resolves the views in field order and stops at the first absent
 * one. The root appears both as getRoot() and as llOrders.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.nortavo.R;
import cn.com.nortavo.view.NoScrollViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final LinearLayout llExpendInfo;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds a binding object for the title bar subtree, not the raw View, so callers reach its views
   * through this binding.
   */
  @NonNull
  public final TitleLayoutMainBinding titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ViewPager2 viewPagerOrderHeader;

  private FragmentOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull LinearLayout llExpendInfo,
      @NonNull LinearLayout llOrders, @NonNull TabLayout tabLayout,
      @NonNull TitleLayoutMainBinding titleBar, @NonNull Toolbar toolbar,
      @NonNull NoScrollViewPager viewPager, @NonNull ViewPager2 viewPagerOrderHeader) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.llExpendInfo = llExpendInfo;
    this.llOrders = llOrders;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewPagerOrderHeader = viewPagerOrderHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.ll_expend_info;
      LinearLayout llExpendInfo = ViewBindings.findChildViewById(rootView, id);
      if (llExpendInfo == null) {
        break missingId;
      }

      // The root is reused as llOrders, not looked up. The cast runs only after appbarlayout and
      // ll_expend_info are found, so a root of another type passes those checks and then fails
      // here with ClassCastException.
      LinearLayout llOrders = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Fetched as a plain View because only its subtree is passed on. The null check comes before
      // the nested bind, so an absent title bar is reported by this method's own message with the
      // titleBar id.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleLayoutMainBinding binding_titleBar = TitleLayoutMainBinding.bind(titleBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager_orderHeader;
      ViewPager2 viewPagerOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrderHeader == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((LinearLayout) rootView, appbarlayout, llExpendInfo,
          llOrders, tabLayout, binding_titleBar, toolbar, viewPager, viewPagerOrderHeader);
    }
    // id still holds the id of the failed lookup. getResourceName gives it in package:type/name
    // form, for example <package>:id/viewPager_orderHeader when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
