package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of user/get (token check); only resultCode is read. */
public class CheckUserTokenBean extends BaseBean {
}
