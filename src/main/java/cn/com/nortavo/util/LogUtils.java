/*
 * Forwards to android.util.Log only when BuildConfig.DEBUG is true, so release builds write
 * nothing. Messages pass through String.valueOf, so a null message is logged as the text null.
 */
package cn.com.nortavo.util;

import android.util.Log;

import cn.com.nortavo.BuildConfig;

/** Logcat wrapper: writes only in debug builds. */
public final class LogUtils {
    private static final String DEFAULT_TAG = "nortavo";

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.e(tag, String.valueOf(msg));
    }
}
