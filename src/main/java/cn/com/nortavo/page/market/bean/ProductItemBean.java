/*
 * Nests the parsed reply as data, then obj, then two lists: economic-calendar entries
 * (FinIndexBean) and news items (ProductNewsBean). Almost every field has only a getter, so values
 * come from the parsed reply and are read-only afterwards. The exceptions are isRemind, rate and
 * h5JsonArrayStr, which have setters and can be changed on the parsed objects. No step of the
 * chain is guaranteed: data, obj or either list can be null when the reply omits them.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import cn.com.nortavo.page.wisdomnest.bean.AnalysesListBean;
import java.util.ArrayList;
import java.util.List;

/** Reply of product/listRelatedItems: calendar indicators and news related to a symbol. */
public class ProductItemBean extends BaseBean {
    /**
     * Null when the reply carries no data, so callers must check it before calling getObj().
     */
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
            /**
             * Calendar entries in reply order; null rather than empty if the key is missing.
             */
            private List<FinIndexBean> finIndex;
            private List<ProductNewsBean> productNews;

            public List<FinIndexBean> getFinIndex() {
                return finIndex;
            }

            public List<ProductNewsBean> getProductNews() {
                return productNews;
            }

            /**
             * previous, consensus and actualVal are kept as the reply's strings, so no numeric
             * parsing or rounding happens here.
             */
            public static class FinIndexBean {
                /**
                 * Boxed Integer: it stays null when the reply omits it, and auto-unboxing a null
                 * would throw NullPointerException.
                 */
                private Integer dataId;
                private String countryImg;
                private String country;
                private String title;
                private String timeShow;
                private String previous;
                private String consensus;
                private String actualVal;
                private String importance;
                /**
                 * The only calendar field with a setter, so it is the one value callers can change
                 * on a parsed entry.
                 */
                private Integer isRemind;

                public Integer getDataId() {
                    return dataId;
                }

                public String getCountryImg() {
                    return countryImg;
                }

                public String getCountry() {
                    return country;
                }

                public String getTitle() {
                    return title;
                }

                public String getTimeShow() {
                    return timeShow;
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

                public String getImportance() {
                    return importance;
                }

                public Integer getIsRemind() {
                    return isRemind;
                }

                public void setIsRemind(Integer isRemind) {
                    this.isRemind = isRemind;
                }
            }

            /**
             * Every field except perChangeData is a plain string from the reply, including views,
             * which is not parsed as a number.
             */
            public static class ProductNewsBean {
                private String id;
                private String title;
                private String intro;
                private String pubDate;
                private String pubTime;
                private String views;
                private String relateItem;
                private String rate;
                private String h5JsonArrayStr;
                /**
                 * The initializer only gives an empty list when this object is built through its
                 * field initializers; a reply that sets the key explicitly replaces it.
                 */
                private List<AnalysesListBean.PerChangeData> perChangeData = new ArrayList<>();

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getIntro() {
                    return intro;
                }

                public String getPubDate() {
                    return pubDate;
                }

                public String getPubTime() {
                    return pubTime;
                }

                public String getViews() {
                    return views;
                }

                public String getRelateItem() {
                    return relateItem;
                }

                public String getRate() {
                    return rate;
                }

                /**
                 * rate and h5JsonArrayStr are the only news fields that can be overwritten after
                 * parsing.
                 */
                public void setRate(String rate) {
                    this.rate = rate;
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
}
