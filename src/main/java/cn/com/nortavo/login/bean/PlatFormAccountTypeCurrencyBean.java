/*
 * Three-level reply model: data.obj is a list of platforms, each platform lists account types, and
 * each account type lists currencies. Only the nesting is modelled: ListCurrencyBean has no
 * fields, so its entries can be counted but hold no readable values.
 */
package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of getPlatFormAccountTypeCurrency: platforms, each with account types and their currencies. */
public class PlatFormAccountTypeCurrencyBean extends BaseBean {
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
            private List<ListPlatFormAccountTypeBean> listPlatFormAccountType;

            public List<ListPlatFormAccountTypeBean> getListPlatFormAccountType() {
                return listPlatFormAccountType;
            }

            public static class ListPlatFormAccountTypeBean {
                private List<ListCurrencyBean> listCurrency;

                public List<ListCurrencyBean> getListCurrency() {
                    return listCurrency;
                }

                public static class ListCurrencyBean {
                }
            }
        }
    }
}
