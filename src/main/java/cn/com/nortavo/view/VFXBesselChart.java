/*
 * Renders one MineChartsBean: setData stores it and invalidates, and onDraw does all the work on
 * each pass. Points are spread evenly across the width and scaled so the lowest value touches the
 * bottom margin and the highest the top margin. Each point is labelled, then all are joined by a
 * cubic path.
 */
package cn.com.nortavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.nortavo.R;

import java.util.List;

/**
 * Weekly statistic chart: the chart's title on top, a smooth (Bezier) curve through the daily
 * points, the value over each point and the date under it.
 */
public class VFXBesselChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bean is held as given and read afresh on every draw, so changes to it show after the
     * next invalidate.
     */
    private MineChartsBean bean;
    private final float dp;

    public VFXBesselChart(Context context) {
        this(context, null);
    }

    public VFXBesselChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * dp);
        linePaint.setColor(ContextCompat.getColor(context, R.color.blue_0ca69c));
        textPaint.setColor(ContextCompat.getColor(context, R.color.gray_93959a));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(MineChartsBean bean) {
        this.bean = bean;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setData gives a bean. With a bean but no points, only the title
        // is drawn.
        if (bean == null) return;
        if (bean.getTitle() != null) canvas.drawText(bean.getTitle(), getWidth() / 2f, 16 * dp, textPaint);
        List<MineChartsBean.DataBean> list = bean.getDatas();
        int n = list == null ? 0 : list.size();
        if (n == 0) return;
        float left = 40 * dp, right = getWidth() - 40 * dp, top = 40 * dp, bottom = getHeight() - 24 * dp;
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (MineChartsBean.DataBean d : list) {
            min = Math.min(min, d.getPoint());
            max = Math.max(max, d.getPoint());
        }
        // When every point is equal the range falls back to 1, which avoids a divide by zero; all
        // points then sit on the bottom line.
        double range = max - min == 0 ? 1 : max - min;
        // Example: 7 points on a 400 px wide view at density 1 give left 40, right 360 and a step
        // of 320 / 6 ≈ 53.3 px. A single point is centred instead.
        float step = n == 1 ? 0 : (right - left) / (n - 1);
        float[] xs = new float[n], ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = n == 1 ? (left + right) / 2 : left + i * step;
            ys[i] = (float) (bottom - (list.get(i).getPoint() - min) / range * (bottom - top));
            canvas.drawText(String.valueOf(list.get(i).getPoint()), xs[i], ys[i] - 6 * dp, textPaint);
            if (list.get(i).getDateStr() != null) canvas.drawText(list.get(i).getDateStr(), xs[i], getHeight() - 6 * dp, textPaint);
        }
        Path path = new Path();
        path.moveTo(xs[0], ys[0]);
        for (int i = 1; i < n; i++) {
            float midX = (xs[i - 1] + xs[i]) / 2;
            // Both control points sit at the horizontal midpoint, one at each end's height. The
            // curve therefore leaves and enters every point level and never overshoots above the
            // highest or below the lowest value.
            path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
        }
        canvas.drawPath(path, linePaint);
    }
}
