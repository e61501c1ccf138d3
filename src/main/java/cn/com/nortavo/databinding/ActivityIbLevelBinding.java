/*
 * Binds the activity_ib_level layout by id lookup. bind checks each required child in turn, throws
 * with the resource name of the first one missing, and otherwise builds an immutable holder. The
 * title area is an included layout, so it is wrapped in its own CommonTitleLayoutBinding rather
 * than kept as a plain view. Both inflate overloads funnel into bind, and the root must be a
 * RelativeLayout, exposed both by getRoot and as rlRoot.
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

public final class ActivityIbLevelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View gapline;

    @NonNull
    public final LinearLayout llMyIbAccount;

    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRoot;

    /**
     * A nested binding created by CommonTitleLayoutBinding.bind from the included root, giving
     * access to the title's own views.
     */
    @NonNull
    public final CommonTitleLayoutBinding titleLayout;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbAccount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvIbAccountTitle;

    private ActivityIbLevelBinding(@NonNull RelativeLayout rootView, @NonNull View gapline,
            @NonNull LinearLayout llMyIbAccount, @NonNull MyRecyclerView recyclerView,
            @NonNull RelativeLayout rlRoot, @NonNull CommonTitleLayoutBinding titleLayout,
            @NonNull CustomAutoLowerCaseTextView tvIbAccount,
            @NonNull CustomAutoLowerCaseTextView tvIbAccountTitle) {
        this.rootView = rootView;
        this.gapline = gapline;
        this.llMyIbAccount = llMyIbAccount;
        this.recyclerView = recyclerView;
        this.rlRoot = rlRoot;
        this.titleLayout = titleLayout;
        this.tvIbAccount = tvIbAccount;
        this.tvIbAccountTitle = tvIbAccountTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIbLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIbLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand, so bind always receives the layout's own
        // top view. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_ib_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIbLevelBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view used in the
        // exception message.
        missingId: {
            id = R.id.gapline;
            View gapline = ViewBindings.findChildViewById(rootView, id);
            if (gapline == null) {
                break missingId;
            }

            id = R.id.ll_my_ib_account;
            LinearLayout llMyIbAccount = ViewBindings.findChildViewById(rootView, id);
            if (llMyIbAccount == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root itself serves as rlRoot; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.title_layout;
            // Looked up as a plain View first, so a missing include is reported like any other
            // missing id before it is bound.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

            id = R.id.tv_ib_account;
            CustomAutoLowerCaseTextView tvIbAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvIbAccount == null) {
                break missingId;
            }

            id = R.id.tv_ib_account_title;
            CustomAutoLowerCaseTextView tvIbAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIbAccountTitle == null) {
                break missingId;
            }

            return new ActivityIbLevelBinding((RelativeLayout) rootView, gapline, llMyIbAccount,
                    recyclerView, rlRoot, binding_titleLayout, tvIbAccount, tvIbAccountTitle);
        }
        // Reached only through a break; getResourceName converts the id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
