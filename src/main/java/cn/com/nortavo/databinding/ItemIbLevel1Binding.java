/*
 * Binds the item_ib_level_1 layout: a LinearLayout root holding a nested LinearLayout and three
 * CustomAutoLowerCaseTextView children. inflate creates the layout and hands the root to bind.
 * bind fetches the four children by id in order and builds the binding only if all are found, so
 * the public fields are never null. A missing child ends binding with a NullPointerException
 * carrying that child's resource name.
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

public final class ItemIbLevel1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested container found by id under the root. It is a different object from the root that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llLevel1Ib;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLevel1Account;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLevel1Nickname;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLevel1Num;

    private ItemIbLevel1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLevel1Ib,
        @NonNull CustomAutoLowerCaseTextView tvLevel1Account,
        @NonNull CustomAutoLowerCaseTextView tvLevel1Nickname,
        @NonNull CustomAutoLowerCaseTextView tvLevel1Num) {
        this.rootView = rootView;
        this.llLevel1Ib = llLevel1Ib;
        this.tvLevel1Account = tvLevel1Account;
        this.tvLevel1Nickname = tvLevel1Nickname;
        this.tvLevel1Num = tvLevel1Num;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIbLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIbLevel1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates item_ib_level_1 against the parent so the root gets matching layout params. It
        // is added to the parent only through the explicit addView when attachToParent is true.
        View root = inflater.inflate(R.layout.item_ib_level_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIbLevel1Binding bind(@NonNull View rootView) {
        // id holds the last looked-up view, reported below if that view is missing.
        int id;
        // Each lookup stores its id before searching, so after a break the error path knows which
        // view was missing.
        missingId: {
            id = R.id.ll_level_1_ib;
            LinearLayout llLevel1Ib = ViewBindings.findChildViewById(rootView, id);
            if (llLevel1Ib == null) {
                break missingId;
            }

            id = R.id.tv_level_1_account;
            CustomAutoLowerCaseTextView tvLevel1Account = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel1Account == null) {
                break missingId;
            }

            id = R.id.tv_level_1_nickname;
            CustomAutoLowerCaseTextView tvLevel1Nickname = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel1Nickname == null) {
                break missingId;
            }

            id = R.id.tv_level_1_num;
            CustomAutoLowerCaseTextView tvLevel1Num = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel1Num == null) {
                break missingId;
            }

            // Fields are wired only here, once every lookup has passed. The root must be a
            // LinearLayout for the cast to succeed.
            return new ItemIbLevel1Binding((LinearLayout) rootView, llLevel1Ib, tvLevel1Account,
                    tvLevel1Nickname, tvLevel1Num);
        }
        // The message carries the resource name, not the number. For example, a layout lacking
        // tv_level_1_nickname yields a name ending in id/tv_level_1_nickname, and any later ids
        // are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
