/*
 * Holds the parsed IB chart reply as nested holders: data, then obj, then two daily series, one of
 * client counts and one of commission. Everything is read through getters only. None of the fields
 * has an initializer, so any level stays null when the reply leaves it out, and callers walk data,
 * obj and each list with null checks.
 */
package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of crm/queryIbAccountChart: daily active/silent clients and commission of the IB account. */
public class MyIbChartBean extends BaseBean {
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
            private List<ActiveCustomerBean> activeCustomer;
            private List<UserCommissionBean> userCommission;

            public List<ActiveCustomerBean> getActiveCustomer() {
                return activeCustomer;
            }

            public List<UserCommissionBean> getUserCommission() {
                return userCommission;
            }

            public static class ActiveCustomerBean {
                private String businessTime;
                /**
                 * Kept as a double, not an int. A count missing from the reply stays 0.0 rather
                 * than null, so a missing count looks the same as a real zero.
                 */
                private double activeUserCount;
                private double silentUserCount;

                public String getBusinessTime() {
                    return businessTime;
                }

                public double getActiveUserCount() {
                    return activeUserCount;
                }

                public double getSilentUserCount() {
                    return silentUserCount;
                }
            }

            public static class UserCommissionBean {
                /**
                 * Each commission entry carries its own day as text. The client-count series
                 * carries its day in businessTime instead, so the two series are matched by their
                 * own date fields, not by list index.
                 */
                private String date;
                private double pipCommission;

                public String getDate() {
                    return date;
                }

                public double getPipCommission() {
                    return pipCommission;
                }
            }
        }
    }
}
