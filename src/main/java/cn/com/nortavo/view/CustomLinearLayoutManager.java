/*
 * A layout manager with one switch over vertical scrolling. While the switch is off, the
 * RecyclerView does not scroll vertically, leaving the movement to an enclosing scroll container.
 */
package cn.com.nortavo.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose vertical scrolling can be switched off, for lists nested in a
 * scrolling parent.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so turning the flag on never makes a horizontal manager
        // scroll vertically.
        return isScrollEnabled && super.canScrollVertically();
    }
}
