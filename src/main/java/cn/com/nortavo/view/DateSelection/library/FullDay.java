/*
 * An immutable year-month-day value passed to the selection listeners. The constructor accepts any
 * numbers and does no range check.
 */
package cn.com.nortavo.view.DateSelection.library;

/**
 * A calendar day; month is 1-based.
 */
public class FullDay {
    private final int year;
    private final int month;
    private final int day;

    public FullDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
