/*
 * Base for one drawable layer of a chart. The host hands it the coordinate area and Y range
 * through setCoordinate, and the layer maps values to pixels with getY while drawing; draw itself
 * does nothing here.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One layer drawn inside a ChartViewImp (candles, a line, bars, a price line, the cross line).
 * The host sets the coordinate area and the visible Y range before each draw.
 */
public abstract class ViewContainer {
    protected final Context mContext;
    /** The chart this layer was inserted into; null until insChild. */
    protected ChartViewImp mChartView;
    protected boolean isShow = true;
    protected float mCoordinateWidth;
    protected float mCoordinateHeight;
    protected float mCoordinateMarginLeft;
    protected float mYMin;
    protected float mYMax;

    public ViewContainer(Context context) {
        mContext = context;
    }

    public void draw(Canvas canvas) {
    }

    /** {min, max} of the values this layer shows in its visible window. */
    public float[] calculateExtremeY() {
        return new float[]{mYMin, mYMax};
    }

    protected float getPixelDp(float dp) {
        return dp * mContext.getResources().getDisplayMetrics().density;
    }

    /** Y pixel of value within the host's current range (top = mYMax). */
    protected float getY(float value) {
        float range = mYMax - mYMin;
        if (range == 0) return mCoordinateHeight / 2;
        // Linear map with mYMax at 0 and mYMin at the bottom: min 10, max 20 and height 200 put 15
        // at 100. A zero range centres every value instead of dividing by zero.
        return mCoordinateHeight * (1 - (value - mYMin) / range);
    }

    void setCoordinate(float width, float height, float marginLeft, float yMin, float yMax) {
        mCoordinateWidth = width;
        mCoordinateHeight = height;
        mCoordinateMarginLeft = marginLeft;
        mYMin = yMin;
        mYMax = yMax;
    }
}
