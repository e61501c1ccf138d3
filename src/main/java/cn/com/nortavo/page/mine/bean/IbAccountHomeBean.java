package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of ibAccountHome; only the result fields. */
public class IbAccountHomeBean extends BaseBean {
}
