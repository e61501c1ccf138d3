/*
 * Sends close-position requests for the holding list shown by HoldPositionFragment and reports
 * each outcome back to that fragment. checkFastCloseOrder reads the stored fastCloseOrder
 * preference to choose between an immediate close and one of two popups, and userSetItemset writes
 * that preference once the server accepts it. closePosition, hedgeClose and batchClose each turn
 * lot volumes into integer strings and wrap a parameter map as a JSON string under a "data" key.
 * On success, each of them asks VFXSdkUtils to reload account info and trade records. The row to
 * close comes from the shared PositionNetBean click position, which indexes the ordersList handed
 * in by the fragment.
 */
package cn.com.nortavo.page.market.model;

import cn.com.nortavo.R;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import cn.com.nortavo.page.market.bean.DealBaseBean;
import cn.com.nortavo.page.market.bean.HedgeCloseBean;
import cn.com.nortavo.page.market.bean.MarketBaseBean;
import cn.com.nortavo.page.market.bean.PositionNetBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.fragment.order.HoldPositionFragment;
import cn.com.nortavo.util.CommonUtil;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.util.model.VFXMathUtils;
import cn.com.nortavo.view.MyLoadingView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PositionFragmentModel {
    /**
     * Each instance keeps its request subscriptions in its own container, which is released
     * together with the instance. Nothing in this class ever clears or disposes it.
     */
    private final CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    private static String DEBUGTAG = "DEBUGLOG";
    private final HoldPositionFragment fragment;
    /**
     * Shared with the fragment: its click position picks the order to close, and a successful
     * single close writes the symbol and a full-refresh flag back into it.
     */
    private final PositionNetBean netBean;
    /**
     * Stored by reference, so closePosition sees whatever the fragment's list holds at the moment
     * it is called.
     */
    private final List<TradeRecordsBean.ObjBean> ordersList;
    public final List<TradeRecordsBean.ObjBean> hedgeOrdersList = new ArrayList<>();
    private String TAG = "PositionFragmentModel";

    //埋點
    public long eventApiStartTime = 0;
    /**
     * Only closeOrder sets eventApiStartTime. closePosition sets the end values on a server reply
     * and then resets both start values to 0, while the end values keep their last reading.
     */
    public long eventApiEndTime = 0;
    public long eventShowStartTime = 0;
    public long eventShowEndTime = 0;

    public PositionFragmentModel(HoldPositionFragment fragment, PositionNetBean bean, List<TradeRecordsBean.ObjBean> ordersList) {
        this.fragment = fragment;
        this.netBean = bean;
        this.ordersList = ordersList;
    }

    /**
     * Dispatches on the stored "fastCloseOrder" value: "2" shows the disclaimer popup, "0" closes
     * at once through closeOrder, and any other value shows the close-order popup. For example,
     * after userSetItemset("0") succeeds, the next call skips every popup.
     */
    public void checkFastCloseOrder() {
        switch (fragment.spUtils.getString("fastCloseOrder")) {
            case "2":
                fragment.showDisclaimerPop();
                break;
            case "0":
                closeOrder();
                break;
            default:
                fragment.showCloseOrderPopup();
                break;
        }
    }

    /**
     * Records the API start time before closing, which a direct call to closePosition would not
     * do.
     */
    public void closeOrder() {
        eventApiStartTime = System.currentTimeMillis();
        closePosition();
    }

    public void closePosition() {
        // Multiplier that turns the order's lot volume into the integer unit sent to the server:
        // 10000 for MT5 accounts, 100 otherwise.
        String vFxDigits = VFXSdkUtils.isMt5User() ? "10000" : "100";
        LogUtils.d(DEBUGTAG, "closePosition 平倉");
        // Returns without showing or closing the loading dialog when there is nothing to close.
        if (ordersList.isEmpty()) {
            return;
        }
        // The click position must be a valid index into ordersList; otherwise no request is built
        // and only a debug line is logged.
        if (netBean.getClickPosition() < ordersList.size() && netBean.getClickPosition() >= 0) {
            MyLoadingView.showProgressDialog(fragment.getContext());
            TradeRecordsBean.ObjBean objBean = ordersList.get(netBean.getClickPosition());
            try {

                // Example: volume 0.015 on a non-MT5 account gives 1.5, and the split below keeps
                // "1", so any fractional part is dropped rather than rounded.
                String lotsizeStr = VFXMathUtils.mul(objBean.getVolume(), vFxDigits);

                if (lotsizeStr.contains(".")) {
                    lotsizeStr = lotsizeStr.split("\\.")[0];
                }

                //保送json
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<>();
                map.put("login", fragment.spUtils.getString("accountCd"));

                map.put("serverId", VFXSdkUtils.getServerId());

                map.put("order", objBean.getOrder());
                map.put("volume", lotsizeStr);
                map.put("maxOffset", "999999999");
                map.put("symbol", objBean.getSymbol());
                map.put("cmd", String.valueOf(objBean.getCmd()));
                map.put("price", CommonUtil.getAskBidStr((float) objBean.getClosePrice(), objBean.getDigits()));
                map.put("token", fragment.spUtils.getString("mt4Token"));
                JsonObject jsonParam = new JsonObject();
                // The parameter map is serialized first and stored as a string property, so the
                // request body is a JSON object whose "data" field holds a second, escaped JSON
                // document.
                jsonParam.addProperty("data", gson.toJson(map));
                LogUtils.d(DEBUGTAG, "平倉 data: order=" + objBean.getOrder());
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(jsonParam));

                // The observer's callbacks update the fragment and the loading dialog. The journal
                // entry below is written with the same body right after the request is handed to
                // HttpUtils.loadData.
                HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().closePosition(body), new BaseObserver<DealBaseBean>() {
                    String error_msg;

                    @Override
                    protected void onHandleSubscribe(Disposable d) {
                        // Subscriptions are kept in the instance container; hedgeClose does the
                        // same, while userSetItemset and batchClose leave onHandleSubscribe empty.
                        mCompositeSubscription.add(d);
                    }

                    @Override
                    public void onNext(DealBaseBean dealBaseBean) {

                        LogUtils.d(DEBUGTAG, "平倉 reslut: " + dealBaseBean.getCode());
                        LogUtils.d(DEBUGTAG, "平倉 info: " + dealBaseBean.getInfo());
                        // Falls back to the returnInfo string when the server info is null or
                        // empty. The message is shown only for codes other than 200 and the four
                        // rebind codes.
                        error_msg = fragment.getResources().getString(R.string.returnInfo);
                        if (!(dealBaseBean.getInfo() == null || dealBaseBean.getInfo().equals("")) ) {
                            error_msg = dealBaseBean.getInfo();
                        }

                        // These four codes skip the message and the end timestamp and instead call
                        // VFXSdkUtils.reBindMT4Account with the caller name.
                        if (dealBaseBean.getCode() == 1011 || dealBaseBean.getCode() == 1012 || dealBaseBean.getCode() == 1013 || dealBaseBean.getCode() == 10100051) {
                            VFXSdkUtils.reBindMT4Account("closePosition");
                        } else {
                            switch (dealBaseBean.getCode()) {
                                case 200: {//success
                                    // On success the account and trade records are reloaded, the
                                    // closed symbol and a full-refresh flag are stored in the
                                    // shared net bean, and the adapter is refreshed before the
                                    // success popup appears.
                                    eventApiEndTime = System.currentTimeMillis();
                                    eventShowStartTime = System.currentTimeMillis();
                                    VFXSdkUtils.getAccountInfo();
                                    VFXSdkUtils.tradeRecords();
                                    netBean.setNameEn(objBean.getSymbol());
                                    netBean.setRefreshAll(true);
                                    fragment.updateAdapter();
                                    // 平成功就展示成功弹窗
                                    fragment.showShareSuccessPopup();
                                    // Taken after the popup is shown, so eventShowEndTime minus
                                    // eventShowStartTime spans the adapter refresh and the popup
                                    // display.
                                    eventShowEndTime = System.currentTimeMillis();
                                    fragment.autoDismissSuccessPopup();

                                    break;
                                } default: {
                                    eventApiEndTime = System.currentTimeMillis();
                                    fragment.showMsgShort((error_msg));
                                    break;
                                }
                            }
                        }

                        // Runs for every reply that reaches onNext, whatever its code, so the
                        // dialog does not stay open after a server answer.
                        MyLoadingView.closeProgressDialog();
                        eventApiStartTime = 0;
                        eventShowStartTime = 0;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures close the dialog and show returnInfo2; the
                        // timing fields are left untouched here.
                        LogUtils.i(TAG, "平倉失敗: " + e);
                        MyLoadingView.closeProgressDialog();
                        error_msg = fragment.getResources().getString(R.string.returnInfo2);
                        fragment.showMsgShort((error_msg));
                        LogUtils.d(DEBUGTAG, "平倉 Fail: " + e);
                    }
                });


                //埋點
                JournalUtils.closeTradeInstance().saveApiJournal("close", body);

            } catch (Exception e) {
                // Any exception while building the request closes the dialog and is only logged.
                // No message reaches the user and no journal entry is written.
                MyLoadingView.closeProgressDialog();
                LogUtils.d(TAG, "平倉 Error: " + e);
                e.printStackTrace();
            }


        } else {
            MyLoadingView.closeProgressDialog();
            LogUtils.d(DEBUGTAG, "无此订单, Out of index");
        }
    }

    /**
     * Saves the fast-close choice on the server under code "us0003". The value is copied into the
     * local fastCloseOrder preference only when the result code is "00000000", so
     * checkFastCloseOrder keeps using the old value after a rejected or failed update.
     */
    public void userSetItemset(String releaseValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", fragment.spUtils.getString("token"));
        map.put("code", "us0003");
        map.put("value", releaseValue);
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateUserSet(map), new BaseObserver<MarketBaseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MarketBaseBean marketBaseBean) {

                switch (marketBaseBean.getResultCode()) {
                    case "00000000": {//success
                        fragment.spUtils.put("fastCloseOrder", releaseValue);
                        break;
                    } default: {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Closes a buy and a sell order together in one request. The buy order goes under "order" and
     * the sell order under "orderby" in the data map.
     */
    public void hedgeClose(TradeRecordsBean.ObjBean buyOrderBean, TradeRecordsBean.ObjBean sellOrderBean) {
        MyLoadingView.showProgressDialog(fragment.getContext());
        String volumeMul;
        if (VFXSdkUtils.isMt5User()) {
            volumeMul = "10000";
        } else {
            volumeMul = "100";
        }
        //买单lotsizeStr
        String lotsizeStr = VFXMathUtils.mul(buyOrderBean.getVolume(), volumeMul);
        // Same truncation as in closePosition: a product such as "250.0" becomes "250".
        if(lotsizeStr.contains(".")) {
            lotsizeStr = lotsizeStr.split("\\.")[0];
        }
        String lotsizeStrSell = VFXMathUtils.mul(sellOrderBean.getVolume(), volumeMul);
        if(lotsizeStrSell.contains(".")) {
            lotsizeStrSell = lotsizeStrSell.split("\\.")[0];
        }
        Map<String, Object> order1 = new HashMap<>();
        order1.put("order", buyOrderBean.getOrder());
        order1.put("volume", lotsizeStr);
        order1.put("maxOffset", "999999999");//最大可滑点；999999999
        order1.put("symbol", buyOrderBean.getSymbol());
        order1.put("cmd", buyOrderBean.getCmd());
        order1.put("price", CommonUtil.getAskBidStr((float) buyOrderBean.getClosePrice(), buyOrderBean.getDigits()));

        Map<String, Object> order2 = new HashMap<>();
        order2.put("order", sellOrderBean.getOrder());
        order2.put("volume", lotsizeStrSell);
        order2.put("maxOffset", "999999999");
        order2.put("symbol", sellOrderBean.getSymbol());
        order2.put("cmd", sellOrderBean.getCmd());
        order2.put("price", CommonUtil.getAskBidStr((float) sellOrderBean.getClosePrice(), sellOrderBean.getDigits()));

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("serverId", VFXSdkUtils.getServerId());
        // Unlike closePosition, the token and login here come from VFXSdkUtils.spUtils rather than
        // the fragment's preferences.
        dataMap.put("token", VFXSdkUtils.spUtils.getString("mt4Token"));
        dataMap.put("login", VFXSdkUtils.spUtils.getString("accountCd"));
        dataMap.put("order", order1);
        dataMap.put("orderby", order2);

        Gson gson = new Gson();
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("data", gson.toJson(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(paramsObject));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().hedgeClose(body), new BaseObserver<HedgeCloseBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(HedgeCloseBean hedgeCloseBean) {
                MyLoadingView.closeProgressDialog();
                // Both 200 and 10500076 pass the whole response to the fragment and reload account
                // data; any other code shows the server info as a toast.
                if (hedgeCloseBean.getCode() == 200 || hedgeCloseBean.getCode() == 10500076) {
                    fragment.onHedgeCloseResult(hedgeCloseBean);
                    VFXSdkUtils.getAccountInfo();
                    VFXSdkUtils.tradeRecords();
                } else {
                    ToastUtils.showToast(hedgeCloseBean.getInfo());

                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the dialog is closed; super.onError is not called here, unlike in
                // batchClose.
                MyLoadingView.closeProgressDialog();
            }
        });
    }

    /**
     * Closes every order in orderList in one request, with a "count" equal to the list size. An
     * empty list is still sent, with an empty "orders" array and a count of 0.
     */
    public void batchClose(List<TradeRecordsBean.ObjBean> orderList) {
        String volumeMul;
        if (VFXSdkUtils.isMt5User()) {
            volumeMul = "10000";
        } else {
            volumeMul = "100";
        }
        MyLoadingView.showProgressDialog(fragment.getContext());
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("serverId", VFXSdkUtils.getServerId());
        dataMap.put("token", VFXSdkUtils.spUtils.getString("mt4Token"));
        dataMap.put("login", VFXSdkUtils.spUtils.getString("accountCd"));
        List<Map<String, Object>> itemBeanList = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            String volume = VFXMathUtils.mul(orderList.get(i).getVolume(),volumeMul);
            if (volume.contains(".")) {
                volume = volume.split("\\.")[0];
            }
            Map<String, Object> itemBean = new HashMap<>();
            itemBean.put("order", orderList.get(i).getOrder());
            itemBean.put("maxOffset", "999999999");
            // The close price is turned into a float through its string form before
            // CommonUtil.getAskBidStr formats it with the order's digits.
            itemBean.put("price", CommonUtil.getAskBidStr(Float.parseFloat(String.valueOf(orderList.get(i).getClosePrice())), orderList.get(i).getDigits()));
            itemBean.put("volume", volume);
            itemBean.put("cmd", orderList.get(i).getCmd());
            itemBean.put("symbol", orderList.get(i).getSymbol());
            itemBeanList.add(itemBean);
        }
        dataMap.put("orders", itemBeanList);
        dataMap.put("count", orderList.size());

        Gson gson = new Gson();
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("data", gson.toJson(dataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramsObject.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().batchClose(body), new BaseObserver<BaseTradeBean>() {
            @Override
            public void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseTradeBean contractResultBean) {
                MyLoadingView.closeProgressDialog();
                // Handled the same way as in hedgeClose: codes 200 and 10500076 go to
                // onBatchCloseResult and trigger an account and trade-record reload, and other
                // codes show the server info.
                if (contractResultBean.getCode() == 200 || contractResultBean.getCode() == 10500076) {
                    fragment.onBatchCloseResult(contractResultBean);
                    VFXSdkUtils.getAccountInfo();
                    VFXSdkUtils.tradeRecords();
                } else {
                    ToastUtils.showToast(contractResultBean.getInfo());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Delegates to BaseObserver's error handling first, then closes the dialog.
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }
        });
    }
}
