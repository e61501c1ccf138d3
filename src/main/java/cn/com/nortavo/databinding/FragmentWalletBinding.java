/*
 * Holds typed references to the views of the fragment_wallet layout that bind looks up by ID, so
 * callers reach them as fields instead of searching the tree themselves. Both inflate overloads
 * build the view tree from R.layout.fragment_wallet and pass it to bind. bind can also be called
 * directly on a tree that already exists. bind checks each required ID in a fixed order, and the
 * first one it cannot find aborts the whole binding with a NullPointerException that names that
 * ID. On success, the private constructor stores each reference once in a final field, and getRoot
 * returns the RelativeLayout the binding was built on.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, through the private constructor. Because every field is final, a
 * binding never changes which views it points to. If the layout is inflated again, a new binding
 * is needed to reach the new views.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Same object as titleBar. It is kept private and exposed through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CalendarView calendarView1;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clCalendarView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clEd;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clFilterDate;

  @NonNull
  public final ConstraintLayout clFund;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clSd;

  /**
   * Declared as a LinearLayout, unlike the ConstraintLayout fields that share its prefix. The view
   * with this ID must therefore be a LinearLayout, or bind fails with a ClassCastException when it
   * assigns the lookup result.
   */
  @NonNull
  public final LinearLayout clStatement;

  @NonNull
  public final ConstraintLayout clear;

  @NonNull
  public final ConstraintLayout cltop;

  /**
   * A Guideline, yet bind still requires it to be found by ID like any visible view. Without it,
   * the binding fails.
   */
  @NonNull
  public final Guideline gapline;

  @NonNull
  public final ImageView icEd;

  @NonNull
  public final ImageView icSd;

  @NonNull
  public final ImageFilterView ifvAccountEnd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeftC;

  @NonNull
  public final ImageView ivRightC;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final ImageView ivbackground;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvStatement;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Holds a nested binding for the view with ID titleLayout rather than a plain View. Views inside
   * it are reached through this object's own fields.
   */
  @NonNull
  public final TitleLayoutMainBinding titleLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmountValue;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCalendar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDeposit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEnddate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNober;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStartNum;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTransfer;

  @NonNull
  public final CustomAutoLowerCaseTextView tvWithdraw;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. The argument order
   * must match the call in bind exactly: many neighbouring parameters share a type, so swapping
   * two of them would still compile but would wire fields to the wrong views.
   */
  private FragmentWalletBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CalendarView calendarView1, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout clCalendarView, @NonNull ConstraintLayout clCoupon,
      @NonNull ConstraintLayout clEd, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clFilterDate, @NonNull ConstraintLayout clFund,
      @NonNull ConstraintLayout clMiddle, @NonNull ConstraintLayout clSd,
      @NonNull LinearLayout clStatement, @NonNull ConstraintLayout clear,
      @NonNull ConstraintLayout cltop, @NonNull Guideline gapline, @NonNull ImageView icEd,
      @NonNull ImageView icSd, @NonNull ImageFilterView ifvAccountEnd, @NonNull ImageView ivClear,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivDeposit, @NonNull ImageView ivEye,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLeftC, @NonNull ImageView ivRightC,
      @NonNull ImageView ivTransfer, @NonNull ImageView ivWithdraw, @NonNull ImageView ivbackground,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RecyclerView rvStatement,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout titleBar,
      @NonNull TitleLayoutMainBinding titleLayout,
      @NonNull CustomAutoLowerCaseTextView tvAccountType,
      @NonNull CustomAutoLowerCaseTextView tvAmountTitle,
      @NonNull CustomAutoLowerCaseTextView tvAmountValue,
      @NonNull CustomAutoLowerCaseTextView tvCalendar, @NonNull CustomAutoLowerCaseTextView tvDeposit,
      @NonNull CustomAutoLowerCaseTextView tvEnddate, @NonNull CustomAutoLowerCaseTextView tvNober,
      @NonNull CustomAutoLowerCaseTextView tvStartDate,
      @NonNull CustomAutoLowerCaseTextView tvStartNum, @NonNull TextView tvStatement,
      @NonNull CustomAutoLowerCaseTextView tvTransfer,
      @NonNull CustomAutoLowerCaseTextView tvWithdraw) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.calendarView1 = calendarView1;
    this.clCalendar = clCalendar;
    this.clCalendarView = clCalendarView;
    this.clCoupon = clCoupon;
    this.clEd = clEd;
    this.clFilter = clFilter;
    this.clFilterDate = clFilterDate;
    this.clFund = clFund;
    this.clMiddle = clMiddle;
    this.clSd = clSd;
    this.clStatement = clStatement;
    this.clear = clear;
    this.cltop = cltop;
    this.gapline = gapline;
    this.icEd = icEd;
    this.icSd = icSd;
    this.ifvAccountEnd = ifvAccountEnd;
    this.ivClear = ivClear;
    this.ivCoupon = ivCoupon;
    this.ivDeposit = ivDeposit;
    this.ivEye = ivEye;
    this.ivIcon = ivIcon;
    this.ivLeftC = ivLeftC;
    this.ivRightC = ivRightC;
    this.ivTransfer = ivTransfer;
    this.ivWithdraw = ivWithdraw;
    this.ivbackground = ivbackground;
    this.ll1 = ll1;
    this.llEmpty = llEmpty;
    this.refreshlayout = refreshlayout;
    this.rvStatement = rvStatement;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.tvAccountType = tvAccountType;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvCalendar = tvCalendar;
    this.tvDeposit = tvDeposit;
    this.tvEnddate = tvEnddate;
    this.tvNober = tvNober;
    this.tvStartDate = tvStartDate;
    this.tvStartNum = tvStartNum;
    this.tvStatement = tvStatement;
    this.tvTransfer = tvTransfer;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Returns the view the binding was built on. No lookup or check happens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent from which to
   * build layout params for the root, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the parent only supplies LayoutParams for the
    // root. Attaching is done by hand below so that root stays the layout's own top view; with
    // true, LayoutInflater would return the parent instead, and bind would run on the wrong root.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attaching happens before bind. If bind then throws for a missing ID, the inflated view is
    // still left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that contains every listed ID,
   * whether freshly inflated or not. Otherwise it throws: a NullPointerException for a missing ID,
   * or a ClassCastException when the root or a found view has a different type than expected.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break. At the throw
    // below, it holds the ID whose lookup just returned null.
    int id;
    // Each failed null check runs break missingId, which skips the remaining lookups and the
    // return and lands on the throw after the block. Example: if appBarLayout is present but
    // calendarView1 is not, id equals R.id.calendarView1 at the break, and only that name is
    // reported, even if later IDs are also missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment. A view that has this ID but a different class fails here with a
      // ClassCastException, not with the missing-ID error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView1;
      // This pattern repeats for each field: set id first, then look up, then break on null.
      // Setting id before the lookup is what keeps the error message pointing at the right entry.
      CalendarView calendarView1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarView1 == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_calendarView;
      ConstraintLayout clCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (clCalendarView == null) {
        break missingId;
      }

      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.cl_ed;
      ConstraintLayout clEd = ViewBindings.findChildViewById(rootView, id);
      if (clEd == null) {
        break missingId;
      }

      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.cl_filterDate;
      ConstraintLayout clFilterDate = ViewBindings.findChildViewById(rootView, id);
      if (clFilterDate == null) {
        break missingId;
      }

      id = R.id.cl_fund;
      ConstraintLayout clFund = ViewBindings.findChildViewById(rootView, id);
      if (clFund == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_sd;
      ConstraintLayout clSd = ViewBindings.findChildViewById(rootView, id);
      if (clSd == null) {
        break missingId;
      }

      id = R.id.cl_statement;
      LinearLayout clStatement = ViewBindings.findChildViewById(rootView, id);
      if (clStatement == null) {
        break missingId;
      }

      id = R.id.clear;
      ConstraintLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cltop;
      ConstraintLayout cltop = ViewBindings.findChildViewById(rootView, id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.gapline;
      Guideline gapline = ViewBindings.findChildViewById(rootView, id);
      if (gapline == null) {
        break missingId;
      }

      id = R.id.ic_ed;
      ImageView icEd = ViewBindings.findChildViewById(rootView, id);
      if (icEd == null) {
        break missingId;
      }

      id = R.id.ic_sd;
      ImageView icSd = ViewBindings.findChildViewById(rootView, id);
      if (icSd == null) {
        break missingId;
      }

      id = R.id.ifvAccountEnd;
      ImageFilterView ifvAccountEnd = ViewBindings.findChildViewById(rootView, id);
      if (ifvAccountEnd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_c;
      ImageView ivLeftC = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftC == null) {
        break missingId;
      }

      id = R.id.iv_right_c;
      ImageView ivRightC = ViewBindings.findChildViewById(rootView, id);
      if (ivRightC == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.ivbackground;
      ImageView ivbackground = ViewBindings.findChildViewById(rootView, id);
      if (ivbackground == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rv_statement;
      RecyclerView rvStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvStatement == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Cast without a check. This lookup cannot return null, so there is no break, but a root
      // that is not a RelativeLayout throws a ClassCastException here, before the remaining IDs
      // are checked.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.titleLayout;
      // Fetched as a plain View because only the nested binding uses it directly. This null check
      // covers just the view with ID titleLayout itself.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The views inside titleLayout are bound by TitleLayoutMainBinding.bind on that view. That
      // nested binding, not the raw view, is what reaches the constructor and the titleLayout
      // field.
      TitleLayoutMainBinding binding_titleLayout = TitleLayoutMainBinding.bind(titleLayout);

      id = R.id.tv_account_type;
      CustomAutoLowerCaseTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      CustomAutoLowerCaseTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      CustomAutoLowerCaseTextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      CustomAutoLowerCaseTextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      CustomAutoLowerCaseTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_enddate;
      CustomAutoLowerCaseTextView tvEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddate == null) {
        break missingId;
      }

      id = R.id.tv_nober;
      CustomAutoLowerCaseTextView tvNober = ViewBindings.findChildViewById(rootView, id);
      if (tvNober == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      CustomAutoLowerCaseTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_num;
      CustomAutoLowerCaseTextView tvStartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStartNum == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      // A plain TextView, unlike its CustomAutoLowerCaseTextView neighbours. The view with this ID
      // only needs to be some TextView for the assignment to succeed.
      TextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      CustomAutoLowerCaseTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      CustomAutoLowerCaseTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The same root object is passed
      // twice, once as rootView and once as titleBar, and the order of arguments must follow the
      // constructor's parameter list.
      return new FragmentWalletBinding((RelativeLayout) rootView, appBarLayout, calendarView1,
          clCalendar, clCalendarView, clCoupon, clEd, clFilter, clFilterDate, clFund, clMiddle,
          clSd, clStatement, clear, cltop, gapline, icEd, icSd, ifvAccountEnd, ivClear, ivCoupon,
          ivDeposit, ivEye, ivIcon, ivLeftC, ivRightC, ivTransfer, ivWithdraw, ivbackground, ll1,
          llEmpty, refreshlayout, rvStatement, scrollView, titleBar, binding_titleLayout,
          tvAccountType, tvAmountTitle, tvAmountValue, tvCalendar, tvDeposit, tvEnddate, tvNober,
          tvStartDate, tvStartNum, tvStatement, tvTransfer, tvWithdraw);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry form, so the message names the layout entry instead of a bare integer; a
    // missing tv_withdraw, for example, is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or either inflate
    // overload. A caller that wants to survive a layout without these views must catch it itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
