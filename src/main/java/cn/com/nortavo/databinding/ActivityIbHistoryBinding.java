/*
 * Binds the activity_ib_history layout without data binding. bind looks up each required child by
 * id, stops at the first one that is missing and throws with that id's resource name, and
 * otherwise builds an immutable holder of the views. Both inflate overloads inflate the layout and
 * hand the result to bind, so every path enforces the same checks. The root must be a LinearLayout
 * and is exposed twice, through getRoot and as rlRoot.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityIbHistoryBinding implements ViewBinding {
    /**
     * The top of the inflated tree; getRoot returns it and rlRoot refers to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final RelativeLayout rlDate;

    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDate;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbAccount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbAccountTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvRebateBtn;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTransferBtn;

    @NonNull
    public final CustomAutoLowerCaseTextView tvWithdrawBtn;

    @NonNull
    public final ViewPager viewpager;

    private ActivityIbHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDate,
            @NonNull RelativeLayout rlDate, @NonNull LinearLayout rlRoot,
            @NonNull CustomAutoLowerCaseTextView tvDate,
            @NonNull CustomAutoLowerCaseTextView tvIbAccount,
            @NonNull CustomAutoLowerCaseTextView tvIbAccountTitle,
            @NonNull CustomAutoLowerCaseTextView tvRebateBtn,
            @NonNull CustomAutoLowerCaseTextView tvTransferBtn,
            @NonNull CustomAutoLowerCaseTextView tvWithdrawBtn, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.ivDate = ivDate;
        this.rlDate = rlDate;
        this.rlRoot = rlRoot;
        this.tvDate = tvDate;
        this.tvIbAccount = tvIbAccount;
        this.tvIbAccountTitle = tvIbAccountTitle;
        this.tvRebateBtn = tvRebateBtn;
        this.tvTransferBtn = tvTransferBtn;
        this.tvWithdrawBtn = tvWithdrawBtn;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, the same as calling the three-argument form with
     * null and false.
     */
    @NonNull
    public static ActivityIbHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so root is the layout's own top
        // view rather than the parent. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_ib_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id, in the order checked below, rather
     * than returning a partial binding.
     */
    @NonNull
    public static ActivityIbHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so after any break id still names the view that
        // was not found.
        missingId: {
            id = R.id.iv_date;
            ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
            if (ivDate == null) {
                break missingId;
            }

            id = R.id.rl_date;
            RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
            if (rlDate == null) {
                break missingId;
            }

            // Uses the root itself instead of a lookup; a root that is not a LinearLayout fails
            // here with ClassCastException.
            LinearLayout rlRoot = (LinearLayout) rootView;

            id = R.id.tv_date;
            CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_ib_account;
            CustomAutoLowerCaseTextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvIbAccount == null) {
                break missingId;
            }

            id = R.id.tv_ib_account_title;
            CustomAutoLowerCaseTextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIbAccountTitle == null) {
                break missingId;
            }

            id = R.id.tv_rebate_btn;
            CustomAutoLowerCaseTextView tvRebateBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateBtn == null) {
                break missingId;
            }

            id = R.id.tv_transfer_btn;
            CustomAutoLowerCaseTextView tvTransferBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferBtn == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_btn;
            CustomAutoLowerCaseTextView tvWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawBtn == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their views.
            return new ActivityIbHistoryBinding((LinearLayout) rootView, ivDate, rlDate, rlRoot,
                    tvDate, tvIbAccount, tvIbAccountTitle, tvRebateBtn, tvTransferBtn, tvWithdrawBtn,
                    viewpager);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
