package cn.com.nortavo.models.responsemodels;

/** Reply of myCustomer/query; only the result fields are read. */
public class ResIBViewClientsModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
