/*
 * Declares the reply envelope (resultCode, msgInfo, data) itself instead of inheriting it from a
 * base bean. data.obj is a list of entries, each with a creation time string, a title, a list of
 * content strings, a category code, the replying nickname and an AppJumpDefModelBean for the tap
 * target. Every field is read through getters only.
 */
package cn.com.nortavo.page.common.bean;

import cn.com.nortavo.util.bean.AppJumpDefModelBean;
import java.util.List;

/** Reply of message/getreplylist: community replies and follows (category "203001" = follow). */
public class ReplyListBean {
    private String resultCode;
    private String msgInfo;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            /**
             * createTime is stored as the raw string; nothing in this class parses or orders it.
             */
            private String createTime;
            private String title;
            /**
             * content is a list, so one entry can carry several text pieces, and the list is null
             * until assigned.
             */
            private List<String> content;
            private String category;
            private String replyNick;
            private AppJumpDefModelBean jumpValue;

            public String getCreateTime() {
                return createTime;
            }

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }

            public String getCategory() {
                return category;
            }

            public String getReplyNick() {
                return replyNick;
            }

            public AppJumpDefModelBean getJumpValue() {
                return jumpValue;
            }
        }
    }
}
