package cn.com.nortavo.page.mine.bean;

/** Reply of accountHome; only the result fields. */
public class AccountHomeBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
