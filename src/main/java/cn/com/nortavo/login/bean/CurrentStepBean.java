package cn.com.nortavo.login.bean;

/** Reply of getCurrentStep: data.obj is the open-account step number. */
public class CurrentStepBean {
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
        private int obj;

        public int getObj() {
            return obj;
        }
    }
}
