/*
 * SimpleDateFormat subclass whose format chooses a pattern by comparing the date with now, then
 * places the result into the mFormat template with String.format. It can be used wherever a
 * DateFormat is expected for formatting, but parsing always gives null.
 */
package cn.com.nortavo.util;

import android.content.Context;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Last-update time for the pull-to-refresh header: "HH:mm" for today, "MM-dd HH:mm" within this
 * year, "yyyy-MM-dd HH:mm" before, put into the given "... %s" text.
 */
public class DynamicTimeFormat extends SimpleDateFormat {
    private final String mFormat;

    public DynamicTimeFormat(Context context, String format) {
        // The "HH:mm" pattern passed up is never used by the overridden format, which builds its
        // own SimpleDateFormat on each call.
        super("HH:mm", Locale.getDefault());
        mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String pattern;
        // The year is compared first because DAY_OF_YEAR alone would match the same day number in
        // another year.
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        String time = new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        // mFormat needs exactly one %s. For example, "Updated %s" with a time from earlier today
        // gives "Updated 14:05".
        return toAppendTo.append(String.format(mFormat, time));
    }

    @Override
    public Date parse(String text, ParsePosition pos) {
        return null;
    }
}
