package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of crm/leverage; only the result fields. */
public class LeverageDataBean extends BaseBean {
}
