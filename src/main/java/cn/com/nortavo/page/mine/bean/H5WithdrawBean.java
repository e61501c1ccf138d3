/*
 * Carries its own result code and message because it does not extend BaseBean. The routing choice
 * sits two levels down, in data.obj.
 */
package cn.com.nortavo.page.mine.bean;

/** Reply of fund/isH5Withdraw: isH5page "0" = native withdraw page, otherwise h5Url is opened. */
public class H5WithdrawBean {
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

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            /**
             * This flag is text, so it is compared as a string such as "0". A null value is not
             * equal to "0".
             */
            private String isH5page;
            private String h5Url;

            public String getIsH5page() {
                return isH5page;
            }

            public String getH5Url() {
                return h5Url;
            }
        }
    }
}
