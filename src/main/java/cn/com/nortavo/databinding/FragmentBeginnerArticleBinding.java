/*
 * Binds the fragment_beginner_article layout and exposes its list and its pull-to-refresh
 * container. The inflate overloads inflate and optionally attach the layout, then call bind. bind
 * first requires the RecyclerView, then the SmartRefreshLayout. If either is missing it throws
 * with the name of the first missing one.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBeginnerArticleBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerview;

    public final SmartRefreshLayout refreshlayout;

    private FragmentBeginnerArticleBinding(LinearLayout rootView,
            RecyclerView recyclerview, SmartRefreshLayout refreshlayout) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.refreshlayout = refreshlayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent, the root gets no layout params from a container and stays detached.
     */
    public static FragmentBeginnerArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBeginnerArticleBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is separate from inflation; attachToParent true requires a non-null parent
        // for addView.
        View view = inflater.inflate(R.layout.fragment_beginner_article, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentBeginnerArticleBinding bind(View rootView) {
        // i tracks the ID being looked up so the error names the missing view. If the RecyclerView
        // is found but the refresh layout is not, i has moved on to refreshlayout and the message
        // reports that.
        int i = 2131363078;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                2131363078);
        if (recyclerView != null) {
            i = R.id.refreshlayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings
                    .findChildViewById(rootView, R.id.refreshlayout);
            if (smartRefreshLayout != null)
                return new FragmentBeginnerArticleBinding((LinearLayout) rootView, recyclerView,
                        smartRefreshLayout);
        }
        // Only reached on a failed lookup; on success the method has already returned.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
