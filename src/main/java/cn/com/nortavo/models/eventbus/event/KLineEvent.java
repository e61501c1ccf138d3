/*
 * Immutable message: all three values are fixed in the constructor and only read back.
 * periodPosition is an index into the period tabs, while the chart types travel as names, so
 * receivers match them by text.
 */
package cn.com.nortavo.models.eventbus.event;

/** EventBus event from the landscape K-line screen: the last period tab and chart type names chosen there. */
public class KLineEvent {
    private int periodPosition;
    private String chartTypeName;
    private String chartSubTypeName;

    public int getPeriodPosition() {
        return periodPosition;
    }

    public String getChartTypeName() {
        return chartTypeName;
    }

    public String getChartSubTypeName() {
        return chartSubTypeName;
    }

    public KLineEvent(int periodPosition, String chartTypeName, String chartSubTypeName) {
        this.periodPosition = periodPosition;
        this.chartTypeName = chartTypeName;
        this.chartSubTypeName = chartSubTypeName;
    }
}
