package cn.com.nortavo.models.responsemodels;

/** Reply of file/fileUpload; only the result fields. */
public class ResFileUploadModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
