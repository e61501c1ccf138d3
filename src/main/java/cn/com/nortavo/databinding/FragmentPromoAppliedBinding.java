/*
 * Wraps the applied-promos layout, rooted in a LinearLayout, in a holder for its empty-state view,
 * topic list and refresh container. The inflate overloads build the tree and hand it to bind. bind
 * looks up the three children in order, stops at the first missing one, and reports it by resource
 * name in a NullPointerException. No holder is ever returned with a null view field.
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
import cn.com.nortavo.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPromoAppliedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final MyRecyclerView recyclerTopics;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    private FragmentPromoAppliedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
                                        @NonNull MyRecyclerView recyclerTopics,
                                        @NonNull SmartRefreshLayout refreshlayout) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.recyclerTopics = recyclerTopics;
        this.refreshlayout = refreshlayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoAppliedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoAppliedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates unattached, so the returned root is the layout's own root; the parent is joined
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_promo_applied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoAppliedBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that a break leaves it pointing at the child that
        // was not found. For example, a layout without refreshlayout fails on the third check and
        // reports that id.
        missingId:
        {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recycler_topics;
            MyRecyclerView recyclerTopics = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTopics == null) {
                break missingId;
            }

            id = R.id.refreshlayout;
            SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshlayout == null) {
                break missingId;
            }

            // The root cast requires the layout to start with a LinearLayout; otherwise it throws
            // ClassCastException after all the lookups have passed.
            return new FragmentPromoAppliedBinding((LinearLayout) rootView, llEmpty, recyclerTopics,
                    refreshlayout);
        }
        // Only reachable after a break, so id holds the missing child's id at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
