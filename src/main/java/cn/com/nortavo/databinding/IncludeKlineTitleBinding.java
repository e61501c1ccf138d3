/*
 * Binds the include_kline_title layout, whose root is a RelativeLayout, to thirteen typed child
 * references: two LinearLayouts, ll_details and ll_rose_time, and eleven
 * CustomAutoLowerCaseTextViews. Callers get an instance only from inflate or bind. inflate builds
 * the tree and passes it on, and bind resolves every child by ID before calling the private
 * constructor. The result is all-or-nothing: either every field is non-null, or bind throws a
 * NullPointerException naming the first ID it could not resolve.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class IncludeKlineTitleBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind, so getRoot can return it with that type
     * and callers need no cast.
     */
    private final RelativeLayout rootView;

    public final LinearLayout llDetails;

    public final LinearLayout llRoseTime;

    public final CustomAutoLowerCaseTextView tvBack;

    public final CustomAutoLowerCaseTextView tvBoardSellprice;

    public final CustomAutoLowerCaseTextView tvBoardTime;

    public final CustomAutoLowerCaseTextView tvChartSubType;

    public final CustomAutoLowerCaseTextView tvChartType;

    public final CustomAutoLowerCaseTextView tvClose;

    public final CustomAutoLowerCaseTextView tvHigh;

    public final CustomAutoLowerCaseTextView tvLow;

    public final CustomAutoLowerCaseTextView tvName;

    public final CustomAutoLowerCaseTextView tvOpen;

    public final CustomAutoLowerCaseTextView tvPriceLine;

    /**
     * Takes fourteen arguments in the same order as the lookups in bind; all of them are non-null
     * when called from there.
     */
    private IncludeKlineTitleBinding(RelativeLayout rootView, LinearLayout llDetails, LinearLayout llRoseTime,
            CustomAutoLowerCaseTextView tvBack, CustomAutoLowerCaseTextView tvBoardSellprice,
            CustomAutoLowerCaseTextView tvBoardTime, CustomAutoLowerCaseTextView tvChartSubType,
            CustomAutoLowerCaseTextView tvChartType, CustomAutoLowerCaseTextView tvClose,
            CustomAutoLowerCaseTextView tvHigh, CustomAutoLowerCaseTextView tvLow, CustomAutoLowerCaseTextView tvName,
            CustomAutoLowerCaseTextView tvOpen, CustomAutoLowerCaseTextView tvPriceLine) {
        this.rootView = rootView;
        this.llDetails = llDetails;
        this.llRoseTime = llRoseTime;
        this.tvBack = tvBack;
        this.tvBoardSellprice = tvBoardSellprice;
        this.tvBoardTime = tvBoardTime;
        this.tvChartSubType = tvChartSubType;
        this.tvChartType = tvChartType;
        this.tvClose = tvClose;
        this.tvHigh = tvHigh;
        this.tvLow = tvLow;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
        this.tvPriceLine = tvPriceLine;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, which Java allows as a covariant
     * override.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates a detached tree with no parent layout params; the caller must add getRoot() to a
     * container itself.
     */
    public static IncludeKlineTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, and the root is appended as the last
     * child of parent through addView.
     */
    public static IncludeKlineTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_kline_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeKlineTitleBinding bind(View rootView) {
        int id;
        // The thirteen lookups run in declaration order and stop at the first miss. For example, a
        // layout with every ID except tv_high fails right after tv_close succeeds. id is then
        // R.id.tv_high, so the exception names tv_high, and tv_low, tv_name, tv_open and
        // tv_price_line are never searched.
        missingId: {
            id = R.id.ll_details;
            LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDetails == null) {break missingId;}
            id = R.id.ll_rose_time;
            LinearLayout llRoseTime = ViewBindings.findChildViewById(rootView, id);
            if (llRoseTime == null) {break missingId;}
            id = R.id.tv_back;
            CustomAutoLowerCaseTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {break missingId;}
            id = R.id.tv_board_sellprice;
            CustomAutoLowerCaseTextView tvBoardSellprice = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardSellprice == null) {break missingId;}
            id = R.id.tv_board_time;
            CustomAutoLowerCaseTextView tvBoardTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBoardTime == null) {break missingId;}
            id = R.id.tv_chart_sub_type;
            CustomAutoLowerCaseTextView tvChartSubType = ViewBindings.findChildViewById(rootView, id);
            if (tvChartSubType == null) {break missingId;}
            id = R.id.tv_chart_type;
            CustomAutoLowerCaseTextView tvChartType = ViewBindings.findChildViewById(rootView, id);
            if (tvChartType == null) {break missingId;}
            id = R.id.tv_close;
            CustomAutoLowerCaseTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {break missingId;}
            id = R.id.tv_high;
            CustomAutoLowerCaseTextView tvHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvHigh == null) {break missingId;}
            id = R.id.tv_low;
            CustomAutoLowerCaseTextView tvLow = ViewBindings.findChildViewById(rootView, id);
            if (tvLow == null) {break missingId;}
            id = R.id.tv_name;
            CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {break missingId;}
            id = R.id.tv_open;
            CustomAutoLowerCaseTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {break missingId;}
            id = R.id.tv_price_line;
            CustomAutoLowerCaseTextView tvPriceLine = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceLine == null) {break missingId;}
            // Reached only when all thirteen lookups succeeded. A root that is not a
            // RelativeLayout would throw ClassCastException here.
            return new IncludeKlineTitleBinding((RelativeLayout) rootView, llDetails, llRoseTime, tvBack, tvBoardSellprice,
                    tvBoardTime, tvChartSubType, tvChartType, tvClose, tvHigh, tvLow, tvName, tvOpen, tvPriceLine);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message. It relies on the ID existing in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
