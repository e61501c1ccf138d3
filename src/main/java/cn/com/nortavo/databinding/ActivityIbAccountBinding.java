/*
 * Holds direct references to the views of the activity_ib_account layout. An instance comes from
 * inflate, which inflates the layout and hands the root to bind, or from calling bind on an
 * existing root. bind looks up each required child by id in a fixed order and throws an exception
 * naming the first id it cannot find. The root LinearLayout is stored twice: as rootView for
 * getRoot and as the public rlRoot.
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
import cn.com.nortavo.view.MyRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIbAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoSearch;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Refers to the same object as rootView, because bind assigns the root to it instead of
     * looking it up.
     */
    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbAccount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbAccountTitle;

    private ActivityIbAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoSearch,
            @NonNull MyRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull LinearLayout rlRoot, @NonNull CustomAutoLowerCaseTextView tvIbAccount,
            @NonNull CustomAutoLowerCaseTextView tvIbAccountTitle) {
        this.rootView = rootView;
        this.llNoSearch = llNoSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlRoot = rlRoot;
        this.tvIbAccount = tvIbAccount;
        this.tvIbAccountTitle = tvIbAccountTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root receives no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // parameters; attaching happens afterwards only when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_ib_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbAccountBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the code after the labelled block can name the
        // missing view.
        int id;
        missingId: {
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

            // rlRoot needs no lookup and no null check because it is the root itself, so it can
            // never be missing; the cast does require the root to be a LinearLayout.
            LinearLayout rlRoot = (LinearLayout) rootView;

            id = R.id.tvIbAccount;
            CustomAutoLowerCaseTextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvIbAccount == null) {
                break missingId;
            }

            id = R.id.tvIbAccountTitle;
            CustomAutoLowerCaseTextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIbAccountTitle == null) {
                break missingId;
            }

            // Reached only after all five looked-up children are non-null; the root is passed
            // twice, as rootView and as rlRoot.
            return new ActivityIbAccountBinding((LinearLayout) rootView, llNoSearch, recyclerView, refreshLayout,
                    rlRoot, tvIbAccount, tvIbAccountTitle);
        }
        // Turns the id of the failed lookup into its resource name, so a missing tvIbAccount is
        // reported by its id/tvIbAccount entry rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
