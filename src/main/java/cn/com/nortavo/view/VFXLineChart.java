/*
 * Draws a simple line chart from paired label and value lists that setDataView copies in. onDraw
 * always paints the unit text and a baseline. When there is data, it scales the values between the
 * top and bottom margins and joins them with straight segments. Each point is marked with a ring,
 * its value above and its label below.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Line chart of an economic indicator's published values: one point per release, the release
 * time under each point, the value above it and the unit in the top-left corner.
 */
public class VFXLineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * These are owned copies that setDataView clears and refills, so later changes to the caller's
     * lists do not reach the chart.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private String unit = "";
    private final float dp;

    public VFXLineChart(Context context) {
        this(context, null);
    }

    public VFXLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * dp);
        linePaint.setColor(ContextCompat.getColor(context, R.color.blue_0ca69c));
        gridPaint.setColor(ContextCompat.getColor(context, R.color.gray_ededed));
        gridPaint.setStrokeWidth(dp);
        textPaint.setColor(ContextCompat.getColor(context, R.color.gray_93959a));
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataView(List<String> xLabels, List<Float> yValues, String unit) {
        labels.clear();
        values.clear();
        if (xLabels != null) labels.addAll(xLabels);
        if (yValues != null) values.addAll(yValues);
        // A null unit becomes empty text so drawText in onDraw never receives null.
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = 24 * dp, bottom = getHeight() - 20 * dp, left = 16 * dp, right = getWidth() - 16 * dp;
        // Alignment switches to LEFT only for the unit and is restored at once, because every
        // later label is centred on its point.
        textPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(unit, left, 12 * dp, textPaint);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The baseline and unit are drawn before the empty check, so an empty chart still shows
        // them.
        canvas.drawLine(left, bottom, right, bottom, gridPaint);
        // Only pairs present in both lists are drawn; surplus labels or values are ignored.
        int n = Math.min(labels.size(), values.size());
        if (n == 0) return;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            min = Math.min(min, values.get(i));
            max = Math.max(max, values.get(i));
        }
        float range = max - min == 0 ? 1 : max - min;
        float step = n == 1 ? 0 : (right - left) / (n - 1);
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            float x = n == 1 ? (left + right) / 2 : left + i * step;
            // The usable height loses 8 dp at each end so rings and value text stay off the edges.
            // For example, values 1.5, 2.0 and 3.5 give min 1.5 and range 2, which puts 2.0 a
            // quarter of the way up.
            float y = bottom - 8 * dp - (values.get(i) - min) / range * (bottom - top - 16 * dp);
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            // linePaint is a stroke, so points show as 3 dp rings rather than filled dots.
            canvas.drawCircle(x, y, 3 * dp, linePaint);
            canvas.drawText(String.valueOf(values.get(i)), x, y - 6 * dp, textPaint);
            canvas.drawText(labels.get(i), x, getHeight() - 6 * dp, textPaint);
        }
        canvas.drawPath(path, linePaint);
    }
}
