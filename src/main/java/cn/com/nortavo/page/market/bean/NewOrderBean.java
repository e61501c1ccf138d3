package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/orders/open and trade/orders/pending; only code and info are read. */
public class NewOrderBean extends BaseTradeBean {
}
