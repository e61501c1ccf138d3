/*
 * Formats and parses dates with a new SimpleDateFormat on each call, and computes server-time
 * values for chart requests. Parsing from text goes through convertStringToDate, which turns null
 * or unparseable text into null; its callers map that to null or 0. serverSeconds is the single
 * source for the server-time helpers and reads the season hours from the UserUID preferences on
 * every call.
 */
package cn.com.nortavo.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.com.nortavo.R;
import cn.com.nortavo.common.Constants;
import kotlin.Pair;

/**
 * Date formatting and parsing with patterns, and the MT4 server-time helpers of the charts.
 * Server time here is the device clock corrected by Constants.OFFSET_SERVER_TIME and moved by the
 * stored "season" hours, in seconds, the frame the chart requests use.
 */
public final class DateUtils {
    /**
     * Indexed 0 (Sunday) to 6 (Saturday), the order of Calendar.DAY_OF_WEEK minus 1, as getDayName
     * uses it.
     */
    private static final int[] WEEK_DAYS = {R.string.sun, R.string.mon, R.string.tue, R.string.wed,
            R.string.thu, R.string.fri, R.string.sat};

    private DateUtils() {
    }

    public static String formatDateTime(long millis, String pattern) {
        // Uses the default locale, so month and weekday names follow the device language.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** "" for a null date. */
    public static String formatDateTime(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Re-formats a time from one pattern to another; null when it does not parse. */
    public static String formatDateTime(String time, String fromPattern, String toPattern) {
        Date date = convertStringToDate(time, fromPattern);
        return date == null ? null : formatDateTime(date, toPattern);
    }

    /** Parses with the pattern; null when the text is null or does not parse. */
    public static Date convertStringToDate(String time, String pattern) {
        // Only ParseException is caught. SimpleDateFormat is lenient by default, so out-of-range
        // fields such as month 13 roll over instead of failing.
        if (time == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date getDateFromString(String time, String pattern) {
        return convertStringToDate(time, pattern);
    }

    /** English weekday name, e.g. "Monday". */
    public static String getWeekDayFormatEN(Date date) {
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(date);
    }

    /** Today moved by the given number of days (negative for the past), as "yyyy-MM-dd". */
    public static String getBeforeDate(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    /** ("yyyy-MM-dd" 30 days ago, "yyyy-MM-dd" today). */
    public static Pair<String, String> getStartEndDate30DaysBefore() {
        return new Pair<>(getBeforeDate(-30), getBeforeDate(0));
    }

    /** A "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm", "yyyy-MM-dd") time as epoch ms; 0 if unparseable. */
    public static long getDateToStamp(String time) {
        // The longest pattern goes first because parse ignores trailing text: "yyyy-MM-dd" would
        // also accept a full date-time and drop its time.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            Date date = convertStringToDate(time, pattern);
            if (date != null) return date.getTime();
        }
        return 0L;
    }

    /** Now in epoch seconds. */
    public static long getCurrentTime() {
        return System.currentTimeMillis() / 1000;
    }

    private static long serverSeconds() {
        // The server offset is subtracted in milliseconds before dividing. Season hours are then
        // added as seconds; for example, season 3 adds 10800.
        return (System.currentTimeMillis() - Constants.OFFSET_SERVER_TIME) / 1000
                + SPUtils.getInstance("UserUID").getInt("season", 0) * 60 * 60L;
    }

    /** Start of the current server-time day, in server-time seconds. */
    public static long getTodayZero() {
        long now = serverSeconds();
        // floorMod stays correct for negative times. For example, now 90061 gives 86400.
        return now - Math.floorMod(now, 24 * 60 * 60L);
    }

    /** Server-time seconds the given number of minutes ago (a chart period times a bar count). */
    public static long frontDateLong(long minutes) {
        // For example, a 15-minute period over 100 bars passes 1500 and goes back 90000 seconds.
        return serverSeconds() - minutes * 60;
    }

    /** Day of the week of an epoch-ms time, 0 for Sunday to 6 for Saturday. */
    public static int getWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives 0 to 6, read in the device
        // time zone.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public static String formatHhMm(long millis) {
        return formatDateTime(millis, "HH:mm");
    }

    /** "HH:mm" as minutes since midnight ("24:00" gives 1440); 0 when it does not parse. */
    public static Long dateToTimeMarketClose(String time) {
        try {
            String[] parts = time.trim().split(":");
            // For example, "09:30" gives 570. Only two fields are read, so "09:30:15" also gives
            // 570. A null time or a missing part gives 0.
            return Long.parseLong(parts[0].trim()) * 60 + Long.parseLong(parts[1].trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /** An epoch time in seconds (as text) as "yyyy-MM-dd HH:mm:ss"; "" when it is not a number. */
    public static String getSocketDateToString(String seconds) {
        try {
            // Seconds are turned into milliseconds, then formatted in the device time zone.
            return formatDateTime(Long.parseLong(seconds.trim()) * 1000, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            return "";
        }
    }

    /** Name of a weekday given as 0 (Sunday) to 6; the text itself when it is not such a number. */
    public static String getDayName(Context context, String day) {
        try {
            int index = Integer.parseInt(day.trim());
            // Numbers outside 0 to 6, or a null context, return the text itself. A null day fails
            // at trim, reaches the catch and gives "".
            if (context != null && index >= 0 && index < WEEK_DAYS.length) {
                return context.getString(WEEK_DAYS[index]);
            }
        } catch (Exception ignored) {
            // not a weekday number
        }
        return day == null ? "" : day;
    }
}
