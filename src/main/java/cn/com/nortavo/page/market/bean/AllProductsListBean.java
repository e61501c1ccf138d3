/*
 * Models the product list reply. obj is a list of groups, each with a name and its symbols. Every
 * SymbolListBean carries the contract settings and the latest bid and ask of one symbol. Only
 * hotProduct has a setter, so it is the one field code changes after the reply is read; every
 * other value stays as received. Trading hours reuse the TradetimeBean type nested in
 * ShareGoodsBean.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import java.util.List;

/** Reply of trade/product/list: symbol groups with every symbol's contract settings and last quote; hotProduct is a local flag. */
public class AllProductsListBean extends BaseTradeBean {
    /**
     * obj sits directly on the bean, not under a data wrapper, alongside the envelope fields
     * inherited from BaseTradeBean.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String groupname;
        private List<SymbolListBean> symbolList;

        public String getGroupname() {
            return groupname;
        }

        public List<SymbolListBean> getSymbolList() {
            return symbolList;
        }

        public static class SymbolListBean {
            private String symbol;
            /**
             * hotProduct reads false until setHotProduct is called; nothing in this class sets it.
             */
            private boolean hotProduct;
            /**
             * Leverage, pips, stop level and the price and volume limits are floats, which hold
             * only about 7 significant digits. A value such as 12345.678 already loses precision
             * in its last place.
             */
            private float leverage;
            private float pips;
            private float stopslevel;
            /**
             * enable is an int rather than a boolean, so callers compare it with specific values
             * instead of testing it for truth.
             */
            private int enable;
            private float maxprice;
            private float minprice;
            private int digits;
            private float maxvolume;
            private float minvolume;
            /**
             * stepvolume is a String, while minvolume and maxvolume are floats. Callers must parse
             * it before step arithmetic, and a null or malformed value fails at that parse.
             */
            private String stepvolume;
            private float open;
            /**
             * contractsize is an int, so a fractional contract size cannot be represented here.
             */
            private int contractsize;
            private String margin_currency;
            private String profit_currency;
            private float marginpercent;
            private String marginmodel;
            private String stoplossmodel;
            private float margininit;
            /**
             * bid and ask are floats like the other prices, so they carry the same roughly 7-digit
             * precision limit.
             */
            private float bid;
            private float ask;
            private String gtc;
            private String swapmodel;
            /**
             * swapbuy, swapsell and swap are strings that need parsing before arithmetic.
             * marginlock, by contrast, is the one double in this bean.
             */
            private String swapbuy;
            private String swapsell;
            private double marginlock;
            private String swap;
            /**
             * tradetime reuses ShareGoodsBean's nested TradetimeBean, so changing that type
             * changes how this reply is read too.
             */
            private List<ShareGoodsBean.DataBean.TradetimeBean> tradetime;

            public String getSymbol() {
                return symbol;
            }

            public boolean isHotProduct() {
                return hotProduct;
            }

            public void setHotProduct(boolean hotProduct) {
                this.hotProduct = hotProduct;
            }

            public float getLeverage() {
                return leverage;
            }

            public float getPips() {
                return pips;
            }

            public float getStopslevel() {
                return stopslevel;
            }

            public int getEnable() {
                return enable;
            }

            public float getMaxprice() {
                return maxprice;
            }

            public float getMinprice() {
                return minprice;
            }

            public int getDigits() {
                return digits;
            }

            public float getMaxvolume() {
                return maxvolume;
            }

            public float getMinvolume() {
                return minvolume;
            }

            public String getStepvolume() {
                return stepvolume;
            }

            public float getOpen() {
                return open;
            }

            public int getContractsize() {
                return contractsize;
            }

            public String getMargin_currency() {
                return margin_currency;
            }

            public String getProfit_currency() {
                return profit_currency;
            }

            public float getMarginpercent() {
                return marginpercent;
            }

            public String getMarginmodel() {
                return marginmodel;
            }

            public String getStoplossmodel() {
                return stoplossmodel;
            }

            public float getMargininit() {
                return margininit;
            }

            public float getBid() {
                return bid;
            }

            public float getAsk() {
                return ask;
            }

            public String getGtc() {
                return gtc;
            }

            public String getSwapmodel() {
                return swapmodel;
            }

            public String getSwapbuy() {
                return swapbuy;
            }

            public String getSwapsell() {
                return swapsell;
            }

            public double getMarginlock() {
                return marginlock;
            }

            public String getSwap() {
                return swap;
            }

            public List<ShareGoodsBean.DataBean.TradetimeBean> getTradetime() {
                return tradetime;
            }
        }
    }
}
