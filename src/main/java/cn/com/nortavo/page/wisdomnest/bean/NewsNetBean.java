/*
 * Mutable news paging state kept between requests. date starts as an empty string, not null, and
 * banLoadMore starts false until the caller sets it.
 */
package cn.com.nortavo.page.wisdomnest.bean;

/** Paging state of the news list: createTime cursor and whether load-more is over. */
public class NewsNetBean {
    private String date = "";
    private boolean banLoadMore;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isBanLoadMore() {
        return banLoadMore;
    }

    public void setBanLoadMore(boolean banLoadMore) {
        this.banLoadMore = banLoadMore;
    }
}
