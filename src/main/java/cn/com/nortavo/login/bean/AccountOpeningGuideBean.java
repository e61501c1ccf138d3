package cn.com.nortavo.login.bean;

/** Reply of accountOpeningGuide / updateAccountLogin: data.obj holds the open-account step, regulator and status type. */
public class AccountOpeningGuideBean {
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
            private int step;
            private String regulator;
            private int type;

            public int getStep() {
                return step;
            }

            public String getRegulator() {
                return regulator;
            }

            public int getType() {
                return type;
            }
        }
    }
}
