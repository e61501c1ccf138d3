package cn.com.nortavo.page.market.bean;

import java.util.List;
import java.util.Map;

/** Reply of product/hot: data.obj maps a symbol group name to its hot symbols. */
public class HotProductsListBean {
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
        private Map<String,List<String>> obj;

        public Map<String,List<String>> getObj() {
            return obj;
        }
    }
}
