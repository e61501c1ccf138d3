/*
 * Binds the item_recycler_mine_chart layout: a RelativeLayout root holding a VFXBesselChart and
 * two ImageViews, ivLeft and ivRight. inflate creates the tree and passes its root to bind. bind
 * finds the three children by id in order and either builds the binding or throws with the name of
 * the first missing id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.VFXBesselChart;

/**
 * Only bind can create instances, and the fields are final, so each binding stays tied to one view
 * tree.
 */
public final class ItemRecyclerMineChartBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final VFXBesselChart besselchart;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    private ItemRecyclerMineChartBinding(@NonNull RelativeLayout rootView,
            @NonNull VFXBesselChart besselchart, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight) {
        this.rootView = rootView;
        this.besselchart = besselchart;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerMineChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerMineChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the call returns the root itself; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_recycler_mine_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerMineChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The checks run besselchart, iv_left, iv_right; a layout lacking both iv_left and
        // iv_right is reported as missing iv_left.
        missingId: {
            id = R.id.besselchart;
            VFXBesselChart besselchart = ViewBindings.findChildViewById(rootView, id);
            if (besselchart == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            return new ItemRecyclerMineChartBinding((RelativeLayout) rootView, besselchart, ivLeft,
                    ivRight);
        }
        // Resolves the failing id to a package:id/entry name, for example one ending in
        // id/iv_right when only that image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
