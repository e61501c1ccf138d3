package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of highlight/list; only the result fields. */
public class HighlightDataBean extends BaseBean {
}
