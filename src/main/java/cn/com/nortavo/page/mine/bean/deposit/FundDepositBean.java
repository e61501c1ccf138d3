package cn.com.nortavo.page.mine.bean.deposit;

/** Reply of fund/fundDeposit: the created deposit order (actual pay type and order number). */
public class FundDepositBean {
    private String resultCode;
    private String msgInfo;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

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
