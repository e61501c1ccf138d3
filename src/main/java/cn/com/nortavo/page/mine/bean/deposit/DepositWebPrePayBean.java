/*
 * Wraps one payment-page reply, where data.obj pairs the page content with dataType. Both are kept
 * as strings, and either is null when the reply omits it.
 */
package cn.com.nortavo.page.mine.bean.deposit;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of fund/h5prepay: the payment page (content) and how to open it (dataType "1".."3"). */
public class DepositWebPrePayBean extends BaseBean {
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
            private String content;
            /**
             * A String, so checks compare the text code with equals, not numerically. A missing
             * value is null, and calling equals on it directly would throw.
             */
            private String dataType;

            public String getContent() {
                return content;
            }

            public String getDataType() {
                return dataType;
            }
        }
    }
}
