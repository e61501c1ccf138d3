/*
 * Trading reply model whose only content of its own is obj; callers read getObj().getToken(), and
 * obj is null when the reply has none.
 */
package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;

/** Reply of trade/account/login: {code, info, obj:{token}}; obj.token is the MT4 session token. */
public class BindMT4Bean extends BaseTradeBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
