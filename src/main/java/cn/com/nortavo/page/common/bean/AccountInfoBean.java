/*
 * Maps the account info reply: code and info come from BaseTradeBean, and obj holds the balance,
 * credit, equity, margins, currency and status of the account.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/account/info: balance, credit, equity and margin of the MT4 account. */
public class AccountInfoBean extends BaseTradeBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * The money fields are doubles, so they read 0.0 when absent and can carry binary
         * rounding, e.g. 0.1 + 0.2 is not exactly 0.3; format them before showing.
         */
        private double balance;
        private double credit;
        private double equity;
        private double marginused;
        private double marginavailable;
        /**
         * currency and status are text as sent, and null when absent.
         */
        private String currency;
        private String status;

        public double getBalance() {
            return balance;
        }

        public double getCredit() {
            return credit;
        }

        public double getEquity() {
            return equity;
        }

        public double getMarginused() {
            return marginused;
        }

        public double getMarginavailable() {
            return marginavailable;
        }

        public String getCurrency() {
            return currency;
        }

        public String getStatus() {
            return status;
        }
    }
}
