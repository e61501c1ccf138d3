/*
 * Binds the popup_opensanmenameibaccount_frombottom layout, which holds the same three required
 * children as the x2 popup binding: llPopup, mPickerView and tvFinish, under a RelativeLayout
 * root. inflate builds the tree from this class's own layout resource and passes the root to bind.
 * bind looks up each child in order and either builds the binding or throws a NullPointerException
 * naming the first missing ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.PickerView;

public final class PopupOpensanmenameibaccountFrombottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPopup;

    @NonNull
    public final PickerView mPickerView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvFinish;

    /**
     * Only bind calls this, after confirming that each view exists.
     */
    private PopupOpensanmenameibaccountFrombottomBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llPopup, @NonNull PickerView mPickerView, @NonNull CustomAutoLowerCaseTextView tvFinish) {
        this.rootView = rootView;
        this.llPopup = llPopup;
        this.mPickerView = mPickerView;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupOpensanmenameibaccountFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOpensanmenameibaccountFrombottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses this binding's own layout resource, not the x2 layout. Attaching is left to the
        // code below so the inflater returns this layout's root. The parent, when given, only
        // shapes layout params, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.popup_opensanmenameibaccount_frombottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOpensanmenameibaccountFrombottomBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a break leaves it pointing at the missing
        // child. For example, if llPopup and mPickerView are found but tvFinish is absent,
        // tvFinish is reported.
        int id;
        missingId: {
            id = R.id.llPopup;
            LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
            if (llPopup == null) {
                break missingId;
            }

            id = R.id.mPickerView;
            // A null result means no view under rootView carries this ID, and the lookups stop
            // here.
            PickerView mPickerView = ViewBindings.findChildViewById(rootView, id);
            if (mPickerView == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            // Reached only when all three views were found. The root must be a RelativeLayout, or
            // the cast throws ClassCastException.
            return new PopupOpensanmenameibaccountFrombottomBinding((RelativeLayout) rootView, llPopup, mPickerView,
                    tvFinish);
        }
        // Gets the full resource name of the failed ID so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
