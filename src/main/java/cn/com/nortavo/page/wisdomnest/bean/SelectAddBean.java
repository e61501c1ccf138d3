/*
 * Holds the address list as letter groups under data.obj, each group with its own entries. An
 * entry carries country, province and city names in two forms, plus a selection flag. Only that
 * flag can change after parsing, through setSelect.
 */
package cn.com.nortavo.page.wisdomnest.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of v1/queryAddress: countries grouped by first letter, each with provinces/cities; isSelect is the local selection flag. */
public class SelectAddBean extends BaseBean {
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
             * The group key as sent; nothing here checks that the entries in the list match it.
             */
            private String lettername;
            private List<ListBean> list;

            public String getLettername() {
                return lettername;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String countryNameEn;
                private String countryNameCn;
                private String provinceNameEn;
                private String provinceNameCn;
                private String cityNameEn;
                private String cityNameCn;
                /**
                 * Primitive boolean, so every entry starts unselected when the reply has no value
                 * for it.
                 */
                private boolean isSelect;

                public String getCountryNameEn() {
                    return countryNameEn;
                }

                public String getCountryNameCn() {
                    return countryNameCn;
                }

                public String getProvinceNameEn() {
                    return provinceNameEn;
                }

                public String getProvinceNameCn() {
                    return provinceNameCn;
                }

                public String getCityNameEn() {
                    return cityNameEn;
                }

                public String getCityNameCn() {
                    return cityNameCn;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                /**
                 * Changes only this entry's flag. Nothing clears other entries, so keeping a
                 * single selection across groups is left to the caller.
                 */
                public void setSelect(boolean isSelect) {
                    this.isSelect = isSelect;
                }
            }
        }
    }
}
