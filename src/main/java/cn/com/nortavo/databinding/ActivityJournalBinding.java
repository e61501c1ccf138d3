/*
 * Declares the data-binding holder for the activity_journal layout: final fields for its views and
 * included title layout, plus two bindable variables, a JournalActivity used as click handler and
 * a Boolean that decides the visibility of the confirm and submit texts. The static inflate and
 * bind methods delegate to ViewDataBinding, passing the layout id and a binding component. Setting
 * a variable goes through the abstract setters, which ActivityJournalBindingImpl implements by
 * marking the value dirty and scheduling a rebind that pushes it into the views.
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
import cn.com.nortavo.page.mine.activity.JournalActivity;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityJournalBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CalendarView calendarView1;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clDate;

  /**
   * A binding object for the included title layout, not a view; it may be null when the subclass
   * finds no view in its slot.
   */
  @NonNull
  public final CommonTitleLayoutBinding commonTitleLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView ivLeftC;

  @NonNull
  public final ImageView ivRightC;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyRecyclerView rvJournal;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCalendar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvConfirm;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSubmit;

  /**
   * Written by the setter in the subclass; the getter returns null until a listener is set.
   */
  @Bindable
  protected JournalActivity mClickListener;

  /**
   * An object Boolean, so it can be null; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mCalendarIsShow;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the subclass passes
   * 0, since neither variable is observed for changes.
   */
  protected ActivityJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CalendarView calendarView1, ConstraintLayout clCalendar,
      ConstraintLayout clDate, CommonTitleLayoutBinding commonTitleLayout, ImageView imageView,
      ImageView imgNoData, ImageView ivLeftC, ImageView ivRightC, LinearLayout llEmpty,
      MyRecyclerView rvJournal, NestedScrollView scrollView, CustomAutoLowerCaseTextView tvCalendar,
      CustomAutoLowerCaseTextView tvConfirm, CustomAutoLowerCaseTextView tvDate,
      CustomAutoLowerCaseTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.calendarView1 = calendarView1;
    this.clCalendar = clCalendar;
    this.clDate = clDate;
    this.commonTitleLayout = commonTitleLayout;
    this.imageView = imageView;
    this.imgNoData = imgNoData;
    this.ivLeftC = ivLeftC;
    this.ivRightC = ivRightC;
    this.llEmpty = llEmpty;
    this.rvJournal = rvJournal;
    this.scrollView = scrollView;
    this.tvCalendar = tvCalendar;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The implementation updates views on the next rebind rather than on return, so callers that
   * need the views current at once must run pending bindings.
   */
  public abstract void setClickListener(@Nullable JournalActivity clickListener);

  @Nullable
  public JournalActivity getClickListener() {
    return mClickListener;
  }

  /**
   * Controls visibility of tvConfirm and tvSubmit once the rebind runs.
   */
  public abstract void setCalendarIsShow(@Nullable Boolean calendarIsShow);

  @Nullable
  public Boolean getCalendarIsShow() {
    return mCalendarIsShow;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_journal and builds the binding for it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityJournalBinding>inflateInternal(inflater, R.layout.activity_journal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation with no parent, matching the single-argument inflate above.
    return ViewDataBinding.<ActivityJournalBinding>inflateInternal(inflater, R.layout.activity_journal, null, false, component);
  }

  public static ActivityJournalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJournalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_journal, since the binding is resolved by
    // that layout id and then cast.
    return (ActivityJournalBinding)bind(component, view, R.layout.activity_journal);
  }
}
