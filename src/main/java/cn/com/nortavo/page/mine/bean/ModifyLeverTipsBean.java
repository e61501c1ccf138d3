/*
 * Two text fields behind getters only. The leverage stays text and is never parsed into a number
 * here.
 */
package cn.com.nortavo.page.mine.bean;

/** One row of the leverage change tips: symbol name and its new leverage. */
public class ModifyLeverTipsBean {
    private String nameEn;
    private String modifyLever;

    public String getNameEn() {
        return nameEn;
    }

    public String getModifyLever() {
        return modifyLever;
    }
}
