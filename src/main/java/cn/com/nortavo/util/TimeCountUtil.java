/*
 * Extends CountDownTimer, which after start() calls onTick every countDownInterval and onFinish
 * once at the end. The button's own text is captured at the first tick, before it is overwritten,
 * and restored by onFinish.
 */
package cn.com.nortavo.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on a "get verification code" button: while running the button is disabled and shows
 * the seconds left ("59s"); at the end its own text comes back and it is enabled again.
 */
public class TimeCountUtil extends CountDownTimer {
    private final TextView button;
    private final Activity activity;
    private CharSequence originalText;

    public TimeCountUtil(TextView button, long millisInFuture, long countDownInterval, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A finishing activity cancels the timer so it stops touching the button; onFinish is then
        // not called.
        if (activity != null && activity.isFinishing()) {
            cancel();
            return;
        }
        if (originalText == null) originalText = button.getText();
        button.setEnabled(false);
        button.setClickable(false);
        // Rounds up: 58,200 ms left shows 59s and 1 ms shows 1s, never 0s.
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        if (originalText != null) button.setText(originalText);
        // Reset so a timer started again captures the button's text afresh.
        originalText = null;
        button.setEnabled(true);
        button.setClickable(true);
    }
}
