package cn.com.nortavo.page.home.bean;

/** Reply of announce/lastOnlineTime: data.obj is the time of the newest notice. */
public class LastOnlineTimeBean {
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
        private String obj;

        public String getObj() {
            return obj;
        }
    }
}
