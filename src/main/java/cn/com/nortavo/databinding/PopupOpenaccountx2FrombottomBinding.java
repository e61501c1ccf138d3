/*
 * Binds the popup_openaccountx2_frombottom layout: a RelativeLayout root with llPopup, a
 * PickerView named mPickerView, and tvFinish. inflate creates the tree and calls bind, which finds
 * the three children in that order and passes them to the private constructor. If one is absent,
 * bind throws a NullPointerException naming it instead of returning a binding.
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

public final class PopupOpenaccountx2FrombottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPopup;

    @NonNull
    public final PickerView mPickerView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvFinish;

    /**
     * Private, so instances come only from bind, after every child was found.
     */
    private PopupOpenaccountx2FrombottomBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPopup,
            @NonNull PickerView mPickerView, @NonNull CustomAutoLowerCaseTextView tvFinish) {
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
    public static PopupOpenaccountx2FrombottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupOpenaccountx2FrombottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root that bind expects. The
        // parent only provides layout params. If attachToParent is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.popup_openaccountx2_frombottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupOpenaccountx2FrombottomBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so the code after the block reports the first failure. For
        // example, a layout with llPopup but no mPickerView breaks at the second step and names
        // mPickerView.
        int id;
        missingId: {
            id = R.id.llPopup;
            LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
            if (llPopup == null) {
                break missingId;
            }

            id = R.id.mPickerView;
            // Returns null if no child under rootView has this ID, which ends the lookups early.
            PickerView mPickerView = ViewBindings.findChildViewById(rootView, id);
            if (mPickerView == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            // All three lookups succeeded. A root that is not a RelativeLayout makes the cast
            // throw.
            return new PopupOpenaccountx2FrombottomBinding((RelativeLayout) rootView, llPopup, mPickerView, tvFinish);
        }
        // Turns the numeric ID into its resource name so the exception text names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
