// Stands in for com.lxj.xpopup.core.BubbleAttachPopupView of the XPopup library (not served): a popup
// drawn as a speech bubble below its anchor view, its arrow on top pointing at the anchor's centre.
// offsetX moves it sideways, offsetY further down.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.util.XPopupUtils;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bgColor = 0xFFFFFFFF;
    private int shadowSize;
    private int shadowColor = 0x33000000;
    private int radius;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    /** The side of the bubble that carries the arrow (Gravity.TOP, LEFT or RIGHT), and where along it. */
    int arrowSide = Gravity.TOP;
    float arrowCenter;

    public BubbleAttachPopupView(Context context) {
        super(context);
        radius = XPopupUtils.dp2px(context, 6);
        arrowWidth = XPopupUtils.dp2px(context, 12);
        arrowHeight = XPopupUtils.dp2px(context, 8);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // for the shadow layer
    }

    public void setBubbleBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setBubbleShadowSize(int size) {
        shadowSize = size;
        updatePadding();
    }

    public void setBubbleShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
        invalidate();
    }

    public void setArrowHeight(int height) {
        arrowHeight = height;
        updatePadding();
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
        invalidate();
    }

    /** Keeps the content inside the bubble body: shadow all round, plus the arrow on its side. */
    void updatePadding() {
        setPadding(shadowSize + (arrowSide == Gravity.LEFT ? arrowHeight : 0),
                shadowSize + (arrowSide == Gravity.TOP ? arrowHeight : 0),
                shadowSize + (arrowSide == Gravity.RIGHT ? arrowHeight : 0), shadowSize);
        invalidate();
    }

    /** How far the arrow may sit from a corner of the body, so that it stays on the straight edge. */
    float clampArrow(float center, int length) {
        float min = shadowSize + radius + arrowWidth / 2f;
        return Math.max(min, Math.min(length - min, center));
    }

    @Override
    protected Point place(Rect anchor, int width, int height) {
        arrowSide = Gravity.TOP;
        updatePadding();
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        int w = getMeasuredWidth();
        if (anchor == null) {
            arrowCenter = w / 2f;
            return super.place(null, width, height);
        }
        int x = Math.max(0, Math.min(width - w, anchor.centerX() - w / 2 + popupInfo.offsetX));
        arrowCenter = clampArrow(anchor.centerX() - x, w);
        return new Point(x, anchor.bottom + popupInfo.offsetY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF body = new RectF(shadowSize, shadowSize, getWidth() - shadowSize, getHeight() - shadowSize);
        Path arrow = new Path();
        float half = arrowWidth / 2f;
        float in = arrowRadius + 1; // the arrow's base reaches into the body, hiding its rounded corners
        if (arrowSide == Gravity.LEFT) {
            body.left += arrowHeight;
            arrow.moveTo(body.left + in, arrowCenter - half);
            arrow.lineTo(body.left - arrowHeight, arrowCenter);
            arrow.lineTo(body.left + in, arrowCenter + half);
        } else if (arrowSide == Gravity.RIGHT) {
            body.right -= arrowHeight;
            arrow.moveTo(body.right - in, arrowCenter - half);
            arrow.lineTo(body.right + arrowHeight, arrowCenter);
            arrow.lineTo(body.right - in, arrowCenter + half);
        } else {
            body.top += arrowHeight;
            arrow.moveTo(arrowCenter - half, body.top + in);
            arrow.lineTo(arrowCenter, body.top - arrowHeight);
            arrow.lineTo(arrowCenter + half, body.top + in);
        }
        arrow.close();
        paint.setColor(bgColor);
        paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        paint.setPathEffect(null);
        canvas.drawRoundRect(body, radius, radius, paint);
        paint.setShadowLayer(0, 0, 0, 0);
        paint.setPathEffect(arrowRadius > 0 ? new CornerPathEffect(arrowRadius) : null);
        canvas.drawPath(arrow, paint);
    }
}
