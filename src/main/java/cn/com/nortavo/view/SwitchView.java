/*
 * Draws a two-state switch and keeps its on/off flag. Taps go through performClick, which flips
 * the flag and redraws. onDraw then picks the track colour and the thumb side from that flag
 * alone.
 */
package cn.com.nortavo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.nortavo.R;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap flips the state before the
 * click listener runs, so listeners read the new state with isOpened().
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * This is the switch's only state. Both setOpened and performClick change it, and each change
     * calls invalidate so onDraw repaints.
     */
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, View's touch handling never calls performClick, so taps would not toggle
        // the switch.
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        setOpened(!opened);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Asks for 44 x 24 dp by default. resolveSize keeps that size unless the parent gives an
        // exact size or a smaller limit.
        setMeasuredDimension(resolveSize((int) (44 * d), widthMeasureSpec), resolveSize((int) (24 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(ContextCompat.getColor(getContext(), opened ? R.color.blue_0ca69c : R.color.gray_aaaaaf));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        float inset = h * 0.1f;
        // The thumb centre sits one radius in from the chosen end. Its radius is the track radius
        // less 10% of the height, so for h = 48 px, r = 24 and the thumb radius is 19.2.
        canvas.drawCircle(opened ? w - r : r, r, r - inset, paint);
    }
}
