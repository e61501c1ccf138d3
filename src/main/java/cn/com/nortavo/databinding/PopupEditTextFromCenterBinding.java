/*
 * Binds the popup_edit_text_from_center layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up six required children by ID and passes them, with the root
 * cast to LinearLayout, to the private constructor. Callers then reach etGroupName, guideline,
 * tvTitle, tvRemarkError, tvCancel and tvConfirm through public final fields, and the root through
 * getRoot. If any child is absent, bind throws rather than returning a partial binding.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupEditTextFromCenterBinding implements ViewBinding {
    /**
     * Kept private so getRoot is the only way to reach it. It is typed LinearLayout because bind
     * casts the view it is given to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etGroupName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCancel;

    @NonNull
    public final CustomAutoLowerCaseTextView tvConfirm;

    @NonNull
    public final TextView tvRemarkError;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private PopupEditTextFromCenterBinding(@NonNull LinearLayout rootView, @NonNull EditText etGroupName,
            @NonNull Guideline guideline, @NonNull CustomAutoLowerCaseTextView tvCancel,
            @NonNull CustomAutoLowerCaseTextView tvConfirm, @NonNull TextView tvRemarkError,
            @NonNull CustomAutoLowerCaseTextView tvTitle) {
        this.rootView = rootView;
        this.etGroupName = etGroupName;
        this.guideline = guideline;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvRemarkError = tvRemarkError;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupEditTextFromCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupEditTextFromCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout params that suit it. Attaching
        // is left to the code below, so bind always receives the layout's own root rather than the
        // parent. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.popup_edit_text_from_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupEditTextFromCenterBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // child that was not found. For example, if et_group_name is present but guideline is not,
        // the second step breaks and the error reports guideline.
        int id;
        missingId: {
            id = R.id.et_group_name;
            // findChildViewById searches the views under rootView. A null result means the tree
            // holds no child with this ID.
            EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etGroupName == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            CustomAutoLowerCaseTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_remark_error;
            TextView tvRemarkError = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkError == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new PopupEditTextFromCenterBinding((LinearLayout) rootView, etGroupName, guideline, tvCancel,
                    tvConfirm, tvRemarkError, tvTitle);
        }
        // Converts the numeric ID into its full resource name so that the exception message can be
        // read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
