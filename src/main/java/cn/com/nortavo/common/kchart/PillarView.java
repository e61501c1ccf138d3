/*
 * Draws each visible MACD value as a rectangle between the zero line and the value's Y pixel,
 * centred on its slot. Like the other data layers, it reports to the host after drawing. Its own Y
 * range is made symmetric so that zero stays at the middle, unless a calculator supplies another
 * range.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * MACD histogram: a bar from the zero line to each value, in the up colour above zero and the
 * down colour below; the Y range is kept symmetric around zero.
 */
public class PillarView extends GestureView<PillarView.MACDBean> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mUpColor = Color.GREEN;
    private int mDownColor = Color.RED;
    /**
     * Bars are filled by default; false draws outlines with the 1 dp stroke.
     */
    private boolean isFill = true;

    public PillarView(Context context) {
        super(context);
        mPaint.setStrokeWidth(getPixelDp(1));
    }

    public void setUpColor(int color) {
        mUpColor = color;
    }

    public void setDownColor(int color) {
        mDownColor = color;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    @Override
    public float getSingleDataWidth() {
        return slotWidth();
    }

    @Override
    public float transDataToCrossDataFromDataList(int index, int dataListIndex) {
        if (dataListIndex < 0 || dataListIndex >= mDataList.size()) return Float.NaN;
        return mDataList.get(dataListIndex).macd;
    }

    @Override
    protected float[] calculateOwnExtremeY() {
        float[] r = super.calculateOwnExtremeY();
        float m = Math.max(Math.abs(r[0]), Math.abs(r[1]));
        // Example: values from -0.2 to 0.5 give a range of {-0.5, 0.5}.
        return new float[]{-m, m};
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isShow) return;
        // Each bar covers 70% of its slot, leaving gaps between neighbours.
        float half = slotWidth() * 0.35f;
        // The zero line is clamped so that bars still start at an edge when zero is outside the
        // range.
        float zero = Math.max(0, Math.min(mCoordinateHeight, getY(0)));
        mPaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
        for (int i = 0; i < mShownPointNums; i++) {
            int index = drawPointIndex + i;
            if (index < 0) continue;
            if (index >= mDataList.size()) break;
            float v = mDataList.get(index).macd;
            // A value of exactly 0 takes the up colour.
            mPaint.setColor(v >= 0 ? mUpColor : mDownColor);
            float x = slotCenterX(i), y = getY(v);
            // Ordering the two Y values lets the same call draw bars above and below zero.
            canvas.drawRect(x - half, Math.min(y, zero), x + half, Math.max(y, zero), mPaint);
        }
        notifyCoordinateChange();
    }

    /** One MACD bar value. */
    public static class MACDBean {
        final float macd;

        public MACDBean(float macd) {
            this.macd = macd;
        }
    }
}
