// Stands in for com.lxj.xpopup.core.BasePopupView of the XPopup library (not served): a popup whose
// content is inflated from getImplLayoutId(). show() lays a full-screen layer over the activity's window
// (dimmed when PopupInfo.hasShadowBg), puts the popup on it where place() says, and a tap on the layer
// outside the popup dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private FrameLayout layer;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true); // taps on the popup itself must not reach the layer and dismiss it
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the content has been inflated into this view. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (layer != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        Rect anchor = null;
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationInWindow(at);
            anchor = new Rect(at[0], at[1], at[0] + atView.getWidth(), at[1] + atView.getHeight());
        }
        Point position = place(anchor, decor.getWidth(), decor.getHeight());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = position.x;
        params.topMargin = position.y;
        layer = new FrameLayout(getContext());
        layer.setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        layer.setOnClickListener(v -> dismiss());
        layer.addView(this, params);
        decor.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return this;
    }

    public void dismiss() {
        if (layer == null) {
            return;
        }
        if (layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer.removeView(this);
        layer = null;
    }

    /**
     * Measures this popup and returns its top-left corner in the window (width x height); anchor is the
     * atView's bounds in the window, or null. Here: centred; attach popups place themselves by the anchor.
     */
    protected Point place(Rect anchor, int width, int height) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        return new Point((width - getMeasuredWidth()) / 2, (height - getMeasuredHeight()) / 2);
    }
}
