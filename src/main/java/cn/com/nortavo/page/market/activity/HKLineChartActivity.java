/*
 * Runs a landscape, full-screen chart screen for one product, with a period tab bar, a main candle
 * view with overlay indicators, a minute-line view that can take its place, a volume view, a
 * sub-indicator view and a separate time-share line view. initParam copies the launch intent into
 * a HKLineChartNetBean, and that same object is handed to HKLineChartModel together with the two
 * popup name lists, so both sides read and write one shared state. onCreate builds and wires the
 * views, and onResume starts a 333 ms quote refresh loop and looks up the product before asking
 * the model for chart data. The public init*Chart methods rebuild one view's children from series
 * lists held statically in KLineDataUtils. A touch-down on any of the four K-line views makes the
 * other three follow it, and cross-line moves on them drive one shared OHLC panel. onPause cancels
 * pending messages, and onDestroy saves the chosen chart types and posts a KLineEvent.
 */
package cn.com.nortavo.page.market.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.nortavo.R;
import cn.com.nortavo.base.BaseActivity;
import cn.com.nortavo.common.kchart.BougieLineView;
import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.common.kchart.CrossLineView;
import cn.com.nortavo.common.kchart.FoldLineView;
import cn.com.nortavo.common.kchart.IndicatorLine;
import cn.com.nortavo.common.kchart.PillarView;
import cn.com.nortavo.common.kchart.ReferenceView;
import cn.com.nortavo.common.kchart.ViewContainer;
import cn.com.nortavo.common.kchart.VolumeLineView;
import cn.com.nortavo.common.view.tablayout.TabLayout;
import cn.com.nortavo.common.view.tablayout.TabLayout.OnTabSelectedListener;
import cn.com.nortavo.common.view.tablayout.TabLayout.Tab;
import cn.com.nortavo.models.eventbus.event.KLineEvent;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.adapter.PopListViewAdapter;
import cn.com.nortavo.page.market.bean.HKLineChartNetBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.bean.KChartBean.ObjBean.DataBean.ListBean;
import cn.com.nortavo.page.market.klinechart.KLineDataUtils;
import cn.com.nortavo.page.market.klinechart.MyExtremeCalculator;
import cn.com.nortavo.page.market.klinechart.MyFocusedCoordinateAdapter;
import cn.com.nortavo.page.market.model.HKLineChartModel;
import cn.com.nortavo.util.DateUtils;
import cn.com.nortavo.util.LanguageUtils;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.ScreenUtils;
import cn.com.nortavo.util.ToastUtils;
import cn.com.nortavo.util.VFXSdkUtils;
import cn.com.nortavo.view.MyLoadingView;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * K线页面
 */
public class HKLineChartActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in initParam; used as the adapter context when the chart-type popup
     * list is built.
     */
    private Context context;
    /**
     * Built in initParam with netBean and both name lists. initParam must run before initView,
     * which pulls the candle and price-line objects from it.
     */
    private HKLineChartModel model;

    /**
     * Working copy of the model's candles, refilled in initChartViewImpData. The same list object
     * goes to the candle line and to both pairs of price lines, and updateProdInfo edits its last
     * entry in place so live quotes show without a reload.
     */
    private List<BougieLineView.CandleLineBean> candleDataList = new ArrayList<>();
    /**
     * Option lists for the two type popups. The model receives these list objects at construction
     * and is asked to refill them (updateChartNames / updateSubChartNames) just before each popup
     * opens.
     */
    private List<String> chartNameList = new ArrayList<>();
    private List<String> subChartNameList = new ArrayList<>();

    /**
     * Main candle view, sub-indicator view, volume view, time-share view and the minute-line view
     * that chartChange swaps in for the main view.
     */
    private ChartViewImp mChartViewImp, mChartSubViewImp, mChartVolViewImp, mChartTimeViewImp, mChartMa1ViewImp;
    /**
     * Cross-hair overlays taken from each chart view in initCrossLine; their move listeners write
     * touch positions into netBean.
     */
    private CrossLineView crossLine, subCrossLine, volCrossLine, timeCrossLine,ma1CrossLine;
    private TabLayout mTabLayout;
    private TextView tvName, tv_board_time, tv_board_sellprice, tvOpen, tvHigh, tvLow, tvClose, tvRose, tvBack;
    private TextView tvCrossTime, tvCrossOpen, tvCrossHigh, tvCrossLow, tvCrossClose;
    private TextView scale_left, scale_middle, scale_right;
    private TextView scale_time_left, scale_time_middle, scale_time_right;
    private TextView tvChartInfo, tvChartInfo2, tvSubChartInfo, tvSubChartInfo2, tvChartType, tvSubChartType, tv_price_line;
    private ConstraintLayout clCross;
    private LinearLayout ll_chartinfo_below, layoutother, ll_chart_time_view;

    /**
     * Y-axis scale adapters, one per chart view. initChartView passes the product's decimal digits
     * to four of them through setKeepNums.
     */
    private MyFocusedCoordinateAdapter mainChartAdapter, volChartAdapter, subChartAdapter, timeChartAdapter,mainMa1ChartAdapter;
    /**
     * Ten period titles built in onCreate. A tab's index doubles as netBean's period position: 0
     * is the line (time-share) view, 1–6 are the minute and hour periods, 7 is day, 8 week and 9
     * month.
     */
    private String[] tabTitleArray;

    /**
     * State shared with the model: product names, period, digits, time offset in hours (season),
     * scroll end index, zoom size and the latest cross-line touch y values.
     */
    private HKLineChartNetBean netBean;
    /**
     * Handles message 333 (quote refresh every 333 ms) and message 1000 (K-line timer refresh);
     * both are scheduled from this activity.
     */
    private MyHandler mHandler = new MyHandler(this);
    private BougieLineView candleLine;
    private FoldLineView ma1BrokenLine;
    /**
     * The first line of each pair is placed in the main view by the init*Chart methods, the second
     * in the minute view by initMa1Chart; both receive the same candle list.
     */
    private IndicatorLine indicatorLine, indicatorLine2, buyLine, buyLine2;
    /**
     * Color ints picked by index for indicator series; each indicator set starts at index 0, and
     * the Mike chart uses the first six entries.
     */
    private int[] kClolrArray = new int[]{-12021005, -1917573, -5606693, -11682612, -2069322, -12100460, -16756225};
    /**
     * Quote of the shown product from VFXSdkUtils.symbolList. It stays null until initData finds
     * the product, which is why the 333 handler checks it before calling updateProdInfo.
     */
    public ShareGoodsBean.DataBean dataBean; // 当前产品
    /**
     * Mirror of the period position, kept in step by initParam and the tab listener; the two
     * X-scale adapters read it to pick a date format.
     */
    public int currentPosition = -1;

    /**
     * Wraps the base context so that resources resolve with the locale returned by
     * LanguageUtils.setLocal.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.setLocal(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无title
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_kline_chart);

        // Built before initView, which adds one tab per entry; there are ten, so stored period
        // positions must lie in 0..9.
        tabTitleArray = new String[]{getString(R.string.line), getString(R.string.one_m), getString(R.string.five_m),
                getString(R.string.fifteen_m), getString(R.string.thirty_m), getString(R.string.one_h), getString(R.string.four_h),
                getString(R.string.day_k), getString(R.string.week_k), getString(R.string.month_k)};
        // Order matters: initParam fills netBean, which initView reads, and initListener runs last
        // so the tab selected inside initView does not trigger a period switch.
        initParam();
        initView();
        initListener();
    }

    /**
     * Reads the launch extras into netBean. Defaults when an extra is missing: period 1, period
     * position 1, digits 3, sub-chart position 0, season 0.
     */
    private void initParam() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,//设置当前Activity为全屏显示
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 产品参数
        netBean = new HKLineChartNetBean();
        // The model keeps this netBean object, so the values set below are visible to it even
        // though it is constructed first.
        model = new HKLineChartModel(HKLineChartActivity.this, netBean, chartNameList, subChartNameList);
        context = HKLineChartActivity.this;

        netBean.setNameEn(getIntent().getStringExtra("product_name_en"));
        netBean.setNameCn(getIntent().getStringExtra("product_name_cn"));
        netBean.setChartTypeName(getIntent().getStringExtra("chart_type_name"));
        // Replaces the stored chart type with the intent's value, so later reads of "chart_type"
        // begin with what the caller passed; the sub type below works the same way.
        spUtils.put("chart_type", getIntent().getStringExtra("chart_type_name"));
        netBean.setChartSubTypeName(getIntent().getStringExtra("chart_sub_type_name"));
        spUtils.put("chart_sub_type", getIntent().getStringExtra("chart_sub_type_name"));
        netBean.setPeriod(getIntent().getIntExtra("chart_period", 1));
        netBean.setPeriodPosition(getIntent().getIntExtra("chart_period_position", 1));
        netBean.setDigits(getIntent().getIntExtra("chart_digits", 3));
        netBean.setSubChartPosition(getIntent().getIntExtra("chart_sub_position", 0));
        netBean.setSeason(getIntent().getIntExtra("chart_season", 0));
        // Seeds the X-scale adapters' period before any scale callback can run.
        currentPosition = netBean.getPeriodPosition();
    }

    /**
     * Finds the views, builds the tabs, configures the charts and then sets up either the
     * time-share chart or the K-line charts, depending on the period position.
     */
    private void initView() {
        ll_chartinfo_below = findViewById(R.id.ll_chartinfo_below);
        tvName = findViewById(R.id.tv_name);
        tvName.setText(netBean.getNameEn());
        tv_board_time = findViewById(R.id.tv_board_time);
        tv_board_sellprice = findViewById(R.id.tv_board_sellprice);
        tvOpen = findViewById(R.id.tv_open);
        tvClose = findViewById(R.id.tv_close);
        tvHigh = findViewById(R.id.tv_high);
        tvLow = findViewById(R.id.tv_low);
        tvBack = findViewById(R.id.tv_back);

        mTabLayout = findViewById(R.id.tab_layout);
        // One tab per title, added in array order, so tab index equals period position.
        for (int i = 0; i < tabTitleArray.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(tabTitleArray[i]));
        }
        // Child 0 of the TabLayout is the LinearLayout holding the tab views; the value 2 is
        // LinearLayout.SHOW_DIVIDER_MIDDLE, drawing dividers only between tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(2);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            ViewGroup parent = (ViewGroup) mTabLayout.getChildAt(0);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getChildAt(i).getLayoutParams();
            // Both branches apply a 5 dp right margin to the tab view at index i.
            if (i == 0) {
                layoutParams.setMargins(0, 0, ScreenUtils.dip2px(getActivity(), 5), 0);
            } else {
                layoutParams.setMargins(0, 0, ScreenUtils.dip2px(getActivity(), 5), 0);
            }
            mTabLayout.requestLayout();
        }

        // getTabAt returns null for an index outside 0..9, so an out-of-range position from the
        // intent would throw at tab.select(). Selecting here, before initListener, avoids a model
        // reload.
        int periPoistion = netBean.getPeriodPosition();
        Tab tab = mTabLayout.getTabAt(periPoistion);
        tab.select();

        scale_left = findViewById(R.id.scale_left);
        scale_middle = findViewById(R.id.scale_middle);
        scale_right = findViewById(R.id.scale_right);

        scale_time_left = findViewById(R.id.scale_time_left);
        scale_time_middle = findViewById(R.id.scale_time_middle);
        scale_time_right = findViewById(R.id.scale_time_right);

        ll_chart_time_view = findViewById(R.id.ll_chart_time_view);

        tvChartInfo = findViewById(R.id.tv_chart_info);
        tvChartInfo2 = findViewById(R.id.tv_chart_info2);
        tvSubChartInfo = findViewById(R.id.tv_sub_chart_info);
        tvSubChartInfo2 = findViewById(R.id.tv_sub_chart_info2);
        clCross = findViewById(R.id.cl_cross);
        tvCrossTime = findViewById(R.id.tv_cross_time);
        tvCrossOpen = findViewById(R.id.tv_cross_open);
        tvCrossHigh = findViewById(R.id.tv_cross_high);
        tvCrossLow = findViewById(R.id.tv_cross_low);
        tvCrossClose = findViewById(R.id.tv_cross_close);
        tvChartType = findViewById(R.id.tv_chart_type);
        tvSubChartType = findViewById(R.id.tv_chart_sub_type);
        tv_price_line = findViewById(R.id.tv_price_line);

        layoutother = findViewById(R.id.layoutother);
        mChartViewImp = findViewById(R.id.chartview);
        mChartMa1ViewImp = findViewById(R.id.chart_ma1_view);
        mChartSubViewImp = findViewById(R.id.chart_sub_view);
        mChartTimeViewImp = findViewById(R.id.chart_time_view);
        mChartVolViewImp = findViewById(R.id.chart_vol_view);

        initCrossLine();
        initChartView();

        // Candle and price-line objects come from the model; the init*Chart methods insert these
        // same objects into the chart views.
        candleLine = model.getCandleLine();
        indicatorLine = model.getIndicatorLine(); // 卖一
        indicatorLine2 = model.getIndicatorLine(); // 卖一
        buyLine = model.getBuyLine(); //  买一
        buyLine2 = model.getBuyLine(); //  买一

        // Period 0 shows the time-share view and hides the K-line group. INVISIBLE rather than
        // GONE keeps both groups' layout space, so the layout does not shift when switching.
        ll_chart_time_view.setVisibility(netBean.getPeriodPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
        layoutother.setVisibility(netBean.getPeriodPosition() == 0 ? View.INVISIBLE : View.VISIBLE);

        // This flag also stops startTimer from scheduling K-line refreshes and lets updateProdInfo
        // update the time-share line.
        netBean.setTimeShare(netBean.getPeriodPosition() == 0); // true表示分时图，否则K线图
        if (netBean.isTimeShare()) {
            initTimeShareChart();
        } else {
            // Setting the end position to the list size makes initChartViewImpData scroll to the
            // newest candles; e.g. 500 candles with 60 shown starts drawing at index 440.
            netBean.setChartShowEndPosition(KLineDataUtils.mainList.size());
            initChartViewImpData();
            initChartText();

            initVolChart();  // 成交量

            // Marks the current switch as a main-chart one for the model; the sub-chart paths set
            // it to true.
            model.isChartSubType = false;
        }
    }

    /**
     * Finds the product by English name in VFXSdkUtils.symbolList, shows its prices and requests
     * chart data. It runs on every onResume, so each return to the screen reloads the data.
     */
    private void initData() {
        List<ShareGoodsBean.DataBean> symbolList = VFXSdkUtils.symbolList;
        netBean.setDataPosition(-1);
        // Linear search; the first entry with an equal English name wins, and -1 remains if none
        // matches.
        for (int i = 0; i < symbolList.size(); i++) {
            if (symbolList.get(i).getNameEn().equals(netBean.getNameEn())) {
                netBean.setDataPosition(i);
                break;
            }
        }
        // finish() does not end this method, so the next check is what keeps a missing product
        // from being indexed.
        if (netBean.getDataPosition() == -1) {
            ToastUtils.showToast(getString(R.string.removed_product));
            finish();
        }
        // Runs only when a match was found; the size check also covers a list that shrank since
        // the search.
        if (netBean.getDataPosition() != -1 && netBean.getDataPosition() < symbolList.size()) {
            dataBean = symbolList.get(netBean.getDataPosition());
            tvOpen.setText(ParamUtils.format(dataBean.getOpen(), dataBean.getDigits(), false));
            updateProdInfo();
            // The timer path calls symbolsChart(false); this call passes true.
            model.symbolsChart(true);
        }
    }

    /**
     * Wires the back button, period tabs, type labels, price-line popup, the four chart touch
     * handlers and the sub-chart tap cycle.
     */
    private void initListener() {
        tvBack.setOnClickListener(this);
        mTabLayout.setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                int tablayoutposition = tab.getPosition();
                // Tapping the current period again does nothing.
                if (netBean.getPeriodPosition() == tablayoutposition) {
                    return;
                }
                netBean.setPeriodPosition(tablayoutposition);
                currentPosition = netBean.getPeriodPosition();
                // Same visibility rule as initView: position 0 shows the time-share group.
                layoutother.setVisibility(netBean.getPeriodPosition() == 0 ? View.INVISIBLE : View.VISIBLE);
                ll_chart_time_view.setVisibility(netBean.getPeriodPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
                // Keeps the user's zoom for the next period, but only when at least the minimum
                // number of points is shown; e.g. 80 shown with a minimum of 20 stores 80 as the
                // default.
                if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
                    netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
                }
                // Stores the last chosen tab under "selectPosition" in the spUtils store.
                spUtils.put("selectPosition", tablayoutposition);

                model.switchChartPeriod(tablayoutposition);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        tvChartType.setOnClickListener(this);
        tvSubChartType.setOnClickListener(this);
        tv_price_line.setOnClickListener(this);

        // On touch-down the touched view becomes the leader: the follow links are cleared and the
        // other three K-line views follow it, so scrolling and zooming stay aligned.
        mChartViewImp.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Stops the parent from intercepting, so horizontal drags reach the chart instead
                // of scrolling the parent.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartSubViewImp.followTouch(mChartViewImp);
                    //主图控制vol
                    mChartVolViewImp.followTouch2(mChartViewImp);
                    mChartMa1ViewImp.followTouch3(mChartViewImp);
                    KLineDataUtils.startCrossView = "Main";
                }
                // Returning false leaves the event to the chart view's own handling; this listener
                // only sets up the links.
                return false;
            }
        });

        // Same leader setup as the main view; the minute view also marks the gesture as started
        // from "Main".
        mChartMa1ViewImp.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartSubViewImp.followTouch(mChartMa1ViewImp);
                    //主图控制vol
                    mChartVolViewImp.followTouch2(mChartMa1ViewImp);
                    mChartViewImp.followTouch3(mChartMa1ViewImp);
                    KLineDataUtils.startCrossView = "Main";
                }
                return false;
            }
        });

        // Sub-view touches link the main and minute views through followTouch and followTouch3,
        // and the volume view through followTouch2.
        mChartSubViewImp.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartViewImp.followTouch(mChartSubViewImp);
                    mChartMa1ViewImp.followTouch3(mChartSubViewImp);
                    mChartVolViewImp.followTouch2(mChartSubViewImp);
                    KLineDataUtils.startCrossView = "Sub";
                }
                return false;
            }
        });

        // The volume view as leader; here the sub view follows through followTouch2.
        mChartVolViewImp.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    clearAllFollowed();
                    mChartViewImp.followTouch(mChartVolViewImp);
                    mChartMa1ViewImp.followTouch3(mChartVolViewImp);
                    mChartSubViewImp.followTouch2(mChartVolViewImp);
                    KLineDataUtils.startCrossView = "Vol";
                }
                return false;
            }
        });

        // A tap on the sub chart steps the sub indicator: the next index is the stored sub
        // position plus 2, or 0 once that position is 4 or more; e.g. position 2 gives index 4 and
        // position 4 gives 0.
        mChartSubViewImp.setOnChartViewClickListener(new ChartViewImp.OnChartViewClickListener() {
            @Override
            public void onClick(View v, ViewContainer container) {
                int nextIndex;
                if (netBean.getSubChartPosition() >= 4) {
                    nextIndex = 0;
                } else {
                    nextIndex = netBean.getSubChartPosition() + 2;
                }
                tvSubChartType.setText(model.subChartNames[nextIndex]);
                netBean.setChartSubTypeName(model.subChartNames[nextIndex]);
                spUtils.put("chart_sub_type", model.subChartNames[nextIndex]);

                // Saves the current zoom before the model rebuilds the chart, same rule as in the
                // tab listener.
                if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
                    netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
                }
                model.isChartSubType = true;
                model.switchChartType(model.subChartNames[nextIndex]);
            }
        });
    }

    /**
     * Removes all twelve follow links among the four K-line views, so the next touch-down starts
     * from a clean set; the time-share view is not part of this set.
     */
    private void clearAllFollowed() {
        //主图
        mChartViewImp.loseFollow(mChartSubViewImp);
        mChartViewImp.loseFollow(mChartVolViewImp);
        mChartViewImp.loseFollow(mChartMa1ViewImp);
        //ma1
        mChartMa1ViewImp.loseFollow(mChartViewImp);
        mChartMa1ViewImp.loseFollow(mChartSubViewImp);
        mChartMa1ViewImp.loseFollow(mChartVolViewImp);
        //sub
        mChartSubViewImp.loseFollow(mChartViewImp);
        mChartSubViewImp.loseFollow(mChartMa1ViewImp);
        mChartSubViewImp.loseFollow(mChartVolViewImp);
        //vol
        mChartVolViewImp.loseFollow(mChartViewImp);
        mChartVolViewImp.loseFollow(mChartMa1ViewImp);
        mChartVolViewImp.loseFollow(mChartSubViewImp);
    }

    /**
     * Creates the scale adapters and sets grid colors, dashes, line counts and label placement for
     * the five chart views; children are added later by the init*Chart methods.
     */
    private void initChartView() {
        mainChartAdapter = new MyFocusedCoordinateAdapter();
        volChartAdapter = new MyFocusedCoordinateAdapter();
        subChartAdapter = new MyFocusedCoordinateAdapter();
        timeChartAdapter = new MyFocusedCoordinateAdapter();

        // Y labels are formatted with the product's digits; e.g. digits 3 gives labels like 1.234.
        mainChartAdapter.setKeepNums(netBean.getDigits());
        volChartAdapter.setKeepNums(netBean.getDigits());
        subChartAdapter.setKeepNums(netBean.getDigits());
        timeChartAdapter.setKeepNums(netBean.getDigits());


        // Transparent grid backgrounds let the layout behind the charts show through.
        mChartViewImp.setCoordinateBackground(Color.TRANSPARENT);
        mChartMa1ViewImp.setCoordinateBackground(Color.TRANSPARENT);
        mChartVolViewImp.setCoordinateBackground(Color.TRANSPARENT);
        mChartSubViewImp.setCoordinateBackground(Color.TRANSPARENT);
        mChartTimeViewImp.setCoordinateBackground(Color.TRANSPARENT);

        mChartViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
        mChartSubViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
        mChartTimeViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);

        //时分图
        mChartTimeViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        // Dashes of 3 px on and 3 px off, starting 1 px into the pattern.
        mChartTimeViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartTimeViewImp.setCoordinateLineColor(0xff989898);
        mChartTimeViewImp.setCoordinateTextColor(0xff989898);
        // Seven horizontal and three vertical grid lines for the time-share view.
        mChartTimeViewImp.setCoordinateLatitudeNum(7);  //设置横向栅格线数量
        mChartTimeViewImp.setCoordinateLongitudeNum(3); // 竖向栅格线数量
        mChartTimeViewImp.setCoordinateScaleAdapter(timeChartAdapter);
        // The X adapter writes the three time labels under the time-share view.
        mChartTimeViewImp.setXScaleAdapter(timeScaleXAdapter);
        mChartTimeViewImp.isTimeShareView(true);

        mChartTimeViewImp.invalidate();

        //主图 - 这两个控件用来切换显示
        mChartViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartViewImp.setCoordinateLineColor(0xff989898);
        mChartViewImp.setCoordinateTextColor(0xff989898);
        // Five horizontal grid lines for the main candle view.
        mChartViewImp.setCoordinateLatitudeNum(5);
        mChartViewImp.setCoordinateLongitudeNum(0);
        mChartViewImp.setCoordinateScaleAdapter(mainChartAdapter);
        mChartViewImp.isTimeShareView(false);

        mChartViewImp.invalidate();

        //minute
        mChartMa1ViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartMa1ViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartMa1ViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
        mChartMa1ViewImp.setCoordinateLineColor(0xff989898);
        mChartMa1ViewImp.setCoordinateTextColor(0xff989898);
        mChartMa1ViewImp.setCoordinateLatitudeNum(5);
        // This call is on the main view, not the minute view, so the main view ends with three
        // vertical lines after the 0 set above.
        mChartViewImp.setCoordinateLongitudeNum(3);
        mainMa1ChartAdapter = new MyFocusedCoordinateAdapter();
        mChartMa1ViewImp.setCoordinateScaleAdapter(mainMa1ChartAdapter);
        // The X adapter fills the three date labels under the K-line charts.
        mChartViewImp.setXScaleAdapter(scaleXAdapter);
        mChartMa1ViewImp.isTimeShareView(false);

        mChartMa1ViewImp.invalidate();

        //副图
        mChartSubViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartSubViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartSubViewImp.setCoordinateLineColor(0xff989898);
        mChartSubViewImp.setCoordinateTextColor(0xff989898);
        // Three horizontal grid lines in the sub-indicator view.
        mChartSubViewImp.setCoordinateLatitudeNum(3);
        mChartSubViewImp.setCoordinateScaleAdapter(subChartAdapter);
        mChartSubViewImp.isTimeShareView(false);

        mChartSubViewImp.invalidate();

        //量图
        mChartVolViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
        mChartVolViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1));
        mChartVolViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);

        mChartVolViewImp.setCoordinateLineColor(0xff989898);
        mChartVolViewImp.setCoordinateTextColor(0xff989898);
        // No horizontal grid lines in the volume view, and its bottom label text size is set to 5.
        mChartVolViewImp.setCoordinateLatitudeNum(0);
        mChartVolViewImp.setCoordinateScaleAdapter(volChartAdapter);
        mChartVolViewImp.setCoordinateBottomTextSize(5);

        mChartVolViewImp.isTimeShareView(false);
        mChartVolViewImp.invalidate();
    }

    /**
     * Colors the five cross-hairs and installs move listeners. The four K-line listeners update
     * the shared OHLC panel, while the time-share listener only records its touch y.
     */
    private void initCrossLine() {
        crossLine = mChartViewImp.getCrossLine();
        crossLine.setLineColor(getActivity().getColor(R.color.blue_031f45));
        crossLine.setTextColor(getActivity().getColor(R.color.blue_031f45));
        crossLine.setTextBackgroundColor(getActivity().getColor(R.color.blue_daf1f0));
        crossLine.setLatitudeFollowData(false);

        //minute
        ma1CrossLine = mChartMa1ViewImp.getCrossLine();
        ma1CrossLine.setLineColor(getActivity().getColor(R.color.blue_031f45));
        ma1CrossLine.setTextColor(getActivity().getColor(R.color.blue_031f45));
        ma1CrossLine.setTextBackgroundColor(getActivity().getColor(R.color.blue_daf1f0));
        ma1CrossLine.setLatitudeFollowData(false);

        subCrossLine = mChartSubViewImp.getCrossLine();
        subCrossLine.setLineColor(getActivity().getColor(R.color.blue_031f45));
        subCrossLine.setTextColor(getActivity().getColor(R.color.blue_031f45));
        subCrossLine.setTextBackgroundColor(getActivity().getColor(R.color.blue_daf1f0));
        subCrossLine.setLatitudeFollowData(false);

        volCrossLine = mChartVolViewImp.getCrossLine();
        volCrossLine.setLineColor(getActivity().getColor(R.color.blue_031f45));
        volCrossLine.setTextColor(getActivity().getColor(R.color.blue_031f45));
        volCrossLine.setTextBackgroundColor(getActivity().getColor(R.color.blue_daf1f0));
        volCrossLine.setLatitudeFollowData(false);

        timeCrossLine = mChartTimeViewImp.getCrossLine();
        timeCrossLine.setLineColor(getActivity().getColor(R.color.blue_031f45));
        timeCrossLine.setTextColor(getActivity().getColor(R.color.blue_031f45));
        timeCrossLine.setTextBackgroundColor(getActivity().getColor(R.color.blue_daf1f0));
        timeCrossLine.setLatitudeFollowData(false);

        // The time-share view keeps its own touch y, so its Y label does not mix with the K-line
        // views.
        timeCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startPoint, int crossLinePoint, PointF longitudePoint, PointF latitudePoint) {
                netBean.setTimeCrossLineY((int) longitudePoint.y);
            }

            @Override
            public void onCrossLineDismiss() {
            }

            @Override
            public String onCrossIndicateYScale(int index, int startPoint, int crossLinePoint, float longitude, float latitude) {
                int timeCrossLineY = netBean.getTimeCrossLineY();
                float timeShareHeight = mChartTimeViewImp.getCoordinateHeight();
                // Linear map from touch y to price between min (longitude) and max (latitude);
                // e.g. min 1.1000, max 1.2000, height 200, y 50 gives 0.1/200*150+1.1 = 1.175.
                return ParamUtils.format((latitude - longitude) / timeShareHeight * (timeShareHeight - timeCrossLineY) + longitude, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int index, int startPoint, int crossLinePoint) {
                // The timestamp is in seconds; it becomes milliseconds and is shifted back by
                // season hours, e.g. season 2 subtracts 7,200,000 ms. The index is relative to the
                // visible start, so startPoint is added.
                String format = DateUtils.formatDateTime(Long.parseLong(KLineDataUtils.timeShareDateList.get(index + startPoint)) * 1000 - netBean.getSeason() * 60 * 60 * 1000, "yyyy/MM/dd HH:mm");
                return format;
            }
        });

        // Main-view cross-hair: stores the touched candle index and y, fills the OHLC panel,
        // records view heights and refreshes the indicator text.
        crossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startPoint, int crossLinePoint, PointF longitudePoint, PointF latitudePoint) {
                // Absolute candle index; e.g. drawing from 440 with the cross on point 15 gives
                // 455.
                int index = startPoint + crossLinePoint; // 当前长按点
                netBean.setChartShowEndPosition(index);
                netBean.setCrossLineY((int) longitudePoint.y);
                netBean.setCurrenMoveIndex(index);
                setTopCrossText(startPoint, crossLinePoint);
                // Heights are refreshed on each move so KLineDataUtils holds current sizes while
                // the cross-hair is shown.
                setViewHeight();
                clCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                // Hides the OHLC panel and the second info lines; INVISIBLE keeps their layout
                // space.
                clCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int index, int startPoint, int crossLinePoint, float longitude, float latitude) {
                //刻度
                int crossLineY = netBean.getCrossLineY();
                float mainHeight = mChartViewImp.getCoordinateHeight();
                // Same price mapping as the time-share label, using the main view's height and its
                // stored touch y.
                return ParamUtils.format((latitude - longitude) / mainHeight * (mainHeight - crossLineY) + longitude, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int index, int startPoint, int crossLinePoint) {
                return null;
            }
        });

        // Minute-view cross-hair; it shares the main y slot (setCrossLineY) and the same panel
        // updates as the main view.
        ma1CrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startPoint, int crossLinePoint, PointF longitudePoint, PointF latitudePoint) {
                int currenMoveIndex = startPoint + crossLinePoint;
                netBean.setChartShowEndPosition(currenMoveIndex);
                netBean.setCrossLineY((int) longitudePoint.y);
                netBean.setCurrenMoveIndex(currenMoveIndex);
                setTopCrossText(startPoint, crossLinePoint);
                setViewHeight();
                clCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                clCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int index, int startPoint, int crossLinePoint, float longitude, float latitude) {
                //刻度
                int crossLineY = netBean.getCrossLineY();
                float mainHeight = mChartMa1ViewImp.getCoordinateHeight();
                // Uses the minute view's own coordinate height with the shared main y.
                return ParamUtils.format((latitude - longitude) / mainHeight * (mainHeight - crossLineY) + longitude, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int index, int startPoint, int crossLinePoint) {
                return null;
            }
        });

        // Volume cross-hair; it keeps a separate y slot so its label is computed against the
        // volume view's height.
        volCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startPoint, int crossLinePoint, PointF longitudePoint, PointF latitudePoint) {
                int currenMoveIndex = startPoint + crossLinePoint;
                netBean.setChartShowEndPosition(currenMoveIndex);
                netBean.setVolCrossLineY((int) longitudePoint.y);
                netBean.setCurrenMoveIndex(currenMoveIndex);
                setTopCrossText(startPoint, crossLinePoint);
                setViewHeight();
                clCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                clCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int index, int startPoint, int crossLinePoint, float longitude, float latitude) {
                //刻度
                int crossLineY = netBean.getVolCrossLineY();

                float brokenLineHeight = mChartVolViewImp.getCoordinateHeight(); //成交量图高度
                boolean isHide = (float) crossLineY > brokenLineHeight;

                // Volume starts at 0, so the label is max*(height-y)/height, formatted with no
                // decimals; e.g. max 3000, height 100, y 40 gives 1800. A touch below the plot
                // height shows 0.
                return ParamUtils.format(isHide ? 0 : (latitude - 0) / brokenLineHeight * (brokenLineHeight - crossLineY), 0, false);
            }

            @Override
            public String onCrossIndicateXScale(int index, int startPoint, int crossLinePoint) {
                return null;
            }
        });

        // Sub-view cross-hair; it keeps a separate y slot for the indicator scale below.
        subCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
            @Override
            public void onCrossLineMove(int startPoint, int crossLinePoint, PointF longitudePoint, PointF latitudePoint) {
                int currenMoveIndex = startPoint + crossLinePoint;
                netBean.setChartShowEndPosition(currenMoveIndex);
                netBean.setSubCrossLineY((int) longitudePoint.y);
                netBean.setCurrenMoveIndex(currenMoveIndex);
                setTopCrossText(startPoint, crossLinePoint);
                setViewHeight();
                clCross.setVisibility(View.VISIBLE);
                tvChartInfo2.setVisibility(View.VISIBLE);
                tvSubChartInfo2.setVisibility(View.VISIBLE);
                initChartText();
            }

            @Override
            public void onCrossLineDismiss() {
                clCross.setVisibility(View.GONE);
                tvChartInfo2.setVisibility(View.INVISIBLE);
                tvSubChartInfo2.setVisibility(View.INVISIBLE);
            }

            @Override
            public String onCrossIndicateYScale(int index, int startPoint, int crossLinePoint, float longitude, float latitude) {
                //刻度
                int crossLineY = netBean.getSubCrossLineY();

                float val;
                float subChartHeight = mChartSubViewImp.getCoordinateHeight(); //副图高度
                float upSubHeight = mChartSubViewImp.getCoordinateHeight() / 2f; //副图上半部分高度
                // MACD is drawn with zero in the middle, so the upper half maps 0..max and the
                // lower half maps min..0. This is chosen from the label text, so the label must
                // read exactly "MACD".
                if (tvSubChartType.getText().equals("MACD")) { // 分上下
                    if ((float) crossLineY <= upSubHeight) {
                        // Upper half example: max 0.4, height 200 (upper 100), y 25 gives
                        // 0.4/100*75 = 0.3.
                        val = (latitude - 0) / upSubHeight * (upSubHeight - crossLineY) + 0;
                    } else {
                        val = 0;
                    }
                    if ((float) crossLineY > upSubHeight) {
                        // Lower half example: min -0.2, y 150 gives 0.2/100*(100-150) = -0.1; this
                        // overwrites the 0 set above.
                        val = (0 - longitude) / (subChartHeight - upSubHeight) * (subChartHeight - upSubHeight - crossLineY);
                    }
                } else { // 分多段
                    // Other indicators use the plain min-to-max mapping across the whole sub-view
                    // height.
                    val = (latitude - longitude) / subChartHeight * (subChartHeight - crossLineY) + longitude;
                }
                return ParamUtils.format(val, netBean.getDigits(), false);
            }

            @Override
            public String onCrossIndicateXScale(int index, int startPoint, int crossLinePoint) {
                return null;
            }
        });
    }

    /**
     * Fills the OHLC panel for the candle at startPoint+crossLinePoint in KLineDataUtils.mainList;
     * that index must exist in the list, or get throws.
     */
    public void setTopCrossText(int startPoint, int crossLinePoint) {
        List<ListBean> klineList = KLineDataUtils.mainList;
        ListBean listBean = klineList.get(startPoint + crossLinePoint);
        // Seconds to milliseconds, shifted back by season hours, shown as year/month/day
        // hour:minute.
        String tempTime = DateUtils.formatDateTime(Long.parseLong(KLineDataUtils.mainList.get(startPoint + crossLinePoint).getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000, "yyyy/MM/dd HH:mm");
        String tempOpen = ParamUtils.format(listBean.getOpen(), netBean.getDigits(), false);
        String tempHigh = ParamUtils.format(listBean.getHigh(), netBean.getDigits(), false);
        String tempLow = ParamUtils.format(listBean.getLow(), netBean.getDigits(), false);
        String tempClose = ParamUtils.format(listBean.getClose(), netBean.getDigits(), false);
        setCrossText(tempTime, tempOpen, tempHigh, tempLow, tempClose);
    }

    private void setCrossText(String tempTime, String tempOpen, String tempHigh, String tempLow, String tempClose) {
        tvCrossTime.setText(tempTime);
        tvCrossOpen.setText(tempOpen);
        tvCrossHigh.setText(tempHigh);
        tvCrossLow.setText(tempLow);
        tvCrossClose.setText(tempClose);
    }

    /**
     * Publishes the current plot heights and the vertical gap between the volume and sub views
     * into static KLineDataUtils fields for code that reads them there.
     */
    private void setViewHeight() {
        KLineDataUtils.mainChartHeight = mChartViewImp.getCoordinateHeight();
        KLineDataUtils.volChartHeight = mChartVolViewImp.getCoordinateHeight();
        KLineDataUtils.subChartHeight = mChartSubViewImp.getCoordinateHeight();
        // Gap in pixels from the bottom of the volume view to the top of the sub view.
        KLineDataUtils.gapY = mChartSubViewImp.getTop() - mChartVolViewImp.getBottom();
    }

    /**
     * Shows the latest quote on the board and pushes it into the newest candle, the newest
     * main-list entry and, in time-share mode, the newest time-share point, then redraws. It runs
     * from the 333 ms handler loop and from initData.
     */
    private void updateProdInfo() {
        // lastTime is in seconds here, so season hours times 3600 are subtracted; e.g. season 2
        // subtracts 7200.
        Long nowTime = dataBean.getLastTime() - (netBean.getSeason() * 60 * 60);
        tv_board_time.setText(DateUtils.getSocketDateToString(nowTime.toString()));
        // 四个价格
        tvClose.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
        tvHigh.setText(String.valueOf(dataBean.getMaxPrice()));
        tvLow.setText(String.valueOf(dataBean.getMinPrice()));
        tv_board_sellprice.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
        // 涨跌颜色
        switch (dataBean.getBidType()) {
            case 0:
                tv_board_sellprice.setTextColor(getResources().getColor(R.color.gray_gray));
                break;
            case 1:
                tv_board_sellprice.setTextColor(getResources().getColor(R.color.green_green));
                break;
            case 2:
                tv_board_sellprice.setTextColor(getResources().getColor(R.color.red_red));
                break;
        }

        // Only the newest candle changes; its close becomes the live bid.
        if (candleDataList.size() > 0) {
            int endIndex = candleDataList.size() - 1;
            BougieLineView.CandleLineBean candleLineBean = candleDataList.get(endIndex);
            candleLineBean.setClosePrice(dataBean.getBid());
            if (dataBean.getBid() != 0) {
                candleLineBean.setOriginalBid(dataBean.getOriginalBid());
                // For position 7 (day) the quote's own day high and low replace the candle's;
                // other periods only widen the range, e.g. high 1.2050 with bid 1.2060 becomes
                // 1.2060.
                if (netBean.getPeriodPosition() == 7) {
                    candleLineBean.setHeightPrice(dataBean.getMaxPrice());
                    candleLineBean.setLowPrice(dataBean.getMinPrice());
                } else {
                    if (dataBean.getBid() > candleLineBean.getHeightPrice())
                        candleLineBean.setHeightPrice(dataBean.getBid());
                    if (dataBean.getBid() < candleLineBean.getLowPrice())
                        candleLineBean.setLowPrice(dataBean.getBid());
                }
            }
            // A zero bid or ask skips the related field updates.
            if (dataBean.getAsk() != 0) {
                candleLineBean.setOriginalAsk(dataBean.getOriginalAsk());
            }
            // The lists are set again after the edit so each line reads the updated last entry,
            // then both candle views resync their focused data and redraw.
            candleLine.setDataList(candleDataList);
            indicatorLine.setDataList(candleDataList);
            indicatorLine2.setDataList(candleDataList);
            buyLine.setDataList(candleDataList);
            buyLine2.setDataList(candleDataList);

            // K线刷新
            mChartViewImp.requestSyncDataWithFocused();
            mChartViewImp.invalidate();
            mChartMa1ViewImp.requestSyncDataWithFocused();
            mChartMa1ViewImp.invalidate();
        }

        // Stops here when no K-line data has loaded yet.
        List<ListBean> klineList = KLineDataUtils.mainList;
        if (klineList == null || klineList.size() == 0) return;
        ListBean listBean = klineList.get(klineList.size() - 1);
        listBean.setClose(dataBean.getBid());

        //  分时图刷新
        if (netBean.isTimeShare() && model.timeShareList.size() > 0) {
            // Uses the model list's last index in the KLineDataUtils.timeShareList as well, so the
            // two lists must be the same length.
            KLineDataUtils.timeShareList.set(model.timeShareList.size() - 1, String.valueOf(dataBean.getOriginalBid()));

            int endIndex = model.timeShareList.size() - 1;
            ListBean listBean1 = model.timeShareList.get(endIndex);
            listBean1.setClose(dataBean.getOriginalBid());
            listBean1.setOriginalAsk(dataBean.getOriginalAsk());
            mChartTimeViewImp.requestSyncDataWithFocused();
            mChartTimeViewImp.invalidate();
        }

        // Same day-versus-other rule as for the candle above, applied to the main list entry.
        if (netBean.getPeriodPosition() == 7) { // 日线
            listBean.setHigh(dataBean.getMaxPrice());
            listBean.setLow(dataBean.getMinPrice());
        } else {
            if (dataBean.getBid() > listBean.getHigh())
                listBean.setHigh(dataBean.getBid());
            if (dataBean.getBid() < listBean.getLow())
                listBean.setLow(dataBean.getBid());
        }

        // The OHLC panel is refreshed only when the cross-hair sits on the newest candle, so a
        // panel showing an older candle keeps its values.
        if (netBean.getCurrenMoveIndex() != klineList.size() - 1) { // index
            return;
        } else {
            String tempTime = DateUtils.formatDateTime(Long.parseLong(KLineDataUtils.mainList.get(klineList.size() - 1).getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000, "yyyy/MM/dd HH:mm");
            String tempOpen = ParamUtils.format(listBean.getOpen(), netBean.getDigits(), false);
            String tempHigh = ParamUtils.format(listBean.getHigh(), netBean.getDigits(), false);
            String tempLow = ParamUtils.format(listBean.getLow(), netBean.getDigits(), false);
            String tempClose = ParamUtils.format(listBean.getClose(), netBean.getDigits(), false);
            setCrossText(tempTime, tempOpen, tempHigh, tempLow, tempClose);
        }
    }

    /**
     * Back closes the screen; the type labels open their option popups after the model refreshes
     * the option lists, and the price label opens the buy/sell line popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_chart_type: // K线切换
                model.updateChartNames();
                showChartSwitchPop(tvChartType, chartNameList, 1);
                break;
            case R.id.tv_chart_sub_type: // 副图切换
                model.updateSubChartNames();
                showChartSwitchPop(tvSubChartType, subChartNameList, 0);
                break;
            case R.id.tv_price_line: // 选择买卖一
                showPriceLinePop(tv_price_line);
                break;
        }
    }

    /**
     * Shows two check boxes for the sell-one and buy-one lines under the label, flipping its arrow
     * up while the popup is open and back down on dismiss.
     */
    private void showPriceLinePop(TextView tvChartTypeOpt) {
        tvChartTypeOpt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_up), null);
        View popView = View.inflate(HKLineChartActivity.this, R.layout.popup_product_setting, null);

        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvChartTypeOpt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_down), null);
            }
        });
        // Offsets are raw pixels: 150 to the left and 20 down from the label's bottom-left corner.
        popupWindow.showAsDropDown(tvChartTypeOpt, -150, 20); // 向左偏移150像素，同时向下偏移20像素

        CheckBox cbAsk = popView.findViewById(R.id.cb_ask);
        CheckBox cbBid = popView.findViewById(R.id.cb_bid);
        // Defaults: the sell line is visible and the buy line hidden, matching
        // initChartViewImpData.
        boolean isBidChecked = spUtils.getBoolean("chart_indicator_sell_visible", true); // 卖一
        boolean isAskChecked = spUtils.getBoolean("chart_indicator_buy_visible", false);  // 买一

        // Checked states are set before the listeners are attached, so restoring the saved state
        // does not fire them.
        cbAsk.setChecked(isAskChecked);
        cbBid.setChecked(isBidChecked);
        cbAsk.setOnCheckedChangeListener(askListener);
        cbBid.setOnCheckedChangeListener(bidListener);
    }

    /**
     * @param tvChartTypeOpt
     * @param chartNameList
     * @param ifType         0：切换副图 1：切换k线图类型
     */
    private void showChartSwitchPop(TextView tvChartTypeOpt, List<String> chartNameList, int ifType) {
        // Shows the option list for the main chart (ifType 1) or the sub chart (ifType 0); a pick
        // updates the label, saves the choice and asks the model to rebuild that chart.
        tvChartTypeOpt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_up), null);
        View popView = View.inflate(HKLineChartActivity.this, R.layout.popup_switch_chart, null);

        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvChartTypeOpt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_down), null);
            }
        });
        // Raw pixel offsets: 80 to the left and 20 down.
        popupWindow.showAsDropDown(tvChartTypeOpt, -80, 20); // 向左偏移80像素，同时向下偏移20像素

        ListView listView = popView.findViewById(R.id.listview);
        listView.setAdapter(new PopListViewAdapter(context, chartNameList));
        // 更新K线 切换
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The arrow is reset here too, since a dismiss from this handler still runs the
                // dismiss listener above.
                tvChartTypeOpt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_arrow_down), null);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                String chartName = chartNameList.get(position);
                tvChartTypeOpt.setText(chartName);

                // Saves the current zoom so the rebuilt chart keeps it.
                if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
                    netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
                }
                if (ifType == 1) { // k线类型
                    model.isChartSubType = false;
                    netBean.setChartTypeName(chartName);
                    spUtils.put("chart_type", chartName);
                } else {
                    // A "NONE" pick for the sub chart is sent as "NONESUB", so the model can tell
                    // it apart from the main chart's "NONE"; initChartViewImpData maps it back to
                    // "NONE" for the label.
                    if (chartName.equals("NONE")) {
                        chartName = "NONESUB";
                    }
                    model.isChartSubType = true;
                    netBean.setChartSubTypeName(chartName);
                    spUtils.put("chart_sub_type", chartName);
                }
                // The name goes to the model as chosen, after the main/sub flag has been set.
                model.switchChartType(chartName);
            }
        });
    }


    /**
     * Buy-line toggle. Unchecking is undone while only one price line is shown; the re-check fires
     * this listener again with true, which keeps the line visible and saves true.
     */
    private final CompoundButton.OnCheckedChangeListener askListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked && isShowOnePriceLine()) {
                buttonView.setChecked(true);
                return;
            }
            buyLine.setVisible(isChecked);
            buyLine2.setVisible(isChecked);
            spUtils.put("chart_indicator_buy_visible", isChecked);
        }
    };
    /**
     * Sell-line toggle with the same rule; it sets both sell lines and saves the choice.
     */
    private final CompoundButton.OnCheckedChangeListener bidListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked && isShowOnePriceLine()) {
                buttonView.setChecked(true);
                return;
            }
            indicatorLine.setVisible(isChecked);
            indicatorLine2.setVisible(isChecked);
            spUtils.put("chart_indicator_sell_visible", isChecked);
        }
    };

    // 只剩一条价格线显示时不允许再取消
    private boolean isShowOnePriceLine() {
        // XOR of the two saved flags: true when exactly one line is on. E.g. sell on and buy off
        // gives true, so that last line cannot be turned off.
        return spUtils.getBoolean("chart_indicator_sell_visible", true) ^ spUtils.getBoolean("chart_indicator_buy_visible", false);
    }

    /**
     * 构建刻度对象X - 取日期
     */
    private SimpleDateFormat scaleXformatter = new SimpleDateFormat("dd/MM HH:mm");
    /**
     * Formatters for the X labels: day/month hour:minute for intraday periods and month/year for
     * week and month; neither is given a locale, so the default one applies.
     */
    private SimpleDateFormat scaleXformatter1 = new SimpleDateFormat("MM/yyyy");
    /**
     * Called for the three bottom labels of the K-line views; position 0, 1 and other values pick
     * the left, middle and right label, and the coordinate is a candle.
     */
    private ReferenceView.ScaleXAdapter scaleXAdapter = new ReferenceView.ScaleXAdapter() {
        @Override
        public void scale(int position, int index, Object coordinate) {
            BougieLineView.CandleLineBean candleBean = (BougieLineView.CandleLineBean) coordinate;
            // Periods 0..6 show day/month with time; 7 (day) drops the time; 8 and 9 show
            // month/year.
            if (currentPosition >= 0 && currentPosition <= 6) {
                // 分钟k线
                String scaleX = scaleXformatter.format(new Date(candleBean.getMt4TimeMills()));
                if (position == 0) {
                    scale_left.setText(scaleX);
                } else if (position == 1) {
                    scale_middle.setText(scaleX);
                } else {
                    scale_right.setText(scaleX);
                }
            } else if (currentPosition == 7) { // 日k线
                String scaleX = scaleXformatter.format(new Date(candleBean.getMt4TimeMills()));
                // Keeps the text before the first space, e.g. "05/03 00:00" becomes "05/03".
                String substring = scaleX.substring(0, scaleX.indexOf(" "));
                if (position == 0) {
                    scale_left.setText(substring);
                } else if (position == 1) {
                    scale_middle.setText(substring);
                } else {
                    scale_right.setText(substring);
                }
            } else {
                String scaleX = scaleXformatter1.format(new Date(candleBean.getMt4TimeMills()));
                if (position == 0) {
                    scale_left.setText(scaleX);
                } else if (position == 1) {
                    scale_middle.setText(scaleX);
                } else {
                    scale_right.setText(scaleX);
                }
            }
        }
    };

    /**
     * 分时
     */
    private ReferenceView.ScaleXAdapter timeScaleXAdapter = new ReferenceView.ScaleXAdapter() {
        @Override
        public void scale(int position, int index, Object coordinate) {
            // Unlike the K-line adapter, this one reads the point from model.timeShareList by
            // index instead of casting the coordinate.
            KChartBean.ObjBean.DataBean.ListBean candleBean = model.timeShareList.get(index);
            // The time-share view is used with period position 0, so this first branch is the one
            // normally taken.
            if (currentPosition >= 0 && currentPosition <= 6) {
                String scaleX = scaleXformatter.format(new Date(candleBean.getMt4TimeMills()));
                if (position == 0) {
                    scale_time_left.setText(scaleX);
                } else if (position == 1) {
                    scale_time_middle.setText(scaleX);
                } else {
                    scale_time_right.setText(scaleX);
                }
            } else if (currentPosition == 7) { // 日k线
                String scaleX = scaleXformatter.format(new Date(candleBean.getMt4TimeMills()));
                String substring = scaleX.substring(0, scaleX.indexOf(" "));
                if (position == 0) {
                    scale_time_left.setText(substring);
                } else if (position == 1) {
                    scale_time_middle.setText(substring);
                } else {
                    scale_time_right.setText(substring);
                }
            } else {
                String scaleX = scaleXformatter1.format(new Date(candleBean.getMt4TimeMills()));
                if (position == 0) {
                    scale_time_left.setText(scaleX);
                } else if (position == 1) {
                    scale_time_middle.setText(scaleX);
                } else {
                    scale_time_right.setText(scaleX);
                }
            }
        }
    };

    /**
     * 分时图
     */

    public void initTimeShareChart() {
        // Replaces the time-share view's children with the model's line, focuses it and gives it
        // an extreme calculator bound to that view.
        mChartTimeViewImp.delAllChildren();
        FoldLineView timeBrokenLine = model.getTimeBrokenLine();
        mChartTimeViewImp.insChild(timeBrokenLine);
        timeBrokenLine.requestFocused();
        timeBrokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartTimeViewImp));
    }

    /**
     * 设置K线型数据
     */
    public void initChartViewImpData() {
        // Refills the candle list from the model, hands it to the candle and price lines with the
        // product's digits, scrolls to the saved end position and applies the stored main and sub
        // chart types.
        candleDataList.clear();
        candleDataList.addAll(model.getCandleDataList());
        candleLine.setDataList(candleDataList);
        indicatorLine.setKeepNums(netBean.getDigits());
        indicatorLine.setDataList(candleDataList);
        indicatorLine2.setKeepNums(netBean.getDigits());
        indicatorLine2.setDataList(candleDataList);
        buyLine.setKeepNums(netBean.getDigits());
        buyLine.setDataList(candleDataList);
        buyLine2.setKeepNums(netBean.getDigits());
        buyLine2.setDataList(candleDataList);

        // 设置买卖一线是否显示
        indicatorLine.setVisible(spUtils.getBoolean("chart_indicator_sell_visible", true));
        buyLine.setVisible(spUtils.getBoolean("chart_indicator_buy_visible", false));

        // With fewer candles than fit on screen, drawing starts at 0; otherwise it starts at end
        // minus shown count, e.g. end 500, shown 60 gives 440.
        if (candleDataList.size() < candleLine.getShownPointNums())
            candleLine.setDrawPointIndex(0); // KLine当前页面开始数据

        else
            candleLine.setDrawPointIndex(netBean.getChartShowEndPosition() - candleLine.getShownPointNums());

        // 主图
        model.switchChartType(spUtils.getString("chart_type", netBean.getChartTypeName()));
        // The label shows the stored type, falling back to netBean's name when the key is absent.
        tvChartType.setText(spUtils.getString("chart_type", netBean.getChartTypeName()));
        // 副图
        model.switchChartType(spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));
        // "NONESUB" is the sub chart's internal name for no indicator; the label shows "NONE".
        if (spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()).equals("NONESUB")) {
            tvSubChartType.setText("NONE");
        } else {
            tvSubChartType.setText(spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));
        }
    }

    /**
     * 设置主图、副图的指标文字
     */
    public void initChartText() {
        // The second lines are parsed as HTML, so the model's text for them can carry markup such
        // as colors.
        tvChartInfo.setText(model.getMainChartText());
        tvChartInfo2.setText(Html.fromHtml(model.getMainChartText2()));
        tvSubChartInfo.setText(model.getSubChartText());
        tvSubChartInfo2.setText(Html.fromHtml(model.getSubChartText2()));
    }

    /**
     * Shows the minute-line view in place of the candle view while netBean reports zoom-to-min,
     * and the candle view otherwise; only one of the two is visible.
     */
    public void chartChange() {
        if (netBean.isZoomToMin()) {
            mChartViewImp.setVisibility(View.GONE);
            mChartMa1ViewImp.setVisibility(View.VISIBLE);
        } else {
            mChartViewImp.setVisibility(View.VISIBLE);
            mChartMa1ViewImp.setVisibility(View.GONE);
        }
    }

    /**
     * 分钟K线
     **/
    public void initMa1Chart() {
        // Rebuilds the minute view: a 3.5 px line over KLineDataUtils.mA1List plus the second sell
        // and buy lines, so both price lines show in this view too.
        mChartMa1ViewImp.delAllChildren();
        //折线图
        ma1BrokenLine = model.getBrokenLine(KLineDataUtils.mA1List, getActivity().getColor(R.color.blue_031f45));
        ma1BrokenLine.setBrokenLineWidth(3.5f);
        mChartMa1ViewImp.insChild(ma1BrokenLine);
        //卖出价
        mChartMa1ViewImp.insChild(indicatorLine2);
        //买入价
        mChartMa1ViewImp.insChild(buyLine2);
    }

    /**
     * 均线图
     **/
    public void initMaChart() {
        // Moving-average overlay: candles and buy line first, then four lines over the MA5, MA10,
        // MA20 and MA30 lists in the first four colors, then the sell line.
        mChartViewImp.delAllChildren();

        //柱状图
        mChartViewImp.insChild(candleLine);
        //买入价
       mChartViewImp.insChild(buyLine);

        //折线图
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA5List, kClolrArray[0]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA10List, kClolrArray[1]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA20List, kClolrArray[2]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA30List, kClolrArray[3]));

        //聚焦到克隆实体
        candleLine.requestFocused();
        // The extreme calculator is bound to this view, giving the max and min that the cross-hair
        // labels map between.
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));

        //卖出价
        mChartViewImp.insChild(indicatorLine);
        // Syncs the other children to the focused candle line's visible range.
        mChartViewImp.requestSyncDataWithFocused();
    }

    /**
     * 轨道图
     **/
    public void initBollChart() {
        // Band overlay from the mid, upper and lower lists in the first three colors, with candles
        // focused and the sell line added last.
        mChartViewImp.delAllChildren();
        //柱状图
       mChartViewImp.insChild(candleLine);
        //买入价
        mChartViewImp.insChild(buyLine);

        //折线图
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.midList, kClolrArray[0]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.upperList, kClolrArray[1]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.lowerList, kClolrArray[2]));

        //聚焦到克隆实体
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));

        //卖出价
        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * 迈克图
     **/
    public void initMikeChart() {
        // Six lines from the wr, mr, sr, ws, ms and ss lists in colors 0..5, with candles focused
        // and the sell line added last.
        mChartViewImp.delAllChildren();
        //柱状图
       mChartViewImp.insChild(candleLine);
        //买入价
        mChartViewImp.insChild(buyLine);
        //折线图
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.wrList, kClolrArray[0]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mrList, kClolrArray[1]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.srList, kClolrArray[2]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.wsList, kClolrArray[3]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.msList, kClolrArray[4]));
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.ssList, kClolrArray[5]));

        //聚焦到克隆实体
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));

        //卖出价
        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * BBI图
     **/
    public void initBbiChart() {
        // One line from the BBI list in color 0, with candles focused and the sell line added
        // last.
        mChartViewImp.delAllChildren();
        //柱状图
       mChartViewImp.insChild(candleLine);
        //买入价
        mChartViewImp.insChild(buyLine);
        //折线图
        mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.bbiList, kClolrArray[0]));

        //聚焦到克隆实体
        candleLine.requestFocused();
        candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));

        //卖出价
        mChartViewImp.insChild(indicatorLine);
    }

    /**
     * 成交量图
     **/
    public void initVolChart() {
        // Rebuilds the volume view with the model's histogram as focused child, then resyncs and
        // redraws the main and minute views so all stay aligned.
        mChartVolViewImp.delAllChildren();

        //柱状图
        VolumeLineView volHistogram = model.getVolHistogram();
        mChartVolViewImp.insChild(volHistogram);

        //聚焦到克隆实体
        volHistogram.requestFocused();
        volHistogram.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartVolViewImp));
        //同步所有图聚焦坐标集合
        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartMa1ViewImp.requestSyncDataWithFocused();
        mChartMa1ViewImp.invalidate();
        mChartVolViewImp.invalidate();
    }

    /**
     * MACD
     **/
    public void initMacdChart() {
        // Shows the sub view and its info row, which initNoneChart(true) hides.
        mChartSubViewImp.setVisibility(View.VISIBLE);
        ll_chartinfo_below.setVisibility(View.VISIBLE);
        mChartSubViewImp.delAllChildren();

        //柱状图
        PillarView macdHistogram = model.getMacdHistogram();
        // The histogram is the focused child, so it sets the sub view's scale; the DIFF and DEA
        // lines follow it.
        mChartSubViewImp.insChild(macdHistogram);

        //折线图
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.diffList, kClolrArray[0]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.deaList, kClolrArray[1]));
        // Marks the view as MACD type; the cross-hair label uses the split upper/lower scale when
        // the label reads "MACD".
        mChartSubViewImp.setIsMacdType(true);

        //聚焦到克隆实体
        macdHistogram.requestFocused();
        macdHistogram.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * KDJ
     **/
    public void initKdjChart() {
        // K, D and J lines in colors 0..2, with the K line focused; the MACD flag is cleared.
        mChartSubViewImp.setVisibility(View.VISIBLE);
        ll_chartinfo_below.setVisibility(View.VISIBLE);
        mChartSubViewImp.delAllChildren();

        //折线图
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.jList, kClolrArray[2]));
        mChartSubViewImp.setIsMacdType(false);


        //聚焦到克隆实体
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * RSI
     **/
    public void initRsiChart() {
        // Three RSI lines in colors 0..2, with the first focused.
        mChartSubViewImp.setVisibility(View.VISIBLE);
        ll_chartinfo_below.setVisibility(View.VISIBLE);
        mChartSubViewImp.delAllChildren();

        //折线图
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.rsi1List, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi2List, kClolrArray[1]));
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi3List, kClolrArray[2]));
        mChartSubViewImp.setIsMacdType(false);


        //聚焦到克隆实体
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * CCI
     **/
    public void initCciChart() {
        // One CCI line in color 0, focused.
        mChartSubViewImp.setVisibility(View.VISIBLE);
        ll_chartinfo_below.setVisibility(View.VISIBLE);
        mChartSubViewImp.delAllChildren();

        //折线图
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.cciList, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.setIsMacdType(false);


        //聚焦到克隆实体
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * KD
     **/
    public void initKdChart() {
        // K and D lines from the same lists as KDJ, without J.
        mChartSubViewImp.setVisibility(View.VISIBLE);
        ll_chartinfo_below.setVisibility(View.VISIBLE);
        mChartSubViewImp.delAllChildren();

        //折线图
        FoldLineView brokenLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
        mChartSubViewImp.insChild(brokenLine);
        mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
        mChartSubViewImp.setIsMacdType(false);


        //聚焦到克隆实体
        brokenLine.requestFocused();
        brokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

        mChartViewImp.requestSyncDataWithFocused();
        mChartViewImp.invalidate();
        mChartSubViewImp.invalidate();
    }

    /**
     * 不显示
     **/
    public void initNoneChart(boolean isSubChart) {
        // For the sub chart, clears and hides the view and its info row. For the main chart, keeps
        // candles with the buy and sell lines but no indicator overlay.
        if (isSubChart) {
            mChartSubViewImp.delAllChildren();
            mChartSubViewImp.setVisibility(View.GONE);
            ll_chartinfo_below.setVisibility(View.GONE);
        } else {
            mChartViewImp.delAllChildren();

            //柱状图
           mChartViewImp.insChild(candleLine);
            //买入价
            mChartViewImp.insChild(buyLine);

            //聚焦到克隆实体
            candleLine.requestFocused();
            candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));

            //卖出价
            mChartViewImp.insChild(indicatorLine);
        }
    }

    // 定时刷新K线数据，失败时最多重试20次
    public void startTimer(boolean isRetry, long startSeconds) {
        // Schedules the next K-line refresh (message 1000); pending ones are removed first, so
        // only one stays queued.
        mHandler.removeMessages(1000);
        // No timer for periods above 60 or for the time-share view.
        if (netBean.getPeriod() > 60 || netBean.isTimeShare()) return;

        if (!isRetry) {
            // A normal schedule waits startSeconds+1 seconds, e.g. 29 gives 30,000 ms, and resets
            // the stored retry count.
            mHandler.sendEmptyMessageDelayed(1000, (startSeconds + 1) * 1000);
            spUtils.put("retryTime", 0);
        } else {
            // A retry waits 800 ms and raises the stored count; retries continue while the count
            // is at most 20, then stop until the next normal schedule resets it.
            int retryTime = spUtils.getInt("retryTime", 0);
            if (retryTime <= 20) {
                mHandler.sendEmptyMessageDelayed(1000, 800);
                spUtils.put("retryTime", ++retryTime);
            }
        }
    }

    /**
     * Starts the quote loop and reloads product data each time the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The loop starts before initData; the handler skips updates while dataBean is still null.
        mHandler.sendEmptyMessage(333);
        initData();
    }

    /**
     * Dropping all messages here stops both the quote loop and the K-line timer until the next
     * onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MyLoadingView.closeProgressDialog();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels messages, writes the current types back (or netBean's names when the keys are
     * absent) and posts them with the period position for EventBus subscribers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);

        spUtils.put("chart_type", spUtils.getString("chart_type", netBean.getChartTypeName()));
        spUtils.put("chart_sub_type", spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));
        EventBus.getDefault().post(new KLineEvent(netBean.getPeriodPosition(), spUtils.getString("chart_type", netBean.getChartTypeName()),
                spUtils.getString("chart_sub_type", netBean.getChartSubTypeName())));
        // Lets the model release its API connections once the screen is gone.
        model.clearApiConnect();
    }

    /**
     * Holds the activity through a WeakReference, so queued messages do not keep a finished
     * activity in memory; a cleared reference makes handleMessage return.
     */
    private static class MyHandler extends Handler {
        WeakReference<Activity> weakReference;

        MyHandler(Activity activity) {
            weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HKLineChartActivity activity = (HKLineChartActivity) weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 1000: { // K线定时刷新
                    activity.netBean.setTimerRefresh(true);
                    // Records where the visible range ends before reloading, e.g. drawing from 150
                    // with 60 shown gives 210, so the refreshed chart keeps its scroll.
                    int point = activity.candleLine.getDrawPointIndex() + activity.candleLine.getShownPointNums();
                    activity.netBean.setChartShowEndPosition(point); // K线滚动位置
                    // Keeps a pinch zoom only when at least the minimum point count is shown.
                    if (activity.candleLine.getShownPointNums() >= activity.netBean.getMinShownPointNums()) { // 手指缩放
                        activity.netBean.setDefaultShowPointNums(activity.candleLine.getShownPointNums());
                    }
                    activity.model.symbolsChart(false);
                    break;
                }
                case 333: { // 产品报价刷新
                    if (activity.dataBean != null)
                        activity.updateProdInfo();
                    // Reposts itself every 333 ms, about three updates a second, until onPause
                    // removes all messages.
                    activity.mHandler.sendEmptyMessageDelayed(333, 333);  // 最大每秒刷新三次
                    break;
                }
            }
        }
    }
}
