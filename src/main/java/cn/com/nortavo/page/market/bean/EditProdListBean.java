package cn.com.nortavo.page.market.bean;

/** Reply of prod/add, prod/upd and prod/del; only the result fields. */
public class EditProdListBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
