/*
 * Wraps the promo list layout, rooted in a RelativeLayout, in a holder for its empty-state view,
 * list and refresh container. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order and throws on the first one that is absent. llParent
 * is not looked up as a child: it is the root view itself, so llParent and getRoot return the same
 * object.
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
import cn.com.nortavo.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPromoAllBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RelativeLayout llParent;

    @NonNull
    public final MyRecyclerView recyclerPromo;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentPromoAllBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llEmpty,
                                    @NonNull RelativeLayout llParent, @NonNull MyRecyclerView recyclerPromo,
                                    @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.llParent = llParent;
        this.recyclerPromo = recyclerPromo;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing the parent while not attaching lets the parent supply layout params; the view is
        // attached only when the caller asks for it.
        View root = inflater.inflate(R.layout.fragment_promo_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoAllBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id it is about to search for before the lookup. A break therefore
        // leaves id naming the view that failed. For example, if ll_empty is found but
        // recyclerPromo is not, the message reports recyclerPromo.
        missingId:
        {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            // No lookup happens here, and the cast fails with ClassCastException unless the root
            // is a RelativeLayout.
            RelativeLayout llParent = (RelativeLayout) rootView;

            id = R.id.recyclerPromo;
            MyRecyclerView recyclerPromo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPromo == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeeded, so every field passed in is
            // non-null.
            return new FragmentPromoAllBinding((RelativeLayout) rootView, llEmpty, llParent, recyclerPromo,
                    refreshLayout);
        }
        // Reached only through a break, so getResourceName resolves the id of the first missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
