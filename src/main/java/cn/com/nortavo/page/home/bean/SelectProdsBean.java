package cn.com.nortavo.page.home.bean;

/** Reply of userset/account/select; only the result fields. */
public class SelectProdsBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
