/*
 * Adds data.obj to the result fields from BaseBean and parses it into MT4AccountTypeObj from the
 * common bean package; data or obj stays null until it is filled.
 */
package cn.com.nortavo.models.responsemodels;

import cn.com.nortavo.page.common.bean.MT4AccountTypeObj;

/** Reply of getAccountApplyType / getMt4AccountApplyType: data.obj tells which open-account state the user is in. */
public class MT4AccountTypeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MT4AccountTypeObj obj;

        public MT4AccountTypeObj getObj() {
            return obj;
        }
    }
}
