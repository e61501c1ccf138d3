/*
 * Has getters only; accountServer is an Integer, so it stays null rather than 0 when unset.
 * detailData holds the matching AccountIBSecondDetail entry.
 */
package cn.com.nortavo.page.common.bean;

/** One rebate (IB) account of queryAccountList, with its details from the second list. */
public class AcountIBDetail {
    private String acountCd;
    private Integer accountServer;
    private AccountIBSecondDetail detailData;

    public String getAcountCd() {
        return acountCd;
    }

    public Integer getAccountServer() {
        return accountServer;
    }

    public AccountIBSecondDetail getDetailData() {
        return detailData;
    }
}
