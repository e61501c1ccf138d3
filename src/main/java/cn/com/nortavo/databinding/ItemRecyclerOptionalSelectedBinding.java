/*
 * Binds the item_recycler_optional_selected layout: a LinearLayout root with an ImageView, ivEdit,
 * and two text views, tvDelete and tvNameEn. The inflate overloads create the view tree and call
 * bind. bind resolves the three children by id or throws, naming the first one missing. The
 * resulting binding holds only these final references.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerOptionalSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDelete;

    @NonNull
    public final CustomAutoLowerCaseTextView tvNameEn;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private ItemRecyclerOptionalSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEdit, @NonNull CustomAutoLowerCaseTextView tvDelete,
            @NonNull CustomAutoLowerCaseTextView tvNameEn) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.tvDelete = tvDelete;
        this.tvNameEn = tvNameEn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerOptionalSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerOptionalSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the inflated root is returned; if attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_recycler_optional_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerOptionalSelectedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // iv_edit, tv_delete and tv_name_en are checked in that order; if only tv_name_en is
        // absent, the first two lookups succeed and the message names tv_name_en.
        missingId: {
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            CustomAutoLowerCaseTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_name_en;
            CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
            if (tvNameEn == null) {
                break missingId;
            }

            return new ItemRecyclerOptionalSelectedBinding((LinearLayout) rootView, ivEdit,
                    tvDelete, tvNameEn);
        }
        // The failing id becomes its package:id/entry resource name, which is appended to the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
