/*
 * Models the list reply as a flat list of ObjBean orders. Each order mixes fields from the reply,
 * which only have getters, with fields that have setters and can be changed after parsing. The
 * changeable fields are quotes (bid, ask and their types), symbol settings (digits, pips,
 * stopslevel, minvolume, stepVolume, nameCn), profit values (profit, totalProfit, closePrice),
 * lastTime and two UI flags (refresh, isClicked). Nothing here computes a value; code that owns
 * the list writes these fields and reads them back.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import java.io.Serializable;
import java.util.List;

/** Reply of trade/order/position/list, pending/list and positionData: open or pending orders; quote, symbol settings and profit fields are kept up to date locally. */
public class TradeRecordsBean extends BaseTradeBean {
    /**
     * Null when the reply has no obj, so callers iterating it must check first.
     */
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    /**
     * Implementing Serializable lets a single order travel through Java serialization, for example
     * inside an Android Bundle. Every field type here is serializable too.
     */
    public static class ObjBean implements Serializable {
        /**
         * The order id is kept as a String, not a number, so leading characters and large values
         * pass through unchanged.
         */
        private String order;
        private String symbol;
        /**
         * Only a getter: the order type stays as the reply set it.
         */
        private int cmd;
        /**
         * Kept as the reply's string; nothing here converts it to lots.
         */
        private String volume;
        private double openPrice;
        private double closePrice;
        private double profit;
        private double stopLoss;
        private double takeProfit;
        private double swap;
        private double commission;
        private double commissionagent;
        /**
         * A primitive long, so a missing value reads as 0 rather than null.
         */
        private long openTime;
        private float stopLimitPrice;
        private String nameCn;
        /**
         * Changeable so a symbol's precision can be applied after parsing; it is 0 until something
         * sets it.
         */
        private int digits;
        private float pips;
        private float stopslevel;
        private float minvolume;
        private String stepVolume;
        private float bid;
        private float ask;
        private int bidType;
        private int askType;
        /**
         * Boxed Long, unlike openTime: it is null until set, and unboxing it before that throws
         * NullPointerException.
         */
        private Long lastTime;
        private double totalProfit;
        /**
         * refresh and isClicked are not reply data but flags that callers set and read; both start
         * false.
         */
        private boolean refresh;
        private boolean isClicked;

        public String getOrder() {
            return order;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getCmd() {
            return cmd;
        }

        public String getVolume() {
            return volume;
        }

        public double getOpenPrice() {
            return openPrice;
        }

        public double getClosePrice() {
            return closePrice;
        }

        public void setClosePrice(double closePrice) {
            this.closePrice = closePrice;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getStopLoss() {
            return stopLoss;
        }

        public double getTakeProfit() {
            return takeProfit;
        }

        public double getSwap() {
            return swap;
        }

        public double getCommission() {
            return commission;
        }

        public double getCommissionagent() {
            return commissionagent;
        }

        public long getOpenTime() {
            return openTime;
        }

        public float getStopLimitPrice() {
            return stopLimitPrice;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public int getDigits() {
            return digits;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }

        public float getPips() {
            return pips;
        }

        public void setPips(float pips) {
            this.pips = pips;
        }

        public float getStopslevel() {
            return stopslevel;
        }

        public void setStopslevel(float stopslevel) {
            this.stopslevel = stopslevel;
        }

        public float getMinvolume() {
            return minvolume;
        }

        public void setMinvolume(float minvolume) {
            this.minvolume = minvolume;
        }

        public String getStepVolume() {
            return stepVolume;
        }

        public void setStepVolume(String stepVolume) {
            this.stepVolume = stepVolume;
        }

        public float getBid() {
            return bid;
        }

        public void setBid(float bid) {
            this.bid = bid;
        }

        public float getAsk() {
            return ask;
        }

        public void setAsk(float ask) {
            this.ask = ask;
        }

        public int getBidType() {
            return bidType;
        }

        public void setBidType(int bidType) {
            this.bidType = bidType;
        }

        public int getAskType() {
            return askType;
        }

        public void setAskType(int askType) {
            this.askType = askType;
        }

        public Long getLastTime() {
            return lastTime;
        }

        public void setLastTime(Long lastTime) {
            this.lastTime = lastTime;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public boolean isRefresh() {
            return refresh;
        }

        public void setRefresh(boolean refresh) {
            this.refresh = refresh;
        }

        public boolean isClicked() {
            return isClicked;
        }

        /**
         * The property name used by the accessors is clicked (isClicked()/setClicked), while the
         * field is named isClicked.
         */
        public void setClicked(boolean isClicked) {
            this.isClicked = isClicked;
        }
    }
}
