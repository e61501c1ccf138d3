package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of userform/update; only the result fields. */
public class UserInfoUpdateBean extends BaseBean {
}
