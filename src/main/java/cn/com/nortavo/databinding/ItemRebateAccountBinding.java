/*
 * Holds direct references to the views of the rebate account item layout, so callers can fill them
 * without repeated lookups. inflate builds the view tree from R.layout.item_rebate_account and
 * hands its root to bind. bind finds each required child by id and passes them all to the private
 * constructor; bind can also be called on a tree inflated elsewhere. All lookups happen once, in
 * bind, and the fields are final, so an instance stays tied to the one tree it was built from.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRebateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes the card from the root itself rather
   * than searching for it.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout indicatorsLayout;

  @NonNull
  public final LinearLayout llAccountContent;

  @NonNull
  public final LinearLayout llPlateformBadge;

  @NonNull
  public final RelativeLayout rlCardView;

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
  public final CustomAutoLowerCaseTextView tvInUseLabel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPlateform;

  @NonNull
  public final CustomAutoLowerCaseTextView tvProcessing;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the
   * arguments is null.
   */
  private ItemRebateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull LinearLayout indicatorsLayout,
      @NonNull LinearLayout llAccountContent, @NonNull LinearLayout llPlateformBadge,
      @NonNull RelativeLayout rlCardView, @NonNull CustomAutoLowerCaseTextView tvAccountNumber,
      @NonNull CustomAutoLowerCaseTextView tvAccountNumberTitle,
      @NonNull CustomAutoLowerCaseTextView tvAccountStatus,
      @NonNull CustomAutoLowerCaseTextView tvAccountType, @NonNull CustomAutoLowerCaseTextView tvEquity,
      @NonNull CustomAutoLowerCaseTextView tvInUseLabel, @NonNull CustomAutoLowerCaseTextView tvPlateform,
      @NonNull CustomAutoLowerCaseTextView tvProcessing) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.indicatorsLayout = indicatorsLayout;
    this.llAccountContent = llAccountContent;
    this.llPlateformBadge = llPlateformBadge;
    this.rlCardView = rlCardView;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberTitle = tvAccountNumberTitle;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAccountType = tvAccountType;
    this.tvEquity = tvEquity;
    this.tvInUseLabel = tvInUseLabel;
    this.tvPlateform = tvPlateform;
    this.tvProcessing = tvProcessing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent, which
    // is the view bind needs; a parent, if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_rebate_account, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateAccountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the labeled block is left, id still
    // names the view that was missing.
    int id;
    missingId: {
      // The root carries the card itself, so it is cast rather than looked up and no id is
      // recorded; a root that is not a LinearLayout throws ClassCastException here, before any
      // lookup runs.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.indicatorsLayout;
      // findChildViewById searches the root's descendants, and a null result means the tree has no
      // view with that id.
      LinearLayout indicatorsLayout = ViewBindings.findChildViewById(rootView, R.id.indicatorsLayout);
      if (indicatorsLayout == null) {
        break missingId;
      }

      id = R.id.ll_account_content;
      LinearLayout llAccountContent = ViewBindings.findChildViewById(rootView, R.id.ll_account_content);
      if (llAccountContent == null) {
        break missingId;
      }

      id = R.id.ll_plateform_badge;
      LinearLayout llPlateformBadge = ViewBindings.findChildViewById(rootView, R.id.ll_plateform_badge);
      if (llPlateformBadge == null) {
        break missingId;
      }

      id = R.id.rl_CardView;
      RelativeLayout rlCardView = ViewBindings.findChildViewById(rootView, R.id.rl_CardView);
      if (rlCardView == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber;
      CustomAutoLowerCaseTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, R.id.tv_AccountNumber);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber_title;
      CustomAutoLowerCaseTextView tvAccountNumberTitle = ViewBindings.findChildViewById(rootView, R.id.tv_AccountNumber_title);
      if (tvAccountNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_Account_Status;
      CustomAutoLowerCaseTextView tvAccountStatus = ViewBindings.findChildViewById(rootView, R.id.tv_Account_Status);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_Account_Type;
      CustomAutoLowerCaseTextView tvAccountType = ViewBindings.findChildViewById(rootView, R.id.tv_Account_Type);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      CustomAutoLowerCaseTextView tvEquity = ViewBindings.findChildViewById(rootView, R.id.tv_equity);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_in_use_label;
      CustomAutoLowerCaseTextView tvInUseLabel = ViewBindings.findChildViewById(rootView, R.id.tv_in_use_label);
      if (tvInUseLabel == null) {
        break missingId;
      }

      id = R.id.tv_Plateform;
      CustomAutoLowerCaseTextView tvPlateform = ViewBindings.findChildViewById(rootView, R.id.tv_Plateform);
      if (tvPlateform == null) {
        break missingId;
      }

      id = R.id.tv_processing;
      CustomAutoLowerCaseTextView tvProcessing = ViewBindings.findChildViewById(rootView, R.id.tv_processing);
      if (tvProcessing == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root reaches the constructor
      // twice, once as rootView and once through cardView.
      return new ItemRebateAccountBinding((LinearLayout) rootView, cardView, indicatorsLayout,
          llAccountContent, llPlateformBadge, rlCardView, tvAccountNumber, tvAccountNumberTitle,
          tvAccountStatus, tvAccountType, tvEquity, tvInUseLabel, tvPlateform, tvProcessing);
    }
    // Turns the numeric id of the missing view into its full resource name for the message. For
    // example, if tv_equity is absent, the eight lookups before it pass, id holds R.id.tv_equity,
    // and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
