/*
 * Binds the empty_recycler_product layout, a RelativeLayout root holding one required text view,
 * tvEmpty. The inflate overloads inflate the layout and then defer to bind, which fails fast if
 * the text view is missing.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class EmptyRecyclerProductBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CustomAutoLowerCaseTextView tvEmpty;

    private EmptyRecyclerProductBinding(RelativeLayout rootView,
            CustomAutoLowerCaseTextView tvEmpty) {
        this.rootView = rootView;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static EmptyRecyclerProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyRecyclerProductBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is not attached during inflation; when attachToParent is true it is added
        // afterwards, which requires a non-null parent.
        View view = inflater.inflate(R.layout.empty_recycler_product, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static EmptyRecyclerProductBinding bind(View rootView) {
        CustomAutoLowerCaseTextView customAutoLowerCaseTextView = (CustomAutoLowerCaseTextView) ViewBindings
                .findChildViewById(rootView, R.id.tv_empty);
        // With only one required view there is no running ID variable, and the error message names
        // tv_empty directly.
        if (customAutoLowerCaseTextView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_empty);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the inflated root is a RelativeLayout; a different root type would
        // throw ClassCastException here.
        return new EmptyRecyclerProductBinding((RelativeLayout) rootView, customAutoLowerCaseTextView);
    }
}
