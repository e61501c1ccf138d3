/*
 * Adds nothing to BasePager2Adapter. It passes the host fragment and the page fragments straight
 * to the parent constructor.
 */
package cn.com.nortavo.page.market.adapter;

import androidx.fragment.app.Fragment;

import cn.com.nortavo.base.BasePager2Adapter;

import java.util.List;

/**
 * ViewPager2 adapter for the header pages of the orders screen.
 */
public class OrderHeaderPagerAdapter extends BasePager2Adapter {
    public OrderHeaderPagerAdapter(Fragment fragment, List<Fragment> fragments) {
        super(fragment, fragments);
    }
}
