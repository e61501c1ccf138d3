/*
 * Draws up to seven entries of a string list centred on the current selection, with size and
 * opacity falling off away from the centre. A drag keeps a pixel offset in mMoveLen. Each time the
 * offset passes half an item, the selection steps by one and the offset shifts back a full item,
 * so the motion stays continuous. On release the offset resets and the listener gets the selected
 * string. loop makes the indices wrap; otherwise the wheel stops at the list ends.
 */
package cn.com.nortavo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings. Dragging moves the list; on release it snaps to the nearest item and
 * reports it through onSelectListener. A tap without a drag is a click.
 */
public class PickerView extends View {
    /**
     * The view height is split into 2 * 3 + 1 = 7 equal item rows.
     */
    private static final int SIDE_ITEMS = 3;

    /**
     * setData copies the caller's items into this list, so later changes to the caller's list are
     * not seen.
     */
    protected final List<String> mDataList = new ArrayList<>();
    protected int mCurrentSelected;
    protected boolean loop;
    private onSelectListener mSelectListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drag offset in pixels from the rest position, kept within half an item either way after each
     * move.
     */
    private float mMoveLen;
    /**
     * Y of the previous event, used for per-move deltas. mDownY holds the down position, used to
     * tell a tap from a drag.
     */
    private float mLastDownY;
    private float mDownY;
    private final int touchSlop;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface onSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        mDataList.clear();
        if (datas != null) mDataList.addAll(datas);
        // The old selection is kept while it is still in range, otherwise clamped to the last
        // item. An empty list resets it to 0.
        mCurrentSelected = mDataList.isEmpty() ? 0 : Math.min(mCurrentSelected, mDataList.size() - 1);
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            mMoveLen = 0;
            invalidate();
        }
    }

    private float itemHeight() {
        return getHeight() / (2f * SIDE_ITEMS + 1);
    }

    /** Moves the selection by one step; returns false at the ends of a non-looping list. */
    private boolean step(int delta) {
        int size = mDataList.size();
        if (size == 0) return false;
        int next = mCurrentSelected + delta;
        // The double modulo keeps negative values in range: with 5 items, 0 + (-1) gives (-1 % 5 +
        // 5) % 5 = 4.
        if (loop) next = (next % size + size) % size;
        else if (next < 0 || next >= size) return false;
        mCurrentSelected = next;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = mDataList.size();
        if (size == 0) return;
        float ih = itemHeight();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Text size runs from 35% of an item height at the edges to 55% at the centre.
        float maxText = ih * 0.55f, minText = ih * 0.35f;
        for (int i = -SIDE_ITEMS; i <= SIDE_ITEMS; i++) {
            int index = mCurrentSelected + i;
            if (loop) index = (index % size + size) % size;
            else if (index < 0 || index >= size) continue;
            float y = cy + i * ih + mMoveLen;
            // scale is 1 at the centre and falls linearly to 0 at half the view height. In a 280
            // px view (item height 40), a row 80 px off gets 1 - 80/140 ≈ 0.43.
            float scale = Math.max(0f, 1f - Math.abs(y - cy) / (getHeight() / 2f));
            mPaint.setTextSize(minText + (maxText - minText) * scale);
            mPaint.setColor(i == 0 ? Color.rgb(0x03, 0x1f, 0x45) : Color.rgb(0x93, 0x95, 0x9a));
            // Alpha goes from 80 at scale 0 to 255 at the centre.
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mDataList.get(index), cx, y - (fm.top + fm.bottom) / 2f, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float ih = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = mDownY = event.getY();
                // Keeps scrolling parents from taking over a gesture that starts on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets add up across moves. Dragging down past half an item steps to the
                // previous entry and removes a full item: with item height 40, an offset of 25
                // becomes -15 after step(-1).
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                while (mMoveLen > ih / 2 && step(-1)) mMoveLen -= ih;
                while (mMoveLen < -ih / 2 && step(1)) mMoveLen += ih;
                // at the ends of a non-looping list the wheel cannot go further
                mMoveLen = Math.max(-ih / 2, Math.min(ih / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snap is immediate, with no animation; the item already nearest the centre
                // stays selected.
                mMoveLen = 0;
                invalidate();
                // A tap is a release within touchSlop of the down point. A cancel never counts as
                // a click.
                if (Math.abs(event.getY() - mDownY) < touchSlop && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                // Fires on every release, including taps and drags that land back on the same
                // item.
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        // Runs the View implementation, which calls any OnClickListener; onTouchEvent reaches it
        // for taps.
        return super.performClick();
    }
}
