/*
 * Binds the popup_promo_select_account layout: a LinearLayout root with a CheckBox and five text
 * views under it, found by id in bind and kept in final fields. Either inflate overload inflates
 * the layout and hands the root to bind. Bind reaches the private constructor only after every
 * lookup has succeeded, so each field of a built instance is non-null.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupPromoSelectAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCancel;

    @NonNull
    public final CustomAutoLowerCaseTextView tvConfirm;

    @NonNull
    public final CustomAutoLowerCaseTextView tvEmptyWarning;

    /**
     * The only text field typed as a plain TextView rather than CustomAutoLowerCaseTextView,
     * matching how bind reads id tvSelectAccount.
     */
    @NonNull
    public final TextView tvSelectAccount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSelectAccountTitle;

    private PopupPromoSelectAccountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgreement,
            @NonNull CustomAutoLowerCaseTextView tvCancel, @NonNull CustomAutoLowerCaseTextView tvConfirm,
            @NonNull CustomAutoLowerCaseTextView tvEmptyWarning, @NonNull TextView tvSelectAccount, @NonNull CustomAutoLowerCaseTextView tvSelectAccountTitle) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvEmptyWarning = tvEmptyWarning;
        this.tvSelectAccount = tvSelectAccount;
        this.tvSelectAccountTitle = tvSelectAccountTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPromoSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, the parent must be non-null, since it is used directly to add the
     * root. Otherwise the parent is used only to build the root's layout params.
     */
    @NonNull
    public static PopupPromoSelectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_promo_select_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in the order below and stops at the first missing one. A layout missing several
     * of them reports only the earliest, for example cb_agreement ahead of tv_Cancel.
     */
    @NonNull
    public static PopupPromoSelectAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.tv_Cancel;
            CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_Confirm;
            CustomAutoLowerCaseTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvEmptyWarning;
            CustomAutoLowerCaseTextView tvEmptyWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyWarning == null) {
                break missingId;
            }

            id = R.id.tvSelectAccount;
            TextView tvSelectAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAccount == null) {
                break missingId;
            }

            id = R.id.tvSelectAccountTitle;
            CustomAutoLowerCaseTextView tvSelectAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAccountTitle == null) {
                break missingId;
            }

            // All six lookups succeeded. The root is cast to LinearLayout here, which throws a
            // ClassCastException for any other root type.
            return new PopupPromoSelectAccountBinding((LinearLayout) rootView, cbAgreement, tvCancel, tvConfirm,
                    tvEmptyWarning, tvSelectAccount, tvSelectAccountTitle);
        }
        // Reached only through a break, with id left at the lookup that returned null. Its
        // resource name is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
