/*
 * Holds a reply with a result code, a message and a nested data object, whose single obj field is
 * handed back as a raw string through getData().getObj().
 */
package cn.com.nortavo.page.common.bean;

/** Reply whose data.obj is a plain string (e.g. "true", a rate). */
public class BasicBean {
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
