package cn.com.nortavo.common.greendao.dbUtils;

/**
 * One line of the trade journal (table DEAL_LOG_INFO, see DealLogInfoDao): when it happened
 * (timeStamp in ms and date as "dd/MM/yyyy HH:mm:ss"), the text, the user it belongs to and the
 * error, if any.
 */
public class DealLogInfo {

    private Long id;
    private String timeStamp;
    private String date;
    private String log;
    private String userId;
    private String errorMsg;

    public DealLogInfo(Long id, String timeStamp, String date, String log, String userId, String errorMsg) {
        this.id = id;
        this.timeStamp = timeStamp;
        this.date = date;
        this.log = log;
        this.userId = userId;
        this.errorMsg = errorMsg;
    }

    public DealLogInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLog() {
        return this.log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
