package cn.com.nortavo.models.responsemodels;

/** Reply of crm/myJourney; only the result fields. */
public class ResMyJourneyModel {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
