/*
 * Binds the item_transaction_history layout: a ConstraintLayout root containing a guideline, two
 * images, two nested ConstraintLayouts and six text views. inflate produces the view tree and
 * passes its root to bind. bind resolves the eleven children in a fixed order and stops at the
 * first absent one with a NullPointerException naming that id. Only when every lookup succeeds
 * does it build the binding through the private constructor. The public fields then give direct,
 * typed access, and repeated findViewById calls are not needed.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemTransactionHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is itself a View, so it is found by id like the other children, even though it
     * draws nothing.
     */
    @NonNull
    public final Guideline gapline;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final ImageView ivTypeIcon;

    /**
     * Nested ConstraintLayout below the root, typed as a layout so that callers can use it as a
     * container or set listeners on it.
     */
    @NonNull
    public final ConstraintLayout llPayItem;

    /**
     * A second nested ConstraintLayout, distinct from llPayItem and looked up by its own id.
     */
    @NonNull
    public final ConstraintLayout suspensionBar;

    @NonNull
    public final CustomAutoLowerCaseTextView tvAmount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvFeeInstant;

    /**
     * Separate from tvTime, with its own id, so header and row times can be set independently.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvHeaderTime;

    @NonNull
    public final CustomAutoLowerCaseTextView tvPayTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStatus;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTime;

    private ItemTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline gapline, @NonNull ImageView ivDetail, @NonNull ImageView ivTypeIcon,
            @NonNull ConstraintLayout llPayItem, @NonNull ConstraintLayout suspensionBar,
            @NonNull CustomAutoLowerCaseTextView tvAmount,
            @NonNull CustomAutoLowerCaseTextView tvFeeInstant,
            @NonNull CustomAutoLowerCaseTextView tvHeaderTime,
            @NonNull CustomAutoLowerCaseTextView tvPayTitle,
            @NonNull CustomAutoLowerCaseTextView tvStatus,
            @NonNull CustomAutoLowerCaseTextView tvTime) {
        this.rootView = rootView;
        this.gapline = gapline;
        this.ivDetail = ivDetail;
        this.ivTypeIcon = ivTypeIcon;
        this.llPayItem = llPayItem;
        this.suspensionBar = suspensionBar;
        this.tvAmount = tvAmount;
        this.tvFeeInstant = tvFeeInstant;
        this.tvHeaderTime = tvHeaderTime;
        this.tvPayTitle = tvPayTitle;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so the row's layout_ attributes are not applied and the view
     * is left unattached.
     */
    @NonNull
    public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching builds layout params that fit the parent
        // and returns the row root, which bind expects.
        View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
        // A true flag needs a non-null parent, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionHistoryBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The order of lookups decides which id the error reports. For example, if both
            // iv_detail and tv_status are missing, only iv_detail is named, because the block
            // exits at the first null.
            id = R.id.gapline;
            Guideline gapline = ViewBindings.findChildViewById(rootView, id);
            if (gapline == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.iv_type_icon;
            ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeIcon == null) {
                break missingId;
            }

            id = R.id.ll_pay_item;
            // The result is typed as ConstraintLayout. If the view with this id is some other
            // type, the assignment fails with ClassCastException instead of taking the
            // missing-view path.
            ConstraintLayout llPayItem = ViewBindings.findChildViewById(rootView, id);
            if (llPayItem == null) {
                break missingId;
            }

            id = R.id.suspension_bar;
            ConstraintLayout suspensionBar = ViewBindings.findChildViewById(rootView, id);
            if (suspensionBar == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            CustomAutoLowerCaseTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_fee_instant;
            CustomAutoLowerCaseTextView tvFeeInstant = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeInstant == null) {
                break missingId;
            }

            id = R.id.tv_header_time;
            CustomAutoLowerCaseTextView tvHeaderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            CustomAutoLowerCaseTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_status;
            CustomAutoLowerCaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Unlike the snake_case ids above, this id is spelled tvTime. The layout's id must
            // stay exactly tvTime for this reference to resolve.
            id = R.id.tvTime;
            CustomAutoLowerCaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Six of the arguments are CustomAutoLowerCaseTextView, so a swap among them would
            // still compile. Each argument reaches the right field only by matching the
            // constructor's parameter order.
            return new ItemTransactionHistoryBinding((ConstraintLayout) rootView, gapline, ivDetail,
                    ivTypeIcon, llPayItem, suspensionBar, tvAmount, tvFeeInstant, tvHeaderTime,
                    tvPayTitle, tvStatus, tvTime);
        }
        // Reports the name in package:type/entry form, for example
        // "cn.com.nortavo:id/suspension_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
