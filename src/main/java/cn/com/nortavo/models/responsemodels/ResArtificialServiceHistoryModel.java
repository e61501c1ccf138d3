/*
 * Adds data.obj, a list of chat messages, to the result fields inherited from BaseBean. Each
 * message carries who sent it, when and its text, and nothing is changed after parsing.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Chat history with customer service: data.obj is the list of messages. */
public class ResArtificialServiceHistoryModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The list keeps the order the reply gives; it is null, not empty, when unset.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String sendRole;
            /**
             * sendTime is a long, so an absent value reads as 0 and is not null.
             */
            private long sendTime;
            private String content;

            public String getSendRole() {
                return sendRole;
            }

            public long getSendTime() {
                return sendTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
