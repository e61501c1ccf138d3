/*
 * Loads candle bars for one symbol from the trading service, keeps them in the static lists of
 * KLineDataUtils, derives indicator series from them, and builds the chart views and label text
 * that HKLineChartActivity shows. A period change goes through switchChartPeriod and
 * symbolsChart(int), which write the period and time-share mode into the shared netBean;
 * symbolsChart(boolean) then posts the request. Its observer replaces or merges
 * KLineDataUtils.mainList, schedules the activity's timer, fills the indicator lists and calls
 * back into the activity to redraw. The indicator builders read mainList by index, and the view
 * and text getters read the lists those builders fill, so the getters only match the bars after a
 * response has been handled. netBean holds state shared with the activity: period, season hour
 * offset, timer-refresh flag, last valid bar time, price digits and chart end position.
 */
package cn.com.nortavo.page.market.model;

import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.nortavo.R;
import cn.com.nortavo.common.Constants;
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
import cn.com.nortavo.page.market.activity.HKLineChartActivity;
import cn.com.nortavo.page.market.bean.HKLineChartNetBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.klinechart.KLineDataUtils;
import cn.com.nortavo.util.AttrResourceUtil;
import cn.com.nortavo.util.DateUtils;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.SystemUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Works as the data side of HKLineChartActivity. It writes into netBean and the KLineDataUtils
 * static lists, and calls activity methods to rebuild charts, label text and the refresh timer.
 */
public class HKLineChartModel {

    /**
     * Shared preference store read for the account number ("accountCd"), "mt4State", the candle
     * colour setting and whether the live buy/sell line is shown.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");
    private HKLineChartActivity activity;
    private HKLineChartNetBean netBean;
    /**
     * Both name lists belong to the caller and are refilled in place by updateChartNames and
     * updateSubChartNames, so the caller keeps the same list object.
     */
    private List<String> chartNameList;
    private List<String> subChartNameList;
    /**
     * Passed to every FoldLineView built by getBrokenLine. switchChartType sets it to true only
     * for "MACD", and "NONE" leaves it unchanged.
     */
    private boolean isMacdType = false;
    /**
     * Set to true when "NONESUB" is chosen and passed to initNoneChart. No method in this class
     * sets it back to false.
     */
    public boolean isChartSubType = false;

    /**
     * Opaque ARGB colours. The "setting_KLineColor" preference decides which one marks rising bars
     * in the candle view and the MACD histogram.
     */
    private static final int CANDLE_GREEN = 0xFF0CA69C;
    private static final int CANDLE_RED = 0xFFEB0139;
    /**
     * Menu candidates. updateChartNames and updateSubChartNames copy these arrays without the
     * entry that is currently selected.
     */
    private String[] chartNames = new String[]{"NONE", "MA", "BOLL", "MIKE", "BBI"};
    public String[] subChartNames = new String[]{"NONE", "MACD", "KDJ", "RSI", "KD", "CCI"};

    //分时数据
    public List<KChartBean.ObjBean.DataBean.ListBean> timeShareList = new ArrayList<>();

    //Rx订阅管理
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only stores the references. No request is sent until symbolsChart is called.
     */
    public HKLineChartModel(HKLineChartActivity activity, HKLineChartNetBean netBean, List<String> chartNameList, List<String> subChartNameList) {
        this.activity = activity;
        this.netBean = netBean;
        this.chartNameList = chartNameList;
        this.subChartNameList = subChartNameList;
    }

    /**
     * 切换周期
     */
    public void switchChartPeriod(int period) {
        // Maps a tab index to a bar length in minutes: 0 → time-share, then 1, 5, 15, 30, 60, 240,
        // 1440, 10080 and 43200. For example, index 6 requests 240-minute bars and index 7
        // requests 1440-minute bars, which is one day. An index outside 0–9 matches no case and
        // sends no request.
        switch (period) {
            case 0:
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
     * 设置周期
     */
    private void symbolsChart(int period) {
        // Period 0 only marks time-share mode. The stored period becomes 1, so time-share is
        // loaded as one-minute bars. The call then always does a full reload (refresh = true).
        netBean.setTimeShare(period == 0);
        netBean.setPeriod(period == 0 ? 1 : period);
        symbolsChart(true);
    }

    /**
     * Computes, in seconds, how long remains until the bar that opened at bar_time ends. It adds
     * the bar length (period × 60) to bar_time and subtracts the current time moved by the season
     * hour offset. Example: bar at 36000, period 5 → ends at 36300; with an adjusted now of 36120
     * the result is 180. A negative result means the bar's period has already passed.
     */
    public long getDelayMillis(long bar_time) {
        return bar_time + netBean.getPeriod() * 60 - (System.currentTimeMillis() / 1000L + netBean.getSeason() * 60 * 60);
    }

    /**
     * 请求数据
     *
     * @param refresh true 新数据 false追加数据
     */
    public void symbolsChart(boolean refresh) {
        // A timer-driven refresh runs quietly, so the loading dialog is shown only for loads the
        // user starts.
        if (!netBean.isTimerRefresh()) {
            MyLoadingView.showProgressDialog(activity);
        }
        // The request parameters are gathered in this map and later double-encoded (see below).
        Gson gson = new Gson();
        HashMap<String, Object> map = new HashMap<>();
        map.put("symbol", netBean.getNameEn());
        map.put("period", netBean.getPeriod() + "");
        // A stored account number with an mt4State other than "4" sends that account's server and
        // login. Every other case sends only the demo server id, with no login.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            map.put("server", VFXSdkUtils.getServerId());
            map.put("login", spUtils.getString("accountCd"));
        } else {
            map.put("server", HttpReqUrl.DEMO_SERVER_ID);
        }
        // MT5 accounts ask for a number of bars ("size"). Other accounts ask for a time range
        // ("from"/"to") in seconds.
        if (VFXSdkUtils.isMt5User()) {
            // A full reload takes a fresh history. An append (refresh = false) asks for only 2
            // bars.
            if (refresh) {
                if (netBean.isTimeShare()) {
                    // MT5 分时数据请求的size:当前交易日从0点到当前时间，分钟周期的总数量
                    int argument = (int) ((((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000) + netBean.getSeason() * 60 * 60 - DateUtils.getTodayZero()) / 60) - 2;
                    // The size is the number of minutes from today's zero to now, less 2. Now is
                    // converted to server-local seconds (device time less OFFSET_SERVER_TIME, plus
                    // season hours). Example: 570 minutes after today's zero gives 568. Only a
                    // negative count is raised to 1; a count of exactly 0 is sent unchanged.
                    if (argument < 0) {
                        argument = 1;
                    }
                    map.put("size", argument);
                } else {
                    // 非分时，取1000条
                    map.put("size", 1000);
                }
            } else {
                map.put("size", 2);
            }
        } else {
            // Time-share always starts at today's zero. A timer refresh that has a stored bar time
            // starts from that bar, so the last known bar comes back and can be overwritten in
            // place. Any other request uses a start from DateUtils.frontDateLong, scaled by period
            // × 1000.
            if (netBean.isTimeShare()) {
                map.put("from", DateUtils.getTodayZero() + "");
            } else if (netBean.isTimerRefresh() && netBean.getValidNetData() != null) {
                map.put("from", netBean.getValidNetData());
            } else {
                map.put("from", DateUtils.frontDateLong(netBean.getPeriod() * 1000) + "");
            }
            // "to" is now in server-local seconds: device time less OFFSET_SERVER_TIME, plus the
            // season hours.
            map.put("to", ((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000L + netBean.getSeason() * 60 * 60) + "");
        }
        // The parameter map is serialised to a JSON string, which is then stored as the string
        // value of "data". The body therefore looks like {"data":"{\"symbol\":...}"}.
        HashMap map1 = new HashMap();
        map1.put("data", gson.toJson(map));
        String data = gson.toJson(map1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data);
        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().querykLine(body), new BaseObserver<KChartBean>() {
            @Override
            protected void onHandleSubscribe(Disposable d) {
                // Each subscription is tracked so that clearApiConnect can cancel it.
                disposables.add(d); // 绑定销毁的生命周期
            }

            @Override
            public void onNext(KChartBean kChartBean) {
                // A null response only closes the dialog. No retry timer is started on this path.
                if (kChartBean == null) {
                    MyLoadingView.closeProgressDialog();
                    return;
                }
                if (kChartBean.getCode() == 200) {
                    List<KChartBean.ObjBean.DataBean.ListBean> list = kChartBean.getObj().getData().getList();
                    // A full reload replaces mainList entirely. An append leaves it alone here; it
                    // is only merged below when the bar is still open and this is a timer refresh.
                    if (refresh) {
                        KLineDataUtils.mainList.clear();
                        KLineDataUtils.mainList.addAll(list);
                    }
                    if (list.size() > 0) {
                        // The last element's timestamp, in seconds, is taken as the newest bar,
                        // and all timing decisions below depend on it.
                        long maxTimestamp = Long.parseLong(list.get(list.size() - 1).getTimestamp());

                        long delayMillis = getDelayMillis(maxTimestamp);
                        // 记录有效的刷新数据时间，用于增量刷新
                        if (delayMillis >= 0 || !netBean.isTimerRefresh()) {
                            // This time becomes the "from" of the next incremental request. A
                            // timer refresh whose newest bar has already expired does not store
                            // it, so the next refresh asks again from the older time.
                            netBean.setValidNetData(maxTimestamp + "");
                        }
                        // A non-negative delay means the newest bar is still open. The data is
                        // merged if needed and the next refresh is timed for when that bar ends.
                        if (delayMillis >= 0) {
                            if (netBean.isTimerRefresh()) {
                                // Each returned bar is compared with the current last bar of
                                // mainList. Example: mainList ends at t=600 and the response is
                                // [600, 660]; bar 600 replaces the last entry and bar 660 is
                                // appended. If mainList is empty, position is -1 and nothing is
                                // added.
                                for (int i = 0; i < list.size(); i++) {
                                    int position = KLineDataUtils.mainList.size() - 1;
                                    if (position >= 0) {
                                        // 有相同的数据将原先的覆盖
                                        if (KLineDataUtils.mainList.get(position).getTimestamp().equals(list.get(i).getTimestamp())) {
                                            KLineDataUtils.mainList.set(position, list.get(i));
                                        } else {
                                            KLineDataUtils.mainList.add(list.get(i));
                                        }
                                    }
                                }
                            }

                            // The remaining seconds from getDelayMillis are passed on as the timer
                            // delay.
                            activity.startTimer(false, delayMillis);
                        } else {
                            // The newest bar has already expired, so a new attempt is scheduled in
                            // one second.
                            activity.startTimer(true, 1 * 1000L);
                            if (netBean.isTimerRefresh()) {
                                // A timer refresh stops here without redrawing. A load started by
                                // the user goes on to draw the data it received.
                                MyLoadingView.closeProgressDialog();
                                // 定时刷新时数据过期直接退出
                                return;
                            }
                        }

                        //小数点取值
                        List<ShareGoodsBean.DataBean> dataBeans = VFXSdkUtils.symbolList;
                        // Uses the decimal places of the first symbol in VFXSdkUtils.symbolList
                        // whose English name matches. If no symbol matches, the previous digits
                        // stay.
                        for (int i = 0; i < dataBeans.size(); i++) {
                            ShareGoodsBean.DataBean dataBean = dataBeans.get(i);
                            if (dataBean.getNameEn().equals(netBean.getNameEn())) {
                                netBean.setDigits(dataBean.getDigits());
                                break;
                            }
                        }

                        // Time-share fills only the close/time lists. Candle mode rebuilds every
                        // indicator list from mainList, and each list gets one entry per bar, so
                        // the text getters can index them all by the same bar position.
                        if (netBean.isTimeShare()) { // 分时数据
                            initTimeShareData();
                        } else {
                            initMaData();
                            initBollData();
                            initMikeData();
                            initBbiData();
                            initMacdData();
                            initKdjData();
                            initRsiData();
                            initCciData();
                        }

                        // 初次进入K线默认取所有数据最后一个
                        netBean.setChartShowEndPosition(KLineDataUtils.mainList.size());

                        // The end position was just set to mainList.size(). The text getters turn
                        // that into the last index (size − 1).
                        if (netBean.isTimeShare()) {
                            activity.initTimeShareChart();
                        } else {
                            activity.initChartViewImpData();
                            activity.initChartText();
                            activity.initVolChart();
                        }
                        // The flag is cleared so the next call counts as a user load unless the
                        // activity sets it again.
                        netBean.setTimerRefresh(false);
                        MyLoadingView.closeProgressDialog();
                    } else {
                        // An empty response clears the chart data, including the bars of an
                        // append, and retries in one second without redrawing.
                        timeShareList.clear();
                        KLineDataUtils.timeShareList.clear();
                        KLineDataUtils.timeShareDateList.clear();
                        KLineDataUtils.mainList.clear();
                        netBean.setTimerRefresh(false);
                        MyLoadingView.closeProgressDialog();
                        activity.startTimer(true, 1 * 1000L);
                    }

                } else {
                    // A non-200 code keeps the current data and retries in one second.
                    MyLoadingView.closeProgressDialog();
                    activity.startTimer(true, 1 * 1000L);
                }
            }

            @Override
            public void onError(Throwable e) {
                // After the base handling, only the dialog is closed. No retry timer is started
                // from an error.
                super.onError(e);
                MyLoadingView.closeProgressDialog();
            }
        });
    }

    /**
     * Rebuilds three parallel lists from mainList, all with the same index: closes as strings and
     * timestamps (both in KLineDataUtils), and slim beans in this.timeShareList with close,
     * timestamp and Mt4TimeMills set.
     */
    public void initTimeShareData() {
        timeShareList.clear();
        KLineDataUtils.timeShareList.clear();
        KLineDataUtils.timeShareDateList.clear();
        List<KChartBean.ObjBean.DataBean.ListBean> mainList = new ArrayList<>();
        List<KChartBean.ObjBean.DataBean.ListBean> temList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {

            // temList is filled in step with mainList, so temList.get(i) is the bar just read from
            // mainList.get(i).
            temList.add(KLineDataUtils.mainList.get(i));
            KLineDataUtils.timeShareList.add(String.valueOf(temList.get(i).getClose()));
            //时间
            KLineDataUtils.timeShareDateList.add(temList.get(i).getTimestamp());

            // The copy carries only close, timestamp and Mt4TimeMills. getTimeBuyLine reads its
            // ask from the last element of whatever list it is given.
            KChartBean.ObjBean.DataBean.ListBean listBean = new KChartBean.ObjBean.DataBean.ListBean();
            listBean.setClose(temList.get(i).getClose());
            listBean.setTimestamp(temList.get(i).getTimestamp());
            // 秒转毫秒并扣除时区偏移
            listBean.setMt4TimeMills(Long.parseLong(KLineDataUtils.mainList.get(i).getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000);

            // The beans are collected first and added in one call after the loop.
            // this.timeShareList was cleared at the start of the method.
            mainList.add(listBean);
        }
        timeShareList.addAll(mainList);
    }

    /***
     * 更新主图指标
     */
    public void updateChartNames() {
        // Example: with "MA" selected the list becomes NONE, BOLL, MIKE, BBI. A selected name that
        // is not in the array leaves all five entries.
        chartNameList.clear();
        for (int i = 0; i < chartNames.length; i++) {
            if (!(netBean.getChartTypeName().equals(chartNames[i]))) {
                chartNameList.add(chartNames[i]);
            }
        }
    }

    /***
     * 更新副图指标
     */
    public void updateSubChartNames() {
        subChartNameList.clear();
        for (int i = 0; i < subChartNames.length; i++) {
            // "NONESUB" is treated as "NONE" here, so choosing no sub chart removes the "NONE"
            // entry from the menu.
            String s = netBean.getChartSubTypeName().equals("NONESUB") ? "NONE" : netBean.getChartSubTypeName();
            if (!(s.equals(subChartNames[i]))) {
                subChartNameList.add(subChartNames[i]);
            }
        }

    }

    /***
     * ma
     */
    private void initMaData() {
        // Besides the averages, this also refills the close list drawn by getTimeBrokenLine.
        // mA1List holds the raw closes, which switchChartType draws through initMa1Chart.
        KLineDataUtils.timeShareList.clear();
        KLineDataUtils.mA1List.clear();
        KLineDataUtils.mA5List.clear();
        KLineDataUtils.mA10List.clear();
        KLineDataUtils.mA20List.clear();
        KLineDataUtils.mA30List.clear();

        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KLineDataUtils.timeShareList.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            KLineDataUtils.mA1List.add(String.valueOf(KLineDataUtils.mainList.get(i).getClose()));
            KLineDataUtils.mA5List.add(initMaStr(i, 5));
            KLineDataUtils.mA10List.add(initMaStr(i, 10));
            KLineDataUtils.mA20List.add(initMaStr(i, 20));
            KLineDataUtils.mA30List.add(initMaStr(i, 30));
        }
    }

    /***
     * bbi
     */
    private void initBbiData() {
        KLineDataUtils.bbiList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // BBI's longest average takes 24 bars up to i, so the first 23 positions hold "null".
            if (i < 23) {
                KLineDataUtils.bbiList.add("null");
            } else {
                // The BBI value is the mean of the 3-, 6-, 12- and 24-bar close averages ending at
                // bar i. Example at i = 23: the averages cover bars 21–23, 18–23, 12–23 and 0–23.
                float bbi = (initBbiSum(i, 3) + initBbiSum(i, 6) + initBbiSum(i, 12) + initBbiSum(i, 24)) / 4;
                KLineDataUtils.bbiList.add(String.valueOf(bbi));
            }
        }
    }

    /***
     * mike
     */
    private void initMikeData() {
        KLineDataUtils.wrList.clear();
        KLineDataUtils.mrList.clear();
        KLineDataUtils.srList.clear();
        KLineDataUtils.wsList.clear();
        KLineDataUtils.msList.clear();
        KLineDataUtils.ssList.clear();

        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            float hh, ll, m, range;
            KChartBean.ObjBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
            hh = listBean.getHigh();
            ll = listBean.getLow();
            // m is the current bar's typical price, (high + low + close) / 3, computed before the
            // window search changes hh and ll.
            m = (hh + ll + listBean.getClose()) / 3;
            // The window covers up to 12 bars ending at i (from i − 11, or from 0 early on). hh
            // ends as the window's highest high and ll as its lowest low.
            for (int j = i > 11 ? i - 11 : 0; j <= i; j++) {
                KChartBean.ObjBean.DataBean.ListBean temBean = KLineDataUtils.mainList.get(j);
                float high = temBean.getHigh();
                float low = temBean.getLow();
                if (!(hh > high)) {
                    hh = high;
                }
                if (!(ll < low)) {
                    ll = low;
                }
            }
            // With hh = 12, ll = 8 and close = 10 (m = 10, range = 4), the six lines are WR = 2m −
            // ll = 12, MR = m + range = 14, SR = 2hh − ll = 16, WS = 2m − hh = 8, MS = m − range =
            // 6 and SS = 2ll − hh = 4.
            range = hh - ll;
            KLineDataUtils.wrList.add(String.valueOf(m - ll + m));
            KLineDataUtils.mrList.add(String.valueOf(m + range));
            KLineDataUtils.srList.add(String.valueOf(hh * 2 - ll));
            KLineDataUtils.wsList.add(String.valueOf(m - (hh - m)));
            KLineDataUtils.msList.add(String.valueOf(m - range));
            KLineDataUtils.ssList.add(String.valueOf(ll * 2 - hh));
        }
    }

    /***
     * boll
     */
    private void initBollData() {
        KLineDataUtils.midList.clear();
        KLineDataUtils.upperList.clear();
        KLineDataUtils.lowerList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // The first 25 bars get "null" in all three lists. From i = 25 on, the middle line is
            // the mean of the 25 closes from i − 24 to i.
            if (i >= 25) {
                float md, mid, upper, lower;
                float sum = 0;
                float total = 0;
                for (int j = i; j > i - 25; j--) {
                    sum += KLineDataUtils.mainList.get(j).getClose();
                }
                mid = sum / 25;
                for (int j = i; j > i - 25; j--) {
                    if (j < KLineDataUtils.mainList.size()) {
                        md = (float) KLineDataUtils.mainList.get(j).getClose();
                        total += Math.pow(md - mid, 2);
                    }
                }
                // The band width is twice the square root of the summed squared deviations divided
                // by 26. If all 25 closes are equal, total is 0 and the upper, middle and lower
                // lines coincide.
                md = 2 * (float) Math.sqrt(total / 26);
                upper = mid + md;
                lower = mid - md;
                KLineDataUtils.midList.add(String.valueOf(mid));
                KLineDataUtils.upperList.add(String.valueOf(upper));
                KLineDataUtils.lowerList.add(String.valueOf(lower));
            } else {

                KLineDataUtils.midList.add("null");
                KLineDataUtils.upperList.add("null");
                KLineDataUtils.lowerList.add("null");
            }
        }
    }

    /***
     * macd
     */
    private void initMacdData() {
        KLineDataUtils.diffList.clear();
        KLineDataUtils.deaList.clear();
        KLineDataUtils.macdList.clear();
        // Both EMA lists get a 0 placeholder for each warm-up bar. This keeps them the same length
        // as mainList, so emaSList.get(i − 1) is always the previous bar's value.
        List<Float> emaSList = new ArrayList<>();
        List<Float> emaLList = new ArrayList<>();

        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            float ema_S = 0, ema_L = 0, diff, dea = 0, macd = 0;
            if (i < 25) {
                emaSList.add(0f);
                emaLList.add(0f);
                KLineDataUtils.diffList.add("null");
                KLineDataUtils.deaList.add("null");
                KLineDataUtils.macdList.add(0f);

            } else {
                KChartBean.ObjBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
                // At i = 25 both averages start from that bar's close, which makes DIFF 0 there.
                // After that each uses the previous bar's stored EMA.
                ema_S = i > 25 ? emaSList.get(i - 1) : listBean.getClose();
                ema_L = i > 25 ? emaLList.get(i - 1) : listBean.getClose();
                // These are exponential smoothings with weights 2/13 (short) and 2/27 (long) on
                // the new close.
                ema_S = (float) ((ema_S * 11.0 / 13) + (listBean.getClose() * 2 / 13));
                ema_L = (float) ((ema_L * 25.0 / 27) + (listBean.getClose() * 2 / 27));
                diff = ema_S - ema_L;
                KLineDataUtils.diffList.add(String.valueOf(diff));
                emaSList.add(ema_S);
                emaLList.add(ema_L);
                // DEA starts only from bar 34 on. Its first value is seeded from the DIFF.
                if (i < 34) {
                    KLineDataUtils.deaList.add("null");
                    KLineDataUtils.macdList.add(0f);
                } else {
                    // At i = 34 the previous DEA is taken to be DIFF, which makes DEA = DIFF and
                    // the bar value 0 there. Example afterwards: DIFF 0.5 and previous DEA 0.3 →
                    // DEA = 0.24 + 0.1 = 0.34, MACD = (0.5 − 0.34) × 2 = 0.32.
                    float diff_p = i > 34 && !KLineDataUtils.deaList.get(i - 1).equals("null") ? Float.valueOf(KLineDataUtils.deaList.get(i - 1)) : diff;
                    dea = (float) ((diff_p * 8.0 / 10) + (diff * 2.0 / 10));
                    KLineDataUtils.deaList.add(String.valueOf(dea));
                    // macdList holds Float values rather than strings. Warm-up bars hold 0f, so
                    // the histogram shows no bar there.
                    macd = (diff - dea) * 2;
                    KLineDataUtils.macdList.add(macd);
                }
            }
        }
    }

    /***
     * kdj
     */
    private void initKdjData() {
        KLineDataUtils.kList.clear();
        KLineDataUtils.dList.clear();
        KLineDataUtils.jList.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            float kp, dp, j;
            float k = 0, d = 0;
            // Bars 0 and 1 have no K, D or J. Bars 2 and 3 get only K, started from a previous K
            // of 50, and D and J stay "null".
            if (i < 2) {
                KLineDataUtils.kList.add("null");
                KLineDataUtils.dList.add("null");
                KLineDataUtils.jList.add("null");
            } else {
                if (i < 4) {
                    // In this branch i is 2 or 3, so the condition i > 3 never holds and kp is
                    // always 50.
                    kp = i > 3 ? Float.parseFloat(KLineDataUtils.kList.get(i - 1)) : 50;
                    k = (float) ((kp * (2.0 / 3)) + (rsvWithIndex(i) * (1.0 / 3)));
                    KLineDataUtils.kList.add(String.valueOf(k));
                    KLineDataUtils.dList.add("null");
                    KLineDataUtils.jList.add("null");
                } else {
                    // From bar 4 on, K carries the previous K forward. D starts from 50 at bar 4
                    // and from the previous D after that.
                    kp = i >= 3 ? "null".equals(KLineDataUtils.kList.get(i - 1)) ? 0 : Float.parseFloat(KLineDataUtils.kList.get(i - 1)) : 50;
                    dp = i >= 5 ? ("null".equals(KLineDataUtils.dList.get(i - 1)) ? 0 : Float.parseFloat(KLineDataUtils.dList.get(i - 1))) : 50;
                    // Example: previous K 50, RSV 80 → K = 33.33 + 26.67 = 60. With previous D 50
                    // → D = 33.33 + 20 = 53.33 and J = 3 × 60 − 2 × 53.33 = 73.33.
                    k = (float) ((kp * (2.0 / 3)) + (rsvWithIndex(i) * (1.0 / 3)));
                    d = (float) ((dp * (2.0 / 3)) + (k * (1.0 / 3)));
                    j = (float) ((3.0 * k) - (2.0 * d));
                    KLineDataUtils.kList.add(String.valueOf(k));
                    KLineDataUtils.dList.add(String.valueOf(d));
                    KLineDataUtils.jList.add(String.valueOf(j));
                }
            }
        }
    }

    /***
     * rsi
     */
    private void initRsiData() {
        KLineDataUtils.rsi1List.clear();
        KLineDataUtils.rsi2List.clear();
        KLineDataUtils.rsi3List.clear();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            // Each bar adds one entry to each of the three lists, using 6, 12 and 24 bars. The
            // lists get "null" until i reaches that count, so they stay aligned with mainList, and
            // i − k − 1 never goes below 0.
            for (int j = 1; j < 4; j++) {
                float sum = 0, upSum, dSum;
                int ran = 0;
                List<String> rsiList = null;
                if (j == 1) {
                    if (i < 6) {
                        KLineDataUtils.rsi1List.add("null");
                        continue;
                    } else {
                        ran = 6;
                        rsiList = KLineDataUtils.rsi1List;
                    }
                }
                if (j == 2) {
                    if (i < 12) {
                        KLineDataUtils.rsi2List.add("null");
                        continue;
                    } else {
                        ran = 12;
                        rsiList = KLineDataUtils.rsi2List;
                    }
                }

                if (j == 3) {
                    if (i < 24) {
                        KLineDataUtils.rsi3List.add("null");
                        continue;
                    } else {
                        ran = 24;
                        rsiList = KLineDataUtils.rsi3List;
                    }
                }
                upSum = 0;
                dSum = 0;
                // upSum adds only rising moves and dSum adds the size of every move, over the ran
                // changes ending at bar i.
                for (int k = 0; k < ran; k++) {
                    float cur = (float) KLineDataUtils.mainList.get(i - k).getClose();
                    float pre = (float) KLineDataUtils.mainList.get(i - k - 1).getClose();
                    upSum += cur > pre ? (cur - pre) : 0;
                    dSum += Math.abs(cur - pre);
                }
                // Example: gains of 3 out of 4 total movement give sum = 0.75, so RSI = 100 − 100
                // / 1.75 ≈ 42.86.
                sum = upSum / dSum;
                float rsi = 100 - (100 / (1 + sum));
                if (rsiList != null) {
                    rsiList.add(String.valueOf(rsi));
                }
            }
        }
    }

    /***
     * cci
     */
    private void initCciData() {
        KLineDataUtils.cciList.clear();
        List<Float> mlist = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            float ta, mb = 0, db = 0, md = 0;
            // The first 13 bars get "null". mlist gets a 0 placeholder for each of them so that
            // its indexes match mainList.
            if (i < 13) {
                KLineDataUtils.cciList.add("null");
                mlist.add(0f);
            } else {
                for (int j = 0; j < 14; j++) {
                    mb += KLineDataUtils.mainList.get(i - j).getClose();
                }
                // md is the mean of the 14 closes from i − 13 to i. It is also kept in mlist so
                // that later bars can use it.
                md = mb / 14;
                mlist.add(md);
                KChartBean.ObjBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
                float hp, lp, cp, mt;
                hp = listBean.getHigh();
                lp = listBean.getLow();
                cp = listBean.getClose();
                mt = (hp + lp + cp) / 3;
                // db averages, over the 14 stored means ending at i, their distance from the
                // current close. Before bar 26 some of those means are the 0 placeholders.
                for (int k = i; k > i - 14; k--) {
                    db += Math.abs(mlist.get(k) - cp);
                }
                db = db / 14;
                // Example: typical price 101.5, mean 100 and db 1 → 1.5 / 1 / 0.015 = 100.
                ta = (float) ((mt - md) / db / 0.015);
                KLineDataUtils.cciList.add(String.valueOf(ta));
            }
        }
    }

    /**
     * Averages the a closes up to and including bar i, from i - a + 1 to i. It returns 0 while
     * fewer than a bars exist.
     */
    private float initBbiSum(int i, int a) {
        float sum = 0, average;
        // initBbiData only calls this with i ≥ 23 and a ≤ 24, so the 0 branch is never reached
        // from there.
        if (i < a - 1) {
            return 0;
        } else {
            for (int j = i - a + 1; j <= i; j++) {
                sum += KLineDataUtils.mainList.get(j).getClose();
            }
            average = sum / a;
            return average;
        }
    }

    /**
     * Returns the raw stochastic value: where the close sits between the lowest low and highest
     * high of a window, as a percentage. From index 8 the window is the 9 bars ending at index.
     * Before that it is bars 0 to index − 1, which leaves out the current bar. Example: close 9,
     * low 8, high 12 → 25. If lowest equals highest, the float division gives NaN or infinity
     * instead of throwing.
     */
    private float rsvWithIndex(int index) {
        float close = (float) KLineDataUtils.mainList.get(index).getClose();
        float lowest = Float.MAX_VALUE;
        float highest = 0;
        int position = index >= 8 ? index - 8 : 0;
        int length = index >= 8 ? 9 : index;
        KChartBean.ObjBean.DataBean.ListBean bean;
        for (int i = position; i < position + length; i++) {
            bean = KLineDataUtils.mainList.get(i);
            if (bean.getLow() < lowest) {
                lowest = bean.getLow();
            }
            if (bean.getHigh() > highest) {
                highest = bean.getHigh();
            }
        }
        return (close - lowest) / (highest - lowest) * 100;
    }

    /**
     * 蜡烛数据
     */
    public List<BougieLineView.CandleLineBean> getCandleDataList() {
        // Builds one candle per bar with its index and high, low, open and close. The time is kept
        // twice: raw milliseconds, and milliseconds with the season hour offset taken off.
        List<BougieLineView.CandleLineBean> candleLineBeanList = new ArrayList<>();
        SystemUtils.getTimeZoneRawOffsetToHour();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            KChartBean.ObjBean.DataBean.ListBean listBean = KLineDataUtils.mainList.get(i);
            BougieLineView.CandleLineBean candleLineBean = new BougieLineView.CandleLineBean(i,
                    listBean.getHigh(), listBean.getLow(), listBean.getOpen(), listBean.getClose());
            candleLineBean.setTimeMills(Long.parseLong(listBean.getTimestamp()) * 1000);

            candleLineBean.setMt4TimeMills(Long.parseLong(listBean.getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000);
            // Only the last candle, and only when the buy/sell line preference is on and a live
            // quote exists, takes the live bid as its close. That candle also carries the live bid
            // and ask that getIndicatorLine and getBuyLine read.
            if (i == KLineDataUtils.mainList.size() - 1 && activity.dataBean != null && Boolean.valueOf(spUtils.getBoolean("chart_indicator_buy_visible", false))) {

                // A bid or ask of 0 is skipped, so the candle keeps its own close in that case.
                if (activity.dataBean.getBid() != 0) {
                    candleLineBean.setOriginalBid(activity.dataBean.getOriginalBid());
                    candleLineBean.setClosePrice(activity.dataBean.getOriginalBid());
                }

                if (activity.dataBean.getAsk() != 0) {
                    candleLineBean.setOriginalAsk(activity.dataBean.getOriginalAsk());
                }

            }
            candleLineBeanList.add(candleLineBean);

        }


        return candleLineBeanList;
    }

    /**
     * @param index 下标
     * @param day   弄几日线
     */
    private String initMaStr(int index, int day) {
        // An N-day line averages the N closes up to and including index. For example, day 5 at
        // index 10 averages bars 6..10. Earlier indexes return "null".
        if (index >= day - 1 && day > 0) {
            float num = 0;
            for (int i = index - day + 1; i <= index; i++) {
                if (i < KLineDataUtils.mainList.size()) {
                    num += KLineDataUtils.mainList.get(i).getClose();
                }
            }
            num = num / day;
            return String.valueOf(num);
        } else {
            return "null";
        }
    }

    /**
     * 折线 broken line  （分时）
     */
    public FoldLineView getTimeBrokenLine() {
        // Draws the close strings from KLineDataUtils.timeShareList, filled with a closing area.
        // The first drawn index is the point count minus the default visible count; for example,
        // 300 points with 60 shown start at 240, which opens on the newest points.
        FoldLineView foldLineView = new FoldLineView(activity);
        foldLineView.setDataList(KLineDataUtils.timeShareList);
        foldLineView.setDefaultNums(netBean.getDefaultShowPointNums());
        foldLineView.setMinNums(netBean.getMinShownPointNums());
        foldLineView.setMaxNums(netBean.getMaxShownPointNums());
        foldLineView.setFill(true);
        foldLineView.setLineColor(activity.getColor(R.color.blue_031f45));
        foldLineView.setLineFillColor(activity.getColor(R.color.blue_031f45), AttrResourceUtil.getInstance().getColor(activity, R.attr.chartEndColor), 255);
        //设置起始x点为总数据的数量 - 默认显示的个数
        foldLineView.setDrawPointIndex(KLineDataUtils.timeShareList.size() - foldLineView.getDefaultShowPointNums());
        return foldLineView;
    }

    /**
     * 蜡烛图
     */
    public BougieLineView getCandleLine() {
        // Sets only the zoom counts and colours. With "setting_KLineColor" at "0" (the default),
        // green marks rising bars; any other value swaps the two colours.
        BougieLineView candleLineView = new BougieLineView(activity);
        candleLineView.setDefaultNums(netBean.getDefaultShowPointNums());
        candleLineView.setMinNums(netBean.getMinShownPointNums());
        candleLineView.setMaxNums(netBean.getMaxShownPointNums());
        if (spUtils.getString("setting_KLineColor", "0").equals("0")) {
            candleLineView.setUpColor(CANDLE_GREEN);
            candleLineView.setDownColor(CANDLE_RED);
        } else {
            candleLineView.setUpColor(CANDLE_RED);
            candleLineView.setDownColor(CANDLE_GREEN);
        }
        candleLineView.setFill(true);

        return candleLineView;
    }

    /**
     * 指标买
     */
    public IndicatorLine getBuyLine() {
        // The parser ignores its arguments apart from dataList. It reads the ask of the element at
        // mainList.size() − 1, so it expects the candle list from getCandleDataList, which has one
        // bean per bar.
        IndicatorLine indicatorLine = new IndicatorLine(activity.getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int rawDataSize, int startPosition, float topValue, float bottomValue) {
                return ((BougieLineView.CandleLineBean) dataList.get(KLineDataUtils.mainList.size() - 1)).getOriginalAsk();
            }
        });
        indicatorLine.setLineColor(activity.getResources().getColor(R.color.red_red));
        indicatorLine.setTextBackgroundColor(activity.getResources().getColor(R.color.red_red));
        indicatorLine.setTextColor(activity.getResources().getColor(R.color.white));
        // The dash pattern is 8 units drawn and 5 units blank, repeated.
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        indicatorLine.setTextGravity(Paint.Align.CENTER);
        return indicatorLine;
    }


    /**
     * 指标买
     */
    public IndicatorLine getTimeBuyLine() {
        IndicatorLine indicatorLine = new IndicatorLine(activity.getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int rawDataSize, int startPosition, float topValue, float bottomValue) {
                // Reads the ask of the list's last element and casts it to the bar bean type, so
                // this line must be given a list of those beans, such as this.timeShareList.
                KChartBean.ObjBean.DataBean.ListBean listBean = (KChartBean.ObjBean.DataBean.ListBean) dataList.get(dataList.size() - 1);
                return (float) listBean.getOriginalAsk();
            }
        });
        indicatorLine.setLineColor(activity.getResources().getColor(R.color.blue_031f45));
        indicatorLine.setTextBackgroundColor(activity.getResources().getColor(R.color.blue_031f45));
        indicatorLine.setTextColor(activity.getResources().getColor(R.color.blue_031f45));
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        indicatorLine.setTextGravity(Paint.Align.CENTER);
        return indicatorLine;
    }

    /**
     * 折线 broken line
     */
    public FoldLineView getBrokenLine(List<String> dataList, int color) {
        // Builds a generic indicator line from any of the string series filled above. The first
        // drawn index is set the same way as for the time-share line.
        FoldLineView foldLineView = new FoldLineView(activity);
        foldLineView.setDataList(dataList);
        foldLineView.setIsMacdType(isMacdType);
        foldLineView.setDefaultNums(netBean.getDefaultShowPointNums());
        foldLineView.setMinNums(netBean.getMinShownPointNums());
        foldLineView.setMaxNums(netBean.getMaxShownPointNums());
        foldLineView.setFill(false);
        foldLineView.setLineColor(color);
        //设置起始x点为总数据的数量 - 默认显示的个数
        foldLineView.setDrawPointIndex(dataList.size() - foldLineView.getDefaultShowPointNums());
        foldLineView.setOnZoomListener(new GestureView.OnScaleListener() {
            @Override
            public void onZoom(ViewContainer view, int action, int startLeft, int startRight, int endLeft, int endRight, int position, float scale, float oldScale) {
                // The flag follows whether startLeft ≥ endLeft. activity.chartChange runs only
                // when the flag actually flips, so repeated zoom events in the same state do not
                // rebuild the chart.
                if (startLeft >= endLeft) {
                    if (!netBean.isZoomToMin()) {
                        netBean.setZoomToMin(true);
                        activity.chartChange();
                    }
                } else {
                    if (netBean.isZoomToMin()) {
                        netBean.setZoomToMin(false);
                        activity.chartChange();
                    }
                }
            }
        });
        return foldLineView;
    }

    /**
     * 指标线
     */
    public IndicatorLine getIndicatorLine() {
        // The parser reads the bid of the candle at mainList.size() − 1, so it relies on the
        // candle list from getCandleDataList.
        IndicatorLine indicatorLine = new IndicatorLine(activity.getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int rawDataSize, int startPosition, float topValue, float bottomValue) {
                return ((BougieLineView.CandleLineBean) dataList.get(KLineDataUtils.mainList.size() - 1)).getOriginalBid();
            }
        });
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setLineColor(activity.getResources().getColor(R.color.green_green));
        indicatorLine.setTextBackgroundColor(activity.getResources().getColor(R.color.green_green));
        indicatorLine.setTextColor(activity.getResources().getColor(R.color.white));
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }

    /**
     * 获取MainChartText
     */
    public String getMainChartText() {
        // Returns the parameter label shown after the main indicator's name. A name with no case
        // here, including "NONE", gives an empty string.
        switch (netBean.getChartTypeName()) {
            case "MA":
                return "(5,10,20,30) ";
            case "BOLL":
                return "(26,2) ";
            case "MIKE":
                return "(12) ";
            case "BBI":
                return "(3,6,12,24) ";
            case "None":
            default:
                return "";
        }
    }

    /**
     * 获取MAText2
     */
    public String getMainChartText2() {
        // An end position of 0 shows no values.
        if (netBean.getChartShowEndPosition() == 0) return "";
        // An end position inside the list is used as it is; anything else falls back to the last
        // bar. Example: with 200 bars, position 150 shows bar 150, and the 200 stored after a load
        // shows bar 199. Warm-up values are the string "null", which is passed to
        // ParamUtils.initPartLineInfo with the price digits.
        int endPointIndex = netBean.getChartShowEndPosition() < KLineDataUtils.mainList.size() && netBean.getChartShowEndPosition() != 0 ? netBean.getChartShowEndPosition() : KLineDataUtils.mainList.size() - 1;
        switch (netBean.getChartTypeName()) {
            case "MA":
                return "<font color='#4892F3'>MA5:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA5List.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#E2BD7B'>MA10:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA10List.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#AA72DB'>MA20:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA20List.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#4DBCCC'>MA30:" + ParamUtils.initPartLineInfo(KLineDataUtils.mA30List.get(endPointIndex), netBean.getDigits()) + "</font> ";
            case "BOLL":
                return "<font color='#4892F3'>MID:" + ParamUtils.initPartLineInfo(KLineDataUtils.midList.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#E2BD7B'>UPPER:" + ParamUtils.initPartLineInfo(KLineDataUtils.upperList.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#AA72DB'>LOWER:" + ParamUtils.initPartLineInfo(KLineDataUtils.lowerList.get(endPointIndex), netBean.getDigits()) + "</font>";
            case "MIKE":
                return calculateMaText2(true, KLineDataUtils.wrList, KLineDataUtils.mrList, KLineDataUtils.srList, KLineDataUtils.wsList, KLineDataUtils.msList, KLineDataUtils.ssList, endPointIndex);
            case "BBI":
                return calculateMaText2(false, KLineDataUtils.bbiList, null, null, null, null, null, endPointIndex);
            case "None":
            default:
                return "";
        }
    }

    /**
     * 通用的显示：flag 为 true 时显示 MIKE 六条线，否则显示 BBI
     */
    private String calculateMaText2(boolean flag, List<String> list1, List<String> list2, List<String> list3, List<String> list4, List<String> list5, List<String> list6, int endPointIndex) {
        if (flag) {
            return "<font color='#4892F3'>WR:" + ParamUtils.initPartLineInfo(list1.get(endPointIndex), netBean.getDigits()) + "</font> "
                    + "<font color='#E2BD7B'>MR:" + ParamUtils.initPartLineInfo(list2.get(endPointIndex), netBean.getDigits()) + "</font> "
                    + "<font color='#AA72DB'>SR:" + ParamUtils.initPartLineInfo(list3.get(endPointIndex), netBean.getDigits()) + "</font> "
                    + "<font color='#4DBCCC'>WS:" + ParamUtils.initPartLineInfo(list4.get(endPointIndex), netBean.getDigits()) + "</font> "
                    + "<font color='#E06CB6'>MS:" + ParamUtils.initPartLineInfo(list5.get(endPointIndex), netBean.getDigits()) + "</font> "
                    + "<font color='#475C94'>SS:" + ParamUtils.initPartLineInfo(list6.get(endPointIndex), netBean.getDigits()) + "</font>";
        } else {
            // The BBI branch reads only list1, so the nulls passed for the other five lists are
            // never used.
            return "<font color='#4892F3'>BBI:" + ParamUtils.initPartLineInfo(list1.get(endPointIndex), netBean.getDigits()) + "</font>";
        }
    }


    /**
     * 获取subText
     */
    public String getSubChartText() {
        // Returns the parameter label shown after the sub-chart indicator's name. Unknown names
        // give an empty string.
        switch (netBean.getChartSubTypeName()) {
            case "MACD":
                return "(26,16,9) ";
            case "KD":
            case "KDJ":
                return "(9,3,3) ";
            case "RSI":
                return "(6,12,24) ";
            case "CCI":
                return "(14) ";
            case "NONE":
            default:
                return "";
        }
    }

    /**
     * 获取subText2
     */
    public String getSubChartText2() {
        if (netBean.getChartShowEndPosition() == 0) return "";
        // Position 0 has already returned above, so only the upper limit is checked here. Values
        // past the end fall back to the last bar.
        int endPointIndex = netBean.getChartShowEndPosition() < KLineDataUtils.mainList.size() ? netBean.getChartShowEndPosition() : KLineDataUtils.mainList.size() - 1;
        switch (netBean.getChartSubTypeName()) {
            case "MACD":
                // DIFF and DEA are strings formatted by ParamUtils. MACD comes from the Float
                // list, so DataUtils.format is used for it instead.
                return "<font color='#4892F3'>DIFF:" + ParamUtils.initPartLineInfo(KLineDataUtils.diffList.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#E2BD7B'>DEA:" + ParamUtils.initPartLineInfo(KLineDataUtils.deaList.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#AA72DB'>MACD:" + DataUtils.format(KLineDataUtils.macdList.get(endPointIndex).floatValue(), netBean.getDigits(), false) + "</font>";
            case "KD":
                return "<font color='#4892F3'>K:" + ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#E2BD7B'>D:" + ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(endPointIndex), netBean.getDigits()) + "</font>";
            case "KDJ":
                return "<font color='#4892F3'>K:" + ParamUtils.initPartLineInfo(KLineDataUtils.kList.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#E2BD7B'>D:" + ParamUtils.initPartLineInfo(KLineDataUtils.dList.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#AA72DB'>J:" + ParamUtils.initPartLineInfo(KLineDataUtils.jList.get(endPointIndex), netBean.getDigits()) + "</font>";
            case "RSI":
                return "<font color='#4892F3'>RSI1:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi1List.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#E2BD7B'>RSI2:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi2List.get(endPointIndex), netBean.getDigits()) + "</font> "
                        + "<font color='#AA72DB'>RSI3:" + ParamUtils.initPartLineInfo(KLineDataUtils.rsi3List.get(endPointIndex), netBean.getDigits()) + "</font>";
            case "CCI":
                return "<font color='#4892F3'>CCI:" + ParamUtils.initPartLineInfo(KLineDataUtils.cciList.get(endPointIndex), netBean.getDigits()) + "</font>";
            case "NONE":
            default:
                return "";
        }
    }


    public void switchChartType(String chartTypeName) {
        // Main-chart types redraw the close line before their overlay. Sub-chart types record
        // their slot in netBean (MACD 0, KDJ 1, RSI 2, CCI 3, KD 4). An unknown name changes
        // nothing except the label text refreshed after the switch.
        switch (chartTypeName) {
            case "MA":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initMaChart();
                break;
            case "MIKE":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initMikeChart();
                break;
            case "BOLL":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initBollChart();
                break;
            case "NONE":
                activity.initNoneChart(isChartSubType);
                break;
            case "BBI":
                isMacdType = false;
                activity.initMa1Chart();
                activity.initBbiChart();
                break;
            case "MACD":
                isMacdType = true;
                activity.initMacdChart();
                netBean.setSubChartPosition(0);
                break;
            case "KD":
                isMacdType = false;
                activity.initKdChart();
                netBean.setSubChartPosition(4);
                break;
            case "KDJ":
                isMacdType = false;
                activity.initKdjChart();
                netBean.setSubChartPosition(1);
                break;
            case "RSI":
                isMacdType = false;
                activity.initRsiChart();
                netBean.setSubChartPosition(2);
                break;
            case "CCI":
                isMacdType = false;
                activity.initCciChart();
                netBean.setSubChartPosition(3);
                break;
            case "NONESUB":
                isChartSubType = true;
                activity.initNoneChart(isChartSubType);
                break;
        }
        // The label text is refreshed after every switch, so it always reflects the current
        // selection.
        activity.initChartText();
    }


    /**
     * 获取volHistogram
     */
    public VolumeLineView getVolHistogram() {
        // One volume bean per bar, in mainList order, so the histogram lines up with the candles.
        List<VolumeLineView.VolBean> volDataList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.mainList.size(); i++) {
            volDataList.add(new VolumeLineView.VolBean(KLineDataUtils.mainList.get(i).getVolume()));
        }

        VolumeLineView volumeLineView = new VolumeLineView(activity);
        volumeLineView.setDataList(volDataList);
        volumeLineView.setDefaultNums(netBean.getDefaultShowPointNums());
        volumeLineView.setMinNums(netBean.getMinShownPointNums());
        volumeLineView.setMaxNums(netBean.getMaxShownPointNums());
        // The first drawn index is the bar count minus the default visible count, which opens the
        // view on the newest bars.
        volumeLineView.setDrawPointIndex(KLineDataUtils.mainList.size() - volumeLineView.getDefaultShowPointNums());
        volumeLineView.setColor(CANDLE_RED);
        volumeLineView.setFill(false);
        return volumeLineView;
    }

    /**
     * 获取macdHistogram
     */
    public PillarView getMacdHistogram() {
        // Built from macdList, whose warm-up entries are 0f, so early bars draw as empty.
        List<PillarView.MACDBean> macdDataList = new ArrayList<>();
        for (int i = 0; i < KLineDataUtils.macdList.size(); i++) {
            macdDataList.add(new PillarView.MACDBean(KLineDataUtils.macdList.get(i)));
        }

        PillarView pillarView = new PillarView(activity);
        pillarView.setDataList(macdDataList);
        pillarView.setDefaultNums(netBean.getDefaultShowPointNums());
        pillarView.setMinNums(netBean.getMinShownPointNums());
        pillarView.setMaxNums(netBean.getMaxShownPointNums());
        pillarView.setDrawPointIndex(KLineDataUtils.macdList.size() - pillarView.getDefaultShowPointNums());
        // Uses the same colour rule as the candle view, so the histogram matches the candles' up
        // and down colours.
        if ((spUtils.getString("setting_KLineColor", "0").equals("0"))) {
            pillarView.setUpColor(CANDLE_GREEN);
            pillarView.setDownColor(CANDLE_RED);
        } else {
            pillarView.setUpColor(CANDLE_RED);
            pillarView.setDownColor(CANDLE_GREEN);
        }

        pillarView.setFill(false);
        return pillarView;
    }

    /**
     * 设置charTablayout 的Indicator的margin
     */
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        // Uses reflection to read the tab strip that TabLayout keeps in its "slidingTabIndicator"
        // field, so the margins can be set on each tab view.
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dp to pixels with the system display metrics. For example, 10 dp at density 3.0
        // becomes 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab gets a width of 0 with weight 1, so all tabs share the strip equally. Each
            // tab has its padding removed and the requested side margins added.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * 取消所有的请求
     */
    public void clearApiConnect() {
        // clear() disposes every tracked request but keeps the container usable, so later
        // symbolsChart calls can still add new subscriptions to it.
        disposables.clear();
    }

}
