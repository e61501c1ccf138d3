/*
 * Holds direct references to the views of the activity_fund_management_details layout, so callers
 * need not look them up one by one. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a root that is already inflated. bind
 * looks up each required child by id and hands them all to the private constructor. The object
 * keeps the root LinearLayout plus twenty-one child views, and getRoot returns the root to whoever
 * displays it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityFundManagementDetailsBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot; bind casts the root it is given to
    * LinearLayout, so a root of any other type fails there with a ClassCastException.
    */
   @NonNull
   private final LinearLayout rootView;

   /**
    * imgLeft and rlOrderQuestion are the only two children that are not
    * CustomAutoLowerCaseTextView; every field is final and set once by the constructor.
    */
   @NonNull
   public final ImageView imgLeft;

   @NonNull
   public final RelativeLayout rlOrderQuestion;

   /**
    * The text views come in pairs, one field with a Title suffix and one without, such as
    * tvAccountTitle and tvAccount; they are paired only by name and id, because this class sets no
    * text on either.
    */
   @NonNull
   public final CustomAutoLowerCaseTextView tvAccount;

   @NonNull
   public final CustomAutoLowerCaseTextView tvAccountName;

   @NonNull
   public final CustomAutoLowerCaseTextView tvAccountNameTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvAccountTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvAmount;

   @NonNull
   public final CustomAutoLowerCaseTextView tvAmountTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvCurrency;

   @NonNull
   public final CustomAutoLowerCaseTextView tvCurrencyTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvOrderQuestion;

   @NonNull
   public final CustomAutoLowerCaseTextView tvProcessed;

   @NonNull
   public final CustomAutoLowerCaseTextView tvProcessedTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvStatus;

   @NonNull
   public final CustomAutoLowerCaseTextView tvStatusTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvTime;

   @NonNull
   public final CustomAutoLowerCaseTextView tvTimeTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvTradeMethod;

   @NonNull
   public final CustomAutoLowerCaseTextView tvTradeMethodTitle;

   @NonNull
   public final CustomAutoLowerCaseTextView tvTransactionCoding;

   @NonNull
   public final CustomAutoLowerCaseTextView tvTransactionCodingTitle;

   /**
    * Private so that instances come only from bind, which has already checked that every argument
    * is non-null before calling it.
    */
   private ActivityFundManagementDetailsBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft,
      @NonNull RelativeLayout rlOrderQuestion,
      @NonNull CustomAutoLowerCaseTextView tvAccount,
      @NonNull CustomAutoLowerCaseTextView tvAccountName,
      @NonNull CustomAutoLowerCaseTextView tvAccountNameTitle,
      @NonNull CustomAutoLowerCaseTextView tvAccountTitle,
      @NonNull CustomAutoLowerCaseTextView tvAmount,
      @NonNull CustomAutoLowerCaseTextView tvAmountTitle,
      @NonNull CustomAutoLowerCaseTextView tvCurrency,
      @NonNull CustomAutoLowerCaseTextView tvCurrencyTitle,
      @NonNull CustomAutoLowerCaseTextView tvOrderQuestion,
      @NonNull CustomAutoLowerCaseTextView tvProcessed,
      @NonNull CustomAutoLowerCaseTextView tvProcessedTitle,
      @NonNull CustomAutoLowerCaseTextView tvStatus,
      @NonNull CustomAutoLowerCaseTextView tvStatusTitle,
      @NonNull CustomAutoLowerCaseTextView tvTime,
      @NonNull CustomAutoLowerCaseTextView tvTimeTitle,
      @NonNull CustomAutoLowerCaseTextView tvTradeMethod,
      @NonNull CustomAutoLowerCaseTextView tvTradeMethodTitle,
      @NonNull CustomAutoLowerCaseTextView tvTransactionCoding,
      @NonNull CustomAutoLowerCaseTextView tvTransactionCodingTitle
   ) {
      this.rootView = rootView;
      this.imgLeft = imgLeft;
      this.rlOrderQuestion = rlOrderQuestion;
      this.tvAccount = tvAccount;
      this.tvAccountName = tvAccountName;
      this.tvAccountNameTitle = tvAccountNameTitle;
      this.tvAccountTitle = tvAccountTitle;
      this.tvAmount = tvAmount;
      this.tvAmountTitle = tvAmountTitle;
      this.tvCurrency = tvCurrency;
      this.tvCurrencyTitle = tvCurrencyTitle;
      this.tvOrderQuestion = tvOrderQuestion;
      this.tvProcessed = tvProcessed;
      this.tvProcessedTitle = tvProcessedTitle;
      this.tvStatus = tvStatus;
      this.tvStatusTitle = tvStatusTitle;
      this.tvTime = tvTime;
      this.tvTimeTitle = tvTimeTitle;
      this.tvTradeMethod = tvTradeMethod;
      this.tvTradeMethodTitle = tvTradeMethodTitle;
      this.tvTransactionCoding = tvTransactionCoding;
      this.tvTransactionCodingTitle = tvTransactionCodingTitle;
   }

   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityFundManagementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching, so the root gets no layout parameters from a
      // parent.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityFundManagementDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated against parent with attachToRoot always false: the parent can
      // supply layout parameters, while adding the view stays under the control of the
      // attachToParent flag below.
      View root = inflater.inflate(R.layout.activity_fund_management_details, parent, false);
      // When attachToParent is true the caller must pass a non-null parent, because addView is
      // called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }

      // bind is the single path shared by both inflate overloads and by callers that already hold
      // a view.
      return bind(root);
   }

   @NonNull
   public static ActivityFundManagementDetailsBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup in progress, so when a lookup fails the code after
      // the block knows which view was missing.
      int id;
      // Each failed lookup breaks out of this labelled block; the method returns from inside it
      // only when all twenty-one children are found.
      missingId: {
         // Lookups run in a fixed order and stop at the first missing view, so the exception
         // reports only that first id; if both tv_Amount and tv_Currency are absent, the message
         // names tv_Amount.
         id = R.id.img_left;
         ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
         if (imgLeft == null) {
            break missingId;
         }

         id = R.id.rl_orderQuestion;
         RelativeLayout rlOrderQuestion = ViewBindings.findChildViewById(rootView, id);
         if (rlOrderQuestion == null) {
            break missingId;
         }

         id = R.id.tv_Account;
         CustomAutoLowerCaseTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
         if (tvAccount == null) {
            break missingId;
         }

         id = R.id.tv_AccountName;
         CustomAutoLowerCaseTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
         if (tvAccountName == null) {
            break missingId;
         }

         id = R.id.tv_AccountName_Title;
         CustomAutoLowerCaseTextView tvAccountNameTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvAccountNameTitle == null) {
            break missingId;
         }

         id = R.id.tv_Account_Title;
         CustomAutoLowerCaseTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvAccountTitle == null) {
            break missingId;
         }

         id = R.id.tv_Amount;
         CustomAutoLowerCaseTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
         if (tvAmount == null) {
            break missingId;
         }

         id = R.id.tv_Amount_Title;
         CustomAutoLowerCaseTextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvAmountTitle == null) {
            break missingId;
         }

         id = R.id.tv_Currency;
         CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
         if (tvCurrency == null) {
            break missingId;
         }

         id = R.id.tv_Currency_Title;
         CustomAutoLowerCaseTextView tvCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvCurrencyTitle == null) {
            break missingId;
         }

         id = R.id.tv_orderQuestion;
         CustomAutoLowerCaseTextView tvOrderQuestion = ViewBindings.findChildViewById(rootView, id);
         if (tvOrderQuestion == null) {
            break missingId;
         }

         id = R.id.tv_processed;
         CustomAutoLowerCaseTextView tvProcessed = ViewBindings.findChildViewById(rootView, id);
         if (tvProcessed == null) {
            break missingId;
         }

         id = R.id.tv_processed_Title;
         CustomAutoLowerCaseTextView tvProcessedTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvProcessedTitle == null) {
            break missingId;
         }

         id = R.id.tv_Status;
         CustomAutoLowerCaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
         if (tvStatus == null) {
            break missingId;
         }

         id = R.id.tv_Status_Title;
         CustomAutoLowerCaseTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvStatusTitle == null) {
            break missingId;
         }

         id = R.id.tv_time;
         CustomAutoLowerCaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
         if (tvTime == null) {
            break missingId;
         }

         id = R.id.tv_time_Title;
         CustomAutoLowerCaseTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTimeTitle == null) {
            break missingId;
         }

         id = R.id.tv_trade_method;
         CustomAutoLowerCaseTextView tvTradeMethod = ViewBindings.findChildViewById(rootView, id);
         if (tvTradeMethod == null) {
            break missingId;
         }

         id = R.id.tv_trade_method_Title;
         CustomAutoLowerCaseTextView tvTradeMethodTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTradeMethodTitle == null) {
            break missingId;
         }

         id = R.id.tv_TransactionCoding;
         CustomAutoLowerCaseTextView tvTransactionCoding = ViewBindings.findChildViewById(rootView, id);
         if (tvTransactionCoding == null) {
            break missingId;
         }

         id = R.id.tv_TransactionCoding_Title;
         CustomAutoLowerCaseTextView tvTransactionCodingTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTransactionCodingTitle == null) {
            break missingId;
         }

         // The root itself is cast rather than looked up, so bind requires a root that is a
         // LinearLayout.
         return new ActivityFundManagementDetailsBinding((LinearLayout) rootView, imgLeft, rlOrderQuestion,
               tvAccount, tvAccountName, tvAccountNameTitle, tvAccountTitle, tvAmount, tvAmountTitle, tvCurrency,
               tvCurrencyTitle, tvOrderQuestion, tvProcessed, tvProcessedTitle, tvStatus, tvStatusTitle, tvTime,
               tvTimeTitle, tvTradeMethod, tvTradeMethodTitle, tvTransactionCoding, tvTransactionCodingTitle);
      }

      // getResourceName turns the numeric id into its package:type/entry form, so the message
      // names the view, for example an entry ending in id/tv_Status.
      String missingId = rootView.getResources().getResourceName(id);
      // A missing view is reported as a NullPointerException instead of returning a partly filled
      // binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
