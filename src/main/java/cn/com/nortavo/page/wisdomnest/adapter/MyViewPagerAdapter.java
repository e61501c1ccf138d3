/*
 * Passes the fragment manager and the fragment list straight to BasePagerAdapter. All paging
 * behavior comes from that base class.
 */
package cn.com.nortavo.page.wisdomnest.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.nortavo.base.BasePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments (coupon and IB history pages).
 */
public class MyViewPagerAdapter extends BasePagerAdapter {
    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
