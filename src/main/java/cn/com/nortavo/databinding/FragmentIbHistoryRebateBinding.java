/*
 * Holds typed references to the history rebate layout's views: a list, a no-data text and four
 * table header texts under a LinearLayout root. Callers either use inflate, which then calls bind,
 * or pass an existing root straight to bind. bind looks up each view once and fails with the first
 * missing view's resource name.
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
import cn.com.nortavo.view.MyRecyclerView;

public final class FragmentIbHistoryRebateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvNoData;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle1;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle2;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle3;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle4;

    /**
     * Private, so bind is the only way to create an instance, and every field is non-null once
     * constructed.
     */
    private FragmentIbHistoryRebateBinding(@NonNull LinearLayout rootView,
            @NonNull MyRecyclerView recyclerView, @NonNull CustomAutoLowerCaseTextView tvNoData,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle1,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle2,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle3,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle4) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
        this.tvTableTitle1 = tvTableTitle1;
        this.tvTableTitle2 = tvTableTitle2;
        this.tvTableTitle3 = tvTableTitle3;
        this.tvTableTitle4 = tvTableTitle4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIbHistoryRebateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIbHistoryRebateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the view by hand. When attachToParent is true,
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_ib_history_rebate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIbHistoryRebateBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set
        int id;
        // Each lookup records its id before searching, so a break leaves id pointing at the first
        // absent view. Lookups run in field order and stop there.
        missingId: {
            id = 2131363051;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131363051);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131364034;
            CustomAutoLowerCaseTextView tvNoData = ViewBindings.findChildViewById(rootView, 2131364034);
            if (tvNoData == null) {
                break missingId;
            }

            id = 2131364162;
            CustomAutoLowerCaseTextView tvTableTitle1 = ViewBindings.findChildViewById(rootView, 2131364162);
            if (tvTableTitle1 == null) {
                break missingId;
            }

            id = 2131364163;
            CustomAutoLowerCaseTextView tvTableTitle2 = ViewBindings.findChildViewById(rootView, 2131364163);
            if (tvTableTitle2 == null) {
                break missingId;
            }

            id = 2131364164;
            CustomAutoLowerCaseTextView tvTableTitle3 = ViewBindings.findChildViewById(rootView, 2131364164);
            if (tvTableTitle3 == null) {
                break missingId;
            }

            id = 2131364165;
            CustomAutoLowerCaseTextView tvTableTitle4 = ViewBindings.findChildViewById(rootView, 2131364165);
            if (tvTableTitle4 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even when
            // all six children were found.
            return new FragmentIbHistoryRebateBinding((LinearLayout) rootView, recyclerView, tvNoData,
                    tvTableTitle1, tvTableTitle2, tvTableTitle3, tvTableTitle4);
        }
        // Turns the numeric id into a readable name for the error. getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
