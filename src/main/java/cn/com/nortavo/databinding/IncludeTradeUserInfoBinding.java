/*
 * Gives typed access to the views in the include_trade_user_info layout: one check box, ten
 * LinearLayout rows and ten text views under a FrameLayout root. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up all 21 views by ID in a fixed order, stops at
 * the first one it cannot find, and otherwise hands every reference to the private constructor.
 * Callers get the views through the public final fields, and the root through getRoot.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * The constructor is private, so instances come only from bind. Each field is final and set once,
 * so a binding keeps pointing at the same view objects for as long as it lives.
 */
public final class IncludeTradeUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as FrameLayout rather than the
   * plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox accountCheckBox;

  /**
   * Each field's declared class must match the class of the view with that ID in the layout.
   * findChildViewById is generic, so a mismatch does not return null; it throws ClassCastException
   * when the result is assigned in bind.
   */
  @NonNull
  public final LinearLayout llAccountName;

  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final LinearLayout llAvailableMargin;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llEquity;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llMarginLevel;

  @NonNull
  public final LinearLayout llProfitAndLoss;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountState;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBalance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCredit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEquity;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFreeMargin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLogin;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMarginLevel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNickName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvProfit;

  /**
   * Several parameters share a type: ten LinearLayouts and ten CustomAutoLowerCaseTextViews. The
   * argument order in bind must match this list exactly, because swapping two of the same type
   * still compiles and binds the wrong view to a field.
   */
  private IncludeTradeUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox accountCheckBox, @NonNull LinearLayout llAccountName,
      @NonNull LinearLayout llAccountNo, @NonNull LinearLayout llAvailableMargin,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCredit,
      @NonNull LinearLayout llEquity, @NonNull LinearLayout llLogin,
      @NonNull LinearLayout llMarginLevel, @NonNull LinearLayout llProfitAndLoss,
      @NonNull LinearLayout llUserInfo, @NonNull CustomAutoLowerCaseTextView tvAccountNumber,
      @NonNull CustomAutoLowerCaseTextView tvAccountState,
      @NonNull CustomAutoLowerCaseTextView tvBalance, @NonNull CustomAutoLowerCaseTextView tvCredit,
      @NonNull CustomAutoLowerCaseTextView tvEquity,
      @NonNull CustomAutoLowerCaseTextView tvFreeMargin,
      @NonNull CustomAutoLowerCaseTextView tvLogin,
      @NonNull CustomAutoLowerCaseTextView tvMarginLevel,
      @NonNull CustomAutoLowerCaseTextView tvNickName,
      @NonNull CustomAutoLowerCaseTextView tvProfit) {
    this.rootView = rootView;
    this.accountCheckBox = accountCheckBox;
    this.llAccountName = llAccountName;
    this.llAccountNo = llAccountNo;
    this.llAvailableMargin = llAvailableMargin;
    this.llBalance = llBalance;
    this.llCredit = llCredit;
    this.llEquity = llEquity;
    this.llLogin = llLogin;
    this.llMarginLevel = llMarginLevel;
    this.llProfitAndLoss = llProfitAndLoss;
    this.llUserInfo = llUserInfo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountState = tvAccountState;
    this.tvBalance = tvBalance;
    this.tvCredit = tvCredit;
    this.tvEquity = tvEquity;
    this.tvFreeMargin = tvFreeMargin;
    this.tvLogin = tvLogin;
    this.tvMarginLevel = tvMarginLevel;
    this.tvNickName = tvNickName;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTradeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTradeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // done separately below, because inflating with true would return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.include_trade_user_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTradeUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each successful lookup falls through to the next. A break skips the return and lands at the
    // error path with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup, so when the break happens it names exactly the view
      // that was not found.
      id = R.id.accountCheckBox;
      CheckBox accountCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (accountCheckBox == null) {
        break missingId;
      }

      id = R.id.ll_account_name;
      LinearLayout llAccountName = ViewBindings.findChildViewById(rootView, id);
      if (llAccountName == null) {
        break missingId;
      }

      id = R.id.ll_account_no;
      LinearLayout llAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_available_margin;
      LinearLayout llAvailableMargin = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableMargin == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_equity;
      LinearLayout llEquity = ViewBindings.findChildViewById(rootView, id);
      if (llEquity == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_margin_level;
      LinearLayout llMarginLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMarginLevel == null) {
        break missingId;
      }

      id = R.id.ll_profit_and_loss;
      LinearLayout llProfitAndLoss = ViewBindings.findChildViewById(rootView, id);
      if (llProfitAndLoss == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported. If ll_user_info and tv_profit are
      // both absent, only ll_user_info is named, because it is checked first.
      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      CustomAutoLowerCaseTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_account_state;
      CustomAutoLowerCaseTextView tvAccountState = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountState == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      CustomAutoLowerCaseTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      CustomAutoLowerCaseTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      CustomAutoLowerCaseTextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_free_margin;
      CustomAutoLowerCaseTextView tvFreeMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMargin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      CustomAutoLowerCaseTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_margin_level;
      CustomAutoLowerCaseTextView tvMarginLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLevel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      CustomAutoLowerCaseTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      CustomAutoLowerCaseTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast throws ClassCastException if the root
      // is not a FrameLayout, even when every child is present.
      return new IncludeTradeUserInfoBinding((FrameLayout) rootView, accountCheckBox, llAccountName,
          llAccountNo, llAvailableMargin, llBalance, llCredit, llEquity, llLogin, llMarginLevel,
          llProfitAndLoss, llUserInfo, tvAccountNumber, tvAccountState, tvBalance, tvCredit,
          tvEquity, tvFreeMargin, tvLogin, tvMarginLevel, tvNickName, tvProfit);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message names the missing view. Resources.getResourceName throws NotFoundException for an ID
    // it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout that lacks a required view fails here at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
