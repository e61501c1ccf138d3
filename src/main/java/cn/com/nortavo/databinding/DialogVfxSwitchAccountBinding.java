/*
 * Wraps the inflated dialog_vfx_switch_account layout and holds its four text views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called directly on a root view that is already inflated. bind looks up each
 * child in a fixed order and builds the binding only when all four are present. Otherwise it
 * throws a NullPointerException that names the first ID that was missing.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class DialogVfxSwitchAccountBinding implements ViewBinding {
    /**
     * The root is held privately and returned by getRoot, so the LinearLayout type here means the
     * layout's root must be a LinearLayout for bind's cast to succeed.
     */
    private final LinearLayout rootView;

    public final CustomAutoLowerCaseTextView tvCancel;

    public final CustomAutoLowerCaseTextView tvConfirm;

    public final CustomAutoLowerCaseTextView tvMsg;

    public final CustomAutoLowerCaseTextView tvTitle;

    private DialogVfxSwitchAccountBinding(LinearLayout rootView,
            CustomAutoLowerCaseTextView tvCancel,
            CustomAutoLowerCaseTextView tvConfirm,
            CustomAutoLowerCaseTextView tvMsg,
            CustomAutoLowerCaseTextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the layout gets no parent layout params and is not attached
     * anywhere.
     */
    public static DialogVfxSwitchAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogVfxSwitchAccountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply layout params, while attaching is done by the
        // explicit addView below; if attachToParent is true, parent must not be null or addView
        // throws.
        View view = inflater.inflate(R.layout.dialog_vfx_switch_account, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static DialogVfxSwitchAccountBinding bind(View rootView) {
        // i always holds the ID currently being looked up, so after a miss it names the absent
        // view. For example, if the first lookup succeeds and the second returns null, the message
        // reports the second ID.
        int i = 2131363829;
        CustomAutoLowerCaseTextView customAutoLowerCaseTextView1 = (CustomAutoLowerCaseTextView) ViewBindings
                .findChildViewById(rootView, 2131363829);
        if (customAutoLowerCaseTextView1 != null) {
            i = 2131363853;
            CustomAutoLowerCaseTextView customAutoLowerCaseTextView2 = (CustomAutoLowerCaseTextView) ViewBindings
                    .findChildViewById(rootView, 2131363853);
            if (customAutoLowerCaseTextView2 != null) {
                i = R.id.tv_msg;
                CustomAutoLowerCaseTextView customAutoLowerCaseTextView3 = (CustomAutoLowerCaseTextView) ViewBindings
                        .findChildViewById(rootView, R.id.tv_msg);
                if (customAutoLowerCaseTextView3 != null) {
                    i = 2131364179;
                    CustomAutoLowerCaseTextView customAutoLowerCaseTextView4 = (CustomAutoLowerCaseTextView) ViewBindings
                            .findChildViewById(rootView, 2131364179);
                    // The views are passed in lookup order, so the first found becomes tvCancel,
                    // then tvConfirm, tvMsg and tvTitle.
                    if (customAutoLowerCaseTextView4 != null)
                        return new DialogVfxSwitchAccountBinding((LinearLayout) rootView,
                                customAutoLowerCaseTextView1, customAutoLowerCaseTextView2,
                                customAutoLowerCaseTextView3, customAutoLowerCaseTextView4);
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into a readable
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
