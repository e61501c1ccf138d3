/*
 * Holds the code and info that trade replies share; AccountInfoBean extends it and adds its obj
 * part beside them.
 */
package cn.com.nortavo.models.responsemodels;

/** Result fields of every trade/* reply: {code, info, obj}; code 200 is success. */
public class BaseTradeBean {
    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
