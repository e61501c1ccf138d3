/*
 * Holds a page of news entries under data.obj. Each has reply text plus fields the app fills:
 * h5JsonArrayStr through its setter, and perChangeData by adding to the list. NewsRecyclerAdapter
 * reads id, createTime, content and perChangeData from each entry.
 */
package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.ArrayList;
import java.util.List;

/** Reply of newsletter/list: news items; perChangeData and h5JsonArrayStr are filled locally from the related symbols (newsProduct). */
public class NewsListBean extends BaseBean {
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
            /**
             * Used as the key of NewsRecyclerAdapter's read set. Entries with the same id,
             * including all those with a null id, are therefore marked read together.
             */
            private String id;
            private String createTime;
            private String content;
            private List<String> newsProduct;
            private String h5JsonArrayStr;
            /**
             * Reuses the analyses PerChangeData type, so PerChangeAdapter can show both lists. It
             * starts empty, has no setter, and its getter returns this same list.
             */
            private List<AnalysesListBean.PerChangeData> perChangeData = new ArrayList<>();

            public String getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public List<String> getNewsProduct() {
                return newsProduct;
            }

            public String getH5JsonArrayStr() {
                return h5JsonArrayStr;
            }

            public void setH5JsonArrayStr(String h5JsonArrayStr) {
                this.h5JsonArrayStr = h5JsonArrayStr;
            }

            public List<AnalysesListBean.PerChangeData> getPerChangeData() {
                return perChangeData;
            }
        }
    }
}
