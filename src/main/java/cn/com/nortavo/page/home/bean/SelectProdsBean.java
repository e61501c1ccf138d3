package cn.com.nortavo.page.home.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of userset/account/select; only the result fields. */
public class SelectProdsBean extends BaseBean {
}
