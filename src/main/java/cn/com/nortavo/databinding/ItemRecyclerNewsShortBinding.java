/*
 * Binds the item_recycler_news_short layout: a LinearLayout root containing a RecyclerView and
 * four text views, tvContent, tvDate, tvDot and tvLine. Either inflate overload builds the view
 * tree and forwards its root to bind. bind looks up the five children by id in a fixed order and
 * returns a binding only when all are present; otherwise it throws with the first missing id's
 * resource name.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerNewsShortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; this binding sets no adapter or layout manager on the nested
     * list.
     */
    @NonNull
    public final RecyclerView recyclerviewImg;

    @NonNull
    public final CustomAutoLowerCaseTextView tvContent;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDate;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDot;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLine;

    private ItemRecyclerNewsShortBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerviewImg, @NonNull CustomAutoLowerCaseTextView tvContent,
            @NonNull CustomAutoLowerCaseTextView tvDate, @NonNull CustomAutoLowerCaseTextView tvDot,
            @NonNull CustomAutoLowerCaseTextView tvLine) {
        this.rootView = rootView;
        this.recyclerviewImg = recyclerviewImg;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDot = tvDot;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerNewsShortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerNewsShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it hands back the root view; attaching is then
        // done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recycler_news_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerNewsShortBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break leaves id at the lookup that failed; because recyclerview_img comes first, a
        // layout missing both it and tv_date reports recyclerview_img.
        missingId: {
            id = R.id.recyclerview_img;
            RecyclerView recyclerviewImg = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewImg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_dot;
            CustomAutoLowerCaseTextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_line;
            CustomAutoLowerCaseTextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout throws ClassCastException for a root of any
            // other type, even when all five children were found.
            return new ItemRecyclerNewsShortBinding((LinearLayout) rootView, recyclerviewImg,
                    tvContent, tvDate, tvDot, tvLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
