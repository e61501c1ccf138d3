/*
 * Shows the user's watchlist of goods in a vertical RecyclerView and keeps it repainted while the
 * page is visible. The same dataList instance is handed to both DealItemOptionalModel and
 * DealItemRecyclerAdapter, and netBean carries the full-refresh flag between them. While the
 * fragment is visible, MyHandler calls refreshAdapter every 333 ms. Each call either rebuilds the
 * whole list or redraws only the rows flagged for refresh. EventBus string events reload the list
 * through the model or force a full rebuild. Row clicks open order screens or
 * ProductDetailsActivity.
 */
package cn.com.nortavo.page.market.fragment.deal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.common.view.WrapContentLinearLayoutManager;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.activity.ProductDetailsActivity;
import cn.com.nortavo.page.market.adapter.DealItemRecyclerAdapter;
import cn.com.nortavo.page.market.bean.DealItemOptionalNetBean;
import cn.com.nortavo.page.market.bean.UserProductBean;
import cn.com.nortavo.page.market.model.DealItemOptionalModel;
import cn.com.nortavo.util.ButtonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自选商品
 */
public class DealItemOptionalFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView mRecyclerView;
    List<UserProductBean.DataBean.ObjBean> myProdList = new ArrayList<>();//自选商品列表
    private DealItemRecyclerAdapter adapter;
    private LinearLayout ll_manage_watchlist;
    private LinearLayout ll_nodata;
    private DealItemOptionalModel model;
    private DealItemOptionalNetBean netBean;
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();//商品列表
    /**
     * The handler is created with the fragment instance, so the repaint loop can start as soon as
     * onVisibleToUserChanged reports visibility.
     */
    public MyHandler mHandler = new MyHandler(this);

    /**
     * Static, and holds the fragment through a WeakReference, so queued messages do not keep the
     * fragment reachable. Each message with what 333 repaints the list and reposts itself 333 ms
     * later. The loop only stops through removeCallbacksAndMessages.
     */
    private static class MyHandler extends Handler {
        WeakReference<BaseFragment> weakReference;

        MyHandler(BaseFragment activity) {
            weakReference = new WeakReference<>(activity);

        }

        public void handleMessage(Message msg) {
            // The constructor accepts any BaseFragment, but this cast assumes a
            // DealItemOptionalFragment.
            DealItemOptionalFragment fragment = (DealItemOptionalFragment) weakReference.get();//获取引用的Fragment
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 333:
                    fragment.refreshAdapter();
                    // Reposting here is what turns one message into a repeating 333 ms refresh
                    // cycle.
                    fragment.mHandler.sendEmptyMessageDelayed(333,333);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initParam builds the model and netBean, initView builds the adapter, and
        // initListener needs both.
        setMyContentView(R.layout.fragment_optional);
        initParam();
        initView();
        initData();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        // The guard prevents a second EventBus registration when the view is created again for the
        // same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        netBean = new DealItemOptionalNetBean();
        // The model receives the same list objects the fragment and adapter read, so it works on
        // the lists refreshAdapter draws from.
        model = new DealItemOptionalModel(this, netBean, myProdList, dataList);
    }

    private void initView() {
        mRecyclerView = getMyContentView().findViewById(R.id.recyclerview);
        ll_nodata = getMyContentView().findViewById(R.id.ll_nodata);
        ll_manage_watchlist = getMyContentView().findViewById(R.id.ll_manage_watchlist);
        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setHasFixedSize(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new DealItemRecyclerAdapter(activity, dataList);
        mRecyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Also called from onRefresh whenever the watchlist or goods data must be reloaded.
        model.initMyProdList("");
    }

    private void initListener() {
        adapter.setOnItemClickListener(new DealItemRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemSellClick(int pos) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The sell callback passes 1 and the buy callback passes 0 as the second
                    // argument.
                    model.startNewOrderActivity(pos, 1);
                }
            }

            @Override
            public void onItemBuyClick(int pos) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    model.startNewOrderActivity(pos, 0);
                }
            }

            @Override
            public void onItemClick(int pos) {
                // Ignores a click whose position lies past the current end of dataList, such as
                // after the list was cleared.
                if(pos >= dataList.size()) return;
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", dataList.get(pos).getNameEn());
                    intent.putExtra("product_name_cn", dataList.get(pos).getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);
                }
            }
        });

        ll_manage_watchlist.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_manage_watchlist:
                if (!ButtonUtils.isFastDoubleClick(R.id.ll_manage_watchlist)) {
                    model.startManageOptionalActivity();
                }
                break;
        }
    }

    /**
     * With allRefresh set, it hands the whole list to the adapter, clears the flag and swaps in
     * the empty view when the list has 0 items. Otherwise it walks every row. For example, if rows
     * 1 and 4 have optionalRefresh set, it calls notifyItemChanged(1, "vfx") and
     * notifyItemChanged(4, "vfx"), then clears both flags so the next tick skips them.
     */
    public void refreshAdapter() {
        if (netBean.isAllRefresh()) {
            adapter.updateData(dataList);//刷新全部
            netBean.setAllRefresh(false);
            if (dataList.size() > 0) {
                ll_nodata.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                ll_nodata.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            //部分刷新商品
            for (int i = 0; i < dataList.size(); i++) {
                ShareGoodsBean.DataBean goodsBean = dataList.get(i);
                if (goodsBean.isOptionalRefresh()) {
                    // The "vfx" payload lets the adapter bind a partial update instead of
                    // rebinding the whole row.
                    adapter.notifyItemChanged(i, "vfx");
                    goodsBean.setOptionalRefresh(false);
                }
            }
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause);
        if (isVisibleToUser) {
            // Clearing pending messages first stops a second 333 ms loop from stacking on one
            // already running.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(333);
        } else {
            // Hiding the page ends the repaint loop.
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(String s) {
        // The list is cleared and redrawn at once. There is no early return, so the checks below
        // still run for the same string.
        if ("logout_account_vfx".equals(s) || "switch_account_vfx".equals(s)) {//切换/退出账户
            dataList.clear();
            netBean.setAllRefresh(true);
            mRecyclerView.scrollToPosition(0);
            refreshAdapter();
        }
        if ("change_prod_my_optional".equals(s)) {//自选商品列表变化
            // Reloads without setting allRefresh, so the redraw depends on how the model flags
            // changes.
            initData();//刷新自选商品列表
        } else if ("refresh_data_goods".equals(s)) {//刷新商品数据
            netBean.setAllRefresh(true);
            initData();//刷新自选商品列表
        } else if ("switch_type_product".equals(s)) {//开关报价
            netBean.setAllRefresh(true);
            refreshAdapter();
        } else if ("switch_type_rose".equals(s)) {//开关涨显
            netBean.setAllRefresh(true);
            refreshAdapter();
        } else if ("switch_spread".equals(s)) {//开关点差
            netBean.setAllRefresh(true);
            refreshAdapter();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing messages here ends both event delivery and the repaint loop.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }
}
