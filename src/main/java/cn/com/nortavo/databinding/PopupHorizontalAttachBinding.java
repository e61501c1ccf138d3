/*
 * Binds the popup_horizontal_attach layout, whose only required child is tvComment under a
 * ConstraintLayout root. inflate produces the tree and bind finds tvComment by ID before wrapping
 * both views. If tvComment is absent, bind throws instead of building the object.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupHorizontalAttachBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvComment;

    /**
     * Private, so an instance exists only after bind has found tvComment.
     */
    private PopupHorizontalAttachBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvComment) {
        this.rootView = rootView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupHorizontalAttachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupHorizontalAttachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only shapes the layout params. The later addView does the attaching,
        // so bind receives this layout's root and not the parent.
        View root = inflater.inflate(R.layout.popup_horizontal_attach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupHorizontalAttachBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so the failure path below can name it.
        int id;
        missingId: {
            id = R.id.tv_comment;
            CustomAutoLowerCaseTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout. Any other type throws
            // ClassCastException.
            return new PopupHorizontalAttachBinding((ConstraintLayout) rootView, tvComment);
        }
        // Reached only when tvComment was not found. The numeric ID is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
