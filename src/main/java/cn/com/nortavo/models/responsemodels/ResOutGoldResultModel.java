package cn.com.nortavo.models.responsemodels;

/** Reply of fund/withDraw; only the result fields. */
public class ResOutGoldResultModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
