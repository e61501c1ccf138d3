/*
 * Folds the per-index value ranges of every GestureView child into one vertical range for the
 * visible window, then widens it. The children are read fresh on each call, so nothing is cached
 * between windows.
 */
package cn.com.nortavo.page.market.klinechart;

import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.common.kchart.GestureView;
import cn.com.nortavo.common.kchart.ViewContainer;

/**
 * Y range of a whole chart for a window: the lowest and highest value of every shown data layer
 * of the chart (candles, averages, bands ...), so all layers fit, with 5% room above and below.
 * A MACD chart keeps the range symmetric around zero.
 */
public class MyExtremeCalculator implements GestureView.ExtremeCalculatorInterface {
    private final ChartViewImp mChartView;

    public MyExtremeCalculator(ChartViewImp chartView) {
        mChartView = chartView;
    }

    @Override
    public float[] onCalculateExtreme(int drawPointIndex, int showPointNums) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ViewContainer child : mChartView.getChildren()) {
            if (!(child instanceof GestureView)) continue;
            GestureView<?> layer = (GestureView<?>) child;
            // Each layer is clipped to its own list size, and the start index to zero, so shorter
            // layers and a negative start never index out of range.
            int end = Math.min(drawPointIndex + showPointNums, layer.getDataList().size());
            for (int i = Math.max(drawPointIndex, 0); i < end; i++) {
                float[] r = layer.getValueRange(i);
                if (!Float.isNaN(r[0])) min = Math.min(min, r[0]);
                if (!Float.isNaN(r[1])) max = Math.max(max, r[1]);
            }
        }
        // No non-NaN value was found (no layers, or an empty window), so the starting min still
        // sits above max.
        if (min > max) return new float[]{0, 0};
        if (mChartView.isMacdType()) {
            float m = Math.max(Math.abs(min), Math.abs(max));
            min = -m;
            max = m;
        }
        // For example, 10..20 gives a pad of 0.5 and a range of 9.5..20.5. A flat 100..100 gives a
        // pad of 0.1, and a flat 0..0 gives 0.0001, so the range never has zero height.
        float pad = max == min ? Math.max(Math.abs(max) * 0.001f, 0.0001f) : (max - min) * 0.05f;
        return new float[]{min - pad, max + pad};
    }
}
