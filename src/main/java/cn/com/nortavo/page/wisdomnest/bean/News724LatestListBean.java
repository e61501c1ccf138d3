package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of news/getLatestlist; only the result fields. */
public class News724LatestListBean extends BaseBean {
}
