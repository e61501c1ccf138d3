/*
 * Has only getters, and a missing level reads as null, so data and obj are checked before their
 * fields are read.
 */
package cn.com.nortavo.page.mine.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of apk/checkVersion: data.obj is the newest version (id 1 = already latest; forceFlag 1 forced, 2 none). */
public class AppVersionBean extends BaseBean {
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
             * An absent int reads as 0. That value matches neither the id meaning nor the
             * forceFlag meanings given above.
             */
            private int id;
            private int forceFlag;
            private String versionName;
            private String dlPath;
            private String introduction;

            public int getId() {
                return id;
            }

            public int getForceFlag() {
                return forceFlag;
            }

            public String getVersionName() {
                return versionName;
            }

            public String getDlPath() {
                return dlPath;
            }

            public String getIntroduction() {
                return introduction;
            }
        }
    }
}
