/*
 * Shows the trade orders returned by the V2 order-list request that closed inside a coupon's time
 * window, and lets the user apply a loss coupon to one of them. onCreate fills the coupon card and
 * the window bounds from the intent extras, then fetches the list. Pull-to-refresh repeats the
 * same fetch. Each successful response clears and refills mList, which the adapter holds by
 * reference, so refreshAdapter only has to notify it. Tapping a row stores that order's number and
 * profit, and confirming the dialog sends them with the coupon ids; on success the activity
 * returns COUPON_LIST_REFRESH to its caller and closes.
 */
package cn.com.nortavo.page.mine.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.view.dialog.VFXDialog;
import cn.com.nortavo.databinding.ActivityOrderLossListBinding;
import cn.com.nortavo.page.common.bean.BasicBean;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.bean.OrderHistoryBean;
import cn.com.nortavo.page.mine.adapter.OrderLossListAdapter;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.CustomLinearLayoutManager;
import cn.com.nortavo.view.MyLoadingView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 订单列表
 */
public class OrderLossListActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderLossListBinding binding;
    /**
     * Shared with the adapter by reference; the fetch callbacks clear and refill it instead of
     * replacing it, so the adapter always sees the current rows and row positions index it
     * directly.
     */
    private List<OrderHistoryBean.ObjBean> mList = new ArrayList<>();
    /**
     * Symbol catalogue used to attach a display name and digit count to each order by matching its
     * symbol against getNameEn. It starts empty and is swapped for VFXSdkUtils.symbolList in
     * initParam when that list has entries.
     */
    private List<ShareGoodsBean.DataBean> dataList = new ArrayList<>();
    private OrderLossListAdapter orderLossListAdapter;
    private Bundle bundle;
    /**
     * Filled from the "stime_stamp" and "etime_stamp" extras; both stay null when the activity
     * starts without extras, and the filter in getOrderLossListV2 treats a null bound as open.
     */
    private Long couponStime;
    private Long couponEtime;
    private String detailUrl;
    /**
     * Set from the tapped row as strings (value + "") and read later by useLossCoupon, because the
     * dialog's confirm callback runs after the click handler has returned.
     */
    private String selectOrderNo;
    private String selectLossAmount;
    /**
     * Both coupon ids come straight from the extras and are sent unchanged with the redeem
     * request.
     */
    private String couponId;
    private String userCouponId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = ActivityOrderLossListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initParam writes into the bound coupon card views, so it must follow setContentView.
        // initListener must come after initView because it registers on the adapter that initView
        // creates.
        initParam();
        initView();
        initData();
        initListener();
    }

    private void initParam() {
        // When the shared symbol list is empty the local empty list stays, and the name lookup
        // during the fetch then matches nothing.
        if(VFXSdkUtils.symbolList.size() != 0) dataList = VFXSdkUtils.symbolList;
        bundle = getIntent().getExtras();
        if (bundle != null) {
            binding.itemCouponList.tvMoney.setText(bundle.getString("moneyDesc"));
            // Font size shrinks with text length: "12,345.67" (9 chars) gets 15dip, "500.00" (6
            // chars) gets 20dip, and "$50" (3 chars) gets 22dip.
            if(binding.itemCouponList.tvMoney.length()>7){
                binding.itemCouponList.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
            }else if(binding.itemCouponList.tvMoney.length()>4){
                binding.itemCouponList.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP,20);
            }else{
                binding.itemCouponList.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22);
            }
            binding.itemCouponList.tvCoupon.setText(bundle.getString("coupon_head"));
            binding.itemCouponList.tvExpireDay.setText(bundle.getString("expire_day"));
            binding.itemCouponList.tvCouponTitle.setText(bundle.getString("coupon_title"));
            binding.itemCouponList.tvExpireDate.setText(bundle.getString("expire_date"));
            detailUrl = bundle.getString("detail_url");
            couponId = bundle.getString("couponId");
            userCouponId = bundle.getString("userCouponId");
            // Bundle.getLong returns 0 for a missing key, so once extras exist both bounds are
            // non-null, and a missing key gives 0 rather than an open bound.
            couponStime = bundle.getLong("stime_stamp");
            couponEtime = bundle.getLong("etime_stamp");
        }
        // Runs whether or not extras were present. With no extras both bounds stay null and every
        // returned order passes the time filter.
        getOrderLossListV2();
    }


    private void initView() {
        initTitleLefImgtOrRightTxt(getString(R.string.coupon_management), R.drawable.ic_back, "");
        binding.tvSelectOrderSubTitle.setText("(" + getString(R.string.order_matching_coupon) + ")");
        CustomLinearLayoutManager LayoutManager = new CustomLinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(LayoutManager);
        orderLossListAdapter = new OrderLossListAdapter(this, mList);
        binding.recyclerview.setAdapter(orderLossListAdapter);
        // Only pull-to-refresh is enabled, because each fetch returns and shows the whole list in
        // one response.
        binding.refreshLayout.setEnableLoadMore(false);
        // The coupon card reuses the list-item layout, so its minus and use controls are hidden on
        // this screen.
        binding.itemCouponList.tvMinus.setVisibility(View.GONE);
        binding.itemCouponList.tvUse.setVisibility(View.GONE);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
     * when getIdentifier finds no such resource and returns 0.
     */
    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    private void initData() {
    }

    private void initListener() {
        binding.titleLayout.ivLeft.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOrderLossListV2();
            }
        });

        orderLossListAdapter.setOnItemClickListener(new OrderLossListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen order is captured before the dialog opens. Nothing is sent unless the
                // user confirms.
                refreshAdapter();
                selectOrderNo = mList.get(position).getOrderNo() + "";
                selectLossAmount = mList.get(position).getProfit() + "";
                VFXDialog dialog = new VFXDialog(context);
                dialog.setMsg(getString(R.string.the_smaller_part)).setButtonListener(new VFXDialog.ConfirmButtonListener() {
                    @Override
                    public void onConfirmButtonListener() {
                        useLossCoupon();
                    }
                }).show();
            }
        });
    }

    /**
     * 获取订单列表
     * V2
     */
    private void getOrderLossListV2() {
        MyLoadingView.showProgressDialog(this);
        Gson gson = new Gson();
        // Every value is a string. The map is serialised to JSON and then wrapped as the string
        // value of a single "data" property, so the body looks like {"data":"{\"serverId\":...}"}
        // rather than a nested object.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("serverId", VFXSdkUtils.getServerId());
        dataMap.put("login", spUtils.getString("accountCd"));
        dataMap.put("token", spUtils.getString("mt4Token"));
        dataMap.put("orderType", "1");
        dataMap.put("profitType", "2");
        dataMap.put("excludeType", "1");
        dataMap.put("sortBy", "profit");
        // The server is asked to sort by profit, ascending. Filtering below keeps that order,
        // because orders are appended in the order they arrive.
        dataMap.put("sortDire", "asc");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("data", gson.toJson(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObject));

        HttpUtils.getData(RetrofitHelper.getHttpServiceBaseTrading().tradeOrdersListV2(body), new Observer<OrderHistoryBean>() {
            // Default error text for both failure paths; it is replaced by the server's info
            // message when a non-200 response carries one.
            String returnInfo = getResources().getString(R.string.returnInfo);

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderHistoryBean bean) {
                MyLoadingView.closeProgressDialog();
                if (bean.getCode() == 200) {
                    mList.clear();
                    List<OrderHistoryBean.ObjBean> tmpList = bean.getObj();
                    for (int i = 0; i < tmpList.size(); i++) {
                        // The stored "season" value is treated as hours and turned into
                        // milliseconds. With 8 stored, 8*60*60*1000 = 28,800,000 ms is subtracted
                        // from the server close time before it is compared with the coupon bounds.
                        final long realCloseTime = tmpList.get(i).getCloseTime() - spUtils.getInt("season") * 60 * 60 * 1000;
                        // Both bounds are inclusive, and a null bound leaves that side open.
                        if ((couponStime == null || realCloseTime >= couponStime)
                                && (couponEtime == null || realCloseTime <= couponEtime)) {
                            // The inner loop does not stop at the first match, so if several
                            // catalogue entries share a symbol, the last one sets the name and
                            // digits.
                            for (int j = 0; j < dataList.size(); j++) {
                                if (tmpList.get(i).getSymbol().equals(dataList.get(j).getNameEn())) {
                                    tmpList.get(i).setNameCn(dataList.get(j).getNameCn());
                                    tmpList.get(i).setDigits(dataList.get(j).getDigits());
                                }
                            }
                            mList.add(tmpList.get(i));
                        }
                    }
                    // The refresh indicator ends after a 500 ms delay on success. Both failure
                    // paths call finishRefresh(false) to end it as failed and leave the old rows
                    // in place.
                    binding.refreshLayout.finishRefresh(500);
                    refreshAdapter();
                } else {
                    if (bean.getInfo() != null) returnInfo = bean.getInfo();
                    showMsgShort(returnInfo);
                    binding.refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(returnInfo);
                binding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onComplete() {

            }
        });




    }

    /**
     * Asks the orderHistory endpoint for a from/to range instead of filtering on the device, then
     * keeps only entries with cmd 0 or 1 and negative profit. Here the season hours are added to
     * the bounds, and the upper bound gets five more minutes (300,000 ms). Unboxing couponStime
     * and couponEtime requires both to be set before this runs.
     */
    private void getOrderLossList() {
        MyLoadingView.showProgressDialog(this);
        Gson gson = new Gson();
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("login", spUtils.getString("accountCd"));
        dataMap.put("serverId", VFXSdkUtils.getServerId());
        dataMap.put("token", spUtils.getString("mt4Token"));
        final String from = String.valueOf(couponStime + spUtils.getInt("season") * 60 * 60 * 1000);
        final String to = String.valueOf(couponEtime + (spUtils.getInt("season") * 60 * 60 * 1000 + 5 * 60 * 1000));
        dataMap.put("from", from);
        dataMap.put("to", to);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("data", gson.toJson(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonObject));
        HttpUtils.getData(RetrofitHelper.getHttpServiceBaseTrading().orderHistory(body), new Observer<OrderHistoryBean>() {
            String returnInfo = getResources().getString(R.string.returnInfo);

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OrderHistoryBean bean) {
                MyLoadingView.closeProgressDialog();
                if (bean.getCode() == 200) {
                    mList.clear();
                    List<OrderHistoryBean.ObjBean> tmpList = bean.getObj();
                    for (int i = 0; i < tmpList.size(); i++) {
                        if ((tmpList.get(i).getCmd() == 0
                                || tmpList.get(i).getCmd() == 1)
                                && tmpList.get(i).getProfit() < 0){
                            mList.add(tmpList.get(i));
                        }

                    }
                    binding.refreshLayout.finishRefresh(500);
                    refreshAdapter();
                } else {
                    if (bean.getInfo() != null) returnInfo = bean.getInfo();
                    showMsgShort(returnInfo);
                    binding.refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                showMsgShort(returnInfo);
                binding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the chosen order and coupon as a plain map, without the JSON "data" wrapping used by
     * the trading requests. Result code "00000000" counts as success: it toasts the server message
     * or the generic success text, sets COUPON_LIST_REFRESH so the caller can reload, and closes.
     * Any other code or an error only shows a toast and keeps the screen open, so the user can
     * pick again.
     */
    private void useLossCoupon() {
        MyLoadingView.showProgressDialog(this);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userToken", spUtils.getString("token"));
        dataMap.put("couponId", couponId);
        dataMap.put("userCouponId", userCouponId);
        dataMap.put("orderNo", selectOrderNo);
        dataMap.put("mt4AccountId", spUtils.getString("accountCd"));
        // VFXSdkUtils.shareAccountBean is dereferenced here, so it must already be set when the
        // user confirms.
        dataMap.put("currency", VFXSdkUtils.shareAccountBean.getAccountCurrency());
        dataMap.put("lossAmount", selectLossAmount);
        HttpUtils.getData(RetrofitHelper.getHttpService().useLossCoupon(dataMap), new Observer<BasicBean>() {
            String returnInfo = getResources().getString(R.string.returnInfo);

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BasicBean bean) {
                MyLoadingView.closeProgressDialog();
                if (bean.getResultCode().equals("00000000")) {
                    if (TextUtils.isEmpty(bean.getMsgInfo())) {
                        ToastUtils.showToast(getString(R.string.success));
                    } else {
                        ToastUtils.showToast(bean.getMsgInfo());
                    }
                    setResult(CouponManageActivity.COUPON_LIST_REFRESH);
                    finish();
                } else {
                    if (bean.getMsgInfo() != null) returnInfo = bean.getMsgInfo();
                    ToastUtils.showToast(returnInfo);
                }
            }

            @Override
            public void onError(Throwable e) {
                MyLoadingView.closeProgressDialog();
                ToastUtils.showToast(returnInfo);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the back arrow registered in initListener.
        if (v.getId() == cn.com.nortavo.R.id.iv_left) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void leftBtnClick() {
        // Closes the screen after the base class's own handling.
        super.leftBtnClick();
        finish();
    }

    /**
     * 数据列表刷新
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshAdapter() {
        // Each fetch can replace every row at once, so the whole data set is invalidated instead
        // of reporting item-level changes.
        orderLossListAdapter.notifyDataSetChanged();
    }
}
