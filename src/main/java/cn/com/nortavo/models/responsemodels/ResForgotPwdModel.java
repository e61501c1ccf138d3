package cn.com.nortavo.models.responsemodels;

/** Reply of forgetpwd/getVerificationCode; only the result fields. */
public class ResForgotPwdModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
