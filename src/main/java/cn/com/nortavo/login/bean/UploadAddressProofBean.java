/*
 * Reply model whose flag is reached through getData().getObj().getNeedUploadAddressProof(). The
 * flag is a String, so callers compare text codes rather than numbers, and null means the reply
 * did not contain it.
 */
package cn.com.nortavo.login.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

/** Reply of addressproof/needUploadAddressProof: obj.needUploadAddressProof "0".."3". */
public class UploadAddressProofBean extends BaseBean {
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
            private String needUploadAddressProof;

            public String getNeedUploadAddressProof() {
                return needUploadAddressProof;
            }
        }
    }
}
