/*
 * Formats numbers given as text or floats to a fixed count of decimals, and finds the range of a
 * text list while skipping entries that are not numbers.
 */
package cn.com.nortavo.common.kchart;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Number helpers of the chart package.
 */
public class DataUtils {

    /**
     * value with keepNums decimals; half-up when round is true, else cut. Text that is not a
     * number (e.g. "null", "NaN") is returned unchanged.
     */
    public static String format(String value, int keepNums, boolean round) {
        try {
            // BigDecimal rejects "NaN" and "null" with NumberFormatException, and a null value
            // fails on trim, so all of these fall through to returning the input.
            return scale(new BigDecimal(value.trim()), keepNums, round);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    public static String format(float value, int keepNums, boolean round) {
        if (Float.isNaN(value) || Float.isInfinite(value)) return String.valueOf(value);
        // Going through Float.toString keeps the short decimal form, so 0.1f is scaled as 0.1 and
        // not as its longer binary expansion.
        return scale(new BigDecimal(Float.toString(value)), keepNums, round);
    }

    private static String scale(BigDecimal number, int keepNums, boolean round) {
        // A negative keepNums counts as 0. Example: 1.239 with 2 decimals gives "1.24" rounded and
        // "1.23" cut; toPlainString avoids exponent notation.
        return number.setScale(Math.max(keepNums, 0), round ? RoundingMode.HALF_UP : RoundingMode.DOWN).toPlainString();
    }

    /**
     * {min, max} of the numeric entries of values ("null" and other non-numbers are skipped);
     * {0, 0} when there is none.
     */
    public static float[] getExtremeNumber(List<String> values) {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        if (values != null) {
            for (String s : values) {
                float v;
                try {
                    v = Float.parseFloat(s);
                } catch (NumberFormatException | NullPointerException e) {
                    continue;
                }
                if (Float.isNaN(v)) continue;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        // min above max means no entry was used.
        return min > max ? new float[]{0, 0} : new float[]{min, max};
    }
}
