/*
 * Reads the credit reply down to data.obj.credit, a String that the caller parses or shows as
 * given; each level is null until it is filled.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply of getAccountCredit: data.obj.credit is the credit of the live account. */
public class ResCreditAmountModel extends BaseBean {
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
            private String credit;

            public String getCredit() {
                return credit;
            }
        }
    }
}
