package cn.com.nortavo.models.responsemodels;

/** Reply of forgetpwd/getVerificationCode; only the result fields. */
public class ResForgotPwdModel extends BaseBean {
}
