/*
 * Nested reply objects for the account chart, where data.obj carries three independent lists of
 * dated points. Every level has getters only and reads as null when absent.
 */
package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of crm/queryMyChart: daily net worth, floating profit and trade count of the account. */
public class MyChartBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        /**
         * The three lists are separate, so nothing makes their lengths or dates line up. Net worth
         * and floating profit are keyed by clearingDate, and trade counts by createTime.
         */
        public static class ObjBean {
            private List<NetWorthBean> netWorth;
            private List<FloatProfitBean> floatProfit;
            private List<TradeCountBean> tradeCount;

            public List<NetWorthBean> getNetWorth() {
                return netWorth;
            }

            public List<FloatProfitBean> getFloatProfit() {
                return floatProfit;
            }

            public List<TradeCountBean> getTradeCount() {
                return tradeCount;
            }

            public static class NetWorthBean {
                private String clearingDate;
                /**
                 * A primitive double, so a missing value reads as 0.0, the same as a real zero.
                 */
                private double netWorth;

                public String getClearingDate() {
                    return clearingDate;
                }

                public double getNetWorth() {
                    return netWorth;
                }
            }

            public static class FloatProfitBean {
                private String clearingDate;
                /**
                 * Like netWorth, an absent value reads as 0.0 and cannot be told apart from no
                 * floating profit.
                 */
                private double floatProfit;

                public String getClearingDate() {
                    return clearingDate;
                }

                public double getFloatProfit() {
                    return floatProfit;
                }
            }

            public static class TradeCountBean {
                private String createTime;
                /**
                 * A double rather than an int, so a count of 3 prints as 3.0 when shown directly.
                 */
                private double count;

                public String getCreateTime() {
                    return createTime;
                }

                public double getCount() {
                    return count;
                }
            }
        }
    }
}
