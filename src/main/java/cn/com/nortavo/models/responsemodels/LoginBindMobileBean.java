package cn.com.nortavo.models.responsemodels;

/** Reply of userFirstLoginNew; only the result fields. */
public class LoginBindMobileBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
