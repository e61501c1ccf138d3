/*
 * Shows one trading symbol's detail screen: a header of live quote values, a collapsible block of
 * period performance percentages, and a stack of linked chart views (candle main chart, an MA1
 * line alternative, an indicator sub chart, volume and a time-share chart). Setup runs through
 * initParam, initView and initListener, and onResume then finds the symbol in
 * VFXSdkUtils.symbolList and starts a 333 ms handler loop that rewrites the header, the last
 * candle and the performance texts from dataBean. The ProductItemChartModel, built with this
 * fragment, supplies the line views that the public init*Chart methods mount. netBean and stored
 * preference keys carry period, chart types, zoom and cross-line positions between handlers. A
 * second handler message re-requests short-period candles, and EventBus KLineEvents reapply a
 * period and chart-type choice.
 */
package cn.com.nortavo.page.market.fragment.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.common.SwitchAccountDialog;
import cn.com.nortavo.common.kchart.BougieLineView;
import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.common.kchart.CrossLineView;
import cn.com.nortavo.common.kchart.FoldLineView;
import cn.com.nortavo.common.kchart.IndicatorLine;
import cn.com.nortavo.common.kchart.PillarView;
import cn.com.nortavo.common.kchart.ReferenceView;
import cn.com.nortavo.common.kchart.ViewContainer;
import cn.com.nortavo.common.kchart.VolumeLineView;
import cn.com.nortavo.common.mvpframe.common.BaseFragment;
import cn.com.nortavo.models.eventbus.event.KLineEvent;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.market.activity.HKLineChartActivity;
import cn.com.nortavo.page.market.activity.NewOrderActivity;
import cn.com.nortavo.page.market.adapter.ChartSubTypeAdapter;
import cn.com.nortavo.page.market.adapter.ChartTypeAdapter;
import cn.com.nortavo.page.market.adapter.ChartTypeRecyclerAdapter;
import cn.com.nortavo.page.market.bean.ChartTypeBean;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.bean.OptionalIntentBean;
import cn.com.nortavo.page.market.bean.ProductDetailsNetBean;
import cn.com.nortavo.page.market.klinechart.KLineDataUtils;
import cn.com.nortavo.page.market.klinechart.MyExtremeCalculator;
import cn.com.nortavo.page.market.klinechart.MyFocusedCoordinateAdapter;
import cn.com.nortavo.page.market.model.ProductItemChartModel;
import cn.com.nortavo.util.ButtonUtils;
import cn.com.nortavo.util.DateUtils;
import cn.com.nortavo.util.ParamUtils;
import cn.com.nortavo.util.VFXSdkUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * spUtils, used throughout to read and write stored preferences, and the initParam, initView and
 * initListener hooks come from BaseFragment; this class relies on initParam having created model
 * and netBean before initView touches them.
 */
public class ProductItemChartFragment extends BaseFragment {
	private TextView tvChartInfo, tvChartInfo2, tvSubChartInfo, tvSubChartInfo2;
	private ConstraintLayout clCross;
	private TextView tvCrossTime, tvCrossOpen, tvCrossHigh, tvCrossLow, tvCrossClose;
	private TextView tv_name_en, tvOpen, tvClose, tvHigh, tvLow, tv_board_sellprice, tv_board_rate, tv_board_diff,
			tvAsk, tvBid, tvSpread, tv_market_status, scale_left, scale_middle, scale_right, scale_time_left,
			scale_time_middle, scale_time_right;
	private TextView tv_performance, tv_perf_oneweek, tv_lbl_perf_oneweek, tv_perf_twoweek, tv_lbl_perf_twoweek,
			tv_perf_onemonth, tv_lbl_perf_onemonth, tv_perf_threemonth, tv_lbl_perf_threemonth, tv_perf_ytd,
			tv_lbl_perf_ytd, tv_perf_oneyear, tv_lbl_perf_oneyear;

	private RecyclerView chartTypeRecyclerView, chartTypeRecyclerView1, recycler_chart_sub;
	private ChartTypeRecyclerAdapter chartAdapter;
	private ChartTypeAdapter chartTypeAdapter;
	private ChartSubTypeAdapter chartSubTypeAdapter;
	private LinearLayoutManager layoutManager;
	private RelativeLayout rlProdMarket;
	private LinearLayout layoutBid, layoutAsk, ll_chartinfo_below, ll_per_details;
	private ImageView ivProductSearch;
	private View mContentView;
	private LinearLayout ll_chart_time_view, ll_perf_oneweek, ll_perf_twoweek, ll_perf_onemonth, ll_perf_threemonth,
			ll_perf_ytd, ll_perf_oneyear;

	/**
	 * model builds the chart line views and runs the data requests, while netBean is the mutable
	 * state record for this screen (names, digits, period position, chart type names, zoom counts
	 * and cross-line pixel positions) that every listener reads and updates.
	 */
	private ProductItemChartModel model;
	private ProductDetailsNetBean netBean;
	/**
	 * These list instances are passed to the model in initParam and then bound to the adapters in
	 * initView, so the model and the adapters share the same lists rather than copies.
	 */
	private List<ChartTypeBean> chartTypeList = new ArrayList<>();
	private List<Fragment> fragmentList = new ArrayList<>(); // 记录Fragment
	private List<String> chartNameList = new ArrayList<>();
	private List<String> subChartNameList = new ArrayList<>();

	/**
	 * Set in initViewData from VFXSdkUtils.symbolList once the symbol is found; it stays null when
	 * the symbol is missing, which is why the 333 handler message checks it before calling
	 * updateProdInfo.
	 */
	public ShareGoodsBean.DataBean dataBean;

	/**
	 * Five chart views: candle main, MA1 main, indicator sub chart, time-share and volume. Each
	 * gets its own MyFocusedCoordinateAdapter so setAdapterDigits can set the decimal places of
	 * every axis separately.
	 */
	private ChartViewImp mChartViewImp, mChartMa1ViewImp, mChartSubViewImp, mChartTimeViewImp, mChartVolViewImp;
	private MyFocusedCoordinateAdapter mainChartAdapter, mainMa1ChartAdapter, subChartAdapter, timeChartAdapter,
			volChartAdapter;
	/**
	 * candleLine, the price lines and the MA1 line are owned by this fragment once fetched from
	 * the model, and they are re-inserted into the chart views each time a chart type is rebuilt.
	 */
	private BougieLineView candleLine;
	private FoldLineView ma1BrokenLine;
	private IndicatorLine indicatorLine, buyLine, indicatorLine2, buyLine2;
	private CrossLineView crossLine, ma1CrossLine, subCrossLine, timeCrossLine, volCrossLine;
	/**
	 * Local copy of the model's candle list that the candle and price lines draw from;
	 * updateProdInfo edits its last element in place so the newest candle follows live prices
	 * without a reload.
	 */
	private List<BougieLineView.CandleLineBean> candleDataList = new ArrayList<>();

	/**
	 * Colours handed to model.getBrokenLine by index: each indicator layout uses entries from
	 * index 0 upward, so a layout with more lines than this array has entries would index past its
	 * end.
	 */
	private int[] kClolrArray = new int[]{
			-12021005, // 各指标线颜色
			-1917573,
			-5606693,
			-11682612,
			-2069322,
			-12100460,
			-16756225,
	};
	/**
	 * Tracks whether the performance details block is expanded; toggled only by taps on
	 * tv_performance.
	 */
	private boolean isOpen = false;
	/**
	 * Shared by startTimer (message 1000) and the 333 ms refresh loop started in onResume, so
	 * onPause and onDestroy clear both kinds of pending message at once.
	 */
	public MyHandler mHandler = new MyHandler(this);
	/**
	 * Upper bound on the fast retry counter kept under the "retryTime" preference; startTimer
	 * stops scheduling 800 ms retries once the stored count has passed this value.
	 */
	public static int MAX_RETRY_TIMES = 25;
	/**
	 * Read from the launching intent in initParam; nothing else in this class reads it.
	 */
	int isFrom = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the layout's root layout parameters are not applied until
		// the fragment manager attaches the returned view.
		mContentView = View.inflate(getContext(), R.layout.fragment_product_item_chart, null);
		return mContentView;
	}

	/**
	 * Reference prices for the 7, 14, 30, 90 day, year-to-date and 365 day performance figures,
	 * set by refreshPerformance; 0.0 means no reference, and updatePerformance then shows "0.00%"
	 * in grey instead of dividing by zero.
	 */
	Double day7Before = 0.0;
	Double day14Before = 0.0;
	Double day30Before = 0.0;
	Double day90Before = 0.0;
	Double dayYTDBefore = 0.0;
	Double day365Before = 0.0;

	@Override
	public void initParam() {
		super.initParam();
		// EventBus throws if the same subscriber is registered twice, so the check keeps a
		// repeated initParam call from failing; onDestroy unregisters.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// 重置重试次数
		spUtils.put("retryTime", 0);
		// netBean is rebuilt from the launching intent's English and Chinese product names;
		// getExtras() must be non-null because isFrom is read from it directly.
		netBean = new ProductDetailsNetBean();
		netBean.setNameEn(getActivity().getIntent().getStringExtra("product_name_en"));
		netBean.setNameCn(getActivity().getIntent().getStringExtra("product_name_cn"));
		isFrom = getActivity().getIntent().getExtras().getInt("isFrom");
		// The stored "season" value is an hour offset that the cross-line and time-share labels
		// subtract from each timestamp; it is only copied when the key exists, so netBean
		// otherwise keeps its own default.
		if (spUtils.contains("season")) {
			int season = spUtils.getInt("season", 0);
			netBean.setSeason(season);
		}
		// The model receives the three shared lists and netBean by reference, and
		// initChartTypeParam is called here, before initView creates any adapter over those lists.
		model = new ProductItemChartModel(this, getContext(), netBean, chartTypeList, chartNameList, subChartNameList);
		model.initChartTypeParam();
	}


	@Override
	public void initView() {
		// Looks up every header, cross-info and performance view, then builds the three horizontal
		// recycler lists and configures the chart views. findViewById on mContentView only works
		// because onCreateView has already stored it.
		super.initView();
		// 初始化自定义KlineView
		tvChartInfo = mContentView.findViewById(R.id.tv_chart_info);
		tvChartInfo2 = mContentView.findViewById(R.id.tv_chart_info2);
		tvSubChartInfo = mContentView.findViewById(R.id.tv_sub_chart_info);
		tvSubChartInfo2 = mContentView.findViewById(R.id.tv_sub_chart_info2);
		clCross = mContentView.findViewById(R.id.cl_cross);//十字线展示信息
		tvCrossTime = mContentView.findViewById(R.id.tv_cross_time);
		tvCrossOpen = mContentView.findViewById(R.id.tv_cross_open);
		tvCrossHigh = mContentView.findViewById(R.id.tv_cross_high);
		tvCrossLow = mContentView.findViewById(R.id.tv_cross_low);
		tvCrossClose = mContentView.findViewById(R.id.tv_cross_close);

		//DATA LISTENING
		tv_name_en = mContentView.findViewById(R.id.tv_name_en); //symbols name
		tv_board_sellprice = mContentView.findViewById(R.id.tv_board_sellprice);  //last price
		tv_board_rate = mContentView.findViewById(R.id.tv_board_rate);   //rate
		tv_board_diff = mContentView.findViewById(R.id.tv_board_diff);//涨跌幅度
		tv_market_status = mContentView.findViewById(R.id.tv_market_status); //显示market的状态

		tvOpen = mContentView.findViewById(R.id.tv_open);                //open price
		tvClose = mContentView.findViewById(R.id.tv_close);            //close price
		tvHigh = mContentView.findViewById(R.id.tv_high);              //high price
		tvLow = mContentView.findViewById(R.id.tv_low);                //low price;
		ll_chartinfo_below = mContentView.findViewById(R.id.ll_chartinfo_below);  //CHART info below

		tv_performance = mContentView.findViewById(R.id.tv_performance);
		ll_per_details = mContentView.findViewById(R.id.ll_per_details);
		ivProductSearch = mContentView.findViewById(R.id.ivProductSearch);


		ll_perf_oneweek = mContentView.findViewById(R.id.ll_perf_oneweek);
		tv_perf_oneweek = mContentView.findViewById(R.id.tv_perf_oneweek);
		tv_lbl_perf_oneweek = mContentView.findViewById(R.id.tv_lbl_perf_oneweek);

		ll_perf_twoweek = mContentView.findViewById(R.id.ll_perf_twoweek);
		tv_perf_twoweek = mContentView.findViewById(R.id.tv_perf_twoweek);
		tv_lbl_perf_twoweek = mContentView.findViewById(R.id.tv_lbl_perf_twoweek);

		ll_perf_onemonth = mContentView.findViewById(R.id.ll_perf_onemonth);
		tv_perf_onemonth = mContentView.findViewById(R.id.tv_perf_onemonth);
		tv_lbl_perf_onemonth = mContentView.findViewById(R.id.tv_lbl_perf_onemonth);

		ll_perf_threemonth = mContentView.findViewById(R.id.ll_perf_threemonth);
		tv_perf_threemonth = mContentView.findViewById(R.id.tv_perf_threemonth);
		tv_lbl_perf_threemonth = mContentView.findViewById(R.id.tv_lbl_perf_threemonth);

		ll_perf_ytd = mContentView.findViewById(R.id.ll_perf_ytd);
		tv_perf_ytd = mContentView.findViewById(R.id.tv_perf_ytd);
		tv_lbl_perf_ytd = mContentView.findViewById(R.id.tv_lbl_perf_ytd);

		ll_perf_oneyear = mContentView.findViewById(R.id.ll_perf_oneyear);
		tv_perf_oneyear = mContentView.findViewById(R.id.tv_perf_oneyear);
		tv_lbl_perf_oneyear = mContentView.findViewById(R.id.tv_lbl_perf_oneyear);

		chartTypeRecyclerView = mContentView.findViewById(R.id.recycler_chart_type);
		// layoutManager is reassigned three times below; each RecyclerView keeps the instance it
		// was given, so only the field's final value refers to the sub-type list's manager.
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		chartTypeRecyclerView.setLayoutManager(layoutManager);
		chartAdapter = new ChartTypeRecyclerAdapter(getContext(), chartTypeList);
		chartTypeRecyclerView.setAdapter(chartAdapter);
		// Called after chartAdapter exists but before chartTypeAdapter is built, so the main chart
		// name list is in its updated state when the second adapter is constructed over
		// chartNameList.
		model.updateChartNames();

		//RECYCLERVIEW 主图指标展示
		chartTypeRecyclerView1 = mContentView.findViewById(R.id.recycler_chart_type_1);
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		chartTypeRecyclerView1.setLayoutManager(layoutManager);
		// The stored "chart_type" wins over netBean's default name, so the highlighted main
		// indicator survives across screens; every other read of chart types in this class uses
		// the same key with the same fallback.
		chartTypeAdapter = new ChartTypeAdapter(getContext(), spUtils.getString("chart_type", netBean.getChartTypeName()), chartNameList);
		chartTypeRecyclerView1.setAdapter(chartTypeAdapter);

		//RECYCLERVIEW 副图展示
		recycler_chart_sub = mContentView.findViewById(R.id.recycler_chart_sub);
		layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recycler_chart_sub.setLayoutManager(layoutManager);
		// Same pattern for the sub chart, under the "chart_sub_type" key; the value may be
		// "NONESUB" because the sub-type listeners store that instead of "NONE".
		chartSubTypeAdapter = new ChartSubTypeAdapter(getContext(), spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()), subChartNameList);
		recycler_chart_sub.setAdapter(chartSubTypeAdapter);

		mChartViewImp = mContentView.findViewById(R.id.chartview);
		mChartMa1ViewImp = mContentView.findViewById(R.id.chart_ma1_view);
		mChartSubViewImp = mContentView.findViewById(R.id.chart_sub_view);
		mChartTimeViewImp = mContentView.findViewById(R.id.chart_time_view);
		mChartVolViewImp = mContentView.findViewById(R.id.chart_vol_view);

		scale_left = mContentView.findViewById(R.id.scale_left);      //time scale
		scale_middle = mContentView.findViewById(R.id.scale_middle);
		scale_right = mContentView.findViewById(R.id.scale_right);
		scale_time_left = mContentView.findViewById(R.id.scale_time_left);
		scale_time_middle = mContentView.findViewById(R.id.scale_time_middle);
		scale_time_right = mContentView.findViewById(R.id.scale_time_right);
		ll_chart_time_view = mContentView.findViewById(R.id.ll_chart_time_view);

		// Both steps read the chart view fields assigned just above and return early if the
		// fragment is not attached; the cross lines are taken from the views here so their
		// listeners exist before any touch reaches a chart.
		initCrossLine();
		initChartView();
		// getIndicatorLine and getBuyLine are each called twice; the second results go only into
		// the MA1 chart (initMa1Chart) while the first go into the candle chart, and every later
		// data or visibility update is applied to both fields.
		candleLine = model.getCandleLine();
		indicatorLine = model.getIndicatorLine();
		indicatorLine2 = model.getIndicatorLine();
		buyLine = model.getBuyLine();
		buyLine2 = model.getBuyLine();

		rlProdMarket = mContentView.findViewById(R.id.rl_prod_market);    // product top show market
		tvBid = mContentView.findViewById(R.id.tv_bid);                  //bid price
		tvAsk = mContentView.findViewById(R.id.tv_ask);                  //ask price
		layoutBid = mContentView.findViewById(R.id.layoutBid);            //bid background
		layoutAsk = mContentView.findViewById(R.id.layoutAsk);            //ask background
		tvSpread = mContentView.findViewById(R.id.tv_spread);            //spread
	}

	public void initViewData() {
		// Resolves the symbol by exact English-name match in the shared list and, when found,
		// fills the header, requests performance data, restores the saved period and syncs the
		// three selector lists. onResume calls this on every resume, so the period is re-applied
		// each time.
		List<ShareGoodsBean.DataBean> symbolList = VFXSdkUtils.symbolList;
		// -1 is the not-found sentinel; the loop overwrites it with the first matching index and
		// stops.
		netBean.setDataPosition(-1);
		for (int i = 0; i < symbolList.size(); i++) {
			if (symbolList.get(i).getNameEn().equals(netBean.getNameEn())) {
				netBean.setDataPosition(i);
				break;
			}
		}
		// Without a matching symbol there is no dataBean to show, so the hosting activity is
		// closed and the guarded block below is skipped.
		if (netBean.getDataPosition() == -1) {
			//没找到产品，退回上一页，防止空对象问题
			getActivity().finish();
		}
		if (netBean.getDataPosition() != -1 && netBean.getDataPosition() < symbolList.size()) {
			dataBean = symbolList.get(netBean.getDataPosition());
			// The model gets the same dataBean object, so both sides see the same quote fields.
			model.ShareGoodsDataBean = dataBean;

			netBean.setDigits(dataBean.getDigits());//update digits
			initMarketViewData();//head data market

			// A false timer-refresh flag marks the coming loads as user or resume driven rather
			// than the polling reload, which sets it true in message 1000.
			netBean.setTimerRefresh(false);
			model.symbolsPerformanceChart(true);

			// Position 4 is the default period index when nothing has been chosen yet;
			// switchChartPeriod runs before netBean.setLastPosition, so the model starts loading
			// with netBean still holding its previous position.
			int lastPosition = spUtils.getInt("selectPosition", 4);
			model.switchChartPeriod(lastPosition);
			//更新设置的字段
			netBean.setLastPosition(lastPosition);
			currentPosition = netBean.getLastPosition();
			for (int i = 0; i < chartTypeList.size(); i++) {
				chartTypeList.get(i).setSelected(lastPosition == i);            // 更新选择
			}

			// Keeps the chosen period roughly in view in the horizontal period list: positions 0
			// to 3 scroll to the start, 4 to 6 scroll to three items earlier (5 scrolls to 2), and
			// anything above 6 scrolls to the item itself.
			if (lastPosition <= 6) {
				if (lastPosition <= 3) {
					chartTypeRecyclerView.scrollToPosition(0);
				} else {
					chartTypeRecyclerView.scrollToPosition(lastPosition - 3);
				}
			} else {
				chartTypeRecyclerView.scrollToPosition(lastPosition);
			}

			// Refreshes all three selectors because the selected flags in chartTypeList and the
			// restored type names may both have changed.
			chartAdapter.notifyDataSetChanged();  //周期、主图类型、副图类型选择更新
			chartTypeAdapter.notifyDataSetChanged();
			chartSubTypeAdapter.notifyDataSetChanged();
			// The time scale row under the time-share chart is shown only for period position 0;
			// INVISIBLE rather than GONE keeps its space in the layout.
			ll_chart_time_view.setVisibility(lastPosition == 0 ? View.VISIBLE : View.INVISIBLE);
		}
	}

	/**
	 * Period list tap: marks only the tapped item selected, keeps the current zoom as the default
	 * point count, stores the position under "selectPosition" and asks the model to load that
	 * period.
	 */
	ChartTypeRecyclerAdapter.OnItemClickListener onItemClickListener = new ChartTypeRecyclerAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(int position) {
			netBean.setTimerRefresh(false);
			// Tapping the already selected period is ignored, so no reload or scroll reset
			// happens; the timer flag is still cleared first.
			if (position == netBean.getLastPosition()) return;
			netBean.setLastPosition(position);
			currentPosition = netBean.getLastPosition();
			for (int i = 0; i < chartTypeList.size(); i++) {
				chartTypeList.get(i).setSelected(position == i);            // 更新选择
			}
			chartAdapter.notifyDataSetChanged();
			ll_chart_time_view.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
			// The current visible candle count becomes the default for the next load only when it
			// is at least the configured minimum, so a chart squeezed below the minimum does not
			// carry that tiny count into the new period.
			if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
				netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
			}

			// Stored before the model switches, so initViewData restores this position on the next
			// resume.
			spUtils.put("selectPosition", position);
			model.switchChartPeriod(position);
		}
	};


	ChartTypeAdapter.OnItemClickLitener chartTypeAdapterOnItemClickLister = new ChartTypeAdapter.OnItemClickLitener() {
		@Override
		public void onItemClick(View view, String typeName) {
			// Main indicator tap: saves zoom, records the name in netBean and "chart_type", and
			// switches with isChartSubType false so the model treats the name as a main-chart
			// type.
			if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
				netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
			}
			netBean.setChartTypeName(typeName);
			spUtils.put("chart_type", typeName);
			model.isChartSubType = false;
			model.switchChartType(typeName);
		}
	};


	ChartSubTypeAdapter.OnItemClickLitener chartSubTypeAdapterListener = new ChartSubTypeAdapter.OnItemClickLitener() {
		@Override
		public void onItemClick(View view, String typeName) {
			// Sub indicator tap follows the same steps with isChartSubType true.
			if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
				netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
			}
			// "NONE" is rewritten to "NONESUB" before it is stored or switched, so the name used
			// for a hidden sub chart is kept distinct from the main list's "NONE".
			if (typeName.equals("NONE")) {
				typeName = "NONESUB";
			}
			netBean.setChartSubTypeName(typeName);
			spUtils.put("chart_sub_type", typeName);
			model.isChartSubType = true;
			model.switchChartType(typeName);
		}
	};


	@Override
	public void initListener() {
		super.initListener();
		// The four click targets route to onClick below; the three adapter listeners are the
		// fields defined above.
		tv_performance.setOnClickListener(this);
		layoutBid.setOnClickListener(this);
		layoutAsk.setOnClickListener(this);
		ivProductSearch.setOnClickListener(this);
		chartAdapter.setOnItemClickListener(onItemClickListener);
		chartTypeAdapter.setOnItemClickLitener(chartTypeAdapterOnItemClickLister);
		chartSubTypeAdapter.setOnItemClickLitener(chartSubTypeAdapterListener);

		mChartViewImp.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//Disallow the touch request for parent scroll on touch of child view
				v.getParent().requestDisallowInterceptTouchEvent(true);
				// requestDisallowInterceptTouchEvent stops the scrolling parent from taking over
				// the gesture. On ACTION_DOWN every follow link among the four charts is dropped
				// and the other three are made to follow the touched main chart, so a pan or zoom
				// started here drives all of them.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					clearAllFollowed();
					mChartSubViewImp.followTouch(mChartViewImp);
					mChartVolViewImp.followTouch2(mChartViewImp);
					mChartMa1ViewImp.followTouch3(mChartViewImp);
					KLineDataUtils.startCrossView = "Main";

				}
				// Returning false leaves the event to the chart view's own touch handling; this
				// listener only rewires the follow links and the start marker.
				return false;
			}
		});

		mChartMa1ViewImp.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//Disallow the touch request for parent scroll on touch of child view
				v.getParent().requestDisallowInterceptTouchEvent(true);
				// Same re-linking when a gesture starts on the MA1 chart; startCrossView is set to
				// "Main" here as well, so KLineDataUtils sees both main chart variants as one
				// origin.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					clearAllFollowed();
					mChartSubViewImp.followTouch(mChartMa1ViewImp);
					mChartVolViewImp.followTouch2(mChartMa1ViewImp);
					mChartViewImp.followTouch3(mChartMa1ViewImp);
					KLineDataUtils.startCrossView = "Main";
				}
				return false;
			}
		});

		mChartSubViewImp.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//Disallow the touch request for parent scroll on touch of child view
				v.getParent().requestDisallowInterceptTouchEvent(true);
				// Gestures starting on the indicator sub chart make the main, MA1 and volume
				// charts follow it and mark "Sub" as the origin.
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

		mChartVolViewImp.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//Disallow the touch request for parent scroll on touch of child view
				v.getParent().requestDisallowInterceptTouchEvent(true);
				// Gestures starting on the volume chart make the other three follow it and mark
				// "Vol" as the origin.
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

		mChartSubViewImp.setOnChartViewClickListener(new ChartViewImp.OnChartViewClickListener() {
			@Override
			public void onClick(View v, ViewContainer container) {
				// Tapping the sub chart cycles its indicator by steps of two through
				// model.subChartNames: a position of 4 or more wraps to 0, otherwise 2 is added,
				// so 0 goes to 2, 1 to 3, 2 to 4 and 4 back to 0.
				int position = 0;
				if (netBean.getSubChartPosition() >= 4) {
					position = 0;
				} else {
					position = netBean.getSubChartPosition() + 2;
				}
				netBean.setChartSubTypeName(model.subChartNames[position]);
				if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
					netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
				}

				model.isChartSubType = true;
				// The array entry itself is replaced, so after the first pass that slot reads
				// "NONESUB" on every later cycle and the stored preference matches what the
				// sub-type listener would store.
				if (model.subChartNames[position].equals("NONE")) {
					model.subChartNames[position] = "NONESUB";
				}
				spUtils.put("chart_sub_type", model.subChartNames[position]);
				model.switchChartType(model.subChartNames[position]);
				// The sub-type selector is re-highlighted with the name saved in netBean, keeping
				// the list in step with a tap made on the chart rather than on the list.
				chartSubTypeAdapter.refreshData(netBean.getChartSubTypeName());
			}
		});

		mChartViewImp.setOnChartViewClickListener(new ChartViewImp.OnChartViewClickListener() {
			@Override
			public void onClick(View v, ViewContainer container) {
				// 跳转到横屏显示模式
				Intent intent = new Intent(getContext(), HKLineChartActivity.class);
				// Tapping the main chart opens the landscape chart screen with everything it needs
				// to rebuild the same view: names, chart types (stored preference first, netBean
				// fallback), period and its list position, digits, sub chart position and the
				// season offset.
				intent.putExtra("product_name_en", netBean.getNameEn());
				intent.putExtra("product_name_cn", netBean.getNameCn());
				intent.putExtra("chart_type_name", spUtils.getString("chart_type", netBean.getChartTypeName()));
				intent.putExtra("chart_sub_type_name", spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));
				intent.putExtra("chart_period", netBean.getPeriod());
				intent.putExtra("chart_period_position", netBean.getLastPosition());
				intent.putExtra("chart_digits", netBean.getDigits());
				intent.putExtra("chart_sub_position", netBean.getSubChartPosition());
				intent.putExtra("chart_season", netBean.getSeason());
				intent.putExtra("rotate", false);
				startActivity(intent);
			}
		});

		mChartMa1ViewImp.setOnChartViewClickListener(new ChartViewImp.OnChartViewClickListener() {
			@Override
			public void onClick(View v, ViewContainer container) {
				// 跳转到横屏显示模式
				Intent intent = new Intent(getContext(), HKLineChartActivity.class);
				// Identical extras to the main chart handler, so tapping the MA1 chart opens the
				// same landscape view.
				intent.putExtra("product_name_en", netBean.getNameEn());
				intent.putExtra("product_name_cn", netBean.getNameCn());
				intent.putExtra("chart_type_name", spUtils.getString("chart_type", netBean.getChartTypeName()));
				intent.putExtra("chart_sub_type_name", spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));
				intent.putExtra("chart_period", netBean.getPeriod());
				intent.putExtra("chart_period_position", netBean.getLastPosition());
				intent.putExtra("chart_digits", netBean.getDigits());
				intent.putExtra("chart_sub_position", netBean.getSubChartPosition());
				intent.putExtra("chart_season", netBean.getSeason());
				intent.putExtra("rotate", false);
				startActivity(intent);
			}
		});

		mChartTimeViewImp.setOnChartViewClickListener(new ChartViewImp.OnChartViewClickListener() {
			@Override
			public void onClick(View v, ViewContainer container) {
				// 跳转到横屏显示模式
				Intent intent = new Intent(getContext(), HKLineChartActivity.class);
				// The time-share chart opens the landscape screen with the same extras as the
				// other two handlers.
				intent.putExtra("product_name_en", netBean.getNameEn());
				intent.putExtra("product_name_cn", netBean.getNameCn());
				intent.putExtra("chart_type_name", spUtils.getString("chart_type", netBean.getChartTypeName()));
				intent.putExtra("chart_sub_type_name", spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));
				intent.putExtra("chart_period", netBean.getPeriod());
				intent.putExtra("chart_period_position", netBean.getLastPosition());
				intent.putExtra("chart_digits", netBean.getDigits());
				intent.putExtra("chart_sub_position", netBean.getSubChartPosition());
				intent.putExtra("chart_season", netBean.getSeason());
				intent.putExtra("rotate", false);
				startActivity(intent);
			}
		});
	}

	/**
	 * 停止各种蜡烛图的跟随
	 */
	private void clearAllFollowed() {
		// Drops every follow link among the main, MA1, sub and volume charts in both directions,
		// twelve calls in all; the touch handlers call it first so links from an earlier gesture
		// cannot combine with the new ones.
		mChartViewImp.loseFollow(mChartSubViewImp);
		mChartViewImp.loseFollow(mChartVolViewImp);
		mChartViewImp.loseFollow(mChartMa1ViewImp);

		mChartMa1ViewImp.loseFollow(mChartViewImp);
		mChartMa1ViewImp.loseFollow(mChartSubViewImp);
		mChartMa1ViewImp.loseFollow(mChartVolViewImp);

		mChartSubViewImp.loseFollow(mChartViewImp);
		mChartSubViewImp.loseFollow(mChartMa1ViewImp);
		mChartSubViewImp.loseFollow(mChartVolViewImp);

		mChartVolViewImp.loseFollow(mChartViewImp);
		mChartVolViewImp.loseFollow(mChartMa1ViewImp);
		mChartVolViewImp.loseFollow(mChartSubViewImp);
	}

	private void initChartView() {
		// Needs an attached fragment because getContext() and getResources() are used for colours
		// and dimensions below.
		if (!isAdded()) return;
		mChartViewImp.setCoordinateBackground(getContext().getColor(R.color.transparent));
		mChartMa1ViewImp.setCoordinateBackground(getContext().getColor(R.color.transparent));
		mChartSubViewImp.setCoordinateBackground(getContext().getColor(R.color.transparent));
		mChartVolViewImp.setCoordinateBackground(getContext().getColor(R.color.transparent));
		mChartTimeViewImp.setCoordinateBackground(getContext().getColor(R.color.transparent));

		// 分时图
		mChartTimeViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
		mChartTimeViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1f));                      // 虚线
		mChartTimeViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);               //左侧坐标系刻度值在虚线上
		mChartTimeViewImp.setCoordinateLineColor(0xff989898);                // 坐标虚线颜色
		mChartTimeViewImp.setCoordinateTextColor(0xff989898);                // 坐标值颜色
		mChartTimeViewImp.setCoordinateLatitudeNum(7);                  // 纬线数量
		mChartTimeViewImp.setCoordinateLongitudeNum(3);      // 经线数量
		timeChartAdapter = new MyFocusedCoordinateAdapter();
		mChartTimeViewImp.setCoordinateScaleAdapter(timeChartAdapter);          //坐标系刻度值适配器
		mChartTimeViewImp.setXScaleAdapter(timeScaleXAdapter);          //x坐标系刻度值适配器
		mChartTimeViewImp.isTimeShareView(true);                    //左侧坐标系显示方式 true 分时展示
		mChartTimeViewImp.invalidate();

		// 主图
		mChartViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
		mChartViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1f));
		mChartViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
		mChartViewImp.setCoordinateLineColor(0xff989898);
		mChartViewImp.setCoordinateTextColor(0xff989898);
		mChartViewImp.setCoordinateLatitudeNum(5);
		mChartViewImp.setCoordinateLongitudeNum(3);
		mainChartAdapter = new MyFocusedCoordinateAdapter();
		mChartViewImp.setCoordinateScaleAdapter(mainChartAdapter);
		mChartViewImp.setXScaleAdapter(scaleXAdapter);  //设置底部日期显示规则
		mChartViewImp.isTimeShareView(false);
		mChartViewImp.invalidate();

		// mA1 主图
		mChartMa1ViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
		mChartMa1ViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1f));
		mChartMa1ViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
		mChartMa1ViewImp.setCoordinateLineColor(0xff989898);
		mChartMa1ViewImp.setCoordinateTextColor(0xff989898);
		mChartMa1ViewImp.setCoordinateLatitudeNum(5);
		mChartMa1ViewImp.setCoordinateLongitudeNum(0);
		mainMa1ChartAdapter = new MyFocusedCoordinateAdapter();
		mChartMa1ViewImp.setCoordinateScaleAdapter(mainMa1ChartAdapter);
		mChartMa1ViewImp.isTimeShareView(false);
		mChartMa1ViewImp.invalidate();

		// 副图
		mChartSubViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
		mChartSubViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1f));
		mChartSubViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
		mChartSubViewImp.setCoordinateLineColor(0xff989898);
		mChartSubViewImp.setCoordinateTextColor(0xff989898);
		mChartSubViewImp.setCoordinateLatitudeNum(3);
		subChartAdapter = new MyFocusedCoordinateAdapter();
		mChartSubViewImp.setCoordinateScaleAdapter(subChartAdapter);
		mChartSubViewImp.setCoordinateBottomTextSize(5f);
		mChartSubViewImp.isTimeShareView(false);
		mChartSubViewImp.invalidate();

		// 成交量
		mChartVolViewImp.setMarginLeft((int) getResources().getDimension(R.dimen.dp_7));
		mChartVolViewImp.setCoordinateLineEffect(new DashPathEffect(new float[]{3, 3, 3, 3}, 1f));
		mChartVolViewImp.setCoordinateTextGravity(ReferenceView.TextGravity.VERTICAL_CENTER_LINE);
		mChartVolViewImp.setCoordinateLineColor(0xff989898);
		mChartVolViewImp.setCoordinateTextColor(0xff989898);
		mChartVolViewImp.setCoordinateLatitudeNum(0);
		volChartAdapter = new MyFocusedCoordinateAdapter();
		mChartVolViewImp.setCoordinateScaleAdapter(volChartAdapter);
		mChartVolViewImp.setCoordinateBottomTextSize(5f);
		mChartVolViewImp.isTimeShareView(false);
		mChartVolViewImp.invalidate();
	}

	private void initCrossLine() {
		if (!isAdded()) return;
		// 十字线及其周边实现
		crossLine = mChartViewImp.getCrossLine();                                                 // 获取默认交叉线
		// All five cross lines share one line, text and background colour;
		// setLatitudeFollowData(false) is set on each so the horizontal line stays where the
		// finger is instead of snapping to a data value, which the Y-scale callbacks below depend
		// on.
		crossLine.setLineColor(getResources().getColor(R.color.blue_031f45));                                   //交叉十字线颜色
		crossLine.setTextColor(getResources().getColor(R.color.blue_031f45));
		crossLine.setTextBackgroundColor(getResources().getColor(R.color.blue_daf1f0));
		crossLine.setLatitudeFollowData(false);

		ma1CrossLine = mChartMa1ViewImp.getCrossLine();
		ma1CrossLine.setLineColor(getResources().getColor(R.color.blue_031f45));
		ma1CrossLine.setTextColor(getResources().getColor(R.color.blue_031f45));
		ma1CrossLine.setTextBackgroundColor(getResources().getColor(R.color.blue_daf1f0));
		ma1CrossLine.setLatitudeFollowData(false);

		subCrossLine = mChartSubViewImp.getCrossLine();
		subCrossLine.setLineColor(getResources().getColor(R.color.blue_031f45));
		subCrossLine.setTextColor(getResources().getColor(R.color.blue_031f45));
		subCrossLine.setTextBackgroundColor(getResources().getColor(R.color.blue_daf1f0));
		subCrossLine.setLatitudeFollowData(false);

		timeCrossLine = mChartTimeViewImp.getCrossLine();
		timeCrossLine.setLineColor(getResources().getColor(R.color.blue_031f45));
		timeCrossLine.setTextColor(getResources().getColor(R.color.blue_031f45));
		timeCrossLine.setTextBackgroundColor(getResources().getColor(R.color.blue_daf1f0));
		timeCrossLine.setLatitudeFollowData(false);

		volCrossLine = mChartVolViewImp.getCrossLine();
		volCrossLine.setLineColor(getResources().getColor(R.color.blue_031f45));
		volCrossLine.setTextColor(getResources().getColor(R.color.blue_031f45));
		volCrossLine.setTextBackgroundColor(getResources().getColor(R.color.blue_daf1f0));
		volCrossLine.setLatitudeFollowData(false);

		crossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {              // 十字线移动时 监听器
			@Override
			public void onCrossLineMove(int startPosition, int focusedPosition, PointF centerPixelFix, PointF leftTopPixelFix) {
				// Any move on the main cross line records the absolute focused index (start +
				// focused), stores the pixel Y, refreshes the OHLC panel and chart heights, shows
				// the info panels and rewrites the indicator texts. The same index doubles as the
				// new chart show end position.
				netBean.setChartShowEndPosition(startPosition + focusedPosition);
				netBean.setCrossLineY((int) centerPixelFix.y);
				netBean.setCurrenMoveIndex(startPosition + focusedPosition);
				setTopCrossText(startPosition, focusedPosition);
				setViewHeight();
				clCross.setVisibility(View.VISIBLE);
				tvChartInfo2.setVisibility(View.VISIBLE);
				tvSubChartInfo2.setVisibility(View.VISIBLE);
				initChartText();

			}

			@Override
			public void onCrossLineDismiss() {
				// Hiding the cross panel restores the normal header; INVISIBLE keeps the second
				// info lines' space so the layout does not jump.
				clCross.setVisibility(View.GONE);
				tvChartInfo2.setVisibility(View.INVISIBLE);
				tvSubChartInfo2.setVisibility(View.INVISIBLE);
			}

			@Override
			public String onCrossIndicateYScale(int startPosition, int focusedPosition, int latitudeCount, float upperYScale, float lowerYScale) {
				// Converts the stored finger Y to a price by straight-line interpolation: Y 0
				// gives lowerYScale and Y equal to the coordinate height gives upperYScale. With
				// height 200, lowerYScale 2.0, upperYScale 1.0 and crossY 50:
				// (2.0-1.0)/200*150+1.0 = 1.75, formatted to netBean's digits.
				int crossY = netBean.getCrossLineY();
				float height = mChartViewImp.getCoordinateHeight();
				float value = (lowerYScale - upperYScale) / height * (height - (crossY)) + upperYScale;
				return ParamUtils.format(value, netBean.getDigits(), false);
			}

			@Override
			public String onCrossIndicateXScale(int startPosition, int focusedPosition, int longitudeCount) {
				// null means no custom x label; the cross panel above carries the time instead.
				return null;
			}
		});

		ma1CrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
			@Override
			public void onCrossLineMove(int startPosition, int focusedPosition, PointF centerPixelFix, PointF leftTopPixelFix) {
				// The MA1 cross line mirrors the main one and writes the same crossLineY field;
				// its Y-scale callback uses the MA1 view's own coordinate height.
				netBean.setChartShowEndPosition(startPosition + focusedPosition);
				netBean.setCrossLineY((int) centerPixelFix.y);
				netBean.setCurrenMoveIndex(startPosition + focusedPosition);
				setTopCrossText(startPosition, focusedPosition);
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
			public String onCrossIndicateYScale(int startPosition, int focusedPosition, int latitudeCount, float upperYScale, float lowerYScale) {
				int crossY = netBean.getCrossLineY();
				float height = mChartMa1ViewImp.getCoordinateHeight();
				float value = (lowerYScale - upperYScale) / height * (height - (crossY)) + upperYScale;
				return ParamUtils.format(value, netBean.getDigits(), false);
			}

			@Override
			public String onCrossIndicateXScale(int startPosition, int focusedPosition, int longitudeCount) {
				return null;
			}
		});

		volCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
			@Override
			public void onCrossLineMove(int startPosition, int focusedPosition, PointF centerPixelFix, PointF leftTopPixelFix) {
				// Volume cross moves store Y in a separate volume field so the price charts' Y is
				// not overwritten.
				netBean.setChartShowEndPosition(startPosition + focusedPosition);
				netBean.setVolCrossLineY((int) centerPixelFix.y);
				netBean.setCurrenMoveIndex(startPosition + focusedPosition);
				setTopCrossText(startPosition, focusedPosition);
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
			public String onCrossIndicateYScale(int startPosition, int focusedPosition, int latitudeCount, float upperYScale, float lowerYScale) {
				// Volume is scaled from zero at the chart bottom: value =
				// lowerYScale/height*(height-crossY). With height 100, lowerYScale 5000 and crossY
				// 25 this gives 3750; a finger below the chart (crossY > height) shows 0. Volume
				// is formatted with no decimals.
				int crossY = netBean.getVolCrossLineY();
				float height = mChartVolViewImp.getCoordinateHeight();
				float value = (lowerYScale - 0F) / height * (height - (crossY));
				if (crossY > height) { //防止超过图底
					value = 0F;
				}
				return ParamUtils.format(value, 0, false);
			}

			@Override
			public String onCrossIndicateXScale(int startPosition, int focusedPosition, int longitudeCount) {
				return null;
			}
		});

		subCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
			@Override
			public void onCrossLineMove(int startPosition, int focusedPosition, PointF centerPixelFix, PointF leftTopPixelFix) {
				// Sub chart cross moves store Y in their own field and otherwise match the main
				// chart handler.
				netBean.setChartShowEndPosition(startPosition + focusedPosition);
				netBean.setSubCrossLineY((int) centerPixelFix.y);
				netBean.setCurrenMoveIndex(startPosition + focusedPosition);
				setTopCrossText(startPosition, focusedPosition);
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
			public String onCrossIndicateYScale(int startPosition, int focusedPosition, int latitudeCount, float upperYScale, float lowerYScale) {
				// The default mapping is the same interpolation as the main chart; the local
				// called width actually holds half of the coordinate height and is used only in
				// the MACD branch.
				int crossY = netBean.getSubCrossLineY();
				float height = mChartSubViewImp.getCoordinateHeight();
				float width = mChartSubViewImp.getCoordinateHeight() / 2;
				float value = (lowerYScale - upperYScale) / height * (height - (crossY)) + upperYScale;
				// MACD情况以中线为界分上下两部分计算
				if (spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()).equals("MACD")) {
					// For MACD the chart is split at half height. Upper half: value =
					// lowerYScale/half*(half-crossY); with height 200, half 100, lowerYScale 0.5
					// and crossY 40 this gives 0.3. Lower half: value =
					// (0-upperYScale)/lowerHeight*(lowerHeight-crossY), where crossY is still
					// measured from the top; with upperYScale -0.4 and crossY 150 this gives
					// 0.4/100*(-50) = -0.2.
					if (crossY <= width) {
						value = (lowerYScale - 0F) / width * (width - (crossY));
					} else {
						float lowerHeight = height - width;
						value = (0F - upperYScale) / lowerHeight * (lowerHeight - (crossY));
					}
				}
				return ParamUtils.format(value, netBean.getDigits(), false);
			}

			@Override
			public String onCrossIndicateXScale(int startPosition, int focusedPosition, int longitudeCount) {
				return null;
			}
		});

		timeCrossLine.setOnCrossLineMoveListener(new CrossLineView.OnCrossLineMoveListener() {
			@Override
			public void onCrossLineMove(int startPosition, int focusedPosition, PointF centerPixelFix, PointF leftTopPixelFix) {
				// The time-share cross line only stores its Y; it does not drive the OHLC panel or
				// the info texts, and dismissing it changes nothing.
				netBean.setTimeCrossLineY((int) centerPixelFix.y);
			}

			@Override
			public void onCrossLineDismiss() {
			}

			@Override
			public String onCrossIndicateYScale(int startPosition, int focusedPosition, int latitudeCount, float upperYScale, float lowerYScale) {
				// Same linear Y-to-price mapping as the main chart, using the time-share view's
				// height and the stored time-share Y.
				int crossY = netBean.getTimeCrossLineY();
				float height = mChartTimeViewImp.getCoordinateHeight();
				float value = (lowerYScale - upperYScale) / height * (height - (crossY)) + upperYScale;
				return ParamUtils.format(value, netBean.getDigits(), false);
			}

			@Override
			public String onCrossIndicateXScale(int startPosition, int focusedPosition, int longitudeCount) {
				// The timestamp string is in seconds; it is multiplied by 1000 and the season
				// offset in hours is subtracted as milliseconds. Timestamp "36000" with season 2
				// gives 36,000,000 - 7,200,000 = 28,800,000 ms, formatted as yyyy/MM/dd HH:mm. The
				// index must be inside KLineDataUtils.timeShareDateList or get() throws.
				String value = DateUtils.formatDateTime(Long.parseLong(KLineDataUtils.timeShareDateList.get(startPosition + focusedPosition)) * 1000 - netBean.getSeason() * 60 * 60 * 1000, "yyyy/MM/dd HH:mm");
				return value;
			}
		});
	}

	// 十字线内容显示
	private void setTopCrossText(int startPosition, int focusedPosition) {
		// Fills the cross panel from KLineDataUtils.mainList at the absolute index start + focused
		// (start 120, focused 15 reads element 135), so mainList must line up index for index with
		// what the chart is drawing.
		List<KChartBean.ObjBean.DataBean.ListBean> dataList = KLineDataUtils.mainList;
		KChartBean.ObjBean.DataBean.ListBean bean = dataList.get(startPosition + focusedPosition);

		// Same seconds-to-milliseconds conversion and season-hour subtraction as the time-share X
		// label, so both cross displays show the same clock.
		String value = DateUtils.formatDateTime(Long.parseLong(KLineDataUtils.mainList.get(startPosition + focusedPosition).getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000, "yyyy/MM/dd HH:mm");

		float open = bean.getOpen();
		float high = bean.getHigh();
		float low = bean.getLow();
		float close = bean.getClose();
		String openValue = ParamUtils.format(open, netBean.getDigits(), false);
		String highValue = ParamUtils.format(high, netBean.getDigits(), false);
		String lowValue = ParamUtils.format(low, netBean.getDigits(), false);
		String closeValue = ParamUtils.format(close, netBean.getDigits(), false);

		setCrossText(value, openValue, highValue, lowValue, closeValue);
	}

	/**
	 * Shared by the cross-line handlers and the live update in updateProdInfo, so both paths write
	 * the panel in the same order.
	 */
	private void setCrossText(String value, String openValue, String highValue, String lowValue, String closeValue) {
		tvCrossTime.setText(value);
		tvCrossOpen.setText(openValue);
		tvCrossHigh.setText(highValue);
		tvCrossLow.setText(lowValue);
		tvCrossClose.setText(closeValue);
	}

	private void setViewHeight() {
		// Publishes the current drawn heights of the main, volume and sub charts and the pixel gap
		// from the volume chart's bottom to the sub chart's top into KLineDataUtils' static
		// fields; it runs on each cross move so the values match the current layout.
		KLineDataUtils.mainChartHeight = mChartViewImp.getCoordinateHeight();
		KLineDataUtils.volChartHeight = mChartVolViewImp.getCoordinateHeight();
		KLineDataUtils.subChartHeight = mChartSubViewImp.getCoordinateHeight();
		KLineDataUtils.gapY = mChartSubViewImp.getTop() - mChartVolViewImp.getBottom();
	}


	public void initChartViewImpData() {
		// Copies the model's candles into the local list and points the candle and four price
		// lines at it, with the price lines keeping netBean's digits. The visibility of
		// indicatorLine and buyLine is restored from the stored price-line switches; the second
		// pair's visibility is not touched here.
		if (!isAdded()) return;
		candleDataList.clear();
		candleDataList.addAll(model.getCandleDataList());
		candleLine.setDataList(candleDataList);
		indicatorLine.setKeepNums(netBean.getDigits());
		indicatorLine.setDataList(candleDataList);              //卖价格
		indicatorLine2.setKeepNums(netBean.getDigits());
		indicatorLine2.setDataList(candleDataList);              //卖价格
		buyLine.setKeepNums(netBean.getDigits());
		buyLine.setDataList(candleDataList);              //买价格
		buyLine2.setKeepNums(netBean.getDigits());
		buyLine2.setDataList(candleDataList);              //买价格
		// Defaults mirror the popup: the sell line is visible and the buy line hidden until the
		// user changes them.
		indicatorLine.setVisible(spUtils.getBoolean("chart_indicator_sell_visible", true));              //卖价格
		buyLine.setVisible(spUtils.getBoolean("chart_indicator_buy_visible", false));              //买价格
		//当数据小于展示的个数时，全部展示
		if (candleDataList.size() < candleLine.getShownPointNums()) {
			// With fewer candles than the visible count everything is drawn from index 0.
			// Otherwise drawing starts so that the saved end position is the last visible candle:
			// 300 candles, 60 shown, end 300 gives start index 240.
			candleLine.setDrawPointIndex(0);
		} else {
			candleLine.setDrawPointIndex(netBean.getChartShowEndPosition() - candleLine.getShownPointNums());
		}

		// isChartSubType is cleared first, then both stored chart names are applied in order, main
		// then sub, so a fresh data load re-applies both indicator layouts; netBean's names are
		// synced from the preferences first.
		model.isChartSubType = false;
		netBean.setChartTypeName(spUtils.getString("chart_type", netBean.getChartTypeName()));
		netBean.setChartSubTypeName(spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));
		model.switchChartType(spUtils.getString("chart_type", netBean.getChartTypeName()));
		model.switchChartType(spUtils.getString("chart_sub_type", netBean.getChartSubTypeName()));

	}

	/**
	 * 初始化顶部数据
	 */
	private void initMarketViewData() {
		// Fills the symbol name, open price and market status label, then the rest of the header
		// via updateProdInfo; needs an attached fragment for getString and resources.
		if (!isAdded()) return;
		tv_name_en.setText(dataBean.getNameEn());                              //产品名称
		tvOpen.setText(ParamUtils.format(dataBean.getOpen(), dataBean.getDigits(), false));
		// Status label: enable 2 with the market not closed shows open3; enable 1 shows close3
		// when marketClose is set, otherwise close_only; any other enable value shows close3 only
		// when marketClose is set, and otherwise the label keeps its previous text.
		if (dataBean.getEnable() == 2 && !dataBean.marketClose)
			tv_market_status.setText(getString(R.string.open3));      //当前市场的状态
		else if (dataBean.getEnable() == 1) {
			if (dataBean.marketClose) {
				tv_market_status.setText(getString(R.string.close3));
			} else {
				tv_market_status.setText(getString(R.string.close_only));
			}
		} else if (dataBean.marketClose) {
			tv_market_status.setText(getString(R.string.close3));
		}

		// updateProdInfo also updates the last candle, so on the first call that step is skipped
		// while candleDataList is still empty.
		updateProdInfo();
	}

	@Override
	public void onClick(View v) {
		// Routes the four listeners registered in initListener; ask opens an order with type 0 and
		// bid with type 1.
		switch (v.getId()) {
			case R.id.ivProductSearch:
				showPriceLinePop(ivProductSearch);
				break;
			case R.id.layoutAsk:
				// A tap that ButtonUtils reports as a rapid repeat is dropped, so a double tap
				// does not open two order screens.
				if (ButtonUtils.isFastDoubleClick()) {
					return;
				}
				startNewOrderActivity(0);
				break;
			case R.id.layoutBid:
				if (ButtonUtils.isFastDoubleClick()) {
					return;
				}
				startNewOrderActivity(1);
				break;
			case R.id.tv_performance:
				// Toggles the performance details and swaps the arrow icon; only the collapse
				// branch calls invalidate, and isOpen always flips to match the new visibility.
				if (isOpen) {
					ll_per_details.setVisibility(View.GONE);
					tv_performance.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_down), null);
					tv_performance.invalidate();
					isOpen = false;
				} else {
					ll_per_details.setVisibility(View.VISIBLE);
					tv_performance.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_up), null);
					isOpen = true;
				}
				break;
		}
	}

	/**
	 * Opens the price-line settings popup below the edit icon, swapping the icon to a close glyph
	 * until the popup is dismissed. The checkboxes are seeded from the stored switches before
	 * their listeners are attached, so setting their initial state does not run the listeners.
	 */
	private void showPriceLinePop(ImageView mImgEditSymbolId) {
		mImgEditSymbolId.setImageResource(R.drawable.ic_close);
		View popView = View.inflate(getContext(), R.layout.popup_product_setting, null);
		PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setBackgroundDrawable(null);
		// Offsets are raw pixels (280 left, 20 down) relative to the anchor's bottom-left corner;
		// they are not scaled by screen density.
		popupWindow.showAsDropDown(mImgEditSymbolId, -280, 20);
		CheckBox cbAsk = popView.findViewById(R.id.cb_ask);
		CheckBox cbBid = popView.findViewById(R.id.cb_bid);

		// Note the mapping: cbAsk reflects and controls the buy price line, cbBid the sell price
		// line, matching the other "buy" and "sell" keys in this class.
		boolean showSellPriceLine = spUtils.getBoolean("chart_indicator_sell_visible", true);
		boolean showBuyPriceLine = spUtils.getBoolean("chart_indicator_buy_visible", false);
		cbAsk.setChecked(showBuyPriceLine);
		cbBid.setChecked(showSellPriceLine);

		cbAsk.setOnCheckedChangeListener(askListener);
		cbBid.setOnCheckedChangeListener(bidListener);

		// Restores the edit icon on every dismiss, including an outside tap, since the popup is
		// focusable.
		popupWindow.setOnDismissListener(() -> mImgEditSymbolId.setImageResource(R.drawable.ic_edit_symbol));
	}

	/**
	 * Ask checkbox: applies the change to both buy lines (candle chart and MA1 chart) and stores
	 * it, unless the change would hide the only visible line.
	 */
	private CompoundButton.OnCheckedChangeListener askListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
			// Unchecking is refused while exactly one line is visible, so at least one price line
			// always stays on. Re-checking the box triggers this listener again with true, which
			// re-applies and re-stores the visible state.
			if (!b && isShowOnePriceLine()) {
				//必须有一个展示
				compoundButton.setChecked(true);
				return;
			}
			buyLine.setVisible(b);
			buyLine2.setVisible(b);
			spUtils.put("chart_indicator_buy_visible", b);
		}
	};


	private CompoundButton.OnCheckedChangeListener bidListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
			// Same rule for the sell line: the uncheck is undone when it is the last visible one;
			// otherwise both sell line instances follow the box.
			if (!b && isShowOnePriceLine()) {
				compoundButton.setChecked(true);
				return;
			}
			indicatorLine.setVisible(b);
			indicatorLine2.setVisible(b);
			spUtils.put("chart_indicator_sell_visible", b);
		}
	};

	/**
	 * 是否只展示一个价格线
	 *
	 * @return true 只展示一个 false 两个都展示或都不展示
	 */
	private boolean isShowOnePriceLine() {
		// XOR of the two stored switches: sell on and buy off gives true, both on gives false. The
		// stored values are read before the listener writes the new one, so they describe the
		// state before the tap.
		return spUtils.getBoolean("chart_indicator_sell_visible", true) ^ spUtils.getBoolean("chart_indicator_buy_visible", false);
	}


	//------------------- 公开方法----------------------
	/**
	 * 初始化分时图
	 */
	public void initTimeShareChart() {
		// Clears the time-share chart and mounts the model's time-share line; requestFocused makes
		// that line the one whose range sets the axis, and its extreme calculator is bound to this
		// view.
		if (!isAdded()) return;
		mChartTimeViewImp.delAllChildren(); // viewImp添加折线图

		FoldLineView timeBrokenLine = model.getTimeBrokenLine();
		mChartTimeViewImp.insChild(timeBrokenLine);

		timeBrokenLine.requestFocused();
		timeBrokenLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartTimeViewImp));
	}

	/**
	 * 显示蜡烛主图，还是MA1主图
	 */
	public void chartChange() {
		// netBean's zoom-to-minimum flag picks which main chart is visible: the MA1 line chart
		// when set, otherwise the candle chart; the other is GONE so only one takes space.
		if (netBean.isZoomToMin()) {
			mChartViewImp.setVisibility(View.GONE);
			mChartMa1ViewImp.setVisibility(View.VISIBLE);
		} else {
			mChartViewImp.setVisibility(View.VISIBLE);
			mChartMa1ViewImp.setVisibility(View.GONE);
		}
	}

	public void initMa1Chart() {
		// Rebuilds the MA1 chart as one thicker broken line over KLineDataUtils.mA1List plus the
		// second sell and buy price lines, so price-line visibility changes reach this chart
		// through indicatorLine2 and buyLine2.
		if (!isAdded()) return;
		mChartMa1ViewImp.delAllChildren();
		ma1BrokenLine = model.getBrokenLine(KLineDataUtils.mA1List, getResources().getColor(R.color.blue_031f45));
		ma1BrokenLine.setBrokenLineWidth(3.5f);
		mChartMa1ViewImp.insChild(ma1BrokenLine);
		mChartMa1ViewImp.insChild(indicatorLine2);              //卖价格
		mChartMa1ViewImp.insChild(buyLine2);              //买价格
	}

	/**
	 * 初始化主图上均线图
	 */
	public void initMaChart() {
		// Rebuilds the candle chart with the four moving-average lines over the mA5, mA10, mA20
		// and mA30 lists, colours 0 to 3. The candle line, buy line and sell line are re-inserted
		// each time because delAllChildren removes them too.
		if (!isAdded()) return;
		mChartViewImp.delAllChildren(); // viewImp添加折线图
		mChartViewImp.insChild(candleLine);        //蜡烛线
		mChartViewImp.insChild(buyLine);              //买价格
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA5List, kClolrArray[0]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA10List, kClolrArray[1]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA20List, kClolrArray[2]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mA30List, kClolrArray[3]));

		candleLine.requestFocused();   //用于计算主图实际高度，展示出蜡烛图
		// The extreme calculator is tied to mChartViewImp so the axis range follows this view; it
		// is created anew on each rebuild.
		candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
		// The sell price line is inserted after focusing the candle line, as the last child of the
		// chart.
		mChartViewImp.insChild(indicatorLine);              //卖价格
	}

	/**
	 * 初始化布林线
	 */
	public void initBollChart() {
		// Same rebuild with the three band lines from midList, upperList and lowerList in colours
		// 0 to 2.
		if (!isAdded()) return;
		mChartViewImp.delAllChildren(); // viewImp添加折线图
		mChartViewImp.insChild(candleLine);        //蜡烛线
		mChartViewImp.insChild(buyLine);              //买价格
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.midList, kClolrArray[0]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.upperList, kClolrArray[1]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.lowerList, kClolrArray[2]));

		candleLine.requestFocused();   //用于计算主图实际高度，展示出蜡烛图
		candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
		mChartViewImp.insChild(indicatorLine);              //卖价格
	}

	public void initMikeChart() {
		// Same rebuild with six lines: wrList, mrList and srList in colours 0 to 2, then wsList,
		// msList and ssList in colours 3 to 5, which uses six of the seven colour entries.
		if (!isAdded()) return;
		mChartViewImp.delAllChildren(); // viewImp添加折线图
		mChartViewImp.insChild(candleLine);        //蜡烛线
		mChartViewImp.insChild(buyLine);              //买价格

		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.wrList, kClolrArray[0]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.mrList, kClolrArray[1]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.srList, kClolrArray[2]));

		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.wsList, kClolrArray[3]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.msList, kClolrArray[4]));
		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.ssList, kClolrArray[5]));

		candleLine.requestFocused();   //用于计算主图实际高度，展示出蜡烛图
		candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
		mChartViewImp.insChild(indicatorLine);              //卖价格
	}

	public void initBbiChart() {
		// Same rebuild with a single bbiList line in colour 0.
		if (!isAdded()) return;
		mChartViewImp.delAllChildren(); // viewImp添加折线图
		mChartViewImp.insChild(candleLine);        //蜡烛线
		mChartViewImp.insChild(buyLine);              //买价格

		mChartViewImp.insChild(model.getBrokenLine(KLineDataUtils.bbiList, kClolrArray[0]));

		candleLine.requestFocused();   //用于计算主图实际高度，展示出蜡烛图
		candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
		mChartViewImp.insChild(indicatorLine);              //卖价格
	}

	/**
	 * 初始化VOL线
	 */
	public void initVolChart() {
		// Rebuilds the volume chart with the model's histogram, which needs a Context, hence the
		// extra null check after the attachment check. The main and MA1 charts are then asked to
		// resync with their focused data and redraw.
		if (!isAdded()) return;
		mChartVolViewImp.delAllChildren();
		if (getContext() == null) return;
		VolumeLineView volumeLineView = model.getVolHistogram(getContext());
		mChartVolViewImp.insChild(volumeLineView);

		volumeLineView.requestFocused();
		volumeLineView.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartVolViewImp));
		// requestSyncDataWithFocused is called on the main charts rather than the volume chart,
		// which afterwards only redraws.
		mChartViewImp.requestSyncDataWithFocused();
		mChartViewImp.invalidate();
		mChartMa1ViewImp.requestSyncDataWithFocused();
		mChartMa1ViewImp.invalidate();
		mChartVolViewImp.invalidate();
	}

	/**
	 * 初始MACD 线
	 */
	public void initMacdChart() {
		// Shows the sub chart and its info row, then mounts the MACD histogram with the diff and
		// dea lines; setIsMacdType(true) switches the view to the split-at-middle layout that the
		// sub cross-line MACD branch also assumes.
		if (!isAdded()) return;
		mChartSubViewImp.setVisibility(View.VISIBLE);
		ll_chartinfo_below.setVisibility(View.VISIBLE);
		mChartSubViewImp.delAllChildren(); // viewImp添加折线图
		mChartSubViewImp.setIsMacdType(true); // 表明是macd线
		PillarView macdHistogram = model.getMacdHistogram();
		mChartSubViewImp.insChild(macdHistogram);

		// The histogram is inserted before this check, so with a null histogram the method returns
		// after that insertion, without the two lines, the focus step or a redraw.
		if (macdHistogram == null) return;
		macdHistogram.requestFocused();
		macdHistogram.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
		mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.diffList, kClolrArray[0]));
		mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.deaList, kClolrArray[1]));

		mChartViewImp.requestSyncDataWithFocused();
		mChartViewImp.invalidate();
		mChartSubViewImp.invalidate();
	}

	/**
	 * 初始KDJ 线
	 */
	public void initKdjChart() {
		// Mounts k, d and j lines from KLineDataUtils, focusing the k line so its range sets the
		// sub chart axis, and turns the MACD layout off.
		if (!isAdded()) return;
		mChartSubViewImp.setVisibility(View.VISIBLE);
		ll_chartinfo_below.setVisibility(View.VISIBLE);
		mChartSubViewImp.delAllChildren(); // viewImp添加折线图
		FoldLineView tempLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
		mChartSubViewImp.insChild(tempLine);

		mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
		mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.jList, kClolrArray[2]));
		mChartSubViewImp.setIsMacdType(false);

		tempLine.requestFocused();
		tempLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

		mChartViewImp.requestSyncDataWithFocused();
		mChartViewImp.invalidate();
		mChartSubViewImp.invalidate();
	}

	/**
	 * 初始RSI 线
	 */
	public void initRsiChart() {
		// Same layout as KDJ with the rsi1, rsi2 and rsi3 lists; rsi1 is focused.
		if (!isAdded()) return;
		mChartSubViewImp.setVisibility(View.VISIBLE);
		ll_chartinfo_below.setVisibility(View.VISIBLE);
		mChartSubViewImp.delAllChildren(); // viewImp添加折线图
		FoldLineView tempLine = model.getBrokenLine(KLineDataUtils.rsi1List, kClolrArray[0]);
		mChartSubViewImp.insChild(tempLine);

		mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi2List, kClolrArray[1]));
		mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.rsi3List, kClolrArray[2]));

		mChartSubViewImp.setIsMacdType(false);

		tempLine.requestFocused();
		tempLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

		mChartViewImp.requestSyncDataWithFocused();
		mChartViewImp.invalidate();
		mChartSubViewImp.invalidate();
	}

	/**
	 * 初始CCI 线
	 */
	public void initCciChart() {
		// A single cciList line that is both the only child and the focused line.
		if (!isAdded()) return;
		mChartSubViewImp.setVisibility(View.VISIBLE);
		ll_chartinfo_below.setVisibility(View.VISIBLE);
		mChartSubViewImp.delAllChildren(); // viewImp添加折线图
		FoldLineView tempLine = model.getBrokenLine(KLineDataUtils.cciList, kClolrArray[0]);
		mChartSubViewImp.insChild(tempLine);
		mChartSubViewImp.setIsMacdType(false);
		tempLine.requestFocused();
		tempLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));
		mChartViewImp.requestSyncDataWithFocused();
		mChartViewImp.invalidate();
		mChartSubViewImp.invalidate();
	}

	/**
	 * 初始KD 线
	 */
	public void initKdChart() {
		// Two-line variant of KDJ: k and d only, k focused.
		if (!isAdded()) return;
		mChartSubViewImp.setVisibility(View.VISIBLE);
		ll_chartinfo_below.setVisibility(View.VISIBLE);
		mChartSubViewImp.delAllChildren(); // viewImp添加折线图
		FoldLineView tempLine = model.getBrokenLine(KLineDataUtils.kList, kClolrArray[0]);
		mChartSubViewImp.insChild(tempLine);

		mChartSubViewImp.insChild(model.getBrokenLine(KLineDataUtils.dList, kClolrArray[1]));
		mChartSubViewImp.setIsMacdType(false);

		tempLine.requestFocused();
		tempLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartSubViewImp));

		mChartViewImp.requestSyncDataWithFocused();
		mChartViewImp.invalidate();
		mChartSubViewImp.invalidate();
	}

	/**
	 * 刷新产品信息
	 */
	public void updateProdInfo() {//everything changed can refresh

		// Refreshes everything derived from the live quote: bid, ask and spread texts, change rate
		// and difference with colours, the high and low, the bid and ask backgrounds, the last
		// candle, the last mainList bar, the time-share tail and, when it points at the last bar,
		// the cross panel. It runs every 333 ms from the handler loop.
		Context mContext = getContext();

		tvBid.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
		tvAsk.setText(ParamUtils.format(dataBean.getAsk(), dataBean.getDigits(), false));
		// The last-price text shows the bid, and tvClose below shows the bid as well.
		tvSpread.setText(ParamUtils.getSpread(dataBean.getAsk(), dataBean.getBid(), dataBean.getDigits()));

		tv_board_sellprice.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));              //Last price

		// The rate is printed as the raw float: 1.25 shows "+1.25%", -0.5 shows "-0.5%", and zero
		// shows the fixed "0.0%".
		float rose = dataBean.getRose();//percentage  rate
		String rosePlus = rose > 0 ? "+" : "";
		tv_board_rate.setText(Math.abs(rose) == 0 ? "0.0%" : rosePlus + rose + "%");
		// Difference is bid minus open: bid 1.1050, open 1.1000 and 4 digits give "(+0.0050)" in
		// green; a negative value gets no added sign because the formatted number carries its own
		// minus and is shown in red, and zero is grey.
		float diffValue = dataBean.getBid() - dataBean.getOpen();      //diff calculation method
		String diffPlus = diffValue > 0 ? "+" : "";                       //plus
		tv_board_diff.setText("(" + diffPlus + ParamUtils.format(diffValue, dataBean.getDigits(), false) + ")");
		if (diffValue < 0) {                 //falldown    red
			tv_board_diff.setTextColor(getResources().getColor(R.color.red_red));
			tv_board_rate.setTextColor(getResources().getColor(R.color.red_red));
		} else if (diffValue > 0) {         //rose up green
			tv_board_diff.setTextColor(getResources().getColor(R.color.green_green));
			tv_board_rate.setTextColor(getResources().getColor(R.color.green_green));
		} else {                                  //gray.无变化，灰色
			tv_board_diff.setTextColor(getResources().getColor(R.color.gray_gray));
			tv_board_rate.setTextColor(getResources().getColor(R.color.gray_gray));
		}

		tvClose.setText(ParamUtils.format(dataBean.getBid(), dataBean.getDigits(), false));
		// High and low use netBean's digits, which initViewData copies from dataBean, so they
		// format like the other quote values.
		tvHigh.setText(ParamUtils.format(dataBean.getMaxPrice(), netBean.getDigits(), false));
		tvLow.setText(ParamUtils.format(dataBean.getMinPrice(), netBean.getDigits(), false));

		//bid background type
		switch (dataBean.getBidType()) {
			// Bid and ask types 0, 1 and 2 pick grey, green or red backgrounds; any other value
			// leaves the previous background. Only the bid branch also recolours the last-price
			// text.
			case 0:
				layoutBid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_graygray_r8));
				tv_board_sellprice.setTextColor(getResources().getColor(R.color.gray_gray));
				break;
			case 1:
				layoutBid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_greengreen_r8));
				tv_board_sellprice.setTextColor(getResources().getColor(R.color.green_green));
				break;
			case 2:
				layoutBid.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_redred_r8));
				tv_board_sellprice.setTextColor(getResources().getColor(R.color.red_red));
				break;
		}
		//ASK  background type
		switch (dataBean.getAskType()) {
			case 0:
				layoutAsk.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_graygray_r8));
				break;
			case 1:
				layoutAsk.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_greengreen_r8));
				break;
			case 2:
				layoutAsk.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_redred_r8));
				break;
		}


		//CANDLE 更新最后一根蜡烛
		if (candleDataList.size() > 0) {
			// The newest candle always takes the bid as its close; high, low and the original bid
			// are only touched when the bid is non-zero.
			BougieLineView.CandleLineBean tempBean = candleDataList.get(candleDataList.size() - 1);
			tempBean.setClosePrice(dataBean.getBid());
			if(dataBean.getBid() !=0){
				tempBean.setOriginalBid(dataBean.getOriginalBid());
				// For period position 7 the candle's high and low are replaced with the quote's
				// max and min prices; for other periods they only widen: high 1.20, low 1.10 and
				// bid 1.22 raise the high to 1.22 and keep the low.
				if (netBean.getLastPosition() == 7) {
					tempBean.setHeightPrice(dataBean.getMaxPrice());
					tempBean.setLowPrice(dataBean.getMinPrice());
				} else {
					// 更新最新价格，代表依据最高最低变化, 更新close、high、low,动态数据，刷新时需要体现变化
					if (dataBean.getBid() > tempBean.getHeightPrice()) {
						tempBean.setHeightPrice(dataBean.getBid());
					}
					if (dataBean.getBid() < tempBean.getLowPrice()) {
						tempBean.setLowPrice(dataBean.getBid());
					}
				}
			}
			if(dataBean.getAsk() !=0){
				// The original ask is copied only for a non-zero ask, independently of the bid
				// check.
				tempBean.setOriginalAsk(dataBean.getOriginalAsk());
			}

			// All line views are handed the edited list again and the two main charts resync and
			// redraw, so the edited last candle is drawn on the next frame.
			candleLine.setDataList(candleDataList);
			indicatorLine.setDataList(candleDataList);              //卖价格
			indicatorLine2.setDataList(candleDataList);              //卖价格
			buyLine.setDataList(candleDataList);              //买价格
			buyLine2.setDataList(candleDataList);              //买价格

			mChartViewImp.requestSyncDataWithFocused();
			mChartViewImp.invalidate();
			mChartMa1ViewImp.requestSyncDataWithFocused();
			mChartMa1ViewImp.invalidate();
		}

		//TEXTING FOR CHART
		// 最后一笔记录
		List<KChartBean.ObjBean.DataBean.ListBean> dataList = KLineDataUtils.mainList;
		// The same update is applied to the last bar of KLineDataUtils.mainList, which the cross
		// panel reads; with no bars loaded the method stops here.
		if (dataList == null || dataList.size() == 0) {
			return;
		}
		KChartBean.ObjBean.DataBean.ListBean bean = dataList.get(dataList.size() - 1);
		// The close is overwritten with every tick, including a zero bid.
		bean.setClose(dataBean.getBid());
		// 分时
		if (netBean.isTimeShare() && model.timeShareList.size() > 0) {
			//需要保证添加到对应的位置
			if (model.timeShareList.size() <= KLineDataUtils.timeShareList.size()) {            // 时间数组，应该相对应
				// In time-share mode the latest price string is written to
				// KLineDataUtils.timeShareList at the index of the model's last point, but only
				// when that index exists there; with 30 model points and 30 entries it sets index
				// 29, while 31 model points against 30 entries skip the write. The model's last
				// point then gets the original bid and ask.
				KLineDataUtils.timeShareList.set(model.timeShareList.size() - 1, String.valueOf(dataBean.getOriginalBid()));
			}
			KChartBean.ObjBean.DataBean.ListBean timeShareBean = model.timeShareList.get(model.timeShareList.size() - 1);
			timeShareBean.setClose(dataBean.getOriginalBid());
			timeShareBean.setOriginalAsk(dataBean.getOriginalAsk());

			mChartTimeViewImp.requestSyncDataWithFocused();
			mChartTimeViewImp.invalidate();
		}
		// Same position 7 rule as for the candle: take the quote's extremes for that period,
		// otherwise only widen high and low with the bid.
		if (netBean.getLastPosition() == 7) {
			bean.setHigh(dataBean.getMaxPrice());
			bean.setLow(dataBean.getMinPrice());
		} else {
			// 更新最新价格，代表依据最高最低变化, 更新close、high、low,动态数据，刷新时需要体现变化
			if (dataBean.getBid() > bean.getHigh()) {
				bean.setHigh(dataBean.getBid());
			}
			if (dataBean.getBid() < bean.getLow()) {
				bean.setLow(dataBean.getBid());
			}
		}

		// 当前在最后一个位置，实时更新
		if (netBean.getCurrenMoveIndex() == (dataList.size() - 1)) {
			// When the cross index sits on the newest bar, the panel is rewritten from the
			// just-updated bar so the shown OHLC tracks live prices.
			String value = DateUtils.formatDateTime(Long.parseLong(KLineDataUtils.mainList.get(dataList.size() - 1).getTimestamp()) * 1000 - netBean.getSeason() * 60 * 60 * 1000, "yyyy/MM/dd HH:mm");
			float open = bean.getOpen();
			float high = bean.getHigh();
			float low = bean.getLow();
			float close = bean.getClose();

			String openValue = ParamUtils.format(open, netBean.getDigits(), false);
			String highValue = ParamUtils.format(high, netBean.getDigits(), false);
			String lowValue = ParamUtils.format(low, netBean.getDigits(), false);
			String closeValue = ParamUtils.format(close, netBean.getDigits(), false);

			setCrossText(value, openValue, highValue, lowValue, closeValue);
		}
	}


	/**
	 * Each of the six figures is (bid - reference) / reference * 100 rounded to two decimals; the
	 * rounded text is parsed back to pick the colour. A zero reference shows "0.00%" with grey
	 * text on the neutral background.
	 */
	public void updatePerformance() {


		String perPercentage;
		double percentage;

		// Example: bid 110 and a 7-day reference of 100 give "10.00%" in green; bid 95 gives
		// "-5.00%" in red.
		if (day7Before != 0) {
			perPercentage = ParamUtils.format((double) ((dataBean.getBid() - day7Before) / day7Before) * 100, 2, false);
			tv_perf_oneweek.setText(perPercentage + "%");
			// Parsing the displayed text means a tiny negative change that formats as a zero value
			// is coloured by that formatted value rather than by the raw result.
			percentage = Double.parseDouble(perPercentage);
			setBackgroundColor(percentage, ll_perf_oneweek, tv_perf_oneweek, tv_lbl_perf_oneweek);
		} else {
			// The neutral style is applied explicitly so a figure that earlier turned green or red
			// is reset when its reference becomes 0.
			tv_perf_oneweek.setText("0.00%");
			tv_perf_oneweek.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			tv_lbl_perf_oneweek.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			ll_perf_oneweek.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_whitef8f8f8_r12));

		}

		if (day14Before != 0) {
			perPercentage = ParamUtils.format((double) ((dataBean.getBid() - day14Before) / day14Before) * 100, 2, false);
			tv_perf_twoweek.setText(perPercentage + "%");
			percentage = Double.parseDouble(perPercentage);
			setBackgroundColor(percentage, ll_perf_twoweek, tv_perf_twoweek, tv_lbl_perf_twoweek);
		} else {
			tv_perf_twoweek.setText("0.00%");
			tv_perf_twoweek.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			tv_lbl_perf_twoweek.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			ll_perf_twoweek.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_whitef8f8f8_r12));
		}

		if (day30Before != 0) {
			perPercentage = ParamUtils.format((double) ((dataBean.getBid() - day30Before) / day30Before) * 100, 2, false);
			tv_perf_onemonth.setText(perPercentage + "%");
			percentage = Double.parseDouble(perPercentage);
			setBackgroundColor(percentage, ll_perf_onemonth, tv_perf_onemonth, tv_lbl_perf_onemonth);
		} else {
			tv_perf_onemonth.setText("0.00%");
			tv_perf_onemonth.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			tv_lbl_perf_onemonth.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			ll_perf_onemonth.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_whitef8f8f8_r12));
		}

		if (day90Before != 0) {
			perPercentage = ParamUtils.format((double) ((dataBean.getBid() - day90Before) / day90Before) * 100, 2, false);
			tv_perf_threemonth.setText(perPercentage + "%");
			percentage = Double.parseDouble(perPercentage);
			setBackgroundColor(percentage, ll_perf_threemonth, tv_perf_threemonth, tv_lbl_perf_threemonth);
		} else {
			tv_perf_threemonth.setText("0.00%");
			tv_perf_threemonth.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			tv_lbl_perf_threemonth.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			ll_perf_threemonth.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_whitef8f8f8_r12));
		}

		if (dayYTDBefore != 0) {
			perPercentage = ParamUtils.format((double) ((dataBean.getBid() - dayYTDBefore) / dayYTDBefore) * 100, 2, false);
			tv_perf_ytd.setText(perPercentage + "%");
			percentage = Double.parseDouble(perPercentage);
			setBackgroundColor(percentage, ll_perf_ytd, tv_perf_ytd, tv_lbl_perf_ytd);
		} else {
			tv_perf_ytd.setText("0.00%");
			tv_perf_ytd.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			tv_lbl_perf_ytd.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			ll_perf_ytd.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_whitef8f8f8_r12));
		}

		if (day365Before != 0) {
			perPercentage = ParamUtils.format((double) ((dataBean.getBid() - day365Before) / day365Before) * 100, 2, false);
			tv_perf_oneyear.setText(perPercentage + "%");
			percentage = Double.parseDouble(perPercentage);
			setBackgroundColor(percentage, ll_perf_oneyear, tv_perf_oneyear, tv_lbl_perf_oneyear);

		} else {
			tv_perf_oneyear.setText("0.00%");
			tv_perf_oneyear.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			tv_lbl_perf_oneyear.setTextColor(getContext().getResources().getColor(R.color.gray_93959a));
			ll_perf_oneyear.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_whitef8f8f8_r12));
		}
	}


	/**
	 * Chooses green with the light background for a change of 0 or more and red with the red
	 * background below 0, so exactly 0.00% shows green. Returns early when detached because
	 * getContext() is used.
	 */
	private void setBackgroundColor(Double percentage, LinearLayout lLPerfLayout, TextView value, TextView period) {
		if (!isAdded()) return;
		int green = getContext().getColor(R.color.green_green);
		int red = getContext().getColor(R.color.red_red);

		if (percentage >= 0) {
			setTextColorAndBackground(lLPerfLayout, value, period, green, R.drawable.shape_grayf1f9f9_radiusx12);
		} else {
			setTextColorAndBackground(lLPerfLayout, value, period, red, R.drawable.shape_redfff3f3_r12);
		}
	}

	/**
	 * Applies one colour to both the value and its period label and sets the card background from
	 * the given drawable id.
	 */
	private void setTextColorAndBackground(LinearLayout layout, TextView value, TextView period, int color, int background) {
		Context mContext = getContext();
		value.setTextColor(color);
		period.setTextColor(color);
		layout.setBackground(mContext.getDrawable(background));
	}


	/**
	 * Schedules the next candle reload for short periods. Any pending reload message is removed
	 * first, so at most one reload is queued at a time.
	 */
	public void startTimer(boolean reInit, long currentTime) {
		mHandler.removeMessages(1000);
		//分时不刷新
		if (netBean.getPeriod() <= 60 && !netBean.isTimeShare()) {// 短周期K线才开启轮询
			if (!reInit) {
				// A normal schedule waits one second past currentTime: currentTime 4 gives 5000
				// ms. It also resets the retry counter, so retries count only since the last
				// successful schedule.
				mHandler.sendEmptyMessageDelayed(1000, (currentTime + 1) * 1000);
				spUtils.put("retryTime", 0);
			} else {
				// A reInit call retries after 800 ms and increments the stored counter; starting
				// from 0 the checks pass for counts 0 through 25, so at most 26 quick retries run
				// before one normal schedule resets the count.
				int retryTime = spUtils.getInt("retryTime", 0);
				if (retryTime <= MAX_RETRY_TIMES) {
					mHandler.sendEmptyMessageDelayed(1000, 800);
					spUtils.put("retryTime", ++retryTime);
				}
			}
		}
	}


	/**
	 * Stores the six reference prices and redraws the performance block immediately; the 333 ms
	 * loop then recomputes the same figures against the moving bid.
	 */
	public void refreshPerformance(Double day7Before,
								   Double day14Before,
								   Double day30Before,
								   Double day90Before,
								   Double dayYTDBefore,
								   Double day365Before) {

		this.day7Before = day7Before;
		this.day14Before = day14Before;
		this.day30Before = day30Before;
		this.day90Before = day90Before;
		this.dayYTDBefore = dayYTDBefore;
		this.day365Before = day365Before;

		updatePerformance();

	}

	/**
	 * 刷新图表
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshChart(KLineEvent event) {
		// Applies a KLineEvent on the main thread: updates the selected period, stores both chart
		// type names and refreshes both selectors. Time-share periods rebuild the time-share data
		// and chart; others reload the candle data and re-apply both indicator layouts through
		// initChartViewImpData.
		netBean.setTimerRefresh(false);
		// Position 0 is again the only period that shows the time scale row.
		ll_chart_time_view.setVisibility(event.getPeriodPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
		if (candleLine.getShownPointNums() >= netBean.getMinShownPointNums()) {
			netBean.setDefaultShowPointNums(candleLine.getShownPointNums());
		}

		for (int i = 0; i < chartTypeList.size(); i++) {
			chartTypeList.get(i).setSelected(event.getPeriodPosition() == i);            // 更新选择
		}

		// currentPosition is also set because the two x-axis label adapters pick their date format
		// from it.
		netBean.setLastPosition(event.getPeriodPosition());
		currentPosition = event.getPeriodPosition();
		netBean.setChartTypeName(event.getChartTypeName());
		spUtils.put("chart_type", event.getChartTypeName());
		netBean.setChartSubTypeName(event.getChartSubTypeName());
		spUtils.put("chart_sub_type", event.getChartSubTypeName());
		chartTypeAdapter.refreshData(event.getChartTypeName());
		chartSubTypeAdapter.refreshData(event.getChartSubTypeName());
		// Unlike the period list tap, no model.switchChartPeriod call is made here; the data
		// already held by the model is redrawn.
		if (netBean.isTimeShare()) {
			model.initTimeShareData();
			initTimeShareChart();
		} else {
			initChartViewImpData();
		}
	}


	/**
	 * The flag selects which chart loses its indicator: true hides the sub chart and its info row;
	 * false keeps only the candle and the two price lines on the main chart, rebuilt in the same
	 * order as the indicator layouts.
	 */
	public void initNoneChart(boolean showSub) {
		if (showSub) {
			//副图不展示
			mChartSubViewImp.delAllChildren();
			mChartSubViewImp.setVisibility(View.GONE);
			ll_chartinfo_below.setVisibility(View.GONE);
		} else {
			//主图不展示
			mChartViewImp.delAllChildren();
			mChartViewImp.insChild(candleLine);        //蜡烛线
			mChartViewImp.insChild(buyLine);              //买价格
			candleLine.requestFocused();   //用于计算主图实际高度，展示出蜡烛图
			candleLine.setExtremeCalculatorInterface(new MyExtremeCalculator(mChartViewImp));
			mChartViewImp.insChild(indicatorLine);              //卖价格
		}
	}

	/**
	 * Writes the indicator summary texts from the model; the second line of each chart is parsed
	 * as HTML, while the first is set as plain text.
	 */
	public void initChartText() {
		tvChartInfo.setText(model.getMainChartText());
		tvChartInfo2.setText(Html.fromHtml(model.getMainChartText2()));
		tvSubChartInfo.setText(model.getSubChartText());
		tvSubChartInfo2.setText(Html.fromHtml(model.getSubChartText2()));
	}

	// 设置保留的小数位数
	public void setAdapterDigits() {
		// Pushes netBean's digits to all five axis adapters so axis labels match the symbol's
		// precision.
		timeChartAdapter.setKeepNums(netBean.getDigits());         //分时坐标系刻度值
		mainChartAdapter.setKeepNums(netBean.getDigits());         //主图坐标系刻度值
		mainMa1ChartAdapter.setKeepNums(netBean.getDigits());         //主图坐标系刻度值
		subChartAdapter.setKeepNums(netBean.getDigits());         //副图表坐标系刻度值
		volChartAdapter.setKeepNums(netBean.getDigits());         //成交量坐标系刻度值
	}


	@Override
	public void onResume() {
		super.onResume();
		mHandler.sendEmptyMessage(333);
		initViewData();
	}


	@Override
	public void onPause() {
		super.onPause();
		mHandler.removeCallbacksAndMessages(null);
	}

	/**
	 * 停止轮询
	 */
	@Override
	public void onDestroy() {
		// Unregisters from EventBus, clears the handler queue again and has the model close its
		// connections.
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		mHandler.removeCallbacksAndMessages(null);
		model.clearApiConnect();
	}

	/**
	 * Period position used by the x-axis label adapters; -1 before any period is applied, which
	 * falls into the month/year format branch.
	 */
	public int currentPosition = -1;
	/**
	 * Two patterns for the bottom labels: day/month with time, and month/year. Their formatting
	 * follows the device's default time zone.
	 */
	private SimpleDateFormat scaleXformatter = new SimpleDateFormat("dd/MM HH:mm");
	private SimpleDateFormat scaleXformatter1 = new SimpleDateFormat("MM/yyyy");
	/**
	 * Called by the candle chart for each bottom label: which 0, 1 and other values fill the left,
	 * middle and right labels. Positions 0 to 6 show day/month and time, position 7 shows only the
	 * day/month part, and anything else shows month/year.
	 */
	private ReferenceView.ScaleXAdapter scaleXAdapter = new ReferenceView.ScaleXAdapter() {
		@Override
		public void scale(int which, int position, Object obj) {
			BougieLineView.CandleLineBean tempBean = (BougieLineView.CandleLineBean) obj;
			if (currentPosition >= 0 && currentPosition <= 6) {
				String value = scaleXformatter.format(new Date(tempBean.getMt4TimeMills()));
				if (which == 0) {
					scale_left.setText(value);
				} else if (which == 1) {
					scale_middle.setText(value);
				} else {
					scale_right.setText(value);
				}
			} else if (currentPosition == 7) {
				// The day-only label keeps the text before the first space of the day/month time
				// pattern, dropping the time.
				String value = scaleXformatter.format(new Date(tempBean.getMt4TimeMills()));
				value = value.substring(0, value.indexOf(" "));
				if (which == 0) {
					scale_left.setText(value);
				} else if (which == 1) {
					scale_middle.setText(value);
				} else {
					scale_right.setText(value);
				}
			} else {
				// Used for every position above 7 and for -1.
				String value = scaleXformatter1.format(new Date(tempBean.getMt4TimeMills()));
				if (which == 0) {
					scale_left.setText(value);
				} else if (which == 1) {
					scale_middle.setText(value);
				} else {
					scale_right.setText(value);
				}
			}
		}
	};


	/**
	 * Same three-format rule for the time-share chart, but the bean is read from
	 * model.timeShareList at the given position instead of the passed object, so the position must
	 * be within that list.
	 */
	private ReferenceView.ScaleXAdapter timeScaleXAdapter = new ReferenceView.ScaleXAdapter() {
		@Override
		public void scale(int which, int position, Object obj) {
			KChartBean.ObjBean.DataBean.ListBean tempBean = model.timeShareList.get(position);
			if (currentPosition >= 0 && currentPosition <= 6) {
				String value = scaleXformatter.format(new Date(tempBean.getMt4TimeMills()));
				if (which == 0) {
					scale_time_left.setText(value);
				} else if (which == 1) {
					scale_time_middle.setText(value);
				} else {
					scale_time_right.setText(value);
				}
			} else if (currentPosition == 7) {
				String value = scaleXformatter.format(new Date(tempBean.getMt4TimeMills()));
				value = value.substring(0, value.indexOf(" "));
				if (which == 0) {
					scale_time_left.setText(value);
				} else if (which == 1) {
					scale_time_middle.setText(value);
				} else {
					scale_time_right.setText(value);
				}
			} else {
				String value = scaleXformatter1.format(new Date(tempBean.getMt4TimeMills()));
				if (which == 0) {
					scale_time_left.setText(value);
				} else if (which == 1) {
					scale_time_middle.setText(value);
				} else {
					scale_time_right.setText(value);
				}
			}
		}
	};

	/**
	 * Holds the fragment through a WeakReference so queued messages do not keep it reachable; once
	 * it is collected, messages are ignored. It casts to ProductItemChartFragment and reads its
	 * private fields directly.
	 */
	private static class MyHandler extends Handler {
		WeakReference<BaseFragment> weakReference;

		MyHandler(BaseFragment presenter) {
			weakReference = new WeakReference<>(presenter);
		}

		@Override
		public void handleMessage(Message msg) {
			ProductItemChartFragment nPresenter = (ProductItemChartFragment) weakReference.get();
			if (nPresenter == null) {
				return;
			}
			switch (msg.what) {
				// Reload tick: marks the load as timer driven, records where the visible window
				// currently ends (draw start + visible count), keeps the zoom as default when it
				// meets the minimum, then asks the model for new candles so the view can stay at
				// the same place.
				case 1000: // K线轮询刷新
					nPresenter.netBean.setTimerRefresh(true);
					nPresenter.netBean.setChartShowEndPosition(nPresenter.candleLine.getDrawPointIndex() + nPresenter.candleLine.getShownPointNums()); // 最后一个展示的位置
					if (nPresenter.candleLine.getShownPointNums() >= nPresenter.netBean.getMinShownPointNums()) {
						nPresenter.netBean.setDefaultShowPointNums(nPresenter.candleLine.getShownPointNums());
					}
					nPresenter.model.symbolsChart(false);
					break;
				// Quote refresh: updates the header when dataBean is set and the performance block
				// when the 7-day reference is non-null, then re-posts itself, giving a steady 333
				// ms loop until onPause or onDestroy clears the queue.
				case 333: //State SYNC  333
					if (nPresenter.dataBean != null) {
						nPresenter.updateProdInfo();
					}
					if (nPresenter.day7Before != null) {
						nPresenter.updatePerformance();
					}
					// Posting through nPresenter.mHandler puts the message back on the same
					// handler, so the loop continues.
					nPresenter.mHandler.sendEmptyMessageDelayed(333, 333);
					break;
			}
		}
	}

	/**
	 * 下单页
	 *
	 * @param type int
	 */
	public void startNewOrderActivity(int type) {
		// Without a stored "accountCd" the user is sent to the landing screen with isFrom -1
		// instead of placing an order.
		if (!spUtils.contains("accountCd")) {    //无账号时，跳转到登陆页面
			Bundle bundle = new Bundle();
			bundle.putInt("isFrom", -1);
			openActivity(LandingActivity.class, bundle);
		} else {
			// For mt4State "4", a switch-account dialog is shown instead of the order screen.
			if ("4".equals(spUtils.getString("mt4State"))) {    //账户状态为4时，提示切换账户
				// The dialog's cancel callback opens the account manager; only
				// onCancelButtonListener is implemented here. The return below keeps the order
				// screen from opening while the dialog is shown.
				SwitchAccountDialog switchAccountDialog = new SwitchAccountDialog(getContext());
				switchAccountDialog.setButtonListener(new SwitchAccountDialog.ButtonListener() {
					@Override
					public void onCancelButtonListener() {
						Bundle bundle = new Bundle();
						// The stored user type picks ibOrdinaryType 2 for the one listed code and
						// 1 for everything else; isFrom 2 and the stored userId are passed along.
						if (TextUtils.equals(spUtils.getString("user_type"), "V10016")) {
							bundle.putInt("ibOrdinaryType", 2);
						} else {
							bundle.putInt("ibOrdinaryType", 1);
						}
						bundle.putInt("isFrom", 2);
						bundle.putString("userId", spUtils.getString("userId"));
						startActivity(new Intent(getContext(), AccountManagerActivity.class).putExtras(bundle));
					}
				}).show();
				return;
			}
			//从产品详情下单
			Intent intent = new Intent(getActivity(), NewOrderActivity.class);
			// The order screen is opened with fromPage 0 and an OptionalIntentBean carrying the
			// product names, a 0f value, the side type (0 from the ask button, 1 from the bid
			// button) and false.
			intent.putExtra("fromPage", 0);
			intent.putExtra("prod_param_optional", new OptionalIntentBean(netBean.getNameCn(), netBean.getNameEn(), 0f, type, false));
			startActivity(intent);
		}
	}

}
