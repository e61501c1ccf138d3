/*
 * Holds a creation time that starts at 0 and a load-more flag that starts false, as plain mutable
 * state with no checks on the values set.
 */
package cn.com.nortavo.page.home.bean;

public class BeginArticleListNetBean {

    private long createTime = 0;
    private boolean loadmoreing = false;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isLoadmoreing() {
        return loadmoreing;
    }

    public void setLoadmoreing(boolean loadmoreing) {
        this.loadmoreing = loadmoreing;
    }


}
