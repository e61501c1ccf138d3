/*
 * Mutable holder of the profile values. Every field starts null and is set one at a time through
 * its setter. sex has a setter but no getter, so it can be stored here but not read back through
 * this class.
 */
package cn.com.nortavo.page.wisdomnest.bean;

/** Profile shown on the personal info screen. */
public class PersonalInfoNetBean {
    private String pic;
    private String name;
    /**
     * Spelled signContent here but signcontent in HomeUserInfoBean, so copying between the two
     * classes goes field by field.
     */
    private String signContent;
    private String sex;
    private String country;
    private String province;
    private String city;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSignContent() {
        return signContent;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
