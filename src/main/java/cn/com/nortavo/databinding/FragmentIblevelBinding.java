/*
 * Binds the fragment_iblevel layout, rooted in a FrameLayout, to typed fields for an empty-result
 * panel, a list and a SmartRefreshLayout. The inflate overloads build the tree and call bind. bind
 * resolves the three children by ID in order and stops at the first one missing, throwing with
 * that ID's resource name. Otherwise it builds the binding through the private constructor.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIblevelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llNoSearch;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Called only from bind once all three views are found, so none of the final fields is null.
     */
    private FragmentIblevelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNoSearch,
                                   @NonNull MyRecyclerView recyclerView,
                                   @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.llNoSearch = llNoSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIblevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIblevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent supplies layout params for the root, but attaching waits for the flag check
        // below, so the root is added at most once.
        View root = inflater.inflate(R.layout.fragment_iblevel, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIblevelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this block with id left at the missing view's ID, and
        // later lookups are skipped.
        missingId:
        {
            id = R.id.ll_no_search;
            LinearLayout llNoSearch = ViewBindings.findChildViewById(rootView, id);
            if (llNoSearch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout here, so a view with a different root type fails
            // with ClassCastException.
            return new FragmentIblevelBinding((FrameLayout) rootView, llNoSearch, recyclerView, refreshLayout
            );
        }
        // Maps the failed ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
