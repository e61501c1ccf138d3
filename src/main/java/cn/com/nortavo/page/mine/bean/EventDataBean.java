/*
 * Wraps the events reply as data, then a list of entries with getters only. The list and any field
 * read as null when absent.
 */
package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of events/getList: the promoted events (image, name, long-term flag). */
public class EventDataBean extends BaseBean {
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
            private String imgUrl;
            /**
             * A boxed Integer, so an absent flag stays null instead of 0, and unboxing it to int
             * throws.
             */
            private Integer longTerm;
            private String eventsName;

            public String getImgUrl() {
                return imgUrl;
            }

            public Integer getLongTerm() {
                return longTerm;
            }

            public String getEventsName() {
                return eventsName;
            }
        }
    }
}
