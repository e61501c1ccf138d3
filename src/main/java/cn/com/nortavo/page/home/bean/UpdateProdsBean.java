package cn.com.nortavo.page.home.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of userset/account/update and prod/del; only the result fields. */
public class UpdateProdsBean extends BaseBean {
}
