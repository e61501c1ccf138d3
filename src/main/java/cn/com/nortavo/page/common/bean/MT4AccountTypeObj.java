/*
 * Read-only holder of the open-account state: every field has a getter and no setter, so nothing
 * in this class changes a value once it is set.
 */
package cn.com.nortavo.page.common.bean;

/** Open-account state of the user: applyType 0-6, user type, pending same-name review, missing or uploaded documents, regulator. */
public class MT4AccountTypeObj {
    private int applyType;
    private String userType;
    /**
     * These three flags are boxed Booleans that start null unless assigned, so using one directly
     * in an if unboxes it and throws NullPointerException when it is null.
     */
    private Boolean hasAudit;
    private Boolean addMaterial;
    private Boolean uploadedMaterial;
    private String regulator;

    public int getApplyType() {
        return applyType;
    }

    public String getUserType() {
        return userType;
    }

    public Boolean getHasAudit() {
        return hasAudit;
    }

    public Boolean getAddMaterial() {
        return addMaterial;
    }

    public Boolean getUploadedMaterial() {
        return uploadedMaterial;
    }

    public String getRegulator() {
        return regulator;
    }
}
