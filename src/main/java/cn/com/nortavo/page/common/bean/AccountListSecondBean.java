package cn.com.nortavo.page.common.bean;

/** Reply of queryAccountInfoList: data.obj holds the details of the trading and rebate accounts. */
public class AccountListSecondBean {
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
        private AccountListSecondObj obj;

        public AccountListSecondObj getObj() {
            return obj;
        }
    }
}
