/*
 * Adds a list of contact entries under data.obj to the result fields from BaseBean; each entry has
 * an email address, phone text and a phone list.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Reply of consult/contactus: data.obj lists contact entries (email, phone text, phone list). */
public class ResCustomerServiceContactusModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String email;
            /**
             * phones is one text value, while phonelist holds separate strings; the two are read
             * as sent, and nothing here keeps them in step.
             */
            private String phones;
            private List<String> phonelist;

            public String getEmail() {
                return email;
            }

            public String getPhones() {
                return phones;
            }

            public List<String> getPhonelist() {
                return phonelist;
            }
        }
    }
}
