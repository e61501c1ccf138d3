package cn.com.nortavo.login.bean;

/** Reply of addressproof/needUploadAddressProof: obj.needUploadAddressProof "0".."3". */
public class UploadAddressProofBean {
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
            private String needUploadAddressProof;

            public String getNeedUploadAddressProof() {
                return needUploadAddressProof;
            }
        }
    }
}
