package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/history/volatileProducts; only code and info. */
public class VolatileProductsListBean extends BaseTradeBean {
}
