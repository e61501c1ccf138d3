/*
 * Turns the statement-detail layout into a typed holder of its views, so callers reach each row
 * through a final field instead of repeated id lookups. Either inflate overload creates the view
 * tree and hands its root to bind. bind resolves the required children by id in a fixed order and
 * passes them all to the private constructor. The fields are assigned once and never change, so
 * one instance stays tied to one inflated tree. If a required child is absent, bind throws instead
 * of returning a partly filled holder.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Instances come only from bind, since the constructor is private; both inflate overloads also end
 * in bind.
 */
public final class ActivityStatementDetailBinding implements ViewBinding {
  /**
   * Holds the view that bind received, as a LinearLayout, and getRoot returns it; because bind
   * casts the root, any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so llStatement and
   * rootView refer to the same object.
   */
  @NonNull
  public final LinearLayout llStatement;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final LinearLayout llWithdrawNDeposit;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAmountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCompletionTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCompletionTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvExchange;

  @NonNull
  public final CustomAutoLowerCaseTextView tvExchangeTitle;

  /**
   * Declared as a plain TextView while its neighbours use CustomAutoLowerCaseTextView, so the view
   * at tv_method only has to be a TextView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMethodTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPaymentAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReceiver;

  @NonNull
  public final CustomAutoLowerCaseTextView tvReceiverTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRemark;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRemarkTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRemarkTitle2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRemarkTransfer;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRevoke;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSendingAcc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSendingTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvServiceCharge;

  @NonNull
  public final CustomAutoLowerCaseTextView tvServiceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvState;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStateTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStatusTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvStatusTransfer;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTamountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTicket;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTicketTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTimeTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTopupAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTopupTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradeAmountTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradingAcc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradingTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTransferAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdatedTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvUpdatedTimeTitle;

  /**
   * Takes the root and every resolved child in the order bind lists them; it only stores them and
   * checks nothing, so their non-null state comes from bind's checks.
   */
  private ActivityStatementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStatement, @NonNull LinearLayout llTransfer,
      @NonNull LinearLayout llWithdrawNDeposit, @NonNull CustomAutoLowerCaseTextView tvAmount,
      @NonNull CustomAutoLowerCaseTextView tvAmountTitle,
      @NonNull CustomAutoLowerCaseTextView tvCompletionTime,
      @NonNull CustomAutoLowerCaseTextView tvCompletionTitle,
      @NonNull CustomAutoLowerCaseTextView tvExchange,
      @NonNull CustomAutoLowerCaseTextView tvExchangeTitle, @NonNull TextView tvMethod,
      @NonNull CustomAutoLowerCaseTextView tvMethodTitle,
      @NonNull CustomAutoLowerCaseTextView tvPaymentAmount,
      @NonNull CustomAutoLowerCaseTextView tvReceiver,
      @NonNull CustomAutoLowerCaseTextView tvReceiverTitle,
      @NonNull CustomAutoLowerCaseTextView tvRemark,
      @NonNull CustomAutoLowerCaseTextView tvRemarkTitle,
      @NonNull CustomAutoLowerCaseTextView tvRemarkTitle2,
      @NonNull CustomAutoLowerCaseTextView tvRemarkTransfer,
      @NonNull CustomAutoLowerCaseTextView tvRevoke,
      @NonNull CustomAutoLowerCaseTextView tvSendingAcc,
      @NonNull CustomAutoLowerCaseTextView tvSendingTitle,
      @NonNull CustomAutoLowerCaseTextView tvServiceCharge,
      @NonNull CustomAutoLowerCaseTextView tvServiceTitle,
      @NonNull CustomAutoLowerCaseTextView tvState,
      @NonNull CustomAutoLowerCaseTextView tvStateTitle,
      @NonNull CustomAutoLowerCaseTextView tvStatusTitle,
      @NonNull CustomAutoLowerCaseTextView tvStatusTransfer,
      @NonNull CustomAutoLowerCaseTextView tvTamountTitle,
      @NonNull CustomAutoLowerCaseTextView tvTicket,
      @NonNull CustomAutoLowerCaseTextView tvTicketTitle,
      @NonNull CustomAutoLowerCaseTextView tvTime,
      @NonNull CustomAutoLowerCaseTextView tvTimeTitle,
      @NonNull CustomAutoLowerCaseTextView tvTopupAmount,
      @NonNull CustomAutoLowerCaseTextView tvTopupTitle,
      @NonNull CustomAutoLowerCaseTextView tvTradeAmountTitle,
      @NonNull CustomAutoLowerCaseTextView tvTradingAcc,
      @NonNull CustomAutoLowerCaseTextView tvTradingTitle,
      @NonNull CustomAutoLowerCaseTextView tvTransferAmount,
      @NonNull CustomAutoLowerCaseTextView tvUpdatedTime,
      @NonNull CustomAutoLowerCaseTextView tvUpdatedTimeTitle) {
    this.rootView = rootView;
    this.llStatement = llStatement;
    this.llTransfer = llTransfer;
    this.llWithdrawNDeposit = llWithdrawNDeposit;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCompletionTime = tvCompletionTime;
    this.tvCompletionTitle = tvCompletionTitle;
    this.tvExchange = tvExchange;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvReceiver = tvReceiver;
    this.tvReceiverTitle = tvReceiverTitle;
    this.tvRemark = tvRemark;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRemarkTitle2 = tvRemarkTitle2;
    this.tvRemarkTransfer = tvRemarkTransfer;
    this.tvRevoke = tvRevoke;
    this.tvSendingAcc = tvSendingAcc;
    this.tvSendingTitle = tvSendingTitle;
    this.tvServiceCharge = tvServiceCharge;
    this.tvServiceTitle = tvServiceTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
    this.tvStatusTitle = tvStatusTitle;
    this.tvStatusTransfer = tvStatusTransfer;
    this.tvTamountTitle = tvTamountTitle;
    this.tvTicket = tvTicket;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTopupAmount = tvTopupAmount;
    this.tvTopupTitle = tvTopupTitle;
    this.tvTradeAmountTitle = tvTradeAmountTitle;
    this.tvTradingAcc = tvTradingAcc;
    this.tvTradingTitle = tvTradingTitle;
    this.tvTransferAmount = tvTransferAmount;
    this.tvUpdatedTime = tvUpdatedTime;
    this.tvUpdatedTimeTitle = tvUpdatedTimeTitle;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent: parent is null and attachToParent is false, so the
   * returned tree is detached.
   */
  @NonNull
  public static ActivityStatementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is then added to it;
   * when false, parent may be null and is only passed on to the inflater.
   */
  @NonNull
  public static ActivityStatementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent, which bind needs; passing parent still lets the inflater build layout params
    // that fit the parent.
    View root = inflater.inflate(R.layout.activity_statement_detail, parent, false);
    // Adding the view here, after inflation, keeps the returned root as the layout's root while
    // still appending it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one created elsewhere. Each child
   * is found below rootView with ViewBindings.findChildViewById, and the generic result is cast to
   * the local's type on assignment. A view of the wrong class therefore throws ClassCastException
   * before it reaches the null check.
   */
  @NonNull
  public static ActivityStatementDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed check jump straight to the error code below, with id
    // still holding the id just searched; reaching the return means all checks passed. Checks run
    // in the order written, so a layout missing both ll_transfer and tv_amount reports
    // ll_transfer. Reordering these steps changes which name appears in the message.
    missingId: {
      // The root stands in for ll_statement, so no lookup or null check is needed; if the root is
      // not a LinearLayout, this cast throws before any child is checked.
      LinearLayout llStatement = (LinearLayout) rootView;

      // Setting id before each lookup is what keeps the error message accurate; a new lookup added
      // without this step would report the previous id.
      id = R.id.ll_transfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_n_deposit;
      LinearLayout llWithdrawNDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawNDeposit == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      CustomAutoLowerCaseTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      CustomAutoLowerCaseTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_completion_time;
      CustomAutoLowerCaseTextView tvCompletionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTime == null) {
        break missingId;
      }

      id = R.id.tv_completion_Title;
      CustomAutoLowerCaseTextView tvCompletionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      CustomAutoLowerCaseTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      CustomAutoLowerCaseTextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_method_Title;
      CustomAutoLowerCaseTextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      CustomAutoLowerCaseTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      CustomAutoLowerCaseTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_receiver_Title;
      CustomAutoLowerCaseTextView tvReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      CustomAutoLowerCaseTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_Title;
      CustomAutoLowerCaseTextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_Title2;
      CustomAutoLowerCaseTextView tvRemarkTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_remark_transfer;
      CustomAutoLowerCaseTextView tvRemarkTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTransfer == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      CustomAutoLowerCaseTextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_sending_acc;
      CustomAutoLowerCaseTextView tvSendingAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingAcc == null) {
        break missingId;
      }

      id = R.id.tv_sending_title;
      CustomAutoLowerCaseTextView tvSendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendingTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      CustomAutoLowerCaseTextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      CustomAutoLowerCaseTextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      CustomAutoLowerCaseTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_Title;
      CustomAutoLowerCaseTextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_Title;
      CustomAutoLowerCaseTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_transfer;
      CustomAutoLowerCaseTextView tvStatusTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTransfer == null) {
        break missingId;
      }

      id = R.id.tv_tamount_Title;
      CustomAutoLowerCaseTextView tvTamountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTamountTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      CustomAutoLowerCaseTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      CustomAutoLowerCaseTextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomAutoLowerCaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      CustomAutoLowerCaseTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_topup_amount;
      CustomAutoLowerCaseTextView tvTopupAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupAmount == null) {
        break missingId;
      }

      id = R.id.tv_topup_title;
      CustomAutoLowerCaseTextView tvTopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_amount_Title;
      CustomAutoLowerCaseTextView tvTradeAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_trading_acc;
      CustomAutoLowerCaseTextView tvTradingAcc = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAcc == null) {
        break missingId;
      }

      id = R.id.tv_trading_title;
      CustomAutoLowerCaseTextView tvTradingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingTitle == null) {
        break missingId;
      }

      id = R.id.tv_transfer_amount;
      CustomAutoLowerCaseTextView tvTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount == null) {
        break missingId;
      }

      id = R.id.tv_updated_time;
      CustomAutoLowerCaseTextView tvUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTime == null) {
        break missingId;
      }

      // This is the last required child; only once this check passes can the constructor below
      // receive all views non-null.
      id = R.id.tv_updated_time_Title;
      CustomAutoLowerCaseTextView tvUpdatedTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedTimeTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as llStatement. The argument order must
      // match the constructor's parameters exactly, because most share one type and a swap would
      // still compile.
      return new ActivityStatementDetailBinding((LinearLayout) rootView, llStatement, llTransfer,
          llWithdrawNDeposit, tvAmount, tvAmountTitle, tvCompletionTime, tvCompletionTitle,
          tvExchange, tvExchangeTitle, tvMethod, tvMethodTitle, tvPaymentAmount, tvReceiver,
          tvReceiverTitle, tvRemark, tvRemarkTitle, tvRemarkTitle2, tvRemarkTransfer, tvRevoke,
          tvSendingAcc, tvSendingTitle, tvServiceCharge, tvServiceTitle, tvState, tvStateTitle,
          tvStatusTitle, tvStatusTransfer, tvTamountTitle, tvTicket, tvTicketTitle, tvTime,
          tvTimeTitle, tvTopupAmount, tvTopupTitle, tvTradeAmountTitle, tvTradingAcc, tvTradingTitle,
          tvTransferAmount, tvUpdatedTime, tvUpdatedTimeTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
