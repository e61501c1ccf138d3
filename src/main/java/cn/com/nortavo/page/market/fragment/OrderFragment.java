/*
 * Shows three child pages (open positions, pending orders and history) in a ViewPager with a
 * linked TabLayout, and keeps count suffixes on the first two tab titles current. String events
 * arrive over EventBus; the subscription starts in onCreateView and ends in onDestroy. The
 * open-position count comes from the shared VFXSdkUtils.shareOrderList. The pending count comes
 * from the pending child fragment's adapter.
 */
package cn.com.nortavo.page.market.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.databinding.FragmentOrderBinding;
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.fragment.order.HoldPositionFragment;
import cn.com.nortavo.page.market.fragment.order.OrderGuadanFragment;
import cn.com.nortavo.page.market.fragment.order.OrderHistoryFragment;
import cn.com.nortavo.util.VFXSdkUtils;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment{
    /**
     * Set in onCreateView and cleared in onDestroyView. The EventBus subscription outlives the
     * view until onDestroy, so the event handler checks binding before paging.
     */
    private FragmentOrderBinding binding;

    private TextView tabTitle1, tabTitle2, tabTitle3;
    private TextView tabBadge1, tabBadge2, tabBadge3;
    private MsgFragmentPagerAdapter msgFragmentPagerAdapter;
    /**
     * Holds the same list object as VFXSdkUtils.shareOrderList at view creation, so its size
     * follows later changes made to that shared list.
     */
    private List<TradeRecordsBean.ObjBean> ordersList;
    /**
     * Order here fixes the tab index of each page: 0 positions, 1 pending, 2 history. initView and
     * the getTabAt calls rely on this order.
     */
    private List<Fragment> listFrag = new ArrayList<>();

    /**
     * The three child fragments are created once per OrderFragment instance and reused as the
     * adapter's pages.
     */
    HoldPositionFragment positionFragment = new HoldPositionFragment();
    OrderGuadanFragment guadanFragment = new OrderGuadanFragment();
    OrderHistoryFragment historyFragment = new OrderHistoryFragment();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOrderBinding.inflate(inflater, container, false);
        // Must be assigned before any event can reach refreshView, which reads ordersList.size().
        ordersList = VFXSdkUtils.shareOrderList;
        initParam();
        initView();
        return binding.getRoot();
    }

    private void initParam() {
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView(){
        listFrag.add(positionFragment);
        listFrag.add(guadanFragment);
        listFrag.add(historyFragment);
        // Uses the child fragment manager so the pages belong to this fragment, not to the
        // activity.
        msgFragmentPagerAdapter = new MsgFragmentPagerAdapter(getChildFragmentManager(), listFrag);
        binding.viewPager.setAdapter(msgFragmentPagerAdapter);
        // Keeps the pending page alive so refreshView can read its item count off screen.
        binding.viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(0..2) return tabs only
        // after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Each tab inflates notification_badge and hides its badge view. Counts are shown by
        // appending them to the title text instead.
        View tabView1 = binding.tabLayout.getTabAt(0).setCustomView(R.layout.notification_badge).getCustomView();
        tabTitle1 = tabView1.findViewById(R.id.tv_tab_title);
        tabTitle1.setText(R.string.open_position);
        tabView1.findViewById(R.id.tv_badge).setVisibility(View.GONE);
        View tabView2 = binding.tabLayout.getTabAt(1).setCustomView(R.layout.notification_badge).getCustomView();
        tabTitle2 = tabView2.findViewById(R.id.tv_tab_title);
        tabTitle2.setText(R.string.pending_order);
        tabView2.findViewById(R.id.tv_badge).setVisibility(View.GONE);
        View tabView3 = binding.tabLayout.getTabAt(2).setCustomView(R.layout.notification_badge).getCustomView();
        tabTitle3 = tabView3.findViewById(R.id.tv_tab_title);
        tabTitle3.setText(R.string.history);
        tabView3.findViewById(R.id.tv_badge).setVisibility(View.GONE);
    }

    /**
     * i selects the tab to refresh: 1 sets the open-position title from ordersList, 2 sets the
     * pending title from guadanFragment's adapter count. Any other value changes nothing. Example:
     * 3 entries in ordersList give "<open_position> (3)", and 0 entries give the bare title.
     */
    private void refreshView(int i) {
        if (tabTitle1 != null && i == 1) {
            if (ordersList.size() > 0) {
                tabTitle1.setText(getString(R.string.open_position) + " (" + ordersList.size() + ")");
            } else {
                tabTitle1.setText((getString(R.string.open_position)));
            }
        }
        if (tabTitle2 != null && i == 2) {
            if (guadanFragment.getAdapterItemCount() > 0) {
                tabTitle2.setText(getString(R.string.pending_order) + " (" + guadanFragment.getAdapterItemCount() + ")");
            } else {
                tabTitle2.setText(getString(R.string.pending_order));
            }
        }
    }

    //局部设置tablayout indicator的宽度
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private field "slidingTabIndicator" by reflection to get the
        // LinearLayout that holds the tab views, then re-lays out each child.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display metrics, truncated by the cast. Example:
        // 10 dip at density 3.0 gives 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab take an equal share. The left and right
            // margins then inset each tab view.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Runs on the main thread because it edits views. "switch_account_vfx" refreshes the pending
     * tab and also returns the pager to the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuaDan(String event) {
        if ("refresh_order_data".equals(event)) {
            refreshView(1);
        }
        if ("refresh_order_guadan".equals(event) ||
                "order_guadan_loading_succeed".equals(event) ||
                "switch_account_vfx".equals(event)) {
            refreshView(2);
        }
        if("switch_account_vfx".equals(event) && binding != null){
            binding.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initParam, so no events are delivered after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
