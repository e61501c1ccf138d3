/*
 * Binds the include_home_news_music layout to typed fields: the LinearLayout root, an
 * AutoVerticalScrollTextView found under ID marqueeview, and a CustomAutoLowerCaseTextView found
 * under tv_news_more. Construction goes from inflate to bind to the private constructor. bind
 * refuses to build a binding unless both children exist.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.AutoVerticalScrollTextView;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class IncludeHomeNewsMusicBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AutoVerticalScrollTextView marqueeview;

    public final CustomAutoLowerCaseTextView tvNewsMore;

    private IncludeHomeNewsMusicBinding(LinearLayout rootView, AutoVerticalScrollTextView marqueeview,
            CustomAutoLowerCaseTextView tvNewsMore) {
        this.rootView = rootView;
        this.marqueeview = marqueeview;
        this.tvNewsMore = tvNewsMore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the caller must
     * place getRoot() in a container itself.
     */
    public static IncludeHomeNewsMusicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeHomeNewsMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_home_news_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeHomeNewsMusicBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it identifies the view that
        // was not found. For example, a missing tv_news_more gives a message ending in its full
        // resource name.
        missingId: {
            id = R.id.marqueeview;
            AutoVerticalScrollTextView marqueeview = ViewBindings.findChildViewById(rootView, id);
            if (marqueeview == null) {break missingId;}
            id = R.id.tv_news_more;
            CustomAutoLowerCaseTextView tvNewsMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsMore == null) {break missingId;}
            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // would throw ClassCastException here.
            return new IncludeHomeNewsMusicBinding((LinearLayout) rootView, marqueeview, tvNewsMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
