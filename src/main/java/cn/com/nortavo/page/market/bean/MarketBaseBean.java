package cn.com.nortavo.page.market.bean;

/** Reply of userset/itemset; only the result fields. */
public class MarketBaseBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
