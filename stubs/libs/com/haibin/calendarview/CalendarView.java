// Stands in for com.haibin.calendarview.CalendarView of the haibin CalendarView library (not served):
// a month grid (weeks start on Sunday) with a row of weekday names, drawn on a canvas. A tap selects a
// day. The view works as a range picker once an OnCalendarRangeSelectListener is set (first tap = start,
// second tap on the same or a later day = end), otherwise as a single-day picker. Months change only
// through the scrollTo* calls and stay within setRange's bounds. Months are 1-based throughout.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int accent;
    private final float headerHeight;
    private final float rowHeight;

    private int year;
    private int month;
    private int minKey = 19000101;
    private int maxKey = 21001231;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private boolean selectOnMonthChange;

    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = 32 * density;
        rowHeight = 44 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        TypedValue value = new TypedValue();
        accent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                ? value.data : 0xFF2196F3;
        selected = today();
        year = selected.getYear();
        month = selected.getMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    /** Days outside min..max (inclusive) can't be picked, and months outside it can't be shown. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minKey = minYear * 10000 + minMonth * 100 + minDay;
        maxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        int shown = year * 12 + month - 1;
        int clamped = Math.max(minKey / 10000 * 12 + minKey / 100 % 100 - 1,
                Math.min(maxKey / 10000 * 12 + maxKey / 100 % 100 - 1, shown));
        year = clamped / 12;
        month = clamped % 12 + 1;
        invalidate();
    }

    /** In single-day mode, a month change then selects a day of the new month (reported as not clicked). */
    public void setDefaultMonthViewSelectDay() {
        selectOnMonthChange = true;
    }

    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        invalidate();
    }

    public void scrollToPre() {
        showMonth(year * 12 + month - 2);
    }

    public void scrollToPre(boolean smoothScroll) {
        scrollToPre();
    }

    public void scrollToNext() {
        showMonth(year * 12 + month);
    }

    public void scrollToNext(boolean smoothScroll) {
        scrollToNext();
    }

    public void scrollToCurrent() {
        Calendar today = today();
        showMonth(today.getYear() * 12 + today.getMonth() - 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year * 12 + month - 1);
        if (rangeListener == null) {
            selected = new Calendar(year, month, day);
            invalidate();
        }
    }

    /** index = year * 12 + (month - 1); ignored when outside the range. */
    private void showMonth(int index) {
        int y = index / 12, m = index % 12 + 1;
        if (y * 100 + m < minKey / 100 || y * 100 + m > maxKey / 100 || (y == year && m == month)) {
            return;
        }
        year = y;
        month = m;
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
        if (selectOnMonthChange && rangeListener == null) {
            Calendar today = today();
            int day = today.getYear() == y && today.getMonth() == m ? today.getDay() : 1;
            Calendar c = new Calendar(y, m, day);
            while (c.key() < minKey && day < daysInMonth()) {
                c = new Calendar(y, m, ++day);
            }
            selected = c;
            if (selectListener != null) {
                selectListener.onCalendarSelect(c, false);
            }
        }
    }

    private void onDayClick(Calendar c) {
        boolean outOfRange = c.key() < minKey || c.key() > maxKey;
        if (rangeListener != null) {
            if (outOfRange) {
                rangeListener.onCalendarSelectOutOfRange(c);
                return;
            }
            boolean isEnd = rangeStart != null && rangeEnd == null && c.key() >= rangeStart.key();
            if (isEnd) {
                rangeEnd = c;
            } else {
                rangeStart = c;
                rangeEnd = null;
            }
            invalidate();
            rangeListener.onCalendarRangeSelect(c, isEnd);
        } else if (outOfRange) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
        } else {
            selected = c;
            invalidate();
            if (selectListener != null) {
                selectListener.onCalendarSelect(c, true);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize((int) (headerHeight + 6 * rowHeight), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays(); // [1] = Sunday
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekdays[i + 1], cellWidth * (i + 0.5f), baseline(0, headerHeight), textPaint);
        }
        int offset = firstDayOfWeek();
        int todayKey = today().key();
        float radius = Math.min(cellWidth, rowHeight) * 0.42f;
        for (int day = 1; day <= daysInMonth(); day++) {
            int cell = offset + day - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float top = headerHeight + rowHeight * (cell / 7);
            int key = year * 10000 + month * 100 + day;
            boolean marked = rangeListener != null
                    ? (rangeStart != null && key == rangeStart.key()) || (rangeEnd != null && key == rangeEnd.key())
                    : selected != null && key == selected.key();
            if (rangeListener != null && rangeStart != null && rangeEnd != null
                    && key > rangeStart.key() && key < rangeEnd.key()) {
                fillPaint.setColor(accent & 0x33FFFFFF);
                canvas.drawRect(cx - cellWidth / 2, top + rowHeight / 2 - radius,
                        cx + cellWidth / 2, top + rowHeight / 2 + radius, fillPaint);
            }
            if (marked) {
                fillPaint.setColor(accent);
                canvas.drawCircle(cx, top + rowHeight / 2, radius, fillPaint);
            }
            textPaint.setColor(marked ? Color.WHITE
                    : key < minKey || key > maxKey ? Color.LTGRAY
                    : key == todayKey ? accent : Color.BLACK);
            canvas.drawText(String.valueOf(day), cx, baseline(top, rowHeight), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) ((event.getY() - headerHeight) / rowHeight);
            int day = row * 7 + column - firstDayOfWeek() + 1;
            if (event.getY() >= headerHeight && column < 7 && day >= 1 && day <= daysInMonth()) {
                onDayClick(new Calendar(year, month, day));
            }
            performClick();
        }
        return true;
    }

    private float baseline(float top, float height) {
        return top + height / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
    }

    /** Column of the 1st of the shown month, 0 = Sunday. */
    private int firstDayOfWeek() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Calendar today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        return new Calendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }
}
