/*
 * View binding for the account-manager layout, holding typed references to its title include,
 * open-account button row and label, a tab bar with its ViewPager, and the refresh layout. inflate
 * always inflates detached, optionally adds the root to the parent, and passes the root to bind.
 * bind checks each required id in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names it. When all ids are found, it builds the binding in
 * one step, so the fields are never partly set.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  /**
   * Not a child lookup: this is the root view itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout llAcountManagerRoot;

  @NonNull
  public final LinearLayout llOpenAccountBtn;

  @NonNull
  public final LinearLayout llOpenAcountCommonTitle;

  /**
   * This is the Material components TabLayout, not the app's own cn.com.nortavo TabLayout of the
   * same simple name.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpenAccount;

  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull LinearLayout llAcountManagerRoot,
      @NonNull LinearLayout llOpenAccountBtn, @NonNull LinearLayout llOpenAcountCommonTitle,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull CustomAutoLowerCaseTextView tvOpenAccount) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.llAcountManagerRoot = llAcountManagerRoot;
    this.llOpenAccountBtn = llOpenAccountBtn;
    this.llOpenAcountCommonTitle = llOpenAcountCommonTitle;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.refreshlayout = refreshlayout;
    this.tvOpenAccount = tvOpenAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching still lets the inflater build the root's layout params
    // for that parent's type.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.common_title_layout;
      View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, and that binding is exposed as
      // commonTitleLayout.
      CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

      // A cast, not a lookup: a root that is not a LinearLayout fails here with ClassCastException
      // before any of the id checks that follow.
      LinearLayout llAcountManagerRoot = (LinearLayout) rootView;

      id = R.id.ll_open_account_btn;
      // findChildViewById searches the views below rootView, so a matching id anywhere under the
      // root is accepted.
      LinearLayout llOpenAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAccountBtn == null) {
        break missingId;
      }

      id = R.id.ll_open_acount_common_title;
      LinearLayout llOpenAcountCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAcountCommonTitle == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tvOpenAccount;
      CustomAutoLowerCaseTextView tvOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once as llAcountManagerRoot.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, binding_commonTitleLayout,
          llAcountManagerRoot, llOpenAccountBtn, llOpenAcountCommonTitle, mTabLayout, mViewPager,
          refreshlayout, tvOpenAccount);
    }
    // Example: a layout without the tab bar arrives here with id set to R.id.mTabLayout, and the
    // exception carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
