/*
 * Mutable holder of the update details, with one getter and one setter per field so code can fill
 * it before handing it on. It is Serializable, so it can be put into an Intent extra or a Bundle
 * as a whole object.
 */
package cn.com.nortavo.page.common.bean;

import java.io.Serializable;

/** Update information of the app version check, passed to the update screen. */
public class MainNetBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding,
     * removing or renaming a field changes that value.
     */
    private int forceFlag;
    private String updateVersionName;
    private String appUpdateUrl;
    private String updateContetn;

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

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public void setAppUpdateUrl(String appUpdateUrl) {
        this.appUpdateUrl = appUpdateUrl;
    }

    public String getUpdateContetn() {
        return updateContetn;
    }

    public void setUpdateContetn(String updateContetn) {
        this.updateContetn = updateContetn;
    }
}
