/*
 * Holds the deposit methods from the reply under data.obj. Each entry carries display text, a list
 * of descriptions, an icon URL and a selection flag, all exposed through getters only.
 */
package cn.com.nortavo.page.mine.bean.deposit;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;

/** Reply of fund/paytypes: the deposit methods; clicked is the local selection flag. */
public class DepositPayTypesBean extends BaseBean {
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
            private String name;
            private String depositAging;
            /**
             * May be null when the reply has none, so code that iterates it checks first.
             */
            private List<String> typeDescs;
            private String iconUrl;
            /**
             * There is no setter in this class. The flag therefore holds only what the parsed
             * reply gives, or false when it is absent.
             */
            private boolean clicked;

            public String getName() {
                return name;
            }

            public String getDepositAging() {
                return depositAging;
            }

            public List<String> getTypeDescs() {
                return typeDescs;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public boolean isClicked() {
                return clicked;
            }
        }
    }
}
