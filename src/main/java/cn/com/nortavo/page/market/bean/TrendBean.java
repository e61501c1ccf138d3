/*
 * Holds only obj: each value is a list of boxed Floats, so elements may be null and unboxing them
 * would throw.
 */
package cn.com.nortavo.page.market.bean;

import cn.com.nortavo.models.responsemodels.BaseTradeBean;
import java.util.List;
import java.util.Map;

/** Reply of trade/product/trend: obj maps a symbol name to its trend points. */
public class TrendBean extends BaseTradeBean {
    private Map<String,List<Float>> obj;

    public Map<String,List<Float>> getObj() {
        return obj;
    }
}
