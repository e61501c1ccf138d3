/*
 * Reply model for creating or resetting a demo account. The account id is read through
 * getData().getObj().getAccountId() as a String, and each level may be null when the reply omits
 * it.
 */
package cn.com.nortavo.models;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of addMockAccount / resetAccount: data.obj.accountId is the (new) demo account id. */
public class ResetAccountBean extends BaseBean {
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
            private String accountId;

            public String getAccountId() {
                return accountId;
            }
        }
    }
}
