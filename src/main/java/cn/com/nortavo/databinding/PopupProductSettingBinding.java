/*
 * Holds the two CheckBox views of the popup_product_setting layout, found by id under a
 * LinearLayout root. It follows the same path as the other bindings: inflate builds the view tree,
 * bind looks up each box, and the private constructor keeps the results in final fields.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class PopupProductSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAsk;

    @NonNull
    public final CheckBox cbBid;

    private PopupProductSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAsk,
            @NonNull CheckBox cbBid) {
        this.rootView = rootView;
        this.cbAsk = cbAsk;
        this.cbBid = cbBid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProductSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProductSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_product_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up cb_ask and then cb_bid. If cb_ask is missing, the error names it and cb_bid is
     * never searched for.
     */
    @NonNull
    public static PopupProductSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_ask;
            CheckBox cbAsk = ViewBindings.findChildViewById(rootView, id);
            if (cbAsk == null) {
                break missingId;
            }

            id = R.id.cb_bid;
            CheckBox cbBid = ViewBindings.findChildViewById(rootView, id);
            if (cbBid == null) {
                break missingId;
            }

            // Casting the root here fails with a ClassCastException if the layout's top view is
            // not a LinearLayout.
            return new PopupProductSettingBinding((LinearLayout) rootView, cbAsk, cbBid);
        }
        // id still holds the id whose lookup failed, and it is turned into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
