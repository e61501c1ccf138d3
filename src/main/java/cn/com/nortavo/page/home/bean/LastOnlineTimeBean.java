/*
 * Carries one string at data.obj on top of the BaseBean envelope. It is not parsed here, so
 * callers compare or convert it themselves.
 */
package cn.com.nortavo.page.home.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of announce/lastOnlineTime: data.obj is the time of the newest notice. */
public class LastOnlineTimeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String obj;

        public String getObj() {
            return obj;
        }
    }
}
