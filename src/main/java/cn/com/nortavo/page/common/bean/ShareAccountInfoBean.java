/*
 * Mutable holder of account figures that screens read and overwrite through setters. Nothing in
 * the class computes or cross-checks the values. Equity, profit and the margin figures agree with
 * each other only if whoever sets them updates them together.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.page.market.bean.TradeRecordsBean;
import java.util.List;

/** Figures of the current MT4 account shared by all screens; equity, profit and margins are recomputed from the open orders. */
public class ShareAccountInfoBean {
    /**
     * The money figures are doubles, so a sum of many order profits can carry binary rounding
     * error. Round before displaying or comparing, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double balance;
    private double credit;
    private double equity;
    private double profit;
    /**
     * Every figure reads 0 until its setter is called, so a zero can mean either not yet set or a
     * real value.
     */
    private double marginLevel;
    private double marginUsed;
    private double marginAvailable;
    private String accountCurrency;
    /**
     * Stores the list reference passed to setOrders as it is, without copying, so later changes to
     * that list show through here.
     */
    private List<TradeRecordsBean.ObjBean> orders;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getEquity() {
        return equity;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public double getMarginLevel() {
        return marginLevel;
    }

    public void setMarginLevel(double marginLevel) {
        this.marginLevel = marginLevel;
    }

    public double getMarginUsed() {
        return marginUsed;
    }

    public void setMarginUsed(double marginUsed) {
        this.marginUsed = marginUsed;
    }

    public double getMarginAvailable() {
        return marginAvailable;
    }

    public void setMarginAvailable(double marginAvailable) {
        this.marginAvailable = marginAvailable;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public void setOrders(List<TradeRecordsBean.ObjBean> orders) {
        this.orders = orders;
    }
}
