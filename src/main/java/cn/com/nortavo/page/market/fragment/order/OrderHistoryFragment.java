/*
 * Shows the signed-in account's order history for a chosen time range and keeps it current. When
 * an account code is stored, onCreateView loads the filter labels and symbol table, fetches orders
 * and attaches listeners. getOrderHistory builds a request from the shared state field (1 week, 2
 * month, 3 custom) and the from/to fields. Its observer refills mList, copies display names and
 * digits in from dataList, and switches between the list and the empty view. Pull-to-refresh, the
 * range popup, the date picker result, visibility changes and EventBus strings all call
 * getOrderHistory again with the current state.
 */
package cn.com.nortavo.page.market.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.FragmentHistoryBinding;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.activity.DateSelectionActivity;
import cn.com.nortavo.page.market.adapter.HistoryAdapter;
import cn.com.nortavo.page.market.bean.OrderHistoryBean;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.Popup.TradeHistorySortPopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderHistoryFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds this instance's requests; cleared when its view is destroyed.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private static String DEBUGTAG = "DEBUGLOG";
    private SPUtils spUtils;
    private boolean flagWeek = true;
    private boolean flagMonth = false;
    /**
     * Range mode reused by every refresh: 1 recomputes the last 7 days, 2 the last 30 days, 3
     * keeps whatever from and to already hold.
     */
    private int state = 1;
    /**
     * Both hold epoch-millisecond strings; for state 3 they come from the date picker and are not
     * recomputed.
     */
    private String from = "";     //历史订单 开始时间
    private String to = "";         //历史订单 结束时间
    /**
     * Backing list shared with historyAdapter; it is cleared and refilled in place so the adapter
     * keeps reading the same reference.
     */
    private List<OrderHistoryBean.ObjBean> mList = new ArrayList<>();
    /**
     * Symbol table for looking up display name and digits by English symbol name; replaced by
     * VFXSdkUtils.symbolList in initData when that list is non-empty.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();//商品列表
    /**
     * Popup labels in fixed order; indices 0, 1 and 2 map to states 1, 2 and 3 in the popup click
     * handler.
     */
    private ArrayList<String> dateListFilter = new ArrayList<>();
    /**
     * Set to null in onDestroyView; getOrderHistory checks it before touching views.
     */
    private FragmentHistoryBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHistoryBinding.inflate(inflater, container, false);
        // Registration is guarded because the view can be recreated while this fragment instance,
        // and its registration, last until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = VFXSdkUtils.spUtils;
        initView();
        // Without a stored account code nothing is fetched and neither refresh nor the range
        // dropdown gets a listener.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            initData();
            getOrderHistory(state);
            initListener();
        }
        return binding.getRoot();
    }

    private HistoryAdapter historyAdapter;

    private void initView() {
        // The adapter holds mList itself, so a later clear, addAll and notify is enough to redraw.
        historyAdapter = new HistoryAdapter(getActivity(), mList);
        // Only pull-down refresh is used; each request fetches the whole range at once.
        binding.refreshlayout.setEnableLoadMore(false);
    }

    /**
     * 历史订单获取接口
     *
     * @param state 查询类型
     *              1：近一周 2：近一个月 3：自定义
     */
    private void getOrderHistory(int state, boolean showLoading) {
        // Used for range changes made by the user, which get a progress dialog; the observer
        // closes it on every response and on error.
        if (showLoading) {
            MyLoadingView.showProgressDialog(getContext());
        }
        getOrderHistory(state);
    }

    /**
     * 历史订单获取接口
     *
     * @param state 查询类型
     *              1：近一周 2：近一个月 3：自定义
     */
    private void getOrderHistory(int state) {
        // setUserVisibleHint and EventBus can call this before the view exists or after it is
        // destroyed; returning early avoids using a null binding.
        if (!isAdded() || binding == null) {
            return;
        }
        LogUtils.d(DEBUGTAG,"/trade/orders/history \u7372\u53d6\u6b77\u53f2\u8a02\u55ae\u6578\u64da");
        Gson gson = new Gson();
        HashMap<String, Object> mapParam = new HashMap<>();
        mapParam.put("login", spUtils.getString("accountCd"));   //用户登录账号
        mapParam.put("serverId", VFXSdkUtils.getServerId());  //服务器ID
        mapParam.put("token", spUtils.getString("mt4Token"));    //用户mt4Token

        // Only states 1 and 2 recompute the range; for state 3 the values from onActivityResult
        // are kept, so a refresh repeats the same custom window.
        if (state == 1) {  //近一周
            // Start is now minus 7 days, formatted as text and converted back to a millisecond
            // timestamp string.
            from = CommonUtil.getdateToStamp(CommonUtil.getTimeReduceDay(CommonUtil.getNowTime(), 7, "yyyy.MM.dd HH:mm:ss"));//开始时间
            to = CommonUtil.getdateToStamp(CommonUtil.getNowTime());//结束时间
        } else if (state == 2) {      //近一个月
            from = CommonUtil.getdateToStamp(CommonUtil.getTimeReduceDay(CommonUtil.getNowTime(), 30, "yyyy.MM.dd HH:mm:ss"));//开始时间
            to = CommonUtil.getdateToStamp(CommonUtil.getNowTime());//结束时间
        }
        // 與API交易平台夏冬令時轉換，須在開始時間跟結束時間，加上季節時間差異
        final String fromDate = String.valueOf(Long.parseLong(from) + (spUtils.getInt("season") * 60 * 60 * 1000));
        // The end also gets an extra 30 minutes; e.g. to=1613574749561 with season 0 becomes
        // 1613576549561.
        final String toDate = String.valueOf(Long.parseLong(to) + (spUtils.getInt("season") * 60 * 60 * 1000) + (30 * 60 * 1000));
        mapParam.put("from", fromDate);   //开始时间 //示例：1613574749561
        mapParam.put("to", toDate);     //结束时间 //示例：1613574749561
        JsonObject json = new JsonObject();
        // The parameter map is serialized first and stored as the string value of a single data
        // property, so the body is JSON whose data field is itself JSON text.
        json.addProperty("data", gson.toJson(mapParam));
        LogUtils.d(DEBUGTAG,"/trade/orders/history \u7372\u53d6\u6b77\u53f2\u8a02\u55ae\u6578\u64dadata: from=" + fromDate + " to=" + toDate);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(json));

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().orderHistory(body), new BaseObserver<OrderHistoryBean>() {
            // Default toast text, replaced by the server's info when the response carries one.
            String returnInfo = getResources().getString(R.string.returnInfo);

            @Override
            protected void onHandleSubscribe(Disposable d) {
                // Tracked so onDestroyView can cancel a request still in flight.
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(OrderHistoryBean dataBeanResp) {
                LogUtils.d(DEBUGTAG,"/trade/orders/history \u7372\u53d6\u6b77\u53f2\u8a02\u55ae\u6578\u64da result: "+dataBeanResp.getCode());
                LogUtils.d(DEBUGTAG,"/trade/orders/history \u7372\u53d6\u6b77\u53f2\u8a02\u55ae\u6578\u64da info: "+dataBeanResp.getInfo());
                // Closed on every response, whether or not this call opened the dialog.
                MyLoadingView.closeProgressDialog(getActivity());
                if (dataBeanResp.getCode() == 200) {
                    mList.clear();
                    mList.addAll(dataBeanResp.getObj());

                    if (mList.size() == 0) {
                        //无数据，显示无数据
                        binding.recyclerHistory.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        //有数据，显示历史信息
                        binding.recyclerHistory.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        //按商品代码匹配商品名称和小数位
                        for (int i = 0; i < mList.size(); i++) {
                            for (int n = 0; n < dataList.size(); n++) {
                                if (mList.get(i).getSymbol().equals(dataList.get(n).getNameEn())) {
                                    mList.get(i).setNameCn(dataList.get(n).getNameCn());
                                    mList.get(i).setDigits(dataList.get(n).getDigits());
                                }
                            }
                        }
                        // Layout manager and adapter are attached on each non-empty result.
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        binding.recyclerHistory.setLayoutManager(manager);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        LogUtils.d(DEBUGTAG,"\u7372\u53d6\u6b77\u53f2\u8a02\u55ae\u6578\u64da \u5237\u65b0Adapter");
                        binding.recyclerHistory.setAdapter(historyAdapter);
                    }

                    //刷新
                    refreshAdapter();
                } else {
                    if (dataBeanResp.getInfo() != null) {
                        returnInfo = dataBeanResp.getInfo();
                    }
                    // These codes call VFXSdkUtils.reBindMT4Account with the string
                    // getOrderHistory instead of showing a message; onRefreshHistory refetches
                    // when it receives that same string.
                    if (dataBeanResp.getCode() == 1011 || dataBeanResp.getCode() == 1012 || dataBeanResp.getCode() == 1013 || dataBeanResp.getCode() == 10100051) {
                        //重新绑定
                        VFXSdkUtils.reBindMT4Account("getOrderHistory");
                    } else {
                        showMsgShort(returnInfo);
                        // For this code the list is also emptied, so orders from an earlier range
                        // do not stay on screen.
                        if (dataBeanResp.getCode() == 10500174) {
                            mList.clear();
                            binding.recyclerHistory.setVisibility(View.GONE);
                            binding.llEmpty.setVisibility(View.VISIBLE);
                            refreshAdapter();
                        }
                        // false marks the pull-to-refresh as failed.
                        binding.refreshlayout.finishRefresh(false);
                        LogUtils.i("okhttp--", "\u83b7\u53d6\u5386\u53f2\u8ba2\u5355\u6570\u636e\u5931\u8d25" + dataBeanResp.getCode());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MyLoadingView.closeProgressDialog(getActivity());
                // Only the default resource message is shown, since a transport error carries no
                // server info.
                showMsgShort(returnInfo);
                binding.refreshlayout.finishRefresh(false);
                Log.i("okhttp--", "\u83b7\u53d6\u5386\u53f2\u8ba2\u5355\u6570\u636e\u5931\u8d25");
                LogUtils.d(DEBUGTAG,"/trade/orders/history \u7372\u53d6\u6b77\u53f2\u8a02\u55ae\u6578\u64da Fail: "+e);
            }

        });
        // Logged right after subscribing, so the request body is recorded whatever the outcome.
        JournalUtils.historyTradeInstance().saveApiJournal("check history order",body);
    }


    private void initData() {
        // Order matters, because the popup click handler reads positions from this list.
        dateListFilter.clear();
        dateListFilter.add(getResources().getString(R.string.weekly));
        dateListFilter.add(getResources().getString(R.string.monthly));
        dateListFilter.add(getResources().getString(R.string.customize));

        //设置商品列表
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        } else {
            dataList = VFXSdkUtils.symbolList;
        }
    }

    private void initListener() {
        //下拉刷新
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtils.d(DEBUGTAG,"\u4e0b\u62c9\u5237\u65b0 history order state:"+state);
                // Refetches with the current state; a custom range reuses its stored from and to.
                getOrderHistory(state);
            }
        });

        historyAdapter.setOnItemClickLitener(new HistoryAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {}
        });
        binding.tvDropDown.setOnClickListener(this);
    }

    private void refreshAdapter() {
        if (null != historyAdapter) {
            historyAdapter.notifyDataSetChanged();
        }
        // Ends the refresh animation after 800 ms, also for loads that were not started by a pull.
        binding.refreshlayout.finishRefresh(800);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvDropDown://日期選取
                showTradeHistorySortPopupWindow();
                break;
        }
    }

    private void showTradeHistorySortPopupWindow() {
        // Create PopupWindow with the list of date ranges
        TradeHistorySortPopupWindow popupWindow = new TradeHistorySortPopupWindow(requireActivity(), dateListFilter, binding.tvDropDown.getText().toString());

        // Show the PopupWindow below the top bar
        popupWindow.showAsDropDown(binding.llTop, -10, 0, Gravity.END);
        // Load orders for the selected date range
        popupWindow.setOnItemClickListener((position, value) -> {
            // Case 2 only opens the picker; the fetch happens in onActivityResult once dates come
            // back.
            switch (position) {
                case 0:
                    // Last week
                    state = 1;
                    getOrderHistory(1, true);
                    break;
                case 1:
                    // Last month
                    state = 2;
                    getOrderHistory(2, true);
                    break;
                case 2:
                    // Custom date range
                    state = 3;
                    navigateCalendarActivity();
                    break;
            }
            binding.tvDropDown.setText(value);
            popupWindow.dismiss();
        });
    }

    /**
     * SelectionProductSubFragment also returns 161 as a result code, but onActivityResult here
     * matches it against the request code.
     */
    public static final int REQUEST_CODE_SELECT = 161;

    private void navigateCalendarActivity() {
        Intent intent = new Intent(getContext(), DateSelectionActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    private void setHistoryTypeBtn(boolean week, boolean month, boolean custom) {
        TypedValue typedValueLightTheme = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.textColorSecondary, typedValueLightTheme, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any returned intent for this request applies its
        // fromTime and toTime extras, which getOrderHistory parses as millisecond numbers.
        if (data != null) {
            Bundle bundle = data.getExtras();

            if (requestCode == REQUEST_CODE_SELECT) {
                from = bundle.getString("fromTime");
                to = bundle.getString("toTime");
                state = 3;
                MyLoadingView.showProgressDialog(getContext());
                getOrderHistory(state);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches each time the page is reported visible; the guard in getOrderHistory covers
        // calls made before the view exists.
        if (isVisibleToUser) {
            getOrderHistory(state);
        }
    }

    /**
     * Delivered on the main thread, so views can be updated; the strings are distinct, so at most
     * one branch runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHistory(String str) {
        //刷新商品
        if ("refresh_data_goods".equals(str)
                && !"4".equals(spUtils.getString("mt4State"))
                && !TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            LogUtils.d(DEBUGTAG,"REFRESH_DATA_GOODS \u5237\u65b0\u6b77\u53f2\u8a02\u55ae\u9801\u9762");
            initData();
            getOrderHistory(state);
        }

        //刷新历史订单
        if ("refresh_order_history".equals(str) || "getOrderHistory".equals(str)) {
            LogUtils.d(DEBUGTAG,"REFRESH_ORDER_HISTORY \u63a5\u6536--\u5237\u65b0\u6b77\u53f2\u8a02\u55ae\u9801\u9762");
            LogUtils.d(DEBUGTAG,"\u6b77\u53f2\u8a02\u55ae\u9801\u9762 state: "+state);
            getOrderHistory(state);
        }
        if ("history_DateSelection".equals(str)) {//日期选择
            setHistoryTypeBtn(true, false, false);
            flagWeek = true;
            flagMonth = false;
            // Resets to the weekly range, so the next fetch recomputes from and to.
            state = 1;
            MyLoadingView.showProgressDialog(getContext());
            getOrderHistory(state);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, which pairs with the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending requests but leaves the container usable when onCreateView runs
        // again.
        mCompositeSubscription.clear();
        binding = null;
    }
}
