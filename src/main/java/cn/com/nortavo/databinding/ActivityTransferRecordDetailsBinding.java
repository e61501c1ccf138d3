/*
 * Binds the transfer-record detail layout, a LinearLayout root, to an object exposing one
 * ImageView and nine CustomAutoLowerCaseTextView fields by ID. Both inflate methods end in bind,
 * which searches the root's descendants for each ID in declaration order and constructs the
 * binding only when all ten are found. If any is absent, it throws a NullPointerException with
 * that ID's resource name, so the first missing view in lookup order is the one reported. The
 * object holds no other state; its fields are set once in the private constructor.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * A view binding class for the layout/activity_transfer_record_details.xml file.
 */
public final class ActivityTransferRecordDetailsBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with the ID img_x1.
     */
    @NonNull
    public final ImageView imgX1;

    /**
     * The view with the ID tv_Amount.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvAmount;

    /**
     * The view with the ID tv_AuditAmount.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvAuditAmount;

    /**
     * The view with the ID tv_currency.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvCurrency;

    /**
     * The view with the ID tv_FromMT4Account.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvFromMT4Account;

    /**
     * The view with the ID tv_FromMT4AccountName.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvFromMT4AccountName;

    /**
     * The view with the ID tv_ID.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvID;

    /**
     * The view with the ID tv_RefuseReason.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvRefuseReason;

    /**
     * The view with the ID tv_Status.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvStatus;

    /**
     * The view with the ID tv_ToMT4Account.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvToMT4Account;

    /**
     * Private, so instances come only from bind; each argument has been null-checked there, and
     * the references are stored unchanged in final fields.
     */
    private ActivityTransferRecordDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgX1, @NonNull CustomAutoLowerCaseTextView tvAmount,
            @NonNull CustomAutoLowerCaseTextView tvAuditAmount,
            @NonNull CustomAutoLowerCaseTextView tvCurrency,
            @NonNull CustomAutoLowerCaseTextView tvFromMT4Account,
            @NonNull CustomAutoLowerCaseTextView tvFromMT4AccountName,
            @NonNull CustomAutoLowerCaseTextView tvID,
            @NonNull CustomAutoLowerCaseTextView tvRefuseReason,
            @NonNull CustomAutoLowerCaseTextView tvStatus,
            @NonNull CustomAutoLowerCaseTextView tvToMT4Account) {
        this.rootView = rootView;
        this.imgX1 = imgX1;
        this.tvAmount = tvAmount;
        this.tvAuditAmount = tvAuditAmount;
        this.tvCurrency = tvCurrency;
        this.tvFromMT4Account = tvFromMT4Account;
        this.tvFromMT4AccountName = tvFromMT4AccountName;
        this.tvID = tvID;
        this.tvRefuseReason = tvRefuseReason;
        this.tvStatus = tvStatus;
        this.tvToMT4Account = tvToMT4Account;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, cast to that type.
        return rootView;
    }

    @NonNull
    public static ActivityTransferRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the inflated root is neither attached nor given layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransferRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own here; passing parent only supplies layout parameters
        // for the root, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.activity_transfer_record_details, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransferRecordDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; after a break out of the block it identifies the missing
        // view.
        int id;
        missingId: {
            id = R.id.img_x1;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, so an ID placed on the root would not be found.
            ImageView imgX1 = ViewBindings.findChildViewById(rootView, id);
            if (imgX1 == null) {
                break missingId;
            }

            id = R.id.tv_Amount;
            // Each text view is typed as CustomAutoLowerCaseTextView through the generic return; a
            // view of another class with this ID would fail with a ClassCastException here.
            CustomAutoLowerCaseTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_AuditAmount;
            CustomAutoLowerCaseTextView tvAuditAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditAmount == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            CustomAutoLowerCaseTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_FromMT4Account;
            CustomAutoLowerCaseTextView tvFromMT4Account = ViewBindings.findChildViewById(rootView, id);
            if (tvFromMT4Account == null) {
                break missingId;
            }

            id = R.id.tv_FromMT4AccountName;
            CustomAutoLowerCaseTextView tvFromMT4AccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvFromMT4AccountName == null) {
                break missingId;
            }

            id = R.id.tv_ID;
            CustomAutoLowerCaseTextView tvID = ViewBindings.findChildViewById(rootView, id);
            if (tvID == null) {
                break missingId;
            }

            id = R.id.tv_RefuseReason;
            // Every ID is required, including tv_RefuseReason; the binding cannot be built from a
            // layout variant that leaves any of these views out.
            CustomAutoLowerCaseTextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuseReason == null) {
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

            // Argument order follows the constructor's parameter list; swapping two same-typed
            // text views here would compile but bind the wrong views to the fields.
            return new ActivityTransferRecordDetailsBinding((LinearLayout) rootView, imgX1,
                    tvAmount, tvAuditAmount, tvCurrency, tvFromMT4Account, tvFromMT4AccountName,
                    tvID, tvRefuseReason, tvStatus, tvToMT4Account);
        }
        // For example, if tv_Amount were absent, id would still hold R.id.tv_Amount from its
        // assignment, and the message would end with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
