/*
 * Binds the item_recycler_img_dynamic layout, exposing its ImageView and a plain View, viewRight,
 * under a LinearLayout root. inflate builds the tree, and bind looks up both children by id and
 * returns the binding only when both exist; otherwise it throws, naming the missing one.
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

public final class ItemRecyclerImgDynamicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final View viewRight;

    private ItemRecyclerImgDynamicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageview, @NonNull View viewRight) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.viewRight = viewRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerImgDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerImgDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the root comes back rather than the parent; a true
        // attachToParent with a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_recycler_img_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerImgDynamicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // imageview is checked before view_right, so if both are absent the exception names
        // imageview.
        missingId: {
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.view_right;
            // Typed only as View, so any widget class carrying this id satisfies the lookup.
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            return new ItemRecyclerImgDynamicBinding((LinearLayout) rootView, imageview, viewRight);
        }
        // Converts the numeric id into its package:id/entry resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
