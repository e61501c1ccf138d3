/*
 * A GridLayoutManager that only forwards its constructor arguments and adds no behaviour of its
 * own.
 */
package cn.com.nortavo.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager used by the economic calendar grid.
 */
public class ScrollGridLayoutManager extends GridLayoutManager {
    public ScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
