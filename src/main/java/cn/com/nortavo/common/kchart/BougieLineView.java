package cn.com.nortavo.common.kchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Candlesticks: for each data point a wick from high to low and a body from open to close, in the
 * up colour when close >= open, else in the down colour; bodies filled or hollow.
 */
public class BougieLineView extends GestureView<BougieLineView.CandleLineBean> {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mUpColor = Color.GREEN;
    private int mDownColor = Color.RED;
    private boolean isFill = true;

    public BougieLineView(Context context) {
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
        return mDataList.get(dataListIndex).getClosePrice();
    }

    @Override
    public float[] getValueRange(int dataListIndex) {
        if (dataListIndex < 0 || dataListIndex >= mDataList.size()) return new float[]{Float.NaN, Float.NaN};
        CandleLineBean b = mDataList.get(dataListIndex);
        return new float[]{b.getLowPrice(), b.getHeightPrice()};
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isShow) return;
        float body = slotWidth() * 0.7f;
        for (int i = 0; i < mShownPointNums; i++) {
            int index = drawPointIndex + i;
            if (index < 0) continue;
            if (index >= mDataList.size()) break;
            CandleLineBean b = mDataList.get(index);
            boolean up = b.getClosePrice() >= b.getOpenPrice();
            mPaint.setColor(up ? mUpColor : mDownColor);
            float x = slotCenterX(i);
            float top = getY(Math.max(b.getOpenPrice(), b.getClosePrice()));
            float bottom = Math.max(top + 1, getY(Math.min(b.getOpenPrice(), b.getClosePrice())));
            canvas.drawLine(x, getY(b.getHeightPrice()), x, top, mPaint);
            canvas.drawLine(x, bottom, x, getY(b.getLowPrice()), mPaint);
            mPaint.setStyle(isFill ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawRect(x - body / 2, top, x + body / 2, bottom, mPaint);
        }
        notifyCoordinateChange();
    }

    /** One candle: index in the series, high, low, open, close, its time and the live bid/ask. */
    public static class CandleLineBean {
        private final int index;
        private float heightPrice;
        private float lowPrice;
        private final float openPrice;
        private float closePrice;
        private long timeMills;
        private long mt4TimeMills;
        private float originalBid;
        private float originalAsk;

        public CandleLineBean(int index, float heightPrice, float lowPrice, float openPrice, float closePrice) {
            this.index = index;
            this.heightPrice = heightPrice;
            this.lowPrice = lowPrice;
            this.openPrice = openPrice;
            this.closePrice = closePrice;
        }

        public float getHeightPrice() {
            return heightPrice;
        }

        public void setHeightPrice(float heightPrice) {
            this.heightPrice = heightPrice;
        }

        public float getLowPrice() {
            return lowPrice;
        }

        public void setLowPrice(float lowPrice) {
            this.lowPrice = lowPrice;
        }

        public float getOpenPrice() {
            return openPrice;
        }

        public float getClosePrice() {
            return closePrice;
        }

        public void setClosePrice(float closePrice) {
            this.closePrice = closePrice;
        }

        public long getTimeMills() {
            return timeMills;
        }

        public void setTimeMills(long timeMills) {
            this.timeMills = timeMills;
        }

        public long getMt4TimeMills() {
            return mt4TimeMills;
        }

        public void setMt4TimeMills(long mt4TimeMills) {
            this.mt4TimeMills = mt4TimeMills;
        }

        public float getOriginalBid() {
            return originalBid;
        }

        public void setOriginalBid(float originalBid) {
            this.originalBid = originalBid;
        }

        public float getOriginalAsk() {
            return originalAsk;
        }

        public void setOriginalAsk(float originalAsk) {
            this.originalAsk = originalAsk;
        }
    }
}
