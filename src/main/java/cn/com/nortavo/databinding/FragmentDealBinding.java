/*
 * Binds the fragment_deal layout, exposing a spacer view, a tab row container, a TabLayout and a
 * custom ViewPager. The inflate overloads inflate the layout, attach it only on request, then call
 * bind. bind checks the four views in a fixed order and returns a binding only when all are found.
 * On the first miss it throws a NullPointerException naming that view's ID.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomGestureViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDealBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Held as a plain View, so any view type under empty_space is accepted without a cast.
     */
    public final View emptySpace;

    public final LinearLayout llTab;

    public final TabLayout tablayout;

    public final CustomGestureViewPager viewpager;

    private FragmentDealBinding(LinearLayout rootView, View emptySpace,
            LinearLayout llTab, TabLayout tablayout,
            CustomGestureViewPager viewpager) {
        this.rootView = rootView;
        this.emptySpace = emptySpace;
        this.llTab = llTab;
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDealBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; if attachToParent is true, parent must be non-null because
        // addView is called on it.
        View view = inflater.inflate(R.layout.fragment_deal, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentDealBinding bind(View rootView) {
        // i is updated before each lookup. For example, if empty_space, ll_tab and tablayout are
        // all found but the pager lookup returns null, i holds the pager's ID when the exception
        // is built.
        int i = R.id.empty_space;
        View view = ViewBindings.findChildViewById(rootView, R.id.empty_space);
        if (view != null) {
            i = R.id.ll_tab;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.ll_tab);
            if (linearLayout != null) {
                i = R.id.tablayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView,
                        R.id.tablayout);
                if (tabLayout != null) {
                    i = 2131364319;
                    CustomGestureViewPager customGestureViewPager = (CustomGestureViewPager) ViewBindings
                            .findChildViewById(rootView, 2131364319);
                    // The arguments follow lookup order, matching the constructor's emptySpace,
                    // llTab, tablayout, viewpager parameters.
                    if (customGestureViewPager != null)
                        return new FragmentDealBinding((LinearLayout) rootView, view, linearLayout,
                                tabLayout, customGestureViewPager);
                }
            }
        }
        // Reached only after a failed lookup.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
