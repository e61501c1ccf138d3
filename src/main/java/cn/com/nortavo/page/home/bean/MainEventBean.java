/*
 * Nests one event image under data.obj, holding the image URL, an int event id and an
 * AppJumpDefModelBean for the click target. The envelope fields come from BaseBean, and every
 * field is read-only.
 */
package cn.com.nortavo.page.home.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import cn.com.nortavo.util.bean.AppJumpDefModelBean;

/** Reply of img/query: data.obj is the splash/event image with its click target. */
public class MainEventBean extends BaseBean {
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
            private String imgUrl;
            /**
             * eventId is a primitive int, so an unassigned id reads 0 rather than null.
             */
            private int eventId;
            private AppJumpDefModelBean appJumpDefModel;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getEventId() {
                return eventId;
            }

            public AppJumpDefModelBean getAppJumpDefModel() {
                return appJumpDefModel;
            }
        }
    }
}
