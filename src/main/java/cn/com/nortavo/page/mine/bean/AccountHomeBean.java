package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of accountHome; only the result fields. */
public class AccountHomeBean extends BaseBean {
}
