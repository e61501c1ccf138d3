/*
 * Funnels all three public calls into show, which drops empty text and then builds and shows the
 * toast on the main thread. It runs at once when already there and otherwise posts to a
 * main-looper Handler. Plain toasts use Toast.makeText; the custom one builds a TextView in code
 * and sets it as the toast's view.
 */
package cn.com.nortavo.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;


/** Toasts from any thread; empty messages are not shown. */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        // Uses the application context from AppContext, so no activity is needed.
        show(AppContext.get(), msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLongToast(String msg) {
        show(AppContext.get(), msg, Toast.LENGTH_LONG, false);
    }

    /** A centred toast with a rounded dark background, built in code. */
    public static void showCustomToast(Context context, String msg) {
        // Even a given activity is replaced by its application context so the toast does not hold
        // the activity; null falls back to AppContext.
        show(context != null ? context.getApplicationContext() : AppContext.get(), msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(final Context context, final String msg, final int duration, final boolean custom) {
        // Checked before posting; null and "" both return here without showing anything.
        if (TextUtils.isEmpty(msg)) return;
        Runnable r = () -> {
            if (!custom) {
                Toast.makeText(context, msg, duration).show();
                return;
            }
            float density = context.getResources().getDisplayMetrics().density;
            TextView tv = new TextView(context);
            tv.setText(msg);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setGravity(Gravity.CENTER);
            // 16 dp horizontal and 8 dp vertical padding, converted by density: at 3.0 that is 48
            // and 24 px.
            int pad = (int) (16 * density);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xCC000000);
            bg.setCornerRadius(8 * density);
            tv.setBackground(bg);
            Toast toast = new Toast(context);
            toast.setView(tv);
            toast.setDuration(duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        };
        // Toasts need a Looper thread, so calls from worker threads are moved to the main looper
        // instead of failing.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }
}
