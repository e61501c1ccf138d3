/*
 * Adds nothing to BasePagerAdapter: the constructor passes the FragmentManager and the fragment
 * list straight up, so paging works as the base class defines.
 */
package cn.com.nortavo.page.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.com.nortavo.base.BasePagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments (message tabs, market and order tabs ...).
 */
public class MsgFragmentPagerAdapter extends BasePagerAdapter {
    public MsgFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
