package cn.com.nortavo.page.wisdomnest.bean;

/** Reply of news/getHistorylist; only the result fields. */
public class News724ListBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
