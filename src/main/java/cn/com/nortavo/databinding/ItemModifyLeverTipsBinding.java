/*
 * Holds typed references to the views of the item_modify_lever_tips layout, a LinearLayout with
 * two CustomAutoLowerCaseTextView children. Either inflate overload reads the layout and hands the
 * new root to bind. bind looks up tvModifyLever and then tvNameEn, and builds the holder only when
 * both exist; otherwise it throws, naming the first missing id.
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

public final class ItemModifyLeverTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvModifyLever;

    @NonNull
    public final CustomAutoLowerCaseTextView tvNameEn;

    private ItemModifyLeverTipsBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvModifyLever,
            @NonNull CustomAutoLowerCaseTextView tvNameEn) {
        this.rootView = rootView;
        this.tvModifyLever = tvModifyLever;
        this.tvNameEn = tvNameEn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container applies the root's layout attributes and the view comes
        // back detached, so the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemModifyLeverTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached. A given parent only supplies layout params for
        // the root, and attaching is done separately below.
        View rootView = inflater.inflate(R.layout.item_modify_lever_tips, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemModifyLeverTipsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception
        int id;
        // The labeled block is left by break as soon as a lookup returns null. Falling out of it
        // is the only way to reach the throw below.
        missingId:
        {
            id = R.id.tv_ModifyLever;
            CustomAutoLowerCaseTextView tvModifyLever = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyLever == null) {
                break missingId;
            }

            id = R.id.tv_NameEn;
            CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
            if (tvNameEn == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // fails here with a ClassCastException.
            return new ItemModifyLeverTipsBinding((LinearLayout) rootView, tvModifyLever, tvNameEn);
        }

        // getResourceName turns the numeric id back into its resource name, so the message names,
        // for example, tv_NameEn when that view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
