package cn.com.nortavo.page.mine.bean;

/** Reply of crm/queryMyHome; only the result fields. */
public class ResMineBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
