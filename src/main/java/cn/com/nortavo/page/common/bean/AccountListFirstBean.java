/*
 * Adds data.obj to the result fields from BaseBean and parses it into AccountListFirstObj; data or
 * obj stays null until it is filled.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of queryAccountList: data.obj holds the trading and rebate accounts. */
public class AccountListFirstBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AccountListFirstObj obj;

        public AccountListFirstObj getObj() {
            return obj;
        }
    }
}
