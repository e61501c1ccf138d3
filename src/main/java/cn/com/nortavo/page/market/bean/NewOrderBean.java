package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/orders/open and trade/orders/pending: code, info and obj.order, the new order's ticket. */
public class NewOrderBean extends BaseTradeBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String order;

        public String getOrder() {
            return order;
        }
    }
}
