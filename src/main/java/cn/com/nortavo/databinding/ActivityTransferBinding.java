/*
 * Binds the transfer layout, whose root is a LinearLayout, to an object exposing its button,
 * checkboxes, input field, containers and text views as final fields. Both inflate methods create
 * the view tree and pass its root to bind, which checks the required child IDs one after another
 * and builds the object only when all are present. The included title layout gets its own nested
 * CommonTitleLayoutBinding, and the llTransfer field is the root itself rather than a looked-up
 * child. A missing ID aborts binding with a NullPointerException naming that ID, so the layout and
 * this class must list the same views.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * A view binding class for the layout/activity_transfer.xml file.
 */
public final class ActivityTransferBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with the ID btn_submit.
     */
    @NonNull
    public final Button btnSubmit;

    /**
     * The view with the ID cl_tip.
     */
    @NonNull
    public final ConstraintLayout clTip;

    /**
     * The view with the ID common_title_layout.
     */
    @NonNull
    public final CommonTitleLayoutBinding commonTitleLayout;

    /**
     * The view with the ID et_TransferAmount.
     */
    @NonNull
    public final EditText etTransferAmount;

    /**
     * The view with the ID hint_ToMT4Account.
     */
    @NonNull
    public final TextView hintToMT4Account;

    /**
     * The view with the ID iv_account_more.
     */
    @NonNull
    public final CheckBox ivAccountMore;

    /**
     * The view with the ID iv_transfer_more.
     */
    @NonNull
    public final CheckBox ivTransferMore;

    /**
     * The view with the ID layout_account.
     */
    @NonNull
    public final ConstraintLayout layoutAccount;

    /**
     * The view with the ID layout_toMT4account.
     */
    @NonNull
    public final ConstraintLayout layoutToMT4account;

    /**
     * The view with the ID ll_transfer.
     */
    @NonNull
    public final LinearLayout llTransfer;

    /**
     * The view with the ID tv_account.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvAccount;

    /**
     * The view with the ID tv_account_balance.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvAccountBalance;

    /**
     * The view with the ID tv_currency.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvCurrency;

    /**
     * The view with the ID tv_currency_change.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvCurrencyChange;

    /**
     * The view with the ID tv_hint_context.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvHintContext;

    /**
     * The view with the ID tv_limit_fund_info1.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvLimitFundInfo1;

    /**
     * The view with the ID tv_limit_fund_info2.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvLimitFundInfo2;

    /**
     * The view with the ID tv_tnc.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvTnc;

    /**
     * The view with the ID tv_to_account_balance.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvToAccountBalance;

    /**
     * The view with the ID tvToMT4Account.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvToMT4Account;

    /**
     * The view with the ID tv_TransferAmount.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvTransferAmount;

    /**
     * The view with the ID tv_TransferAmount_change.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvTransferAmountChange;

    /**
     * The view with the ID tv_transfer_title.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvTransferTitle;

    /**
     * The view with the ID tv_withdraw_from_title.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvWithdrawFromTitle;

    /**
     * The view with the ID tv_withdraw_method.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvWithdrawMethod;

    /**
     * Takes every view already resolved by bind; rootView and llTransfer receive the same
     * LinearLayout object, so either reference reaches the top of the tree.
     */
    private ActivityTransferBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
            @NonNull ConstraintLayout clTip, @NonNull CommonTitleLayoutBinding commonTitleLayout,
            @NonNull EditText etTransferAmount, @NonNull TextView hintToMT4Account,
            @NonNull CheckBox ivAccountMore, @NonNull CheckBox ivTransferMore,
            @NonNull ConstraintLayout layoutAccount, @NonNull ConstraintLayout layoutToMT4account,
            @NonNull LinearLayout llTransfer, @NonNull CustomAutoLowerCaseTextView tvAccount,
            @NonNull CustomAutoLowerCaseTextView tvAccountBalance,
            @NonNull CustomAutoLowerCaseTextView tvCurrency,
            @NonNull CustomAutoLowerCaseTextView tvCurrencyChange,
            @NonNull CustomAutoLowerCaseTextView tvHintContext,
            @NonNull CustomAutoLowerCaseTextView tvLimitFundInfo1,
            @NonNull CustomAutoLowerCaseTextView tvLimitFundInfo2,
            @NonNull CustomAutoLowerCaseTextView tvTnc,
            @NonNull CustomAutoLowerCaseTextView tvToAccountBalance,
            @NonNull CustomAutoLowerCaseTextView tvToMT4Account,
            @NonNull CustomAutoLowerCaseTextView tvTransferAmount,
            @NonNull CustomAutoLowerCaseTextView tvTransferAmountChange,
            @NonNull CustomAutoLowerCaseTextView tvTransferTitle,
            @NonNull CustomAutoLowerCaseTextView tvWithdrawFromTitle,
            @NonNull CustomAutoLowerCaseTextView tvWithdrawMethod) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.clTip = clTip;
        this.commonTitleLayout = commonTitleLayout;
        this.etTransferAmount = etTransferAmount;
        this.hintToMT4Account = hintToMT4Account;
        this.ivAccountMore = ivAccountMore;
        this.ivTransferMore = ivTransferMore;
        this.layoutAccount = layoutAccount;
        this.layoutToMT4account = layoutToMT4account;
        // Holds the same object as rootView, which gives callers public field access to the root
        // alongside getRoot.
        this.llTransfer = llTransfer;
        this.tvAccount = tvAccount;
        this.tvAccountBalance = tvAccountBalance;
        this.tvCurrency = tvCurrency;
        this.tvCurrencyChange = tvCurrencyChange;
        this.tvHintContext = tvHintContext;
        this.tvLimitFundInfo1 = tvLimitFundInfo1;
        this.tvLimitFundInfo2 = tvLimitFundInfo2;
        this.tvTnc = tvTnc;
        this.tvToAccountBalance = tvToAccountBalance;
        this.tvToMT4Account = tvToMT4Account;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferAmountChange = tvTransferAmountChange;
        this.tvTransferTitle = tvTransferTitle;
        this.tvWithdrawFromTitle = tvWithdrawFromTitle;
        this.tvWithdrawMethod = tvWithdrawMethod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the top LinearLayout; this is also the object held in llTransfer.
        return rootView;
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the root is left for the caller to
        // place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets the root receive layout
        // parameters from the parent's type, while the attach step below stays under this method's
        // control.
        View root = inflater.inflate(R.layout.activity_transfer, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null or addView
            // fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransferBinding bind(@NonNull View rootView) {
        // id records the resource ID of the current lookup, so after any break it still names the
        // view that was missing.
        int id;
        // The labeled block acts as a single exit: any failed lookup breaks out to the error code
        // after it, while full success returns from inside.
        missingId: {
            // Lookups run in this fixed order; if several views are missing, only the first in
            // this order is reported.
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl_tip;
            // cl_tip is a ConstraintLayout container, so changing its visibility affects every
            // view inside it at once.
            ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
            if (clTip == null) {
                break missingId;
            }

            id = R.id.common_title_layout;
            // Found as a plain View because it is the root of an included layout; its typed
            // children are reached through the nested binding built next.
            View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleLayout == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so it is built even when
            // a later view turns out to be missing and the method throws.
            CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

            id = R.id.et_TransferAmount;
            // The amount field is the only EditText in this binding; it is looked up like the text
            // views, with no check on its content.
            EditText etTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (etTransferAmount == null) {
                break missingId;
            }

            id = R.id.hint_ToMT4Account;
            TextView hintToMT4Account = ViewBindings.findChildViewById(rootView, id);
            if (hintToMT4Account == null) {
                break missingId;
            }

            id = R.id.iv_account_more;
            // The two more-indicators are CheckBox widgets, so they carry a checked state that can
            // be read or toggled, unlike a plain image.
            CheckBox ivAccountMore = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountMore == null) {
                break missingId;
            }

            id = R.id.iv_transfer_more;
            CheckBox ivTransferMore = ViewBindings.findChildViewById(rootView, id);
            if (ivTransferMore == null) {
                break missingId;
            }

            id = R.id.layout_account;
            // Container lookups use the same null check as the leaf views; a container that is
            // present but lacks one of the required views still fails later, at that view's own
            // ID.
            ConstraintLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccount == null) {
                break missingId;
            }

            id = R.id.layout_toMT4account;
            ConstraintLayout layoutToMT4account = ViewBindings.findChildViewById(rootView, id);
            if (layoutToMT4account == null) {
                break missingId;
            }

            // llTransfer is taken directly from the root rather than searched for, because
            // findChildViewById only searches the root's children and their descendants, not the
            // root view itself; the cast fails with a ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout llTransfer = (LinearLayout) rootView;

            id = R.id.tv_account;
            // From here on, every remaining field is a CustomAutoLowerCaseTextView; the type comes
            // from the generic findChildViewById, so a view of another class under the same ID
            // would fail with a ClassCastException at this assignment.
            CustomAutoLowerCaseTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_balance;
            CustomAutoLowerCaseTextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_currency_change;
            CustomAutoLowerCaseTextView tvCurrencyChange = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyChange == null) {
                break missingId;
            }

            id = R.id.tv_hint_context;
            CustomAutoLowerCaseTextView tvHintContext = ViewBindings.findChildViewById(rootView, id);
            if (tvHintContext == null) {
                break missingId;
            }

            id = R.id.tv_limit_fund_info1;
            CustomAutoLowerCaseTextView tvLimitFundInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitFundInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_limit_fund_info2;
            CustomAutoLowerCaseTextView tvLimitFundInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitFundInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_tnc;
            CustomAutoLowerCaseTextView tvTnc = ViewBindings.findChildViewById(rootView, id);
            if (tvTnc == null) {
                break missingId;
            }

            id = R.id.tv_to_account_balance;
            CustomAutoLowerCaseTextView tvToAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvToAccountBalance == null) {
                break missingId;
            }

            // This ID is camelCase without an underscore, unlike its neighbours, and
            // R.id.tvToMT4Account must match that exact spelling in the layout.
            id = R.id.tvToMT4Account;
            CustomAutoLowerCaseTextView tvToMT4Account = ViewBindings.findChildViewById(rootView, id);
            if (tvToMT4Account == null) {
                break missingId;
            }

            id = R.id.tv_TransferAmount;
            CustomAutoLowerCaseTextView tvTransferAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferAmount == null) {
                break missingId;
            }

            id = R.id.tv_TransferAmount_change;
            CustomAutoLowerCaseTextView tvTransferAmountChange = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferAmountChange == null) {
                break missingId;
            }

            id = R.id.tv_transfer_title;
            CustomAutoLowerCaseTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_from_title;
            CustomAutoLowerCaseTextView tvWithdrawFromTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawFromTitle == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_method;
            CustomAutoLowerCaseTextView tvWithdrawMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawMethod == null) {
                break missingId;
            }

            // Reached only after every lookup above succeeded; the argument order must match the
            // constructor's parameter list, which places llTransfer between layoutToMT4account and
            // tvAccount.
            return new ActivityTransferBinding((LinearLayout) rootView, btnSubmit, clTip,
                    binding_commonTitleLayout, etTransferAmount, hintToMT4Account, ivAccountMore,
                    ivTransferMore, layoutAccount, layoutToMT4account, llTransfer, tvAccount,
                    tvAccountBalance, tvCurrency, tvCurrencyChange, tvHintContext, tvLimitFundInfo1,
                    tvLimitFundInfo2, tvTnc, tvToAccountBalance, tvToMT4Account, tvTransferAmount,
                    tvTransferAmountChange, tvTransferTitle, tvWithdrawFromTitle, tvWithdrawMethod);
        }
        // Only reached through a break; id then holds the ID of the first missing view, and
        // getResourceName converts it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as a NullPointerException, so code that catches binding
        // failures must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
