/*
 * Reads obj.season as an int on top of the envelope fields inherited from BaseTradeBean. Here obj
 * sits directly on the bean, not under a data wrapper.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/season/get: obj.season is the server's summer/winter hour offset. */
public class SeasonBean extends BaseTradeBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private int season;

        public int getSeason() {
            return season;
        }
    }
}
