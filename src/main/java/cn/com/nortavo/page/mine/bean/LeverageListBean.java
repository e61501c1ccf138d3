package cn.com.nortavo.page.mine.bean;

/** Reply of user/leverageList: data.obj holds the trading accounts and the leverages they may choose. */
public class LeverageListBean {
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
        private LeverageListObj obj;

        public LeverageListObj getObj() {
            return obj;
        }
    }
}
