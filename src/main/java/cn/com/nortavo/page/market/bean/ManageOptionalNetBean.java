/*
 * Plain mutable holder for drag and request state. Nothing here checks that the indexes are in
 * range or that moveFromIndex and moveToIndex differ, so callers must check them against the
 * current list. Each int starts at 0 and netRunning at false.
 */
package cn.com.nortavo.page.market.bean;

/** State of the manage-watchlist screen: request in flight, the row being dragged and the selected group tab. */
public class ManageOptionalNetBean {
    /**
     * netRunning is a plain boolean with no volatile or locking, so a write on one thread is not
     * guaranteed to be seen on another.
     */
    private boolean netRunning;
    private String moveFromNameEn;
    private int moveFromIndex;
    private int moveToIndex;
    private int rBtnIndex;

    public boolean isNetRunning() {
        return netRunning;
    }

    public void setNetRunning(boolean netRunning) {
        this.netRunning = netRunning;
    }

    public String getMoveFromNameEn() {
        return moveFromNameEn;
    }

    public void setMoveFromNameEn(String moveFromNameEn) {
        this.moveFromNameEn = moveFromNameEn;
    }

    public int getMoveFromIndex() {
        return moveFromIndex;
    }

    public void setMoveFromIndex(int moveFromIndex) {
        this.moveFromIndex = moveFromIndex;
    }

    public int getMoveToIndex() {
        return moveToIndex;
    }

    public void setMoveToIndex(int moveToIndex) {
        this.moveToIndex = moveToIndex;
    }

    public int getrBtnIndex() {
        return rBtnIndex;
    }

    public void setrBtnIndex(int rBtnIndex) {
        this.rBtnIndex = rBtnIndex;
    }
}
