package cn.com.nortavo.models.responsemodels;

/** Reply of userFirstLoginNew; only the result fields. */
public class LoginBindMobileBean extends BaseBean {
}
