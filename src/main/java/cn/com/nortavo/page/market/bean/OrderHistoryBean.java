/*
 * Lists the closed orders directly under obj. Each entry stores the ticket twice, as the string
 * order and the long orderNo. Most price and money values are strings, profit is a double, and the
 * open and close times are longs. Only nameCn and digits have setters, so they are the fields code
 * fills after the reply; everything else stays as received.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import java.util.List;

/** Reply of trade/orders/list and list/v2: closed orders (cmd 6/7 = balance/credit); nameCn and digits are filled from the symbol list. */
public class OrderHistoryBean extends BaseTradeBean {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String order;
        private long orderNo;
        private String symbol;
        /**
         * cmd is a raw int; this class does no validation or mapping of it.
         */
        private int cmd;
        /**
         * volume, the prices, stopLoss, takeProfit, swap and commission are strings, so arithmetic
         * needs parsing first. Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on a blank string.
         */
        private String volume;
        private String openPrice;
        private String closePrice;
        /**
         * profit is the only money field stored as a double, so it can be summed directly, with
         * binary rounding in the last places.
         */
        private double profit;
        private String stopLoss;
        private String takeProfit;
        private String swap;
        private String commission;
        /**
         * openTime and closeTime are longs taken as received; no unit conversion happens here.
         */
        private long openTime;
        private long closeTime;
        private String comment;
        private String nameCn;
        /**
         * digits reads 0 and nameCn reads null until setDigits and setNameCn are called.
         */
        private int digits;

        public String getOrder() {
            return order;
        }

        public long getOrderNo() {
            return orderNo;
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

        public String getOpenPrice() {
            return openPrice;
        }

        public String getClosePrice() {
            return closePrice;
        }

        public double getProfit() {
            return profit;
        }

        public String getStopLoss() {
            return stopLoss;
        }

        public String getTakeProfit() {
            return takeProfit;
        }

        public String getSwap() {
            return swap;
        }

        public String getCommission() {
            return commission;
        }

        public long getOpenTime() {
            return openTime;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public String getComment() {
            return comment;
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
    }
}
