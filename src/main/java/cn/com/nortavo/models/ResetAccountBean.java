package cn.com.nortavo.models;

/** Reply of addMockAccount / resetAccount: data.obj.accountId is the (new) demo account id. */
public class ResetAccountBean {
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
            private String accountId;

            public String getAccountId() {
                return accountId;
            }
        }
    }
}
