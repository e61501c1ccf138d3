/*
 * Holds references to the activity_ib_account_list layout: its ConstraintLayout root, an included
 * title layout wrapped in its own CommonTitleLayoutBinding, and a MyRecyclerView. inflate inflates
 * the layout and passes the root to bind. bind looks up both children and throws an exception
 * naming the first one that is missing.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.MyRecyclerView;

public final class ActivityIbAccountListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the included layout's root view, so callers reach the title's children through
     * this nested binding.
     */
    @NonNull
    public final CommonTitleLayoutBinding commonTitleLayout;

    @NonNull
    public final MyRecyclerView rvRebateAccount;

    private ActivityIbAccountListBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTitleLayoutBinding commonTitleLayout, @NonNull MyRecyclerView rvRebateAccount) {
        this.rootView = rootView;
        this.commonTitleLayout = commonTitleLayout;
        this.rvRebateAccount = rvRebateAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ib_account_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbAccountListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.common_title_layout;
            // Looked up as a plain View because it is only used as the root handed to
            // CommonTitleLayoutBinding.bind.
            View commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
            // Unlike the other lookup, this one nests instead of breaking: when the view is null,
            // control falls out of the block with id still set to common_title_layout, so the
            // exception names that id.
            if (commonTitleLayout != null) {
                CommonTitleLayoutBinding binding_commonTitleLayout = CommonTitleLayoutBinding.bind(commonTitleLayout);

                id = R.id.rv_rebate_account;
                MyRecyclerView rvRebateAccount = ViewBindings.findChildViewById(rootView, id);
                if (rvRebateAccount == null) {
                    break missingId;
                }

                // Casting the root requires the layout's root to be a ConstraintLayout.
                return new ActivityIbAccountListBinding((ConstraintLayout) rootView, binding_commonTitleLayout,
                        rvRebateAccount);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
