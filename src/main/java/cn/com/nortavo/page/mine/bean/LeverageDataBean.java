package cn.com.nortavo.page.mine.bean;

/** Reply of crm/leverage; only the result fields. */
public class LeverageDataBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
