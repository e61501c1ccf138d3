/*
 * Binds the fragment_beginner_video layout, exposing a RecyclerView and the SmartRefreshLayout
 * around it. Both inflate overloads funnel into bind. bind looks up the list first and then the
 * refresh layout, and builds the binding only when both exist.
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

public final class FragmentBeginnerVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerview;

    public final SmartRefreshLayout refreshlayout;

    private FragmentBeginnerVideoBinding(LinearLayout rootView,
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
     * Inflates with no parent and no attachment.
     */
    public static FragmentBeginnerVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBeginnerVideoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; when attachToParent is true, parent
        // must be non-null for addView.
        View view = inflater.inflate(R.layout.fragment_beginner_video, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentBeginnerVideoBinding bind(View rootView) {
        // i follows the lookup in progress. A null RecyclerView leaves i at its first value, while
        // a null refresh layout leaves i at refreshlayout, so the exception names whichever view
        // was absent.
        int i = 2131363078;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView,
                2131363078);
        if (recyclerView != null) {
            i = R.id.refreshlayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings
                    .findChildViewById(rootView, R.id.refreshlayout);
            if (smartRefreshLayout != null)
                return new FragmentBeginnerVideoBinding((LinearLayout) rootView, recyclerView,
                        smartRefreshLayout);
        }
        // Converts the failing ID into a resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
