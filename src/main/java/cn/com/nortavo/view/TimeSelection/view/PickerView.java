/*
 * Adds a public switch for the base wheel's inherited loop flag. setIsLoop writes the flag and
 * calls invalidate so the wheel repaints with the new setting at once.
 */
package cn.com.nortavo.view.TimeSelection.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Wheel used by the date selector dialog; it can wrap around from the last item to the first.
 */
public class PickerView extends cn.com.nortavo.view.PickerView {
    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
        invalidate();
    }
}
