package cn.com.nortavo.models.responsemodels;

/** Reply of commission/list; only the result fields. */
public class ResIBCommissionModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
