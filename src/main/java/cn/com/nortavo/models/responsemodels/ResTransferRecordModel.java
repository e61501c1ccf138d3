/*
 * Adds the list of transfers under data.obj to the result fields from BaseBean. Each row holds the
 * source and target accounts, the currency, the amounts, a status code and a refusal reason. Only
 * the row type is Serializable.
 */
package cn.com.nortavo.models.responsemodels;

import java.io.Serializable;
import java.util.List;

/** Reply of crm/member_mt4Option_list: data.obj lists transfers (status 0 processing, 1 success, 2 failure). */
public class ResTransferRecordModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        /**
         * Serializable, so one transfer row can be passed in an Intent or Bundle extra; the outer
         * levels are not, and cannot be passed that way.
         */
        public static class ObjBean implements Serializable {
            private int id;
            private String createTime;
            /**
             * Account numbers are longs; only the source account has a name field.
             */
            private long frommt4account;
            private String frommt4accountName;
            private long tomt4account;
            private String currency;
            /**
             * amount and audit_amount are separate doubles, so sums can carry binary rounding;
             * format them before showing.
             */
            private double amount;
            private double audit_amount;
            /**
             * status is an int, so an absent value reads as 0, the same value the class comment
             * gives for processing.
             */
            private int status;
            private String refuseReason;

            public int getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public long getFrommt4account() {
                return frommt4account;
            }

            public String getFrommt4accountName() {
                return frommt4accountName;
            }

            public long getTomt4account() {
                return tomt4account;
            }

            public String getCurrency() {
                return currency;
            }

            public double getAmount() {
                return amount;
            }

            public double getAudit_amount() {
                return audit_amount;
            }

            public int getStatus() {
                return status;
            }

            public String getRefuseReason() {
                return refuseReason;
            }
        }
    }
}
