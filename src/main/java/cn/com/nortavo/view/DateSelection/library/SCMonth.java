/*
 * A year-month value that works out its weekday offset and its length on demand. Each call builds
 * a fresh Calendar, so nothing is cached.
 */
package cn.com.nortavo.view.DateSelection.library;

import java.util.Calendar;

/**
 * One month of the selection calendar; month is 1-based.
 */
public class SCMonth {
    private final int year;
    private final int month;

    public SCMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Weekday slot of the 1st of the month, 1 = Sunday ... 7 = Saturday. */
    public int getFirstdayOfWeekPosInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Calendar.DAY_OF_WEEK numbers Sunday as 1 and Saturday as 7, which the grid uses directly
        // as a slot.
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public int getDaysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // getActualMaximum accounts for leap years, so February gives 29 in a leap year and 28
        // otherwise.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
