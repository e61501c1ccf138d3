/*
 * Holds typed references to the views of the fragment_ibapplication layout, whose root is a
 * LinearLayout, so callers reach a date selector, a commission list, an empty-result panel, start
 * and end time labels, column titles and a divider without repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up each required child by
 * ID in a fixed order and passes all of them to the private constructor. Every field is final and
 * is assigned only in that constructor, so a binding never changes after it is built.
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

/**
 * 我的返佣已申请
 */
public final class FragmentIbapplicationBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot so callers receive it
     * typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectDate;

    @NonNull
    public final LinearLayout llNoSearch;

    /**
     * Typed as the app's own MyRecyclerView, so bind fails with ClassCastException if the layout
     * puts a different view type under this ID.
     */
    @NonNull
    public final MyRecyclerView recyclerCommission;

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
     * Typed only as View, since bind assigns it without any narrower type.
     */
    @NonNull
    public final View vMidDiv;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so none
     * of these final fields ever holds null.
     */
    private FragmentIbapplicationBinding(@NonNull LinearLayout rootView,
                                         @NonNull ConstraintLayout clSelectDate, @NonNull LinearLayout llNoSearch,
                                         @NonNull MyRecyclerView recyclerCommission,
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
     * Inflates with no parent, so the root's XML layout params have no container to resolve
     * against; this is the same as calling inflate(inflater, null, false).
     */
    @NonNull
    public static FragmentIbapplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIbapplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but false
        // keeps it detached; the addView below then attaches it at most once.
        View root = inflater.inflate(R.layout.fragment_ibapplication, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Also casts rootView to LinearLayout at the end, so a root of any other type fails with
     * ClassCastException even when every child is found.
     */
    @NonNull
    public static FragmentIbapplicationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks out of this block with id still set to the ID that failed. For
        // example, if tv_EndTime is absent, id equals R.id.tv_EndTime and the remaining lookups
        // are skipped.
        missingId:
        {
            id = R.id.cl_select_date;
            // findChildViewById searches the descendants of rootView for this ID and returns null
            // when none matches, which routes control to the error path.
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

            // Reached only when all eleven lookups return a view.
            return new FragmentIbapplicationBinding((LinearLayout) rootView, clSelectDate, llNoSearch,
                    recyclerCommission, tvCommissionsTitle, tvEndTime, tvEndTimeTitle, tvLotsTitle,
                    tvSettlementTimeTitle, tvStartTime, tvStartTimeTitle, vMidDiv);
        }
        // Converts the numeric ID of the first missing view into its resource name so the message
        // identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
