/*
 * data.obj maps each key string to a list of symbol strings. The getters return the stored map and
 * lists themselves, so changes made through them alter this bean. Looking up a key absent from the
 * map returns null.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseBean;

import java.util.List;
import java.util.Map;

/** Reply of product/hot: data.obj maps a symbol group name to its hot symbols. */
public class HotProductsListBean extends BaseBean {
    private DataBean data;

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
