/*
 * Wraps the promo container layout, rooted in a ConstraintLayout, in a holder exposing a TabLayout
 * and a ViewPager2. Both inflate overloads create the tree and then run bind. bind finds the tab
 * strip first and the pager second, throwing on whichever is missing first. Any link between the
 * tabs and the pager is made by the caller, not here.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.nortavo.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPromoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    private FragmentPromoBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout mTabLayout,
                                 @NonNull ViewPager2 mViewPager) {
        this.rootView = rootView;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The view is inflated unattached and added by hand on request, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought. Leaving the block early
        // therefore reports that exact view; a missing tab layout is reported before the pager is
        // even searched.
        missingId:
        {
            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new FragmentPromoBinding((ConstraintLayout) rootView, mTabLayout, mViewPager);
        }
        // The resource name replaces the bare integer id in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
