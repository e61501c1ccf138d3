package cn.com.nortavo.models.responsemodels;

/** Reply of crm/leveragemodify; only the result fields. */
public class ResModifyLeverModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
