/*
 * Holds typed references to the views of the fragment_product_item_chart layout, whose root is a
 * LinearLayout, so callers can reach 71 child views without searching the hierarchy again. Control
 * starts in either inflate overload, which inflates the layout and may attach it to a parent, and
 * then moves into bind, which looks up each required id beneath the root in a fixed order. bind
 * calls the private constructor only when every lookup succeeds, so each public field of a
 * returned instance refers to a real view. One absent id stops binding with a NullPointerException
 * that names the resource, and no partly filled instance is ever created. All references are
 * final, so an instance stays tied to the one hierarchy it was bound to.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Meets the ViewBinding contract by returning its LinearLayout root from getRoot. Instances come
 * only from the static inflate and bind methods, because the constructor is private.
 */
public final class FragmentProductItemChartBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot with its concrete
   * LinearLayout type. bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of five ChartViewImp fields, together with chartSubView, chartTimeView, chartVolView and
   * chartview. Each is bound to the R.id used for it in bind, here R.id.chart_ma1_view, and is
   * non-null once bind returns.
   */
  @NonNull
  public final ChartViewImp chartMa1View;

  @NonNull
  public final ChartViewImp chartSubView;

  @NonNull
  public final ChartViewImp chartTimeView;

  @NonNull
  public final ChartViewImp chartVolView;

  @NonNull
  public final ChartViewImp chartview;

  /**
   * Bound to R.id.cl_cross. It is the only ConstraintLayout reference here, and bind requires it
   * like every other field, so removing the id from the layout makes binding fail.
   */
  @NonNull
  public final ConstraintLayout clCross;

  /**
   * Bound to R.id.guideline_v40. It is required by bind even though a caller may never touch it,
   * so the layout must keep this id.
   */
  @NonNull
  public final Guideline guidelineV40;

  /**
   * Bound to R.id.ivProductSearch, a camel-case id unlike most ids here. Renaming the id in the
   * layout without renaming it here breaks binding at run time.
   */
  @NonNull
  public final ImageView ivProductSearch;

  /**
   * layoutAsk and layoutBid are bound to the camel-case ids R.id.layoutAsk and R.id.layoutBid, not
   * to snake-case ids.
   */
  @NonNull
  public final LinearLayout layoutAsk;

  @NonNull
  public final LinearLayout layoutBid;

  /**
   * Bound to R.id.ll_chart_time_view. It is a separate lookup from chartTimeView, so the layout
   * needs both ids.
   */
  @NonNull
  public final LinearLayout llChartTimeView;

  @NonNull
  public final LinearLayout llChartType;

  @NonNull
  public final LinearLayout llChartinfoBelow;

  @NonNull
  public final LinearLayout llPerDetails;

  /**
   * One of six LinearLayout fields named llPerf*, bound to the ll_perf_* ids. Each shares its
   * suffix with a tvLblPerf* and a tvPerf* field, and all eighteen of those ids are required.
   */
  @NonNull
  public final LinearLayout llPerfOnemonth;

  @NonNull
  public final LinearLayout llPerfOneweek;

  @NonNull
  public final LinearLayout llPerfOneyear;

  @NonNull
  public final LinearLayout llPerfThreemonth;

  @NonNull
  public final LinearLayout llPerfTwoweek;

  @NonNull
  public final LinearLayout llPerfYtd;

  /**
   * First of three RecyclerView fields. bind only finds these views and sets no adapter or layout
   * manager on them, so callers must set both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerChartSub;

  @NonNull
  public final RecyclerView recyclerChartType;

  @NonNull
  public final RecyclerView recyclerChartType1;

  /**
   * Bound to R.id.rl_prod_market, the only RelativeLayout reference in this binding.
   */
  @NonNull
  public final RelativeLayout rlProdMarket;

  /**
   * First of 45 fields typed CustomAutoLowerCaseTextView. The lookup result is cast to this type
   * when bind assigns it, so a view of another class under the same id fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView scaleLeft;

  @NonNull
  public final CustomAutoLowerCaseTextView scaleMiddle;

  @NonNull
  public final CustomAutoLowerCaseTextView scaleRight;

  /**
   * scaleTimeLeft, scaleTimeMiddle and scaleTimeRight are bound to the scale_time_* ids. Their
   * lookups are separate from scaleLeft, scaleMiddle and scaleRight, so all six ids must exist.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView scaleTimeLeft;

  @NonNull
  public final CustomAutoLowerCaseTextView scaleTimeMiddle;

  @NonNull
  public final CustomAutoLowerCaseTextView scaleTimeRight;

  /**
   * tvAsk and tvBid are bound to R.id.tv_ask and R.id.tv_bid. These are different views from the
   * layoutAsk and layoutBid containers above.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvAsk;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBid;

  /**
   * tvBoardDiff, tvBoardRate and tvBoardSellprice are bound to the tv_board_* ids in that order.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvBoardDiff;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBoardRate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvBoardSellprice;

  /**
   * tvChartInfo and tvChartInfo2 are bound to two distinct ids, R.id.tv_chart_info and
   * R.id.tv_chart_info2.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvChartInfo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvChartInfo2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClose;

  /**
   * First of five tvCross* fields bound to the tv_cross_* ids. They are distinct from tvClose,
   * tvHigh, tvLow and tvOpen, which use ids without the cross part.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvCrossClose;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCrossHigh;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCrossLow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCrossOpen;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCrossTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvHigh;

  /**
   * tvLblClose, tvLblHigh, tvLblLow and tvLblOpen are bound to the tv_lbl_* ids. Each shares its
   * suffix with a value field of the same name minus Lbl.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvLblClose;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblHigh;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblLow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblOpen;

  /**
   * First of six tvLblPerf* fields, one for each llPerf* container suffix.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvLblPerfOnemonth;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblPerfOneweek;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblPerfOneyear;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblPerfThreemonth;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblPerfTwoweek;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLblPerfYtd;

  /**
   * Bound to R.id.tv_lbl_time. No tvTime field exists beside it, and the time-related text views
   * elsewhere are tvCrossTime and the scaleTime* fields.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvLblTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMarketStatus;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNameEn;

  @NonNull
  public final CustomAutoLowerCaseTextView tvOpen;

  /**
   * First of six tvPerf* fields, bound to the tv_perf_* ids with the same suffixes as the llPerf*
   * and tvLblPerf* fields.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvPerfOnemonth;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPerfOneweek;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPerfOneyear;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPerfThreemonth;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPerfTwoweek;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPerfYtd;

  /**
   * Bound to R.id.tv_performance, a single id separate from the six tvPerf* ids.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tvPerformance;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSpread;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSubChartInfo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSubChartInfo2;

  /**
   * Typed as plain View, so any widget class under R.id.v_div satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View vDiv;

  /**
   * The last field and the last lookup in bind, so a missing R.id.v_name_div is reported only
   * after the 70 earlier lookups succeed.
   */
  @NonNull
  public final View vNameDiv;

  private FragmentProductItemChartBinding(@NonNull LinearLayout rootView,
      @NonNull ChartViewImp chartMa1View, @NonNull ChartViewImp chartSubView,
      @NonNull ChartViewImp chartTimeView, @NonNull ChartViewImp chartVolView,
      @NonNull ChartViewImp chartview, @NonNull ConstraintLayout clCross,
      @NonNull Guideline guidelineV40, @NonNull ImageView ivProductSearch,
      @NonNull LinearLayout layoutAsk, @NonNull LinearLayout layoutBid,
      @NonNull LinearLayout llChartTimeView, @NonNull LinearLayout llChartType,
      @NonNull LinearLayout llChartinfoBelow, @NonNull LinearLayout llPerDetails,
      @NonNull LinearLayout llPerfOnemonth, @NonNull LinearLayout llPerfOneweek,
      @NonNull LinearLayout llPerfOneyear, @NonNull LinearLayout llPerfThreemonth,
      @NonNull LinearLayout llPerfTwoweek, @NonNull LinearLayout llPerfYtd,
      @NonNull RecyclerView recyclerChartSub, @NonNull RecyclerView recyclerChartType,
      @NonNull RecyclerView recyclerChartType1, @NonNull RelativeLayout rlProdMarket,
      @NonNull CustomAutoLowerCaseTextView scaleLeft,
      @NonNull CustomAutoLowerCaseTextView scaleMiddle,
      @NonNull CustomAutoLowerCaseTextView scaleRight,
      @NonNull CustomAutoLowerCaseTextView scaleTimeLeft,
      @NonNull CustomAutoLowerCaseTextView scaleTimeMiddle,
      @NonNull CustomAutoLowerCaseTextView scaleTimeRight, @NonNull CustomAutoLowerCaseTextView tvAsk,
      @NonNull CustomAutoLowerCaseTextView tvBid, @NonNull CustomAutoLowerCaseTextView tvBoardDiff,
      @NonNull CustomAutoLowerCaseTextView tvBoardRate,
      @NonNull CustomAutoLowerCaseTextView tvBoardSellprice,
      @NonNull CustomAutoLowerCaseTextView tvChartInfo,
      @NonNull CustomAutoLowerCaseTextView tvChartInfo2,
      @NonNull CustomAutoLowerCaseTextView tvClose,
      @NonNull CustomAutoLowerCaseTextView tvCrossClose,
      @NonNull CustomAutoLowerCaseTextView tvCrossHigh,
      @NonNull CustomAutoLowerCaseTextView tvCrossLow,
      @NonNull CustomAutoLowerCaseTextView tvCrossOpen,
      @NonNull CustomAutoLowerCaseTextView tvCrossTime, @NonNull CustomAutoLowerCaseTextView tvHigh,
      @NonNull CustomAutoLowerCaseTextView tvLblClose, @NonNull CustomAutoLowerCaseTextView tvLblHigh,
      @NonNull CustomAutoLowerCaseTextView tvLblLow, @NonNull CustomAutoLowerCaseTextView tvLblOpen,
      @NonNull CustomAutoLowerCaseTextView tvLblPerfOnemonth,
      @NonNull CustomAutoLowerCaseTextView tvLblPerfOneweek,
      @NonNull CustomAutoLowerCaseTextView tvLblPerfOneyear,
      @NonNull CustomAutoLowerCaseTextView tvLblPerfThreemonth,
      @NonNull CustomAutoLowerCaseTextView tvLblPerfTwoweek,
      @NonNull CustomAutoLowerCaseTextView tvLblPerfYtd, @NonNull CustomAutoLowerCaseTextView tvLblTime,
      @NonNull CustomAutoLowerCaseTextView tvLow, @NonNull CustomAutoLowerCaseTextView tvMarketStatus,
      @NonNull CustomAutoLowerCaseTextView tvNameEn, @NonNull CustomAutoLowerCaseTextView tvOpen,
      @NonNull CustomAutoLowerCaseTextView tvPerfOnemonth,
      @NonNull CustomAutoLowerCaseTextView tvPerfOneweek,
      @NonNull CustomAutoLowerCaseTextView tvPerfOneyear,
      @NonNull CustomAutoLowerCaseTextView tvPerfThreemonth,
      @NonNull CustomAutoLowerCaseTextView tvPerfTwoweek, @NonNull CustomAutoLowerCaseTextView tvPerfYtd,
      @NonNull CustomAutoLowerCaseTextView tvPerformance, @NonNull CustomAutoLowerCaseTextView tvSpread,
      @NonNull CustomAutoLowerCaseTextView tvSubChartInfo,
      @NonNull CustomAutoLowerCaseTextView tvSubChartInfo2, @NonNull View vDiv,
      @NonNull View vNameDiv) {
    // Stores each reference as given. The constructor does no checks of its own and relies on bind
    // having rejected every null.
    this.rootView = rootView;
    this.chartMa1View = chartMa1View;
    this.chartSubView = chartSubView;
    this.chartTimeView = chartTimeView;
    this.chartVolView = chartVolView;
    this.chartview = chartview;
    this.clCross = clCross;
    this.guidelineV40 = guidelineV40;
    this.ivProductSearch = ivProductSearch;
    this.layoutAsk = layoutAsk;
    this.layoutBid = layoutBid;
    this.llChartTimeView = llChartTimeView;
    this.llChartType = llChartType;
    this.llChartinfoBelow = llChartinfoBelow;
    this.llPerDetails = llPerDetails;
    this.llPerfOnemonth = llPerfOnemonth;
    this.llPerfOneweek = llPerfOneweek;
    this.llPerfOneyear = llPerfOneyear;
    this.llPerfThreemonth = llPerfThreemonth;
    this.llPerfTwoweek = llPerfTwoweek;
    this.llPerfYtd = llPerfYtd;
    this.recyclerChartSub = recyclerChartSub;
    this.recyclerChartType = recyclerChartType;
    this.recyclerChartType1 = recyclerChartType1;
    this.rlProdMarket = rlProdMarket;
    this.scaleLeft = scaleLeft;
    this.scaleMiddle = scaleMiddle;
    this.scaleRight = scaleRight;
    this.scaleTimeLeft = scaleTimeLeft;
    this.scaleTimeMiddle = scaleTimeMiddle;
    this.scaleTimeRight = scaleTimeRight;
    this.tvAsk = tvAsk;
    this.tvBid = tvBid;
    this.tvBoardDiff = tvBoardDiff;
    this.tvBoardRate = tvBoardRate;
    this.tvBoardSellprice = tvBoardSellprice;
    this.tvChartInfo = tvChartInfo;
    this.tvChartInfo2 = tvChartInfo2;
    this.tvClose = tvClose;
    this.tvCrossClose = tvCrossClose;
    this.tvCrossHigh = tvCrossHigh;
    this.tvCrossLow = tvCrossLow;
    this.tvCrossOpen = tvCrossOpen;
    this.tvCrossTime = tvCrossTime;
    this.tvHigh = tvHigh;
    this.tvLblClose = tvLblClose;
    this.tvLblHigh = tvLblHigh;
    this.tvLblLow = tvLblLow;
    this.tvLblOpen = tvLblOpen;
    this.tvLblPerfOnemonth = tvLblPerfOnemonth;
    this.tvLblPerfOneweek = tvLblPerfOneweek;
    this.tvLblPerfOneyear = tvLblPerfOneyear;
    this.tvLblPerfThreemonth = tvLblPerfThreemonth;
    this.tvLblPerfTwoweek = tvLblPerfTwoweek;
    this.tvLblPerfYtd = tvLblPerfYtd;
    this.tvLblTime = tvLblTime;
    this.tvLow = tvLow;
    this.tvMarketStatus = tvMarketStatus;
    this.tvNameEn = tvNameEn;
    this.tvOpen = tvOpen;
    this.tvPerfOnemonth = tvPerfOnemonth;
    this.tvPerfOneweek = tvPerfOneweek;
    this.tvPerfOneyear = tvPerfOneyear;
    this.tvPerfThreemonth = tvPerfThreemonth;
    this.tvPerfTwoweek = tvPerfTwoweek;
    this.tvPerfYtd = tvPerfYtd;
    this.tvPerformance = tvPerformance;
    this.tvSpread = tvSpread;
    this.tvSubChartInfo = tvSubChartInfo;
    this.tvSubChartInfo2 = tvSubChartInfo2;
    this.vDiv = vDiv;
    this.vNameDiv = vNameDiv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The false value keeps the null parent
   * from ever reaching addView, and with no parent the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentProductItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the inflated root itself rather than the
    // parent. A non-null parent serves only to build layout parameters for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_product_item_chart, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView is invoked on
    // null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already a child
    // of parent when bind throws.
    return bind(root);
  }

  /**
   * Works on a hierarchy that is already inflated. rootView must be a LinearLayout because of the
   * cast at the end, and it must contain all 71 ids beneath it.
   */
  @NonNull
  public static FragmentProductItemChartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // missingId labels a plain block, not a loop. Each break jumps past the return to the error
    // path, and the block can't finish normally because its last statement returns. Worked trace:
    // if chart_ma1_view is found and chart_sub_view is not, id holds R.id.chart_sub_view when the
    // break runs, the other 69 lookups are skipped, and the message names that resource.
    missingId: {
      id = R.id.chart_ma1_view;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id. The target type comes from the local variable it is assigned to.
      ChartViewImp chartMa1View = ViewBindings.findChildViewById(rootView, id);
      if (chartMa1View == null) {
        break missingId;
      }

      id = R.id.chart_sub_view;
      ChartViewImp chartSubView = ViewBindings.findChildViewById(rootView, id);
      if (chartSubView == null) {
        break missingId;
      }

      id = R.id.chart_time_view;
      ChartViewImp chartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeView == null) {
        break missingId;
      }

      id = R.id.chart_vol_view;
      ChartViewImp chartVolView = ViewBindings.findChildViewById(rootView, id);
      if (chartVolView == null) {
        break missingId;
      }

      id = R.id.chartview;
      ChartViewImp chartview = ViewBindings.findChildViewById(rootView, id);
      if (chartview == null) {
        break missingId;
      }

      id = R.id.cl_cross;
      ConstraintLayout clCross = ViewBindings.findChildViewById(rootView, id);
      if (clCross == null) {
        break missingId;
      }

      id = R.id.guideline_v40;
      Guideline guidelineV40 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV40 == null) {
        break missingId;
      }

      // From here through R.id.layoutBid the ids are camel case, and the lookups are otherwise
      // identical to the snake-case ones.
      id = R.id.ivProductSearch;
      ImageView ivProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSearch == null) {
        break missingId;
      }

      id = R.id.layoutAsk;
      LinearLayout layoutAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsk == null) {
        break missingId;
      }

      id = R.id.layoutBid;
      LinearLayout layoutBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutBid == null) {
        break missingId;
      }

      id = R.id.ll_chart_time_view;
      LinearLayout llChartTimeView = ViewBindings.findChildViewById(rootView, id);
      if (llChartTimeView == null) {
        break missingId;
      }

      id = R.id.ll_chart_type;
      LinearLayout llChartType = ViewBindings.findChildViewById(rootView, id);
      if (llChartType == null) {
        break missingId;
      }

      id = R.id.ll_chartinfo_below;
      LinearLayout llChartinfoBelow = ViewBindings.findChildViewById(rootView, id);
      if (llChartinfoBelow == null) {
        break missingId;
      }

      id = R.id.ll_per_details;
      LinearLayout llPerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPerDetails == null) {
        break missingId;
      }

      id = R.id.ll_perf_onemonth;
      LinearLayout llPerfOnemonth = ViewBindings.findChildViewById(rootView, id);
      if (llPerfOnemonth == null) {
        break missingId;
      }

      id = R.id.ll_perf_oneweek;
      LinearLayout llPerfOneweek = ViewBindings.findChildViewById(rootView, id);
      if (llPerfOneweek == null) {
        break missingId;
      }

      id = R.id.ll_perf_oneyear;
      LinearLayout llPerfOneyear = ViewBindings.findChildViewById(rootView, id);
      if (llPerfOneyear == null) {
        break missingId;
      }

      id = R.id.ll_perf_threemonth;
      LinearLayout llPerfThreemonth = ViewBindings.findChildViewById(rootView, id);
      if (llPerfThreemonth == null) {
        break missingId;
      }

      id = R.id.ll_perf_twoweek;
      LinearLayout llPerfTwoweek = ViewBindings.findChildViewById(rootView, id);
      if (llPerfTwoweek == null) {
        break missingId;
      }

      id = R.id.ll_perf_ytd;
      LinearLayout llPerfYtd = ViewBindings.findChildViewById(rootView, id);
      if (llPerfYtd == null) {
        break missingId;
      }

      // The three RecyclerView lookups succeed on the view alone. Nothing in bind inspects or
      // configures the RecyclerViews.
      id = R.id.recycler_chart_sub;
      RecyclerView recyclerChartSub = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChartSub == null) {
        break missingId;
      }

      id = R.id.recycler_chart_type;
      RecyclerView recyclerChartType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChartType == null) {
        break missingId;
      }

      id = R.id.recycler_chart_type_1;
      RecyclerView recyclerChartType1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChartType1 == null) {
        break missingId;
      }

      id = R.id.rl_prod_market;
      RelativeLayout rlProdMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlProdMarket == null) {
        break missingId;
      }

      // From here to R.id.tv_sub_chart_info2 every local is CustomAutoLowerCaseTextView, so each
      // assignment casts the found view to that class.
      id = R.id.scale_left;
      CustomAutoLowerCaseTextView scaleLeft = ViewBindings.findChildViewById(rootView, id);
      if (scaleLeft == null) {
        break missingId;
      }

      id = R.id.scale_middle;
      CustomAutoLowerCaseTextView scaleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (scaleMiddle == null) {
        break missingId;
      }

      id = R.id.scale_right;
      CustomAutoLowerCaseTextView scaleRight = ViewBindings.findChildViewById(rootView, id);
      if (scaleRight == null) {
        break missingId;
      }

      id = R.id.scale_time_left;
      CustomAutoLowerCaseTextView scaleTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (scaleTimeLeft == null) {
        break missingId;
      }

      id = R.id.scale_time_middle;
      CustomAutoLowerCaseTextView scaleTimeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (scaleTimeMiddle == null) {
        break missingId;
      }

      id = R.id.scale_time_right;
      CustomAutoLowerCaseTextView scaleTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (scaleTimeRight == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      CustomAutoLowerCaseTextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_bid;
      CustomAutoLowerCaseTextView tvBid = ViewBindings.findChildViewById(rootView, id);
      if (tvBid == null) {
        break missingId;
      }

      id = R.id.tv_board_diff;
      CustomAutoLowerCaseTextView tvBoardDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardDiff == null) {
        break missingId;
      }

      id = R.id.tv_board_rate;
      CustomAutoLowerCaseTextView tvBoardRate = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardRate == null) {
        break missingId;
      }

      id = R.id.tv_board_sellprice;
      CustomAutoLowerCaseTextView tvBoardSellprice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardSellprice == null) {
        break missingId;
      }

      id = R.id.tv_chart_info;
      CustomAutoLowerCaseTextView tvChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo == null) {
        break missingId;
      }

      id = R.id.tv_chart_info2;
      CustomAutoLowerCaseTextView tvChartInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomAutoLowerCaseTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The five tv_cross_* lookups run in the order close, high, low, open, time, which decides
      // which id is reported when more than one is missing.
      id = R.id.tv_cross_close;
      CustomAutoLowerCaseTextView tvCrossClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossClose == null) {
        break missingId;
      }

      id = R.id.tv_cross_high;
      CustomAutoLowerCaseTextView tvCrossHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossHigh == null) {
        break missingId;
      }

      id = R.id.tv_cross_low;
      CustomAutoLowerCaseTextView tvCrossLow = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossLow == null) {
        break missingId;
      }

      id = R.id.tv_cross_open;
      CustomAutoLowerCaseTextView tvCrossOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossOpen == null) {
        break missingId;
      }

      id = R.id.tv_cross_time;
      CustomAutoLowerCaseTextView tvCrossTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossTime == null) {
        break missingId;
      }

      id = R.id.tv_high;
      CustomAutoLowerCaseTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_lbl_close;
      CustomAutoLowerCaseTextView tvLblClose = ViewBindings.findChildViewById(rootView, id);
      if (tvLblClose == null) {
        break missingId;
      }

      id = R.id.tv_lbl_high;
      CustomAutoLowerCaseTextView tvLblHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvLblHigh == null) {
        break missingId;
      }

      id = R.id.tv_lbl_low;
      CustomAutoLowerCaseTextView tvLblLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLblLow == null) {
        break missingId;
      }

      id = R.id.tv_lbl_open;
      CustomAutoLowerCaseTextView tvLblOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvLblOpen == null) {
        break missingId;
      }

      id = R.id.tv_lbl_perf_onemonth;
      CustomAutoLowerCaseTextView tvLblPerfOnemonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPerfOnemonth == null) {
        break missingId;
      }

      id = R.id.tv_lbl_perf_oneweek;
      CustomAutoLowerCaseTextView tvLblPerfOneweek = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPerfOneweek == null) {
        break missingId;
      }

      id = R.id.tv_lbl_perf_oneyear;
      CustomAutoLowerCaseTextView tvLblPerfOneyear = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPerfOneyear == null) {
        break missingId;
      }

      id = R.id.tv_lbl_perf_threemonth;
      CustomAutoLowerCaseTextView tvLblPerfThreemonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPerfThreemonth == null) {
        break missingId;
      }

      id = R.id.tv_lbl_perf_twoweek;
      CustomAutoLowerCaseTextView tvLblPerfTwoweek = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPerfTwoweek == null) {
        break missingId;
      }

      id = R.id.tv_lbl_perf_ytd;
      CustomAutoLowerCaseTextView tvLblPerfYtd = ViewBindings.findChildViewById(rootView, id);
      if (tvLblPerfYtd == null) {
        break missingId;
      }

      id = R.id.tv_lbl_time;
      CustomAutoLowerCaseTextView tvLblTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTime == null) {
        break missingId;
      }

      id = R.id.tv_low;
      CustomAutoLowerCaseTextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_market_status;
      CustomAutoLowerCaseTextView tvMarketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      CustomAutoLowerCaseTextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_open;
      CustomAutoLowerCaseTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_perf_onemonth;
      CustomAutoLowerCaseTextView tvPerfOnemonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfOnemonth == null) {
        break missingId;
      }

      id = R.id.tv_perf_oneweek;
      CustomAutoLowerCaseTextView tvPerfOneweek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfOneweek == null) {
        break missingId;
      }

      id = R.id.tv_perf_oneyear;
      CustomAutoLowerCaseTextView tvPerfOneyear = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfOneyear == null) {
        break missingId;
      }

      id = R.id.tv_perf_threemonth;
      CustomAutoLowerCaseTextView tvPerfThreemonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfThreemonth == null) {
        break missingId;
      }

      id = R.id.tv_perf_twoweek;
      CustomAutoLowerCaseTextView tvPerfTwoweek = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfTwoweek == null) {
        break missingId;
      }

      id = R.id.tv_perf_ytd;
      CustomAutoLowerCaseTextView tvPerfYtd = ViewBindings.findChildViewById(rootView, id);
      if (tvPerfYtd == null) {
        break missingId;
      }

      id = R.id.tv_performance;
      CustomAutoLowerCaseTextView tvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformance == null) {
        break missingId;
      }

      id = R.id.tv_spread;
      CustomAutoLowerCaseTextView tvSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvSpread == null) {
        break missingId;
      }

      id = R.id.tv_sub_chart_info;
      CustomAutoLowerCaseTextView tvSubChartInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartInfo == null) {
        break missingId;
      }

      id = R.id.tv_sub_chart_info2;
      CustomAutoLowerCaseTextView tvSubChartInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChartInfo2 == null) {
        break missingId;
      }

      // The two final lookups use plain View locals, so only a missing id, never a wrong class,
      // can stop binding here.
      id = R.id.v_div;
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      id = R.id.v_name_div;
      View vNameDiv = ViewBindings.findChildViewById(rootView, id);
      if (vNameDiv == null) {
        break missingId;
      }

      // Reached only when all 71 lookups returned non-null. The LinearLayout cast is performed
      // only here, so a root of another class fails with ClassCastException rather than the
      // missing-view error.
      return new FragmentProductItemChartBinding((LinearLayout) rootView, chartMa1View,
          chartSubView, chartTimeView, chartVolView, chartview, clCross, guidelineV40,
          ivProductSearch, layoutAsk, layoutBid, llChartTimeView, llChartType, llChartinfoBelow,
          llPerDetails, llPerfOnemonth, llPerfOneweek, llPerfOneyear, llPerfThreemonth,
          llPerfTwoweek, llPerfYtd, recyclerChartSub, recyclerChartType, recyclerChartType1,
          rlProdMarket, scaleLeft, scaleMiddle, scaleRight, scaleTimeLeft, scaleTimeMiddle,
          scaleTimeRight, tvAsk, tvBid, tvBoardDiff, tvBoardRate, tvBoardSellprice, tvChartInfo,
          tvChartInfo2, tvClose, tvCrossClose, tvCrossHigh, tvCrossLow, tvCrossOpen, tvCrossTime,
          tvHigh, tvLblClose, tvLblHigh, tvLblLow, tvLblOpen, tvLblPerfOnemonth, tvLblPerfOneweek,
          tvLblPerfOneyear, tvLblPerfThreemonth, tvLblPerfTwoweek, tvLblPerfYtd, tvLblTime, tvLow,
          tvMarketStatus, tvNameEn, tvOpen, tvPerfOnemonth, tvPerfOneweek, tvPerfOneyear,
          tvPerfThreemonth, tvPerfTwoweek, tvPerfYtd, tvPerformance, tvSpread, tvSubChartInfo,
          tvSubChartInfo2, vDiv, vNameDiv);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate overloads get
    // either a fully filled binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
