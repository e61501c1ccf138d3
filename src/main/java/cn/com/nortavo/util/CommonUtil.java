/*
 * Formats prices and money with BigDecimal, converts and shifts date-time text with
 * SimpleDateFormat, and reads the app version, a device IPv4 address and the current time-zone
 * offset. All methods are static and keep no state. Formats are built on each call, so no
 * SimpleDateFormat is shared between threads. Most parsing methods catch failures and return "",
 * false or their input instead of throwing.
 */
package cn.com.nortavo.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Price and money text, MT4 time conversions, app version, device IP and time zone. */
public final class CommonUtil {
    private static final String DATE_TIME = "yyyy.MM.dd HH:mm:ss";

    private CommonUtil() {
    }

    /** A quote shown with the symbol's number of decimals (half-up), e.g. (1.234567f, 5) gives "1.23457". */
    public static String getAskBidStr(float value, int digits) {
        // Float.toString runs first so 1.1f is rounded from "1.1" and not from its binary value.
        // Negative digits are treated as 0.
        return new BigDecimal(Float.toString(value)).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** A money amount or volume with two decimals, half-up, no grouping: 12.345 gives "12.35". */
    public static String totalMoney(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 12.345 is rounded from "12.345" to
        // 12.35. new BigDecimal(12.345) would round its binary value down to 12.34.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String totalMoney(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** As totalMoney(double); null gives "0.00". */
    public static String totalMoney(Double value) {
        return totalMoney(value == null ? 0d : value);
    }

    /** The device time zone's current UTC offset, e.g. "GMT+08:00". */
    public static String getTimeZone() {
        // The offset at the current instant includes daylight saving. For example, 330 minutes
        // gives GMT+05:30 and -210 gives GMT-03:30, since the sign is taken before the absolute
        // value.
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = minutes < 0 ? '-' : '+';
        minutes = Math.abs(minutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, minutes / 60, minutes % 60);
    }

    /** Now as "yyyy.MM.dd HH:mm:ss". */
    public static String getNowTime() {
        return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date());
    }

    /** A "yyyy.MM.dd HH:mm:ss" time as epoch milliseconds in text; "" when it does not parse. */
    public static String getdateToStamp(String time) {
        try {
            // The text is parsed in the device's default time zone, and Locale.US keeps the digits
            // ASCII. A null time reaches the catch as a NullPointerException.
            return String.valueOf(new SimpleDateFormat(DATE_TIME, Locale.US).parse(time).getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /** An epoch time in milliseconds (as text) formatted with the pattern; "" when it is not a number. */
    public static String getStrTime(String millis, String pattern) {
        try {
            // The result is formatted in the device's default time zone.
            return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(millis.trim())));
        } catch (Exception e) {
            return "";
        }
    }

    /** Epoch milliseconds formatted with the pattern. */
    public static String getLongTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** The time (in pattern) moved back by the given hours; the input unchanged if it does not parse. */
    public static String getTimeReduceHour(String time, int hours, String pattern) {
        return shift(time, Calendar.HOUR_OF_DAY, -hours, pattern);
    }

    /** The time (in pattern) moved back by the given days; the input unchanged if it does not parse. */
    public static String getTimeReduceDay(String time, int days, String pattern) {
        return shift(time, Calendar.DAY_OF_MONTH, -days, pattern);
    }

    /**
     * Calendar.add carries into day, month and year, so moving 02:00 back 3 hours lands on the
     * previous day at 23:00. A negative count moves the time forward. NullPointerException covers
     * a null time.
     */
    private static String shift(String time, int field, int amount, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            calendar.add(field, amount);
            return format.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /** True when the first "yyyy-MM-dd" date is after the second. */
    public static boolean isDateOneBigger(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // Equal dates give false. A date that fails to parse also gives false, so false does
            // not prove the first date is earlier.
            return format.parse(first).after(format.parse(second));
        } catch (Exception e) {
            return false;
        }
    }

    /** True for a plain decimal number such as "12", "0.5" or "3." */
    public static boolean isValidNumber(CharSequence s) {
        // The whole text must match: a sign, an exponent and a leading dot such as ".5" are all
        // rejected.
        return s != null && s.toString().matches("\\d+(\\.\\d*)?");
    }

    /**
     * Any failure, including a missing package entry, gives "".
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /** The first non-loopback IPv4 address of the device; "" when there is none. */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and addresses are walked in the order the platform lists them, so which
            // address comes first is not fixed. IPv6 addresses are skipped. A null interface list
            // makes Collections.list throw, and the catch turns that into "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // no network information
        }
        return "";
    }
}
