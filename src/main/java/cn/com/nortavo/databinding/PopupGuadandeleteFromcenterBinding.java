/*
 * Connects the popup_guadandelete_fromcenter layout to four CustomAutoLowerCaseTextView fields:
 * tvCheckBtn, tvInfo1, tvInfo2 and tvYes. Either inflate method creates the tree and delegates to
 * bind. bind resolves each child by ID in a fixed order and builds the binding around the
 * LinearLayout root. A missing child stops bind with a NullPointerException that names the first
 * missing ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupGuadandeleteFromcenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCheckBtn;

    @NonNull
    public final CustomAutoLowerCaseTextView tvInfo1;

    @NonNull
    public final CustomAutoLowerCaseTextView tvInfo2;

    @NonNull
    public final CustomAutoLowerCaseTextView tvYes;

    /**
     * Every argument comes from a successful lookup in bind, which is why the fields can be
     * declared non-null.
     */
    private PopupGuadandeleteFromcenterBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvCheckBtn, @NonNull CustomAutoLowerCaseTextView tvInfo1,
            @NonNull CustomAutoLowerCaseTextView tvInfo2, @NonNull CustomAutoLowerCaseTextView tvYes) {
        this.rootView = rootView;
        this.tvCheckBtn = tvCheckBtn;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupGuadandeleteFromcenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container. The returned root has no parent and no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupGuadandeleteFromcenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself.
        // Attaching happens manually afterwards, and only when requested. Requesting it with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.popup_guadandelete_fromcenter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupGuadandeleteFromcenterBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that the code after the labeled block knows which ID
        // failed. For example, a layout lacking tv_info2 stops at the third step, after tvCheckBtn
        // and tvInfo1 were found.
        int id;
        missingId: {
            id = R.id.tv_check_btn;
            CustomAutoLowerCaseTextView tvCheckBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBtn == null) {
                break missingId;
            }

            id = R.id.tv_info1;
            CustomAutoLowerCaseTextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_info2;
            CustomAutoLowerCaseTextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_Yes;
            CustomAutoLowerCaseTextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // Only reached when all four views were found. The root must really be a LinearLayout,
            // or the cast throws.
            return new PopupGuadandeleteFromcenterBinding((LinearLayout) rootView, tvCheckBtn, tvInfo1, tvInfo2, tvYes);
        }
        // Looks up the resource name for the failed ID to put it in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
