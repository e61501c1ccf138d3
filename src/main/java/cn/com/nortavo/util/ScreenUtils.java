/*
 * Static helpers that read DisplayMetrics for sizes and dp conversion, drive InputMethodManager to
 * show or hide the keyboard, change the window alpha and round numeric text.
 * fixInputMethodManagerLeak uses reflection on InputMethodManager's private fields and swallows
 * every failure, so it does nothing where those fields do not exist or cannot be read.
 */
package cn.com.nortavo.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Screen sizes, dp conversion, soft keyboard and window helpers. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.625
        // is 26.25 + 0.5, giving 26; 1 dp at 1.5 gives 2.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        // Follows the context's current configuration, so width and height swap with the
        // orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Status bar height in px, 0 when the platform does not say. */
    public static int getStatusHeight(Context context) {
        // Looks the dimen up by name in the framework resources; getIdentifier returns 0 when it
        // is absent.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the same window's token.
        if (view == null) view = activity.getWindow().getDecorView();
        closeKeyboard(activity, view);
    }

    public static void closeKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard even when the user opened it explicitly.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openKeybord(View view, Context context) {
        // Focus comes first because the input method shows the keyboard for the focused editor.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request that the system may decline, for example with a hardware
        // keyboard attached.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Sets the activity window's alpha, used to dim the page behind a popup (1 = normal). */
    public static void setAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha applies to the whole window and stays until set again, so callers pass 1 when the
        // popup closes.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /** Rounds half-up to the given number of decimals; null or non-numbers give zero. */
    public static String keepPrecision(String value, int scale) {
        BigDecimal number;
        try {
            // A null value throws NullPointerException at trim, caught like a parse failure, so
            // null reads as zero.
            number = new BigDecimal(value.trim());
        } catch (Exception e) {
            number = BigDecimal.ZERO;
        }
        // Example: ("2.345", 2) gives "2.35", ("abc", 2) gives "0.00"; a negative scale is not
        // clamped, so ("1234", -1) gives "1230".
        return number.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String keepPrecision(Double value, int scale) {
        // A null Double passes null on and so yields zero at the requested scale.
        return keepPrecision(value == null ? null : BigDecimal.valueOf(value).toPlainString(), scale);
    }

    /** Clears the InputMethodManager's references to views of a destroyed activity. */
    public static void fixInputMethodManagerLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Each field is tried on its own, so one missing field does not stop the others.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                // Only references whose view belongs to this context are cleared; views of another
                // activity stay in place.
                if (view instanceof View && ((View) view).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // field absent or not accessible on this platform version
            }
        }
    }
}
