package cn.com.nortavo.login.bean;

/** Reply of process / addressUpload; only the result fields. */
public class GoNextProcessBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
