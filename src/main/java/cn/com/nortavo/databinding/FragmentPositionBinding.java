/*
 * Binds the fragment_position layout, whose root is a SmartRefreshLayout, to typed references for
 * a LinearLayout, a RelativeLayout, a MyRecyclerView and two CustomAutoLowerCaseTextView children.
 * The inflate overloads build the view tree from R.layout.fragment_position and hand its root to
 * bind. bind looks up each child by id and only then calls the private constructor, so an instance
 * exists only when all of these views were found. A missing child stops binding with a
 * NullPointerException naming its resource id. The refreshlayout field is the root itself rather
 * than a looked-up child.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;
import cn.com.nortavo.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type Fragment position binding.
 */
public final class FragmentPositionBinding implements ViewBinding {
    /**
     * Returned by getRoot and the same object as refreshlayout, since bind casts the one root view
     * for both.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RelativeLayout llParent;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    @NonNull
    public final CustomAutoLowerCaseTextView tvCloseMultiple;

    @NonNull
    public final CustomAutoLowerCaseTextView tvStartTrading;

    private FragmentPositionBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout llEmpty, @NonNull RelativeLayout llParent,
            @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshlayout,
            @NonNull CustomAutoLowerCaseTextView tvCloseMultiple,
            @NonNull CustomAutoLowerCaseTextView tvStartTrading) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llParent = llParent;
        this.recyclerView = recyclerView;
        this.refreshlayout = refreshlayout;
        this.tvCloseMultiple = tvCloseMultiple;
        this.tvStartTrading = tvStartTrading;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate fragment position binding.
     *
     * @param inflater the inflater
     * @return the fragment position binding
     */
    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate fragment position binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the fragment position binding
     */
    @NonNull
    public static FragmentPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use parent to build the root's layout params
        // without attaching it. Attaching happens below only when asked, and then parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind fragment position binding.
     *
     * @param rootView the root view
     * @return the fragment position binding
     */
    @NonNull
    public static FragmentPositionBinding bind(@NonNull View rootView) {

        // id holds the last id tried, so after a break it names the child that was not found, and
        // the code after the block turns it into a resource name.
        int id;
        missingId:
        {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_parent;
            RelativeLayout llParent = ViewBindings.findChildViewById(rootView, id);
            if (llParent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Not looked up: ViewBindings.findChildViewById searches only below the root, so the
            // root SmartRefreshLayout can never match an id there. It is cast instead, and a root
            // of another type throws ClassCastException here.
            SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_CloseMultiple;
            CustomAutoLowerCaseTextView tvCloseMultiple = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseMultiple == null) {
                break missingId;
            }

            id = R.id.tv_StartTrading;
            CustomAutoLowerCaseTextView tvStartTrading = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTrading == null) {
                break missingId;
            }

            return new FragmentPositionBinding((SmartRefreshLayout) rootView, llEmpty, llParent,
                    recyclerView, refreshlayout, tvCloseMultiple, tvStartTrading);
        }
        // For example, if ll_empty is absent, the first check breaks out with id still equal to
        // R.id.ll_empty, and the message is "Missing required view with ID: " followed by a name
        // of the form package:id/ll_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
