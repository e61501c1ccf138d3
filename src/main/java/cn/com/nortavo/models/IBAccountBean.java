/*
 * Mutable account row. state comes only from the parsed data because it has no setter, while the
 * expired flag and the amount, pay rate, profit and profit rate figures are set afterward by code
 * that works them out. All the numbers start at 0 and the flag at false until they are set.
 */
package cn.com.nortavo.models;

/** One account row of the account manager (demo entry found by state "3"), with the figures worked out from its trades. */
public class IBAccountBean {
    /**
     * No setter, so the value is whatever the source data held, and null when absent.
     */
    private String state;
    private boolean accountExpired;
    private double activeAmount;
    private double payRate;
    private double profit;
    private double profitRate;

    public String getState() {
        return state;
    }

    public boolean isAccountExpired() {
        return accountExpired;
    }

    public void setAccountExpired(boolean accountExpired) {
        this.accountExpired = accountExpired;
    }

    public double getActiveAmount() {
        return activeAmount;
    }

    public void setActiveAmount(double activeAmount) {
        this.activeAmount = activeAmount;
    }

    public double getPayRate() {
        return payRate;
    }

    public void setPayRate(double payRate) {
        this.payRate = payRate;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public double getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(double profitRate) {
        this.profitRate = profitRate;
    }
}
