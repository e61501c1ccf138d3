package cn.com.nortavo.page.mine.bean;

/** Reply of ibAccountHome; only the result fields. */
public class IbAccountHomeBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
