package cn.com.nortavo.page.common.bean;

/** Reply of queryAccountList: data.obj holds the trading and rebate accounts. */
public class AccountListFirstBean {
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
        private AccountListFirstObj obj;

        public AccountListFirstObj getObj() {
            return obj;
        }
    }
}
