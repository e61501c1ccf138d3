/*
 * Nests the account messages as a list under data.obj, with the envelope fields inherited from
 * BaseBean. Each entry holds a category name, a creation time string, a main title, a list of
 * second titles, the body text and an AppJumpDefModelBean for the tap target. All fields are read
 * through getters only.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import cn.com.nortavo.util.bean.AppJumpDefModelBean;
import java.util.List;

/** Reply of message/getmsglist: account messages of the user. */
public class SystemMsgBean extends BaseBean {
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
            private String cateName;
            private String createTime;
            private String firstTile;
            /**
             * secondTitles is a list, so one message can show several sub-lines, and it is null
             * until assigned.
             */
            private List<String> secondTitles;
            private String content;
            private AppJumpDefModelBean jumpValue;

            public String getCateName() {
                return cateName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFirstTile() {
                return firstTile;
            }

            public List<String> getSecondTitles() {
                return secondTitles;
            }

            public String getContent() {
                return content;
            }

            public AppJumpDefModelBean getJumpValue() {
                return jumpValue;
            }
        }
    }
}
