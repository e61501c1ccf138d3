/*
 * Stores a month list, a mode number and two listener slots that are set after construction. The
 * list reference is kept as given, so later changes to the caller's list show through.
 */
package cn.com.nortavo.view.DateSelection.library;

import java.util.List;

/**
 * Holds the months of a selection calendar, its mode (1 = range, 2 = single day) and the
 * listener for that mode.
 */
public class CalendarSelector {
    private final List<SCMonth> months;
    private final int mode;
    private SegmentSelectListener segmentSelectListener;
    private SingleSelectListener singleSelectListener;

    public CalendarSelector(List<SCMonth> months, int mode) {
        this.months = months;
        this.mode = mode;
    }

    public void setSegmentSelectListener(SegmentSelectListener listener) {
        this.segmentSelectListener = listener;
    }

    public void setSingleSelectListener(SingleSelectListener listener) {
        this.singleSelectListener = listener;
    }
}
