/*
 * Holds direct references to the views of a row inflated from item_recycler_follow_list: a
 * CircleImageView, an ImageView and three text views under a LinearLayout root. The inflate
 * overloads build the view tree and hand its root to bind. bind finds each child by id in a fixed
 * order and either constructs the binding or throws, naming the first id it could not find; only
 * these final references are stored.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecyclerFollowListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final ImageView ivFollowState;

    @NonNull
    public final CustomAutoLowerCaseTextView tvDataLogin;

    @NonNull
    public final CustomAutoLowerCaseTextView tvFansCount;

    @NonNull
    public final CustomAutoLowerCaseTextView tvName;

    private ItemRecyclerFollowListBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civHead, @NonNull ImageView ivFollowState,
            @NonNull CustomAutoLowerCaseTextView tvDataLogin,
            @NonNull CustomAutoLowerCaseTextView tvFansCount,
            @NonNull CustomAutoLowerCaseTextView tvName) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.ivFollowState = ivFollowState;
        this.tvDataLogin = tvDataLogin;
        this.tvFansCount = tvFansCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is inflated without container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerFollowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the inflated root; when a parent is
        // given, it only supplies layout params here.
        View root = inflater.inflate(R.layout.item_recycler_follow_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerFollowListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every failed check breaks out with id set to the view just looked up; since civ_head is
        // checked first, a layout missing both civ_head and tv_name is reported as missing
        // civ_head.
        missingId: {
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.iv_follow_state;
            ImageView ivFollowState = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowState == null) {
                break missingId;
            }

            id = R.id.tv_data_login;
            CustomAutoLowerCaseTextView tvDataLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvDataLogin == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            CustomAutoLowerCaseTextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException even when all five children are present.
            return new ItemRecyclerFollowListBinding((LinearLayout) rootView, civHead,
                    ivFollowState, tvDataLogin, tvFansCount, tvName);
        }
        // getResourceName gives the failing id in package:id/entry form, and that name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
