/*
 * Holds typed references to the views of the fragment_ibnotapplied layout under a LinearLayout
 * root: a date selector, a commission list, an empty-result panel, an applying-commission label,
 * start and end time fields, column titles and a divider. An inflate overload creates the tree and
 * passes its root to bind. bind resolves twelve children by ID in a fixed order and either throws
 * for the first one missing or builds the binding through the private constructor. The fields are
 * final and set only there, so a finished binding is never partly filled.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

public final class FragmentIbnotappliedBinding implements ViewBinding {
    /**
     * The inflated root, exposed as a LinearLayout through getRoot rather than as a public field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectDate;

    @NonNull
    public final LinearLayout llNoSearch;

    @NonNull
    public final MyRecyclerView recyclerCommission;

    /**
     * This is the one view this binding requires beyond those of the applied-list binding, so this
     * layout must define tv_ApplyingCommission or bind throws.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvApplyingCommission;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCommissionsTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvEndTime;

    @NonNull
    public final CustomAutoLowerCaseTextView tvEndTimeTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLotsTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSettlementTimeTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStartTime;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStartTimeTitle;

    /**
     * Declared as a plain View, so no cast narrower than View is applied when bind assigns it.
     */
    @NonNull
    public final View vMidDiv;

    /**
     * Reached only from bind after each of the twelve lookups succeeds, so every argument is
     * non-null.
     */
    private FragmentIbnotappliedBinding(@NonNull LinearLayout rootView,
                                        @NonNull ConstraintLayout clSelectDate, @NonNull LinearLayout llNoSearch,
                                        @NonNull MyRecyclerView recyclerCommission,
                                        @NonNull CustomAutoLowerCaseTextView tvApplyingCommission,
                                        @NonNull CustomAutoLowerCaseTextView tvCommissionsTitle,
                                        @NonNull CustomAutoLowerCaseTextView tvEndTime,
                                        @NonNull CustomAutoLowerCaseTextView tvEndTimeTitle,
                                        @NonNull CustomAutoLowerCaseTextView tvLotsTitle,
                                        @NonNull CustomAutoLowerCaseTextView tvSettlementTimeTitle,
                                        @NonNull CustomAutoLowerCaseTextView tvStartTime,
                                        @NonNull CustomAutoLowerCaseTextView tvStartTimeTitle, @NonNull View vMidDiv) {
        this.rootView = rootView;
        this.clSelectDate = clSelectDate;
        this.llNoSearch = llNoSearch;
        this.recyclerCommission = recyclerCommission;
        this.tvApplyingCommission = tvApplyingCommission;
        this.tvCommissionsTitle = tvCommissionsTitle;
        this.tvEndTime = tvEndTime;
        this.tvEndTimeTitle = tvEndTimeTitle;
        this.tvLotsTitle = tvLotsTitle;
        this.tvSettlementTimeTitle = tvSettlementTimeTitle;
        this.tvStartTime = tvStartTime;
        this.tvStartTimeTitle = tvStartTimeTitle;
        this.vMidDiv = vMidDiv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is built with no container and left
     * unattached.
     */
    @NonNull
    public static FragmentIbnotappliedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIbnotappliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the root; the addView below adds it only on request.
        View root = inflater.inflate(R.layout.fragment_ibnotapplied, parent, false);
        // parent must be non-null when this flag is true, since addView is invoked on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child throws after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Also casts rootView to LinearLayout before building the binding, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    public static FragmentIbnotappliedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each null lookup breaks to the error path with id still naming the failed view. For
        // example, if tv_ApplyingCommission is absent, the lookup of tv_commissions_title and
        // everything after it never runs.
        missingId:
        {
            id = R.id.cl_select_date;
            // findChildViewById searches below rootView and returns null when no descendant has
            // this ID.
            ConstraintLayout clSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (clSelectDate == null) {
                break missingId;
            }

            id = R.id.ll_no_search;
            LinearLayout llNoSearch = ViewBindings.findChildViewById(rootView, id);
            if (llNoSearch == null) {
                break missingId;
            }

            id = R.id.recycler_Commission;
            MyRecyclerView recyclerCommission = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCommission == null) {
                break missingId;
            }

            id = R.id.tv_ApplyingCommission;
            // A view under this ID that is not a CustomAutoLowerCaseTextView fails with
            // ClassCastException here, not with the missing-view exception.
            CustomAutoLowerCaseTextView tvApplyingCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyingCommission == null) {
                break missingId;
            }

            id = R.id.tv_commissions_title;
            CustomAutoLowerCaseTextView tvCommissionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommissionsTitle == null) {
                break missingId;
            }

            id = R.id.tv_EndTime;
            CustomAutoLowerCaseTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_EndTimeTitle;
            CustomAutoLowerCaseTextView tvEndTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_lots_title;
            CustomAutoLowerCaseTextView tvLotsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLotsTitle == null) {
                break missingId;
            }

            id = R.id.tv_settlement_time_title;
            CustomAutoLowerCaseTextView tvSettlementTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_StartTime;
            CustomAutoLowerCaseTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_StartTimeTitle;
            CustomAutoLowerCaseTextView tvStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTimeTitle == null) {
                break missingId;
            }

            id = R.id.v_midDiv;
            View vMidDiv = ViewBindings.findChildViewById(rootView, id);
            if (vMidDiv == null) {
                break missingId;
            }

            // Constructor arguments follow the field order, with tvApplyingCommission placed after
            // recyclerCommission.
            return new FragmentIbnotappliedBinding((LinearLayout) rootView, clSelectDate, llNoSearch,
                    recyclerCommission, tvApplyingCommission, tvCommissionsTitle, tvEndTime, tvEndTimeTitle,
                    tvLotsTitle, tvSettlementTimeTitle, tvStartTime, tvStartTimeTitle, vMidDiv);
        }
        // Resolves the numeric ID of the missing view into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first view found missing, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
