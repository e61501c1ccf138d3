/*
 * Wraps the user's profile under data.obj. The profile holds only String fields, and only pic and
 * userNick have setters, so those two are all that can change locally. The profile can be cloned
 * to get an editable copy, and it is Serializable.
 */
package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.io.Serializable;

/** Reply of user/getUserForum: data.obj is the user's profile (nick name, avatar, contact, address, KYC audit times). */
public class HomeUserInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        /**
         * Serializable works because every field is a String, which is serializable itself. Adding
         * a field of a non-serializable type would make serialization fail with
         * NotSerializableException.
         */
        public static class ObjBean implements Serializable, Cloneable {
            private String pic;
            private String userNick;
            private String email;
            private String username;
            private String phoneNum;
            private String birthday;
            private String signcontent;
            private String level;
            private String country;
            private String province;
            private String city;
            private String area;
            private String street;
            private String userAddr1;
            private String userAddr2;
            /**
             * Audit times are kept as sent; nothing here parses them, and a missing one stays
             * null.
             */
            private String idAuditTime;
            private String poaAuditTime;

            public String getPic() {
                return pic;
            }

            /**
             * Changes only this object. Copies made earlier with clone keep the old value.
             */
            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getUserNick() {
                return userNick;
            }

            public void setUserNick(String userNick) {
                this.userNick = userNick;
            }

            public String getEmail() {
                return email;
            }

            public String getUsername() {
                return username;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getSigncontent() {
                return signcontent;
            }

            public String getLevel() {
                return level;
            }

            public String getCountry() {
                return country;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getStreet() {
                return street;
            }

            public String getUserAddr1() {
                return userAddr1;
            }

            public String getUserAddr2() {
                return userAddr2;
            }

            public String getIdAuditTime() {
                return idAuditTime;
            }

            public String getPoaAuditTime() {
                return poaAuditTime;
            }

            /** A shallow copy, so edits on the copy leave this profile unchanged. */
            @Override
            public ObjBean clone() {
                try {
                    // Object.clone copies each field reference. Since every field is an immutable
                    // String, a setter on the copy only replaces the copy's own reference and
                    // never reaches this object.
                    return (ObjBean) super.clone();
                } catch (CloneNotSupportedException e) {
                    // This can't happen, because ObjBean implements Cloneable. The AssertionError
                    // only keeps the checked exception out of the method's signature.
                    throw new AssertionError(e);
                }
            }
        }
    }
}
