/*
 * Float and double arithmetic done in BigDecimal, with the exact decimal result converted back to
 * the primitive type, so callers avoid binary rounding noise. Float operands go through dec and
 * double operands through BigDecimal.valueOf, and nothing is kept between calls.
 */
package cn.com.nortavo.util.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic for prices, volumes and money. Values go through their decimal text
 * (Float.toString / BigDecimal.valueOf), so 0.1f + 0.2f gives 0.3f rather than binary noise.
 */
public final class VFXMathUtils {
    private VFXMathUtils() {
    }

    /**
     * Builds the BigDecimal from the float's shortest decimal text rather than its exact binary
     * value. A NaN or infinite input makes the constructor throw NumberFormatException.
     */
    private static BigDecimal dec(float value) {
        return new BigDecimal(Float.toString(value));
    }

    public static float add(float a, float b) {
        return dec(a).add(dec(b)).floatValue();
    }

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static float sub(float a, float b) {
        return dec(a).subtract(dec(b)).floatValue();
    }

    public static float mul(float a, float b) {
        return dec(a).multiply(dec(b)).floatValue();
    }

    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** Product of two numbers given as text, as plain text, e.g. ("0.15", "100") gives "15.00". */
    public static String mul(String a, String b) {
        // The result's scale is the sum of the input scales, which is why 2 + 0 decimals gives
        // "15.00". Non-numeric text throws NumberFormatException, and null throws
        // NullPointerException.
        return new BigDecimal(a.trim()).multiply(new BigDecimal(b.trim())).toPlainString();
    }

    /** a / b rounded half-up to scale decimals; 0 when b is 0. */
    public static float div(float a, float b, int scale) {
        if (b == 0f) return 0f;
        // A negative scale is clamped to 0, so div(2f, 3f, 0) rounds 0.666… half-up to 1, and
        // div(1f, 3f, 2) gives 0.33.
        return dec(a).divide(dec(b), Math.max(scale, 0), RoundingMode.HALF_UP).floatValue();
    }
}
