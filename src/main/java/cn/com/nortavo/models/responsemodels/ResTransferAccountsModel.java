package cn.com.nortavo.models.responsemodels;

/** Reply of crm/member_mt4AccountId_list; only the result fields. */
public class ResTransferAccountsModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
