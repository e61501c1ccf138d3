/*
 * Lays out one SCMonth as square cells: each cell side is a seventh of the width, the height is
 * rows times that side, and every day number is centred in its cell. Setting a month triggers a
 * new measure and draw. With no month set, the view measures zero rows and draws nothing.
 */
package cn.com.nortavo.view.DateSelection.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one SCMonth as a 7-column grid of day numbers, Sunday first.
 */
public class MonthView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SCMonth scMonth;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.rgb(0x03, 0x1f, 0x45));
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSCMonth(SCMonth scMonth) {
        this.scMonth = scMonth;
        // requestLayout is needed because the row count, and so the height, can differ from month
        // to month.
        requestLayout();
        invalidate();
    }

    public int getDayWidth() {
        return getWidth() / 7;
    }

    private int rows() {
        if (scMonth == null) return 0;
        // Ceiling division of leading blank cells plus days. For example, a 31-day month whose 1st
        // falls in slot 6 fills 5 + 31 = 36 cells, and (36 + 6) / 7 = 6 rows.
        return (scMonth.getFirstdayOfWeekPosInMonth() - 1 + scMonth.getDaysInMonth() + 6) / 7;
    }

    /** Number of days in the last row of the grid (1..7). */
    public int getCurrentMonthLastRowDayCount() {
        if (scMonth == null) return 0;
        // The same cell count taken modulo 7. For the 36 cells above, 36 % 7 = 1 day sits in the
        // last row; an exact multiple of 7 means a full row.
        int n = (scMonth.getFirstdayOfWeekPosInMonth() - 1 + scMonth.getDaysInMonth()) % 7;
        return n == 0 ? 7 : n;
    }

    /** The grid draws its own lines, so there is no separate divider view. */
    public View getLastHorizontalDecor() {
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height asks for square rows, but resolveSize lets an exact or smaller at-most
        // constraint from the parent win.
        setMeasuredDimension(width, resolveSize(rows() * (width / 7), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (scMonth == null) return;
        int w = getDayWidth();
        int offset = scMonth.getFirstdayOfWeekPosInMonth() - 1;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int day = 1; day <= scMonth.getDaysInMonth(); day++) {
            int cell = offset + day - 1;
            float cx = (cell % 7) * w + w / 2f;
            float cy = (cell / 7) * w + w / 2f;
            // Subtracting the average of the top and bottom font metrics shifts the baseline so
            // the glyphs are centred vertically on cy.
            canvas.drawText(String.valueOf(day), cx, cy - (fm.top + fm.bottom) / 2f, paint);
        }
    }
}
