/*
 * Binds the item_welfare_rules layout, a LinearLayout root holding a title and a content text
 * view. Both inflate overloads give the inflated root to bind. bind resolves the content view
 * first and then the title, and calls the private constructor only when both are found. Otherwise
 * it throws a NullPointerException naming the absent id.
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

public final class ItemWelfareRulesBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomAutoLowerCaseTextView tvItemContent;

    @NonNull
    public final CustomAutoLowerCaseTextView tvItemTitle;

    private ItemWelfareRulesBinding(@NonNull LinearLayout rootView,
            @NonNull CustomAutoLowerCaseTextView tvItemContent,
            @NonNull CustomAutoLowerCaseTextView tvItemTitle) {
        this.rootView = rootView;
        this.tvItemContent = tvItemContent;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent drops the root's layout_ attributes and leaves it unattached.
     */
    @NonNull
    public static ItemWelfareRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelfareRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only for layout params. The call returns the row root, and
        // attaching happens just below.
        View root = inflater.inflate(R.layout.item_welfare_rules, parent, false);
        // When the flag is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelfareRulesBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            // The content view is checked before the title, so if both are missing, the error
            // names tv_ItemContent.
            id = R.id.tv_ItemContent;
            CustomAutoLowerCaseTextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_ItemTitle;
            CustomAutoLowerCaseTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Both arguments are CustomAutoLowerCaseTextView, so only their order, content then
            // title, keeps them matched to the right fields.
            return new ItemWelfareRulesBinding((LinearLayout) rootView, tvItemContent, tvItemTitle);
        }
        // Turns the id into a name such as "cn.com.nortavo:id/tv_ItemTitle" for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
