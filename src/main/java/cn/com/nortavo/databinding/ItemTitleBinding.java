/*
 * Binds the item_title layout, a ConstraintLayout root holding one large title text view. Both
 * inflate overloads pass the inflated root to bind. bind resolves the single child by id and
 * either returns the binding or throws a NullPointerException that names the missing id.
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

public final class ItemTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvBigTitle;

    private ItemTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvBigTitle) {
        this.rootView = rootView;
        this.tvBigTitle = tvBigTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root without layout params from the XML and unattached.
     */
    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for layout params, and addView below performs any attaching.
        // This keeps the returned view as the title root.
        View root = inflater.inflate(R.layout.item_title, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View rootView) {
        // With only one required view, a plain if replaces the labeled block used for longer
        // lookups. The thrown message reads "Missing required view with ID:
        // cn.com.nortavo:id/tv_big_title".
        int id = R.id.tv_big_title;
        CustomAutoLowerCaseTextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvBigTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ItemTitleBinding((ConstraintLayout) rootView, tvBigTitle);
    }
}
