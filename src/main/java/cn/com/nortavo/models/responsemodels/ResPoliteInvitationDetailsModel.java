/*
 * Adds invitation details under data.obj to the result fields from BaseBean. It is nested four
 * levels deep: obj holds a count and the invitees, and each invitee holds a name and a list of
 * reward items.
 */
package cn.com.nortavo.models.responsemodels;

import java.util.List;

/** Reply of invite/detail: how many were invited and each invitee with its reward items. */
public class ResPoliteInvitationDetailsModel extends BaseBean {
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
             * inviteCount arrives separately and is not derived from inviteDetail, so the two can
             * differ; an absent count reads as 0.
             */
            private int inviteCount;
            private List<InviteDetailBean> inviteDetail;

            public int getInviteCount() {
                return inviteCount;
            }

            public List<InviteDetailBean> getInviteDetail() {
                return inviteDetail;
            }

            public static class InviteDetailBean {
                private String userName;
                /**
                 * items is null rather than empty when unset; each item carries only its name.
                 */
                private List<ItemsBean> items;

                public String getUserName() {
                    return userName;
                }

                public List<ItemsBean> getItems() {
                    return items;
                }

                public static class ItemsBean {
                    private String itemName;

                    public String getItemName() {
                        return itemName;
                    }
                }
            }
        }
    }
}
