/*
 * A ViewPager that, on each touch-down, asks its parent not to intercept the rest of the gesture.
 * It also turns an IllegalArgumentException from the base touch handling into "not handled"
 * instead of letting it propagate.
 */
package cn.com.nortavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager nested in another pager: it keeps its own horizontal swipes from being taken by the
 * parent, and ignores the "pointerIndex out of range" error ViewPager throws on some multi-touch
 * sequences.
 */
public class CustomGestureViewPager extends ViewPager {
    public CustomGestureViewPager(Context context) {
        super(context);
    }

    public CustomGestureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Made only on ACTION_DOWN: the request covers the current gesture only and is reset
            // when a new gesture starts, so it must be repeated on every touch-down.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the event to the children, and the gesture carries on instead
            // of crashing.
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event is reported as not consumed.
            return false;
        }
    }
}
