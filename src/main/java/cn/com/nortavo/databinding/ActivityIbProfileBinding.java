/*
 * Binds the activity_ib_profile layout: public final fields hold its title bar, three icons,
 * switch-account row, tab strip, two text views and view pager, and one bindable IBProfileActivity
 * serves as click listener. A concrete subclass supplies setClickListener, while getClickListener
 * reads the shared field back. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_ib_profile, so the instance a
 * caller gets is the class the data-binding runtime maps to that layout.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.IBProfileActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityIbProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonTitleLayout;

  @NonNull
  public final ImageView ivCustSupport;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llSwitchAccount;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSwitchAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected IBProfileActivity mClickListener;

  /**
   * Views are stored as passed, one per final field; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable fields the layout reads.
   */
  protected ActivityIbProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonTitleLayout, ImageView ivCustSupport, ImageView ivLeft,
      ImageView ivSetting, LinearLayout llSwitchAccount, TabLayout tabLayout,
      CustomAutoLowerCaseTextView tvSwitchAccount, CustomAutoLowerCaseTextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.ivCustSupport = ivCustSupport;
    this.ivLeft = ivLeft;
    this.ivSetting = ivSetting;
    this.llSwitchAccount = llSwitchAccount;
    this.tabLayout = tabLayout;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the value in mClickListener and schedule a rebind, since
   * getClickListener reads only that field.
   */
  public abstract void setClickListener(@Nullable IBProfileActivity clickListener);

  @Nullable
  public IBProfileActivity getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityIbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has registered a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIbProfileBinding>inflateInternal(inflater, R.layout.activity_ib_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIbProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIbProfileBinding>inflateInternal(inflater, R.layout.activity_ib_profile, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_ib_profile layout, because the lookup
   * below is keyed on that layout id.
   */
  public static ActivityIbProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIbProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIbProfileBinding)bind(component, view, R.layout.activity_ib_profile);
  }
}
