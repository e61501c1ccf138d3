package cn.com.nortavo.page.home.bean;

/** Reply of userset/account/update and prod/del; only the result fields. */
public class UpdateProdsBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
