/*
 * Shows the current trading account's pending orders in a pull-to-refresh list and lets the user
 * edit or cancel each one. onCreateView registers on EventBus, copies symbol metadata from
 * VFXSdkUtils.symbolList into dataList, then requests the pending orders. Each successful response
 * refills mList and fills in each order's Chinese name, digits and pips by matching its symbol.
 * When the list is non-empty, a new adapter is built. Reloads come from pull-to-refresh, from the
 * fragment becoming visible and from string events on the bus, and a successful cancel posts
 * "refresh_order_guadan", which leads back into the same load. orderItemBean holds the last tapped
 * order that the cancel request and menus read, and all requests share one CompositeDisposable
 * that is cleared with the view.
 */
package cn.com.nortavo.page.market.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseFragment;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.databinding.FragmentGuadanBinding;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.activity.GaiDanActivity;
import cn.com.nortavo.page.market.activity.MarketDepthActivity;
import cn.com.nortavo.page.market.activity.ProductDetailsActivity;
import cn.com.nortavo.page.market.adapter.GuadanAdapter;
import cn.com.nortavo.page.market.bean.DealBaseBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;
import cn.com.nortavo.view.Popup.DeleteShareSuccessPopup;
import cn.com.nortavo.view.Popup.GuaDanDeleteSelectPromptPopup;
import cn.com.nortavo.view.Popup.OrderGuadanPopup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderGuadanFragment extends BaseFragment {
    private FragmentGuadanBinding binding;
    private GuadanAdapter guadanAdapter;

    /**
     * Orders from the latest successful response. It is cleared and refilled in place, and the
     * same instance is handed to each new adapter, so click positions index into it.
     */
    private List<TradeRecordsBean.ObjBean> mList = new ArrayList<>();
    /**
     * The order the user tapped last, set before opening the edit screen or the delete prompt.
     * getCancelTheOrder and the menu listener read it later, so a tap must come before any cancel.
     */
    private TradeRecordsBean.ObjBean orderItemBean;
    /**
     * Symbol metadata matched to orders by English name. If symbolList was empty when initData
     * ran, it stays as it was and orders are shown without name, digits or pips.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();

    private OrderGuadanPopup orderGuadanPopup;
    private GuaDanDeleteSelectPromptPopup guaDanDeleteSelectPromptPopup;
    private DeleteShareSuccessPopup deleteShareSuccessPopup;

    /**
     * Holds this instance's requests; cleared when its view is destroyed.
     */
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private static String DEBUGTAG = "DEBUGLOG";


    private SPUtils spUtils;
    private String TAG = "OrderGuadanFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuadanBinding.inflate(inflater, container, false);
        // onCreateView can run again for the same instance after onDestroyView, while
        // unregistering only happens in onDestroy. EventBus throws if a subscriber registers
        // twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        spUtils = VFXSdkUtils.spUtils;
        initView();
        // Without an account id there is nothing to query, so the first load is skipped, but the
        // refresh listener is still attached below.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            initData();
            getPendingOrder();
        }
        initListener();
        return binding.getRoot();
    }

    private void initView() {
        // Only pull-down refresh is offered, because each request returns the full pending list.
        binding.refreshlayout.setEnableLoadMore(false);
    }

    /**
     * Returns 0 until a non-empty response has created the adapter.
     */
    public int getAdapterItemCount() {
        int count = 0;
        if (guadanAdapter != null) {
            count = guadanAdapter.getItemCount();
        }
        return count;
    }

    /**
     * 获取挂单数据
     */
    private void getPendingOrder() {
        // Event handlers and visibility changes can call this after onDestroyView has set binding
        // to null, so the load is skipped then.
        if (binding == null) {
            return;
        }
        LogUtils.d(DEBUGTAG, "trade/orders/positionData getPendingOrder 獲取掛單數據");

        Gson gson = new Gson();
        // The map is serialized to a JSON string and stored as the string value of "data", so the
        // body is double encoded, e.g. {"data":"{\"login\":\"123\",...}"}.
        Map<String, Object> map = new HashMap<>();
        map.put("login", spUtils.getString("accountCd"));
        // set serverId
        map.put("serverId", VFXSdkUtils.getServerId());
        map.put("type", "0");
        map.put("token", spUtils.getString("mt4Token"));

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("data", gson.toJson(map));
        LogUtils.d(DEBUGTAG, "trade/orders/positionData 獲取掛單數據data: " + jsonObject.toString());

        // Gson serializes a JsonObject to the same text as its toString, giving the wrapped body
        // described above.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObject));
        Observable<TradeRecordsBean> observable = RetrofitHelper.getHttpServiceBaseTrading().pendingPosition(requestBody);
        HttpUtils.loadData(observable, new BaseObserver<TradeRecordsBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                // Registering the subscription lets onDestroyView cancel it, so no response
                // touches a destroyed view.
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(TradeRecordsBean result) {
                LogUtils.d(DEBUGTAG, "trade/orders/positionData 獲取掛單數據 result: " + result.getCode());
                LogUtils.d(DEBUGTAG, "trade/orders/positionData 獲取掛單數據 info: " + result.getInfo());
                if (result.getCode() == 200) {
                    // The list is replaced, not appended, so a reload never duplicates orders.
                    mList.clear();
                    mList.addAll(result.getObj());
                    if (mList.size() == 0) {
                        binding.recyclerGuadan.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerGuadan.setVisibility(View.VISIBLE);
                        binding.llEmpty.setVisibility(View.GONE);
                        // Every order is compared with every symbol. If two symbols share an
                        // English name, the later one wins; with 5 orders and 200 symbols that is
                        // 1000 comparisons.
                        for (int j = 0; j < mList.size(); j++) {
                            for (int i = 0; i < dataList.size(); i++) {
                                if (mList.get(j).getSymbol().equals(dataList.get(i).getNameEn())) {
                                    mList.get(j).setNameCn(dataList.get(i).getNameCn());
                                    mList.get(j).setDigits(dataList.get(i).getDigits());
                                    mList.get(j).setPips(dataList.get(i).getPips());
                                }
                            }
                        }
                        // A fresh layout manager and adapter are set on each non-empty load, so
                        // the scroll position is reset on every refresh.
                        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
                        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                        binding.recyclerGuadan.setLayoutManager(mLinearLayoutManager);
                        LogUtils.d(DEBUGTAG, "獲取掛單數據 刷新Adapter");
                        guadanAdapter = new GuadanAdapter(getActivity(), mList);
                        binding.recyclerGuadan.setAdapter(guadanAdapter);
                        guadanAdapter.setOnItemClickLitener(new GuadanAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Guards against a quick second tap opening the edit screen twice.
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    orderItemBean = mList.get(position);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putSerializable("orderItemBean", orderItemBean);
                                    showSkipActivity(GaiDanActivity.class, mBundle);
                                }
                            }

                            @Override
                            public void onDeleteClick(View view, int position, GuadanAdapter.ItemHolder holder) {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    orderItemBean = mList.get(position);
                                    guaDanDeleteSelectPromptPopup = new GuaDanDeleteSelectPromptPopup(getActivity(), itemClick);
                                    // The prompt is anchored to the view with id ll_guadan in the
                                    // hosting activity, so that layout must contain it. The
                                    // prompt's buttons are handled by itemClick.
                                    guaDanDeleteSelectPromptPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_guadan), Gravity.CENTER, 0, 0);
                                }
                            }
                        });
                    }

                    // Runs for both empty and non-empty results: it redraws the adapter, ends the
                    // refresh indicator, and then tells other subscribers the load finished.
                    refreshAdapter();
                    EventBus.getDefault().post("order_guadan_loading_succeed");
                } else if (result.getCode() == 1011 || result.getCode() == 1012 || result.getCode() == 1013 ||
                        result.getCode() == 10100051) {
                    // For these four codes the list and the refresh indicator are left as they
                    // are. The account is re-bound with the tag "getPendingOrder", the same string
                    // onRefreshGuaDan handles as a reload request.
                    VFXSdkUtils.reBindMT4Account("getPendingOrder");
                } else {
                    Log.i("okhttp--", "获取挂单数据失败" + result.getCode());
                    showMsgShort(result.getInfo());
                    // After the message is shown, code 10500174 is treated like an empty result:
                    // the list is cleared, the empty view is shown and the success event is
                    // posted.
                    if (result.getCode() == 10500174) {
                        mList.clear();
                        binding.recyclerGuadan.setVisibility(View.GONE);
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        refreshAdapter();
                        EventBus.getDefault().post("order_guadan_loading_succeed");
                    }
                    // Any code other than 200 and the re-bind codes marks the refresh as failed.
                    // For 10500174 this follows the delayed success finish started by
                    // refreshAdapter.
                    binding.refreshlayout.finishRefresh(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The binding is used without a null check. Pending requests are disposed when the
                // view is destroyed, so this does not run without a view.
                super.onError(e);
                Log.i("okhttp--", "获取挂单数据失败");
                // Stops the refresh indicator as failed so pull-to-refresh can be used again.
                binding.refreshlayout.finishRefresh(false);
                LogUtils.d(DEBUGTAG, "trade/order/positionData 獲取掛單數據 Fail: " + e);
            }
        });
        // saveApiJournal
        JournalUtils.positionAndPendingInstance().saveApiJournal("check pending order", requestBody);
    }

    private void initData() {
        // An empty source keeps the previous dataList. Otherwise dataList refers to the same list
        // object as VFXSdkUtils.symbolList, so later changes there are seen here.
        if (VFXSdkUtils.symbolList.size() == 0) {
            return;
        }
        dataList = VFXSdkUtils.symbolList;
    }

    private void initListener() {
        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike the other callers, pull-to-refresh does not check for an account id
                // before loading.
                getPendingOrder();
            }
        });
    }

    private void refreshAdapter() {
        if (guadanAdapter != null) {
            guadanAdapter.notifyDataSetChanged();
        }
        // Ends the refresh indicator as successful after an 800 ms delay.
        binding.refreshlayout.finishRefresh(800);
    }

    private View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The prompt is closed for any button. The tv_check_btn case only repeats that
            // dismiss.
            guaDanDeleteSelectPromptPopup.dismiss();
            switch (view.getId()) {
                case R.id.tv_check_btn:
                    guaDanDeleteSelectPromptPopup.dismiss();
                    break;
                case R.id.tv_Yes:
                    // Double taps are checked per view id, so a fast repeat on Yes cannot send two
                    // cancel requests.
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_Yes)) {
                        getCancelTheOrder();
                    }
                    break;
            }
        }
    };

    /**
     * 挂单操作菜单点击
     */
    private View.OnClickListener itemOrderGuadan = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Every menu action reads orderItemBean, so an order must already have been tapped.
            orderGuadanPopup.dismiss();
            Bundle mBundle = new Bundle();
            switch (view.getId()) {
                case R.id.ll_LookMarket:
                    // The product screen receives its names as Intent extras, while the other
                    // targets get a Bundle through showSkipActivity.
                    Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                    intent.putExtra("product_name_en", orderItemBean.getSymbol());
                    intent.putExtra("product_name_cn", orderItemBean.getNameCn());
                    intent.putExtra("isRankingTade", false);
                    startActivity(intent);
                    break;
                case R.id.ll_ChangeASingle:
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_ChangeASingle)) {
                        mBundle.putSerializable("orderItemBean", orderItemBean);
                        showSkipActivity(GaiDanActivity.class, mBundle);
                    }
                    break;
                case R.id.ll_depthMarket:
                    Bundle bundle = new Bundle();
                    bundle.putString("product_name_en", orderItemBean.getSymbol());
                    showSkipActivity(MarketDepthActivity.class, bundle);
                    break;
                case R.id.ll_DeleteGuadan:
                    if (!ButtonUtils.isFastDoubleClick(R.id.ll_DeleteGuadan)) {
                        getCancelTheOrder();
                    }
                    break;
            }
        }
    };

    /**
     * 刪除挂單
     */
    private void getCancelTheOrder() {
        // The try covers building and sending the request. On an exception the progress dialog is
        // closed so it does not stay on screen.
        try {
            // The dialog shown here is closed on every path: onNext, onError and the catch.
            MyLoadingView.showProgressDialog(getContext());
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("token", spUtils.getString("mt4Token"));
            jsonObject1.addProperty("login", spUtils.getString("accountCd"));
            // cmd, symbol and order identify which pending order the server cancels, all taken
            // from orderItemBean.
            jsonObject1.addProperty("cmd", orderItemBean.getCmd());
            jsonObject1.addProperty("symbol", orderItemBean.getSymbol());
            jsonObject1.addProperty("order", orderItemBean.getOrder());
            // set serverId
            jsonObject1.addProperty("serverId", VFXSdkUtils.getServerId());
            // set accountType
            if ("2".equals(spUtils.getString("mt4State"))) {
                // An mt4State of "2" sends accountType 1. Any other value, including a missing
                // one, sends 2.
                jsonObject1.addProperty("accountType", 1);
            } else {
                jsonObject1.addProperty("accountType", 2);
            }
            JsonObject jsonObject2 = new JsonObject();
            // The same double encoding as the load request: the inner object's text becomes the
            // string value of "data".
            jsonObject2.addProperty("data", jsonObject1.toString());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject2.toString());
            Observable<DealBaseBean> observable = RetrofitHelper.getHttpServiceBaseTrading().cancelTheOrder(requestBody);
            HttpUtils.loadData(observable, new BaseObserver<DealBaseBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(DealBaseBean result) {
                    MyLoadingView.closeProgressDialog(getActivity());
                    if (result.getCode() == 200) {
                        // This fragment also receives this event, so the list reloads and the
                        // cancelled order disappears.
                        EventBus.getDefault().post("refresh_order_guadan");
                        // Showing the popup through post on the ll_guadan view delays it to a
                        // later message-queue turn. It is anchored to ll_orders in the activity.
                        getActivity().findViewById(R.id.ll_guadan).post(() -> {
                            deleteShareSuccessPopup = new DeleteShareSuccessPopup(getActivity(), itemClickDeteleShare, getString(R.string.pending_order_del_success), false, "");
                            deleteShareSuccessPopup.showAtLocation((View) getActivity().findViewById(R.id.ll_orders), Gravity.CENTER, 0, 0);
                        });
                        // The success popup closes itself after 1000 ms. The null check covers the
                        // case where the posted show has not created it yet.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (deleteShareSuccessPopup != null) {
                                    deleteShareSuccessPopup.dismiss();
                                }
                            }
                        }, 1000);
                    } else if (result.getCode() == 1011 || result.getCode() == 1012 || result.getCode() == 1013 ||
                            result.getCode() == 10100051) {
                        // The tag "getCancelTheOrder" matches a case in onRefreshGuaDan that
                        // reruns the cancel for the current orderItemBean.
                        VFXSdkUtils.reBindMT4Account("getCancelTheOrder");
                    } else {
                        showMsgShort(result.getInfo());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    MyLoadingView.closeProgressDialog(getActivity());
                    // getResources throws when the fragment is not attached, so the message is
                    // shown only while isAdded is true.
                    if (isAdded()) {
                        String msg = getResources().getString(R.string.returnInfo2);
                        showMsgShort(msg);
                    }
                    Log.i("okhttp--", "改单失败");
                }
            });
        } catch (Exception e) {
            LogUtils.i(TAG, "exception: " + e);
            MyLoadingView.closeProgressDialog(getActivity());
            e.printStackTrace();
        }
    }

    /**
     * 删除成功提示
     */
    private View.OnClickListener itemClickDeteleShare = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle mBundle = new Bundle();
            switch (view.getId()) {
                case R.id.img_Delete:
                    // Only the close button is handled, and the null check allows a click after
                    // the popup field was reset.
                    if (deleteShareSuccessPopup != null) {
                        deleteShareSuccessPopup.dismiss();
                    }
                    break;
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView. A non-null binding also means
        // spUtils has been assigned, so both checks are needed before loading.
        if (isVisibleToUser) {
            if (binding != null && !TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                getPendingOrder();
            }
        } else {
            if (orderGuadanPopup != null) {
                orderGuadanPopup.dismiss();
            }
        }
    }

    /**
     * The checks below are independent ifs rather than else-ifs, and each one matches only its own
     * string, so an event triggers at most one action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGuaDan(String from) {
        // Symbol metadata is reloaded before the orders so that updated names, digits and pips
        // apply to the new list.
        if ("refresh_data_goods".equals(from)) {
            if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
                initData();
                getPendingOrder();
            }
        }
        if ("refresh_order_guadan".equals(from) || "getPendingOrder".equals(from)) {
            LogUtils.d(DEBUGTAG, "REFRESH_ORDER_GUADAN 接收--挂单通知刷新");
            getPendingOrder();
        }
        // Reruns the cancel against whatever orderItemBean holds at that moment.
        if ("getCancelTheOrder".equals(from)) {
            getCancelTheOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy, not onDestroyView, means events can still arrive while the
        // view is gone. binding is null at that point, and reloads are skipped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, not dispose, cancels pending requests but keeps the container usable when the
        // view is recreated, because a disposed container would dispose later additions at once.
        mCompositeSubscription.clear();
        // A null binding marks the view as gone, and getPendingOrder checks for this before
        // touching views.
        binding = null;
    }
}
