package cn.com.nortavo.page.market.bean;

/** Reply of highlight/list; only the result fields. */
public class HighlightDataBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
