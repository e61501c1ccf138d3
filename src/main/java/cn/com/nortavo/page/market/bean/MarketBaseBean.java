package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of userset/itemset; only the result fields. */
public class MarketBaseBean extends BaseBean {
}
