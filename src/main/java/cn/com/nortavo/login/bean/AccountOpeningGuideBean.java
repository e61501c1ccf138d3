/*
 * Response model read through nested getters, where getData().getObj() gives the step, regulator
 * and type. data or obj may be null when the reply lacks them. The int fields stay 0 when they are
 * not filled.
 */
package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of accountOpeningGuide / updateAccountLogin: data.obj holds the open-account step, regulator and status type. */
public class AccountOpeningGuideBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        /**
         * Has getters only, so its values come from parsing the reply and are never set by app
         * code.
         */
        public static class ObjBean {
            private int step;
            private String regulator;
            private int type;

            public int getStep() {
                return step;
            }

            public String getRegulator() {
                return regulator;
            }

            public int getType() {
                return type;
            }
        }
    }
}
