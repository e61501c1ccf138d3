/*
 * Expands a start month and an end month into the ordered list of SCMonth objects between them,
 * one per calendar month.
 */
package cn.com.nortavo.view.DateSelection.library;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SCDateUtils {
    /**
     * Months from startYear/startMonth to endYear/endMonth inclusive (1-based months; values
     * outside 1..12 roll into the neighbouring year).
     */
    public static List<SCMonth> generateMonths(int startYear, int startMonth, int endYear, int endMonth) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields on both calendars, so after() compares only whole months.
        // A start later than the end yields an empty list.
        c.clear();
        c.set(startYear, startMonth - 1, 1);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, endMonth - 1, 1);
        List<SCMonth> months = new ArrayList<>();
        while (!c.after(end)) {
            months.add(new SCMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
            c.add(Calendar.MONTH, 1);
        }
        return months;
    }
}
