/*
 * Registers itself as a global layout listener on the activity's content view when constructed
 * and, on every layout pass, compares the root view's height with the bottom of the visible window
 * frame. It keeps the last state in a flag and notifies listeners only when the state flips, so
 * repeated layouts with the keyboard up send one open event.
 */
package cn.com.nortavo.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners when the soft keyboard opens or closes, judged from how much of the activity's
 * content view the visible window area leaves uncovered (more than 100dp hidden means open).
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View rootView;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // The visible frame's bottom moves up by the keyboard, so root height 2400 with visible
        // bottom 1500 gives hidden 900.
        int hidden = rootView.getRootView().getHeight() - visible.bottom;
        // 100 dp is 262 px at density 2.625; smaller gaps count as closed.
        int threshold = (int) (100 * rootView.getResources().getDisplayMetrics().density);
        if (!isSoftKeyboardOpened && hidden > threshold) {
            isSoftKeyboardOpened = true;
            // Iterates over a copy so a listener may add another listener from inside its
            // callback.
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardOpened(hidden);
            }
        } else if (isSoftKeyboardOpened && hidden <= threshold) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
