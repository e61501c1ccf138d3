/*
 * Binds the fragment_discorver layout, exposing a TabLayout, a ViewPager and a nested title
 * binding. Inflation goes through the overloads into bind. bind looks up the tab layout, the pager
 * and the title view in that order. The title view is then wrapped by TitleLayoutMainBinding.bind.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscorverBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TabLayout mTabLayout;

    public final ViewPager mViewPager;

    /**
     * Holds a nested binding, so the title layout's views are reached through this field instead
     * of directly.
     */
    public final TitleLayoutMainBinding titleLayout;

    private FragmentDiscorverBinding(LinearLayout rootView, TabLayout mTabLayout,
            ViewPager mViewPager, TitleLayoutMainBinding titleLayout) {
        this.rootView = rootView;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
        this.titleLayout = titleLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDiscorverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDiscorverBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_discorver, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    public static FragmentDiscorverBinding bind(View rootView) {
        // i names the lookup in progress. A missing ViewPager leaves i at mViewPager, and a
        // missing title view leaves i at the third ID, so the message always names the first view
        // that was absent.
        int i = R.id.mTabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.mTabLayout);
        if (tabLayout != null) {
            i = R.id.mViewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView,
                    R.id.mViewPager);
            if (viewPager != null) {
                i = 2131363399;
                View view = ViewBindings.findChildViewById(rootView, 2131363399);
                // The title view is wrapped only after all three lookups succeed, and
                // TitleLayoutMainBinding.bind then checks its own children.
                if (view != null)
                    return new FragmentDiscorverBinding((LinearLayout) rootView, tabLayout,
                            viewPager,
                            TitleLayoutMainBinding.bind(view));
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
