/*
 * A plain LinearLayout with only the constructors used for code and XML inflation. It adds no
 * drawing or layout behaviour of its own.
 */
package cn.com.nortavo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Horizontal container for the video lesson tab indicator; the layout supplies its children.
 */
public class BottomLineLayout extends LinearLayout {
    public BottomLineLayout(Context context) {
        super(context);
    }

    public BottomLineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
