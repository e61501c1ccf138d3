/*
 * Callback that receives the one day picked in single-day selection.
 */
package cn.com.nortavo.view.DateSelection.library;

public interface SingleSelectListener {
    void onSingleSelect(FullDay singleSelectDay);
}
