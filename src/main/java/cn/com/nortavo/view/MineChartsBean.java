/*
 * A mutable data holder for one chart, with plain getters and setters that do no validation, plus
 * a nested point type. Unset fields keep the Java defaults (null strings and list, 0 for the
 * indexes), except maxIndex, which starts at -1.
 */
package cn.com.nortavo.view;

import java.util.List;

/**
 * One weekly statistic chart of the "charts" screen: its title, the queried date range, which
 * week it shows (0 = this week, 1 = last week ...), how far back it may go, and its points.
 */
public class MineChartsBean {
    private String title;
    private int sortIndex;
    /**
     * Stays null until setDatas is called, so readers of getDatas must handle null.
     */
    private List<DataBean> datas;
    /** Oldest week that may be shown; -1 when the server gave no limit. */
    private int maxIndex = -1;
    private int weekIndex;
    private String queryFrom;
    private String queryTo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public List<DataBean> getDatas() {
        // Returns the stored list itself, so changes made through it alter this bean.
        return datas;
    }

    public void setDatas(List<DataBean> datas) {
        // Stores the caller's list reference without copying it.
        this.datas = datas;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(int maxIndex) {
        // Any value is accepted; -1 is the only special value the field's own comment defines.
        this.maxIndex = maxIndex;
    }

    public int getWeekIndex() {
        return weekIndex;
    }

    public void setWeekIndex(int weekIndex) {
        // No check against maxIndex is made here; keeping weekIndex within the limit is up to the
        // caller.
        this.weekIndex = weekIndex;
    }

    public String getQueryFrom() {
        return queryFrom;
    }

    public void setQueryFrom(String queryFrom) {
        this.queryFrom = queryFrom;
    }

    public String getQueryTo() {
        return queryTo;
    }

    public void setQueryTo(String queryTo) {
        this.queryTo = queryTo;
    }

    /**
     * One chart point: a date label with two numeric values, both defaulting to 0.
     */
    public static class DataBean {
        private String dateStr;
        private double point;
        private double point1;

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }

        public void setPoint1(double point1) {
            this.point1 = point1;
        }
    }
}
