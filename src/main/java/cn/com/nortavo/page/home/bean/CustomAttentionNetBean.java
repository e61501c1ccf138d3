/*
 * Carries the state for updating a list: an update type, the position to update, move-from and
 * move-to indices, and two flags. Every value is plain mutable state with no range checks, so an
 * index is trusted as given.
 */
package cn.com.nortavo.page.home.bean;

public class CustomAttentionNetBean {

    /**
     * Starts at -1 while the other ints start at 0, so an instance whose type was never set can be
     * told apart from one set to 0.
     */
    private int updateType = -1;
    private int updatePosition = 0;//更新位置
    private int moveFromIndex = 0;
    private int moveToIndex = 0;
    private boolean startUpdateData = false;//开始更新数据
    /**
     * The only flag that starts true; a new instance asks for item refresh until it is set false.
     */
    private boolean itemRefresh = true;

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public int getUpdatePosition() {
        return updatePosition;
    }

    public void setUpdatePosition(int updatePosition) {
        this.updatePosition = updatePosition;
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

    public boolean isStartUpdateData() {
        return startUpdateData;
    }

    public void setStartUpdateData(boolean startUpdateData) {
        this.startUpdateData = startUpdateData;
    }

    public boolean isItemRefresh() {
        return itemRefresh;
    }

    public void setItemRefresh(boolean itemRefresh) {
        this.itemRefresh = itemRefresh;
    }
}
