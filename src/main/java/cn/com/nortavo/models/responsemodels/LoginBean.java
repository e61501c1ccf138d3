/*
 * Maps the login reply onto three nested levels: result fields, then data, then data.obj with the
 * user record. The class has getters only, with no setters or constructors, so every field keeps
 * its Java default of null until the reply parser fills it. resultCode is a String here, unlike
 * the int code of BaseTradeBean, so success checks compare text.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply of loginNew / registerNew / thirdparty login, register and bind: data.obj is the logged-in user (status "4".."6" for third-party binding). */
public class LoginBean {
    private String resultCode;
    private String msgInfo;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * getData() and getObj() each return null unless filled, so callers reach the user record
     * through a chain of null checks.
     */
    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            /**
             * status is text, so its values are compared as strings such as "4", not as numbers.
             */
            private String status;
            private String userId;
            private String userTel;
            private String countryCode;
            private String code;
            private String token;
            private String email;

            public String getStatus() {
                return status;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserTel() {
                return userTel;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getCode() {
                return code;
            }

            public String getToken() {
                return token;
            }

            public String getEmail() {
                return email;
            }
        }
    }
}
