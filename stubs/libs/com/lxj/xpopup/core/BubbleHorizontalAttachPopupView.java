// Stands in for com.lxj.xpopup.core.BubbleHorizontalAttachPopupView of the XPopup library (not served):
// the bubble popup placed beside its anchor view, on the side with more room, vertically centred on the
// anchor, its arrow pointing back at the anchor. offsetX moves it away from the anchor, offsetY down.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;

public abstract class BubbleHorizontalAttachPopupView extends BubbleAttachPopupView {

    public BubbleHorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected Point place(Rect anchor, int width, int height) {
        if (anchor == null) {
            return super.place(null, width, height); // no anchor: a centred bubble, arrow on top
        }
        boolean onLeft = anchor.centerX() > width / 2;
        arrowSide = onLeft ? Gravity.RIGHT : Gravity.LEFT;
        updatePadding();
        int room = Math.max(0, (onLeft ? anchor.left : width - anchor.right) - popupInfo.offsetX);
        measure(MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        int x = onLeft ? anchor.left - popupInfo.offsetX - w : anchor.right + popupInfo.offsetX;
        int y = Math.max(0, Math.min(height - h, anchor.centerY() - h / 2 + popupInfo.offsetY));
        arrowCenter = clampArrow(anchor.centerY() - y, h);
        return new Point(x, y);
    }
}
