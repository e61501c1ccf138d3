package cn.com.nortavo.page.market.bean;

import java.util.List;

/** Reply of prod/list: the user's watchlist symbols (prodCode); nameCn is filled locally. */
public class UserProductBean {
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
            private String prodCode;
            private String nameCn;

            public String getProdCode() {
                return prodCode;
            }

            public void setProdCode(String prodCode) {
                this.prodCode = prodCode;
            }

            public String getNameCn() {
                return nameCn;
            }

            public void setNameCn(String nameCn) {
                this.nameCn = nameCn;
            }

            public ObjBean(String prodCode) {
                this.prodCode = prodCode;
            }
        }
    }
}
