/*
 * Boolean checks on user input, every one false for null. The password helpers each test a single
 * rule with a regular expression. checkChinaNationalID runs three checks in order: the shape, then
 * the birth date, then the weighted check character.
 */
package cn.com.nortavo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/** Input checks for e-mail, password rules and national ids. */
public final class RegexUtil {
    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    /**
     * Weight i multiplies digit i of the first 17; the sum mod 11 picks the expected character
     * from ID_CHECK_CODES.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private RegexUtil() {
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    public static boolean hasWhiteSpace(String input) {
        // find() succeeds on any single whitespace character anywhere, tabs and line breaks
        // included.
        return input != null && Pattern.compile("\\s").matcher(input).find();
    }

    public static boolean hasNumber(String input) {
        return input != null && Pattern.compile("\\d").matcher(input).find();
    }

    /** At least two upper-case letters, two lower-case letters and one digit. */
    public static boolean hasAtLeast2Upcase2LowCaseandnum(String input) {
        // (?s) lets . cross line breaks, and (.*[A-Z]){2} needs two upper-case letters anywhere,
        // not adjacent, so "AbCd1" passes and "Abcd1" fails.
        return input != null
                && input.matches("(?s)(.*[A-Z]){2}.*")
                && input.matches("(?s)(.*[a-z]){2}.*")
                && input.matches("(?s).*\\d.*");
    }

    /** True when any character is not an ASCII letter or digit. */
    public static boolean hasAnySymbolOrSpecialCharacter(String input) {
        // Spaces and non-ASCII letters count as symbols, so "é" or "a b" give true; the empty
        // string gives false.
        return input != null && Pattern.compile("[^A-Za-z0-9]").matcher(input).find();
    }

    /**
     * Mainland China resident id (GB 11643): 17 digits with a real birth date (positions 7-14),
     * then the ISO 7064 MOD 11-2 check character (0-9 or X).
     */
    public static boolean checkChinaNationalID(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Strict parsing rejects dates such as 19990230 instead of rolling them into March.
        format.setLenient(false);
        try {
            Date birth = format.parse(id.substring(6, 14));
            // Characters 6 to 13 hold the yyyyMMdd date; a date after now or a year before 1900
            // fails before the checksum is computed.
            if (birth.after(new Date()) || Integer.parseInt(id.substring(6, 10)) < 1900) return false;
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The last character is compared upper-cased, so x equals X; a sum of 22 gives index 0 and
        // expects '1'.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES[sum % 11];
    }
}
