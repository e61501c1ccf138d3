/*
 * Wraps the item_selectionproducts layout in typed references to its root RelativeLayout, a
 * product image and a product-symbol text view. Both inflate overloads end in bind. bind looks up
 * each child once by id and passes the results to the private constructor, so callers read the
 * public fields instead of searching the tree again. If a required view is absent, construction
 * stops with a NullPointerException that names that view's resource id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemSelectionproductsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgProductPic;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final CustomAutoLowerCaseTextView tvProductSymbol;

    private ItemSelectionproductsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProductPic, @NonNull RelativeLayout rl, @NonNull CustomAutoLowerCaseTextView tvProductSymbol) {
        this.rootView = rootView;
        this.imgProductPic = imgProductPic;
        this.rl = rl;
        this.tvProductSymbol = tvProductSymbol;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the inflater creates no layout params from the root's layout_
     * attributes and attaches the root to nothing.
     */
    @NonNull
    public static ItemSelectionproductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectionproductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachment off lets the inflater build layout params that suit
        // that parent. It also returns the inflated root rather than the parent, and bind needs
        // the root.
        View root = inflater.inflate(R.layout.item_selectionproducts, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectionproductsBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.img_ProductPic;
            ImageView imgProductPic = ViewBindings.findChildViewById(rootView, id);
            if (imgProductPic == null) {
                break missingId;
            }

            // rl is the root view under a second name, so rl and getRoot() return the same object.
            // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
            RelativeLayout rl = (RelativeLayout) rootView;

            id = R.id.tv_ProductSymbol;
            CustomAutoLowerCaseTextView tvProductSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvProductSymbol == null) {
                break missingId;
            }

            return new ItemSelectionproductsBinding((RelativeLayout) rootView, imgProductPic, rl, tvProductSymbol);
        }
        // getResourceName returns the package:type/entry form, so a missing product-symbol view
        // yields "Missing required view with ID: cn.com.nortavo:id/tv_ProductSymbol".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
