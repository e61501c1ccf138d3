/*
 * Exposes obj.order as a string on top of the BaseTradeBean envelope. NewOrderBean reuses this
 * shape by extending the class.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/orders/close, update and cancel: obj.order is the order acted on. */
public class DealBaseBean extends BaseTradeBean {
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
