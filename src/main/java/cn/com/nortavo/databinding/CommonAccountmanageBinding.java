/*
 * Binds the views of the common_accountmanage layout to typed fields so callers reach them without
 * repeated lookups. A caller gets an instance from either inflate method, which inflates the
 * layout and hands the new root to bind, or calls bind directly on a view tree already inflated
 * from that layout. bind searches for each required child by ID in a fixed order and builds the
 * object only when every search succeeds; otherwise it throws, naming the first ID it could not
 * find. All fields are final and set once in the private constructor, so an instance never changes
 * after creation.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class CommonAccountmanageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object for cardView, so
   * both fields point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind takes it from the root view itself, because the child search only looks
   * below the root and can never return the root.
   */
  @NonNull
  public final LinearLayout cardView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under R.id.gap_line and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View gapLine;

  @NonNull
  public final LinearLayout indicatorsLayout;

  @NonNull
  public final LinearLayout llAccountContent;

  @NonNull
  public final LinearLayout llAccountInfo;

  @NonNull
  public final LinearLayout llPlateformBadge;

  @NonNull
  public final RelativeLayout rlCardView;

  /**
   * Declared and searched for as a LinearLayout, so a view under R.id.rl_reset_demo of any other
   * class fails the cast in bind.
   */
  @NonNull
  public final LinearLayout rlResetDemo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountNumberTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountStatus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountType;

  @NonNull
  public final CustomAutoLowerCaseTextView tvEquity;

  @NonNull
  public final CustomAutoLowerCaseTextView tvExpiryDays;

  @NonNull
  public final CustomAutoLowerCaseTextView tvInUseLabel;

  /**
   * The only text field typed AppCompatTextView rather than CustomAutoLowerCaseTextView; it is
   * bound to R.id.tv_plateform.
   */
  @NonNull
  public final AppCompatTextView tvPlateform;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrepaymentRatio;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPrepaymentRatioTitle;

  /**
   * Bound to R.id.tv_reset, not tv_reset_demo; the view under tv_reset_demo goes to tvResetDemo1.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvResetDemo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvResetDemo1;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTotalAmountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTransactionNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTransactionNumberTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvWinningTransaction;

  @NonNull
  public final CustomAutoLowerCaseTextView tvWinningTransactionTitle;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null; it stores each view as given.
   */
  private CommonAccountmanageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull View gapLine, @NonNull LinearLayout indicatorsLayout,
      @NonNull LinearLayout llAccountContent, @NonNull LinearLayout llAccountInfo,
      @NonNull LinearLayout llPlateformBadge, @NonNull RelativeLayout rlCardView,
      @NonNull LinearLayout rlResetDemo, @NonNull CustomAutoLowerCaseTextView tvAccountNumber,
      @NonNull CustomAutoLowerCaseTextView tvAccountNumberTitle,
      @NonNull CustomAutoLowerCaseTextView tvAccountStatus,
      @NonNull CustomAutoLowerCaseTextView tvAccountType,
      @NonNull CustomAutoLowerCaseTextView tvEquity,
      @NonNull CustomAutoLowerCaseTextView tvExpiryDays,
      @NonNull CustomAutoLowerCaseTextView tvInUseLabel,
      @NonNull AppCompatTextView tvPlateform,
      @NonNull CustomAutoLowerCaseTextView tvPrepaymentRatio,
      @NonNull CustomAutoLowerCaseTextView tvPrepaymentRatioTitle,
      @NonNull CustomAutoLowerCaseTextView tvResetDemo,
      @NonNull CustomAutoLowerCaseTextView tvResetDemo1,
      @NonNull CustomAutoLowerCaseTextView tvTotalAmount,
      @NonNull CustomAutoLowerCaseTextView tvTotalAmountTitle,
      @NonNull CustomAutoLowerCaseTextView tvTransactionNumber,
      @NonNull CustomAutoLowerCaseTextView tvTransactionNumberTitle,
      @NonNull CustomAutoLowerCaseTextView tvWinningTransaction,
      @NonNull CustomAutoLowerCaseTextView tvWinningTransactionTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gapLine = gapLine;
    this.indicatorsLayout = indicatorsLayout;
    this.llAccountContent = llAccountContent;
    this.llAccountInfo = llAccountInfo;
    this.llPlateformBadge = llPlateformBadge;
    this.rlCardView = rlCardView;
    this.rlResetDemo = rlResetDemo;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountType = tvAccountType;
    this.tvEquity = tvEquity;
    this.tvExpiryDays = tvExpiryDays;
    this.tvInUseLabel = tvInUseLabel;
    this.tvPlateform = tvPlateform;
    this.tvPrepaymentRatio = tvPrepaymentRatio;
    this.tvPrepaymentRatioTitle = tvPrepaymentRatioTitle;
    this.tvResetDemo = tvResetDemo;
    this.tvResetDemo1 = tvResetDemo1;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountTitle = tvTotalAmountTitle;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionNumberTitle = tvTransactionNumberTitle;
    this.tvWinningTransaction = tvWinningTransaction;
    this.tvWinningTransactionTitle = tvWinningTransactionTitle;
  }

  /**
   * Returns the top-level LinearLayout of the layout, the same object held in cardView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's layout_ attributes and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static CommonAccountmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAccountmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so the parent still supplies layout
    // params for the root while bind receives the inflated root rather than the parent that an
    // attached inflate would return.
    View root = inflater.inflate(R.layout.common_accountmanage, parent, false);
    // attachToParent true needs a non-null parent; with parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from common_accountmanage, whether by inflate here or elsewhere; it
   * never inflates anything itself.
   */
  @NonNull
  public static CommonAccountmanageBinding bind(@NonNull View rootView) {
    // Casts the root before any search, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-ID error below.
    LinearLayout cardView = (LinearLayout) rootView;
    // Holds the ID of the search in progress; it is assigned before each search so that, after a
    // break, it still names the view that was not found.
    int id;
    // Labeled block used for early exit: each failed search breaks out to the error path after it,
    // and the return at its end is reached only when all 25 searches found a view.
    missingId: {
      id = R.id.gap_line;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID; its result is cast to the declared type at assignment, so a view
      // of the wrong class throws ClassCastException here.
      View gapLine = ViewBindings.findChildViewById(rootView, id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.indicatorsLayout;
      LinearLayout indicatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsLayout == null) {
        break missingId;
      }

      id = R.id.ll_account_content;
      LinearLayout llAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContent == null) {
        break missingId;
      }

      id = R.id.ll_account_info;
      LinearLayout llAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_plateform_badge;
      LinearLayout llPlateformBadge = ViewBindings.findChildViewById(rootView, id);
      if (llPlateformBadge == null) {
        break missingId;
      }

      id = R.id.rl_card_view;
      RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, id);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.rl_reset_demo;
      LinearLayout rlResetDemo = ViewBindings.findChildViewById(rootView, id);
      if (rlResetDemo == null) {
        break missingId;
      }

      // Searches run in this fixed order, so when several views are absent only the first is
      // reported; for example, with both gap_line and tv_Equity missing, the message names
      // gap_line and tv_Equity is never searched.
      id = R.id.tv_AccountNumber;
      CustomAutoLowerCaseTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber_title;
      CustomAutoLowerCaseTextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_AccountStatus;
      CustomAutoLowerCaseTextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_AccountType;
      CustomAutoLowerCaseTextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_Equity;
      CustomAutoLowerCaseTextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_ExpiryDays;
      CustomAutoLowerCaseTextView tvExpiryDays = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDays == null) {
        break missingId;
      }

      id = R.id.tv_InUse_label;
      CustomAutoLowerCaseTextView tvInUseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInUseLabel == null) {
        break missingId;
      }

      id = R.id.tv_plateform;
      AppCompatTextView tvPlateform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateform == null) {
        break missingId;
      }

      id = R.id.tv_PrepaymentRatio;
      CustomAutoLowerCaseTextView tvPrepaymentRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentRatio == null) {
        break missingId;
      }

      id = R.id.tv_PrepaymentRatio_title;
      CustomAutoLowerCaseTextView tvPrepaymentRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaymentRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      CustomAutoLowerCaseTextView tvResetDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDemo == null) {
        break missingId;
      }

      id = R.id.tv_reset_demo;
      CustomAutoLowerCaseTextView tvResetDemo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDemo1 == null) {
        break missingId;
      }

      id = R.id.tv_TotalAmount;
      CustomAutoLowerCaseTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_TotalAmount_title;
      CustomAutoLowerCaseTextView tvTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_TransactionNumber;
      CustomAutoLowerCaseTextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tv_TransactionNumber_title;
      CustomAutoLowerCaseTextView tvTransactionNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_WinningTransaction;
      CustomAutoLowerCaseTextView tvWinningTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningTransaction == null) {
        break missingId;
      }

      id = R.id.tv_WinningTransaction_title;
      CustomAutoLowerCaseTextView tvWinningTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningTransactionTitle == null) {
        break missingId;
      }

      // Reached only with every local non-null, which is what lets every constructor parameter be
      // marked @NonNull.
      return new CommonAccountmanageBinding((LinearLayout) rootView, cardView, gapLine,
          indicatorsLayout, llAccountContent, llAccountInfo, llPlateformBadge, rlCardView,
          rlResetDemo, tvAccountNumber, tvAccountNumberTitle, tvAccountStatus, tvAccountType,
          tvEquity, tvExpiryDays, tvInUseLabel, tvPlateform, tvPrepaymentRatio,
          tvPrepaymentRatioTitle, tvResetDemo, tvResetDemo1, tvTotalAmount, tvTotalAmountTitle,
          tvTransactionNumber, tvTransactionNumberTitle, tvWinningTransaction,
          tvWinningTransactionTitle);
    }
    // Turns the numeric ID left in id into its package:type/entry resource name, for example
    // ending in id/gap_line, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it escapes bind and both inflate methods, and a layout lacking
    // any required ID fails at creation rather than on later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
