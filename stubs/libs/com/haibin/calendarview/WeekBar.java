// Stands in for com.haibin.calendarview.WeekBar of the haibin CalendarView library (not served): the base
// class of a custom row of weekday labels. It adds no children of its own; subclasses inflate theirs.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** Called when a day is selected; weekStart is 1 for Sunday, 2 for Monday, 7 for Saturday. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Called when the first day of the week changes, so the labels can be rewritten. */
    protected void onWeekStartChange(int weekStart) {
    }

    /** Position of the calendar's weekday in a bar that starts on weekStart (0 = first label). */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        int week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1; // 0 = Sunday
        return (week + 8 - weekStart) % 7;
    }
}
