package cn.com.nortavo.util;

/** Click debouncing: true when a click follows the previous one too quickly and should be ignored. */
public final class ButtonUtils {
    private static final long DEFAULT_DIFF = 1000;
    private static final int NO_ID = -1;
    private static long lastClickTime = 0;
    private static int lastButtonId = NO_ID;

    private ButtonUtils() {
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(NO_ID, DEFAULT_DIFF);
    }

    public static boolean isFastDoubleClick(long diff) {
        return isFastDoubleClick(NO_ID, diff);
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DEFAULT_DIFF);
    }

    /** True when the same button was clicked less than diff ms ago. */
    public static synchronized boolean isFastDoubleClick(int buttonId, long diff) {
        long now = System.currentTimeMillis();
        if (lastButtonId == buttonId && lastClickTime > 0 && now - lastClickTime < diff) {
            return true;
        }
        lastClickTime = now;
        lastButtonId = buttonId;
        return false;
    }
}
