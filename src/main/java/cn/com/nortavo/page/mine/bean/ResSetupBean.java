/*
 * Carries the user's settings as a flat list of code and value strings under data.obj. Nothing
 * here looks a setting up by code, so a single setting is found by scanning the list. Both halves
 * are text, so a numeric or on/off setting is parsed by whoever reads it.
 */
package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of userset/userSetItems: the user's settings as code/value pairs (us0001 language, us0003 fast close ...). */
public class ResSetupBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String code;
            private String value;

            public String getCode() {
                return code;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
