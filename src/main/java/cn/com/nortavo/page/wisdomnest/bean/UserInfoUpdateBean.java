package cn.com.nortavo.page.wisdomnest.bean;

/** Reply of userform/update; only the result fields. */
public class UserInfoUpdateBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
