/*
 * Adds periodPosition, the index of the chosen period tab, to every field inherited from
 * ProductDetailsNetBean. It starts at 0, the first tab.
 */
package cn.com.nortavo.page.market.bean;

/** State of the landscape K-line screen: the chart state of the product detail screen plus the chosen period tab. */
public class HKLineChartNetBean extends ProductDetailsNetBean {
    private int periodPosition;

    public int getPeriodPosition() {
        return periodPosition;
    }

    public void setPeriodPosition(int periodPosition) {
        this.periodPosition = periodPosition;
    }
}
