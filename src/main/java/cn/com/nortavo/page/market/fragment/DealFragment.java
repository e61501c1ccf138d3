/*
 * Hosts the market tabs in a view pager. The first three pages are the optional, popular and
 * all-product fragments, followed by one DealItemFragment per entry in VFXSdkUtils.shareGoodList,
 * each told its index through the "index_deal" argument. setViewPager rebuilds the tab strip to
 * match, using a custom tab view whose title becomes semi-bold when selected and medium when
 * unselected. EventBus strings drive it: "refresh_data_goods", "switch_account_vfx" and
 * "logout_account_vfx" jump to the first page and rebuild pages and tabs through update, while
 * "switch_type_rose" sets the chart icon from Constants.ROSE_MODE. Clicking the rose area toggles
 * that mode between 0 and 1 and posts the same string.
 */
package cn.com.nortavo.page.market.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.view.BaseText;
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.nortavo.page.market.fragment.deal.AllItemFragment;
import cn.com.nortavo.page.market.fragment.deal.DealItemFragment;
import cn.com.nortavo.page.market.fragment.deal.DealItemOptionalFragment;
import cn.com.nortavo.page.market.fragment.deal.PopularFragment;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.CustomGestureViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DealFragment extends BaseFragment implements View.OnClickListener {
    View empty_space;
    TabLayout mTabLayout;
    /**
     * Number of DealItemFragment pages, re-read from shareGoodList on every initParam; product
     * page i sits at pager position i + 3.
     */
    private int mTotalPages;
    private MsgFragmentPagerAdapter basePagerAdapter;
    CustomGestureViewPager mViewPager;
    LinearLayout llRose;
    ImageView ivRose;
    LinearLayout llPattern;
    ImageView iv_show,iv_chart;
    LinearLayout ll_tab;
    /**
     * initParam only appends, so this list must be cleared before initParam runs again;
     * onCreateView and update both clear it first.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    Boolean added = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setMyContentView(R.layout.fragment_deal);
        fragmentList.clear();
        initParam();
        initView();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTotalPages = VFXSdkUtils.shareGoodList.size();
        // The three fixed pages are added first so that positions 0, 1 and 2 line up with the
        // three fixed tabs that setViewPager adds first.
        fragmentList.add(new DealItemOptionalFragment());
        fragmentList.add(new PopularFragment());
        fragmentList.add(new AllItemFragment());
        for (int i = 0; i < mTotalPages; i++) {
            DealItemFragment mDealItemFragment = new DealItemFragment();
            Bundle bundle = new Bundle();
            // With three entries in shareGoodList, indexes 0, 1 and 2 land at pager positions 3, 4
            // and 5.
            bundle.putInt("index_deal", i);
            mDealItemFragment.setArguments(bundle);
            fragmentList.add(mDealItemFragment);
        }
    }

    private void initView() {
        mTabLayout = (TabLayout) getMyContentView().findViewById(R.id.tablayout);
        mViewPager = (CustomGestureViewPager) getMyContentView().findViewById(R.id.viewpager);
        llPattern = (LinearLayout) getMyContentView().findViewById(R.id.ll_pattern);
        llRose = (LinearLayout) getMyContentView().findViewById(R.id.ll_rose);
        iv_chart = (ImageView) getMyContentView().findViewById(R.id.iv_chart);
        empty_space = getMyContentView().findViewById(R.id.empty_space);
        ll_tab = (LinearLayout) getMyContentView().findViewById(R.id.ll_tab);
        basePagerAdapter = new MsgFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(basePagerAdapter);
        // Keeps every page alive offscreen so switching tabs does not recreate them; setViewPager
        // sets this again because update can change the page count.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabLayout.removeAllTabs();
        setViewPager();
    }

    private void initListener() {
        llRose.setOnClickListener(this);
        llPattern.setOnClickListener(this);
    }


    /**
     * Does nothing until initView has set mViewPager. It refills fragmentList in place and
     * notifies the adapter before setViewPager, so the tabs are rebuilt against the new page
     * count.
     */
    public synchronized void update() {
        if (mViewPager != null) {
            fragmentList.clear();
            initParam();
            basePagerAdapter.notifyDataSetChanged();
            setViewPager();
        }
    }

    private synchronized void setViewPager() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager fills the strip from the adapter; the tabs are then removed and added
        // again by hand so that each one gets the product_tab custom view.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mTabLayout.removeAllTabs();
        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.Option_DealFragmentPage)));
        // getTabAt(0) is valid because removeAllTabs just emptied the strip and one tab has been
        // added; each later getTabAt index relies on this same add order.
        mTabLayout.getTabAt(0).setCustomView(getLayoutInflater().inflate(R.layout.product_tab, null));

        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.popular)));
        mTabLayout.getTabAt(1).setCustomView(getLayoutInflater().inflate(R.layout.product_tab, null));

        mTabLayout.addTab(mTabLayout.newTab().setText(getString(R.string.all)));
        mTabLayout.getTabAt(2).setCustomView(getLayoutInflater().inflate(R.layout.product_tab, null));

        for (int i = 0; i < mTotalPages; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(VFXSdkUtils.getTabName(getContext(), i)));
            // Offset by the three fixed tabs: product i = 0 is tab 3 and i = 2 is tab 5.
            mTabLayout.getTabAt(i + 3).setCustomView(getLayoutInflater().inflate(R.layout.product_tab, null));
        }

        // Tab 0 starts in the selected semi-bold style and tabs 1 and 2 in the unselected medium
        // style, the same styles the listener below applies later; product tabs only get a normal
        // typeface.
        TextView tab_text = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
        tab_text.setText(getString(R.string.Option_DealFragmentPage));
        tab_text.setTextAppearance(R.style.bold_semi_font_600);

        TextView tab_text2 = mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_title);
        tab_text2.setText(getString(R.string.popular));
        tab_text2.setTextAppearance(R.style.medium_font_500);

        TextView tab_text3 = mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_tab_title);
        tab_text3.setText(getString(R.string.all));
        tab_text3.setTextAppearance(R.style.medium_font_500);

        for (int i = 0; i < mTotalPages; i++) {
            TextView tabVfx2 = mTabLayout.getTabAt(i + 3).getCustomView().findViewById(R.id.tv_tab_title);
            tabVfx2.setText(VFXSdkUtils.getTabName(getActivity(), i));
            tabVfx2.setTypeface(null, Typeface.NORMAL);
        }


        // Swaps the title style between semi-bold and medium as the selection changes; a null tab
        // or a tab without a custom view is left unchanged.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) return;
                if (tab.getCustomView() != null) {
                    TextView tabVfx2 = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tabVfx2.setTextAppearance(R.style.bold_semi_font_600);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) return;
                if (tab.getCustomView() != null) {
                    TextView tabVfx2 = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tabVfx2.setTextAppearance(R.style.medium_font_500);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Creates an instance of the given BaseText subclass through its no-argument constructor by
     * reflection and binds it to the given TabLayout. If instantiation fails it prints the stack
     * trace and returns null, so callers must check the result.
     */
    private <T extends BaseText> T buildText(Class<T> c
            , TabLayout mTabLayout
    ) {
        try {
            BaseText baseText = c.newInstance();
            baseText.bindTabLayout(mTabLayout);
            return (T) baseText;
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only ll_rose is handled here; clicks on ll_pattern, which also uses this listener, match
        // no case and do nothing.
        switch (v.getId()) {
            case R.id.ll_rose:
                // Toggles the mode between 0 and 1; any other value leaves the mode and icon
                // unchanged, but the event below is still posted.
                if (Constants.ROSE_MODE == 0) {
                    Constants.ROSE_MODE = 1;
                    iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                } else if (Constants.ROSE_MODE == 1) {
                    Constants.ROSE_MODE = 0;
                    iv_chart.setImageResource(R.drawable.ic_switch_chart);
                }
                // This fragment is itself subscribed, and the post is made on the main thread with
                // MAIN delivery, so it reaches onRefresh at once. That handler sets iv_chart again
                // from the new mode, so the icon it picks is the one shown.
                EventBus.getDefault().post("switch_type_rose");
                break;
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParam, so the destroyed fragment no longer receives
        // string events.
        EventBus.getDefault().unregister(this);
    }

    //EventBus的观察者在所在方法上添加@Subscribe
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String messageEvent) {
        // All three refresh strings do the same thing: move the pager back to page 0, then rebuild
        // the pages and tabs.
        if ("refresh_data_goods".equals(messageEvent)) {
            mViewPager.setCurrentItem(0);
            update();
        }
        if ("switch_account_vfx".equals(messageEvent) || "logout_account_vfx".equals(messageEvent)) {
            mViewPager.setCurrentItem(0);
            update();
        }
        if ("switch_type_rose".equals(messageEvent)) {
            // Mode 0 shows ic_switch_percentage and mode 1 shows ic_switch_chart; any other value
            // keeps the current image.
            switch (Constants.ROSE_MODE) {
                case 0:
                    iv_chart.setImageResource(R.drawable.ic_switch_percentage);
                    break;
                case 1:
                    iv_chart.setImageResource(R.drawable.ic_switch_chart);
                    break;
            }
        }
    }
}
