/*
 * Parses decimal integer text after trimming, returning 0 for null, empty, fractional or
 * out-of-range input, so a real 0 and a failure look the same.
 */
package cn.com.nortavo.util;

/** Lenient number parsing: text that is not a number gives 0. */
public final class StringToNumberUtil {
    private StringToNumberUtil() {
    }

    public static int StringToInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long StringToLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
