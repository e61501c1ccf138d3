/*
 * LinearLayoutManager in the default vertical orientation whose layout pass swallows
 * IndexOutOfBoundsException.
 */
package cn.com.nortavo.common.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when a list is changed and notified out of step (quotes refresh lists
 * from socket callbacks); the frame is skipped and the next layout catches up.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // An IndexOutOfBoundsException from the normal layout is printed and the pass ends
            // early, leaving the children as far as it got; the next layout pass tries again.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
