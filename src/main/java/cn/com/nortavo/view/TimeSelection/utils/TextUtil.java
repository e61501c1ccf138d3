/*
 * Treats null and zero-length text alike as empty, and never throws on null.
 */
package cn.com.nortavo.view.TimeSelection.utils;

/**
 * Null-safe text checks.
 */
public class TextUtil {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
