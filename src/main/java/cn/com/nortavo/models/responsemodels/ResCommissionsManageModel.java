package cn.com.nortavo.models.responsemodels;

/** Reply of commissionManage; only the result fields. */
public class ResCommissionsManageModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
