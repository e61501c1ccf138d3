/*
 * Mutable query holder. queryDate and importance start null until set, while areaCode starts at
 * the all-areas value, so leaving it unset queries every area.
 */
package cn.com.nortavo.page.wisdomnest.bean;

/** Query of the calendar list: date, area code ("nill" = all) and importance. */
public class EconomyCalendarListNetBean {
    private String queryDate;
    private String areaCode = "nill";
    private String importance;

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getImportance() {
        return importance;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }
}
