/*
 * Loads price bars for the product described by netBean from the trading service and merges them
 * into the shared static mainList from KLineDataUtils. It then rebuilds the moving-average series
 * and builds the chart views and HTML legend text that ViewChartFragment draws. In
 * symbolsChart(boolean), the request is built and the observer compares the last bar's timestamp
 * with the current time. From that it reschedules itself through fragment.startTimer, either one
 * second later or when the open bar closes. All series lists are static imports, so every getter
 * here reads whatever the last load or merge left in them. netBean carries the mutable chart state
 * (period, time-share flag, polling flag, visible end position, zoom), and the views built here
 * write back into it when the user scrolls or zooms.
 */
package cn.com.nortavo.page.market.model;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.nortavo.R;
import cn.com.nortavo.common.Constants;
import cn.com.nortavo.common.SwitchAccountDialog;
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
import cn.com.nortavo.common.view.tablayout.TabLayout;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.page.market.activity.NewOrderActivity;
import cn.com.nortavo.page.market.bean.ChartTypeBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.bean.OptionalIntentBean;
import cn.com.nortavo.page.market.bean.ProductDetailsNetBean;
import cn.com.nortavo.page.market.fragment.ViewChartFragment;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import static cn.com.nortavo.page.market.klinechart.KLineDataUtils.*;

public class ViewChartFragmentModel {
    private ViewChartFragment fragment;

    /**
     * Shared preference store read for the account code, account state, retry count and the candle
     * color setting; it is static, so all instances see the same values.
     */
    public static SPUtils spUtils = SPUtils.getInstance("UserUID");
    private Call mCallKLineApi;
    private List<String> myProdDataList;

    private ProductDetailsNetBean netBean;
    private List<ChartTypeBean> chartTypeList;
    private List<String> chartNameList;

    public ShareGoodsBean.DataBean ShareGoodsDataBean;
    private Context context;
    /**
     * Reset to false by switchChartType and passed to every FoldLineView built by getBrokenLine.
     */
    private boolean isMacdType = false;
    private List<String> subChartNameList;

    /**
     * Copied in this order into chartNameList by updateChartNames; subChartNames below feeds
     * subChartNameList the same way.
     */
    private String[] chartNames = new String[]{"NONE", "MA", "BOLL", "MIKE", "BBI"};
    public String[] subChartNames = new String[]{"NONE", "MACD", "KDJ", "RSI", "CCI", "KD"};
    public boolean isChartSubType = false;

    private static String DEBUGTAG = "DEBUGLOG";
    /**
     * Set when the user switches period and cleared by the first successful response after it, at
     * which point eventApiEndTime records the finish time.
     */
    private long eventApiStartTime = 0;
    private long eventApiEndTime = 0;
    /**
     * Collects the subscription of every symbolsChart request so clearApiConnect can drop
     * responses that are still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The three lists are held by reference and filled in place by initChartTypeParam and
     * updateChartNames, so the fragment that passed them in sees the new contents without a
     * further call.
     */
    public ViewChartFragmentModel(ViewChartFragment fragment,
                                  Context context, ProductDetailsNetBean netBean, List<ChartTypeBean> chartTypeList, List<String> chartNameList, List<String> subChartNameList) {
        this.fragment = fragment;
        this.netBean = netBean;
        this.chartTypeList = chartTypeList;
        this.chartNameList = chartNameList;
        this.context = context;
        this.subChartNameList = subChartNameList;
    }

    //计算延迟时间
    public long getDelayMillis(long time) {
        // Works in seconds throughout: the bar start time, plus the bar length (period minutes ×
        // 60), minus now shifted by season hours. Example: a 5-minute bar starting at 1000 closes
        // at 1300; if the shifted now is 1200 the result is 100, and a negative result means the
        // bar has already closed.
        long timestamp = System.currentTimeMillis() / 1000 + netBean.getSeason() * 60 * 60;
        return time + (netBean.getPeriod() * 60) - timestamp;
    }

    //网络数据
    public void symbolsChart(final boolean isInit) {
        LogUtils.d(DEBUGTAG, "K線 symbolsChart");
        // Polling refreshes run quietly; only a load with the polling flag cleared shows the
        // progress dialog.
        if (!netBean.isTimerRefresh()) {
            fragment.showNetProgressDialog();
        }
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("symbol", netBean.getNameEn());
        map.put("period", "" + netBean.getPeriod());

        // The account code is sent as login only when one is stored and the account state is not
        // "4"; otherwise the request goes to the demo server id without a login.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd")) && !"4".equals(spUtils.getString("mt4State"))) {
            map.put("server", VFXSdkUtils.getServerId());
            map.put("login", spUtils.getString("accountCd"));
        } else {
            map.put("server", HttpReqUrl.DEMO_SERVER_ID);
        }

        // When VFXSdkUtils.isMt5User() is true the server is asked for a bar count ("size");
        // otherwise a from/to time range in seconds is sent.
        if (VFXSdkUtils.isMt5User()) {
            if (isInit) {
                if (netBean.isTimeShare()) {
                    // Minutes elapsed since DateUtils.getTodayZero() on the server-adjusted clock,
                    // minus 2. Example: 36000 seconds into the day gives 600 − 2 = 598 bars; a
                    // negative value is clamped to 1.
                    int size = (int) ((((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000 + netBean.getSeason() * 60 * 60) - DateUtils.getTodayZero()) / 60 - 2);
                    map.put("size", size < 0 ? 1 : size);
                } else {
                    map.put("size", 1000);
                }
            } else {
                // A polling request asks for only two bars, which the merge loop in onNext folds
                // into mainList by timestamp.
                map.put("size", 2);
            }
        } else {
            if (netBean.isTimeShare()) {
                map.put("from", "" + DateUtils.getTodayZero());
            } else {
                // Polling resumes from the last bar time saved in validNetData, so only recent
                // bars come back.
                if (netBean.isTimerRefresh() && netBean.getValidNetData() != null) {
                    map.put("from", netBean.getValidNetData());
                } else {
                    map.put("from", "" + DateUtils.frontDateLong(netBean.getPeriod() * 1000));
                }
            }
            // The end of the range is the current time corrected by Constants.OFFSET_SERVER_TIME
            // and shifted by season hours, in seconds.
            map.put("to", "" + ((System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000 + netBean.getSeason() * 60 * 60));
        }

        Map<String, Object> params = new HashMap<String, Object>();
        // The parameters are serialized twice: the inner map becomes a JSON string stored under
        // "data" in the outer body.
        params.put("data", gson.toJson(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(params));

        HttpUtils.loadData(RetrofitHelper.getHttpServiceBaseTrading().querykLine(body), new BaseObserver<KChartBean>() {

            @Override
            protected void onHandleSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(KChartBean bean) {
                // A null response only hides the dialog; no timer is started, so nothing
                // reschedules another request from here.
                if (bean == null) {
                    fragment.hideNetProgressDialog();
                    return;
                }
                LogUtils.d(DEBUGTAG, "K線--接收 code: " + bean.getCode());
                LogUtils.d(DEBUGTAG, "K線--接收 info: " + bean.getInfo());
                //业务错误
                if (bean.getCode() != 200) {
                    fragment.hideNetProgressDialog();
                    fragment.startTimer(true, 1000);
                    return;
                }
                // The dialog is hidden here only once the stored retry count has reached the
                // fragment's maximum.
                if (spUtils.getInt("retryTime", 0) == ViewChartFragment.MAX_RETRY_TIMES) {
                    fragment.hideNetProgressDialog();
                }

                List<KChartBean.ObjBean.DataBean.ListBean> list = bean.getObj().getData().getList();
                // A full load replaces mainList outright, while a polling load leaves it alone and
                // is merged further down.
                if (isInit) {
                    KLineDataUtils.mainList.clear();
                    KLineDataUtils.mainList.addAll(list);
                }
                // An empty result clears the polling flag, so the retry that follows is a
                // full-style request with the dialog and the long time range.
                if (list.size() <= 0) {
                    netBean.setTimerRefresh(false);
                    fragment.startTimer(true, 1000);
                    return;
                }
                //下一个数据的开始时间(=上一个数据的结束时间)
                long time = Long.parseLong(list.get(list.size() - 1).getTimestamp());
                long delayMillis = getDelayMillis(time);
                // The last bar time is saved as the next polling start when that bar is still
                // open, or on any non-polling load.
                if (delayMillis >= 0 || !netBean.isTimerRefresh()) {
                    netBean.setValidNetData("" + time);
                }
                //若>0 => 结束时间>当前时间 => 不需要重新请求
                if (delayMillis >= 0) {
                    //若是轮询获取数据更新
                    if (netBean.isTimerRefresh()) {
                        // Each new bar is matched against mainList from the end by timestamp,
                        // replacing a bar with the same time or appending otherwise. Example:
                        // mainList ends 1000, 1300 and the response holds 1300, 1600, so 1300 is
                        // replaced and 1600 appended.
                        for (int i = 0; i < list.size(); i++) { //新数据
                            Boolean DuplicateTag = false;
                            for (int i2 = KLineDataUtils.mainList.size() - 1; i2 >= 0; i2--) { //现有数据
                                //若有新数据=旧数据的时间戳，则替换掉旧数据
                                if (mainList.get(i2).getTimestamp().equals(list.get(i).getTimestamp())) {
                                    KLineDataUtils.mainList.set(i2, list.get(i));
                                    DuplicateTag = true;
                                    break;
                                }
                            }
                            if (!DuplicateTag) {
                                KLineDataUtils.mainList.add(list.get(i));
                            }
                        }
                    }
                    fragment.startTimer(false, delayMillis);
                } else {
                    // The newest bar is already closed, so polling retries after 1000; a polling
                    // response in this case returns without redrawing.
                    fragment.startTimer(true, 1000);
                    //若是轮询获取数据
                    if (netBean.isTimerRefresh()) {
                        fragment.hideNetProgressDialog();
                        return;
                    }
                }
                // The redraw order matters: digits first, then the MA series from the merged
                // mainList, then the visible end moves to the newest bar before the chart that
                // matches the time-share flag is rebuilt.
                fragment.setAdapterDigits();
                initMaData();
                netBean.setChartShowEndPosition(mainList.size());
                if (netBean.isTimeShare()) {
                    fragment.initTimeShareChart();
                } else {
                    fragment.initChartViewImpData();
                    fragment.initChartText();
                }

                // Clearing the polling flag here means the dialog is always hidden after a redraw.
                netBean.setTimerRefresh(false);

                if (!netBean.isTimerRefresh()) {
                    fragment.hideNetProgressDialog();

                }

                // Only the first successful response after a period switch records an end time,
                // because eventApiStartTime is zeroed here.
                if (bean.getCode() == 200) {
                    if (eventApiStartTime != 0) {
                        eventApiEndTime = System.currentTimeMillis();
                        eventApiStartTime = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network failures hide the dialog and retry after 1000, the same as a business
                // error.
                super.onError(e);
                LogUtils.d(DEBUGTAG, "K線--接收 fail: " + e);
                fragment.hideNetProgressDialog();
                fragment.startTimer(true, 1000);
            }
        });

    }

    //==========================================================================================
    //分时图数据
    private void initTimeShareData() {
        // Rebuilds two parallel lists from mainList, so index i of each holds that bar's close
        // price and timestamp.
        timeShareList.clear();
        timeShareDateList.clear();
        for (int i = 0; i < mainList.size(); i++) {
            timeShareList.add(String.valueOf(mainList.get(i).getClose()));
            timeShareDateList.add(mainList.get(i).getTimestamp());
        }
    }

    //MA
    public String getMainChartText() {
        // Returns the parameter legend for the selected main indicator; a name that matches no
        // case yields an empty string.
        String chartTypeName = netBean.getChartTypeName();
        String string = "";
        switch (chartTypeName) {
            case "MA":
                string = "(5,10,20,30) ";
                break;
            case "MIKE":
                string = "(12) ";
                break;
            case "BOLL":
                string = "(26,2) ";
                break;
            case "BBI":
                string = "(3,6,12,24) ";
                break;
            case "None":
                return "";
        }
        return string;
    }

    //MA line 信息
    public String getMainChartText2() {
        // An end position of 0 means nothing has been drawn yet, so there is no legend.
        int chartShowEndPosition = netBean.getChartShowEndPosition();
        if (chartShowEndPosition == 0) {
            return "";
        }
        //图表结尾位置 = 数据集尾
        if (chartShowEndPosition >= mainList.size() || chartShowEndPosition == 0) {
            chartShowEndPosition = mainList.size() - 1;
        }
        String chartTypeName = netBean.getChartTypeName();
        String string = "";
        switch (chartTypeName) {
            case "MA":
                // Each value is read from the indicator list at the same index as the bar and
                // formatted with the product's digits inside HTML font tags; the lists must be at
                // least that long.
                string = "<font color='#4892F3'>MA5:" + ParamUtils.initPartLineInfo(mA5List.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#E2BD7B'>MA10:" + ParamUtils.initPartLineInfo(mA10List.get(chartShowEndPosition), netBean.getDigits()) + "</font> <br>" +
                        "<font color='#AA72DB'>MA20:" + ParamUtils.initPartLineInfo(mA20List.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#4DBCCC'>MA30:" + ParamUtils.initPartLineInfo(mA30List.get(chartShowEndPosition), netBean.getDigits()) + "</font> ";
                break;
            case "MIKE":
                // The MIKE legend reads six statically imported lists, at the same position, and
                // splits them over two lines.
                string = "<font color='#4892F3'>WR:" + ParamUtils.initPartLineInfo(wrList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#E2BD7B'>MR:" + ParamUtils.initPartLineInfo(mrList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#AA72DB'>SR:" + ParamUtils.initPartLineInfo(srList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <br>" +
                        "<font color='#4DBCCC'>WS:" + ParamUtils.initPartLineInfo(wsList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#E06CB6'>MS:" + ParamUtils.initPartLineInfo(msList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#475C94'>SS:" + ParamUtils.initPartLineInfo(ssList.get(chartShowEndPosition), netBean.getDigits()) + "</font>";
                break;
            case "BOLL":
                string = "<font color='#4892F3'>MID:" + ParamUtils.initPartLineInfo(midList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#E2BD7B'>UPPER:" + ParamUtils.initPartLineInfo(upperList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#AA72DB'>LOWER:" + ParamUtils.initPartLineInfo(lowerList.get(chartShowEndPosition), netBean.getDigits()) + "</font>";
                break;
            case "BBI":
                string = "<font color='#4892F3'>BBI:" + ParamUtils.initPartLineInfo(bbiList.get(chartShowEndPosition), netBean.getDigits()) + "</font>";
                break;
            case "None":
                return "";
        }
        return string;
    }

    //sub文本信息
    public String getSubChartText() {
        // Parameter legend for the selected sub-chart indicator, built like getMainChartText.
        String ChartSubTypeName = netBean.getChartSubTypeName();
        String string = "";
        switch (ChartSubTypeName) {
            case "MACD":
                string = "(26,16,9) ";
                break;
            case "KDJ":
                string = "(9,3,3) ";
                break;
            case "RSI":
                string = "(6,12,24) ";
                break;
            case "CCI":
                string = "(14) ";
                break;
            case "KD":
                string = "(9,3,3) ";
                break;
            case "None":
                return "";
        }
        return string;
    }

    //sub文本信息
    public String getSubChartText2() {
        // Uses the same end-position rules as getMainChartText2, but for the sub-chart indicator
        // lists.
        int chartShowEndPosition = netBean.getChartShowEndPosition();
        if (chartShowEndPosition == 0) {
            return "";
        }
        //图表结尾位置 = 数据集尾
        if (chartShowEndPosition >= mainList.size()) {
            chartShowEndPosition = mainList.size() - 1;
        }
        String string = "";
        String ChartSubTypeName = netBean.getChartSubTypeName();
        switch (ChartSubTypeName) {
            case "MACD":
                // The MACD value is a number, so it is formatted through DataUtils.format with the
                // product digits instead of ParamUtils.initPartLineInfo.
                string = "<font color='#4892F3'>DIFF:" + ParamUtils.initPartLineInfo(diffList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#E2BD7B'>DEA:" + ParamUtils.initPartLineInfo(deaList.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#AA72DB'>MACD:" + DataUtils.format(macdList.get(chartShowEndPosition).floatValue(), (netBean.getDigits()), false) + "</font>";
                break;
            case "KDJ":
                string = "<font color='#4892F3'>K:" + ParamUtils.initPartLineInfo(kList.get(chartShowEndPosition), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>D:" + ParamUtils.initPartLineInfo(dList.get(chartShowEndPosition), netBean.getDigits()) + "</font> " +
                        "<font color='#AA72DB'>J:" + ParamUtils.initPartLineInfo(jList.get(chartShowEndPosition), netBean.getDigits()) + "</font>";
                break;
            case "RSI":
                string = "<font color='#4892F3'>RSI1:" + ParamUtils.initPartLineInfo(rsi1List.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#E2BD7B'>RSI2:" + ParamUtils.initPartLineInfo(rsi2List.get(chartShowEndPosition), netBean.getDigits()) + "</font> <font color='#AA72DB'>RSI3:" + ParamUtils.initPartLineInfo(rsi3List.get(chartShowEndPosition), netBean.getDigits()) + "</font>";
                break;
            case "CCI":
                string = "<font color='#4892F3'>CCI:" + ParamUtils.initPartLineInfo(cciList.get(chartShowEndPosition), netBean.getDigits()) + "</font>";
                break;
            case "KD":
                string = "<font color='#4892F3'>K:" + ParamUtils.initPartLineInfo(kList.get(chartShowEndPosition), netBean.getDigits()) + "</font> " +
                        "<font color='#E2BD7B'>D:" + ParamUtils.initPartLineInfo(dList.get(chartShowEndPosition), netBean.getDigits()) + "</font>";
                break;
            case "None":
                return "";
        }
        return string;
    }

    //MA算法
    private void initMaData() {
        // All five lists are cleared and refilled together, so index i of each matches bar i of
        // mainList; mA1List holds the raw close.
        mA1List.clear();
        mA5List.clear();
        mA10List.clear();
        mA20List.clear();
        mA30List.clear();
        for (int i = 0; i < mainList.size(); i++) {
            mA1List.add(String.valueOf(mainList.get(i).getClose()));
            mA5List.add(initMaStr(i, 5));
            mA10List.add(initMaStr(i, 10));
            mA20List.add(initMaStr(i, 20));
            mA30List.add(initMaStr(i, 30));
        }
    }

    /**
     * Returns (close − lowest low) / (highest high − lowest low) × 100 over a window of bars.
     * Example: close 105, low 100, high 110 gives 50.
     */
    private float rsvWithIndex(int position) {
        float now = mainList.get(position).getClose();
        int minIndex = 0;
        float minValue = 0.0f;
        float maxValue = 0.0f;
        // From position 8 on, the window is the nine bars ending at the current one (position 10
        // uses bars 2 to 10). Below that it starts at bar 0 and spans position bars, so position 5
        // uses bars 0 to 4.
        if (position >= 8) {
            minIndex = position - 8;
        }
        int nInPeriod = 9;
        if (position >= 8) {
            nInPeriod = 9;
        } else {
            nInPeriod = position;
        }
        int i = minIndex;
        while (i < minIndex + nInPeriod) {
            KChartBean.ObjBean.DataBean.ListBean k = mainList.get(i);
            if (i == minIndex) {
                minValue = k.getLow();
                maxValue = k.getHigh();
            } else {
                if (k.getLow() < minValue) {
                    minValue = k.getLow();
                }
                if (k.getHigh() > maxValue) {
                    maxValue = k.getHigh();
                }
            }
            i++;
        }
        return ((now - minValue) / (maxValue - minValue)) * 100;
    }

    //Math
    private float initBbiSum(int position, int b1) {
        int position1 = b1 - 1;
        if (position < position1) {
            return 0;
        }
        float sum = 0;
        for (int k = position - position1; k <= position; k++) {
            sum += mainList.get(k).getClose();
        }
        return sum / b1;

    }

    //Math
    private String initMaStr(int position, int b) {
        int position1 = b - 1;
        if (position < position1 || b <= 0) {
            return "null";
        }
        float sum = 0;
        for (int k = position - position1; k <= position; k++) {
            // If the window runs past the end of mainList, the partial sum is still divided by the
            // full b.
            if (k >= mainList.size()) {
                return String.valueOf(sum / b);
            }
            sum += mainList.get(k).getClose();
        }
        return String.valueOf(sum / b);

    }

    //交易窗口跳转_输入参数
    public void startNewOrderfragment(int type, boolean isOptional) {
        // Without a stored account code the user is sent to login, and nothing else happens.
        if (!fragment.spUtils.contains("accountCd")) {
            fragment.openActivity(LoginActivity.class);
            return;
        }
        // For account state "4" a dialog is shown instead of the order screen; its cancel button
        // opens the account manager.
        if ("4".equals(fragment.spUtils.getString("mt4State"))) {
            new SwitchAccountDialog(fragment.getActivity())
                    .setButtonListener(new SwitchAccountDialog.ButtonListener() {
                        @Override
                        public void onCancelButtonListener() {
                            final Bundle bundle = new Bundle();
                            // ibOrdinaryType is 2 when the stored user type equals "V10016", and 1
                            // otherwise.
                            bundle.putInt("ibOrdinaryType", TextUtils.equals(fragment.spUtils.getString("user_type"), "V10016") ? 2 : 1);
                            bundle.putInt("isFrom", 2);
                            bundle.putString("userId", fragment.spUtils.getString("userId"));
                            fragment.startActivity(new Intent(fragment.getActivity(), AccountManagerActivity.class).putExtras(bundle));
                        }
                    })
                    .show();
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), NewOrderActivity.class);
        intent.putExtra("fromPage", 0);
        // The order screen receives both product names plus the order type and optional flag
        // chosen by the caller.
        intent.putExtra("prod_param_optional", new OptionalIntentBean(netBean.getNameCn(), netBean.getNameEn(), 0, type, isOptional));
        fragment.getActivity().startActivity(intent);
    }

    /**
     * 初始化周期列表参数
     */
    public void initChartTypeParam() {
        // Builds the ten period tabs, whose index order matches the cases of switchChartPeriod;
        // entries are appended without clearing the list, and index 1 starts selected.
        String[] titles = {fragment.getActivity().getString(R.string.time_share),
                fragment.getActivity().getString(R.string.one_m),
                fragment.getActivity().getString(R.string.five_m),
                fragment.getActivity().getString(R.string.fifteen_m),
                fragment.getActivity().getString(R.string.thirty_m),
                fragment.getActivity().getString(R.string.one_h),
                fragment.getActivity().getString(R.string.four_h),
                fragment.getActivity().getString(R.string.day_k),
                fragment.getActivity().getString(R.string.week_k),
                fragment.getActivity().getString(R.string.month_k)};
        for (int i = 0; i < 10; i++) {
            ChartTypeBean chartType = new ChartTypeBean();
            chartType.setName(titles[i]);
            if (i == 1) {
                chartType.setSelected(true);
            }
            chartTypeList.add(chartType);
        }
    }

    /**
     * 切换chart样式
     */
    public void switchChartType() {
        // Rebuilds the moving-average charts and legend without reloading data, using the series
        // already in memory.
        isMacdType = false;
        fragment.initMa1Chart();
        fragment.initMaChart();
        fragment.initChartText();
    }

    /**
     * 选择周期
     */
    public void switchChartPeriod(int type) {
        // Maps a tab index to a bar length in minutes. Index 0 is the time-share chart, and
        // indexes outside 0 to 9 do nothing.
        switch (type) {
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
            default:
                break;
        }
    }

    private void symbolsChart(int period) {
        // The time-share chart is loaded as 1-minute bars, and every period switch starts a full
        // reload with a fresh timing start.
        netBean.setTimeShare(period == 0);
        netBean.setPeriod(period == 0 ? 1 : period);
        eventApiStartTime = System.currentTimeMillis();
        symbolsChart(true);
    }

    /**
     * 获取蜡烛图数据集合
     */
    public List<BougieLineView.CandleLineBean> getCandleDataList() {
        // Each candle uses its list index as the x position, and the timestamp, stored in seconds,
        // is converted to milliseconds.
        List<BougieLineView.CandleLineBean> dataList = new ArrayList<>();
        for (int i = 0; i < mainList.size(); i++) {
            KChartBean.ObjBean.DataBean.ListBean bean = mainList.get(i);
            BougieLineView.CandleLineBean candleLineBean = new BougieLineView.CandleLineBean(i, bean.getHigh(),
                    bean.getLow(), bean.getOpen(), bean.getClose());
            candleLineBean.setTimeMills(Long.parseLong(bean.getTimestamp()) * 1000);
            dataList.add(candleLineBean);
        }
        return dataList;
    }

    /**
     * 实时价格线
     */
    public IndicatorLine getIndicatorLine() {
        // The parser ignores its range arguments and always reads the entry at mainList.size() −
        // 1, so the data list it gets must be at least as long as mainList.
        IndicatorLine indicatorLine = new IndicatorLine(fragment.getActivity().getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int front, int back, float left, float right) {
                //最新推算值
                BougieLineView.CandleLineBean chartData = (BougieLineView.CandleLineBean) dataList.get(mainList.size() - 1);
                return chartData.getClosePrice();
            }
        });
        // Dashes are 8 pixels on and 5 off.
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setLineColor(fragment.getResources().getColor(R.color.green_green));
        indicatorLine.setTextBackgroundColor(fragment.getResources().getColor(R.color.green_green));
        indicatorLine.setTextColor(fragment.getResources().getColor(R.color.white));
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }

    /**
     * 买价线
     */
    public IndicatorLine getBuyLine() {
        // Reads the original ask of the newest candle, the same way the price line reads its
        // close.
        IndicatorLine indicatorLine = new IndicatorLine(fragment.getActivity().getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int front, int back, float left, float right) {
                BougieLineView.CandleLineBean chartData = (BougieLineView.CandleLineBean) dataList.get(mainList.size() - 1);
                return chartData.getOriginalAsk();
            }
        });
        indicatorLine.setLineColor(fragment.getResources().getColor(R.color.blue_0ca69c));
        indicatorLine.setTextBackgroundColor(fragment.getResources().getColor(R.color.blue_0ca69c));
        indicatorLine.setTextColor(fragment.getResources().getColor(R.color.white));
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setTextGravity(Paint.Align.CENTER);
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }

    /**
     * 分时买价线
     */
    public IndicatorLine getTimeBuyLine() {
        // Uses the same parser and styling as getBuyLine.
        IndicatorLine indicatorLine = new IndicatorLine(fragment.getActivity().getApplicationContext(), new IndicatorLine.IndicatorLineDataParser() {
            @Override
            public float indicateData(List dataList, int front, int back, float left, float right) {
                BougieLineView.CandleLineBean chartData = (BougieLineView.CandleLineBean) dataList.get(mainList.size() - 1);
                return chartData.getOriginalAsk();
            }
        });
        indicatorLine.setLineColor(fragment.getResources().getColor(R.color.blue_0ca69c));
        indicatorLine.setTextBackgroundColor(fragment.getResources().getColor(R.color.blue_0ca69c));
        indicatorLine.setTextColor(fragment.getResources().getColor(R.color.white));
        indicatorLine.setLatitudeLineEffect(new DashPathEffect(new float[]{8, 5, 8, 5}, 1));
        indicatorLine.setTextGravity(Paint.Align.CENTER);
        indicatorLine.setDefaultNums(netBean.getDefaultShowPointNums());
        return indicatorLine;
    }

    /**
     * 蜡烛线
     */
    public BougieLineView getCandleLine() {
        BougieLineView bougieLineView = new BougieLineView(fragment.getActivity());
        bougieLineView.setDefaultNums(netBean.getDefaultShowPointNums());
        bougieLineView.setMinNums(netBean.getMinShownPointNums());
        bougieLineView.setMaxNums(netBean.getMaxShownPointNums());
        // Setting "0", the default, keeps one up/down color pair; any other value swaps the two.
        if (spUtils.getString("setting_KLineColor", "0").equals("0")) {
            bougieLineView.setUpColor(-14691961);
            bougieLineView.setDownColor(-1501883);
        } else {
            bougieLineView.setUpColor(-1501883);
            bougieLineView.setDownColor(-14691961);
        }
        bougieLineView.setFill(true);
        // While scrolling, the legend end becomes the first visible index plus the visible count.
        // Example: 900 + 100 = 1000, which the legend methods clamp to 999.
        bougieLineView.setOnMoveListener(new GestureView.OnMoveListener() {
            @Override
            public void onMove(ViewContainer parent, int position, int displayCounts, float moveX, float scale) {
                //图表结尾位置 = 移动的图表结尾位置
                netBean.setChartShowEndPosition(position + displayCounts);
                fragment.initChartText();
            }
        });
        return bougieLineView;
    }

    /**
     * 均线
     */
    public FoldLineView getBrokenLine(List<String> dataList, int color) {
        // The view reads the series list passed by the caller and keeps the zoom limits from
        // netBean.
        FoldLineView brokenLineView = new FoldLineView(context);
        brokenLineView.setDataList(dataList);
        brokenLineView.setIsMacdType(isMacdType);
        brokenLineView.setDefaultNums(netBean.getDefaultShowPointNums());
        brokenLineView.setMinNums(netBean.getMinShownPointNums());
        brokenLineView.setMaxNums(netBean.getMaxShownPointNums());
        brokenLineView.setFill(false);
        brokenLineView.setLineColor(color);
        // Starts drawing so that only the last default count of points is visible. Example: 1000
        // values and a default of 60 starts at 940.
        brokenLineView.setDrawPointIndex(dataList.size() - brokenLineView.getDefaultShowPointNums());
        brokenLineView.setOnZoomListener(new GestureView.OnScaleListener() {
            @Override
            public void onZoom(ViewContainer parent, int position, int displayCounts, int oldPosition, int oldDisplayCounts, int visibleDataCounts, int totalDataCounts, float scale, float moveScale) {
                // Zooming out sets zoomToMin and zooming in clears it; fragment.chartChange runs
                // only when the flag actually changes.
                if (displayCounts >= oldDisplayCounts) {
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
        return brokenLineView;
    }

    /**
     * 分时广场图 + 矩形阴影
     */
    public FoldLineView getTimeBrokenLine() {
        // Shows 1440 points, the number of minutes in a day, at a fixed scale from the first
        // point, with a filled area under the line.
        FoldLineView brokenLineView = new FoldLineView(fragment.getActivity());
        brokenLineView.setDataList(timeShareList);
        brokenLineView.setDefaultNums(1440);
        brokenLineView.setMinNums(1440);
        brokenLineView.setMaxNums(1440);
        brokenLineView.setFill(true);
        brokenLineView.setLineColor(AttrResourceUtil.getInstance().getColor(fragment.getActivity(), R.attr.textColorSecondary));
        brokenLineView.setLineFillColor(AttrResourceUtil.getInstance().getColor(fragment.getActivity(), R.attr.textReviewing), AttrResourceUtil.getInstance().getColor(fragment.getActivity(), R.attr.chartEndColor), 255);
        brokenLineView.setDrawPointIndex(0);
        return brokenLineView;
    }

    /**
     * 成交量线
     */
    public VolumeLineView getVolHistogram() {

        // One volume bar per mainList entry, drawn from the same start index rule as the
        // moving-average lines.
        List<VolumeLineView.VolBean> dataList = new ArrayList<>();
        for (int i = 0; i < mainList.size(); i++) {
            dataList.add(new VolumeLineView.VolBean(mainList.get(i).getVolume()));
        }
        VolumeLineView volLine = new VolumeLineView(fragment.getActivity());
        volLine.setDataList(dataList);
        volLine.setDefaultNums(netBean.getDefaultShowPointNums());
        volLine.setMinNums(netBean.getMinShownPointNums());
        volLine.setMaxNums(netBean.getMaxShownPointNums());
        volLine.setDrawPointIndex(mainList.size() - volLine.getDefaultShowPointNums());
        volLine.setColor(-700065);
        volLine.setFill(false);
        return volLine;
    }

    /**
     * MACD柱状图
     */
    public PillarView getMacdHistogram() {
        // Built from macdList rather than mainList, so its length and start index follow the MACD
        // series.
        List<PillarView.MACDBean> dataList = new ArrayList<>();
        for (int i = 0; i < macdList.size(); i++) {
            dataList.add(new PillarView.MACDBean(macdList.get(i).floatValue()));
        }
        PillarView pillarView = new PillarView(fragment.getActivity());
        pillarView.setDataList(dataList);
        pillarView.setDefaultNums(netBean.getDefaultShowPointNums());
        pillarView.setMinNums(netBean.getMinShownPointNums());
        pillarView.setMaxNums(netBean.getMaxShownPointNums());
        pillarView.setDrawPointIndex(macdList.size() - pillarView.getDefaultShowPointNums());
        // Follows the same color setting as the candles, with its own pair of colors.
        if (spUtils.getString("setting_KLineColor", "0").equals("0")) {
            pillarView.setUpColor(-16730225);
            pillarView.setDownColor(-700065);
        } else {
            pillarView.setUpColor(-700065);
            pillarView.setDownColor(-16730225);
        }
        pillarView.setFill(false);
        return pillarView;
    }

    public void updateChartNames() {
        // Refills both name lists in place from the arrays above, so the fragment's adapters see
        // the new entries.
        chartNameList.clear();
        for (int i = 0; i < chartNames.length; i++) {
            chartNameList.add(chartNames[i]);
        }
        updateSubChartNames();

    }

    public void updateSubChartNames() {
        subChartNameList.clear();
        for (int i = 0; i < subChartNames.length; i++) {
            subChartNameList.add(subChartNames[i]);
        }
    }

    /**
     * 设置圆角TAB 指示线外边距
     *
     * @param tab
     * @param leftDip
     * @param rightDip
     */
    public void setIndicator(TabLayout tab, int leftDip, int rightDip) {
        // Uses reflection to reach the private tab strip field named slidingTabIndicator on the
        // class of the given tab.
        Class<?> tabLayout = tab.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels with the system display metrics. Example: 8 dp at density 2.0
        // gives 16 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab gets zero width and weight 1, so the tabs share the row equally, with the
            // converted margins on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public void clearApiConnect() {
        if (mCallKLineApi != null)
            mCallKLineApi.cancel();
        // clear() disposes pending subscriptions but leaves the container usable, so later
        // symbolsChart calls can add new ones.
        disposables.clear();
    }

}
