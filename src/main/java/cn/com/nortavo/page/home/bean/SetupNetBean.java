/*
 * Holds display settings that start with fixed defaults, together with update details for the app.
 * The update fields other than the flag stay null until set, so readers must allow for null. Every
 * field is a plain getter and setter pair with no checks.
 */
package cn.com.nortavo.page.home.bean;

public class SetupNetBean {

    /**
     * The default value has three leading spaces, so comparing it with the trimmed text does not
     * match.
     */
    private String language = "   简体中文";
    private String timeZone = "GMT+8";
    private String display = "绿涨红跌";
    /**
     * Starts as an empty string, not null, unlike the update fields below.
     */
    private String fastFlat = "";
    private boolean isFirstIn = true;//是否第一次进入应用

    /**
     * An int flag starting at 0, not a boolean; the shown code gives no meaning to other values.
     */
    private int forceFlag=0;//是否强制更新
    private String updateVersionName;//最新版本号
    private String updateContetn;//升级文案
    private String appUpdateUrl;//下载地址


    public boolean isFirstIn() {
        return isFirstIn;
    }

    public void setFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
    }

    public String getFastFlat() {
        return fastFlat;
    }

    public void setFastFlat(String fastFlat) {
        this.fastFlat = fastFlat;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public int getForceFlag() {
        return forceFlag;
    }

    public void setForceFlag(int forceFlag) {
        this.forceFlag = forceFlag;
    }

    public String getUpdateVersionName() {
        return updateVersionName;
    }

    public void setUpdateVersionName(String updateVersionName) {
        this.updateVersionName = updateVersionName;
    }

    public String getUpdateContetn() {
        return updateContetn;
    }

    public void setUpdateContetn(String updateContetn) {
        this.updateContetn = updateContetn;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }
}
