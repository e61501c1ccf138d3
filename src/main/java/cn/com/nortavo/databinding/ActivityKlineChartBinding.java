/*
 * Gives typed access to the views of the activity_kline_chart layout, so callers do not repeat
 * lookups. A caller either inflates the layout through one of the inflate overloads or passes an
 * already inflated root to bind. Both paths end in bind, which finds each required child by its
 * resource id. Only when every child is found does bind build the instance through the private
 * constructor. The result holds the root and 30 child references, each final and set once. If any
 * child is absent, no binding is created, and a NullPointerException names the first id that was
 * missing.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.common.view.tablayout.TabLayout;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Implements ViewBinding so that generic code can get the inflated root through getRoot without
 * knowing the concrete layout.
 */
public final class ActivityKlineChartBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, typed as RelativeLayout. Because of that
     * type, bind must receive a RelativeLayout root, or its final cast fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public child fields can be used without null checks. They are non-null only because bind
     * refuses to construct the binding when any lookup returns null.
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

    @NonNull
    public final ConstraintLayout clCross;

    @NonNull
    public final LinearLayout layoutother;

    @NonNull
    public final LinearLayout llChartTimeView;

    @NonNull
    public final LinearLayout llChartinfoBelow;

    @NonNull
    public final CustomAutoLowerCaseTextView scaleLeft;

    @NonNull
    public final CustomAutoLowerCaseTextView scaleMiddle;

    @NonNull
    public final CustomAutoLowerCaseTextView scaleRight;

    @NonNull
    public final CustomAutoLowerCaseTextView scaleTimeLeft;

    @NonNull
    public final CustomAutoLowerCaseTextView scaleTimeMiddle;

    @NonNull
    public final CustomAutoLowerCaseTextView scaleTimeRight;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomAutoLowerCaseTextView tvChartInfo;

    @NonNull
    public final CustomAutoLowerCaseTextView tvChartInfo2;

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
    public final CustomAutoLowerCaseTextView tvLblClose;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblHigh;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblLow;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblOpen;

    @NonNull
    public final CustomAutoLowerCaseTextView tvLblTime;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSubChartInfo;

    @NonNull
    public final CustomAutoLowerCaseTextView tvSubChartInfo2;

    /**
     * Private, so that instances come only from bind after every reference has been checked. The
     * argument order must match the call in bind one for one. Many parameters share the type
     * CustomAutoLowerCaseTextView or ChartViewImp, so swapping two of them would still compile and
     * silently wire the wrong views.
     */
    private ActivityKlineChartBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ChartViewImp chartMa1View, @NonNull ChartViewImp chartSubView,
                                      @NonNull ChartViewImp chartTimeView, @NonNull ChartViewImp chartVolView,
                                      @NonNull ChartViewImp chartview, @NonNull ConstraintLayout clCross,
                                      @NonNull LinearLayout layoutother, @NonNull LinearLayout llChartTimeView,
                                      @NonNull LinearLayout llChartinfoBelow,
                                      @NonNull CustomAutoLowerCaseTextView scaleLeft,
                                      @NonNull CustomAutoLowerCaseTextView scaleMiddle,
                                      @NonNull CustomAutoLowerCaseTextView scaleRight,
                                      @NonNull CustomAutoLowerCaseTextView scaleTimeLeft,
                                      @NonNull CustomAutoLowerCaseTextView scaleTimeMiddle,
                                      @NonNull CustomAutoLowerCaseTextView scaleTimeRight,
                                      @NonNull TabLayout tabLayout,
                                      @NonNull CustomAutoLowerCaseTextView tvChartInfo,
                                      @NonNull CustomAutoLowerCaseTextView tvChartInfo2,
                                      @NonNull CustomAutoLowerCaseTextView tvCrossClose,
                                      @NonNull CustomAutoLowerCaseTextView tvCrossHigh,
                                      @NonNull CustomAutoLowerCaseTextView tvCrossLow,
                                      @NonNull CustomAutoLowerCaseTextView tvCrossOpen,
                                      @NonNull CustomAutoLowerCaseTextView tvCrossTime,
                                      @NonNull CustomAutoLowerCaseTextView tvLblClose,
                                      @NonNull CustomAutoLowerCaseTextView tvLblHigh,
                                      @NonNull CustomAutoLowerCaseTextView tvLblLow,
                                      @NonNull CustomAutoLowerCaseTextView tvLblOpen,
                                      @NonNull CustomAutoLowerCaseTextView tvLblTime,
                                      @NonNull CustomAutoLowerCaseTextView tvSubChartInfo,
                                      @NonNull CustomAutoLowerCaseTextView tvSubChartInfo2) {
        // These are plain assignments and touch no view, so all validation lives in bind.
        this.rootView = rootView;
        this.chartMa1View = chartMa1View;
        this.chartSubView = chartSubView;
        this.chartTimeView = chartTimeView;
        this.chartVolView = chartVolView;
        this.chartview = chartview;
        this.clCross = clCross;
        this.layoutother = layoutother;
        this.llChartTimeView = llChartTimeView;
        this.llChartinfoBelow = llChartinfoBelow;
        this.scaleLeft = scaleLeft;
        this.scaleMiddle = scaleMiddle;
        this.scaleRight = scaleRight;
        this.scaleTimeLeft = scaleTimeLeft;
        this.scaleTimeMiddle = scaleTimeMiddle;
        this.scaleTimeRight = scaleTimeRight;
        this.tabLayout = tabLayout;
        this.tvChartInfo = tvChartInfo;
        this.tvChartInfo2 = tvChartInfo2;
        this.tvCrossClose = tvCrossClose;
        this.tvCrossHigh = tvCrossHigh;
        this.tvCrossLow = tvCrossLow;
        this.tvCrossOpen = tvCrossOpen;
        this.tvCrossTime = tvCrossTime;
        this.tvLblClose = tvLblClose;
        this.tvLblHigh = tvLblHigh;
        this.tvLblLow = tvLblLow;
        this.tvLblOpen = tvLblOpen;
        this.tvLblTime = tvLblTime;
        this.tvSubChartInfo = tvSubChartInfo;
        this.tvSubChartInfo2 = tvSubChartInfo2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKlineChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKlineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that the inflater returns the layout root itself
        // rather than the parent. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.activity_kline_chart, parent, false);
        // Attachment is done here, after inflation. Either way bind receives the layout root and
        // never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegating to bind means inflation and binding of an existing view share one validation
        // path and one error message.
        return bind(root);
    }

    @NonNull
    public static ActivityKlineChartBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names it in the error.
        int id;
        missingId: {
            // id is reassigned before each lookup, so when a break happens it still holds the id
            // that failed. For example, if chart_ma1_view and chart_sub_view are found but
            // chart_time_view is not, id equals R.id.chart_time_view, and none of the 27 later ids
            // are looked up.
            id = R.id.chart_ma1_view;
            // findChildViewById searches under rootView and returns a generic type that is cast on
            // assignment. A view with this id but of another class would therefore fail with
            // ClassCastException here, not with the missing-view error.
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
            // The same pattern holds for every kind of view: the declared local type must match
            // the class used in the layout for this id.
            ConstraintLayout clCross = ViewBindings.findChildViewById(rootView, id);
            if (clCross == null) {
                break missingId;
            }

            id = R.id.layoutother;
            LinearLayout layoutother = ViewBindings.findChildViewById(rootView, id);
            if (layoutother == null) {
                break missingId;
            }

            id = R.id.ll_chart_time_view;
            LinearLayout llChartTimeView = ViewBindings.findChildViewById(rootView, id);
            if (llChartTimeView == null) {
                break missingId;
            }

            id = R.id.ll_chartinfo_below;
            LinearLayout llChartinfoBelow = ViewBindings.findChildViewById(rootView, id);
            if (llChartinfoBelow == null) {
                break missingId;
            }

            id = R.id.scale_left;
            // All the text views are checked one by one with identical logic. Adding a view to the
            // layout means adding a block here, a field, a constructor parameter and an argument
            // in the final call, all in matching positions.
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

            id = R.id.tab_layout;
            // TabLayout here is the project's own class from the imported package, so the layout
            // must use that class for tab_layout.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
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

            id = R.id.tv_lbl_time;
            CustomAutoLowerCaseTextView tvLblTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLblTime == null) {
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

            // Reached only when all 30 lookups have succeeded. The cast of rootView requires the
            // layout root to be a RelativeLayout.
            return new ActivityKlineChartBinding((RelativeLayout) rootView, chartMa1View, chartSubView,
                    chartTimeView, chartVolView, chartview, clCross, layoutother, llChartTimeView,
                    llChartinfoBelow, scaleLeft, scaleMiddle, scaleRight, scaleTimeLeft, scaleTimeMiddle,
                    scaleTimeRight, tabLayout, tvChartInfo, tvChartInfo2, tvCrossClose, tvCrossHigh,
                    tvCrossLow, tvCrossOpen, tvCrossTime, tvLblClose, tvLblHigh, tvLblLow, tvLblOpen,
                    tvLblTime, tvSubChartInfo, tvSubChartInfo2);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full name of the
        // form package:type/entry, so the message ends in something like id/chart_time_view.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets an exception and never a partly filled binding. The fixed prefix plus
        // the resource name form the whole message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
