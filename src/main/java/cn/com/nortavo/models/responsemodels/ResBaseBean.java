/*
 * Unlike BaseTradeBean, its resultCode is text, so a success check compares strings; it has no
 * data part.
 */
package cn.com.nortavo.models.responsemodels;

/** Reply that carries only resultCode and msgInfo (sms codes, nick name, fund password ...). */
public class ResBaseBean {
    private String resultCode;
    private String msgInfo;

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
