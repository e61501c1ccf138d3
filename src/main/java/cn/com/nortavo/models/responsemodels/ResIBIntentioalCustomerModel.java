/*
 * Adds the prospective clients under data.obj to the result fields from BaseBean. Each row holds a
 * name, contact info, a date and an MT4 user, all as text read as sent.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Reply of ibleads/query: data.obj lists the prospective clients. */
public class ResIBIntentioalCustomerModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The list is null rather than empty when unset, so check it before binding rows.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String customerName;
            private String customerContactInfo;
            /**
             * customerDate and customerMT4User are strings; nothing here parses the date or checks
             * the account.
             */
            private String customerDate;
            private String customerMT4User;

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerContactInfo() {
                return customerContactInfo;
            }

            public String getCustomerDate() {
                return customerDate;
            }

            public String getCustomerMT4User() {
                return customerMT4User;
            }
        }
    }
}
