package cn.com.nortavo.page.market.bean;

/** Reply of trade/orders/open and trade/orders/pending: code, info and obj.order, the new order's ticket. */
public class NewOrderBean extends DealBaseBean {
}
