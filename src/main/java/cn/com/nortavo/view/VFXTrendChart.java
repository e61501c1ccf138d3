/*
 * Draws a compact sparkline: setData copies the quote's trend points and rise type, and onDraw
 * scales them across the full width. The highest value touches the top padding and the lowest
 * touches the bottom. The dashed line marks the first point's height, so the path shows at a
 * glance whether the price ended above or below where it started.
 */
package cn.com.nortavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Small trend line of a quote's recent prices (DataBean.trendPoints) in a watchlist row, with a
 * dashed reference line at the first point. Green when the quote is up (roseType 1), red when
 * down (2), grey when flat.
 */
public class VFXTrendChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> points = new ArrayList<>();
    private int roseType;
    private final float dp;

    public VFXTrendChart(Context context) {
        this(context, null);
    }

    public VFXTrendChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * dp);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(dp);
        dashPaint.setColor(ContextCompat.getColor(context, R.color.gray_aaaaaf));
        // The default dash is 3 dp; at density 2 that is 6 px on and 6 px off.
        setReferenceDashLineSize(3);
    }

    /** Length in dp of the dashes (and gaps) of the reference line. */
    public void setReferenceDashLineSize(int size) {
        float len = size * dp;
        // On and off lengths are equal, and the pattern starts at phase 0 at the left edge.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{len, len}, 0));
        invalidate();
    }

    public void setData(ShareGoodsBean.DataBean dataBean) {
        points.clear();
        if (dataBean != null && dataBean.getTrendPoints() != null) points.addAll(dataBean.getTrendPoints());
        // A null bean resets roseType to 0, which onDraw paints grey.
        roseType = dataBean == null ? 0 : dataBean.getRoseType();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = points.size();
        // Fewer than two points leave the view blank, which also keeps stepX from dividing by
        // zero.
        if (n < 2) return;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (Float p : points) {
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        // A flat series would divide by zero. With range 1, every point and the reference line sit
        // on the top padding.
        float range = max - min == 0 ? 1 : max - min;
        float pad = 2 * dp, h = getHeight() - 2 * pad, stepX = getWidth() / (float) (n - 1);
        float refY = pad + (max - points.get(0)) / range * h;
        Path ref = new Path();
        ref.moveTo(0, refY);
        ref.lineTo(getWidth(), refY);
        canvas.drawPath(ref, dashPaint);
        // The colour is chosen on each draw, so a setData with a new roseType recolours the line.
        linePaint.setColor(ContextCompat.getColor(getContext(),
                roseType == 1 ? R.color.green_green : roseType == 2 ? R.color.red_red : R.color.gray_93959a));
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float x = i * stepX, y = pad + (max - points.get(i)) / range * h;
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, linePaint);
    }
}
