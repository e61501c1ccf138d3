/*
 * Draws one horizontal line across the plot area at a value the parser computes from this layer's
 * own data list, plus a rounded tag showing that value. Each draw passes the parser the whole
 * list, its size, start 0 and the current Y range. A failing parser, or a zero, NaN or infinite
 * result, draws nothing. The line and tag are held inside the area, so a value outside the range
 * shows at the nearest edge.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal price line (e.g. the live bid or ask) across the chart with its value in a
 * coloured tag. The value comes from the parser, which gets this line's data list.
 */
public class IndicatorLine extends ViewContainer {

    /**
     * topValue receives the Y maximum and bottomValue the Y minimum of this layer.
     */
    public interface IndicatorLineDataParser {
        float indicateData(List dataList, int rawDataSize, int startPosition, float topValue, float bottomValue);
    }

    private final IndicatorLineDataParser mParser;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List mDataList = new ArrayList();
    /**
     * The tag sits at the right by default.
     */
    private Paint.Align mTextGravity = Paint.Align.RIGHT;
    private int mKeepNums = 2;
    private int mDefaultNums;

    public IndicatorLine(Context context, IndicatorLineDataParser parser) {
        super(context);
        mParser = parser;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(getPixelDp(1));
        mTextPaint.setTextSize(9 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(List dataList) {
        mDataList = dataList == null ? new ArrayList() : dataList;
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

    public void setLatitudeLineEffect(PathEffect effect) {
        mLinePaint.setPathEffect(effect);
    }

    /** Horizontal place of the value tag: LEFT, CENTER or RIGHT of the chart. */
    public void setTextGravity(Paint.Align gravity) {
        mTextGravity = gravity;
    }

    /** Decimals of the value in the tag. */
    public void setKeepNums(int keepNums) {
        mKeepNums = keepNums;
    }

    public void setDefaultNums(int nums) {
        mDefaultNums = nums;
    }

    /**
     * Asks the host to redraw at once, so the change shows without another trigger.
     */
    public void setVisible(boolean visible) {
        isShow = visible;
        if (mChartView != null) mChartView.invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isShow || mParser == null || mDataList.isEmpty()) return;
        float value;
        try {
            value = mParser.indicateData(mDataList, mDataList.size(), 0, mYMax, mYMin);
        } catch (RuntimeException e) {
            // A runtime exception from the parser skips the line for this frame only.
            return;
        }
        // Zero counts as no value, so a line at exactly 0 is never drawn.
        if (value == 0 || Float.isNaN(value) || Float.isInfinite(value)) return;
        // Clamping puts out-of-range values on the top or bottom edge instead of off the canvas.
        float y = Math.max(0, Math.min(mCoordinateHeight, getY(value)));
        Path path = new Path();
        path.moveTo(mCoordinateMarginLeft, y);
        path.lineTo(mCoordinateWidth, y);
        canvas.drawPath(path, mLinePaint);

        // The value is cut, not rounded, to mKeepNums decimals: 1.2399 with 2 gives "1.23".
        String text = DataUtils.format(value, mKeepNums, false);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float pad = getPixelDp(3), tw = mTextPaint.measureText(text), th = fm.descent - fm.ascent;
        float boxW = tw + 2 * pad, boxH = th + pad;
        // LEFT starts the tag at the left margin, CENTER centres it on the full area width, and
        // anything else ends it at the right edge.
        float left = mTextGravity == Paint.Align.LEFT ? mCoordinateMarginLeft
                : mTextGravity == Paint.Align.CENTER ? (mCoordinateWidth - boxW) / 2 : mCoordinateWidth - boxW;
        // Centres the tag on the line, shifted down or up when it would leave the area.
        float top = Math.max(0, Math.min(mCoordinateHeight - boxH, y - boxH / 2));
        float r = getPixelDp(2);
        canvas.drawRoundRect(new RectF(left, top, left + boxW, top + boxH), r, r, mBgPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        // Half the padding sits above the text, and subtracting the negative ascent places the
        // baseline below the glyph tops.
        canvas.drawText(text, left + pad, top + pad / 2 - fm.ascent, mTextPaint);
    }
}
