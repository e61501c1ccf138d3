/*
 * Draws count dots centred in the view and highlights the one at current. initIndicatorCount sets
 * the count and resets the highlight to the first dot; changeIndicator moves the highlight.
 */
package cn.com.nortavo.common.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.nortavo.R;

/**
 * Row of page dots under a pager; the dot of the current page is highlighted.
 */
public class BannerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    private final float dp;

    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void initIndicatorCount(int count) {
        this.count = count;
        this.current = 0;
        // With one page or none, the view is removed from layout rather than just hidden.
        setVisibility(count > 1 ? VISIBLE : GONE);
        invalidate();
    }

    public void changeIndicator(int position) {
        // The position is not range-checked, so a value outside 0..count-1 leaves every dot
        // unhighlighted.
        this.current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = 3 * dp, gap = 8 * dp;
        float total = count * 2 * r + (count - 1) * gap;
        // The row is centred: at density 2, r = 6 and gap = 16 px, so 4 dots span 4*12 + 3*16 = 96
        // px and the first centre is at (width - 96) / 2 + 6.
        float x = (getWidth() - total) / 2 + r, y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == current ? R.color.blue_0ca69c : R.color.gray_aaaaaf));
            canvas.drawCircle(x, y, r, paint);
            x += 2 * r + gap;
        }
    }
}
