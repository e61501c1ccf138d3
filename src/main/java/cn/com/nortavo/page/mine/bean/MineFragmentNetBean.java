/*
 * Plain mutable holder of two int codes. Both start at 0 until set, and no range is checked, so
 * any int is stored.
 */
package cn.com.nortavo.page.mine.bean;

/** State of the charts screen: which chart is shown and the left/right switch. */
public class MineFragmentNetBean {
    private int currentChart;
    private int leftRightSwitch;

    public int getCurrentChart() {
        return currentChart;
    }

    public void setCurrentChart(int currentChart) {
        this.currentChart = currentChart;
    }

    public int getLeftRightSwitch() {
        return leftRightSwitch;
    }

    public void setLeftRightSwitch(int leftRightSwitch) {
        this.leftRightSwitch = leftRightSwitch;
    }
}
