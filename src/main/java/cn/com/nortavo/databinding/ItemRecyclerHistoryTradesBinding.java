/*
 * Binds the item_recycler_history_trades layout, whose ConstraintLayout root also serves as the
 * llTitle field and which holds one looked-up text view, tv_title. inflate produces the view tree,
 * and bind either returns the binding or throws, naming the missing id.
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
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerHistoryTradesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llTitle;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTitle;

    private ItemRecyclerHistoryTradesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout llTitle, @NonNull CustomAutoLowerCaseTextView tvTitle) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerHistoryTradesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerHistoryTradesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root; attaching, when requested,
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_history_trades, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerHistoryTradesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // llTitle is the root itself, taken by a cast with no id lookup, so it is always the
            // same object getRoot returns; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout llTitle = (ConstraintLayout) rootView;

            // This is the only lookup, so tv_title is the only id the error message can name.
            id = R.id.tv_title;
            CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRecyclerHistoryTradesBinding((ConstraintLayout) rootView, llTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
