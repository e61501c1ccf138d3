/*
 * Binds the popup_liquidation_fromcenter layout: a LinearLayout root holding cbAgreement (a
 * CheckBox), tvCheckBtn and tvYes. inflate makes the view tree and calls bind, which resolves the
 * three children in that order. bind gives them to the private constructor or, if one is absent,
 * throws a NullPointerException naming it.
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
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupLiquidationFromcenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCheckBtn;

    @NonNull
    public final CustomAutoLowerCaseTextView tvYes;

    /**
     * Private, so callers must go through bind, which passes only views it has found.
     */
    private PopupLiquidationFromcenterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
            @NonNull CustomAutoLowerCaseTextView tvCheckBtn, @NonNull CustomAutoLowerCaseTextView tvYes) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.tvCheckBtn = tvCheckBtn;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLiquidationFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLiquidationFromcenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent helps only with layout params, and attaching happens afterwards. This way
        // bind is handed the layout root, not the container. attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.popup_liquidation_fromcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiquidationFromcenterBinding bind(@NonNull View rootView) {
        // Holds the ID currently being resolved, so after a break it identifies the failure. For
        // example, with cb_agreement present and tv_check_btn absent, the second step breaks and
        // tv_check_btn is reported.
        int id;
        missingId: {
            id = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.tv_check_btn;
            CustomAutoLowerCaseTextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBtn == null) {
                break missingId;
            }

            id = R.id.tv_Yes;
            CustomAutoLowerCaseTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // Reached only once all three lookups returned views. A root that is not a
            // LinearLayout fails the cast.
            return new PopupLiquidationFromcenterBinding((LinearLayout) rootView, cbAgreement, tvCheckBtn, tvYes);
        }
        // Builds the readable name of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
