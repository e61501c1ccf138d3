/*
 * Turns doubles, floats and numeric text into fixed-decimal strings through BigDecimal with
 * HALF_UP rounding and toPlainString, so results never use exponent notation. The public methods
 * only pick the input conversion and the scale, and the private helpers do the rounding and
 * signing. Text that does not parse comes back unchanged, as "--" or as zero, depending on the
 * method. A negative digits count is treated as zero.
 */
package cn.com.nortavo.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number text for quotes, chart labels and money, rounded half-up. Results are plain numbers that
 * can be parsed back (e.g. after being put into an input field) unless grouping is asked for.
 */
public final class ParamUtils {
    private ParamUtils() {
    }

    /** A price or rate with the given decimals; showPlus puts "+" before a positive value. */
    public static String format(double value, int digits, boolean showPlus) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its binary
        // expansion; format(1.23456, 4, true) gives "+1.2346".
        return sign(BigDecimal.valueOf(value), digits, showPlus);
    }

    public static String format(float value, int digits, boolean showPlus) {
        // Float.toString keeps the short decimal form of the float; widening to double first would
        // turn 1.1f into 1.100000023841858.
        return sign(new BigDecimal(Float.toString(value)), digits, showPlus);
    }

    /** A number sent as text (e.g. a volume); text that is not a number is returned unchanged. */
    public static String format(String value, int digits, boolean showPlus) {
        BigDecimal number = parse(value);
        // Example: " 12.345 " with 2 digits and showPlus gives "+12.35"; "abc" comes back as "abc"
        // and null as null.
        return number == null ? value : sign(number, digits, showPlus);
    }

    /** An indicator value kept as text, with the symbol's decimals; "--" when there is none. */
    public static String initPartLineInfo(String value, int digits) {
        BigDecimal number = parse(value);
        return number == null ? "--" : scale(number, digits);
    }

    /** Spread in points: (ask - bid) * 10^digits, e.g. (1.10062, 1.10050, 5) gives "12". */
    public static String getSpread(float ask, float bid, int digits) {
        BigDecimal spread = new BigDecimal(Float.toString(ask)).subtract(new BigDecimal(Float.toString(bid)));
        // The subtraction is exact in decimal: ask 1.1007, bid 1.1005 and digits 4 give 0.0002,
        // moved to 2. A negative spread stays negative.
        return spread.movePointRight(Math.max(digits, 0)).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A money amount in the account currency: no decimals for JPY, two otherwise; grouping adds
     * thousands separators for display ("1,234.56"), without it the text stays parseable.
     */
    public static String formatCurrency(double value, boolean grouping, String currency) {
        return money(BigDecimal.valueOf(value), currency, grouping);
    }

    public static String formatCurrency(float value, boolean grouping, String currency) {
        return money(new BigDecimal(Float.toString(value)), currency, grouping);
    }

    /** An amount sent as text, with the given decimals (none for JPY), half-up; missing gives zero. */
    public static String pricePrecisionFormat(String value, int digits, String currency) {
        BigDecimal number = parse(value);
        // Only the code JPY, in any case, forces zero decimals; a null currency keeps digits.
        int scale = "JPY".equalsIgnoreCase(currency) ? 0 : digits;
        // Example: ("1234.5", 2, "USD") gives "1234.50", ("1234.5", 2, "jpy") gives "1235", and a
        // null value gives "0.00".
        return scale(number == null ? BigDecimal.ZERO : number, scale);
    }

    private static String money(BigDecimal value, String currency, boolean grouping) {
        int digits = "JPY".equalsIgnoreCase(currency) ? 0 : 2;
        // Rounding happens before any grouping, so 1234.565 becomes 1234.57 and the formatter only
        // adds separators.
        BigDecimal rounded = value.setScale(digits, RoundingMode.HALF_UP);
        if (!grouping) return rounded.toPlainString();
        // Locale.US symbols fix comma and dot whatever the device language, so French users also
        // see 1,234.57.
        DecimalFormat format = new DecimalFormat(digits == 0 ? "#,##0" : "#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(rounded);
    }

    private static String sign(BigDecimal value, int digits, boolean showPlus) {
        String text = scale(value, digits);
        // The sign is checked on the unrounded value, so 0.004 with 2 digits and showPlus gives
        // "+0.00"; zero gets no prefix, and negatives keep their own minus.
        return showPlus && value.signum() > 0 ? "+" + text : text;
    }

    private static BigDecimal parse(String value) {
        if (value == null) return null;
        try {
            // Trimming allows surrounding spaces; an empty string throws NumberFormatException and
            // becomes null like any other non-number.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String scale(BigDecimal number, int digits) {
        // setScale also pads: 5 with 3 digits gives "5.000".
        return number.setScale(Math.max(digits, 0), RoundingMode.HALF_UP).toPlainString();
    }
}
