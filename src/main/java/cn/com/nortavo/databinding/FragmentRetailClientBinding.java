/*
 * Abstract data-binding holder for the retail client screen. It keeps final references to the
 * screen's views plus two bindable variables: a click handler of type RetailClientFragment and a
 * nullable Boolean flag. The setters are abstract, and a concrete subclass stores the values and
 * reapplies them to the views. The static inflate and bind methods pass this layout's resource id
 * to ViewDataBinding's helpers, which create and return that concrete instance.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ib.fragment.RetailClientFragment;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRetailClientBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CalendarView calendarView1;

  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clCalendarView;

  @NonNull
  public final ConstraintLayout clChooseDate;

  @NonNull
  public final ConstraintLayout clDropdown;

  @NonNull
  public final ConstraintLayout clEd;

  @NonNull
  public final ConstraintLayout clSd;

  @NonNull
  public final ImageView icEd;

  @NonNull
  public final ImageView icSd;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivClearDate;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftC;

  @NonNull
  public final ImageView ivRightC;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final MyRecyclerView rvRebateList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCalendar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEndDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFilterSelect;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleAccNo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleDetails;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleTradingVol;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradingVol;

  /**
   * Protected so the concrete subclass can write it in setClickListener; getClickListener only
   * reads it back. It stays null until a listener is set.
   */
  @Bindable
  protected RetailClientFragment mClickListener;

  /**
   * This is a Boolean object rather than a primitive, so it can be null as well as true or false;
   * getIsShow returns whatever was last set.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * The views arrive already resolved, so this constructor does no lookups. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected FragmentRetailClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CalendarView calendarView1, ConstraintLayout clAccount,
      ConstraintLayout clCalendar, ConstraintLayout clCalendarView, ConstraintLayout clChooseDate,
      ConstraintLayout clDropdown, ConstraintLayout clEd, ConstraintLayout clSd, ImageView icEd,
      ImageView icSd, ImageView imgNoData, ImageView ivClearDate, ImageView ivDropdown,
      ImageView ivIcon, ImageView ivLeftC, ImageView ivRightC, LinearLayout llEmpty,
      SmartRefreshLayout refreshlayout, MyRecyclerView rvRebateList, NestedScrollView scrollView,
      CustomAutoLowerCaseTextView tvCalendar, CustomAutoLowerCaseTextView tvEndDate,
      CustomAutoLowerCaseTextView tvFilterSelect, CustomAutoLowerCaseTextView tvStartDate,
      CustomAutoLowerCaseTextView tvTitleAccNo, CustomAutoLowerCaseTextView tvTitleDetails,
      CustomAutoLowerCaseTextView tvTitleTradingVol, CustomAutoLowerCaseTextView tvTradingVol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.calendarView1 = calendarView1;
    this.clAccount = clAccount;
    this.clCalendar = clCalendar;
    this.clCalendarView = clCalendarView;
    this.clChooseDate = clChooseDate;
    this.clDropdown = clDropdown;
    this.clEd = clEd;
    this.clSd = clSd;
    this.icEd = icEd;
    this.icSd = icSd;
    this.imgNoData = imgNoData;
    this.ivClearDate = ivClearDate;
    this.ivDropdown = ivDropdown;
    this.ivIcon = ivIcon;
    this.ivLeftC = ivLeftC;
    this.ivRightC = ivRightC;
    this.llEmpty = llEmpty;
    this.refreshlayout = refreshlayout;
    this.rvRebateList = rvRebateList;
    this.scrollView = scrollView;
    this.tvCalendar = tvCalendar;
    this.tvEndDate = tvEndDate;
    this.tvFilterSelect = tvFilterSelect;
    this.tvStartDate = tvStartDate;
    this.tvTitleAccNo = tvTitleAccNo;
    this.tvTitleDetails = tvTitleDetails;
    this.tvTitleTradingVol = tvTitleTradingVol;
    this.tvTradingVol = tvTradingVol;
  }

  /**
   * Implementations are expected to store the value in mClickListener and schedule a rebind so the
   * views pick it up.
   */
  public abstract void setClickListener(@Nullable RetailClientFragment clickListener);

  @Nullable
  public RetailClientFragment getClickListener() {
    return mClickListener;
  }

  /**
   * Like setClickListener, the value reaches the views only after the scheduled rebind runs, not
   * during this call.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * Uses the process-wide default binding component, so callers don't have to pass one.
   */
  @NonNull
  public static FragmentRetailClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the library inflate fragment_retail_client and return the
    // binding class registered for it, cast to this type.
    return ViewDataBinding.<FragmentRetailClientBinding>inflateInternal(inflater, R.layout.fragment_retail_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRetailClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRetailClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns the root detached, so the caller decides
    // where it goes.
    return ViewDataBinding.<FragmentRetailClientBinding>inflateInternal(inflater, R.layout.fragment_retail_client, null, false, component);
  }

  public static FragmentRetailClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRetailClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the existing view tree; the
    // result is cast to this abstract type.
    return (FragmentRetailClientBinding)bind(component, view, R.layout.fragment_retail_client);
  }
}
