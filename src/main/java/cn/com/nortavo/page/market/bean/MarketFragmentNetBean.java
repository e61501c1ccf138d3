/*
 * Holds one mutable string, the newest notice time. It is kept unparsed and is null until
 * setNoticeTime is called.
 */
package cn.com.nortavo.page.market.bean;

/** State of the market tab: time of the newest notice. */
public class MarketFragmentNetBean {
    private String noticeTime;

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }
}
