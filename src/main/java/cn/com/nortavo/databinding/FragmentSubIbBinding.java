/*
 * Declares the data-binding contract for the sub-IB page layout. It holds 29 final view
 * references, two bindable variables and the static factories that inflate or bind the layout. The
 * variables are a nullable Boolean that controls the calendar panel's visibility and the
 * SubIBFragment that handles clicks. FragmentSubIbBindingImpl passes the views to the protected
 * constructor and implements both abstract setters so that a new value marks the layout dirty and
 * schedules a rebind. The getters only read the stored fields back.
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
import cn.com.nortavo.page.mine.activity.ib.fragment.SubIBFragment;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This class is abstract, so instances come only from the inflate and bind factories, which ask
 * the data-binding library for the binding registered for fragment_sub_ib.
 */
public abstract class FragmentSubIbBinding extends ViewDataBinding {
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
   * Null is allowed. The subclass passes the value unchanged to the visibility adapter for
   * clCalendarView on each rebind where this variable or a full invalidation is flagged.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * The fragment acts as the click handler. The subclass wires it to clChooseDate, clDropdown,
   * ivClearDate, ivLeftC and ivRightC, and a null value removes the handlers from those views.
   */
  @Bindable
  protected SubIBFragment mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0
   * because neither variable is observed for internal changes.
   */
  protected FragmentSubIbBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Callers must set the variable through this method rather than writing mIsShow, because only
   * the subclass's implementation raises the dirty flag, notifies observers and requests a rebind.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    return mIsShow;
  }

  /**
   * As with setIsShow, the subclass stores the value, flags it, notifies observers and requests a
   * rebind so that the five click targets are rewired.
   */
  public abstract void setClickListener(@Nullable SubIBFragment clickListener);

  @Nullable
  public SubIBFragment getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentSubIbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component. With attachToParent true, the library adds
    // the inflated root to parent, which must then be non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubIbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes, attachToParent goes straight to the library, which performs
    // the attach during inflation.
    return ViewDataBinding.<FragmentSubIbBinding>inflateInternal(inflater, R.layout.fragment_sub_ib, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSubIbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubIbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false explicitly, so the component is the only setting the
    // caller controls.
    return ViewDataBinding.<FragmentSubIbBinding>inflateInternal(inflater, R.layout.fragment_sub_ib, null, false, component);
  }

  public static FragmentSubIbBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubIbBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id on the given view. The cast assumes the
    // view was inflated from fragment_sub_ib.
    return (FragmentSubIbBinding)bind(component, view, R.layout.fragment_sub_ib);
  }
}
