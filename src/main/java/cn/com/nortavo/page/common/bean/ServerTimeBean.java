/*
 * Holds the server time three levels deep (data, then obj, then st), with the envelope fields
 * inherited from BaseBean.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of data/server/time: data.obj.st is the server time in milliseconds. */
public class ServerTimeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            /**
             * st is a long because millisecond timestamps exceed the int range. A freshly
             * constructed ObjBean reads 0.
             */
            private long st;

            public long getSt() {
                return st;
            }
        }
    }
}
