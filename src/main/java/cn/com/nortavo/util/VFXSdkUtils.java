/*
 * Loads and holds the app's trading state in static fields: the product catalogue grouped by
 * category, the account figures and open orders, and live quotes. Loading starts at
 * reconnectionSDKSocket or bindMT4Account and passes through initHotProduct to initGoodsName. On
 * success initGoodsName builds shareGoodList and the flattened symbolList from the same symbol
 * objects, starts the Chinese-name, trend and order requests where they apply, and then starts the
 * socket. Socket ticks enter through updateQuotation, which rewrites prices on those shared
 * objects. updateAccountInfo and updateOrderProfit then derive order profit and equity from them,
 * which needs the account currency from getAccountInfo first. Screens hear of changes through
 * EventBus string events.
 */
package cn.com.nortavo.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.MyApplication;
import cn.com.nortavo.R;
import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.Enums;
import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.common.socket.WsManager;
import cn.com.nortavo.common.socket.data.SocketSymbolData;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.login.bean.BindMT4Bean;
import cn.com.nortavo.login.bean.CheckUserTokenBean;
import cn.com.nortavo.page.common.bean.AccountInfoBean;
import cn.com.nortavo.page.common.bean.BasicBean;
import cn.com.nortavo.page.common.bean.SeasonBean;
import cn.com.nortavo.page.common.bean.ServerTimeBean;
import cn.com.nortavo.page.common.bean.ShareAccountInfoBean;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.common.bean.UserInfoDetail;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.bean.AllProductsListBean;
import cn.com.nortavo.page.market.bean.HotProductsListBean;
import cn.com.nortavo.page.market.bean.SymbolCNBean;
import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import cn.com.nortavo.page.market.bean.TrendBean;
import cn.com.nortavo.util.model.VFXMathUtils;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class VFXSdkUtils {
    /**
     * Collects the subscriptions of most requests below so they can be disposed together;
     * getServerTime, checkUserToken and bindFcmToken do not add theirs.
     */
    private static CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    /**
     * PRINTTAG labels LogUtils.i lines and DEBUGTAG labels LogUtils.d lines; request maps logged
     * under DEBUGTAG have their token removed first.
     */
    private static String PRINTTAG = "nortavo";
    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Preference store named "UserUID" that is read throughout: accountCd, mt4State, token,
     * mt4Token, serverID, platform, season, loading flags and timing keys. An empty accountCd or
     * an mt4State of "4" makes the product requests fall back to the demo server without a login.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");
    /**
     * One entry per product group from the last successful product-list response, in response
     * order; its symbol lists hold the DataBean objects that quotes and trend points update.
     */
    public static List<ShareGoodsBean> shareGoodList = new ArrayList<>();
    /**
     * Flattened list of every group's symbols, rebuilt on each product-list success.
     * ArrayList.addAll copies references, so it shares its DataBean objects with shareGoodList and
     * sees every quote written through shareGoodList by updateQuotation.
     */
    public static List<ShareGoodsBean.DataBean> symbolList = new ArrayList<>();
    public static ArrayList<ShareGoodsBean.DataBean> symbolPopularList = new ArrayList<>();
    public static ArrayList<ShareGoodsBean.DataBean> symbolAllList = new ArrayList<>();
    /**
     * Balance, credit and margin used come from getAccountInfo, while profit, equity, available
     * margin and margin level are recomputed by updateAccountInfo.
     */
    public static ShareAccountInfoBean shareAccountBean = new ShareAccountInfoBean();
    /**
     * Open orders from the last successful tradeRecords call; updateOrderProfit rewrites prices
     * and profit on these objects in place.
     */
    public static List<TradeRecordsBean.ObjBean> shareOrderList = new ArrayList<>();
    /**
     * Hot-product map from initHotProduct, keyed by group name; a failed request leaves the
     * previous map in place for the next catalogue build.
     */
    public static HotProductsListBean hotProductsListData = new HotProductsListBean();
    /**
     * Callback that updateQuotation runs once per batch of ticks, after the prices are applied and
     * before the market-closed flags are recomputed.
     */
    public interface updateListener {
        void updata();
    }

    /**
     * True only when the stored platform is the string "5"; updateOrderProfit then uses the profit
     * currency instead of the margin currency for non-forex symbols.
     */
    public static boolean isMt5User() {
        Boolean isMt5 = false;
        if (spUtils.getString("platform").equals("5")) {
            isMt5 = true;
        }
        return isMt5;
    }

    /**
     * Performs the delayed retries of the product list and the Chinese names; built with the
     * no-argument Handler constructor, it runs on the looper of the thread that first initializes
     * this class.
     */
    public static MyHandler mHandler = new MyHandler();
    /**
     * Message codes for MyHandler: 1 reruns initGoodsName and 2 reruns initGoodsCNName;
     * removeHandler and each request's success remove any that are still queued.
     */
    private final static int GOODSLIST_CONNECT_RETRY = 1;
    private final static int GOODSCNNAME_CONNECT_RETRY = 2;
    /**
     * Latest server time from the socket as a millisecond string, parsed by initMarketClose; until
     * the socket sets it, the market-closed check works from "0".
     */
    public static String socketDataSt = "0";//socket 給的時間
    /**
     * MyHandler increments these counters before each retry, and the error handlers reset them to
     * 0 once they reach 5.
     */
    private static int goodsList_retryTimes = 0;
    private static int goodsProperty_retryTimes = 0;
    private static int gooodsCNName_retryTimes = 0;

    /**
     * Stores device time minus server time in Constants.OFFSET_SERVER_TIME, so device time minus
     * the offset gives server time. Example: device clock 1,000,600 ms and server st 1,000,000 ms
     * give an offset of 600. Trading requests call it when they get code 10100009. The
     * subscription is disposed inside the callbacks instead of being added to
     * mCompositeSubscription.
     */
    public static void getServerTime() {
        HttpUtils.loadData(RetrofitHelper.getHttpService().getServerTime(new HashMap<>()), new BaseObserver<ServerTimeBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ServerTimeBean serverTimeBean) {
                getDisposable().dispose();
                // Only a result code of "00000000" counts as success; any other code leaves the
                // old offset untouched.
                if ("00000000".equals(serverTimeBean.getResultCode())) {
                    Constants.OFFSET_SERVER_TIME = System.currentTimeMillis() - serverTimeBean.getData().getObj().getSt();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDisposable().dispose();
            }
        });
    }

    /**
     * Each message bumps its counter and reissues its request; that request's error handler reads
     * the counter to pick the next delay.
     */
    static class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GOODSLIST_CONNECT_RETRY:
                    goodsList_retryTimes++;
                    initGoodsName();
                    break;
                case GOODSCNNAME_CONNECT_RETRY:
                    gooodsCNName_retryTimes++;
                    initGoodsCNName();
                    break;
            }
        }
    }

    /**
     * First step of a catalogue load: fetches the hot-product map, then continues to initGoodsName
     * after success and after an error alike. The product list therefore loads even without the
     * hot ordering.
     */
    public static void initHotProduct() {

        HashMap<String, Object> dataHashMap = new HashMap<>();
        if (TextUtils.isEmpty(spUtils.getString("accountCd")) || "4".equals(spUtils.getString("mt4State"))) {
            //如果沒帳號或是未重新綁定帳號，使用demo server id
            dataHashMap.put("serverId", HttpReqUrl.DEMO_SERVER_ID);
        } else {
            // A bound account is identified here by getServerId, login and the user token, whereas
            // initGoodsName sends mt4Token.
            dataHashMap.put("serverId", getServerId());
            dataHashMap.put("login", spUtils.getString("accountCd"));
            dataHashMap.put("token", spUtils.getString("token"));
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService().hotProductList(dataHashMap), new BaseObserver<HotProductsListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(HotProductsListBean data) {
                // Stored before initGoodsName so that initShareDataName can move each group's hot
                // symbols to the front.
                hotProductsListData = data;
                initGoodsName();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //發生錯誤 直接走全部的產品列表
                initGoodsName();
            }
        });
    }


    /**
     * Requests the full product list; on success it rebuilds the catalogue, patches held orders,
     * raises the loaded flag, posts refresh events and initializes the socket. Non-200 codes stop
     * after a toast, while transport errors retry through mHandler.
     */
    public static void initGoodsName() {
        // Orders on shareAccountBean are emptied before the request, so the account's order list
        // stays empty until tradeRecords sets it again.
        shareAccountBean.setOrders(new ArrayList<TradeRecordsBean.ObjBean>());
        LogUtils.d(DEBUGTAG, "initGoodsName 初始產品列表");
        Gson gson = new Gson();
        Map<String, Object> dataMap = new HashMap<>();
        // Login, server and mt4Token are sent only for a bound account; otherwise the payload
        // carries just the version.
        if(!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            dataMap.put("login", spUtils.getString("accountCd"));
            dataMap.put("serverId",getServerId());
            dataMap.put("token",spUtils.getString("mt4Token"));//進入產品畫面帶入
        }
        dataMap.put("version", "4");
        Map<String, String> realDataHashMap = new HashMap<>();
        // The payload travels as a JSON string inside a "data" field. For an unbound user the body
        // is {"data":"{\"version\":\"4\"}"}.
        realDataHashMap.put("data", gson.toJson(dataMap));
        //日誌不帶token
        Map<String, Object> logDataMap = new HashMap<>(dataMap);
        logDataMap.remove("token");
        LogUtils.d(DEBUGTAG, "/trade/product/list 產品列表傳遞data: " + gson.toJson(logDataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(realDataHashMap));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().tradeProductList(body), new BaseObserver<AllProductsListBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(AllProductsListBean data) {
                LogUtils.d(DEBUGTAG, "產品列表傳遞 result: " + data.getCode());

                LogUtils.i(PRINTTAG, "product list result: " + data.getCode());
                LogUtils.i(PRINTTAG, "product list info: " + data.getInfo());
                //產品列表過後接打點
                if (data.getCode() != 200) {
                    LogUtils.i(PRINTTAG, "產品列表 Connect fail");
                    // A non-200 code clears the product-list timing key, shows the server message
                    // and returns without scheduling a retry; only transport errors reach the
                    // retry path in onError.
                    try {
                        long productListStartTime = spUtils.getLong("eventProductListStartTime", 0);
                        if (productListStartTime != 0) {
                            spUtils.put("eventProductListStartTime", 0L);
                        }
                    } catch (Exception e) {
                    }
                    ToastUtils.showToast(data.getInfo());
                    if (data.getCode() == 10100009) {
                        //VFX產品列表回傳參數時間異常，所以拉interface初始化時間
                        getServerTime();
                    }
                    return;
                } else {
                    // Success cancels any queued retry, so a late message cannot reload the list a
                    // second time.
                    if (mHandler != null) {
                        mHandler.removeMessages(GOODSLIST_CONNECT_RETRY);
                    }
                    initShareDataName(data.getObj());
                    // Chinese names are requested only when the app language equals Locale.CHINA;
                    // the start time stamped here is cleared when that request ends.
                    if (LanguageUtils.getSetLanguageLocale() == Locale.CHINA) {
                        eventProductLangStartTime = System.currentTimeMillis();
                        initGoodsCNName();
                    }
                    // symbolList is rebuilt from the new groups. Trend data is requested once per
                    // non-empty group and passed the group's own list, so the points land on the
                    // shared beans.
                    symbolList.clear();
                    for (int i = 0; i < shareGoodList.size(); i++) {
                        List<ShareGoodsBean.DataBean> symbols = shareGoodList.get(i).getSymbols();
                        if (null != symbols && symbols.size() > 0) {
                            symbolList.addAll(symbols);
                            initProductTrendData(symbols, i);
                        }
                    }
                    //設定持倉單裡面的商品套件
                    for (int i = 0; i < shareOrderList.size(); i++) {
                        // Orders kept from an earlier tradeRecords call take the new digits, pips,
                        // stop level, prices and volume limits. Matching uses contains, so an
                        // order "EURUSD.m" takes the first symbol whose English name, such as
                        // "EURUSD", appears in it; tradeRecords matches exactly.
                        TradeRecordsBean.ObjBean orderBean = shareOrderList.get(i);
                        for (int j = 0; j < symbolList.size(); j++) {
                            //持倉單商品名稱包含此商品名稱則使用
                            if (orderBean.getSymbol().contains(symbolList.get(j).getNameEn())) {
                                ShareGoodsBean.DataBean symbolBean = symbolList.get(j);
                                orderBean.setDigits(symbolBean.getDigits());
                                orderBean.setPips(symbolBean.getPips());
                                orderBean.setStopslevel(symbolBean.getStopslevel());
                                orderBean.setBid(symbolBean.getBid());
                                orderBean.setAsk(symbolBean.getAsk());
                                orderBean.setMinvolume(symbolBean.getMinvolume());
                                orderBean.setStepVolume(symbolBean.getStepVolume());
                                break;
                            }
                        }
                    }
                    long productListStartTime = spUtils.getLong("eventProductListStartTime", 0);
                    if (productListStartTime != 0) {
                        spUtils.put("eventProductListStartTime", 0L);
                    }
                    // The flag and the two events tell screens that the catalogue and the patched
                    // orders are ready; the socket starts last so its ticks find the rebuilt
                    // symbols.
                    spUtils.put("isLoadingGoodsListFinish", true);
                    EventBus.getDefault().post("refresh_data_goods");
                    EventBus.getDefault().post("refresh_order_data");
                    //取完產品後初始化socket
                    WsManager.getInstance().init();
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(DEBUGTAG, "/trade/product/list 產品列表傳遞result 錯誤: " + e);
                LogUtils.i(PRINTTAG, "product list Fail: " + e);
                LogUtils.d(DEBUGTAG, "/trade/product/list retryTimes: " + goodsList_retryTimes);
                // While the counter is below 5 the next try comes after 600 ms; at 5 the counter
                // resets, a toast shows and the next try waits 3000 ms. Tries continue until a
                // success or removeHandler. Example: the first five errors see counters 0 to 4 and
                // retry at 600 ms, and the sixth sees 5 and waits 3 s.
                if (goodsList_retryTimes >= 5) {
                    goodsList_retryTimes = 0;
                    ToastUtils.showToast(MyApplication.getContext().getResources().getString(R.string.loading_product_list_fail));
                    mHandler.sendEmptyMessageDelayed(GOODSLIST_CONNECT_RETRY, 3000);//retry後還失敗延遲 除錯
                    long productListStartTime = spUtils.getLong("eventProductListStartTime", 0);
                    if (productListStartTime != 0) {
                        spUtils.put("eventProductListStartTime", 0L);
                    }
                } else {
                    mHandler.sendEmptyMessageDelayed(GOODSLIST_CONNECT_RETRY, 600);//失敗就重試
                }

                super.onError(e);
            }
        });
        // The request body is journaled under "symbol" right after the call is handed to
        // HttpUtils, not after the response.
        JournalUtils.productInstance().saveApiJournal("symbol", body);
    }

    /**
     * Builds one ShareGoodsBean per group: the group's hot symbols first, in hot-list order, then
     * the remaining symbols in response order. Example: hot list [XAU, EURUSD] and symbols
     * [EURUSD, GBPUSD, XAUUSD] give [XAUUSD, EURUSD, GBPUSD]. Hot matching checks whether the
     * symbol name contains the hot entry. Each matched response symbol is flagged, so it is
     * neither added twice nor repeated among the rest.
     */
    private static void initShareDataName(List<AllProductsListBean.ObjBean> obj) {
        shareGoodList.clear();
        LogUtils.d(DEBUGTAG, "initShareDataName 初始shareData");
        for (int i = 0; i < obj.size(); i++) {
            ShareGoodsBean shareGood = new ShareGoodsBean();
            shareGood.setGroupName(obj.get(i).getGroupname());
            shareGood.setSymbols(new ArrayList<ShareGoodsBean.DataBean>());
            AllProductsListBean.ObjBean allData = obj.get(i);
            List<ShareGoodsBean.DataBean> symbolsList = shareGood.getSymbols();
            boolean isHaveMap = false;
            List<String> popular = new ArrayList<>();
            // The inner loop only looks up this group's key. popular becomes the map's list for
            // the group, or stays empty when the group is absent, while isHaveMap is true whenever
            // the map has any entry.
            if (hotProductsListData.getData() != null && hotProductsListData.getData().getObj() != null) {
                isHaveMap = !hotProductsListData.getData().getObj().isEmpty();
                for (int hotIndex = 0; hotIndex < hotProductsListData.getData().getObj().size(); hotIndex++) {
                    if (hotProductsListData.getData().getObj().containsKey(obj.get(i).getGroupname())) {
                        popular = hotProductsListData.getData().getObj().get(obj.get(i).getGroupname());
                        break;
                    }
                }
            }
            if (isHaveMap) {
                int popularSize = 0;
                for (int j = 0; j < popular.size(); j++) {
                    for (int k = 0; k < allData.getSymbolList().size(); k++) {
                        AllProductsListBean.ObjBean.SymbolListBean symbol = allData.getSymbolList().get(k);
                        if (symbol.getSymbol().contains(popular.get(j))) {
                            //判斷是不是在那組的熱門裡面，那組已 有在熱門 就不重複加進去
                            if (!symbol.isHotProduct()) {
                                symbol.setHotProduct(true);
                                // Inserting at popularSize keeps the hot symbols in hot-list order
                                // ahead of everything added later; setAllShareData fills the new
                                // bean at once.
                                symbolsList.add(popularSize, new ShareGoodsBean.DataBean(symbol.getSymbol(), ""));
                                setAllShareData(symbol, symbolsList.get(popularSize));
                                popularSize++;
                            }
                        }
                    }
                }
            }
            // Every symbol not flagged as hot is appended in response order. The flag lives on the
            // response object, so it affects only this response.
            for (int j = 0; j < allData.getSymbolList().size(); j++) {
                AllProductsListBean.ObjBean.SymbolListBean symbol = allData.getSymbolList().get(j);
                if (!symbol.isHotProduct()) {
                    symbolsList.add(new ShareGoodsBean.DataBean(symbol.getSymbol(), ""));
                    setAllShareData(symbol, symbolsList.get(symbolsList.size() - 1));
                }
            }

            shareGoodList.add(shareGood);
        }
    }

    /**
     * Copies one response symbol into a list item, resets bidType to 0 and sets the starting rose
     * from bid and open at two decimals. Example: bid 1.1050 and open 1.1000 give (0.0050 × 100) /
     * 1.1000 = 0.45. A missing profit currency falls back to the margin currency.
     */
    private static void setAllShareData(AllProductsListBean.ObjBean.SymbolListBean symbol, ShareGoodsBean.DataBean item) {
        item.setLeverage(symbol.getLeverage());
        item.setPips(symbol.getPips());
        item.setStopslevel(symbol.getStopslevel());
        item.setEnable(symbol.getEnable());
        item.setMaxPrice(symbol.getMaxprice());
        item.setMinPrice(symbol.getMinprice());
        item.setDigits(symbol.getDigits());
        item.setMaxvolume(symbol.getMaxvolume());
        item.setMinvolume(symbol.getMinvolume());
        item.setStepVolume(symbol.getStepvolume());
        item.setOpen(symbol.getOpen());
        item.setContractsize(symbol.getContractsize());
        item.setMarginCurrency(symbol.getMargin_currency());
        if (symbol.getProfit_currency() == null) {
            item.setProfitCurrency(symbol.getMargin_currency());
        } else {
            item.setProfitCurrency(symbol.getProfit_currency());
        }
        item.setMarginpercent(symbol.getMarginpercent());
        item.setMarginModel(symbol.getMarginmodel());
        item.setStopLossModel(symbol.getStoplossmodel());
        item.setMarginInit(symbol.getMargininit());
        item.setBidType(0);
        item.setBid(symbol.getBid());
        item.setAsk(symbol.getAsk());
        item.setRose(VFXMathUtils.div(VFXMathUtils.mul(VFXMathUtils.sub(symbol.getBid(), symbol.getOpen()), 100), symbol.getOpen(), 2));
        item.setGtc(symbol.getGtc());
        item.setSwapmodel(symbol.getSwapmodel());
        item.setSwapbuy(symbol.getSwapbuy());
        item.setSwapsell(symbol.getSwapsell());
        item.setMarginlock(symbol.getMarginlock());
        item.setSwap(symbol.getSwap());
        item.setTradetime(symbol.getTradetime());
    }

    /**
     * Timing of the Chinese-name request: initGoodsName stamps the start, and the request records
     * the end and resets the start to 0 when it finishes or after the fifth consecutive failure.
     */
    private static long eventProductLangStartTime = 0;
    private static long eventProductLangEndTime = 0;

    /**
     * Fetches Chinese names and writes them onto every symbol in shareGoodList, looked up by
     * English name. A bound account then reloads its orders, so tradeRecords can copy the new
     * names onto them. Transport errors retry after 600 ms, and after 5000 ms once the counter
     * reaches five; non-200 codes do not retry.
     */
    private static void initGoodsCNName() {
        JsonObject data = new JsonObject();
        data.addProperty("lang", "zh_CN");
        JsonObject json = new JsonObject();
        json.addProperty("data", data.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().querySymbolCN(body), new BaseObserver<SymbolCNBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(SymbolCNBean data) {
                if (data.getCode() == 200) {
                    // Any response ends the timing: the end time is stamped and the start reset,
                    // but only when a start was recorded.
                    if (eventProductLangStartTime != 0) {
                        eventProductLangEndTime = System.currentTimeMillis();
                        eventProductLangStartTime = 0;
                    }
                    try {
                        if (mHandler != null) {
                            mHandler.removeMessages(GOODSCNNAME_CONNECT_RETRY);
                        }
                        for (int i = 0; i < shareGoodList.size(); i++) {
                            List<ShareGoodsBean.DataBean> symbols = shareGoodList.get(i).getSymbols();
                            if (null != symbols && symbols.size() > 0) {
                                for (int j = 0; j < symbols.size(); j++) {
                                    ShareGoodsBean.DataBean symbolBean = symbols.get(j);
                                    // The cast expects the lookup to give a string. The loop sits
                                    // in a try, so an exception stops the naming midway and skips
                                    // tradeRecords.
                                    symbolBean.setNameCn((String) data.getObj().get(symbolBean.getNameEn()));
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
                            tradeRecords();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (eventProductLangStartTime != 0) {
                        eventProductLangEndTime = System.currentTimeMillis();
                        eventProductLangStartTime = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(DEBUGTAG, "/trade/product/multilingual 獲取中文接口Fail");
                LogUtils.d(DEBUGTAG, "/trade/product/multilingual 獲取中文接口Fail retryTimes: " + gooodsCNName_retryTimes);
                if (gooodsCNName_retryTimes >= 5) {
                    gooodsCNName_retryTimes = 0;
                    ToastUtils.showToast(MyApplication.getContext().getResources().getString(R.string.loading_product_list_lang_fail));
                    if (eventProductLangStartTime != 0) {
                        eventProductLangEndTime = System.currentTimeMillis();
                        eventProductLangStartTime = 0;
                    }
                    mHandler.sendEmptyMessageDelayed(GOODSCNNAME_CONNECT_RETRY, 5000);//retry後還失敗延遲5s 除錯
                } else {
                    mHandler.sendEmptyMessageDelayed(GOODSCNNAME_CONNECT_RETRY, 600);//失敗就重試
                }
            }
        });
    }

    //給趨勢圖用的
    private static void initProductTrendData(List<ShareGoodsBean.DataBean> symbol, int lastIndex) {
        spUtils.getInt("season", 0);
        // Sends only symbols whose enable value is 1 or 2. On code 200 those same symbols get
        // their trend points by English name, and errors are ignored without a retry. The list is
        // a group list from shareGoodList, so the points land on the shared beans that screens
        // draw.
        List<String> symbols = new ArrayList<>();
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        for(int i = 0; i<symbol.size();i++){
            ShareGoodsBean.DataBean symbolBean = symbol.get(i);
            if (symbolBean.getEnable() == 2 || symbolBean.getEnable() == 1) {
                symbols.add(symbolBean.getNameEn());
            }
        }
        map.put("symbols", symbols);
        // Bound accounts query their own server with their login; no token is sent for trend data.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            //使用使用者現在的server
            map.put("serverId", getServerId());
            map.put("login", spUtils.getString("accountCd"));
        } else {
            //如果沒帳號或是未重新綁定帳號，使用demo server id
            map.put("serverId", HttpReqUrl.DEMO_SERVER_ID);
        }

        JsonObject realData = new JsonObject();
        realData.addProperty("data", gson.toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(realData));
        // Uses HttpUtils.getData with a plain Observer instead of BaseObserver, so a failure runs
        // only the empty onError here.
        HttpUtils.getData(RetrofitHelper.getHttpServiceBaseTrading().trendData(body), new Observer<TrendBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(TrendBean trendBean) {
                if (trendBean.getCode() == 200) {
                    for(int i = 0; i<symbol.size();i++){
                        ShareGoodsBean.DataBean symboldata = symbol.get(i);
                        if (symboldata.getEnable() == 2 || symboldata.getEnable() == 1) {
                            symboldata.setTrendPoints(trendBean.getObj().get(symbol.get(i).getNameEn()));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Binds the stored trading account with the user token and stores the returned mt4Token, which
     * the product, account and order requests send afterwards. On code 200, unless mt4State is
     * "4", it also starts the product load, account info and open orders. 10100026 or 10100027 set
     * mt4State to "5", 10100009 refreshes the server time offset, 10100054 or 10100055 force a
     * logout, and others toast the message. Exceptions while building the request are caught and
     * printed.
     */
    public static void bindMT4Account() {
        try {
            LogUtils.d(DEBUGTAG, "VFX bindMT4Account");
            JsonObject data = new JsonObject();
            data.addProperty("login", spUtils.getString("accountCd"));
            data.addProperty("serverId", getServerId());
            data.addProperty("token", spUtils.getString("token"));
            JsonObject json = new JsonObject();
            json.addProperty("data", data.toString());
            LogUtils.d(DEBUGTAG, "VFX bindMT4Account data: login=" + spUtils.getString("accountCd") + ", serverId=" + getServerId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().bindMT4Login(body), new BaseObserver<BindMT4Bean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);

                }

                @Override
                public void onNext(BindMT4Bean bindMT4Bean) {
                    LogUtils.d(DEBUGTAG, "VFX bindMT4Account result: " + bindMT4Bean.getCode());
                    LogUtils.d(DEBUGTAG, "VFX bindMT4Account info: " + bindMT4Bean.getInfo());

                    LogUtils.i(PRINTTAG, "VFX bindMT4Account info: " + bindMT4Bean.getInfo());
                    if (bindMT4Bean.getCode() == 200) {
                        spUtils.put("mt4Token", bindMT4Bean.getObj().getToken());
                        if (!"4".equals(spUtils.getString("mt4State"))) {
                            initHotProduct();
                            getAccountInfo();
                            tradeRecords();
                        }
                    } else if (bindMT4Bean.getCode() == 10100026 || bindMT4Bean.getCode() == 10100027) {
                        //token没有 或者 错误
                        ToastUtils.showToast(bindMT4Bean.getInfo());
                        spUtils.put("mt4State", "5");
                    } else if (bindMT4Bean.getCode() == 10100009) {
                        //VFX時間異常，所以拉interface初始化時間
                        getServerTime();
                    } else if (bindMT4Bean.getCode() == 10100054 || bindMT4Bean.getCode() == 10100055) {
                        //LogOut
                        forceLogOut(bindMT4Bean.getInfo());
                    } else {
                        if (bindMT4Bean.getInfo() != null) {
                            ToastUtils.showToast(bindMT4Bean.getInfo());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.i(PRINTTAG, "VFX bindMT4Account Error: " + e);
                    super.onError(e);
                }
            });
            JournalUtils.loginInstance().saveApiJournal("login", body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重新綁定MT4帳號，成功後再執行reBindId對應的動作
    public static void reBindMT4Account(String reBindId) {
        // Same request and code handling as bindMT4Account, but success does not reload the
        // product list and ignores mt4State. The id "getAccountInfo" reruns getAccountInfo and
        // tradeRecords; any other id is posted as an EventBus string so its subscriber can run
        // again. No journal entry is written.
        try {
            LogUtils.d(DEBUGTAG, "VFX reBindMT4Account busId: " + reBindId);
            JsonObject data = new JsonObject();
            data.addProperty("login", spUtils.getString("accountCd"));
            data.addProperty("serverId", getServerId());
            data.addProperty("token", spUtils.getString("token"));
            JsonObject json = new JsonObject();
            json.addProperty("data", data.toString());
            LogUtils.d(DEBUGTAG, "VFX reBindMT4Account data: login=" + spUtils.getString("accountCd") + ", serverId=" + getServerId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().bindMT4Login(body), new BaseObserver<BindMT4Bean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);

                }

                @Override
                public void onNext(BindMT4Bean bindMT4Bean) {
                    LogUtils.d(DEBUGTAG, "VFX reBindMT4Account result: " + bindMT4Bean.getCode());
                    LogUtils.d(DEBUGTAG, "VFX reBindMT4Account info: " + bindMT4Bean.getInfo());
                    if (bindMT4Bean.getCode() == 200) {
                        spUtils.put("mt4Token", bindMT4Bean.getObj().getToken());
                        //重新綁定後 再無條件跑一次再接著剛剛沒跑成功的busId
                        if (reBindId.equals("getAccountInfo")) {
                            getAccountInfo();
                            tradeRecords();
                        } else {
                            EventBus.getDefault().post(reBindId);//重新綁定過後無條件跑一次接著剛剛失敗執行的事件
                        }
                    } else if (bindMT4Bean.getCode() == 10100026 || bindMT4Bean.getCode() == 10100027) {
                        //token没有 或者 错误 停留在未登入
                        ToastUtils.showToast(bindMT4Bean.getInfo());
                        spUtils.put("mt4State", "5");
                    } else if (bindMT4Bean.getCode() == 10100009) {
                        //VFX時間異常，所以拉interface初始化時間
                        getServerTime();
                    } else if (bindMT4Bean.getCode() == 10100054 || bindMT4Bean.getCode() == 10100055) {
                        //LogOut
                        forceLogOut(bindMT4Bean.getInfo());
                    } else {
                        if (bindMT4Bean.getInfo() != null) {
                            ToastUtils.showToast(bindMT4Bean.getInfo());
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads balance, credit, margins and currency into shareAccountBean and sets the stored user's
     * read-only flag from the returned status. The stored currency is what updateOrderProfit needs
     * before it computes anything. Codes 1011, 1012, 1013 and 10100051 call
     * reBindMT4Account("getAccountInfo"), which on success calls this method again together with
     * tradeRecords. Every other outcome clears the account timing key.
     */
    public static void getAccountInfo() {
        LogUtils.d(DEBUGTAG, "獲取帳號資訊 getAccountInfo");
        LogUtils.i(PRINTTAG, "getAccountInfo");

        JsonObject data = new JsonObject();
        data.addProperty("login", spUtils.getString("accountCd"));
        data.addProperty("serverId", getServerId());
        data.addProperty("token", spUtils.getString("mt4Token"));//進入產品畫面帶入
        JsonObject json = new JsonObject();
        json.addProperty("data", data.toString());
        LogUtils.d(DEBUGTAG, "/trade/account/info 獲取帳號資訊 data: login=" + spUtils.getString("accountCd") + ", serverId=" + getServerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().acountInfo(body), new BaseObserver<AccountInfoBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(AccountInfoBean data) {
                LogUtils.d(DEBUGTAG, "/trade/account/info 獲取帳號資訊 result: " + data.getCode());
                LogUtils.d(DEBUGTAG, "/trade/account/info 獲取帳號資訊 info: " + data.getInfo());
                LogUtils.i(PRINTTAG, "getAccountInfo result: " + data.getCode());
                LogUtils.i(PRINTTAG, "getAccountInfo info: " + data.getInfo());
                if (data.getCode() == 200) {

                    AccountInfoBean.ObjBean obj = data.getObj();
                    shareAccountBean.setBalance(obj.getBalance());
                    shareAccountBean.setCredit(obj.getCredit());
                    shareAccountBean.setMarginUsed(obj.getMarginused());
                    shareAccountBean.setMarginAvailable(obj.getMarginavailable());
                    shareAccountBean.setAccountCurrency(obj.getCurrency());

                    // The stored user row is read, changed and written back through the DAO.
                    final UserInfoDetail userInfoDetail = DbManager.getInstance().getUserInfo();
                    userInfoDetail.setReadyOnlyAccount(Enums.AccountUserStatus.fromId(obj.getStatus()) ==
                            Enums.AccountUserStatus.ReadOnlyUserStatus);
                    DbManager.getInstance().getDao().update(userInfoDetail);
                    //回傳資料包含幣別就存sp  ex:USD EUR
                    spUtils.put("account_currency", obj.getCurrency());

                    //此時有取完帳戶資訊打點
                    EventBus.getDefault().post("refresh_account_balancew");
                    try {
                        long accountStartTime = spUtils.getLong("eventAccountStartTime", 0);
                        if (accountStartTime != 0) {
                            spUtils.put("eventAccountStartTime", 0L);
                        }
                    } catch (Exception e) {
                    }
                    spUtils.put("isLoadingAccountFinish", true);
                } else if (data.getCode() == 1011 || data.getCode() == 1012 || data.getCode() == 1013 || data.getCode() == 10100051) {
                    //代表使用者未重新認證，重新綁定
                    reBindMT4Account("getAccountInfo");
                } else {
                    try {
                        long accountStartTime = spUtils.getLong("eventAccountStartTime", 0);
                        if (accountStartTime != 0) {
                            spUtils.put("eventAccountStartTime", 0L);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                try {
                    long accountStartTime = spUtils.getLong("eventAccountStartTime", 0);
                    if (accountStartTime != 0) {
                        spUtils.put("eventAccountStartTime", 0L);
                    }
                } catch (Exception ee) {
                }
            }
        });
        // Journaled with a null body, unlike the other requests that journal here.
        JournalUtils.fundInstance().saveApiJournal("account fund", null);
    }


    /**
     * Fetches open orders (type "1"), copies symbol settings and the Chinese name onto each order
     * whose English name matches exactly, replaces shareOrderList and recomputes profit and
     * account totals. Orders whose symbol is not in symbolList keep the server's values. Non-200
     * codes toast and post "refresh_order_data_fail", except 1011, 1012, 1013 and 10100051, which
     * are silent here; 10500174 also empties the order list.
     */
    public static void tradeRecords() {
        LogUtils.d(DEBUGTAG, "獲取持倉/掛單資訊 tradeRecords");
        LogUtils.i(PRINTTAG, "init tradeRecords");
        Gson gson = new Gson();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("login", spUtils.getString("accountCd"));
        dataMap.put("serverId", getServerId());
        dataMap.put("type", "1");
        dataMap.put("token", spUtils.getString("mt4Token"));
        Map<String, Object> realDataMap = new HashMap<>();
        realDataMap.put("data", gson.toJson(dataMap));
        //日誌不帶token
        Map<String, Object> logDataMap = new HashMap<>(dataMap);
        logDataMap.remove("token");
        LogUtils.d(DEBUGTAG, "獲取持倉/掛單資訊 tradeRecords data: " + gson.toJson(logDataMap));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(realDataMap));

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().holdPosition(body), new BaseObserver<TradeRecordsBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                mCompositeSubscription.add(d);
            }

            @Override
            public void onNext(TradeRecordsBean data) {
                //取完倉位單後打點
                LogUtils.d(DEBUGTAG, "tradeRecords result: " + data.getCode());
                LogUtils.d(DEBUGTAG, "tradeRecords info: " + data.getInfo());
                LogUtils.i(PRINTTAG, "tradeRecords result: " + data.getCode());
                LogUtils.i(PRINTTAG, "tradeRecords info: " + data.getInfo());
                if (data.getCode() == 200) {
                    final List<TradeRecordsBean.ObjBean> objBeans = data.getObj();
                    for (int i = 0; i < objBeans.size(); i++) {
                        TradeRecordsBean.ObjBean orderBean = objBeans.get(i);
                        for (int j = 0; j < symbolList.size(); j++) {
                            ShareGoodsBean.DataBean symbolBean = symbolList.get(j);
                            String orderSymbolP = orderBean.getSymbol(), symbolP = symbolBean.getNameEn();
                            if (orderSymbolP.equals(symbolP)) {
                                orderBean.setNameCn(symbolBean.getNameCn());
                                orderBean.setDigits(symbolBean.getDigits());
                                orderBean.setPips(symbolBean.getPips());
                                orderBean.setStopslevel(symbolBean.getStopslevel());//最小止损差额
                                orderBean.setBid(symbolBean.getBid());
                                orderBean.setAsk(symbolBean.getAsk());
                                orderBean.setMinvolume(symbolBean.getMinvolume());//持倉單用於算手數
                                orderBean.setStepVolume(symbolBean.getStepVolume());//持倉單用於算手數
                                break;
                            }
                        }
                    }
                    // shareAccountBean and shareOrderList get the same order objects, so profit
                    // written later by updateOrderProfit is visible through both.
                    shareAccountBean.setOrders(objBeans);
                    shareOrderList.clear();
                    shareOrderList.addAll(objBeans);
                    try {
                        long tradeRecordsStartTime = spUtils.getLong("eventTradeRecordsStartTime", 0);
                        if (tradeRecordsStartTime != 0) {
                            spUtils.put("eventTradeRecordsStartTime", 0L);
                        }
                    } catch (Exception e) {
                    }
                    spUtils.put("isLoadingTradeRecordFinish", true);
                    // Order profit is recomputed only when getAccountInfo has stored an account
                    // currency; without it, the totals sum the profits as the server sent them.
                    updateAccountInfo();
                    // Sent at once: lists showing shareOrderList must hear of its change before they next lay out.
                    EventBus.getDefault().post("refresh_order_data");
                } else {
                    if (data.getCode() != 1011 && data.getCode() != 1012 && data.getCode() != 1013 && data.getCode() != 10100051) {
                        ToastUtils.showToast(data.getInfo());
                        EventBus.getDefault().post("refresh_order_data_fail");
                    }
                    if (data.getCode() == 10500174) {
                        shareOrderList.clear();
                        EventBus.getDefault().post("refresh_order_data");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                try {
                    long tradeRecordsStartTime = spUtils.getLong("eventTradeRecordsStartTime", 0);
                    if (tradeRecordsStartTime != 0) {
                        spUtils.put("eventTradeRecordsStartTime", 0L);
                    }
                } catch (Exception ee) {
                }
            }
        });
        // Journaled under "check position order" right after the call is handed to HttpUtils.
        JournalUtils.positionAndPendingInstance().saveApiJournal("check position order", body);
    }

    //依socket報價計算倉位盈虧並更新帳戶資訊
    public static void updateAccountInfo() {

        // Does nothing without a bound account. Otherwise: profit is the sum of order totals,
        // equity = balance + profit + credit, free margin = equity − margin used, and margin level
        // = equity / margin used × 100, or 0 when no margin is used or the level is not positive.
        // Example: balance 1000, credit 0 and order totals 150 and 50 give equity 1200; with
        // margin used 300, free margin is 900 and the level 400.
        if (TextUtils.isEmpty(spUtils.getString("accountCd")) || "4".equals(spUtils.getString("mt4State"))) {
            return;
        }
        updateOrderProfit();

        double totalPro = 0;
        if (VFXSdkUtils.shareOrderList != null) {
            for (int i = 0; i < VFXSdkUtils.shareOrderList.size(); i++) {
                totalPro = VFXMathUtils.add(totalPro, VFXSdkUtils.shareOrderList.get(i).getTotalProfit());
            }
        }

        shareAccountBean.setProfit(totalPro);
        shareAccountBean.setEquity(shareAccountBean.getBalance() + totalPro + shareAccountBean.getCredit());
        shareAccountBean.setMarginAvailable(shareAccountBean.getEquity() - shareAccountBean.getMarginUsed());//可用保证金
        double marginLevel;
        if (shareAccountBean.getMarginUsed() == 0) {
            marginLevel = 0;
        } else {
            marginLevel = (double) (shareAccountBean.getEquity() / shareAccountBean.getMarginUsed() * 100);
        }
        shareAccountBean.setMarginLevel(marginLevel <= 0 ? 0 : marginLevel);//保证金水准
    }

    /**
     * Recomputes profit for each open order whose symbol has had a quote since loading
     * (isRefresh). It returns early when there are no orders or no account currency. Example: a
     * buy of volume "0.5" opened at 1.1000, contract size 100000 and bid 1.1050 gives (1.1050 −
     * 1.1000) × 0.5 × 100000 × 1 = 250; a sell with the same figures closing at ask 1.1050 gives
     * −250.
     */
    public static void updateOrderProfit() {
        //倉位單更新
        if (VFXSdkUtils.shareOrderList == null || VFXSdkUtils.shareOrderList.size() == 0) {
            return;
        }
        String accountCurrency = shareAccountBean.getAccountCurrency();
        if (TextUtils.isEmpty(accountCurrency)) {
            return;
        }
        for (int i = 0; i < VFXSdkUtils.shareOrderList.size(); i++) {
            TradeRecordsBean.ObjBean order = VFXSdkUtils.shareOrderList.get(i);
            for (int j = 0; j < symbolList.size(); j++) {
                String orderSymbolP = order.getSymbol(), symbolP = symbolList.get(j).getNameEn();
                // Orders match symbols by exact English name; after the first match the inner loop
                // ends, whether or not that symbol had a quote.
                if (orderSymbolP.equals(symbolP)) {
                    ShareGoodsBean.DataBean symbolOrderData = symbolList.get(j);
                    if (symbolOrderData.isRefresh()) {
                        //若更新買賣價，上色處理
                        order.setBid(symbolOrderData.getBid());
                        order.setBidType(symbolOrderData.getBidType());
                        order.setAsk(symbolOrderData.getAsk());
                        order.setAskType(symbolOrderData.getAskType());
                        order.setLastTime(symbolOrderData.getLastTime());
                        //商品合約量
                        int ct = symbolOrderData.getContractsize();
                        //交易數量
                        float ot = Float.parseFloat(order.getVolume());
                        //開單價格
                        float op = (float) order.getOpenPrice();
                        float bspFlag;
                        //做多的算法： （收盤價 - 開倉價）* 合約 * 手數
                        //做空的算法： （開倉均價 - 收盤均價）* 合約 * 手數
                        int tradeSideCmd = order.getCmd();

                        // Commands 0, 2 and 4 count as buys and close at the bid; every other
                        // command counts as a sell and closes at the ask.
                        if (tradeSideCmd == 0 || tradeSideCmd == 2 || tradeSideCmd == 4) {
                            //Buy tradeSideCmd == 0
                            //Buy Limit tradeSideCmd == 2
                            //Buy Stop  tradeSideCmd == 4
                            bspFlag = 1f;
                        } else {
                            bspFlag = -1f;
                        }

                        float priceDValue;
                        //收盤價，買單（當前Bid價格），賣單（當前Ask價格）
                        if (bspFlag == 1) {
                            // If the stored close price already equals the live price, this break
                            // leaves the symbol loop, so the order's profit, total and refresh
                            // flag stay as they were.
                            if (order.getClosePrice() == symbolOrderData.getBid()) break;
                            // The close price is the live price formatted to the symbol's digits
                            // and parsed back to a float.
                            order.setClosePrice(Float.valueOf(ParamUtils.format(symbolOrderData.getBid(), symbolOrderData.getDigits(), false)));
                        } else {
                            if (order.getClosePrice() == symbolOrderData.getAsk()) break;
                            order.setClosePrice(Float.valueOf(ParamUtils.format(symbolOrderData.getAsk(), symbolOrderData.getDigits(), false)));
                        }

                        order.setRefresh(true);
                        //(均價平倉 - 均價開倉)
                        priceDValue = (VFXMathUtils.sub((float) order.getClosePrice(), op));
                        //套用手數
                        priceDValue = VFXMathUtils.mul(priceDValue, ot);
                        //套用合約量
                        priceDValue = VFXMathUtils.mul(priceDValue, ct);
                        //最後乘上 方向
                        float result = VFXMathUtils.mul(priceDValue, bspFlag);
                        double sampleResult = result;
                        double origiProfit = order.getProfit();
                        String symbolStr = order.getSymbol();//當下單子的symobl
                        //這邊計算商品幣別到賬號幣別（從 例：商品幣別， 帳戶幣別， 帳戶貨幣， 盈虧

                        boolean isForex = symbolOrderData.getStopLossModel().equals("FOREX");
                        double replaceProfit;
                        // Forex names are read as two three-letter codes. For "EURUSD" with a USD
                        // account, the name contains USD but does not start with it, so the raw
                        // result is kept. With a EUR account, or a currency not in the name,
                        // doExchangeCalculate converts from characters 3 to 6 ("USD") and also
                        // receives anything after the sixth character. The name must have at least
                        // six characters.
                        if (isForex) {
                            //外匯的部分， 帳戶幣別為商品的報價幣別就不需要再換錢，例：帳戶USD 時 EUR/USD 不需要換錢
                            if (!symbolStr.contains(accountCurrency) || symbolStr.startsWith(accountCurrency)) {
                                String accountCurrencyResult = symbolStr.substring(6);
                                replaceProfit = CalculationFormulaUtil.doExchangeCalculate(symbolStr.substring(3, 6), accountCurrency, accountCurrencyResult, bspFlag, sampleResult, origiProfit, isForex);
                            } else {
                                replaceProfit = sampleResult;
                            }
                        } else {
                            // Non-forex symbols take the profit currency for MT5 users and the
                            // margin currency otherwise, and are converted only when that differs
                            // from the account currency.
                            String tmpCurrency;
                            if (VFXSdkUtils.isMt5User()) {
                                tmpCurrency = symbolOrderData.getProfitCurrency();
                            } else {
                                tmpCurrency = symbolOrderData.getMarginCurrency();
                            }
                            if (!tmpCurrency.equals(accountCurrency)) {
                                //商品幣別 與 帳戶幣別不同，進行換錢程序
                                replaceProfit = CalculationFormulaUtil.doExchangeCalculate(tmpCurrency, accountCurrency, "", bspFlag, sampleResult, origiProfit, isForex);
                            } else {
                                //商品幣別與 帳戶幣別一樣，不需要換
                                replaceProfit = sampleResult;
                            }
                        }

                        order.setProfit(replaceProfit);
                        double totalProfitResult;
                        // The total adds swap, commission and agent commission to the converted
                        // profit; updateAccountInfo sums these totals.
                        totalProfitResult = VFXMathUtils.add(replaceProfit, VFXMathUtils.add(VFXMathUtils.add(order.getSwap(), order.getCommission()), order.getCommissionagent()));
                        order.setTotalProfit(totalProfitResult);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Applies a batch of socket ticks to the matching symbols in shareGoodList, which also updates
     * symbolList because both hold the same objects. For each tick it keeps the raw prices, widens
     * them by pips for logged-in users, sets up/down markers and recomputes the rose. It then
     * calls the listener once and recomputes market-closed flags. A null list returns before the
     * listener runs.
     */
    public static void updateQuotation(List<SocketSymbolData> symbolDataList, updateListener mUpdateListener) {
        if (symbolDataList == null)
            return;

        for (int i = 0; i < symbolDataList.size(); i++) {
            String symbolName = symbolDataList.get(i).getSymbol();
            float bid = symbolDataList.get(i).getBid();
            float ask = symbolDataList.get(i).getAsk();
            float maxPrice = symbolDataList.get(i).getHigh();
            float minPrice = symbolDataList.get(i).getLow();
            long lastTime = symbolDataList.get(i).getLasttime();
            for (ShareGoodsBean shareGoodsData : shareGoodList) {
                List<ShareGoodsBean.DataBean> listSymbol = shareGoodsData.getSymbols();
                for (int j = 0; j < listSymbol.size(); j++) {
                    ShareGoodsBean.DataBean symbolQuotationData = listSymbol.get(j);
                    // Only the first symbol with this name in a group is updated; the scan still
                    // goes on into later groups.
                    if (symbolQuotationData.getNameEn().equals(symbolName)) {
                        // The prices currently shown are kept to decide the up/down markers below.
                        float minBidPreValue = symbolQuotationData.getBid(), minAskPreValue = symbolQuotationData.getAsk();
                        symbolQuotationData.setLastTime(lastTime);
                        symbolQuotationData.setOriginalBid(bid);
                        symbolQuotationData.setOriginalAsk(ask);
                        //主要是用來算 兩腳報價，增減多少差價

                        float pipsDValue = symbolQuotationData.getPips();
                        float newBid = bid, newAsk = ask;

                        // The widening needs only a non-empty accountCd, whatever mt4State is.
                        // With pips 3 and digits 5 the unit is 0.00001: the bid drops by 3/2 = 1.5
                        // units and the ask rises by 1.5 + (3 mod 2) = 2.5 units. So bid 1.10000
                        // becomes 1.099985 and ask 1.10010 becomes 1.100125.
                        if (!(TextUtils.isEmpty(spUtils.getString("accountCd")))) {
                            if (pipsDValue > 0) {
                                //差價計算方式：bid - 差價 / 2 * 10^-digits
                                // ask +（差價 / 2 + 差價 mod 2）* 10^-digits
                                //10^負數，次方數是digits位數
                                double ndigits = Math.pow(10, -symbolQuotationData.getDigits());
                                newBid = VFXMathUtils.sub(bid, VFXMathUtils.mul(Float.valueOf(VFXMathUtils.div(pipsDValue, 2, symbolQuotationData.getDigits())), (float) ndigits));
                                newAsk = VFXMathUtils.add(ask, VFXMathUtils.mul(Float.valueOf(
                                        VFXMathUtils.add(VFXMathUtils.div(pipsDValue, 2, symbolQuotationData.getDigits()),
                                                new BigDecimal(String.valueOf(pipsDValue)).remainder(new BigDecimal("2")).floatValue())), (float) ndigits));
                            }
                        }
                        // updateOrderProfit recomputes only orders whose symbol has this flag set.
                        symbolQuotationData.setRefresh(true);//是否更新圖形圖
                        symbolQuotationData.setOptionalRefresh(true);
                        //bid
                        if (newBid > minBidPreValue && minBidPreValue != 0) {
                            symbolQuotationData.setBidType(1);
                        } else if (newBid < minBidPreValue) {
                            symbolQuotationData.setBidType(2);
                        }
                        symbolQuotationData.setBid(newBid);
                        //ask
                        if (newAsk > minAskPreValue && minAskPreValue != 0) {
                            symbolQuotationData.setAskType(1);
                        } else if (newAsk < minAskPreValue) {
                            symbolQuotationData.setAskType(2);
                        }
                        symbolQuotationData.setAsk(newAsk);
                        symbolQuotationData.setMinPrice(minPrice);
                        symbolQuotationData.setMaxPrice(maxPrice);
                        //算出漲幅率
                        //（當前市價 - 昨日收盤價）* 100 / 昨日收盤價
                        float open = symbolQuotationData.getOpen();
                        // An open of 0 gives a rose of 0 instead of a division. Otherwise rose =
                        // (bid − open) × 100 / open at two decimals, and its marker changes only
                        // once a bid or ask marker has been set.
                        if (open == 0) {
                            symbolQuotationData.setRose(0);
                        } else {
                            float change = VFXMathUtils.sub(newBid, open);
                            float change100 = VFXMathUtils.mul(change, 100);

                            float rose = VFXMathUtils.div(change100, open, 2);//漲幅
                            if (symbolQuotationData.getBidType() != 0 || symbolQuotationData.getAskType() != 0) {
                                if (rose >= 0) {
                                    symbolQuotationData.setRoseType(1);
                                } else {
                                    symbolQuotationData.setRoseType(2);
                                }
                            }
                            symbolQuotationData.setRose(rose);
                        }
                        break;
                    }
                }
            }
        }
        // The listener is called without a null check, so callers must pass one.
        mUpdateListener.updata();
        initMarketClose();
    }

    /**
     * Marks each symbol in symbolList open or closed by comparing the current HH:mm with today's
     * trading ranges. The time is socketDataSt minus (getTimeZoneRawOffsetToHour() − stored
     * season) hours; with 8 and 0, eight hours are subtracted. Closed symbols also get bid, ask
     * and rose markers set against the open price.
     */
    public static void initMarketClose() {
        long currentDate = StringToNumberUtil.StringToLong(socketDataSt) - ((SystemUtils.getTimeZoneRawOffsetToHour() - spUtils.getInt("season", 0)) * 60 * 60 * 1000L);//當地currentUTC毫秒
        int today = DateUtils.getWeek(currentDate);

        // A weekday of −1 from DateUtils.getWeek leaves every flag as it was.
        if (today == -1) return;
        String currentTime = DateUtils.formatHhMm(currentDate);
        Long marketTimeStart = 0L, marketTimeFinish = 0L;//開始 結束的時間  ex: 09:10
        Long marketTime = DateUtils.dateToTimeMarketClose(currentTime);

        for (ShareGoodsBean.DataBean symbolQuotationData : symbolList) {
            if (symbolQuotationData == null) continue;
            List<ShareGoodsBean.DataBean.TradetimeBean> tradetimeBeans = symbolQuotationData.getTradetime();

            //交易時間表沒有當天的資料
            if (tradetimeBeans.size() < today + 1) {
                // A symbol whose schedule has no entry for today counts as open.
                symbolQuotationData.setMarketClose(false);
                continue;
            }
            List<String> timeList = tradetimeBeans.get(today).getTimeList();
            boolean isClose = true;
            // Ranges have the form "HH:mm-HH:mm" and are checked in order; the first that contains
            // the current time, bounds included, marks the symbol open. Example: ranges
            // [00:00-05:00, 06:00-23:59] give closed at 05:30 and open at 07:00. An entry without
            // "-" closes the symbol and ends the scan.
            for (int k = 0; k < timeList.size(); k++) {
                //判斷是否有交集
                String openTime = timeList.get(k);
                if (openTime.contains("-")) {
                    String[] time = openTime.split("-");
                    marketTimeStart = DateUtils.dateToTimeMarketClose(time[0]);
                    marketTimeFinish = DateUtils.dateToTimeMarketClose(time[1]);
                    if (marketTime < marketTimeStart || marketTime > marketTimeFinish) {
                        //開盤時間不夾在裡面時間 表示閉市  ex: [08:30 , 23:50] 此時間在當地時間區，若當下時間不再其之中就是閉市
                        if (symbolQuotationData.getBid() > symbolQuotationData.getOpen()) {
                            symbolQuotationData.setBidType(1);
                        } else {
                            symbolQuotationData.setBidType(2);
                        }
                        if (symbolQuotationData.getAsk() > symbolQuotationData.getOpen()) {
                            symbolQuotationData.setAskType(1);
                        } else {
                            symbolQuotationData.setAskType(2);
                        }
                        if (symbolQuotationData.getRose() == 0) {
                            symbolQuotationData.setRoseType(0);
                        } else if (symbolQuotationData.getRose() > 0) {
                            symbolQuotationData.setRoseType(1);
                        } else {
                            symbolQuotationData.setRoseType(2);
                        }
                        continue;
                    } else {
                        isClose = false;
                        break;
                    }
                } else {
                    symbolQuotationData.setMarketClose(true);
                    if (symbolQuotationData.getBid() > symbolQuotationData.getOpen()) {
                        symbolQuotationData.setBidType(1);
                    } else {
                        symbolQuotationData.setBidType(2);
                    }
                    if (symbolQuotationData.getAsk() > symbolQuotationData.getOpen()) {
                        symbolQuotationData.setAskType(1);
                    } else {
                        symbolQuotationData.setAskType(2);
                    }
                    if (symbolQuotationData.getRose() == 0) {
                        symbolQuotationData.setRoseType(0);
                    } else if (symbolQuotationData.getRose() > 0) {
                        symbolQuotationData.setRoseType(1);
                    } else {
                        symbolQuotationData.setRoseType(2);
                    }
                    break;
                }

            }
            // isClose stays true when no range matched, so an empty time list also counts as
            // closed.
            symbolQuotationData.setMarketClose(isClose);
        }
    }

    /**
     * Drops the socket, refreshes the season and reloads. A bound account rebinds, and a
     * successful bind reloads products, account and orders; otherwise the demo product list loads.
     * initGoodsName restarts the socket only once a product list succeeds. The season request runs
     * alongside, so initMarketClose may use the previous season until it answers.
     */
    public static void reconnectionSDKSocket() {
        LogUtils.d(DEBUGTAG, "reconnectionSDKSocket 斷開socket 重新連接");
        WsManager.getInstance().breakSocket();
        initTradeSeason();
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            //已經有重新綁定再重新綁定
            bindMT4Account();
        } else {
            //未綁定就直接取產品列表
            initHotProduct();
        }
    }


    //綁定mt4帳號 全部綁定的 server id 統一
    public static String getServerId() {
        // A stored serverID takes precedence. Without one, mt4State "2" selects
        // HttpReqUrl.LIVE_SERVER_ID and "3" selects HttpReqUrl.DEMO_SERVER_ID, and any other state
        // returns the stored value as it is.
        String mt4ServerId = spUtils.getString("serverID");
        if (!TextUtil.isEmpty(mt4ServerId)) return mt4ServerId;
        if ("2".equals(spUtils.getString("mt4State"))) {
            //真實的server id
            return HttpReqUrl.LIVE_SERVER_ID;
        } else if ("3".equals(spUtils.getString("mt4State"))) {
            //模擬帳號的server id
            return HttpReqUrl.DEMO_SERVER_ID;
        }
        return mt4ServerId;
    }

    /**
     * Cancels queued product-list and Chinese-name retries; the retry counters keep their values.
     */
    public static void removeHandler() {
        mHandler.removeMessages(GOODSLIST_CONNECT_RETRY);//防止進入登入畫面之後 再次開啟登入進到產品列表
        mHandler.removeMessages(GOODSCNNAME_CONNECT_RETRY);
    }

    /**
     * Fetches the season that initMarketClose subtracts and stores it under "season" on code 200;
     * failures only log and keep the previous value. The body is the text of an empty HashMap,
     * "{}".
     */
    public static void initTradeSeason() {
        try {
            Map<String, Object> params = new HashMap<>();
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
            HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().getSeason(body), new BaseObserver<SeasonBean>() {
                @Override
                protected void onHandleSubscribe(Disposable d) {
                    mCompositeSubscription.add(d);
                }

                @Override
                public void onNext(SeasonBean seasonBean) {
                    if (seasonBean.getCode() == 200) {
                        spUtils.put("season", seasonBean.getObj().getSeason());
                        LogUtils.d(DEBUGTAG, "時令回傳: " + seasonBean.getObj().getSeason());
                    } else {
                        LogUtils.i(PRINTTAG, "initTradeSeason fail");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    LogUtils.i(PRINTTAG, "initTradeSeason fail: " + e);
                }
            });
        } catch (Exception e) {
            LogUtils.i(PRINTTAG, "initTradeSeason error: " + e);
            e.printStackTrace();
        }
    }

    /**
     * 檢查使用者的Token，失敗則強制登出
     */
    public static void checkUserToken() {
        // Sends the stored user token once. Any result code other than "00000000" forces a logout
        // with the userTokenError message, while a transport error goes only to BaseObserver and
        // keeps the session.
        String userToken = spUtils.getString("token");//取得使用者token
        JsonObject json = new JsonObject();
        json.addProperty("token", userToken);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        HttpUtils.loadData(RetrofitHelper.getHttpService().checkUserToken(body), new BaseObserver<CheckUserTokenBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckUserTokenBean checkUserTokenBean) {
                if ("00000000".equals(checkUserTokenBean.getResultCode())) {
                    //userToken success
                } else {
                    //userToken null
                    String errorMsg = MyApplication.getContext().getString(R.string.userTokenError);
                    forceLogOut(errorMsg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 強制登出並回到登入畫面
     */
    public static void forceLogOut(String errorMsg) {

        ActivityManagerUtil.getInstance().remainActivity(MainActivity.class);
        // These three values are read before clear() and written back after it, so they survive
        // the logout.
        String noticeTime = spUtils.getString("noticeTime");
        int savedTheme = spUtils.getInt("saved_theme", 0);
        boolean followSystemTheme = spUtils.getBoolean("follow_system_theme", true);
        EventBus.getDefault().post("FCM_UnSubscribeTopic");//FCM notify topic刪除
        spUtils.clear();
        //清空後保留通知時間與主題設定
        spUtils.put("noticeTime", noticeTime);
        spUtils.put("saved_theme", savedTheme);
        spUtils.put("follow_system_theme", followSystemTheme);
        SPSocketUtils.clearStorageSearch();
        EventBus.getDefault().post("hidden_red_point");
        EventBus.getDefault().post("logout_account_vfx");//刪除通知項目

        ((MyApplication) MyApplication.getContext()).initExitAliYunPushInfo();//登出之後 aliyun_push解除綁定

        DbManager.getInstance().loginOut();//清空資料庫

        //退出socket  返回登入畫面重新
        reconnectionSDKSocket();

        // The reconnect above runs after clear(), so accountCd is empty and it loads the demo
        // product list.
        Bundle bundle = new Bundle();
        // The message reaches LandingActivity as the "toast_msg" extra.
        bundle.putString("toast_msg", errorMsg);
        Intent intent = new Intent(MyApplication.getContext(), LandingActivity.class).putExtras(bundle);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context instead of an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }


    public static void bindFcmToken(String fcmToken, int bindOpt) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends −1 when no userId is stored, together with the FCM token and bindOpt as given; the
        // response is ignored.
        map.put("userId", TextUtil.isEmpty(spUtils.getString("userId")) ? -1 : spUtils.getString("userId"));
        map.put("fcmToken", fcmToken);
        map.put("bindOpt", bindOpt);
        HttpUtils.loadData(RetrofitHelper.getHttpService().fcmBind(map), new BaseObserver<BasicBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BasicBean basicBean) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //產品列表tab 用groupName來switch取國際化名稱，未列出的直接用groupName
    public static String getTabName(Context context, int tabLayoutPosition) {
        String tabNameStr;
        // tabLayoutPosition indexes shareGoodList directly, so tabs must follow the group order
        // and the index must be in range.
        switch (shareGoodList.get(tabLayoutPosition).getGroupName()) {
            case "Crypto":
                tabNameStr = context.getString(R.string.crypto);
                break;
            case "Commodities":
                tabNameStr = context.getString(R.string.commodities);
                break;
            case "Indices":
                tabNameStr = context.getString(R.string.index);
                break;
            case "Metals":
                tabNameStr = context.getString(R.string.metal);
                break;
            case "Share CFDs":
                tabNameStr = context.getString(R.string.stock);
                break;
            case "Bond":
                tabNameStr = context.getString(R.string.bond);
                break;
            case "Forex":
                tabNameStr = context.getString(R.string.foreign_exchange);
                break;
            default:
                tabNameStr = shareGoodList.get(tabLayoutPosition).getGroupName();
                break;
        }
        return tabNameStr;
    }


}
