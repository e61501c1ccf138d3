package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/history/marketsRanking; only code and info. */
public class RankingBean extends BaseTradeBean {
}
