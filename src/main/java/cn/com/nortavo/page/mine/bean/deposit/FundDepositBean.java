/*
 * Wraps the single created order under data.obj. Both fields are strings read only through
 * getters, and each is null when the reply omits it.
 */
package cn.com.nortavo.page.mine.bean.deposit;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of fund/fundDeposit: the created deposit order (actual pay type and order number). */
public class FundDepositBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private String actPayType;
            /**
             * Text, so an order number with leading zeros or letters keeps its exact form.
             */
            private String orderNum;

            public String getActPayType() {
                return actPayType;
            }

            public String getOrderNum() {
                return orderNum;
            }
        }
    }
}
