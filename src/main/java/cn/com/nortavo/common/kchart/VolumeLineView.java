/*
 * Draws a trading-volume bar chart inside the coordinate area it inherits from GestureView. Each
 * frame, draw splits the usable width into one slot per shown point and stores that width in
 * pWidth. It then parses each visible volume string and turns it into a rectangle through the two
 * point helpers. That rectangle is painted solid, or reduced to a vertical line at the slot
 * centre. The Y range comes from a pluggable calculator if one is set, otherwise from the visible
 * volumes.
 */
package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易量标示
 */

public class VolumeLineView extends GestureView<VolumeLineView.VolBean> {
    private Paint mFillPaint = null;
    /**
     * True paints solid bars; false paints one centred vertical line per point.
     */
    private boolean isFill = true;//是否填充
    /**
     * Gap left on each side of a bar, one seventh of the slot width, recomputed per point.
     */
    private float mSpace = 0.0f;
    /**
     * 交易量填充色
     */
    private int mColor = Color.parseColor("#2eff2e");
    /**
     * Slot width per data point, written during drawing and zero until the first draw.
     */
    private float pWidth = 0;

    public VolumeLineView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mFillPaint = new Paint();
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        // The stroke width only shows in line mode.
        mFillPaint.setStrokeWidth(getPixelDp(1));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Any exception, including the checks below and unparsable volumes, ends the frame
        // silently instead of propagating.
        try {//不用考虑异常
            if (isShow) {
                if (mCoordinateHeight <= 0) throw new IllegalArgumentException("mCoordinateHeight can't be zero or smaller than zero");
                if (mCoordinateWidth <= 0) throw new IllegalArgumentException("mCoordinateWidth can't be zero or smaller than zero");

                // Example: width 700, left margin 50 and 13 shown points give pWidth 50.
                pWidth = (mCoordinateWidth - mCoordinateMarginLeft) / mShownPointNums;
                for (int i = 0; i < mShownPointNums && i < mDataList.size(); i++){
                    // The slot position i is offset by drawPointIndex, the first visible item in
                    // the list.
                    VolBean bean = mDataList.get(i + drawPointIndex);
                    float vol = Float.parseFloat(bean.getVol());
                    PointF leftPointF = getLeftTopPoint(i, vol);
                    PointF rightPointF = getRightBottomPoint(i, vol);

                    RectF rectF = new RectF();
                    mFillPaint.setColor(mColor);
                    rectF.left = leftPointF.x;
                    rectF.top = leftPointF.y;
                    rectF.right = rightPointF.x;
                    rectF.bottom = rightPointF.y;

                    if (isFill) {
                        canvas.drawRect(rectF, mFillPaint);
                    } else {
                        // Both x values reduce to (left + right) / 2, so the line runs straight
                        // down from the bar top to the baseline.
                        canvas.drawLine(leftPointF.x - (leftPointF.x - rightPointF.x)/2, leftPointF.y, rightPointF.x  +  (leftPointF.x - rightPointF.x)/2, mCoordinateHeight, mFillPaint);
                    }

                }
                notifyCoordinateChange();
            }
        } catch (Exception e) {
        }
    }

    private PointF getLeftTopPoint(int index, float value) {
        PointF pointF = new PointF();
        mSpace = pWidth / 7;
        float left = (index) * pWidth + mSpace + mCoordinateMarginLeft;
        // Heights scale linearly from 0 up to mYMax, so a volume equal to mYMax reaches the top.
        // Negative volumes sit on the baseline with zero height.
        float top = (value >= 0) ?
                mCoordinateHeight * (1 - (value - 0f) / (mYMax - 0f)) : mCoordinateHeight;
        pointF.set(left, top);
        return pointF;
    }

    private PointF getRightBottomPoint(int index, float value) {
        PointF pointF = new PointF();
        pWidth = (mCoordinateWidth - mCoordinateMarginLeft) / mShownPointNums;
        mSpace = pWidth / 7;
        // Example: pWidth 50, mSpace about 7.14, index 2, margin 50 give left 157.14 and right
        // 192.86, so each bar is pWidth minus twice mSpace wide.
        float right = (index + 1) * pWidth - mSpace + mCoordinateMarginLeft;
        pointF.set(right, mCoordinateHeight);
        return pointF;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    @Override
    public float getSingleDataWidth() {
        // Returns the slot width from the latest draw, or 0 before any.
        return pWidth;
    }

    @Override
    public float[] calculateExtremeY() {
        // A custom calculator, when set, overrides the volume-based range.
        if (mExtremeCalculatorInterface != null) {
            return mExtremeCalculatorInterface.onCalculateExtreme(drawPointIndex, mShownPointNums);
        }
        if (mDataList != null && mDataList.size() > drawPointIndex) {
            List<String> pricelist = new ArrayList<>();
            for (int i = drawPointIndex; i < drawPointIndex + mShownPointNums && i < mDataList.size(); i++) {
                pricelist.add(mDataList.get(i).getVol() + "");
            }
            float[] yMaxMin = DataUtils.getExtremeNumber(pricelist);
            return yMaxMin;
        } else {
            // A null list, or a start index past its end, yields the range 0 to 0.
            return new float[]{0, 0};
        }
    }

    @Override
    public float transDataToCrossDataFromDataList(int index, int dataListIndex) {
        // Indices outside the list are handled by the superclass.
        if (dataListIndex >= mDataList.size()) return super.transDataToCrossDataFromDataList(index, dataListIndex);
        return Float.parseFloat(mDataList.get(dataListIndex).getVol());
    }

    /**
     * Holds one volume as text; it is parsed to float only when drawn or read for the crosshair.
     */
    public static class VolBean{
        private String vol;

        public VolBean(String vol) {
            this.vol = vol;
        }

        public String getVol() {
            return vol;
        }

        public void setVol(String vol) {
            this.vol = vol;
        }
    }
}
