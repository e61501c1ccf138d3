/*
 * Adds data.obj to the result fields from BaseBean and parses it into AccountListSecondObj; data
 * or obj stays null until it is filled.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of queryAccountInfoList: data.obj holds the details of the trading and rebate accounts. */
public class AccountListSecondBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AccountListSecondObj obj;

        public AccountListSecondObj getObj() {
            return obj;
        }
    }
}
