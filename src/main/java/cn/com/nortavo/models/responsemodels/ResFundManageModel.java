/*
 * Reads the fund list reply as data.obj, which holds an account id and the fundFlows rows for
 * deposits, withdrawals and transfers. The reply fills every row field except showTile, which the
 * screen sets after parsing to mark where a new date group starts. Times, amounts and codes are
 * all text and are never parsed here.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Reply of fund/index: data.obj.fundFlows lists deposits, withdrawals and transfers; showTile is the local date-header flag. */
public class ResFundManageModel extends BaseBean {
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
            /**
             * fundFlows is null, not empty, when unset; actionCode and action tell which kind of
             * flow each row is.
             */
            private List<FundFlowsBean> fundFlows;

            public String getAccountId() {
                return accountId;
            }

            public List<FundFlowsBean> getFundFlows() {
                return fundFlows;
            }

            public static class FundFlowsBean {
                /**
                 * createDate is text, so comparing it between two rows compares strings, and rows
                 * group correctly only when they share one format.
                 */
                private String createDate;
                private String createTimeStr;
                private String action;
                private String actionCode;
                private String status;
                private String amountflag;
                private String amount;
                private String orderNo;
                /**
                 * showTile is a Boolean object, so it starts null rather than false; a caller that
                 * unboxes it must treat null as false, or it throws NullPointerException.
                 */
                private Boolean showTile;

                public String getCreateDate() {
                    return createDate;
                }

                public String getCreateTimeStr() {
                    return createTimeStr;
                }

                public String getAction() {
                    return action;
                }

                public String getActionCode() {
                    return actionCode;
                }

                public String getStatus() {
                    return status;
                }

                public String getAmountflag() {
                    return amountflag;
                }

                public String getAmount() {
                    return amount;
                }

                public String getOrderNo() {
                    return orderNo;
                }

                public Boolean getShowTile() {
                    return showTile;
                }

                /**
                 * Set by the caller on each row after parsing, e.g. true on the first row of a
                 * date and false on the rows under it.
                 */
                public void setShowTile(Boolean showTile) {
                    this.showTile = showTile;
                }
            }
        }
    }
}
