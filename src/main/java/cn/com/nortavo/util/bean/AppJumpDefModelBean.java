/*
 * Plain getters and setters over fields named like the JSON keys, so Gson fills them by
 * reflection, and the nested classes map the urls, param and titles objects. Every class is
 * Serializable, and any new nested field type must be too, or writing the object into an Intent
 * extra fails. Keys the server leaves out stay null, so each field needs a null check before use.
 */
package cn.com.nortavo.util.bean;

import java.io.Serializable;

/**
 * Where a push message, banner or notice leads: openType "none" / "url" (an H5 page from urls,
 * titled from titles) / "appview" (an app screen chosen by viewType, with param). Parsed by Gson
 * from the server's JSON and passed between screens as a Serializable extra.
 */
public class AppJumpDefModelBean implements Serializable {
    private String openType;
    private String viewType;
    /**
     * Null when the JSON object has no urls key.
     */
    private UrlsBean urls;
    private ParamBean param;
    private TitlesBean titles;

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public UrlsBean getUrls() {
        return urls;
    }

    public void setUrls(UrlsBean urls) {
        this.urls = urls;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public TitlesBean getTitles() {
        return titles;
    }

    public void setTitles(TitlesBean titles) {
        this.titles = titles;
    }

    /** Page address for every language (def) or per language. */
    public static class UrlsBean implements Serializable {
        /**
         * def is one address for every language; zh, fr and en match the codes from
         * LanguageUtils.getLanguageLocaleForH5Page.
         */
        private String def;
        private String zh;
        private String fr;
        private String en;

        public String getDef() {
            return def;
        }

        public void setDef(String def) {
            this.def = def;
        }

        public String getZh() {
            return zh;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

        public String getFr() {
            return fr;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }
    }

    /**
     * Values for the target screen; for "url" jumps every non-empty field is also appended to the
     * page address as a query parameter.
     */
    public static class ParamBean implements Serializable {
        /**
         * Kept as strings; Gson also reads a JSON number into a String field.
         */
        private String ruleId;
        private String productCode;
        private String id;
        /**
         * Integer rather than int, so a missing dataId stays null instead of 0 and can be told
         * apart from a real 0.
         */
        private Integer dataId;

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getDataId() {
            return dataId;
        }

        public void setDataId(Integer dataId) {
            this.dataId = dataId;
        }
    }

    /** Page title per language. */
    public static class TitlesBean implements Serializable {
        /**
         * Same language keys as UrlsBean but without def, so a language with no title stays null.
         */
        private String zh;
        private String fr;
        private String en;

        public String getZh() {
            return zh;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

        public String getFr() {
            return fr;
        }

        public void setFr(String fr) {
            this.fr = fr;
        }

        public String getEn() {
            return en;
        }

        public void setEn(String en) {
            this.en = en;
        }
    }
}
