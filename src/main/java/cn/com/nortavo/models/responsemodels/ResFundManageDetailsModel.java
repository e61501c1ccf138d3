/*
 * One model serves both the withdrawal detail reply and the deposit detail reply, so fields of
 * both kinds sit side by side. For example, createdTime pairs with applyTime, orderNo with
 * orderNum, orderStatus with tranStatus, and payType with withdrawMethod. A reply fills the fields
 * it sends, and the rest keep their null default, so a screen must choose which field of each pair
 * to read.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply of fund/withdrawDetail and fund/moneyInDetail: data.obj is one deposit or withdrawal. */
public class ResFundManageDetailsModel extends BaseBean {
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
            /**
             * userName and accountId are text and are shown as sent.
             */
            private String userName;
            private String accountId;
            private String createdTime;
            private String applyTime;
            /**
             * amount is text, so it is shown exactly as sent; a sum or a sign check must parse it
             * first.
             */
            private String amount;
            private String currency;
            private String payType;
            private String withdrawMethod;
            private String orderNo;
            private String orderNum;
            private String orderStatus;
            private String tranStatus;
            /**
             * failReason and proccessNote are free text and stay null when the reply gives no
             * reason or note.
             */
            private String failReason;
            private String proccessNote;

            public String getUserName() {
                return userName;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getAmount() {
                return amount;
            }

            public String getCurrency() {
                return currency;
            }

            public String getPayType() {
                return payType;
            }

            public String getWithdrawMethod() {
                return withdrawMethod;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getTranStatus() {
                return tranStatus;
            }

            public String getFailReason() {
                return failReason;
            }

            public String getProccessNote() {
                return proccessNote;
            }
        }
    }
}
