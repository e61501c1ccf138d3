package cn.com.nortavo.models.responsemodels;

/** Reply of getAccountCredit: data.obj.credit is the credit of the live account. */
public class ResCreditAmountModel {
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
            private String credit;

            public String getCredit() {
                return credit;
            }
        }
    }
}
