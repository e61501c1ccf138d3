package cn.com.nortavo.models.responsemodels;

/** Reply of getRefereeInfo: data.obj.qrcodeUrl is the invitation QR code. */
public class ResPoliteInvitationBean {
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
