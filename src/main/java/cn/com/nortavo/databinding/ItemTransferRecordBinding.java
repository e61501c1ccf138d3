/*
 * Binds the item_transfer_record layout: a LinearLayout root with five text views for the amount,
 * creation time, source and destination accounts, and status. inflate creates the tree and passes
 * its root to bind. bind finds the children one by one and builds the binding only after all five
 * are present. A missing child raises a NullPointerException that names its id, so callers never
 * see a binding with null fields.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemTransferRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot as the row's top-level view, for a caller to attach or reuse.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvAmount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCreateTime;

    @NonNull
    public final CustomAutoLowerCaseTextView tvFromMT4Account;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStatus;

    @NonNull
    public final CustomAutoLowerCaseTextView tvToMT4Account;

    private ItemTransferRecordBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvAmount,
            @NonNull CustomAutoLowerCaseTextView tvCreateTime,
            @NonNull CustomAutoLowerCaseTextView tvFromMT4Account,
            @NonNull CustomAutoLowerCaseTextView tvStatus,
            @NonNull CustomAutoLowerCaseTextView tvToMT4Account) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvCreateTime = tvCreateTime;
        this.tvFromMT4Account = tvFromMT4Account;
        this.tvStatus = tvStatus;
        this.tvToMT4Account = tvToMT4Account;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the XML layout_ attributes of the root are not turned into layout
     * params, and the view stays detached.
     */
    @NonNull
    public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the inflater can create matching layout params. Attaching
        // is left off so that the root is returned for bind.
        View root = inflater.inflate(R.layout.item_transfer_record, parent, false);
        // A non-null parent is required when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransferRecordBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Ids are checked in the order amount, create time, from-account, status, to-account.
            // With both tv_FromMT4Account and tv_ToMT4Account absent, the message names
            // tv_FromMT4Account.
            id = R.id.tv_Amount;
            CustomAutoLowerCaseTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_CreateTime;
            CustomAutoLowerCaseTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_FromMT4Account;
            CustomAutoLowerCaseTextView tvFromMT4Account = ViewBindings.findChildViewById(rootView, id);
            if (tvFromMT4Account == null) {
                break missingId;
            }

            id = R.id.tv_Status;
            CustomAutoLowerCaseTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_ToMT4Account;
            CustomAutoLowerCaseTextView tvToMT4Account = ViewBindings.findChildViewById(rootView, id);
            if (tvToMT4Account == null) {
                break missingId;
            }

            // All five views share one type, so the two account fields could be exchanged without
            // a compile error. Argument order alone keeps from-account and to-account apart. The
            // root must be a LinearLayout, or the cast throws.
            return new ItemTransferRecordBinding((LinearLayout) rootView, tvAmount, tvCreateTime,
                    tvFromMT4Account, tvStatus, tvToMT4Account);
        }
        // Builds the readable id for the message, for example "cn.com.nortavo:id/tv_Status".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
