package cn.com.nortavo.login.bean;

/** Reply of emailIsExist; only the result fields. */
public class checkEmailExistBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
