/*
 * Reply model whose step sits at getData().getObj(); it is a primitive int, so an absent value
 * reads as 0.
 */
package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of getCurrentStep: data.obj is the open-account step number. */
public class CurrentStepBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int obj;

        public int getObj() {
            return obj;
        }
    }
}
