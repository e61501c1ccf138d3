/*
 * Builds the orders screen: a header pager that shows one OrdersHeaderFragment, and a tab strip
 * tied to a pager of three child fragments (open positions, pending orders, history). While the
 * fragment is resumed and not hidden, a Handler re-posts message 9 every 333 ms; each tick
 * refreshes the header and posts a string event on EventBus. String events from EventBus rewrite
 * the first two tab titles with counts taken from the shared order list and from the pending
 * fragment's adapter. Tab views are built in two passes: a temporary view holding the longest
 * title is laid out and its height read, then three real tab views are given that height.
 */
package cn.com.nortavo.page.market;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.databinding.FragmentOrdersBinding;
import cn.com.nortavo.models.eventbus.event.MsgRedspotEvent;
import cn.com.nortavo.page.common.activity.MsgActivity;
import cn.com.nortavo.page.common.adapter.MsgFragmentPagerAdapter;
import cn.com.nortavo.page.market.adapter.OrderHeaderPagerAdapter;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.fragment.OrdersHeaderFragment;
import cn.com.nortavo.page.market.fragment.order.HoldPositionFragment;
import cn.com.nortavo.page.market.fragment.order.OrderGuadanFragment;
import cn.com.nortavo.page.market.fragment.order.OrderHistoryFragment;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.Popup.BottomDialogPopup;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表页
 */
public class OrdersFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; every view lookup below goes through it, so none of them may run before
     * inflation.
     */
    private FragmentOrdersBinding binding;
    /**
     * Index order 0, 1, 2 becomes tab order once setupWithViewPager runs, and setupTabFragments
     * titles the tabs on that assumption.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Holds the single header fragment; refreshHeaderData reads only index 0.
     */
    private List<Fragment> fragmentListOrderHeader = new ArrayList<>();
    private ImageView iv_profile, iv_right;
    /**
     * Starts true and is flipped in onClick; it is passed to the header fragment on every refresh.
     */
    private boolean isShow = true;
    HoldPositionFragment positionFragment = new HoldPositionFragment();
    /**
     * Besides being a page, this instance is queried for its adapter count to build the pending
     * tab title.
     */
    OrderGuadanFragment guadanFragment = new OrderGuadanFragment();
    OrderHistoryFragment historyFragment = new OrderHistoryFragment();
    private BottomDialogPopup bottomDialogPopup;//底部弹窗类

    /**
     * Holds the fragment only through a WeakReference, so queued messages do not keep the fragment
     * itself reachable.
     */
    public MyHandler myHandler = new MyHandler(OrdersFragment.this);

    static class MyHandler extends Handler {
        WeakReference<OrdersFragment> mFragmentReference;

        MyHandler(OrdersFragment orderfragents) {
            mFragmentReference = new WeakReference<OrdersFragment>(orderfragents);
        }

        @Override
        public void handleMessage(Message msg) {
            OrdersFragment orderfragents = mFragmentReference.get();
            //刷新订单页面
            if (msg.what == 9) {
                orderfragents.initViewData();
                orderfragents.myHandler.sendEmptyMessageDelayed(9, 333);
                EventBus.getDefault().post("refresh_order_makretfragment");
            }

        }
    }

    /**
     * The same list object as VFXSdkUtils.shareOrderList, so each size() call sees that list's
     * current contents.
     */
    private List<TradeRecordsBean.ObjBean> ordersList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentOrdersBinding.inflate(inflater, container, false);
        // spUtils and ordersList must be set before initView, because initLoginView reads spUtils
        // and calculateMaxTabHeight reads ordersList.size().
        spUtils = SPUtils.getInstance("UserUID");
        ordersList = VFXSdkUtils.shareOrderList;
        initParam();
        initView();
        // Runs after initView, which assigns iv_profile and iv_right.
        initListener();
        return binding.getRoot();
    }


    private void initParam() {
        // EventBus throws if the same subscriber registers twice, so the check matters when the
        // view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragmentList.add(positionFragment);
        fragmentList.add(guadanFragment);
        fragmentList.add(historyFragment);
        // Only the header fragment is created here; it reaches the screen through the adapter set
        // in initView.
        fragmentListOrderHeader.add(new OrdersHeaderFragment());
    }


    private void initView() {
        iv_profile = binding.titleBar.getRoot().findViewById(R.id.iv_left);
        iv_right = binding.titleBar.getRoot().findViewById(R.id.iv_right);
        iv_right.setVisibility(View.VISIBLE);
        // The title-bar view whose id is iv_profile is hidden; the field iv_profile holds the
        // iv_left view instead.
        ImageView iv_use_free = binding.titleBar.getRoot().findViewById(R.id.iv_profile);
        iv_use_free.setVisibility(View.GONE);
        OrderHeaderPagerAdapter ohpa = new OrderHeaderPagerAdapter(this, fragmentListOrderHeader);
        binding.viewPagerOrderHeader.setAdapter(ohpa);
        // Created once here and reused by each showPopupHint call.
        bottomDialogPopup = new BottomDialogPopup(getActivity());//底部弹窗
        // showOrHiddenPwd itself calls initLoginView, so a logged-in user gets the header
        // refreshed twice during setup.
        showOrHiddenPwd();//显隐数字
        initLoginView();     //登录后初始化数据
        // Must run before any getTabAt call: setupWithViewPager creates one tab per page, three in
        // all.
        initTabFragments();
        initMsgRedspot();
    }

    // 计算最大Tab高度的方法
    private void calculateMaxTabHeight() {
        // Inflated with no parent; it serves only to measure the tallest possible tab.
        View tempTabView = getLayoutInflater().inflate(R.layout.notification_badge, null);
        TextView tvTabTitle1 = tempTabView.findViewById(R.id.tv_tab_title);

        // Tab标题集合
        String[] titles = {getString(R.string.open) + " (" + ordersList.size() + ")", getString(R.string.pending) + " (" + guadanFragment.getAdapterItemCount() + ")", getString(R.string.history)};

        // 获取最长的Tab标题
        int maxIndex = -1;
        // Uses strict greater-than, so on a tie the earlier title wins. Example: lengths 9, 11, 7
        // give maxIndex 1.
        int maxLength = -1;
        for (int i = 0; i < titles.length; i++) {
            int length = titles[i].length();
            if (length > maxLength) {
                maxLength = length;
                maxIndex = i;
            }
        }

        // With three titles the loop always sets maxIndex, so the else branch runs only for an
        // empty array.
        if (maxIndex != -1) {
            tvTabTitle1.setText(titles[maxIndex]);
            // The temporary view is placed in tab 0 so it is laid out inside the real tab strip.
            binding.tabLayout.getTabAt(0).setCustomView(tempTabView);

            // 在这里计算临时布局的高度
            tempTabView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the callback runs once; otherwise every later layout pass
                    // would rebuild the tabs.
                    tempTabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    tvTabTitle1.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    // getHeight returns the laid-out height, not the value from the measure call
                    // above.
                    int measuredHeight = tvTabTitle1.getHeight();

                    // 移除临时布局
                    binding.tabLayout.getTabAt(0).setCustomView(null);

                    // 设置Tab视图
                    setupTabFragments(measuredHeight);
                }
            });
        } else {
            setupTabFragments(-1); // 没有找到任何Tab，直接设置默认高度的视图
        }
    }

    private void initTabFragments() {
        // The adapter receives the child fragment manager, so the three pages are nested fragments
        // of this one.
        msgFragmentPagerAdapter = new MsgFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(msgFragmentPagerAdapter);
        // A limit of 3 keeps all three pages alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // 计算Tab高度后设置自定义Tab视图
        calculateMaxTabHeight();
    }

    private void setupTabFragments(int measuredHeight) {
        // 为每个Tab创建自定义视图
        View tabView1 = getLayoutInflater().inflate(R.layout.notification_badge, null);
        View tabView2 = getLayoutInflater().inflate(R.layout.notification_badge, null);
        View tabView3 = getLayoutInflater().inflate(R.layout.notification_badge, null);

        // Selection is shown by the background and text style set below, not by the default
        // indicator.
        binding.tabLayout.setSelectedTabIndicator(null);
        binding.tabLayout.getTabAt(0).setCustomView(tabView1);
        binding.tabLayout.getTabAt(1).setCustomView(tabView2);
        binding.tabLayout.getTabAt(2).setCustomView(tabView3);
        // 获取测量的高度，如果无法获取则使用默认值
        int height = measuredHeight == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : measuredHeight;

        // 设置每个Tabs的同一高度
        tabView1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        tabView2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        tabView3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));


        // Tab 0 gets the selected style by hand, because the listener is added only after select()
        // below.
        tvTabTitle1 = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title);
        tvTabTitle1.setText(getString(R.string.open));
        tvTabTitle1.setTextAppearance(R.style.bold_semi_font_600);
        LinearLayout llBackground = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.llBackground);
        llBackground.setBackground(getContext().getDrawable(R.drawable.shape_bluedaf1f0_radiusx4));
        tabBadge1 = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_badge);
        tabBadge1.setVisibility(View.GONE);

        tvTabTitle2 = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_title);
        tvTabTitle2.setText(getString(R.string.pending));
        tvTabTitle2.setTextColor(getContext().getColor(R.color.gray_93959a));
        tvTabTitle2.setTextAppearance(R.style.medium_font_500);

        tabBadge2 = binding.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv_badge);
        tabBadge2.setVisibility(View.GONE);

        tvTabTitle3 = binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_tab_title);
        tvTabTitle3.setText(getString(R.string.history));
        tvTabTitle3.setTextColor(getContext().getColor(R.color.gray_93959a));
        tvTabTitle3.setTextAppearance(R.style.medium_font_500);
        tabBadge3 = binding.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_badge);
        tabBadge3.setVisibility(View.GONE);

        // Happens before the listener is attached, so it does not restyle anything.
        binding.tabLayout.getTabAt(0).select();


        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvtabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                LinearLayout llbackground = tab.getCustomView().findViewById(R.id.llBackground);
                // Only the title is null-checked; the background view is expected in the same
                // layout.
                if (tvtabTitle != null) {
                    tvtabTitle.setTextAppearance(R.style.bold_semi_font_600);
                    tvtabTitle.setTextColor(getContext().getColor(R.color.blue_0ca69c));
                    llbackground.setBackground(getContext().getDrawable(R.drawable.shape_bluedaf1f0_radiusx4));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses onTabSelected: medium weight, gray text, and no background.
                TextView tvtabTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                LinearLayout llbackground = tab.getCustomView().findViewById(R.id.llBackground);
                if (tvtabTitle != null) {
                    tvtabTitle.setTextAppearance(R.style.medium_font_500);
                    tvtabTitle.setTextColor(getContext().getColor(R.color.gray_93959a));
                    llbackground.setBackground(null);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private MsgFragmentPagerAdapter msgFragmentPagerAdapter;
    private TextView tvTabTitle1;
    private TextView tabBadge1;
    private TextView tvTabTitle2;
    private TextView tabBadge2;
    private TextView tvTabTitle3;
    private TextView tabBadge3;

    /**
     * Index 1 rewrites the open tab and index 2 the pending tab. Both stay null until
     * setupTabFragments runs after layout, so earlier events change nothing. Example: 4 orders
     * gives the open label plus " (4)", and 0 orders gives the bare label.
     */
    private void refreshView(int index) {

        if (tvTabTitle1 != null && index == 1) {
            if (ordersList.size() > 0) {
                tvTabTitle1.setText(getString(R.string.open) + " (" + ordersList.size() + ")");

            } else {
                tvTabTitle1.setText(getString(R.string.open));
            }
        }
        if (tvTabTitle2 != null && index == 2) {
            if (guadanFragment.getAdapterItemCount() > 0) {
                tvTabTitle2.setText(getString(R.string.pending) + " (" + guadanFragment.getAdapterItemCount() + ")");
            } else {
                tvTabTitle2.setText(getString(R.string.pending));

            }
        }

    }

    /**
     * 刷新委托的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuaDan(String data) {
        // One event can match several branches; "switch_account_vfx" refreshes the pending count
        // and then returns the pager to page 0.
        if ("refresh_order_data".equals(data)) {
            refreshView(1);
        }
        if ("refresh_order_guadan".equals(data) || "order_guadan_loading_succeed".equals(data) || "switch_account_vfx".equals(data)) {
            refreshView(2);
        }
        if ("switch_account_vfx".equals(data)) {
            binding.viewPager.setCurrentItem(0);
        }
    }


    private void initLoginView() {
        // Header data loads only when an "accountCd" key is stored.
        if (spUtils.contains("accountCd")) {
            initViewData();
        }
    }

    /**
     * Runs on each handler tick and on the "switch_account_vfx" and "refresh_order_data" events;
     * it ends by passing isShow to the header through refreshHeaderData.
     */
    private void initViewData() {
        TypedValue mainvalue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.textColorMain, mainvalue, true);
        if (spUtils.getBoolean("isLoadingGoodsListFinish", true)
                && spUtils.getBoolean("isLoadingTradeRecordFinish", true)
                && spUtils.getBoolean("isLoadingAccountFinish", true)) {
            spUtils.getBoolean("isLoadingSocketFinish", true);
        }
        VFXSdkUtils.shareAccountBean.getAccountCurrency();
        if (isShow) {
            VFXSdkUtils.shareAccountBean.getProfit();
        }
        //刷新顶部
        refreshHeaderData();
    }

    //设置监听事件
    private void initListener() {
        // No listener is set for iv_hideshow here, so its onClick case is reached only if a
        // listener is attached elsewhere.
        iv_profile.setOnClickListener(this);//用户中心
        iv_right.setOnClickListener(this);//消息
    }

    private void showOrHiddenPwd() {
        //隐藏显示盈亏
        initLoginView();
        TypedValue mainvalue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.textColorMain, mainvalue, true);
    }


    @Override
    public void onClick(View v) {
        // The iv_left case casts the host to MainActivity, so this fragment must be hosted by that
        // activity.
        switch (v.getId()) {
            //用户中心
            case R.id.iv_left:
                ((MainActivity)getActivity()).goToProfile();
                break;
            case R.id.iv_hideshow://隐藏显示
                isShow = !isShow;
                showOrHiddenPwd();
                break;
            case R.id.iv_right:
                // Debounced per view id, so a fast second tap does not open the message screen
                // twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_right)) {
                    //消息
                    super.showSkipActivity(MsgActivity.class);
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Clears first so a resume never leaves two loops running at once.
        myHandler.removeCallbacksAndMessages(null);
        myHandler.sendEmptyMessageDelayed(9, 333);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh loop while the fragment is not in the foreground.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            myHandler.removeCallbacksAndMessages(null);
        } else {
            myHandler.removeCallbacksAndMessages(null);
            // A delay of 0 refreshes the header as soon as it is shown again, and then the 333 ms
            // loop continues.
            myHandler.sendEmptyMessageDelayed(9, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(String msg) {
        // This subscriber and onRefreshGuaDan both receive every String event, so
        // "switch_account_vfx" and "refresh_order_data" trigger both handlers.
        if ("switch_account_vfx".equals(msg)) {
            initViewData();
        } else if ("show_orders".equals(msg)) {
        } else if ("refresh_order_data".equals(msg)) {
            initViewData();
        } else if ("show_red_point".equals(msg)) {
        } else if ("hidden_red_point".equals(msg)) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register in initParam; the handler is also cleared so no tick runs after
        // destruction.
        EventBus.getDefault().unregister(this);
        myHandler.removeCallbacksAndMessages(null);
    }


    private void refreshHeaderData() {
        // Checks size and type before the cast, so an empty or different list skips the refresh.
        if (fragmentListOrderHeader.size() > 0) {
            Fragment fragment = fragmentListOrderHeader.get(0);
            if (fragment instanceof OrdersHeaderFragment) {
                ((OrdersHeaderFragment) fragment).initViewData(isShow);
            }
        }
    }

    /**
     * 展示底部弹窗
     */
    public void showPopupHint(String title, String content) {
        bottomDialogPopup.setBottomDialogData(title, content);
        // Anchored to the R.id.ll_orders view found in the base class's content view, and shown at
        // the bottom.
        bottomDialogPopup.showAtLocation((View) getMyContentView().findViewById(R.id.ll_orders), Gravity.BOTTOM, 0, 0);
    }

    private void initMsgRedspot() {
    }

    /**
     * 刷新消息红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMSGEvent(MsgRedspotEvent msgRedspotEvent) {
    }
}
