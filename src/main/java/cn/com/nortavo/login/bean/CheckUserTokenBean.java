package cn.com.nortavo.login.bean;

/** Reply of user/get (token check); only resultCode is read. */
public class CheckUserTokenBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
