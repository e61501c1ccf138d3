/*
 * Binds the item_table_5_column layout, a LinearLayout root with five text cells, each exposed as
 * a public final field. Both inflate overloads inflate item_table_5_column, optionally add the
 * result to a parent, and pass it to bind. bind resolves the cells one after another and builds
 * the binding only when all five exist. A missing cell stops the process with a
 * NullPointerException naming its id, so a partly bound row is never returned.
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

public final class ItemTable5ColumnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableCol5Title1;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableCol5Title2;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableCol5Title3;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableCol5Title4;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableCol5Title5;

    private ItemTable5ColumnBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvTableCol5Title1,
            @NonNull CustomAutoLowerCaseTextView tvTableCol5Title2,
            @NonNull CustomAutoLowerCaseTextView tvTableCol5Title3,
            @NonNull CustomAutoLowerCaseTextView tvTableCol5Title4,
            @NonNull CustomAutoLowerCaseTextView tvTableCol5Title5) {
        this.rootView = rootView;
        this.tvTableCol5Title1 = tvTableCol5Title1;
        this.tvTableCol5Title2 = tvTableCol5Title2;
        this.tvTableCol5Title3 = tvTableCol5Title3;
        this.tvTableCol5Title4 = tvTableCol5Title4;
        this.tvTableCol5Title5 = tvTableCol5Title5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root's XML layout_ attributes are
     * dropped and the caller must place the view itself.
     */
    @NonNull
    public static ItemTable5ColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTable5ColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent but not into it gives the root layout params that match the
        // parent's type. The call still returns the row root, not the parent.
        View root = inflater.inflate(R.layout.item_table_5_column, parent, false);
        // parent must be non-null whenever this flag is true, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTable5ColumnBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The five lookups go in column order, so when several cells are missing, the message
            // reports the lowest-numbered one, such as tv_TableCol5Title1 before
            // tv_TableCol5Title5.
            id = R.id.tv_TableCol5Title1;
            CustomAutoLowerCaseTextView tvTableCol5Title1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableCol5Title1 == null) {
                break missingId;
            }

            id = R.id.tv_TableCol5Title2;
            CustomAutoLowerCaseTextView tvTableCol5Title2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableCol5Title2 == null) {
                break missingId;
            }

            id = R.id.tv_TableCol5Title3;
            CustomAutoLowerCaseTextView tvTableCol5Title3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableCol5Title3 == null) {
                break missingId;
            }

            id = R.id.tv_TableCol5Title4;
            CustomAutoLowerCaseTextView tvTableCol5Title4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableCol5Title4 == null) {
                break missingId;
            }

            id = R.id.tv_TableCol5Title5;
            CustomAutoLowerCaseTextView tvTableCol5Title5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableCol5Title5 == null) {
                break missingId;
            }

            // The constructor takes five arguments of the same type, so only their position maps
            // each one to its field. Keep this order aligned with the parameter list. The root
            // cast throws ClassCastException unless the layout's root is a LinearLayout.
            return new ItemTable5ColumnBinding((LinearLayout) rootView, tvTableCol5Title1,
                    tvTableCol5Title2, tvTableCol5Title3, tvTableCol5Title4, tvTableCol5Title5);
        }
        // Produces a package:type/entry name, for example "cn.com.nortavo:id/tv_TableCol5Title4",
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
