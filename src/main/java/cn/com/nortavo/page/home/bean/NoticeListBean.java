/*
 * Holds the notice entries under data.obj, each with an int id, a publish time string and a title.
 * The envelope fields come from BaseBean.
 */
package cn.com.nortavo.page.home.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of announce/list: the notices, newest first (publishTime is the paging cursor). */
public class NoticeListBean extends BaseBean {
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
            private int id;
            /**
             * publishTime stays the raw string, so using it as a cursor depends on the server's
             * format; nothing here parses it.
             */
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
