/*
 * Adds only the data wrapper to the base reply. The accounts and leverages sit in LeverageListObj
 * behind getData().getObj(), and either step may return null.
 */
package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of user/leverageList: data.obj holds the trading accounts and the leverages they may choose. */
public class LeverageListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private LeverageListObj obj;

        public LeverageListObj getObj() {
            return obj;
        }
    }
}
