/*
 * Draws the touch cross line over the focused data layer of the host chart. indexAt turns a finger
 * X into a data index inside the focused layer's visible window. showAtIndex stores that index and
 * a Y pixel and tells the listener, and draw paints both lines and their labels on the next pass.
 * dismiss hides the cross line again. The listener supplies the label texts and hears every move,
 * plus the one dismiss that follows a show. Without a focused GestureView every method does
 * nothing.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * The cross line of a chart: a vertical line through the centre of the touched data point's slot
 * and a horizontal line at the finger, with the Y value at the left edge and (when the listener
 * gives one) the X text at the bottom.
 */
public class CrossLineView extends ViewContainer {

    /**
     * Positions passed here are the window's first data index and the focused index relative to
     * it, so the absolute index is startPosition plus focusedPosition.
     */
    public interface OnCrossLineMoveListener {
        void onCrossLineMove(int startPosition, int focusedPosition, PointF centerPixelFix, PointF leftTopPixelFix);

        void onCrossLineDismiss();

        /** Text for the horizontal line; upperYScale is the bottom value of the range, lowerYScale the top one. */
        String onCrossIndicateYScale(int startPosition, int focusedPosition, int latitudeCount, float upperYScale, float lowerYScale);

        /** Text for the vertical line, or null for none. */
        String onCrossIndicateXScale(int startPosition, int focusedPosition, int longitudeCount);
    }

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCrossLineMoveListener mListener;
    /**
     * Defaults to snapping the horizontal line onto the data value.
     */
    private boolean mLatitudeFollowData = true;
    /**
     * Set by showAtIndex and cleared by dismiss; draw paints nothing while it is false.
     */
    private boolean mVisible;
    private int mIndex;
    private float mY;

    public CrossLineView(Context context) {
        super(context);
        mLinePaint.setStrokeWidth(getPixelDp(0.8f));
        mLinePaint.setColor(0xff031f45);
        mTextPaint.setColor(0xff031f45);
        mTextPaint.setTextSize(9 * context.getResources().getDisplayMetrics().scaledDensity);
        mBgPaint.setColor(0xffdaf1f0);
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
    }

    public void setTextBackgroundColor(int color) {
        mBgPaint.setColor(color);
    }

    /** true: the horizontal line sits on the data value; false: it follows the finger. */
    public void setLatitudeFollowData(boolean follow) {
        mLatitudeFollowData = follow;
    }

    public void setOnCrossLineMoveListener(OnCrossLineMoveListener listener) {
        mListener = listener;
    }

    /**
     * The cross line reads its window and slot geometry from the chart's focused layer, and only
     * when that layer is a GestureView.
     */
    private GestureView<?> focused() {
        if (mChartView == null) return null;
        ViewContainer f = mChartView.getFocusedView();
        return f instanceof GestureView ? (GestureView<?>) f : null;
    }

    /** Data index under x, or -1 when the chart has no data. */
    int indexAt(float x) {
        GestureView<?> f = focused();
        if (f == null || f.mDataList.isEmpty()) return -1;
        float slot = f.slotWidth();
        // Example: with a 40 px left margin and 10 px slots, x = 125 gives (125 - 40) / 10 = 8.5,
        // cut to slot 8. A zero-width slot maps every x to slot 0.
        int i = slot <= 0 ? 0 : (int) ((x - mCoordinateMarginLeft) / slot);
        int last = Math.min(f.drawPointIndex + f.mShownPointNums, f.mDataList.size()) - 1;
        // The slot is added to the window start and held between the start and the last index that
        // is both in the window and in the data, so a touch past the last point selects that
        // point. With start 100, 40 slots and 120 points, slot 8 gives 108 and slot 30 gives 119.
        return Math.max(f.drawPointIndex, Math.min(last, f.drawPointIndex + i));
    }

    void showAtIndex(int index, float y) {
        GestureView<?> f = focused();
        if (f == null || index < 0 || index >= f.mDataList.size()) return;
        mIndex = index;
        // The finger Y is held inside the plot area before it may be replaced by the data value.
        mY = Math.max(0, Math.min(mCoordinateHeight, y));
        if (mLatitudeFollowData) {
            float v = f.transDataToCrossDataFromDataList(index - f.drawPointIndex, index);
            // A NaN value (no data at that point) keeps the finger Y.
            if (!Float.isNaN(v)) mY = getY(v);
        }
        mVisible = true;
        if (mListener != null) {
            // The centre point uses the slot centre of the focused layer; the second point is
            // always the origin.
            mListener.onCrossLineMove(f.drawPointIndex, index - f.drawPointIndex,
                    new PointF(f.slotCenterX(index - f.drawPointIndex), mY), new PointF(0, 0));
        }
    }

    void dismiss() {
        // Only a visible cross line notifies, so repeated calls send onCrossLineDismiss once.
        if (!mVisible) return;
        mVisible = false;
        if (mListener != null) mListener.onCrossLineDismiss();
    }

    @Override
    public void draw(Canvas canvas) {
        GestureView<?> f = focused();
        if (!mVisible || f == null || mChartView == null) return;
        int start = f.drawPointIndex, pos = mIndex - start;
        float x = f.slotCenterX(pos);
        canvas.drawLine(x, 0, x, mCoordinateHeight, mLinePaint);
        canvas.drawLine(mCoordinateMarginLeft, mY, mCoordinateWidth, mY, mLinePaint);
        float pad = getPixelDp(2);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        String yText = mListener != null
                ? mListener.onCrossIndicateYScale(start, pos, mChartView.mLatitudeNum, mYMin, mYMax)
                : String.valueOf(mYMax - (mYMax - mYMin) * mY / Math.max(1, mCoordinateHeight));
        if (yText != null) {
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            float tw = mTextPaint.measureText(yText), th = fm.descent - fm.ascent;
            // The box is centred on the line but kept inside the area: near the top it sits at 0,
            // and near the bottom its lower edge is at mCoordinateHeight.
            float top = Math.max(0, Math.min(mCoordinateHeight - th - 2 * pad, mY - th / 2 - pad));
            canvas.drawRect(new RectF(mCoordinateMarginLeft, top, mCoordinateMarginLeft + tw + 2 * pad, top + th + 2 * pad), mBgPaint);
            // ascent is negative, so top + pad - ascent puts the baseline one padding plus the
            // glyph ascent below the box top, keeping the text inside the box.
            canvas.drawText(yText, mCoordinateMarginLeft + pad, top + pad - fm.ascent, mTextPaint);
        }
        String xText = mListener != null ? mListener.onCrossIndicateXScale(start, pos, mChartView.mLongitudeNum) : null;
        if (xText != null) {
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            float tw = mTextPaint.measureText(xText), th = fm.descent - fm.ascent;
            // The X label is centred on the vertical line and shifted to stay between 0 and the
            // right edge of the area.
            float left = Math.max(0, Math.min(mCoordinateWidth - tw - 2 * pad, x - tw / 2 - pad));
            // The X label box is pinned to the bottom of the area.
            float top = mCoordinateHeight - th - 2 * pad;
            canvas.drawRect(new RectF(left, top, left + tw + 2 * pad, mCoordinateHeight), mBgPaint);
            canvas.drawText(xText, left + pad, top + pad - fm.ascent, mTextPaint);
        }
    }
}
