/*
 * Binds the popup_login_details layout to seven required children under a RelativeLayout root.
 * They are llDone and llPopup (LinearLayouts), tvAccount and tvCancel
 * (CustomAutoLowerCaseTextViews), and three TextViews: tvLogindetails, tvLogindetailsDcsp and
 * tvSendnow. inflate builds the tree and passes its root to bind, which resolves the children in
 * declaration order. If every child is found, bind hands them to the private constructor.
 * Otherwise it throws a NullPointerException naming the first missing ID, so no binding with null
 * fields is ever returned.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupLoginDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llDone;

    @NonNull
    public final LinearLayout llPopup;

    @NonNull
    public final CustomAutoLowerCaseTextView tvAccount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCancel;

    /**
     * Declared as TextView rather than CustomAutoLowerCaseTextView, so only TextView methods are
     * available without a cast.
     */
    @NonNull
    public final TextView tvLogindetails;

    @NonNull
    public final TextView tvLogindetailsDcsp;

    @NonNull
    public final TextView tvSendnow;

    /**
     * Each argument is a view that bind has already found, which is why all of them are non-null.
     */
    private PopupLoginDetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDone,
            @NonNull LinearLayout llPopup, @NonNull CustomAutoLowerCaseTextView tvAccount,
            @NonNull CustomAutoLowerCaseTextView tvCancel, @NonNull TextView tvLogindetails,
            @NonNull TextView tvLogindetailsDcsp, @NonNull TextView tvSendnow) {
        this.rootView = rootView;
        this.llDone = llDone;
        this.llPopup = llPopup;
        this.tvAccount = tvAccount;
        this.tvCancel = tvCancel;
        this.tvLogindetails = tvLogindetails;
        this.tvLogindetailsDcsp = tvLogindetailsDcsp;
        this.tvSendnow = tvSendnow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLoginDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLoginDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, which makes it return the layout root for bind. The
        // optional parent still supplies layout params. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.popup_login_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLoginDetailsBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it still holds the ID that returned null. For
        // example, if ll_done, llPopup and tvAccount are found but tvCancel is not, the fourth
        // step breaks and tvCancel is reported.
        int id;
        missingId: {
            id = R.id.ll_done;
            // findChildViewById searches the views under rootView and yields null when none has
            // this ID.
            LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
            if (llDone == null) {
                break missingId;
            }

            id = R.id.llPopup;
            LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
            if (llPopup == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            CustomAutoLowerCaseTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The underscore form tv_logindetails is the resource ID, while the field is named
            // tvLogindetails. Renaming the ID in the layout changes this constant.
            id = R.id.tv_logindetails;
            TextView tvLogindetails = ViewBindings.findChildViewById(rootView, id);
            if (tvLogindetails == null) {
                break missingId;
            }

            id = R.id.tvLogindetailsDcsp;
            TextView tvLogindetailsDcsp = ViewBindings.findChildViewById(rootView, id);
            if (tvLogindetailsDcsp == null) {
                break missingId;
            }

            id = R.id.tvSendnow;
            TextView tvSendnow = ViewBindings.findChildViewById(rootView, id);
            if (tvSendnow == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. The root must be a RelativeLayout,
            // or the cast throws.
            return new PopupLoginDetailsBinding((RelativeLayout) rootView, llDone, llPopup, tvAccount, tvCancel,
                    tvLogindetails, tvLogindetailsDcsp, tvSendnow);
        }
        // Converts the failed numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
