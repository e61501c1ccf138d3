/*
 * Wraps the view tree of the transaction-history layout in an object that holds direct references
 * to its named child views. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind. bind looks up each
 * required child by ID in a fixed order and builds a nested CommonTitleLayoutBinding for the
 * included title. It constructs the binding only if every lookup succeeds; otherwise it throws,
 * naming the first missing ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout/activity_transaction_history.xml file.
 */
public final class ActivityTransactionHistoryBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with the ID img_noData.
     */
    @NonNull
    public final ImageView imgNoData;

    /**
     * The view with the ID layout_title.
     */
    @NonNull
    public final CommonTitleLayoutBinding layoutTitle;

    /**
     * The view with the ID ll_empty.
     */
    @NonNull
    public final LinearLayout llEmpty;

    /**
     * The view with the ID recyclerView.
     */
    @NonNull
    public final MyRecyclerView recyclerView;

    /**
     * The view with the ID smartRefresh.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * The view with the ID suspensionBar.
     */
    @NonNull
    public final ConstraintLayout suspensionBar;

    /**
     * The view with the ID tv_headerTime.
     */
    @NonNull
    public final CustomAutoLowerCaseTextView tvHeaderTime;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the references are stored as given in final fields.
     */
    private ActivityTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgNoData, @NonNull CommonTitleLayoutBinding layoutTitle,
            @NonNull LinearLayout llEmpty, @NonNull MyRecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull ConstraintLayout suspensionBar,
            @NonNull CustomAutoLowerCaseTextView tvHeaderTime) {
        this.rootView = rootView;
        this.imgNoData = imgNoData;
        this.layoutTitle = layoutTitle;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
        this.suspensionBar = suspensionBar;
        this.tvHeaderTime = tvHeaderTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top-level ConstraintLayout, the same object bind was given.
        return rootView;
    }

    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root; the
        // false flag keeps the inflater from attaching, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its resource ID in id, so a break out of this labeled block
        // leaves id holding the first required view that was not found, and the code after the
        // block reports that ID.
        missingId: {
            id = R.id.img_noData;
            ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
            if (imgNoData == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The included title is wrapped in its own binding built from the found view, so its
            // children are reached through layoutTitle rather than as fields here.
            CommonTitleLayoutBinding binding_layoutTitle = CommonTitleLayoutBinding.bind(layoutTitle);

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.suspensionBar;
            ConstraintLayout suspensionBar = ViewBindings.findChildViewById(rootView, id);
            if (suspensionBar == null) {
                break missingId;
            }

            id = R.id.tv_headerTime;
            CustomAutoLowerCaseTextView tvHeaderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTime == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of another type
            // would fail here with a ClassCastException.
            return new ActivityTransactionHistoryBinding((ConstraintLayout) rootView, imgNoData,
                    binding_layoutTitle, llEmpty, recyclerView, smartRefresh, suspensionBar,
                    tvHeaderTime);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // reads like a resource reference rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
