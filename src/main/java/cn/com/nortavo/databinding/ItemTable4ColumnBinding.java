/*
 * Binds the item_table_4_column layout, a LinearLayout root holding four text cells, and exposes
 * each cell as a public final field. inflate builds the view tree and hands its root to bind. bind
 * searches below that root for each cell in turn and calls the private constructor only once all
 * four are found. Callers can then keep the binding and set cell text without further lookups.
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

public final class ItemTable4ColumnBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle1;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle2;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle3;

    @NonNull
    public final CustomAutoLowerCaseTextView tvTableTitle4;

    private ItemTable4ColumnBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle1,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle2,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle3,
            @NonNull CustomAutoLowerCaseTextView tvTableTitle4) {
        this.rootView = rootView;
        this.tvTableTitle1 = tvTableTitle1;
        this.tvTableTitle2 = tvTableTitle2;
        this.tvTableTitle3 = tvTableTitle3;
        this.tvTableTitle4 = tvTableTitle4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout_ attributes produce no layout params, and nothing is
     * attached.
     */
    @NonNull
    public static ItemTable4ColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTable4ColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that layout params are built for it. Attaching is left to
        // addView below, so that inflate returns the root itself for bind.
        View root = inflater.inflate(R.layout.item_table_4_column, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTable4ColumnBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // Lookups run from title1 to title4, so the error names the first absent cell. For
            // example, if title2 and title4 are both missing, the message names tv_Table_title2.
            id = R.id.tv_Table_title1;
            CustomAutoLowerCaseTextView tvTableTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_Table_title2;
            CustomAutoLowerCaseTextView tvTableTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_Table_title3;
            CustomAutoLowerCaseTextView tvTableTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_Table_title4;
            CustomAutoLowerCaseTextView tvTableTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTitle4 == null) {
                break missingId;
            }

            // All four cells have the same type, so the compiler cannot catch a swapped argument
            // here. Only the position of each argument ties it to its field. The cast also
            // requires the layout's root to be a LinearLayout.
            return new ItemTable4ColumnBinding((LinearLayout) rootView, tvTableTitle1, tvTableTitle2,
                    tvTableTitle3, tvTableTitle4);
        }
        // Converts the numeric id into a readable name, for example
        // "cn.com.nortavo:id/tv_Table_title3", and appends it to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
