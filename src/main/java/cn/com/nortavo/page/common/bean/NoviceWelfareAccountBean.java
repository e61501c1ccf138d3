/*
 * Nests the reply as data, then obj, then listAccount. Callers must walk the getters in that
 * order. ObjBean pairs an int type with the account list, and each ListAccountBean pairs a long
 * account id with a currency string. Every object level reads null until it is assigned.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of getUserAccountData: the accounts a coupon can be withdrawn to (type 1 = list present). */
public class NoviceWelfareAccountBean extends BaseBean {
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
            private int type;
            private List<ListAccountBean> listAccount;

            public int getType() {
                return type;
            }

            public List<ListAccountBean> getListAccount() {
                return listAccount;
            }

            public static class ListAccountBean {
                /**
                 * accountId is a long, so ids beyond the int range are kept whole.
                 */
                private long accountId;
                private String currencyType;

                public long getAccountId() {
                    return accountId;
                }

                public String getCurrencyType() {
                    return currencyType;
                }
            }
        }
    }
}
