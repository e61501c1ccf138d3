package cn.com.nortavo.page.home.bean;

import java.util.List;

/** Reply of announce/list: the notices, newest first (publishTime is the paging cursor). */
public class NoticeListBean {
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
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private int id;
            private String publishTime;
            private String title;

            public int getId() {
                return id;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
