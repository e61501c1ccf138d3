/*
 * Draws one series as a polyline across the window's slot centres, converting each text entry to a
 * float and each value to a Y pixel. The line path restarts after every non-numeric entry. The
 * fill path runs through all numeric points and is closed along the bottom of the area, so the
 * shaded area spans gaps. After drawing, the layer asks the host to refresh the X labels if it is
 * focused. The MACD flag only changes the Y range this layer computes for itself.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * A line through the values of a list of numbers kept as text (an indicator series or the
 * time-share prices). Entries that are not numbers ("null" before an average has enough data)
 * leave a gap. With fill on, the area under the line is shaded with a vertical gradient.
 */
public class FoldLineView extends GestureView<String> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Off by default, which leaves the area under the line unpainted.
     */
    private boolean isFill;
    private boolean isMacdType;
    private int mFillStartColor = Color.TRANSPARENT;
    private int mFillEndColor = Color.TRANSPARENT;
    /**
     * Scales the alpha of both gradient colours; 255 keeps them as given.
     */
    private int mFillAlpha = 255;

    public FoldLineView(Context context) {
        super(context);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(getPixelDp(1));
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
    }

    /** Gradient under the line, from startColor at the top to endColor at the bottom, with alpha 0..255. */
    public void setLineFillColor(int startColor, int endColor, int alpha) {
        mFillStartColor = startColor;
        mFillEndColor = endColor;
        mFillAlpha = alpha;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    /** Line width in dp. */
    public void setBrokenLineWidth(float width) {
        mLinePaint.setStrokeWidth(getPixelDp(width));
    }

    /** A MACD line: its own Y range is kept symmetric around zero. */
    public void setIsMacdType(boolean macdType) {
        isMacdType = macdType;
    }

    @Override
    public float getSingleDataWidth() {
        return slotWidth();
    }

    @Override
    public float transDataToCrossDataFromDataList(int index, int dataListIndex) {
        // The slot index is ignored; the value comes from the data list position alone.
        if (dataListIndex < 0 || dataListIndex >= mDataList.size()) return Float.NaN;
        try {
            return Float.parseFloat(mDataList.get(dataListIndex));
        } catch (NumberFormatException | NullPointerException e) {
            // Thrown for "null", other non-numeric text and null entries; NaN marks a gap.
            return Float.NaN;
        }
    }

    @Override
    protected float[] calculateOwnExtremeY() {
        float[] r = super.calculateOwnExtremeY();
        if (!isMacdType) return r;
        float m = Math.max(Math.abs(r[0]), Math.abs(r[1]));
        // Example: a window range of {-3, 1} becomes {-3, 3}, which keeps zero at the vertical
        // middle.
        return new float[]{-m, m};
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isShow) return;
        Path line = new Path();
        Path fill = new Path();
        // open is true while a line segment is being extended; a gap sets it false so the next
        // point starts a new segment with moveTo.
        boolean open = false;
        float firstX = 0, lastX = 0;
        for (int i = 0; i < mShownPointNums; i++) {
            int index = drawPointIndex + i;
            // A window that starts before the data skips the missing slots; one that runs past the
            // data stops at its end.
            if (index < 0) continue;
            if (index >= mDataList.size()) break;
            float v = transDataToCrossDataFromDataList(i, index);
            if (Float.isNaN(v)) {
                open = false;
                continue;
            }
            float x = slotCenterX(i), y = getY(v);
            if (!open) {
                line.moveTo(x, y);
                // Only the first numeric point opens the fill path, at the bottom under that
                // point; later segments continue it with lineTo.
                if (fill.isEmpty()) {
                    fill.moveTo(x, mCoordinateHeight);
                    firstX = x;
                }
                open = true;
            } else {
                line.lineTo(x, y);
            }
            // Every numeric point is added to the fill, including the first, so the fill's top
            // edge follows the line and bridges gaps with straight edges.
            fill.lineTo(x, y);
            lastX = x;
        }
        if (isFill && !fill.isEmpty()) {
            // Closing along the bottom from the last point back to the first turns the outline
            // into the area under the line.
            fill.lineTo(lastX, mCoordinateHeight);
            fill.lineTo(firstX, mCoordinateHeight);
            fill.close();
            // The gradient runs over the whole area height, not over the line's own range.
            mFillPaint.setShader(new LinearGradient(0, 0, 0, mCoordinateHeight,
                    withAlpha(mFillStartColor), withAlpha(mFillEndColor), Shader.TileMode.CLAMP));
            canvas.drawPath(fill, mFillPaint);
        }
        canvas.drawPath(line, mLinePaint);
        notifyCoordinateChange();
    }

    private int withAlpha(int color) {
        // Example: a colour with alpha 200 and mFillAlpha 128 gets 200 * 128 / 255 = 100 after
        // integer division.
        return Color.argb(Color.alpha(color) * mFillAlpha / 255, Color.red(color), Color.green(color), Color.blue(color));
    }
}
