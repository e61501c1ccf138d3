/*
 * Mutable filter event: the poster fills the area-code string and the importance through setters
 * before posting, and a subscriber reads both back. Either value stays null if its setter was
 * never called.
 */
package cn.com.nortavo.models.eventbus.event;

/** EventBus event posted by the calendar filter screen: chosen area code and importance level. */
public class CalendarScreenEvent {
    private String countryCodeStr;
    private String importance;

    public String getCountryCodeStr() {
        return countryCodeStr;
    }

    public void setCountryCodeStr(String countryCodeStr) {
        this.countryCodeStr = countryCodeStr;
    }

    public String getImportance() {
        return importance;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }
}
