/*
 * Wraps the watchlist as data.obj, a list of ObjBean. Callers read prodCode from each entry and
 * may set nameCn afterwards. Both fields have setters, so the parsed entries can be changed in
 * place.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of prod/list: the user's watchlist symbols (prodCode); nameCn is filled locally. */
public class UserProductBean extends BaseBean {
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
            private String prodCode;
            private String nameCn;

            public String getProdCode() {
                return prodCode;
            }

            public void setProdCode(String prodCode) {
                this.prodCode = prodCode;
            }

            public String getNameCn() {
                return nameCn;
            }

            public void setNameCn(String nameCn) {
                this.nameCn = nameCn;
            }

            /**
             * The only declared constructor, so the class has no no-arg constructor and code must
             * supply a prodCode to create an entry.
             */
            public ObjBean(String prodCode) {
                this.prodCode = prodCode;
            }
        }
    }
}
