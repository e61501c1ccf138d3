/*
 * Holds the data list and the visible window state that all data layers share: the first visible
 * index, and the slot count with its default, lower and upper bounds. Slot geometry is derived
 * from the drawing area and the slot count, so slotCenterX places each point and subclasses draw
 * by looping over the window's slots. The Y range of the window comes from an installed
 * ExtremeCalculatorInterface when there is one, else from getValueRange over every visible point.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * A data layer that shows a window of its data list: mShownPointNums points starting at
 * drawPointIndex, each in a slot of equal width. Panning and zooming are done by the host
 * ChartViewImp, which keeps all layers on the window of its focused layer.
 */
public abstract class GestureView<T> extends ViewContainer {

    /** Supplies the Y range for a window instead of the layer's own values. */
    public interface ExtremeCalculatorInterface {
        float[] onCalculateExtreme(int drawPointIndex, int showPointNums);
    }

    /** Window moved by a drag: (layer, first index, number of slots, area width, area height). */
    public interface OnMoveListener {
        void onMove(ViewContainer view, int drawPointIndex, int shownPointNums, float width, float height);
    }

    /**
     * Window zoomed: (layer, new first index, new number of slots, old first index, old number of
     * slots, data points visible, total data points, scale of this step, overall scale).
     */
    public interface OnScaleListener {
        void onZoom(ViewContainer view, int position, int displayCounts, int oldPosition, int oldDisplayCounts,
                    int visibleDataCounts, int totalDataCounts, float scale, float moveScale);
    }

    /**
     * Holds the caller's list itself, so later changes to that list show on the next draw.
     */
    protected List<T> mDataList = new ArrayList<>();
    /**
     * Index of the data point in the first slot; clampWindow keeps it between 0 and the data size
     * minus the slot count.
     */
    protected int drawPointIndex;
    /**
     * Number of slots on screen; it may exceed the data size, which leaves empty slots on the
     * right.
     */
    protected int mShownPointNums = 40;
    protected int mDefaultShowPointNums = 40;
    protected int mMinShownPointNums = 10;
    protected int mMaxShownPointNums = 200;
    protected ExtremeCalculatorInterface mExtremeCalculatorInterface;
    OnMoveListener mOnMoveListener;
    OnScaleListener mOnScaleListener;

    public GestureView(Context context) {
        super(context);
    }

    /**
     * Null becomes an empty list, so draw loops and size checks never see null. The window is not
     * clamped here.
     */
    public void setDataList(List<T> dataList) {
        mDataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void setDefaultNums(int nums) {
        // Zero and negative counts are ignored; a valid count also resets the current window size.
        if (nums <= 0) return;
        mDefaultShowPointNums = nums;
        mShownPointNums = nums;
    }

    public void setMinNums(int nums) {
        if (nums > 0) mMinShownPointNums = nums;
    }

    public void setMaxNums(int nums) {
        if (nums > 0) mMaxShownPointNums = nums;
    }

    public int getDefaultShowPointNums() {
        return mDefaultShowPointNums;
    }

    public int getShownPointNums() {
        return mShownPointNums;
    }

    public int getDrawPointIndex() {
        return drawPointIndex;
    }

    public void setDrawPointIndex(int index) {
        drawPointIndex = index;
        // The clamp uses the current data list, so the data should be set before the start index.
        clampWindow();
    }

    /** Makes this layer the one whose window and Y range the whole chart follows. */
    public void requestFocused() {
        if (mChartView != null) mChartView.setFocusedView(this);
    }

    public void setExtremeCalculatorInterface(ExtremeCalculatorInterface calculator) {
        mExtremeCalculatorInterface = calculator;
    }

    public void setOnMoveListener(OnMoveListener listener) {
        mOnMoveListener = listener;
    }

    public void setOnZoomListener(OnScaleListener listener) {
        mOnScaleListener = listener;
    }

    /** Called after drawing; lets the host refresh the X scale labels of the window. */
    protected void notifyCoordinateChange() {
        // Only the focused layer updates the X scale, so several layers drawing in one pass
        // refresh it once.
        if (mChartView != null && mChartView.getFocusedView() == this) mChartView.updateXScale();
    }

    /** Width of one slot in pixels. */
    public abstract float getSingleDataWidth();

    /** The value of data point dataListIndex (index = its slot); NaN when there is none. */
    public float transDataToCrossDataFromDataList(int index, int dataListIndex) {
        return Float.NaN;
    }

    /** {low, high} of data point dataListIndex; NaN entries when it has no value. */
    public float[] getValueRange(int dataListIndex) {
        // The default range uses the single value for both ends; layers with a high and a low per
        // point can widen it.
        float v = transDataToCrossDataFromDataList(dataListIndex - drawPointIndex, dataListIndex);
        return new float[]{v, v};
    }

    /** {min, max} over the visible window, from getValueRange. */
    protected float[] calculateOwnExtremeY() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        int end = Math.min(drawPointIndex + mShownPointNums, mDataList.size());
        // Points before index 0 are skipped and NaN ends are ignored, so a window with no values
        // gives {0, 0}.
        for (int i = Math.max(drawPointIndex, 0); i < end; i++) {
            float[] r = getValueRange(i);
            if (!Float.isNaN(r[0])) min = Math.min(min, r[0]);
            if (!Float.isNaN(r[1])) max = Math.max(max, r[1]);
        }
        return min > max ? new float[]{0, 0} : new float[]{min, max};
    }

    @Override
    public float[] calculateExtremeY() {
        if (mExtremeCalculatorInterface != null) {
            // An installed calculator fully replaces the layer's own range.
            return mExtremeCalculatorInterface.onCalculateExtreme(drawPointIndex, mShownPointNums);
        }
        return calculateOwnExtremeY();
    }

    /** Keeps the window inside the data (the start never below 0, the end not past the data). */
    void clampWindow() {
        mShownPointNums = Math.max(1, mShownPointNums);
        // Example: with 100 points and 40 slots, a start of 90 becomes 60 so the last slot holds
        // the last point. With 30 points, 30 - 40 is negative and the start becomes 0.
        drawPointIndex = Math.max(0, Math.min(drawPointIndex, mDataList.size() - mShownPointNums));
    }

    /** Slot width for the current area and window. */
    protected float slotWidth() {
        // The slot count is taken as at least 1 here, so the division never uses zero.
        return (mCoordinateWidth - mCoordinateMarginLeft) / Math.max(1, mShownPointNums);
    }

    /** X pixel of the centre of slot i (0-based within the window). */
    protected float slotCenterX(int i) {
        // Example: a 40 px margin and 10 px slots put slot 0 at 45 and slot 3 at 75.
        return mCoordinateMarginLeft + (i + 0.5f) * slotWidth();
    }
}
