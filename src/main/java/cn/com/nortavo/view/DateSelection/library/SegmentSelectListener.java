/*
 * Callback that receives the first and the last day of a selected range.
 */
package cn.com.nortavo.view.DateSelection.library;

public interface SegmentSelectListener {
    void onSegmentSelect(FullDay start, FullDay end);
}
