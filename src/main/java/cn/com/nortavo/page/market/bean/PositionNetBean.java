/*
 * Mutable holder for a position window's request state: the selected indicator index, a product
 * English name, an order count, and two flags. One flag asks for a full refresh and the other says
 * whether loading more should also reload order data; there is no logic beyond getters and
 * setters.
 */
package cn.com.nortavo.page.market.bean;

/**
 * @describe Position window network data Bean
 */
public class PositionNetBean {
    private int clickPosition = 0;//当前点击的指标
    private String nameEn = "";

    public boolean isRefreshAll() {
        return refreshAll;
    }

    public void setRefreshAll(boolean refreshAll) {
        this.refreshAll = refreshAll;
    }

    /**
     * Starts false, so a full refresh happens only after a caller sets it; declared below its
     * accessors but still initialised at construction like the other fields.
     */
    private boolean refreshAll = false;
    private boolean refreshOrderData = true;//加载更多时是否刷新下订单数据

    public boolean isRefreshOrderData() {
        return refreshOrderData;
    }

    public void setRefreshOrderData(boolean refreshOrderData) {
        this.refreshOrderData = refreshOrderData;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    private int orderSize = 0;//订单个数

    public int getOrderSize() {
        return orderSize;
    }

    public void setOrderSize(int orderSize) {
        this.orderSize = orderSize;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }
}
