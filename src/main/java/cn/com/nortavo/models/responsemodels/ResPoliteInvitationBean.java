/*
 * Reads the referee reply down to data.obj.qrcodeUrl, text that addresses the code image to load;
 * data, obj and the URL stay null until they are filled.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply of getRefereeInfo: data.obj.qrcodeUrl is the invitation QR code. */
public class ResPoliteInvitationBean extends BaseBean {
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
            private String qrcodeUrl;

            public String getQrcodeUrl() {
                return qrcodeUrl;
            }
        }
    }
}
