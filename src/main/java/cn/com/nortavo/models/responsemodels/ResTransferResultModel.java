package cn.com.nortavo.models.responsemodels;

/** Reply of crm/member_mt4Option; only the result fields. */
public class ResTransferResultModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
