package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of crm/queryMyHome; only the result fields. */
public class ResMineBean extends BaseBean {
}
