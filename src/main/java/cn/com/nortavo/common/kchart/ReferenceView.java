/*
 * Draws the static frame of a chart: an optional background fill, evenly spaced horizontal and
 * vertical grid lines, and labels fetched per grid line from a CoordinateScaleAdapter. Setters
 * store a value and invalidate, so the next drawCoordinate call picks up the change. A positive
 * bottom text size makes getCoordinateHeight reserve a strip at the bottom for the X labels, with
 * the grid and Y labels drawn above it.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The coordinate system of a chart: background, latitude (horizontal) and longitude (vertical)
 * grid lines, Y scale labels from a CoordinateScaleAdapter and X labels along the bottom.
 */
public class ReferenceView extends View {

    /** Where a Y label sits relative to its grid line (centred on it). */
    public enum TextGravity { VERTICAL_CENTER_LINE }

    /** Receives the data element at the left (0), middle (1) and right (2) of the window. */
    public interface ScaleXAdapter {
        void scale(int which, int position, Object obj);
    }

    /** Supplies the scale label texts; mChartView is the chart it is set on. */
    public abstract static class CoordinateScaleAdapter {
        protected ChartViewImp mChartView;

        public abstract String getXBottomScaleString(List chartDataList, int activePosition, int translateIndex, int gridIndex, int gridCount);

        /**
         * gridIndex counts horizontal lines from the top, so 0 is the top edge and gridCount - 1
         * is the bottom edge. drawCoordinate passes 0 as translateIndex and false as outSide, and
         * a null or empty result draws no label.
         */
        public abstract String getYLeftScaleString(List chartDataList, int activePosition, int translateIndex, int gridIndex, int gridCount, boolean outSide);

        public abstract String getYRightScaleString(List chartDataList, int activePosition, int translateIndex, int gridIndex, int gridCount, boolean outSide);
    }

    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by the Y and X labels, so drawCoordinate sets the alignment before each label and
     * swaps the size only around each X label.
     */
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mCoordinateBackground = Color.TRANSPARENT;
    /**
     * Counts both the top and bottom edges of the coordinate area.
     */
    protected int mLatitudeNum = 5;
    /**
     * All of these lines lie strictly inside the area; none is drawn on the left or right edge.
     */
    protected int mLongitudeNum = 3;
    protected float mBottomTextSize;
    /**
     * Insets the left label from the left edge and the right label from the right edge, and also
     * shifts the vertical grid to the right.
     */
    protected int mMarginLeft;
    protected TextGravity mTextGravity = TextGravity.VERTICAL_CENTER_LINE;
    protected CoordinateScaleAdapter mScaleAdapter;
    protected boolean mTimeShare;

    public ReferenceView(Context context) {
        this(context, null);
    }

    public ReferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setColor(0xff989898);
        mTextPaint.setColor(0xff989898);
        mTextPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCoordinateBackground(int color) {
        mCoordinateBackground = color;
        invalidate();
    }

    public void setCoordinateLineColor(int color) {
        mLinePaint.setColor(color);
        invalidate();
    }

    public void setCoordinateLineEffect(PathEffect effect) {
        mLinePaint.setPathEffect(effect);
        invalidate();
    }

    public void setCoordinateTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setCoordinateTextGravity(TextGravity gravity) {
        mTextGravity = gravity;
        invalidate();
    }

    public void setCoordinateLatitudeNum(int num) {
        mLatitudeNum = Math.max(0, num);
        invalidate();
    }

    public void setCoordinateLongitudeNum(int num) {
        mLongitudeNum = Math.max(0, num);
        invalidate();
    }

    /** Size (sp) of the X labels under the grid; their row is kept free below the coordinate area. */
    public void setCoordinateBottomTextSize(float sp) {
        mBottomTextSize = sp;
        // Layout is requested because the coordinate height depends on this size.
        requestLayout();
        invalidate();
    }

    public void setCoordinateScaleAdapter(CoordinateScaleAdapter adapter) {
        mScaleAdapter = adapter;
        // The back link is set only when this view is itself a ChartViewImp; otherwise the
        // adapter's mChartView is left as it was.
        if (adapter != null && this instanceof ChartViewImp) adapter.mChartView = (ChartViewImp) this;
        invalidate();
    }

    public void setMarginLeft(int px) {
        mMarginLeft = px;
        invalidate();
    }

    /** Marks a time-share (line) chart rather than a K-line chart; the grid is drawn the same way. */
    public void isTimeShareView(boolean timeShare) {
        mTimeShare = timeShare;
    }

    public float getCoordinateHeight() {
        // The strip is the text size in pixels plus 2 px: 10 sp at scaledDensity 3 gives 32 px, so
        // a 500 px view gets a 468 px area. The result is clamped at 0 when the view is shorter
        // than the strip.
        float bottom = mBottomTextSize > 0 ? mBottomTextSize * getResources().getDisplayMetrics().scaledDensity + 2 : 0;
        return Math.max(0, getHeight() - bottom);
    }

    public float getCoordinateWidth() {
        return getWidth();
    }

    /** Draws background, grid and labels; dataList/activePosition describe the focused window. */
    protected void drawCoordinate(Canvas canvas, List dataList, int activePosition) {
        float w = getCoordinateWidth(), h = getCoordinateHeight();
        // The fill covers the whole canvas, including the label strip; a transparent colour skips
        // the call.
        if (mCoordinateBackground != Color.TRANSPARENT) canvas.drawColor(mCoordinateBackground);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < mLatitudeNum; i++) {
            // Five lines over h = 400 fall at 0, 100, 200, 300 and 400. A single line goes in the
            // middle, which also avoids dividing by zero.
            float y = mLatitudeNum == 1 ? h / 2 : h * i / (mLatitudeNum - 1);
            canvas.drawLine(0, y, w, y, mLinePaint);
            if (mScaleAdapter == null) continue;
            String left = mScaleAdapter.getYLeftScaleString(dataList, activePosition, 0, i, mLatitudeNum, false);
            String right = mScaleAdapter.getYRightScaleString(dataList, activePosition, 0, i, mLatitudeNum, false);
            // This baseline centres the text on the line, clamped so that no glyph rises above 0
            // or sinks below h. With ascent -10 and descent 3, the line at y = 0 gives 3.5, which
            // is raised to 10.
            float textY = Math.max(-fm.ascent, Math.min(h - fm.descent, y - (fm.ascent + fm.descent) / 2));
            if (left != null && !left.isEmpty()) {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(left, mMarginLeft, textY, mTextPaint);
            }
            if (right != null && !right.isEmpty()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(right, w - mMarginLeft, textY, mTextPaint);
            }
        }
        for (int i = 0; i < mLongitudeNum; i++) {
            // The width right of the margin is split into mLongitudeNum + 1 equal parts: w = 400,
            // margin 40 and 3 lines give x = 130, 220 and 310.
            float x = mMarginLeft + (w - mMarginLeft) * (i + 1) / (mLongitudeNum + 1);
            canvas.drawLine(x, 0, x, h, mLinePaint);
            if (mScaleAdapter == null || mBottomTextSize <= 0) continue;
            String bottom = mScaleAdapter.getXBottomScaleString(dataList, activePosition, 0, i, mLongitudeNum);
            if (bottom != null && !bottom.isEmpty()) {
                // The Y label size is saved and restored so that the bottom size applies only to
                // this label.
                float size = mTextPaint.getTextSize();
                mTextPaint.setTextSize(mBottomTextSize * getResources().getDisplayMetrics().scaledDensity);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                // The baseline sits one descent above the view's bottom, inside the strip below
                // the coordinate area.
                canvas.drawText(bottom, x, getHeight() - mTextPaint.getFontMetrics().descent, mTextPaint);
                mTextPaint.setTextSize(size);
            }
        }
    }
}
