/*
 * Shows a candlestick chart for one product using two ChartViewImp views. The main chart holds the
 * candles and an indicator. The MA1 chart holds an MA1 line and a second indicator. chartChange
 * shows exactly one of them, depending on the zoom state. initView builds a ProductDetailsNetBean
 * from the arguments and spUtils values, creates a ViewChartFragmentModel over it and the three
 * name/type lists, styles both charts, and looks the product up in the shared symbol list.
 * MyHandler drives two loops. Message 333 patches the newest candle with the live bid every 333 ms
 * while the fragment is resumed. Message 1000, scheduled by startTimer, reloads K-line data
 * through the model.
 */
package cn.com.nortavo.page.market.fragment;

import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.common.kchart.BougieLineView;
import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.common.kchart.FoldLineView;
import cn.com.nortavo.common.kchart.IndicatorLine;
import cn.com.nortavo.common.kchart.ReferenceView;
import cn.com.nortavo.common.mvpframe.common.BaseFragment;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.bean.ChartTypeBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.bean.ProductDetailsNetBean;
import cn.com.nortavo.page.market.klinechart.KLineDataUtils;
import cn.com.nortavo.page.market.klinechart.MyExtremeCalculator;
import cn.com.nortavo.page.market.klinechart.MyFocusedCoordinateAdapter;
import cn.com.nortavo.page.market.model.ViewChartFragmentModel;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 图表界面
 */
public class ViewChartFragment extends BaseFragment {
    //region 变量
    private View mContentView;

    /**
     * startTimer keeps retrying while the stored counter is at most this value. Counting from 0,
     * that allows 26 retries 800 ms apart before the progress dialog is hidden.
     */
    public static int MAX_RETRY_TIMES = 25;

    /**
     * Constructed in initView with references to netBean, chartTypeList, chartNameList and
     * subChartNameList.
     */
    private ViewChartFragmentModel model;
    //    总的参数
    private ProductDetailsNetBean netBean;

    //    产品的实时
    private ShareGoodsBean.DataBean dataBean;

    //    周期类型集合
    private List<ChartTypeBean> chartTypeList = new ArrayList<>();
    //    主图指标名字和类型集合
    private List<String> chartNameList = new ArrayList<>();
    //    副图指标名字集合
    private List<String> subChartNameList = new ArrayList<>();

    private TextView tvChartInfo;

    /**
     * The main chart view; chartChange hides it when netBean reports zoom-to-min.
     */
    private ChartViewImp mChartViewImp;
    /**
     * The MA1 chart view, shown only when netBean reports zoom-to-min.
     */
    private ChartViewImp mChartMa1ViewImp;

    //数据适配器
    private MyFocusedCoordinateAdapter mainChartAdapter;
    private MyFocusedCoordinateAdapter mainMa1ChartAdapter;

    private BougieLineView candleLine;
    private IndicatorLine indicatorLine;
    private IndicatorLine indicatorLine2;
    private FoldLineView ma1BrokenLine;

    /**
     * The list object handed to candleLine and both indicator lines. initChartViewImpData refills
     * it in place, and updateProdInfo edits its last element in place, so the lines see the same
     * candles.
     */
    private List<BougieLineView.CandleLineBean> candleDataList = new ArrayList<>();

    //    颜色表
    private int[] kClolrArray = new int[]{-12021005, -1917573, -5606693, -11682612, -2069322, -12100460, -16756225};

    //    更新线程用的handler
    public MyHandler mHandler = new MyHandler(this);
    //endregion

    int isFrom = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. initView looks its child views up in mContentView, so it
        // needs this view to exist.
        mContentView = View.inflate(getContext(), R.layout.view_chart, null);
        return mContentView;
    }

    @Override
    public void initView() {
        super.initView();
        // Resets the retry counter that startTimer uses for failed loads.
        spUtils.put("retryTime", 0);
        netBean = new ProductDetailsNetBean();
        String product_name_en = getArguments().getString("product_name_en");
        String product_name_cn = getArguments().getString("product_name_cn");
        netBean.setNameEn(product_name_en);
        netBean.setNameCn(product_name_cn);
        // The season is copied only when one was stored, so otherwise netBean keeps its own value.
        if (spUtils.contains("season")) {
            netBean.setSeason(spUtils.getInt("season", 0));
        }
//        初始化model的参数
        model = new ViewChartFragmentModel(this, getContext(), netBean, chartTypeList, chartNameList, subChartNameList);
//        初始化图表周期类型数据集合
        model.initChartTypeParam();
//        初始化图表显示详情
        tvChartInfo = mContentView.findViewById(R.id.tv_chart_info);
//初始化主图和副图的名字集合
        model.updateChartNames();

        mChartViewImp = (ChartViewImp) mContentView.findViewById(R.id.chartview);
        mChartMa1ViewImp = (ChartViewImp) mContentView.findViewById(R.id.chart_ma1_view);

        tvChartInfo.setVisibility(View.GONE);


//        初始化图表
        initChartView();

        // indicatorLine and indicatorLine2 are each fetched from model.getIndicatorLine.
        // initChartViewImpData feeds both with the same candle list.
        candleLine = model.getCandleLine();
        indicatorLine = model.getIndicatorLine();
        indicatorLine2 = model.getIndicatorLine();

        initViewData();
    }


    /**
     * Finds the first symbol-list entry whose nameEn matches the requested product and stores its
     * index. If the index is still -1, the activity is finished and the method returns before
     * touching dataBean. An index beyond the list also returns early.
     */
    public void initViewData() {
        List<ShareGoodsBean.DataBean> dataBeanList = VFXSdkUtils.symbolList;
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getNameEn().equals(netBean.getNameEn())) {
                netBean.setDataPosition(i);
                break;
            }
        }
        if (netBean.getDataPosition() == -1) {
            getActivity().finish();
        }
        if (netBean.getDataPosition() == -1 || netBean.getDataPosition() >= dataBeanList.size()) {
            return;
        }
        dataBean = dataBeanList.get(netBean.getDataPosition());
        model.ShareGoodsDataBean = dataBean;
        // The product's digit count is later used by both indicator lines and both coordinate
        // adapters.
        netBean.setDigits(dataBean.getDigits());
        initMarketViewData();

        // Marks the load that follows as not timer-driven. Handler message 1000 sets this flag
        // back to true for periodic reloads.
        netBean.setTimerRefresh(false);
        //重置Period剩下的数据
        int period = spUtils.getInt("selectPosition", 4);
        model.switchChartPeriod(period);
        for (int i = 0; i < chartTypeList.size(); i++) {
            // Only the entry for the period restored above is marked selected.
            chartTypeList.get(i).setSelected(period == i);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
//        主图和副图的联动，全部变成主图的联动，这样就可以一直用ma1的图表的线了，然后不使用的图表设置个visible=gone就O了
        mChartViewImp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from intercepting the gesture so chart drags are not taken
                // over. Returning false leaves the event to the chart's own handling.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // On ACTION_DOWN, both follow links are cleared first, so only the touched
                    // chart leads and the other follows it.
                    clearAllFollowed();
                    mChartMa1ViewImp.followTouch3(mChartViewImp);
                    KLineDataUtils.startCrossView = "Main";
                }
                return false;
            }
        });
        mChartMa1ViewImp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartViewImp.followTouch3(mChartMa1ViewImp);
                    KLineDataUtils.startCrossView = "Main";
                }
                return false;
            }
        });

    }


    private void clearAllFollowed() {
        mChartViewImp.loseFollow(mChartMa1ViewImp);
        mChartMa1ViewImp.loseFollow(mChartViewImp);
    }

    private void initChartView() {
        // Both charts get a transparent coordinate background, so the layout behind them shows
        // through.
        mChartViewImp.setCoordinateBackground(getContext().getColor(R.color.transparent));
        mChartMa1ViewImp.setCoordinateBackground(getContext().getColor(R.color.transparent));

        mChartViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        //虚线效果
        mChartViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        //设置刻度线显示方向
        mChartViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
        //设置颜色
        mChartViewImp.setCoordinateLineColor(0xff989898);
        mChartViewImp.setCoordinateTextColor(0xff989898);

        //设置纬度刻度
        mChartViewImp.setCoordinateLatitudeNum(5);
        //设置经度刻度
        mChartViewImp.setCoordinateLongitudeNum(0);
        //设置纬经度数据源

        mainChartAdapter = new MyFocusedCoordinateAdapter();
        mChartViewImp.setCoordinateScaleAdapter(mainChartAdapter);

        mChartViewImp.isTimeShareView(false);
        mChartViewImp.invalidate();

//副图

        mChartMa1ViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        //虚线效果
        mChartMa1ViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        //设置刻度线显示方向
        mChartMa1ViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
        //设置颜色
        mChartMa1ViewImp.setCoordinateLineColor(0xff989898);
        mChartMa1ViewImp.setCoordinateTextColor(0xff989898);

        //设置纬度刻度
        mChartMa1ViewImp.setCoordinateLatitudeNum(5);
        //设置经度刻度
        mChartMa1ViewImp.setCoordinateLongitudeNum(0);
        //设置纬经度数据源

        mainMa1ChartAdapter = new MyFocusedCoordinateAdapter();
        mChartMa1ViewImp.setCoordinateScaleAdapter(mainMa1ChartAdapter);
        mChartMa1ViewImp.isTimeShareView(false);
        mChartMa1ViewImp.invalidate();


    }

    /**
     * Publishes the main chart's coordinate height through the static
     * KLineDataUtils.mainChartHeight.
     */
    private void setViewHeight() {

        KLineDataUtils.mainChartHeight = mChartViewImp.getCoordinateHeight();
    }

    /**
     * 将k线数据载入图表
     */
    public void initChartViewImpData() {
        // Clears and refills the same list object instead of replacing it, because candleLine and
        // the indicator lines already hold references to it.
        candleDataList.clear();
//        翻译到candledatalist
        candleDataList.addAll(model.getCandleDataList());
//        开始载入主图
        candleLine.setDataList(candleDataList);
//开始载入副图
        indicatorLine.setKeepNums(netBean.getDigits());
        indicatorLine.setDataList(candleDataList);
//开始载入ma图
        indicatorLine2.setKeepNums(netBean.getDigits());
        indicatorLine2.setDataList(candleDataList);
//        显示选用的k线位置
        if (candleDataList.size() < candleLine.getShownPointNums()) {
            candleLine.setDrawPointIndex(0);
        } else {
            candleLine.setDrawPointIndex(netBean.getChartShowEndPosition() - candleLine.getShownPointNums());
        }

        // Resets the sub-type flag before switchChartType rebuilds the chart for the main type.
        model.isChartSubType = false;
        model.switchChartType();

    }

    /**
     * 主界面更新的行情数据处理
     */
    private void initMarketViewData() {
        updateProdInfo();
    }


    @Override
    public void onClick(View v) {
        // Ignores rapid repeat clicks.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {

        }
    }




    /**
     * 放大最小就用ma的表
     */
    public void chartChange() {
        // When zoomed to the minimum, the MA1 chart replaces the candle chart; otherwise the
        // candle chart is shown and the MA1 chart hidden.
        if (netBean.isZoomToMin()) {
            mChartViewImp.setVisibility(View.GONE);
            mChartMa1ViewImp.setVisibility(View.VISIBLE);
        } else {
            mChartViewImp.setVisibility(View.VISIBLE);

            mChartMa1ViewImp.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化ma图
     */
    public void initMa1Chart() {
        // Rebuilds the MA1 chart from scratch: an MA1 line built from KLineDataUtils.mA1List,
        // drawn 3.5 wide, plus indicatorLine2.
        mChartMa1ViewImp.delAllChildren();
        ma1BrokenLine = model.getBrokenLine(KLineDataUtils.mA1List, R.color.blue_0ca69c);
        ma1BrokenLine.setBrokenLineWidth(3.5f);
        mChartMa1ViewImp.insChild(ma1BrokenLine);
        mChartMa1ViewImp.insChild(indicatorLine2);
    }

    /**
     * 初始化主图
     */
    public void initMaChart() {
        mChartViewImp.delAllChildren();
        mChartViewImp.insChild(candleLine);
        // The candle line becomes the focused child. updateProdInfo later calls
        // requestSyncDataWithFocused against this focused child.
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));

        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * chat更新缓存
     */
    public void updateProdInfo() {

        // Moves the newest candle's close to the live bid. When lastPosition is 7, high and low
        // come from the product's max and min prices. Otherwise the bid only widens the range; for
        // example, high 1.20, low 1.10 and bid 1.25 give high 1.25. The same update is then
        // applied to the last entry of KLineDataUtils.mainList. dataBean must already be set.
        if (candleDataList.size() > 0) {
//            计算价格大小
            BougieLineView.CandleLineBean candleLineBean =
                    candleDataList.get(candleDataList.size() - 1);
            candleLineBean.setClosePrice(dataBean.getBid());
            if (netBean.getLastPosition() == 7) {
                candleLineBean.setHeightPrice(dataBean.getMaxPrice());
                candleLineBean.setLowPrice(dataBean.getMinPrice());
            } else {
                if (dataBean.getBid() > candleLineBean.getHeightPrice()) {
                    candleLineBean.setHeightPrice(dataBean.getBid());
                }
                if (dataBean.getBid() < candleLineBean.getLowPrice()) {
                    candleLineBean.setLowPrice(dataBean.getBid());
                }
            }
//            覆盖候选
            candleLine.setDataList(candleDataList);
            indicatorLine.setDataList(candleDataList);
            indicatorLine2.setDataList(candleDataList);
            // Each chart re-syncs with its focused line after the data lists are reset, then
            // redraws.
            mChartViewImp.requestSyncDataWithFocused();
            mChartViewImp.invalidate();
            mChartMa1ViewImp.requestSyncDataWithFocused();
            mChartMa1ViewImp.invalidate();
        }


        List<KChartBean.ObjBean.DataBean.ListBean> listBeanList = KLineDataUtils.mainList;
        if (listBeanList == null || listBeanList.size() == 0) {
            return;
        }
        KChartBean.ObjBean.DataBean.ListBean listBean = listBeanList.get(listBeanList.size() - 1);
        listBean.setClose(dataBean.getBid());
        //开始一直更新当前的状态
        if (netBean.getLastPosition() == 7) {
            listBean.setHigh(dataBean.getMaxPrice());
            listBean.setLow(dataBean.getMinPrice());
        } else {
            if (dataBean.getBid() > listBean.getHigh()) {
                listBean.setHigh(dataBean.getBid());
            }
            if (dataBean.getBid() < listBean.getLow()) {
                listBean.setLow(dataBean.getBid());
            }
        }
    }

    /**
     * 不允许分时图启动定时器
     *
     * @param isJsonFalse
     */
    public void startTimer(boolean isJsonFalse, long leftTime) {
        // Removing any queued 1000 message first keeps a single reload scheduled.
        mHandler.removeMessages(1000);
//        不是分时图就开始更新
        if (netBean.getPeriod() <= 60 && !netBean.isTimeShare()) {
            if (!isJsonFalse) {
//开启毫秒定时器
                mHandler.sendEmptyMessageDelayed(1000, leftTime * 1000 + 1000);
                spUtils.put("retryTime", 0);
            } else {
//    更新重试次数
                int retryTime = spUtils.getInt("retryTime", 0);
                if (retryTime <= MAX_RETRY_TIMES) {
                    mHandler.sendEmptyMessageDelayed(1000, 800);
                    spUtils.put("retryTime", retryTime + 1);
                } else {
                    // After the retries are used up, no further reload is queued and the progress
                    // dialog is hidden.
                    hideNetProgressDialog();
                }

            }

        }
    }

    public void initChartText() {
        tvChartInfo.setText(model.getMainChartText());


    }

    public void setAdapterDigits() {
        // Both coordinate adapters format their scale values with the product's digit count.
        mainChartAdapter.setKeepNums(netBean.getDigits());
        mainMa1ChartAdapter.setKeepNums(netBean.getDigits());

    }


    /**
     * 当界面可见
     */
    @Override
    public void onResume() {
        super.onResume();
        // Starts the 333 ms live-price loop while the fragment is visible.
        mHandler.sendEmptyMessage(333);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops every queued message, which stops both the live-price loop and any pending 1000
        // reload until the next onResume.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除Handler队列
        mHandler.removeCallbacksAndMessages(null);
        // Also clears the queue before the model's connections are closed.
        model.clearApiConnect();

    }

    public void initTimeShareChart() {

    }

    /**
     * 实现对象的抽象
     */
    private static class MyHandler extends Handler {
        /**
         * Holds the fragment weakly, so queued messages do not keep it reachable. handleMessage
         * returns when the fragment has already been collected.
         */
        WeakReference<BaseFragment> weakReference;

        MyHandler(BaseFragment viewChartFragment) {
            weakReference = new WeakReference<BaseFragment>(viewChartFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ViewChartFragment viewChartFragment = (ViewChartFragment) weakReference.get();
            if (viewChartFragment == null) {
                return;
            }

            switch (msg.what) {
                case 1000:
//                    刷新k线
                    viewChartFragment.netBean.setTimerRefresh(true);
                    // Saves the end index of the visible window (start index plus shown count) so
                    // initChartViewImpData can restore it after the reload. Example: start 140
                    // with 60 shown gives 200.
                    viewChartFragment.netBean.setChartShowEndPosition(viewChartFragment.candleLine.getDrawPointIndex() + viewChartFragment.candleLine.getShownPointNums());

                    // The current zoom is kept as the default shown count only when it is at least
                    // the configured minimum.
                    if (viewChartFragment.candleLine.getShownPointNums() >= viewChartFragment.netBean.getMinShownPointNums()) {
                        viewChartFragment.netBean.setDefaultShowPointNums(viewChartFragment.candleLine.getShownPointNums());

                    }
                    viewChartFragment.model.symbolsChart(false);

                    break;
                case 333:
                    // Skips the price patch until initViewData has found the product.
                    if (viewChartFragment.dataBean != null) {
                        viewChartFragment.updateProdInfo();
                    }
                    // Re-queues itself, so the loop runs every 333 ms until onPause or onDestroy
                    // clears the queue.
                    viewChartFragment.mHandler.sendEmptyMessageDelayed(333, 333);
                    break;
            }
        }
    }
}
