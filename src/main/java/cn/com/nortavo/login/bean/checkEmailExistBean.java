package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of emailIsExist; only the result fields. */
public class checkEmailExistBean extends BaseBean {
}
