/*
 * Adds the data.obj part of the bindingEmail reply to the result fields inherited from BaseBean.
 * Nothing is set locally, so data, obj and the two reserve strings stay null when the reply leaves
 * them out.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply of bindingEmail: data.obj holds the user type (1 or 2) and the reserved user token and id to switch to. */
public class LoginBindEmailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            /**
             * userType is a primitive int, so an absent value reads as 0, which is neither 1 nor
             * 2.
             */
            private int userType;
            private String reserveUserToken;
            private String reserveUserId;

            public int getUserType() {
                return userType;
            }

            public String getReserveUserToken() {
                return reserveUserToken;
            }

            public String getReserveUserId() {
                return reserveUserId;
            }
        }
    }
}
