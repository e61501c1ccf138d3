/*
 * Loads candlestick data for one product from the trading service and keeps it in the shared
 * static lists of KLineDataUtils. It derives every main and sub indicator series from those lists
 * and builds the chart views and caption strings that ProductItemChartFragment displays. Control
 * runs from a period or indicator choice in the fragment, through switchChartPeriod or
 * switchChartType, to symbolsChart, whose callback merges bars into KLineDataUtils.mainList,
 * recomputes each indicator and calls back into the fragment to redraw and to schedule the next
 * refresh. The ProductDetailsNetBean passed in carries the mutable chart state (period, time-share
 * mode, refresh flag, visible end position, zoom state) shared with the fragment. The indicator
 * lists must be rebuilt after each change to mainList and before any text or view getter reads
 * them by index.
 */
package cn.com.nortavo.page.market.model;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.nortavo.R;
import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.SwitchAccountDialog;
import cn.com.nortavo.common.greendao.dbUtils.JournalUtils;
import cn.com.nortavo.common.http.HttpUtils;
import cn.com.nortavo.common.http.utils.RetrofitHelper;
import cn.com.nortavo.common.kchart.BougieLineView;
import cn.com.nortavo.common.kchart.DataUtils;
import cn.com.nortavo.common.kchart.FoldLineView;
import cn.com.nortavo.common.kchart.GestureView;
import cn.com.nortavo.common.kchart.IndicatorLine;
import cn.com.nortavo.common.kchart.PillarView;
import cn.com.nortavo.common.kchart.ViewContainer;
import cn.com.nortavo.common.kchart.VolumeLineView;
import cn.com.nortavo.common.mvpframe.rx.BaseObserver;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.page.market.activity.NewOrderActivity;
import cn.com.nortavo.page.market.bean.ChartTypeBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.bean.OptionalIntentBean;
import cn.com.nortavo.page.market.bean.ProductDetailsNetBean;
import cn.com.nortavo.page.market.fragment.details.ProductItemChartFragment;
import cn.com.nortavo.page.market.klinechart.KLineDataUtils;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.DateUtils;
import cn.com.nortavo.util.LogUtils;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Bars and indicator series live in static KLineDataUtils lists rather than in this object, so
 * every instance and every caller of those lists sees the same data.
 */
public class ProductItemChartModel {

    /**
     * Log tag used by the K-line request traces in symbolsChart.
     */
    private static String DEBUGTAG = "DEBUGLOG";
    private ProductItemChartFragment fragment;

    /**
     * Time-share points copied from mainList by initTimeShareData, each carrying only close,
     * timestamp and an offset-adjusted time in milliseconds; cleared when a refresh returns no
     * bars.
     */
    public List<KChartBean.ObjBean.DataBean.ListBean> timeShareList = new ArrayList<>();

    /**
     * Context used by getBrokenLine to build its view; the other view getters use the fragment's
     * activity or context, or a context argument.
     */
    private Context context;

    /**
     * Shared chart state also read and written by the fragment: period in minutes, hour offset,
     * time-share and timer-refresh flags, last valid timestamp and the visible end position.
     */
    private ProductDetailsNetBean netBean;
    /**
     * Static preference store read for the account code, account state, retry count and the chart
     * colour and indicator settings; shared by all instances.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");

    /**
     * The three lists passed in are owned by the caller and filled in place: initChartTypeParam
     * appends to chartTypeList, and updateChartNames and updateSubChartNames refill the name
     * lists.
     */
    private List<ChartTypeBean> chartTypeList;
    private List<String> chartNameList;
    private List<String> subChartNameList;
    public ShareGoodsBean.DataBean ShareGoodsDataBean;
    /**
     * Set by switchChartType only for MACD and handed to each FoldLineView when getBrokenLine
     * creates it, so the choice must be made before the sub-chart view is built.
     */
    private boolean isMacdType = false;
    /**
     * Main-chart indicator titles copied into chartNameList by updateChartNames; these are the
     * names switchChartType and getMainChartText2 match on.
     */
    private String[] chartNames = {"NONE", "MA", "BOLL", "MIKE", "BBI"};
    /**
     * Sub-chart indicator titles copied into subChartNameList; the same strings select a case in
     * switchChartType and getSubChartText2.
     */
    public String[] subChartNames = {"NONE", "MACD", "KDJ", "RSI", "KD", "CCI"};
    /**
     * Becomes true once "NONESUB" is chosen and is then passed to initNoneChart for every later
     * "NONE" choice; nothing in this class sets it back to false.
     */
    public boolean isChartSubType = false;
    /**
     * Collects the subscription of each symbolsChart request so clearApiConnect can cancel pending
     * ones.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private List<String> myProdDataList;

    /**
     * Candle colours; getCandleLine and getMacdHistogram swap which one marks rising bars
     * according to the setting_KLineColor preference, and getVolHistogram always uses CANDLE_RED.
     */
    private static final int CANDLE_RED = 0xffEB0139;
    private static final int CANDLE_GREEN = 0xff0CA69C;

    /**
     * Wall-clock milliseconds set when a period switch starts a load and when its first successful
     * response arrives; the start is reset to 0 afterwards so later timer refreshes do not record
     * again.
     */
    private long eventApiStartTime = 0, eventApiEndTime = 0;

    /**
     * Stores its arguments without copying; the lists are mutated later through the model, so
     * caller and model share them.
     */
    public ProductItemChartModel(ProductItemChartFragment fragment, Context context, ProductDetailsNetBean netBean,
                                 List<ChartTypeBean> chartTypeList, List<String> chartNameList, List<String> subChartNameList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.chartTypeList = chartTypeList;
        this.chartNameList = chartNameList;
        this.subChartNameList = subChartNameList;
        this.context = context;
    }

    /**
     * Returns seconds, not milliseconds, until the bar starting at tickTime closes, measured
     * against the current time shifted by the product's hour offset. For tickTime 1,000, period 5
     * and shifted now 1,250 it gives 1,000 + 300 − 1,250 = 50; a negative value means that bar has
     * already closed and a newer one should exist.
     */
    public long getDelayMillis(long tickTime) {
        return tickTime + netBean.getPeriod() * 60 -
                (System.currentTimeMillis() / 1000 + netBean.getSeason() * 60 * 60);
    }


    /**
     * 最新K线没有数据时 1S刷新一次
     * K线图图表数据
     */

    public void symbolsChart(final boolean isInitFirstLoad) {
        // Builds the request for the current netBean period and handles the reply. With
        // isInitFirstLoad true the reply replaces mainList; otherwise bars are merged only when
        // netBean's timer-refresh flag is set. On success, or when the newest bar is missing, it
        // schedules the next call through fragment.startTimer, so this method drives its own
        // polling loop together with the fragment's timer.
        LogUtils.d(DEBUGTAG, "K線 symbolsChart");
        // The progress dialog shows only for loads the user started, not for background timer
        // refreshes.
        if (!netBean.isTimerRefresh())
            fragment.showNetProgressDialog();
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("symbol", netBean.getNameEn());
        map.put("period", netBean.getPeriod() + "");
        // A stored account code with an account state other than "4" sends that account's server
        // and login; every other case asks the demo server, without a login.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            map.put("server", VFXSdkUtils.getServerId());
            map.put("login", spUtils.getString("accountCd"));
        } else {
            map.put("server", HttpReqUrl.DEMO_SERVER_ID);
        }
        // MT5 users request a bar count, others a from/to time window in seconds.
        if (VFXSdkUtils.isMt5User()) {
            if (isInitFirstLoad) {
                if (netBean.isTimeShare()) {
                    // Requests one bar per minute elapsed since the start of today, using
                    // server-corrected time plus the hour offset, minus 2. At 10:30 on that clock
                    // this is 630 − 2 = 628; a negative result is raised to 1.
                    int size = (int) ((((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000 + netBean.getSeason() * 60 * 60) - DateUtils.getTodayZero()) / 60) - 2;
                    map.put("size", size < 0 ? 1 : size);
                } else {
                    // Candle first loads ask for 1000 bars; refreshes ask for only 2, which the
                    // merge step then folds into mainList.
                    map.put("size", 1000);
                }
            } else {
                map.put("size", 2);
            }
        } else {
            if (netBean.isTimeShare()) {
                map.put("from", DateUtils.getTodayZero() + "");
            } else {
                // Timer refreshes start the window at the newest timestamp stored from a previous
                // reply, so only the latest bars are asked for.
                if (netBean.isTimerRefresh() && netBean.getValidNetData() != null) {
                    map.put("from", netBean.getValidNetData());
                } else {
                    map.put("from", DateUtils.frontDateLong(netBean.getPeriod() * 1000) + "");
                }
            }
            // The window ends at server-corrected now in seconds plus the product's hour offset,
            // the same clock getDelayMillis uses.
            map.put("to", (((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000 + netBean.getSeason() * 60 * 60) + ""));
        }
        HashMap<String, Object> parms = new HashMap<>();
        // The parameters are serialised to a JSON string and nested under the single key "data" of
        // an outer JSON body.
        parms.put("data", gson.toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(parms));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().querykLine(body), new BaseObserver<KChartBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                // Registered so clearApiConnect can dispose this request.
                disposables.add(d);
            }

            @Override
            public void onNext(KChartBean kChartBean) {
                // A null reply only hides the dialog; no retry is scheduled in this case.
                if (kChartBean == null) {
                    fragment.hideNetProgressDialog();
                    return;
                }
                LogUtils.d(DEBUGTAG, "K線--接收 code: " + kChartBean.getCode());
                LogUtils.d(DEBUGTAG, "K線--接收 info: " + kChartBean.getInfo());
                // Any code other than 200 retries after 1000 ms without touching the chart data.
                if (kChartBean.getCode() != 200) {
                    fragment.hideNetProgressDialog();
                    fragment.startTimer(true, 1000L);
                    return;
                }
                // When the stored retry count has reached the fragment's limit the dialog is
                // hidden.
                if (spUtils.getInt("retryTime", 0) == ProductItemChartFragment.MAX_RETRY_TIMES) {
                    fragment.hideNetProgressDialog();
                }
                if (kChartBean.getCode() == 200) {
                    fragment.hideNetProgressDialog();
                    // Records the response time only for the first successful reply after a period
                    // switch.
                    if (eventApiStartTime != 0) {
                        eventApiEndTime = System.currentTimeMillis();
                        try {
                            eventApiStartTime = 0;
                        } catch (Exception e) {
                        }
                    }
                }
                List<KChartBean.ObjBean.DataBean.ListBean> serviceLineList = kChartBean.getObj().getData().getList();
                // A first load discards every held bar and takes the reply as is, so indicators
                // always match the newly chosen period.
                if (isInitFirstLoad) {
                    KLineDataUtils.mainList.clear();
                    KLineDataUtils.mainList.addAll(serviceLineList);
                }
                //最新的刷新考虑是否有数据
                if (serviceLineList.size() > 0) {
                    // Timestamps are strings of seconds; the newest received bar decides the
                    // schedule.
                    long lastTime = Long.parseLong(serviceLineList.get(serviceLineList.size() - 1).getTimestamp());
                    long delayTime = getDelayMillis(lastTime);
                    // The timestamp is remembered as the next "from" value when the newest bar is
                    // still open, or on any load that is not a timer refresh.
                    if (delayTime >= 0 || !netBean.isTimerRefresh()) {
                        netBean.setValidNetData(lastTime + "");
                    }
                    LogUtils.d(DEBUGTAG, "K線--接收 size  hello 1: " + delayTime);
                    // A non-negative delay means the newest bar has not closed yet, so the data is
                    // current and the next refresh waits until it closes.
                    if (delayTime >= 0) {
                        if (netBean.isTimerRefresh()) {
                            //已经有数据走替换流程
                            for (int l = 0; l < serviceLineList.size(); l++) {
                                // Each received bar replaces the held bar with the same timestamp,
                                // searched from the end where recent bars sit, or is appended when
                                // none matches, so a repeated bar is updated in place rather than
                                // duplicated.
                                Boolean isSaveLateData = false;
                                for (int i = KLineDataUtils.mainList.size() - 1; i >= 0; i--) {
                                    String netBeanTimeStamp = KLineDataUtils.mainList.get(i).getTimestamp();
                                    if (netBeanTimeStamp.equals(serviceLineList.get(l).getTimestamp())) {
                                        KLineDataUtils.mainList.set(i, serviceLineList.get(l));
                                        isSaveLateData = true;
                                        break;
                                    }
                                }
                                if (!isSaveLateData) {
                                    KLineDataUtils.mainList.add(serviceLineList.get(l));
                                }
                            }
                        }
                        // Schedules the next refresh after delayTime, the seconds value from
                        // getDelayMillis.
                        fragment.startTimer(false, delayTime);
                    } else {
                        // The newest bar has already closed, so retry in one second; on a timer
                        // refresh nothing is redrawn.
                        fragment.startTimer(true, 1000L);
                        if (netBean.isTimerRefresh()) {
                            fragment.hideNetProgressDialog();
                            return;
                        }
                    }
                } else {
                    // An empty reply clears all shared bar and time-share lists, clears the
                    // timer-refresh flag and retries in one second.
                    timeShareList.clear();
                    KLineDataUtils.timeShareList.clear();
                    KLineDataUtils.timeShareDateList.clear();
                    KLineDataUtils.mainList.clear();
                    netBean.setTimerRefresh(false);
                    fragment.startTimer(true, 1000L);
                }
                // The order below matters: indicator lists are rebuilt from mainList before the
                // chart initialisers and text getters read them by index.
                fragment.setAdapterDigits();
                // Time-share mode needs only the close series; candle modes rebuild the four main
                // indicator sets and the MACD, KDJ, RSI and CCI sets, with KD reusing KDJ.
                if (netBean.isTimeShare()) {//如果是分时
                    initTimeShareData();
                } else {
                    //初始化主图指标
                    initMaData();
                    initBollData();
                    initMikeData();
                    initBbiData();
                    //初始化副指标
                    initMacdData();
                    initKdjData();
                    initRsiData();
                    initCciData();
                }
                // Puts the visible end at the bar count, which the caption getters clamp to the
                // last index.
                netBean.setChartShowEndPosition(KLineDataUtils.mainList.size());
                if (netBean.isTimeShare()) {
                    fragment.initTimeShareChart();
                } else {
                    //图表初始化
                    fragment.initChartViewImpData();
                    fragment.initChartText();
                    fragment.initVolChart();
                }
                // Clearing the flag here makes the following check always true, so the dialog is
                // hidden after every successful redraw.
                netBean.setTimerRefresh(false);
                if (!netBean.isTimerRefresh()) {
                    fragment.hideNetProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures retry after one second, the same as a non-200 code.
                super.onError(e);
                LogUtils.d(DEBUGTAG, "K線--接收 fail: " + e);
                fragment.hideNetProgressDialog();
                fragment.startTimer(true, 1000L);
            }
        });

        // Logs the request body to the journal once per call, independent of the reply.
        JournalUtils.kLineInstance().saveApiJournal("k-line", body);
    }

    /**
     * Fetches daily bars (period 1440) and reports the opening price a fixed number of bars back
     * for each performance range through fragment.refreshPerformance. It only hides the dialog on
     * failure and never schedules a retry; its subscription is not added to disposables, so
     * clearApiConnect does not cancel it.
     */
    public void symbolsPerformanceChart(final boolean isInitFirstLoad) {
        if (!netBean.isTimerRefresh())
            fragment.showNetProgressDialog();
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("symbol", netBean.getNameEn());
        map.put("period", 1440);
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            map.put("server", VFXSdkUtils.getServerId());
            map.put("login", spUtils.getString("accountCd"));
        } else {
            map.put("server", HttpReqUrl.DEMO_SERVER_ID);
        }
        if (VFXSdkUtils.isMt5User()) {
            if (isInitFirstLoad) {
                map.put("size", 1000);
            } else {
                map.put("size", 2);
            }
        } else {
            // Non-MT5 users get a window starting at DateUtils.frontDateLong(1440 × 1000) and
            // ending at the offset-corrected now, as in symbolsChart.
            map.put("from", DateUtils.frontDateLong(1440 * 1000) + "");
            map.put("to", (((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000 + netBean.getSeason() * 60 * 60) + ""));
        }
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("data", gson.toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(parms));
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().querykLine(body), new BaseObserver<KChartBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {

            }

            @Override
            public void onNext(KChartBean kChartBean) {
                if (kChartBean == null) {
                    fragment.hideNetProgressDialog();
                    return;
                }
                if (kChartBean.getCode() != 200) {
                    fragment.hideNetProgressDialog();
                    return;
                }

                List<KChartBean.ObjBean.DataBean.ListBean> serviceLineList = kChartBean.getObj().getData().getList();
                int size = serviceLineList.size();

                if (serviceLineList.size() > 0) {
                    // Ranges without enough bars stay 0. With 100 daily bars, sevenDay reads index
                    // 93, fourteenDay 86, oneMonth 70, ThreeMonth 10, and oneYear stays 0.
                    double sevenDay = 0, fourteenDay = 0, oneMonth = 0, ThreeMonth = 0, oneYear = 0, ytd = 0;
                    if (size >= 7) sevenDay = serviceLineList.get(size - 7).getOpen();
                    if (size >= 14) fourteenDay = serviceLineList.get(size - 14).getOpen();
                    if (size >= 30) oneMonth = serviceLineList.get(size - 30).getOpen();
                    if (size >= 90) ThreeMonth = serviceLineList.get(size - 90).getOpen();
                    // ytd is 0 on 1 January or when getYTD fails; for d days into the year with d
                    // up to the bar count it reads index size − d (40 days and 100 bars give index
                    // 60), and with fewer bars than days it falls back to the oldest bar.
                    if (Integer.parseInt(getYTD()) == 0) {
                        ytd = 0;
                    } else if (size - Integer.parseInt(getYTD()) >= 0 && size - Integer.parseInt(getYTD()) < size) {
                        ytd = serviceLineList.get(size - Integer.parseInt(getYTD())).getOpen();
                    } else {
                        ytd = serviceLineList.get(0).getOpen();
                    }
                    // Reads index size − 364, so 400 bars give index 36.
                    if (size >= 365) oneYear = serviceLineList.get(size - (365 - 1)).getOpen();
                    fragment.refreshPerformance(sevenDay, fourteenDay, oneMonth, ThreeMonth, ytd, oneYear);

                }
                if (kChartBean.getCode() == 200) {
                    fragment.hideNetProgressDialog();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fragment.hideNetProgressDialog();
            }
        });
    }


    /**
     * Returns, as a string, the whole days from 1 January of the current year to today in the
     * default time zone; both dates pass through the dd/MM/yyyy format so the time of day is
     * dropped. On 1 February it gives "31", and on any parse failure it returns "0".
     */
    private String getYTD() {
        String daysInBt = "0";
        try {
            int mYear = Calendar.getInstance().get(Calendar.YEAR);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date date1 = null;
            date1 = sdf.parse("01/01/" + mYear);
            String todayStr = sdf.format(Calendar.getInstance().getTime());
            Date date2 = sdf.parse(todayStr);
            daysInBt = Long.toString(Math.abs(date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return daysInBt;
    }

    /**
     * Rebuilds the time-share series from mainList, so it must run after mainList is final for the
     * reply. The close and timestamp strings also go to the static lists that the time-share line
     * view draws.
     */
    public void initTimeShareData() {
        timeShareList.clear();
        KLineDataUtils.timeShareList.clear();
        KLineDataUtils.timeShareDateList.clear();
        List<KChartBean.ObjBean.DataBean.ListBean> temp = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KChartBean.ObjBean.DataBean.ListBean temp1 = KLineDataUtils.mainList.get(i);
            KLineDataUtils.timeShareList.add(String.valueOf(temp1.getClose()));
            KLineDataUtils.timeShareDateList.add(temp1.getTimestamp());
            KChartBean.ObjBean.DataBean.ListBean temp2 = new KChartBean.ObjBean.DataBean.ListBean();
            temp2.setClose(temp1.getClose());
            temp2.setTimestamp(temp1.getTimestamp());
            // Converts the second-based timestamp to milliseconds and moves it back by the hour
            // offset: timestamp 10,000 with offset 2 gives 10,000,000 − 7,200,000 = 2,800,000.
            temp2.setMt4TimeMills(Long.parseLong(temp1.getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000);
            temp.add(temp2);
        }
        timeShareList.addAll(temp);
    }

    //主图线TextView显示内容
    public String getMainChartText() {
        // Caption with the period parameters of the chosen main indicator; a name with no case
        // returns an empty string.
        switch (netBean.getChartTypeName()) {
            case "None":
                return "";
            case "MA":
                return "(5,10,20,30) ";
            case "BOLL":
                return "(26,2) ";
            case "MIKE":
                return "(12) ";
            case "BBI":
                return "(3,6,12,24) ";
        }
        return "";
    }

    public String getMainChartText2() {
        // Uses the visible end position as a bar index; 0 shows nothing, and anything past the
        // end, such as the bar count stored after a load, is clamped to the last bar, so 200 bars
        // give index 199.
        int index = netBean.getChartShowEndPosition();
        if (index == 0) {
            return "";
        }
        if (index >= KLineDataUtils.mainList.size() || index == 0) {
            index = KLineDataUtils.mainList.size() - 1;
        }
        // Values are wrapped in HTML font tags, with br splitting long sets onto two lines; each
        // series list holds one entry per bar, since every init method adds one per mainList
        // element, so the clamped index is in range.
        switch (netBean.getChartTypeName()) {
            case "None":
                return "";
            case "MA":
                return "<font color='#4892F3'>MA5:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA5List.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>MA10:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA10List.get(index), netBean.getDigits()) + "</font> " +
                        "<br><font color='#AA72DB'>MA20:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA20List.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#4DBCCC'>MA30:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA30List.get(index), netBean.getDigits()) + "</font> ";
            case "BOLL":
                return "<font color='#4892F3'>MID:" + ParamUtils.initPartLineInfo(KLineDataUtils.midList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>UPPER:" + ParamUtils.initPartLineInfo(KLineDataUtils.upperList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#AA72DB'>LOWER:" + ParamUtils.initPartLineInfo(KLineDataUtils.lowerList.get(index), netBean.getDigits()) + "</font>";
            case "MIKE":
                return "<font color='#4892F3'>WR:" + ParamUtils.initPartLineInfo(KLineDataUtils.wrList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>MR:" + ParamUtils.initPartLineInfo(KLineDataUtils.mrList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#AA72DB'>SR:" + ParamUtils.initPartLineInfo(KLineDataUtils.srList.get(index), netBean.getDigits()) + "</font> " +
                        "<br><font color='#4DBCCC'>WS:" + ParamUtils.initPartLineInfo(KLineDataUtils.wsList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E06CB6'>MS:" + ParamUtils.initPartLineInfo(KLineDataUtils.msList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#475C94'>SS:" + ParamUtils.initPartLineInfo(KLineDataUtils.ssList.get(index), netBean.getDigits()) + "</font>";
            case "BBI":
                return "<font color='#4892F3'>BBI:" + ParamUtils.initPartLineInfo(KLineDataUtils.bbiList.get(index), netBean.getDigits()) + "</font>";
        }
        return "";
    }

    //副图线TextView显示内容
    public String getSubChartText() {
        // Caption with the parameters of the chosen sub indicator; KDJ and KD share one caption.
        switch (netBean.getChartSubTypeName()) {
            case "NONE":
                return "";
            case "MACD":
                return "(26,16,9) ";
            case "KDJ":
                return "(9,3,3) ";
            case "RSI":
                return "(6,12,24) ";
            case "KD":
                return "(9,3,3) ";
            case "CCI":
                return "(14) ";
        }
        return "";
    }

    public String getSubChartText2() {
        //MACD: 0.1861 DIFF: 5.7121 DEA: 5.0442
        int index = netBean.getChartShowEndPosition();
        // Non-positive positions show nothing; larger ones are clamped to the last bar as in
        // getMainChartText2.
        if (index <= 0) {
            return "";
        }
        if (index >= KLineDataUtils.mainList.size()) {
            index = KLineDataUtils.mainList.size() - 1;
        }
        switch (netBean.getChartSubTypeName()) {
            case "NONE":
                return "";
            case "KDJ":
                return "<font color='#4892F3'>K:" + ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>D:" + ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#AA72DB'>J:" + ParamUtils.initPartLineInfo(KLineDataUtils.jList.get(index), netBean.getDigits()) + "</font>";
            case "RSI":
                return "<font color='#4892F3'>RSI1:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi1List.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>RSI2:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi2List.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#AA72DB'>RSI3:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi3List.get(index), netBean.getDigits()) + "</font>";
            case "MACD":
                // MACD histogram values are floats, so they go through DataUtils.format rather
                // than the string formatter.
                return "<font color='#4892F3'>DIFF:" + ParamUtils.initPartLineInfo(KLineDataUtils.diffList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>DEA:" + ParamUtils.initPartLineInfo(KLineDataUtils.deaList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#AA72DB'>MACD:" + DataUtils.format(KLineDataUtils.macdList.get(index), netBean.getDigits(), false) + "</font>";
            case "CCI":
                return "<font color='#4892F3'>CCI:" + ParamUtils.initPartLineInfo(KLineDataUtils.cciList.get(index), netBean.getDigits()) + "</font>";
            case "KD":
                // KD reuses the K and D series built for KDJ.
                return "<font color='#4892F3'>K:" + ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(index), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>D:" + ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(index), netBean.getDigits()) + "</font>";
        }
        return "";
    }


    /**
     * Rebuilds the close series and the 5, 10, 20 and 30 bar moving averages, one entry per bar,
     * with "null" where too few bars exist.
     */
    private void initMaData() {
        KLineDataUtils.mA1List.clear();
        KLineDataUtils.mA5List.clear();
        KLineDataUtils.mA10List.clear();
        KLineDataUtils.mA20List.clear();
        KLineDataUtils.mA30List.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KLineDataUtils.mA1List.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            KLineDataUtils.mA5List.add(initMaStr(i, 5));
            KLineDataUtils.mA10List.add(initMaStr(i, 10));
            KLineDataUtils.mA20List.add(initMaStr(i, 20));
            KLineDataUtils.mA30List.add(initMaStr(i, 30));
        }
    }

    /**
     * Fills "null" for the first 23 bars and from index 23 averages the 3, 6, 12 and 24 bar mean
     * closes. With means 10, 11, 12 and 13 the BBI is 46 / 4 = 11.5.
     */
    private void initBbiData() {
        KLineDataUtils.bbiList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 24 - 1) {
                KLineDataUtils.bbiList.add("null");
            } else {
                float sum3 = initBbiSum(i, 3);
                float sum6 = initBbiSum(i, 6);
                float sum12 = initBbiSum(i, 12);
                float sum24 = initBbiSum(i, 24);
                float bbi = (sum3 + sum6 + sum12 + sum24) / 4;
                KLineDataUtils.bbiList.add(String.valueOf(bbi));
            }
        }
    }

    /**
     * Each entry compares the bar's typical price (high + low + close) / 3 with the highest high
     * and lowest low of the last 12 bars. Bar high 12, low 8 and close 10 give mid 10; with window
     * high 14 and low 6 the spread is 8, and WR, MR, SR, WS, MS and SS come to 14, 18, 22, 6, 2
     * and −2.
     */
    private void initMikeData() {
        KLineDataUtils.wrList.clear();
        KLineDataUtils.mrList.clear();
        KLineDataUtils.srList.clear();
        KLineDataUtils.wsList.clear();
        KLineDataUtils.msList.clear();
        KLineDataUtils.ssList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KChartBean.ObjBean.DataBean.ListBean indicatorLineBean = KLineDataUtils.mainList.get(i);
            float high = indicatorLineBean.getHigh();
            float low = indicatorLineBean.getLow();
            float close = indicatorLineBean.getClose();
            //计算（最高价+最低价+收盘价）/3等于中间价。
            float mid = (high + low + close) / 3f;
            // The window starts 11 bars back, covering 12 bars including this one; bars before
            // index 12 scan everything from index 0.
            int index = i > 11 ? i - 11 : 0;
            //计算过去12周期内的最高价和最低价
            while (index <= i) {
                KChartBean.ObjBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(index);
                high = listBean.getHigh() > high ? listBean.getHigh() : high;
                low = listBean.getLow() < low ? listBean.getLow() : low;
                index++;
            }
            //差值
            float difference = high - low;
            float wr = mid + (mid - low);
            float mr = mid + difference;
            float sr = 2 * high - low;
            float ws = mid - (high - mid);
            float ms = mid - difference;
            float ss = 2 * low - high;
            KLineDataUtils.wrList.add(String.valueOf(wr));
            KLineDataUtils.mrList.add(String.valueOf(mr));
            KLineDataUtils.srList.add(String.valueOf(sr));
            KLineDataUtils.wsList.add(String.valueOf(ws));
            KLineDataUtils.msList.add(String.valueOf(ms));
            KLineDataUtils.ssList.add(String.valueOf(ss));
        }
    }

    /**
     * From index 25 on, the middle band is the mean of the 25 closes from i − 24 to i; the
     * deviation sums squared differences over those same closes but divides by 26, and the bands
     * lie two square roots of that above and below the mean. Earlier indices get "null".
     */
    private void initBollData() {
        KLineDataUtils.midList.clear();
        KLineDataUtils.upperList.clear();
        KLineDataUtils.lowerList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 26 - 1) {
                KLineDataUtils.midList.add("null");
                KLineDataUtils.upperList.add("null");
                KLineDataUtils.lowerList.add("null");
            } else {
                float sum = 0;
                for (int i1 = i; i1 > i - 25; i1--) {
                    sum += KLineDataUtils.mainList.get(i1).getClose();
                }
                float avg = sum / 25;
                float valueSum = 0;
                for (int i1 = i; i1 > i - 25; i1--) {
                    if (i1 < KLineDataUtils.mainList.size()) {
                        valueSum += Math.pow((float) KLineDataUtils.mainList.get(i1).getClose() - avg, 2);
                    }
                }
                float md = 2 * (float) Math.sqrt(valueSum / 26);
                float up = avg + md;
                float down = avg - md;
                KLineDataUtils.midList.add(String.valueOf(avg));
                KLineDataUtils.upperList.add(String.valueOf(up));
                KLineDataUtils.lowerList.add(String.valueOf(down));
            }
        }
    }

    /**
     * 计算副图所需指标
     */

    private void initMacdData() {
        // Builds DIFF from the 12 and 26 bar exponential averages, DEA as a 9 bar exponential
        // average of DIFF, and the histogram as twice their gap. Every index gets one entry in
        // each list, placeholders included, which keeps get(i − 1) aligned with the previous bar.
        KLineDataUtils.diffList.clear();
        KLineDataUtils.deaList.clear();
        KLineDataUtils.macdList.clear();
        //注意：每个周期的EMA是存在第一个if-else里面的，如果在第二个if-else里用get(i-1)取的话
        //刚好过了第一个if-else的第一个周期(i从25开始)，会报越界
        List<Float> emaEnList = new ArrayList<>();
        List<Float> emaEnList2 = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            float todayEMA12;
            float todayEMA26;
            float diff;
            if (i < 26 - 1) {
                emaEnList.add(0.0f);
                emaEnList2.add(0.0f);
                KLineDataUtils.diffList.add("null");
                KLineDataUtils.deaList.add("null");
                KLineDataUtils.macdList.add(0.0f);
            } else {
                //第一天的EMA是收盘价，接下来才是固定公式
                KChartBean.ObjBean.DataBean.ListBean indicatorLineBean = KLineDataUtils.mainList.get(i);
                //前一天emaEn
                float yesterdayEMA12;
                float yesterdayEMA26;
                // From i = 26 yesterday's EMA comes from the list. At i = 25 the close seeds the
                // first EMA.
                if (i > 26 - 1) {
                    yesterdayEMA12 = emaEnList.get(i - 1);
                    yesterdayEMA26 = emaEnList2.get(i - 1);
                } else {
                    yesterdayEMA12 = indicatorLineBean.getClose();
                    yesterdayEMA26 = indicatorLineBean.getClose();
                }
                //计算今天的EMA（12天周期）
                todayEMA12 = (float) ((yesterdayEMA12 * (12 - 1.0) / (12 + 1.0)) + (indicatorLineBean.getClose() * 2 / (12 + 1.0)));
                //计算今天的EMA（26天周期）
                todayEMA26 = (float) ((yesterdayEMA26 * (26 - 1.0) / (26 + 1.0)) + (2 * indicatorLineBean.getClose() / (26 + 1.0)));
                // Each new EMA keeps 11/13 of yesterday's EMA12 and adds 2/13 of today's close
                // (25/27 and 2/27 for EMA26); at index 25 both equal the close, so DIFF starts at
                // 0.
                diff = todayEMA12 - todayEMA26;
                KLineDataUtils.diffList.add(String.valueOf(diff));
                //存入当天的EMA12 EMA26，为下一个周期做好数据
                emaEnList.add(todayEMA12);
                emaEnList2.add(todayEMA26);
                // DEA starts at i = 34, which is 9 + 26 - 1. At i = 34 the DIFF seeds the first
                // DEA.
                if (i < 9 + 26 - 1) {
                    KLineDataUtils.deaList.add("null");
                    KLineDataUtils.macdList.add(0.0f);
                } else {
                    float yesterdayDEA;
                    if (i > 9 + 26 - 1) {
                        yesterdayDEA = KLineDataUtils.deaList.get(i - 1).equals("null") ? 0 : Float.valueOf(KLineDataUtils.deaList.get(i - 1));
                    } else {
                        yesterdayDEA = diff;
                    }
                    // Yesterday's DEA 1.0 and DIFF 2.0 give 0.8 + 0.4 = 1.2 and a histogram of
                    // (2.0 − 1.2) × 2 = 1.6; a "null" yesterday DEA reads as 0.
                    float todayDEA = (float) ((yesterdayDEA * (9 - 1.0) / (9 + 1.0)) + (2.0 * diff / (9 + 1.0)));
                    float macd = (diff - todayDEA) * 2;
                    KLineDataUtils.deaList.add(String.valueOf(todayDEA));
                    KLineDataUtils.macdList.add(macd);
                }
            }
        }
    }

    /**
     * K and D are each smoothed two thirds from the previous value and one third from the new
     * input, starting from 50, and J = 3K − 2D. Indices 0 and 1 are "null"; index 3 seeds K alone;
     * indices 2 and 4 take 50 as the previous D, and a "null" previous value reads as 0. Previous
     * K and D of 50 with RSV 80 give K 60, D 53.33 and J 73.33.
     */
    private void initKdjData() {
        KLineDataUtils.kList.clear();
        KLineDataUtils.dList.clear();
        KLineDataUtils.jList.clear();
        float defaultKDJ = 50;
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 3 - 1) {
                KLineDataUtils.kList.add("null");
                KLineDataUtils.dList.add("null");
                KLineDataUtils.jList.add("null");
            } else if (i == 3) {
                //此时K值用初始值计算
                float k = (float) (defaultKDJ * (2 / 3.0) + rsvWithIndex(i) * (1 / 3.0));
                KLineDataUtils.kList.add(String.valueOf(k));
                KLineDataUtils.dList.add("null");
                KLineDataUtils.jList.add("null");
            } else {
                //其余的需要进行判断
                //今天的k值就用昨天的k值来计算
                float yesterdayK = i >= 3 ? (KLineDataUtils.kList.get(i - 1).equals("null") ? 0.0f : Float.parseFloat(KLineDataUtils.kList.get(i - 1))) : defaultKDJ;
                //今天的d值同理
                float yesterdayD = i >= 5 ? (KLineDataUtils.dList.get(i - 1).equals("null") ? 0.0f : Float.parseFloat(KLineDataUtils.dList.get(i - 1))) : defaultKDJ;
                //the RSV value
                float rsv = rsvWithIndex(i);
                //k值
                float k = (float) (yesterdayK * (2 / 3.0) + rsv * (1 / 3.0));
                //d值
                float d = (float) (yesterdayD * (2 / 3.0) + (1 / 3.0) * k);
                //j值
                float j = (float) (3.0 * k - 2.0 * d);
                KLineDataUtils.kList.add(String.valueOf(k));
                KLineDataUtils.dList.add(String.valueOf(d));
                KLineDataUtils.jList.add(String.valueOf(j));
            }
        }
    }

    /**
     * Keeps running sums of gains and losses between consecutive closes for 6, 12 and 24 bar
     * windows; each RSI is gains / (gains + losses) × 100, so gains 3 and losses 1 give 75. Index
     * 0 has no previous close and gets "null" in all three lists.
     */
    private void initRsiData() {
        KLineDataUtils.rsi1List.clear();
        KLineDataUtils.rsi2List.clear();
        KLineDataUtils.rsi3List.clear();
        float index1UpSum = 0, index1DownSum = 0;
        float index2UpSum = 0, index2DownSum = 0;
        float index3UpSum = 0, index3DownSum = 0;
        List<Float> index1Up = new ArrayList<>();
        List<Float> index1Down = new ArrayList<>();
        List<Float> index2Up = new ArrayList<>();
        List<Float> index2Down = new ArrayList<>();
        List<Float> index3Up = new ArrayList<>();
        List<Float> index3Down = new ArrayList<>();
        float rsi1;
        float rsi2;
        float rsi3;
        //rsi的公式：AU÷(AU+AD)*100；AU=N日内收盘涨幅之和；AD=N日内收盘跌幅之和。
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 1) {
                KLineDataUtils.rsi1List.add("null");
                KLineDataUtils.rsi2List.add("null");
                KLineDataUtils.rsi3List.add("null");
            } else {
                float differ = (float) KLineDataUtils.mainList.get(i).getClose() - (float) KLineDataUtils.mainList.get(i - 1).getClose();
                float index1UpTmp = differ >= 0 ? differ : 0;
                float index1DownTmp = differ < 0 ? -differ : 0;
                //第一组为6个周期
                index1UpSum += index1UpTmp;
                index1DownSum += index1DownTmp;
                index1Up.add(index1UpTmp);
                index1Down.add(index1DownTmp);
                //第二组为12个周期
                index2UpSum += index1UpTmp;
                index2DownSum += index1DownTmp;
                index2Up.add(index1UpTmp);
                index2Down.add(index1DownTmp);
                //第三组为24个周期
                index3UpSum += index1UpTmp;
                index3DownSum += index1DownTmp;
                index3Up.add(index1UpTmp);
                index3Down.add(index1DownTmp);
                // At index 6 the window holds the six changes from indices 1 to 6; after
                // computing, the oldest change leaves both its list and the sums, so the next bar
                // adds one to a five-change window.
                if (i < 6) {
                    KLineDataUtils.rsi1List.add("null");
                } else {
                    rsi1 = index1UpSum / (index1UpSum + index1DownSum) * 100;
                    KLineDataUtils.rsi1List.add(String.valueOf(rsi1));
                    //减去第一组中最远的一天
                    index1UpSum -= index1Up.get(0);
                    index1DownSum -= index1Down.get(0);
                    //和不小于0
                    index1UpSum = index1UpSum < 0 ? 0 : index1UpSum;
                    index1DownSum = index1DownSum < 0 ? 0 : index1DownSum;
                    index1Up.remove(0);
                    index1Down.remove(0);
                }
                if (i < 12) {
                    KLineDataUtils.rsi2List.add("null");
                } else {
                    rsi2 = index2UpSum / (index2UpSum + index2DownSum) * 100;
                    KLineDataUtils.rsi2List.add(String.valueOf(rsi2));
                    //减去第二组中最远的一天
                    index2UpSum -= index2Up.get(0);
                    index2DownSum -= index2Down.get(0);
                    //和不小于0
                    index2UpSum = index2UpSum < 0 ? 0 : index2UpSum;
                    index2DownSum = index2DownSum < 0 ? 0 : index2DownSum;
                    index2Up.remove(0);
                    index2Down.remove(0);
                }
                if (i < 24) {
                    KLineDataUtils.rsi3List.add("null");
                } else {
                    rsi3 = index3UpSum / (index3UpSum + index3DownSum) * 100;
                    KLineDataUtils.rsi3List.add(String.valueOf(rsi3));
                    //减去第三组中最远的一天
                    index3UpSum -= index3Up.get(0);
                    index3DownSum -= index3Down.get(0);
                    //和不小于0
                    index3UpSum = index3UpSum < 0 ? 0 : index3UpSum;
                    index3DownSum = index3DownSum < 0 ? 0 : index3DownSum;
                    index3Up.remove(0);
                    index3Down.remove(0);
                }
            }
        }
    }

    /**
     * From index 13 each entry stores the 14 bar mean close in mdList, then sums how far each of
     * the last 14 stored means, with 0 in the first 13 slots, lies from the current close; CCI is
     * (typical price − mean) / (that sum / 14) / 0.015. Earlier indices add "null" and a 0 so
     * mdList stays aligned with bar indices.
     */
    private void initCciData() {
        KLineDataUtils.cciList.clear();
        List<Float> mdList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            if (i < 14 - 1) {
                KLineDataUtils.cciList.add("null");
                mdList.add(0f);
            } else {
                float sumAverage = 0;
                for (int i1 = 0; i1 < 14; i1++) {
                    sumAverage += KLineDataUtils.mainList.get(i - i1).getClose();
                }
                float average = sumAverage / 14;
                mdList.add(average);
                KChartBean.ObjBean.DataBean.ListBean indicatorLineBean = KLineDataUtils.mainList.get(i);
                float high = indicatorLineBean.getHigh();
                float low = indicatorLineBean.getLow();
                float close = indicatorLineBean.getClose();
                float middlePrice = ((high + low + close) / 3);
                float sum = 0;
                for (int i1 = i; i1 > i - 14; i1--) {
                    sum += Math.abs(mdList.get(i1) - close);
                }
                float md = sum / 14;
                float cci = (float) ((middlePrice - average) / md / 0.015);
                KLineDataUtils.cciList.add(String.valueOf(cci));
            }
        }
    }

    /**
     * Mean close of the value bars ending at position, or 0 when fewer bars exist; position 5 with
     * value 3 averages bars 3, 4 and 5.
     */
    private float initBbiSum(int position, int value) {
        if (position < value - 1) {
            return 0;
        } else {
            float sum = 0;
            for (int i = position - (value - 1); i <= position; i++) {
                sum += KLineDataUtils.mainList.get(i).getClose();
            }
            sum = sum / value;
            return sum;
        }
    }

    //计算最高最低价
    private float rsvWithIndex(int i) {
        //最后的结果=(当日收盘价-最低价)/(最高价-最低价)*100
        //当日的收盘价
        float currentClose = (float) KLineDataUtils.mainList.get(i).getClose();
        //最高价
        float maxHigh = 0;
        //最低价
        float minLow = 0;
        //一般会算9天的最高最低，如果当前大于9，则向前推9天for循环,否则从0开始for循环到当前i
        int index = i >= 9 - 1 ? i - (9 - 1) : 0;
        // rsvWithIndex places the close of bar i within the low-to-high range of a window. From
        // index 8 on the window is the 9 bars ending at i, so i = 12 scans bars 4 to 12; earlier
        // it starts at 0 and spans i bars, so i = 5 scans bars 0 to 4 without the current one.
        // Close 9 with low 6 and high 12 gives 50.
        int size = i >= 9 - 1 ? 9 : i;
        //循环的上限值,在index基础上加上size即是
        //先取第一个值，即为最低价和最高价
        KChartBean.ObjBean.DataBean.ListBean indicatorLineBean;
        for (int i1 = index; i1 < index + size; i1++) {
            indicatorLineBean = KLineDataUtils.mainList.get(i1);
            if (i1 == index) {
                minLow = indicatorLineBean.getLow();
                maxHigh = indicatorLineBean.getHigh();
            } else {
                if (indicatorLineBean.getLow() < minLow) {
                    minLow = indicatorLineBean.getLow();
                }
                if (indicatorLineBean.getHigh() > maxHigh) {
                    maxHigh = indicatorLineBean.getHigh();
                }
            }
        }
        //三个值都得到，可以开始计算
        return (currentClose - minLow) / (maxHigh - minLow) * 100;
    }


    /**
     * Simple moving average of closes over day bars ending at index, as a string, or "null" when
     * index < day − 1; index 4 with day 5 averages bars 0 to 4, and index 3 gives "null". The sum
     * is still divided by day if the loop stops early at the end of mainList.
     */
    private String initMaStr(int index, int day) {
        if (index < day - 1 || day <= 0) {
            return "null";
        } else {
            float sum = 0;
            for (int i = index - (day - 1); i <= index && i < KLineDataUtils.mainList.size(); i++) {
                sum += KLineDataUtils.mainList.get(i).getClose();
            }
            sum = sum / day;
            return String.valueOf(sum);
        }
    }

    /**
     * Opens the order screen for this product; a user with no stored accountCd goes to login, and
     * an account in state "4" gets SwitchAccountDialog instead.
     */
    public void startNewOrderfragment(int order_type, boolean isSell) {
        boolean mLogin = (boolean) fragment.spUtils.contains("accountCd");
        if (!mLogin) {
            fragment.openActivity(LoginActivity.class);
        } else {
            if ("4".equals(fragment.spUtils.getString("mt4State"))) {
                SwitchAccountDialog dialog = new SwitchAccountDialog(fragment.getActivity());
                dialog.setButtonListener(new SwitchAccountDialog.ButtonListener() {
                    @Override
                    public void onCancelButtonListener() {
                        Bundle bundle = new Bundle();
                        // The dialog's cancel button opens account management, sending type 2 for
                        // user type "V10016" and 1 otherwise, with isFrom 2 and the stored user
                        // id.
                        bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                        bundle.putInt("isFrom", 2);
                        bundle.putString("userId", fragment.spUtils.getString("userId"));
                        fragment.startActivity(new Intent(fragment.getActivity(), AccountManagerActivity.class).putExtras(bundle));
                    }
                });
                dialog.show();
            } else {
                Intent orderIntent = new Intent(fragment.getActivity(), NewOrderActivity.class);
                orderIntent.putExtra("fromPage", 0);
                // The order screen receives both product names, a 0.0f value, the order type and
                // the sell flag.
                OptionalIntentBean bean = new OptionalIntentBean(
                        netBean.getNameCn(), netBean.getNameEn(),
                        0.0f, order_type, isSell);
                orderIntent.putExtra("prod_param_optional", bean);
                fragment.getActivity().startActivity(orderIntent);
            }
        }
    }

    /**
     * Appends ten period entries with the one_m entry at index 1 selected; it does not clear the
     * list first, so a second call doubles it. The order of the labels matches the positions
     * switchChartPeriod maps to minutes.
     */
    public void initChartTypeParam() {
        String[] typeNames = {fragment.getActivity().getString(R.string.line), fragment.getActivity().getString(R.string.one_m), fragment.getActivity().getString(R.string.five_m), fragment.getActivity().getString(R.string.fifteen_m),
                fragment.getActivity().getString(R.string.thirty_m), fragment.getActivity().getString(R.string.one_h), fragment.getActivity().getString(R.string.four_h), fragment.getActivity().getString(R.string.day_k),
                fragment.getActivity().getString(R.string.week_k), fragment.getActivity().getString(R.string.month_k)};
        for (int i = 0; i < typeNames.length; i++) {
            ChartTypeBean chartTypeBean = new ChartTypeBean();
            chartTypeBean.setName(typeNames[i]);
            if (i == 1) {
                chartTypeBean.setSelected(true);
            }
            chartTypeList.add(chartTypeBean);
        }
    }

    /**
     * Rebuilds the chart for a main or sub indicator name and then refreshes the caption. Main
     * indicators redraw the close line through initMa1Chart before their own series; sub
     * indicators store their position in netBean (MACD 0, KDJ 1, RSI 2, CCI 3, KD 4). Unknown
     * names change nothing but still refresh the caption.
     */
    public void switchChartType(String name) {
        switch (name) {
            case "MIKE"://MIKE指标
                isMacdType = false;
                fragment.initMa1Chart();
                fragment.initMikeChart();
                break;
            case "MA"://MA指标
                isMacdType = false;
                fragment.initMa1Chart();
                fragment.initMaChart();
                break;
            case "BOLL"://BOLL选择
                isMacdType = false;
                fragment.initMa1Chart();
                fragment.initBollChart();
                break;
            case "BBI"://选择BBI
                isMacdType = false;
                fragment.initMa1Chart();
                fragment.initBbiChart();
                break;
            case "NONE"://选择None
                fragment.initNoneChart(isChartSubType);
                break;
            case "MACD"://MACD选择
                isMacdType = true;
                fragment.initMacdChart();
                netBean.setSubChartPosition(0);
                break;
            case "KDJ"://KDJ选择
                isMacdType = false;
                fragment.initKdjChart();
                netBean.setSubChartPosition(1);
                break;
            case "RSI"://RSI选择
                isMacdType = false;
                fragment.initRsiChart();
                netBean.setSubChartPosition(2);
                break;
            case "KD"://KD选择
                isMacdType = false;
                fragment.initKdChart();
                netBean.setSubChartPosition(4);
                break;
            case "CCI"://CCI选择
                isMacdType = false;
                fragment.initCciChart();
                netBean.setSubChartPosition(3);
                break;
            case "NONESUB"://专门针对副图的None
                isChartSubType = true;
                fragment.initNoneChart(true);
                break;
        }
        fragment.initChartText();
    }

    /**
     * Maps a chart-type position to a period in minutes: 0 is the time-share view, then 1, 5, 15,
     * 30, 60, 240, 1440, 10080 and 43200; positions outside 0 to 9 do nothing.
     */
    public void switchChartPeriod(int position) {
        switch (position) {
            case 0://当日走势（分时）
                symbolsChart(0);
                break;
            case 1:
                symbolsChart(1);
                break;
            case 2:
                symbolsChart(5);
                break;
            case 3:
                symbolsChart(15);
                break;
            case 4:
                symbolsChart(30);
                break;
            case 5:
                symbolsChart(60);
                break;
            case 6:
                symbolsChart(240);
                break;
            case 7:
                symbolsChart(1440);
                break;
            case 8:
                symbolsChart(10080);
                break;
            case 9:
                symbolsChart(43200);
                break;
        }
    }

    /**
     * Sets time-share mode for period 0 and stores 1 minute as its period, stamps the start time
     * for the response timing, then starts a first load that replaces mainList.
     */
    private void symbolsChart(int period) {
        netBean.setTimeShare(period == 0);
        netBean.setPeriod(period == 0 ? 1 : period);
        eventApiStartTime = System.currentTimeMillis();
        symbolsChart(true);
    }

    /**
     * 获取K线图中的数值
     */
    public List<BougieLineView.CandleLineBean> getCandleDataList() {
        // Converts every bar to a candle bean indexed by position, with its time in milliseconds
        // and a copy shifted back by the hour offset.
        List<BougieLineView.CandleLineBean> candleList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KChartBean.ObjBean.DataBean.ListBean temp = KLineDataUtils.mainList.get(i);
            BougieLineView.CandleLineBean candleAdd = new BougieLineView.CandleLineBean(i, temp.getHigh(),
                    temp.getLow(), temp.getOpen(), temp.getClose());

            candleAdd.setTimeMills(Long.parseLong(temp.getTimestamp()) * 1000);
            candleAdd.setMt4TimeMills(Long.parseLong(temp.getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000);
            // Only the newest candle carries live prices, and only when a quote is present and the
            // chart_indicator_buy_visible preference is on; a non-zero bid also replaces that
            // candle's close, and zero prices leave the candle as received.
            if (i == KLineDataUtils.mainList.size() - 1 && fragment.dataBean != null &&
                    Boolean.valueOf(spUtils.getBoolean("chart_indicator_buy_visible", false))) {
                if (fragment.dataBean.getBid() != 0) {
                    candleAdd.setOriginalBid(fragment.dataBean.getOriginalBid());
                    candleAdd.setClosePrice(fragment.dataBean.getOriginalBid());
                }
                if (fragment.dataBean.getAsk() != 0) {
                    candleAdd.setOriginalAsk(fragment.dataBean.getOriginalAsk());
                }
            }
            candleList.add(candleAdd);
        }
        return candleList;
    }


    /**
     * 画绿色(bid)横线，及上面的数字
     */
    public IndicatorLine getIndicatorLine() {
        // Dashed line at the newest candle's bid. The parser reads index mainList.size() − 1 of
        // the list it is given, so it must be fed a candle list built from the current mainList,
        // such as the result of getCandleDataList.
        IndicatorLine indicatorLine = new IndicatorLine(fragment.getActivity().getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int visibleFirstIndex, int visibleLastIndex, float viewWidth, float viewHeight) {
                List<BougieLineView.CandleLineBean> dataLists = dataList;
                return dataLists.get(KLineDataUtils.mainList.size() - 1).getOriginalBid();
            }
        });
        // Dashes of 8 alternate with gaps of 5, with a phase of 1.
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setLineColor(fragment.getResources().getColor(R.color.green_green));
        //背景色(及边框颜色)
        indicatorLine.setTextBackgroundColor(fragment.getResources().getColor(R.color.green_green));
        //文字颜色
        indicatorLine.setTextColor(fragment.getResources().getColor(R.color.white));
        indicatorLine.setTextGravity(Paint.Align.CENTER);
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }


    /**
     * 画红色(ask)横线，及上面的数字
     */
    public IndicatorLine getBuyLine() {
        // Same as getIndicatorLine but at the newest candle's ask and in the red colour resource.
        IndicatorLine line = new IndicatorLine(fragment.getActivity().getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int visibleFirstIndex, int visibleLastIndex, float viewWidth, float viewHeight) {
                List<BougieLineView.CandleLineBean> dataLists = dataList;
                return dataLists.get(KLineDataUtils.mainList.size() - 1).getOriginalAsk();
            }
        });
        line.setLineColor(fragment.getResources().getColor(R.color.red_red));
        line.setTextBackgroundColor(fragment.getResources().getColor(R.color.red_red));
        line.setTextColor(fragment.getResources().getColor(R.color.white));
        line.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        line.setTextGravity(Paint.Align.CENTER);
        line.setDefaultNums(netBean.getDefaultShowPointNums());
        return line;
    }

    /**
     * 画分时图的虚线
     */
    public IndicatorLine getTimeBuyLine() {
        // Dashed line for the time-share chart at the ask of the last item in the list it is
        // given, not at a mainList index; the text and its background use the same colour
        // resource.
        IndicatorLine line = new IndicatorLine(fragment.getActivity().getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int visibleFirstIndex, int visibleLastIndex, float viewWidth, float viewHeight) {
                List<KChartBean.ObjBean.DataBean.ListBean> dataLists = dataList;
                return (float) dataLists.get(dataList.size() - 1).getOriginalAsk();
            }
        });
        line.setLineColor(fragment.getResources().getColor(R.color.blue_031f45));
        line.setTextBackgroundColor(fragment.getResources().getColor(R.color.blue_031f45));
        line.setTextColor(fragment.getResources().getColor(R.color.blue_031f45));
        line.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        line.setTextGravity(Paint.Align.CENTER);
        line.setDefaultNums(netBean.getDefaultShowPointNums());
        return line;
    }

    /**
     * 获取K线图表CandleLineView
     */
    public BougieLineView getCandleLine() {
        // Candle view sized from netBean's default, minimum and maximum point counts;
        // setting_KLineColor "0" draws rising candles in CANDLE_GREEN, and any other value swaps
        // the colours.
        BougieLineView candleLineView = new BougieLineView(fragment.getActivity());
        candleLineView.setDefaultNums(netBean.getDefaultShowPointNums()); //K线默认显示个数
        candleLineView.setMinNums(netBean.getMinShownPointNums()); //K线最少显示个数
        candleLineView.setMaxNums(netBean.getMaxShownPointNums()); //K线最多显示个数
        if (spUtils.getString("setting_KLineColor", "0").equals("0")) {
            candleLineView.setUpColor(CANDLE_GREEN);
            candleLineView.setDownColor(CANDLE_RED);
        } else {
            candleLineView.setUpColor(CANDLE_RED);
            candleLineView.setDownColor(CANDLE_GREEN);
        }
        candleLineView.setFill(true); //K线是否填满 空心
        candleLineView.setOnMoveListener(new GestureView.OnMoveListener() {
            @Override
            public void onMove(ViewContainer view, int visibleFirstIndex, int visibleLastIndex, float displayRectWidth, float displayRectHeight) {
                // Stores the sum of the first and last visible indices as the end position; the
                // caption getters then clamp it to the last bar before reading the series.
                netBean.setChartShowEndPosition(visibleFirstIndex + visibleLastIndex);
                //同刷新头部
                fragment.initChartText();
            }
        });

        return candleLineView;
    }

    /**
     * 获取折线图表（副指标），传入初始数据
     */
    public FoldLineView getBrokenLine(List<String> initList, int colorId) {
        // Line view for one indicator series; the current isMacdType is fixed into the view at
        // creation. The first drawn point is the list size minus the default count, so 300 values
        // with 60 shown start at 240.
        FoldLineView lineView = new FoldLineView(context);
        lineView.setDataList(initList);
        lineView.setIsMacdType(isMacdType);
        lineView.setDefaultNums(netBean.getDefaultShowPointNums());
        lineView.setMinNums(netBean.getMinShownPointNums());
        lineView.setMaxNums(netBean.getMaxShownPointNums());
        lineView.setFill(false);
        lineView.setLineColor(colorId);
        lineView.setDrawPointIndex(initList.size() - lineView.getDefaultShowPointNums());
        lineView.setOnZoomListener(new GestureView.OnScaleListener() {
            @Override
            public void onZoom(ViewContainer view, int visibleFirstIndex, int visibleLastIndex, int beforeFirstIndex, int beforeLastIndex, int currentFirstIndex, int currentLastIndex, float scaleX, float scaleY) {
                // Zooming records a switch to or from the minimum zoom in netBean and calls
                // fragment.chartChange only when that state changes, not on every zoom step.
                if (visibleLastIndex >= beforeLastIndex) {
                    if (!netBean.isZoomToMin()) {
                        netBean.setZoomToMin(true);
                        fragment.chartChange();
                    }
                } else {
                    if (netBean.isZoomToMin()) {
                        netBean.setZoomToMin(false);
                        fragment.chartChange();
                    }
                }
            }
        });
        return lineView;
    }

    /**
     * 获取分时图 折线图表，传入初始数据
     */
    public FoldLineView getTimeBrokenLine() {
        // Filled time-share line drawn from the static timeShareList, so initTimeShareData must
        // have run; the fill fades from the line colour to the theme's chartEndColor.
        FoldLineView lineView = new FoldLineView(fragment.getActivity());
        lineView.setDataList(KLineDataUtils.timeShareList);
        lineView.setDefaultNums(netBean.getDefaultShowPointNums());
        lineView.setMinNums(netBean.getMinShownPointNums());
        lineView.setMaxNums(netBean.getMaxShownPointNums());
        lineView.setFill(true);
        lineView.setLineColor(fragment.getContext().getColor(R.color.blue_031f45));
        lineView.setLineFillColor(fragment.getContext().getColor(R.color.blue_031f45),
                AttrResourceUtil.getInstance().getColor(fragment.getActivity(), R.attr.chartEndColor), 255);
        lineView.setDrawPointIndex(KLineDataUtils.timeShareList.size() - lineView.getDefaultShowPointNums());
        return lineView;
    }

    /**
     * 获取成交量图表VolHistogramView
     */
    public VolumeLineView getVolHistogram(Context context) {
        // One bar per candle volume, all in CANDLE_RED, using the same size-minus-default draw
        // index as the other views.
        List<VolumeLineView.VolBean> volList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            volList.add(new VolumeLineView.VolBean(KLineDataUtils.mainList.get(i).getVolume()));
        }
        VolumeLineView volumeLineView = new VolumeLineView(context);
        volumeLineView.setDataList(volList);
        volumeLineView.setDefaultNums(netBean.getDefaultShowPointNums());
        volumeLineView.setMinNums(netBean.getMinShownPointNums());
        volumeLineView.setMaxNums(netBean.getMaxShownPointNums());
        volumeLineView.setDrawPointIndex(KLineDataUtils.mainList.size() - volumeLineView.getDefaultShowPointNums());
        volumeLineView.setColor(CANDLE_RED);
        volumeLineView.setFill(false); //柱状图是否填满 空心
        return volumeLineView;
    }

    /**
     * 获取MACD 直方图 PillarView
     */

    public PillarView getMacdHistogram() {
        // Histogram of macdList, whose leading placeholders are 0; returns null when the fragment
        // has no context, so callers must check for null. Rising and falling colours follow
        // setting_KLineColor like the candles.
        List<PillarView.MACDBean> macdList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.macdList.size(); i++) {
            macdList.add(new PillarView.MACDBean(KLineDataUtils.macdList.get(i)));
        }
        if (fragment.getContext() == null) return null;
        PillarView pillarView = new PillarView(fragment.getContext());
        pillarView.setDataList(macdList);
        pillarView.setDefaultNums(netBean.getDefaultShowPointNums());
        pillarView.setMinNums(netBean.getMinShownPointNums());
        pillarView.setMaxNums(netBean.getMaxShownPointNums());
        pillarView.setDrawPointIndex(KLineDataUtils.macdList.size() - pillarView.getDefaultShowPointNums());
        if (spUtils.getString("setting_KLineColor", "0").equals("0")) {
            pillarView.setUpColor(CANDLE_GREEN);
            pillarView.setDownColor(CANDLE_RED);
        } else {
            pillarView.setUpColor(CANDLE_RED);
            pillarView.setDownColor(CANDLE_GREEN);
        }
        pillarView.setFill(false);
        return pillarView;
    }

    //所有指标的title
    public void updateChartNames() {
        // Refills the caller's name list from chartNames and then refreshes the sub names as well.
        chartNameList.clear();
        for (int i = 0; i < chartNames.length; i++) {
            chartNameList.add(chartNames[i]);
        }
        updateSubChartNames();
    }

    //所有副指标的title
    public void updateSubChartNames() {
        // Refills the caller's sub name list from subChartNames.
        subChartNameList.clear();
        for (int i = 0; i < subChartNames.length; i++) {
            subChartNameList.add(subChartNames[i]);
        }
    }

    //清除请求
    public void clearApiConnect() {
        // clear disposes every collected symbolsChart subscription and leaves the container usable
        // for later requests.
        disposables.clear();
    }
}
