/*
 * Holds one trading-account row; its code, deal type and state are read from the first list. The
 * setters let a later step merge in the matching detail, its success flag, its expiry and its
 * currency. acountCd also has a setter, so a row made by getInstance can be given a code by hand.
 */
package cn.com.nortavo.page.common.bean;

/** One trading account of queryAccountList; detailData, secondSuccess ("1" found, "2" not), accountExpired and currencyType are filled from the second list. */
public class AcountTradeBean {
    private String acountCd;
    private String accountDealType;
    private String state;
    private AccountTradeSecondDetail detailData;
    /**
     * secondSuccess stays null until the merge sets it, so a third state, not merged yet, exists
     * beside "1" and "2".
     */
    private String secondSuccess;
    /**
     * accountExpired is a Boolean object, null until it is set; unboxing it while it is null
     * throws NullPointerException.
     */
    private Boolean accountExpired;
    private String currencyType;

    public String getAcountCd() {
        return acountCd;
    }

    public void setAcountCd(String acountCd) {
        this.acountCd = acountCd;
    }

    public String getAccountDealType() {
        return accountDealType;
    }

    public String getState() {
        return state;
    }

    public AccountTradeSecondDetail getDetailData() {
        return detailData;
    }

    public void setDetailData(AccountTradeSecondDetail detailData) {
        this.detailData = detailData;
    }

    public String getSecondSuccess() {
        return secondSuccess;
    }

    public void setSecondSuccess(String secondSuccess) {
        this.secondSuccess = secondSuccess;
    }

    public Boolean getAccountExpired() {
        return accountExpired;
    }

    public void setAccountExpired(Boolean accountExpired) {
        this.accountExpired = accountExpired;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    /** A new empty account row (used for the "all accounts" entry of a picker). */
    public static AcountTradeBean getInstance() {
        // Each call returns a new object with every field null; it is not a shared instance.
        return new AcountTradeBean();
    }
}
