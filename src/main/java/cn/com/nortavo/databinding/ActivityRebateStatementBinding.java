/*
 * Typed handle for the rebate statement layout. It holds twenty-six view references, one of them
 * the included title view wrapped as its own binding, plus two bindable variables: a click
 * listener and a Boolean visibility switch. ActivityRebateStatementBindingImpl locates the views
 * and passes them to the constructor, which stores them after ViewDataBinding receives the
 * component, root and observed-field count. Both setters are abstract; the subclass implements
 * them to record a dirty bit and request a rebind. That rebind then wires the listener to four
 * views and toggles clCalendarView. Static inflate and bind overloads resolve to
 * R.layout.activity_rebate_statement, using DataBindingUtil's default component when none is
 * given.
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
import cn.com.nortavo.page.mine.activity.ib.RebateStatementActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRebateStatementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CalendarView calendarView1;

  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ConstraintLayout clCalendar;

  /**
   * Its visibility follows mIsShow through the subclass's executeBindings.
   */
  @NonNull
  public final ConstraintLayout clCalendarView;

  /**
   * One of four views whose click listener comes from mClickListener in the subclass; the others
   * are ivClearDate, ivLeftC and ivRightC.
   */
  @NonNull
  public final ConstraintLayout clChooseDate;

  @NonNull
  public final ConstraintLayout clEd;

  @NonNull
  public final ConstraintLayout clSd;

  /**
   * Wrapper binding over the included title view. The subclass passes null when that view is not
   * found.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final ImageView icEd;

  @NonNull
  public final ImageView icSd;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Receives mClickListener as its OnClickListener whenever the listener bit or the invalidate-all
   * bit is set.
   */
  @NonNull
  public final ImageView ivClearDate;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Also receives mClickListener as its OnClickListener, in the same block as ivRightC.
   */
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
  public final CustomAutoLowerCaseTextView tvPendingRbt;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitleDetails;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitlePendingRbt;

  /**
   * The subclass passes this object straight to setOnClickListener, so RebateStatementActivity
   * must implement View.OnClickListener.
   */
  @Bindable
  protected RebateStatementActivity mClickListener;

  /**
   * Boxed, so null is a possible value. It is passed unchanged to the visibility adapter for
   * clCalendarView.
   */
  @Bindable
  protected Boolean mIsShow;

  /**
   * Argument order must match the subclass's slot casts, which are not in slot order. For example,
   * appbarlayout comes from slot 19 and calendarView1 from slot 21.
   */
  protected ActivityRebateStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, CalendarView calendarView1,
      ConstraintLayout clAccountInfo, ConstraintLayout clCalendar, ConstraintLayout clCalendarView,
      ConstraintLayout clChooseDate, ConstraintLayout clEd, ConstraintLayout clSd,
      CommonTitleLayoutBinding commonTitleLayout, ImageView icEd, ImageView icSd,
      ImageView imgNoData, ImageView ivClearDate, ImageView ivIcon, ImageView ivLeftC,
      ImageView ivRightC, LinearLayout llEmpty, SmartRefreshLayout refreshlayout,
      MyRecyclerView rvRebateList, NestedScrollView scrollView,
      CustomAutoLowerCaseTextView tvCalendar, CustomAutoLowerCaseTextView tvEndDate,
      CustomAutoLowerCaseTextView tvPendingRbt, CustomAutoLowerCaseTextView tvStartDate,
      CustomAutoLowerCaseTextView tvTitleDetails, CustomAutoLowerCaseTextView tvTitlePendingRbt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.calendarView1 = calendarView1;
    this.clAccountInfo = clAccountInfo;
    this.clCalendar = clCalendar;
    this.clCalendarView = clCalendarView;
    this.clChooseDate = clChooseDate;
    this.clEd = clEd;
    this.clSd = clSd;
    this.commonTitleLayout = commonTitleLayout;
    this.icEd = icEd;
    this.icSd = icSd;
    this.imgNoData = imgNoData;
    this.ivClearDate = ivClearDate;
    this.ivIcon = ivIcon;
    this.ivLeftC = ivLeftC;
    this.ivRightC = ivRightC;
    this.llEmpty = llEmpty;
    this.refreshlayout = refreshlayout;
    this.rvRebateList = rvRebateList;
    this.scrollView = scrollView;
    this.tvCalendar = tvCalendar;
    this.tvEndDate = tvEndDate;
    this.tvPendingRbt = tvPendingRbt;
    this.tvStartDate = tvStartDate;
    this.tvTitleDetails = tvTitleDetails;
    this.tvTitlePendingRbt = tvTitlePendingRbt;
  }

  /**
   * Implemented in the subclass to store the listener, set dirty bit 0x2 and request a rebind.
   */
  public abstract void setClickListener(@Nullable RebateStatementActivity clickListener);

  @Nullable
  public RebateStatementActivity getClickListener() {
    // Returns the stored reference; it does not reflect what the views currently hold.
    return mClickListener;
  }

  /**
   * Implemented in the subclass to store the value, set dirty bit 0x1 and request a rebind.
   */
  public abstract void setIsShow(@Nullable Boolean isShow);

  @Nullable
  public Boolean getIsShow() {
    // May return null before setIsShow runs or after it is called with null.
    return mIsShow;
  }

  @NonNull
  public static ActivityRebateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding, typed through the type
    // argument.
    return ViewDataBinding.<ActivityRebateStatementBinding>inflateInternal(inflater, R.layout.activity_rebate_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means no parent layout params are applied.
    return ViewDataBinding.<ActivityRebateStatementBinding>inflateInternal(inflater, R.layout.activity_rebate_statement, null, false, component);
  }

  public static ActivityRebateStatementBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the looked-up binding, so a view from another layout fails at the cast.
    return (ActivityRebateStatementBinding)bind(component, view, R.layout.activity_rebate_statement);
  }
}
