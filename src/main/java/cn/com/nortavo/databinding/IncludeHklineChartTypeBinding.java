/*
 * Wraps the include_hkline_chart_type layout and hands out typed references to its LinearLayout
 * root and nine CustomAutoLowerCaseTextView children, so callers never look views up by ID
 * themselves. Both inflate overloads create the view tree and then pass it to bind, which is the
 * only place the private constructor is called. bind fetches each child by ID in a fixed order. It
 * either builds the binding with all nine children or throws on the first one it cannot find. The
 * fields are final and set once, so a binding always matches the tree it was made from.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class IncludeHklineChartTypeBinding implements ViewBinding {
    /**
     * The view handed to bind, kept after the cast so getRoot can return it as a LinearLayout
     * rather than a plain View.
     */
    private final LinearLayout rootView;

    public final CustomAutoLowerCaseTextView tvBbi;

    public final CustomAutoLowerCaseTextView tvBoll;

    public final CustomAutoLowerCaseTextView tvCci;

    public final CustomAutoLowerCaseTextView tvKd;

    public final CustomAutoLowerCaseTextView tvKdj;

    public final CustomAutoLowerCaseTextView tvMa;

    public final CustomAutoLowerCaseTextView tvMacd;

    public final CustomAutoLowerCaseTextView tvMike;

    public final CustomAutoLowerCaseTextView tvRsi;

    /**
     * Private, so it is reached only through bind, which has already checked that every argument
     * is non-null.
     */
    private IncludeHklineChartTypeBinding(LinearLayout rootView, CustomAutoLowerCaseTextView tvBbi,
            CustomAutoLowerCaseTextView tvBoll, CustomAutoLowerCaseTextView tvCci, CustomAutoLowerCaseTextView tvKd,
            CustomAutoLowerCaseTextView tvKdj, CustomAutoLowerCaseTextView tvMa, CustomAutoLowerCaseTextView tvMacd,
            CustomAutoLowerCaseTextView tvMike, CustomAutoLowerCaseTextView tvRsi) {
        this.rootView = rootView;
        this.tvBbi = tvBbi;
        this.tvBoll = tvBoll;
        this.tvCci = tvCci;
        this.tvKd = tvKd;
        this.tvKdj = tvKdj;
        this.tvMa = tvMa;
        this.tvMacd = tvMacd;
        this.tvMike = tvMike;
        this.tvRsi = tvRsi;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static IncludeHklineChartTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static IncludeHklineChartTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below still lets the inflater use parent to build
        // the root's layout params. It also keeps the inflated root, not parent, as the view that
        // bind receives.
        View root = inflater.inflate(R.layout.include_hkline_chart_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView for each required child. rootView must be the LinearLayout root of
     * this layout, or the cast in the return throws ClassCastException.
     */
    public static IncludeHklineChartTypeBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw below, with id still holding
        // the ID that failed. For example, if tv_bbi and tv_boll are found but tv_cci is not, id
        // is R.id.tv_cci and the message names tv_cci; the later views are never searched.
        missingId: {
            id = R.id.tv_bbi;
            CustomAutoLowerCaseTextView tvBbi = ViewBindings.findChildViewById(rootView, id);
            if (tvBbi == null) {break missingId;}
            id = R.id.tv_boll;
            CustomAutoLowerCaseTextView tvBoll = ViewBindings.findChildViewById(rootView, id);
            if (tvBoll == null) {break missingId;}
            id = R.id.tv_cci;
            CustomAutoLowerCaseTextView tvCci = ViewBindings.findChildViewById(rootView, id);
            if (tvCci == null) {break missingId;}
            id = R.id.tv_kd;
            CustomAutoLowerCaseTextView tvKd = ViewBindings.findChildViewById(rootView, id);
            if (tvKd == null) {break missingId;}
            id = R.id.tv_kdj;
            CustomAutoLowerCaseTextView tvKdj = ViewBindings.findChildViewById(rootView, id);
            if (tvKdj == null) {break missingId;}
            id = R.id.tv_ma;
            CustomAutoLowerCaseTextView tvMa = ViewBindings.findChildViewById(rootView, id);
            if (tvMa == null) {break missingId;}
            id = R.id.tv_macd;
            CustomAutoLowerCaseTextView tvMacd = ViewBindings.findChildViewById(rootView, id);
            if (tvMacd == null) {break missingId;}
            id = R.id.tv_mike;
            CustomAutoLowerCaseTextView tvMike = ViewBindings.findChildViewById(rootView, id);
            if (tvMike == null) {break missingId;}
            id = R.id.tv_rsi;
            CustomAutoLowerCaseTextView tvRsi = ViewBindings.findChildViewById(rootView, id);
            if (tvRsi == null) {break missingId;}
            return new IncludeHklineChartTypeBinding((LinearLayout) rootView, tvBbi, tvBoll, tvCci, tvKd, tvKdj, tvMa,
                    tvMacd, tvMike, tvRsi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
