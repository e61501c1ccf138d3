/*
 * Holds three place names (country, province and city) as separate strings exposed through getters
 * only, so a subscriber reads each level on its own.
 */
package cn.com.nortavo.models.eventbus.event;

/** EventBus event carrying a chosen address (country, province, city). */
public class AddressEvent {
    private String countryName;
    private String provinceName;
    private String cityName;

    public String getCountryName() {
        return countryName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }
}
