/*
 * Carries values passed around the home page: a refresh flag, topic title and id, calendar
 * position and data id, a remind flag, an index and a notice time. Strings start null and ints
 * start at 0 unless set, and the refresh flag and index are explicitly initialised to false and 0.
 * No setter checks its input.
 */
package cn.com.nortavo.page.home.bean.main;

/**
 * 首页传递数据实体类
 */
public class HomeNetBean {

    private boolean isRefresh=false;
    private String topicTitle;
    private String topicId;
    private int calendarPosition;
    /**
     * Stored as an int rather than a boolean, so a caller may set values other than 0 and 1.
     */
    private int isRemind;//是否提醒
    private int calendarDataId;
    private int finsUnpublishedIndex=0;

    private String noticeTime;

    /**
     * The boolean field named isRefresh is read by isRefresh() and written by setRefresh(),
     * following the bean naming pattern for booleans.
     */
    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public int getCalendarPosition() {
        return calendarPosition;
    }

    public void setCalendarPosition(int calendarPosition) {
        this.calendarPosition = calendarPosition;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public void setIsRemind(int isRemind) {
        this.isRemind = isRemind;
    }

    public int getCalendarDataId() {
        return calendarDataId;
    }

    public void setCalendarDataId(int calendarDataId) {
        this.calendarDataId = calendarDataId;
    }

    public int getFinsUnpublishedIndex() {
        return finsUnpublishedIndex;
    }

    public void setFinsUnpublishedIndex(int finsUnpublishedIndex) {
        this.finsUnpublishedIndex = finsUnpublishedIndex;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }
}
