/*
 * Holds a single flag that callers set and read. It starts false, so the next repaint is not a
 * full one until the flag is set.
 */
package cn.com.nortavo.page.market.bean;

/** State of the watchlist tab: whether the next repaint redraws every row. */
public class DealItemOptionalNetBean {
    private boolean allRefresh;

    public boolean isAllRefresh() {
        return allRefresh;
    }

    public void setAllRefresh(boolean allRefresh) {
        this.allRefresh = allRefresh;
    }
}
