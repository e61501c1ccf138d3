package cn.com.nortavo.models.responsemodels;

/** Reply of userset/hasfundpwd; only the result fields. */
public class ResWhetherPWDModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
