/*
 * Binds the include_product_details_title layout, exposing its RelativeLayout root and two
 * ImageViews, iv_back and iv_edit_prod. inflate produces the view tree and routes it through bind,
 * which checks both IDs and only then calls the private constructor.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class IncludeProductDetailsTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBack;

    public final ImageView ivEditProd;

    private IncludeProductDetailsTitleBinding(RelativeLayout rootView, ImageView ivBack, ImageView ivEditProd) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivEditProd = ivEditProd;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IncludeProductDetailsTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView. When a parent is given, the
     * inflater uses it only for layout params, because attaching is done here.
     */
    public static IncludeProductDetailsTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_product_details_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeProductDetailsTitleBinding bind(View rootView) {
        int id;
        // If iv_back is absent, the throw names it at once and iv_edit_prod is not looked up. The
        // exception is a NullPointerException carrying the resource name, not a null dereference.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {break missingId;}
            id = R.id.iv_edit_prod;
            ImageView ivEditProd = ViewBindings.findChildViewById(rootView, id);
            if (ivEditProd == null) {break missingId;}
            return new IncludeProductDetailsTitleBinding((RelativeLayout) rootView, ivBack, ivEditProd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
