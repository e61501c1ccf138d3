/*
 * Shows the user's open positions and handles closing them, one at a time or in batches.
 * ordersList aliases the shared VFXSdkUtils.shareOrderList, which both the adapter and
 * PositionFragmentModel are given. Pull-to-refresh and onResume ask VFXSdkUtils for account info
 * and trade records. Their outcome arrives as EventBus strings that stop the refresh spinner and
 * redraw the list, either fully or row by row. Closing goes through the model: a row's delete
 * action runs checkFastCloseOrder. The liquidation popup then leads to closeOrder, or to a
 * confirmation dialog and closePosition. Batch close uses the bottom popup and batchClose. Close
 * results arrive as HedgeCloseBean or BaseTradeBean events and are shown in
 * deleteShareSuccessPopup. netBean.refreshOrderData tracks resume and visibility, and only while
 * it is set are per-tick order updates applied.
 */
package cn.com.nortavo.page.market.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.common.view.dialog.VFXDialog;
import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import cn.com.nortavo.page.market.activity.OrderPositionDetailActivity;
import cn.com.nortavo.page.market.adapter.PositionRecyclerAdapter;
import cn.com.nortavo.page.market.bean.HedgeCloseBean;
import cn.com.nortavo.page.market.bean.PositionNetBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.model.PositionFragmentModel;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.MyRecyclerView;
import cn.com.nortavo.view.Popup.BottomCloseOrderListPopup;
import cn.com.nortavo.view.Popup.DeleteShareSuccessPopup;
import cn.com.nortavo.view.Popup.LiquidationPopup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓页面
 */

public class HoldPositionFragment extends BaseFragment implements View.OnClickListener {
    MyRecyclerView mRecyclerView;
    private static String DEBUGTAG = "DEBUGLOG";
    private PositionRecyclerAdapter adapter;
    private PositionFragmentModel model;
    private PositionNetBean netBean;
    private SmartRefreshLayout refreshLayout;
    private TextView tv_CloseMultiple;
    private TextView tv_StartTrading;
    private LiquidationPopup liquidationPopup;
    private DeleteShareSuccessPopup deleteShareSuccessPopup;
    private BottomCloseOrderListPopup bottomCloseOrderListPopup;

    /**
     * Reassigned from VFXSdkUtils.shareOrderList on each "refresh_order_data" event, so it follows
     * whatever list that static field holds then.
     */
    private List<TradeRecordsBean.ObjBean> ordersList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initParam must run first: initView builds the adapter from ordersList, and initListener
        // attaches to the model and popups.
        setMyContentView(R.layout.fragment_position);
        initParam();
        initView();
        initData();
        initListener();
        return getMyContentView();
    }

    private void initParam() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // An alias, not a new list, so the fragment sees the same object the SDK utility holds at
        // this moment.
        ordersList = VFXSdkUtils.shareOrderList;
        netBean = new PositionNetBean();
        model = new PositionFragmentModel(this, netBean, ordersList);
    }

    private void initView() {
        liquidationPopup = new LiquidationPopup(getContext());
        // One popup instance is reused for single, partial and batch close results. Its close icon
        // is handled by itemClickDeteleShare.
        deleteShareSuccessPopup = new DeleteShareSuccessPopup(activity, itemClickDeteleShare, getString(R.string.close_order_success), true, getString(R.string.order_closed_successful));
        bottomCloseOrderListPopup = new BottomCloseOrderListPopup(activity);
        refreshLayout = getMyContentView().findViewById(R.id.refreshlayout);
        tv_CloseMultiple = getMyContentView().findViewById(R.id.tv_CloseMultiple);
        // Only pull-down refresh is used, since all positions come in one list.
        refreshLayout.setEnableLoadMore(false);
        mRecyclerView = getMyContentView().findViewById(R.id.recycler_view);
        tv_StartTrading = (TextView) getMyContentView().findViewById(R.id.tv_StartTrading);
        LinearLayout ll_nodata = getMyContentView().findViewById(R.id.ll_empty);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PositionRecyclerAdapter(activity, ordersList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(ll_nodata);
        // The batch-close button only makes sense when there is at least one order, so it is
        // hidden on an empty list.
        if (ordersList.isEmpty()) {
            tv_CloseMultiple.setVisibility(View.GONE);
        } else {
            tv_CloseMultiple.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        adapter.notifyDataSetChanged();
    }


    private void initListener() {
        tv_StartTrading.setOnClickListener(this);
        tv_CloseMultiple.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner started here is stopped later by the "refresh_order_data" or
                // "refresh_order_data_fail" events in onRefreshPosition.
                VFXSdkUtils.getAccountInfo();
                VFXSdkUtils.tradeRecords();
            }
        });

        adapter.setOnItemClickListener(new PositionRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Position, list size and symbol are stored in netBean so the model can use
                    // them after the detail screen returns.
                    netBean.setClickPosition(position);
                    netBean.setOrderSize(ordersList.size());
                    netBean.setNameEn(ordersList.get(position).getSymbol());
                    Intent intent = new Intent(getActivity(), OrderPositionDetailActivity.class);
                    // The order is cast to Serializable to travel as an Intent extra.
                    intent.putExtra("selectedOrder", (Serializable) ordersList.get(position));
                    startActivity(intent);

                }
            }

            @Override
            public void onDeleteClick(View view, int position) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    netBean.setClickPosition(position);
                    // The model decides what to show next, for example the liquidation popup via
                    // showDisclaimerPop.
                    model.checkFastCloseOrder();

                }
            }
        });

        liquidationPopup.setOnPopClickLitener(new LiquidationPopup.OnPopClickLitener() {
            @Override
            public void onConfirmButtonListener() {
                // Confirm passes "0" and cancel passes "1". Both record the start time before
                // acting.
                model.userSetItemset("0");
                model.eventApiStartTime = System.currentTimeMillis();
                model.closeOrder();
            }

            @Override
            public void onCancelButtonListener() {
                model.userSetItemset("1");
                model.eventApiStartTime = System.currentTimeMillis();
                // Cancel does not close directly; it asks again through showCloseOrderPopup, which
                // calls closePosition on confirm.
                showCloseOrderPopup();
            }
        });

    }

    public void showDisclaimerPop() {
        // All popups anchor to R.id.ll_parent in the host activity, so getActivity must still be
        // attached when they are shown.
        liquidationPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_parent), Gravity.CENTER, 0, 0);
    }

    public void showCloseOrderPopup() {
        new VFXDialog(getContext()).setMsg(getString(R.string.close_this_order)).setButtonListener(() -> {
            model.closePosition();
        }).show();
    }

    public void showShareSuccessPopup() {
        deleteShareSuccessPopup.setSucceedIconShow(true);
        deleteShareSuccessPopup.setDescTextShow(false);
        deleteShareSuccessPopup.setTitleText(getString(R.string.order_closed_successful));
        deleteShareSuccessPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_parent), Gravity.CENTER, 0, 0);
    }

    /**
     * Posts a 1000 ms delayed dismiss on a new Handler; the null check covers the popup field at
     * run time.
     */
    public void autoDismissSuccessPopup() {
        //自动关闭弹窗
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (deleteShareSuccessPopup != null) {
                    deleteShareSuccessPopup.dismiss();
                }
            }
        }, 1000);
    }

    public void showBottomCloseOrderPopup() {
        // The current ordersList is passed to the popup with 1 each time it opens.
        bottomCloseOrderListPopup.setBottomListInitData(1, ordersList);
        bottomCloseOrderListPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_parent), Gravity.BOTTOM, 0, 0);
        bottomCloseOrderListPopup.setOnSelectListener(new BottomCloseOrderListPopup.OnSelectListener() {
            @Override
            public void onCloseMultipleSelect(List<TradeRecordsBean.ObjBean> closeList) {
                // The popup closes at once; the outcome is reported later through
                // onBatchCloseResult.
                model.batchClose(closeList);
                bottomCloseOrderListPopup.dismiss();
            }

            @Override
            public void onFinishSelect(TradeRecordsBean.ObjBean bean) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Positions are only requested when an accountCd is stored and mt4State is not "4".
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            VFXSdkUtils.getAccountInfo();
            VFXSdkUtils.tradeRecords();
        }
        // netBean is null until onCreateView has run, hence the guard.
        if (netBean == null) return;
        netBean.setRefreshOrderData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (netBean == null) return;
        netBean.setRefreshOrderData(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (netBean == null) return;
            // setUserVisibleHint can be called before onCreateView, so netBean may still be null
            // here.
            netBean.setRefreshOrderData(true);
        } else {
            if (netBean == null) return;
            netBean.setRefreshOrderData(false);
        }
    }

    public void updateAdapter() {
        if (ordersList.isEmpty()) {
            tv_CloseMultiple.setVisibility(View.GONE);
        } else {
            tv_CloseMultiple.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the view pool, passes the list to the adapter, toggles the batch button and refreshes
     * an open bottom popup. It then redraws either all rows or only flagged ones. For example,
     * with refreshAll false and rows 0 and 2 flagged, it calls notifyItemChanged(0, "vfx") and (2,
     * "vfx") and clears both flags.
     */
    public void updateAdapterData() {
        mRecyclerView.getRecycledViewPool().clear();//清除缓存
        adapter.updateDataList(ordersList);
        if (ordersList.isEmpty()) {
            tv_CloseMultiple.setVisibility(View.GONE);
        } else {
            tv_CloseMultiple.setVisibility(View.VISIBLE);
        }
        if (bottomCloseOrderListPopup.isShowing()) {
            bottomCloseOrderListPopup.updateData();
        }

        if (netBean.isRefreshAll()) {
            adapter.notifyDataSetChanged();
            netBean.setRefreshAll(false);
        } else {
            for (int i = 0; i < ordersList.size(); i++) {
                TradeRecordsBean.ObjBean orderBean = ordersList.get(i);
                if (!adapter.checkIfItemAvailable(orderBean))
                    return;
                if (orderBean.isRefresh()) {
                    adapter.notifyItemChanged(i, "vfx");
                    orderBean.setRefresh(false);
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPosition(String s) {
        if ("switch_account_vfx".equals(s)) {
            // After an account switch, positions are requested again unless mt4State is "4", and
            // the list scrolls back to the top.
            if (!"4".equals(spUtils.getString("mt4State"))) {
                VFXSdkUtils.getAccountInfo();
                VFXSdkUtils.tradeRecords();
            }
            mRecyclerView.scrollToPosition(0);
        } else if ("refresh_order_makretfragment".equals(s)) {
            // Per-tick updates are applied only while the page is resumed and visible, as tracked
            // by refreshOrderData.
            if (netBean.isRefreshOrderData()) {
                LogUtils.d(DEBUGTAG, "Alex 接收持倉通知刷新");
                updateAdapterData();
            }

        } else if ("refresh_order_data".equals(s)) {
            LogUtils.d(DEBUGTAG, "REFRESH_ORDER_DATA 接收持倉通知刷新2");
            ordersList = VFXSdkUtils.shareOrderList;
            // A fresh list replaces every row, so a full notifyDataSetChanged is forced instead of
            // row diffs.
            netBean.setRefreshAll(true);
            updateAdapterData();
            // Stops the pull-to-refresh spinner after an 800 ms delay as a success.
            refreshLayout.finishRefresh(800);
        } else if ("refresh_order_data_fail".equals(s)) {
            // Passing false ends the spinner as a failed refresh.
            refreshLayout.finishRefresh(false);
        } else if ("show_pop_partial_warehouse".equals(s)) {
            showShareSuccessPopup();//显示部分平仓成功弹窗
            autoDismissSuccessPopup();
        } else if ("closePosition".equals(s)) {
            model.closePosition();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHedgeCloseResult(HedgeCloseBean bean) {//对冲平单
        // Only a code of 200 counts as success. A failure popup is not auto-dismissed and stays
        // until its close icon is tapped.
        if (bean.getCode() == 200) {
            deleteShareSuccessPopup.setSucceedIconShow(true);
            deleteShareSuccessPopup.setTitleText(getString(R.string.close_order_success));
            autoDismissSuccessPopup();
        } else {
            deleteShareSuccessPopup.setSucceedIconShow(false);
            deleteShareSuccessPopup.setTitleText(getString(R.string.close_order_fail));
        }
        deleteShareSuccessPopup.setDescText(bean.getInfo());
        deleteShareSuccessPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_parent), Gravity.CENTER, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchCloseResult(BaseTradeBean bean) {//批量平仓结果
        if (bean.getCode() == 200) {
            showShareSuccessPopup();
        } else {
            deleteShareSuccessPopup.setSucceedIconShow(false);
            deleteShareSuccessPopup.setTitleText(getString(R.string.fail_to_close));
            deleteShareSuccessPopup.setDescText(bean.getInfo());
            deleteShareSuccessPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_parent), Gravity.CENTER, 0, 0);
        }
        // Unlike the hedge result, a batch result is auto-dismissed after one second whether it
        // succeeded or failed.
        autoDismissSuccessPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_StartTrading:
                // Posts "show_market" on the EventBus instead of navigating directly.
                EventBus.getDefault().post("show_market");
                break;
            case R.id.tv_CloseMultiple:
                showBottomCloseOrderPopup();//批量平仓弹窗
                break;
        }
    }


    //点击事件
    private View.OnClickListener itemClickDeteleShare = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.img_Delete:
                    // Tapping the close icon dismisses the shared result popup.
                    if (deleteShareSuccessPopup != null)
                        deleteShareSuccessPopup.dismiss();
                    break;
            }
        }
    };
}
