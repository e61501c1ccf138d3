package cn.com.nortavo.page.wisdomnest.bean;

/** Reply of news/getLatestlist; only the result fields. */
public class News724LatestListBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
