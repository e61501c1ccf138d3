/*
 * Adds the list of frequent questions under data.obj to the result fields from BaseBean. Each
 * question also carries isExt, the only field with a setter, so a list screen can change its state
 * after parsing.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Reply of consult/quests: data.obj lists the frequent questions; isExt is the local expanded flag. */
public class ResCustomerServiceQuestsModel extends BaseBean {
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
            private int id;
            private String quest;
            /**
             * isExt is a primitive boolean, so it starts false unless it is set; setIsExt changes
             * only the one item it is called on.
             */
            private boolean isExt;

            public int getId() {
                return id;
            }

            public String getQuest() {
                return quest;
            }

            public boolean getIsExt() {
                return isExt;
            }

            public void setIsExt(boolean isExt) {
                this.isExt = isExt;
            }
        }
    }
}
