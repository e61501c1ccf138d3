/*
 * Holds only obj: a lookup for an unknown key gives null, and obj itself is null when the reply
 * omits it.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import java.util.Map;

/** Reply of trade/product/multilingual: obj maps an English symbol name to its Chinese name. */
public class SymbolCNBean extends BaseTradeBean {
    private Map<String,String> obj;

    public Map<String,String> getObj() {
        return obj;
    }
}
