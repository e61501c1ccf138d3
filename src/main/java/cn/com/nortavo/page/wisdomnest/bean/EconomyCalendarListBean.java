/*
 * Holds a day's calendar entries at data.obj.finIndexs, one object deeper than the list-shaped
 * replies, so callers null-check two levels to reach the list. Each entry is mostly display text
 * plus two int fields. Only isRemind can change after parsing.
 */
package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of finCalendar/list: the calendar indicators of a day (isRemind 0 none, 1 set, else expired). */
public class EconomyCalendarListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<FinIndexsBean> finIndexs;

            public List<FinIndexsBean> getFinIndexs() {
                return finIndexs;
            }

            public static class FinIndexsBean {
                /**
                 * Primitive int, so a missing id reads 0, which can't be told apart from a real id
                 * of 0.
                 */
                private int dataId;
                private String title;
                private String country;
                private String countryImg;
                private String timeShow;
                /**
                 * Kept as text, so sorting or filtering by importance compares strings unless it
                 * is parsed first.
                 */
                private String importance;
                /**
                 * The previous, consensus and actual values are strings and are never parsed here.
                 * Each keeps exactly the text the reply sends, or is null when missing.
                 */
                private String previous;
                private String consensus;
                private String actualVal;
                private int isRemind;

                public int getDataId() {
                    return dataId;
                }

                public String getTitle() {
                    return title;
                }

                public String getCountry() {
                    return country;
                }

                public String getCountryImg() {
                    return countryImg;
                }

                public String getTimeShow() {
                    return timeShow;
                }

                public String getImportance() {
                    return importance;
                }

                public String getPrevious() {
                    return previous;
                }

                public String getConsensus() {
                    return consensus;
                }

                public String getActualVal() {
                    return actualVal;
                }

                public int getIsRemind() {
                    return isRemind;
                }

                /**
                 * The only mutable field of an entry, so the remind state can change in place
                 * after parsing. Every other field keeps the reply's value.
                 */
                public void setIsRemind(int isRemind) {
                    this.isRemind = isRemind;
                }
            }
        }
    }
}
