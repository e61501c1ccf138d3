/*
 * Holds a page of analyses under data.obj. Each item has reply fields plus ones the app fills
 * after parsing: rate, h5JsonArrayStr and views have setters, and perChangeData starts as an empty
 * list to add to. PerChangeData is the per-symbol change record that the news bean and
 * PerChangeAdapter also use.
 */
package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.ArrayList;
import java.util.List;

/** Reply of analyses/list: market analyses; perChangeData, rate and h5JsonArrayStr are filled locally from the quotes of the related symbols. */
public class AnalysesListBean extends BaseBean {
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
            private String id;
            private String createTime;
            private String title;
            private String intro;
            private String date;
            private String time;
            /**
             * Boxed, so a missing count stays null, and unboxing it without a check throws.
             * setViews lets the count change after parsing.
             */
            private Integer views;
            private String product;
            /**
             * The item-level rate is a String, while each PerChangeData rate is a float. The two
             * are set separately and nothing here keeps them in step.
             */
            private String rate;
            private String h5JsonArrayStr;
            /**
             * Starts as an empty, mutable list so entries can be added without a null check. There
             * is no setter for it.
             */
            private List<PerChangeData> perChangeData = new ArrayList<>();

            public String getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }

            public Integer getViews() {
                return views;
            }

            public void setViews(Integer views) {
                this.views = views;
            }

            public String getProduct() {
                return product;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public String getH5JsonArrayStr() {
                return h5JsonArrayStr;
            }

            public void setH5JsonArrayStr(String h5JsonArrayStr) {
                this.h5JsonArrayStr = h5JsonArrayStr;
            }

            /**
             * Returns the live list, not a copy, so adding to what it returns changes this item.
             */
            public List<PerChangeData> getPerChangeData() {
                return perChangeData;
            }
        }
    }

    /**
     * Per-symbol change record. Its rate is a primitive float, so a rate never set reads 0 and
     * PerChangeAdapter shows it as "0.00%" in the neutral color.
     */
    public static class PerChangeData {
        private String symbolEn;
        private String symbolCn;
        private float rate;

        public String getSymbolEn() {
            return symbolEn;
        }

        public void setSymbolEn(String symbolEn) {
            this.symbolEn = symbolEn;
        }

        public String getSymbolCn() {
            return symbolCn;
        }

        public void setSymbolCn(String symbolCn) {
            this.symbolCn = symbolCn;
        }

        public float getRate() {
            return rate;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }
    }
}
