/*
 * Binds the item_recycler_kchart_type layout: a LinearLayout root holding one text view, tvName,
 * and a plain View, viewBottom. The inflate overloads create the view tree and call bind. bind
 * resolves both children by id or throws, naming the first one that is absent.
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

public final class ItemRecyclerKchartTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvName;

    @NonNull
    public final View viewBottom;

    private ItemRecyclerKchartTypeBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvName, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerKchartTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerKchartTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the returned view is the layout's own root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.item_recycler_kchart_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerKchartTypeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // tv_name is resolved before view_bottom, so a layout missing both reports tv_name.
        missingId: {
            id = R.id.tv_name;
            CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // Declared as View, so this lookup accepts any view type under that id.
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // of another type.
            return new ItemRecyclerKchartTypeBinding((LinearLayout) rootView, tvName, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
