/*
 * A TextSwitcher whose two child TextViews come from a factory, swapped with a vertical slide on
 * every setText. Both animations are built once in the constructor and reused for every change.
 */
package cn.com.nortavo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

/**
 * Single-line text that scrolls the new text in from below when setText is called (news ticker).
 */
public class AutoVerticalScrollTextView extends TextSwitcher {
    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The switcher calls the factory once for each child it needs, so both views get the same
        // single-line, vertically centred setup.
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            return tv;
        });
        // New text enters from one full own height below (Y from 1 to 0) while the old text leaves
        // upward by one height (Y from 0 to -1). Both take 300 ms, so they move together.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        in.setDuration(300);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }
}
