package cn.com.nortavo.page.common.bean;

/** Reply of data/server/time: data.obj.st is the server time in milliseconds. */
public class ServerTimeBean {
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
            private long st;

            public long getSt() {
                return st;
            }
        }
    }
}
