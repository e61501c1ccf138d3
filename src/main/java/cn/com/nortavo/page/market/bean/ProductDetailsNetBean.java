/*
 * Mutable state for a product details chart screen: the latest market text received from the
 * socket, the selected sub-chart indicator, the default candle count and its zoom bounds, where
 * the visible window ends, the K-line period and time-share mode, product names, chart type names,
 * per-panel cross-line Y positions, digits and refresh or zoom flags. Every member is a plain
 * field with a getter and setter, so nothing here keeps the values consistent with each other;
 * callers must do that themselves.
 */
package cn.com.nortavo.page.market.bean;

/**
 * @describe Product details network data Bean
 */
public class ProductDetailsNetBean {
    /**
     * Left null until set, unlike the chart type names, so readers must null-check it before
     * parsing.
     */
    private String validNetData;//来自socket接收的行情数据validNetData

    private int subChartPosition = 0;//当前点击的指标
    /**
     * The defaults satisfy 17 <= 50 <= 150, but no setter checks that order, so a caller changing
     * one bound must keep the default count inside the range itself.
     */
    private int defaultShowPointNums = 50;//默认初始显示数据条数
    private int minShownPointNums = 17;// 最小显示蜡烛个数
    private int maxShownPointNums = 150;//最大显示蜡烛个数
    /**
     * Starts at -1, below any list index, so code reading it before a setter runs must not use it
     * directly as an index.
     */
    private int dataPosition = -1;//数据源的下标

    //黑色十字线相关
    private int chartShowEndPosition = 0;//持保存的当前data的位置

    private boolean addOptional = false;//是否添加自选
    private int season = 0;
    private int period = 1; //k线字段 默认 1 ,表示1分钟
    private int lastPosition = 1; //切换不同k线时，前一个k线的图表界面的结束时的位置.默认1
    private boolean timeShare = false; //是否是分时
    /**
     * Both product names start null, unlike nameEn in PositionNetBean, which starts as an empty
     * string.
     */
    private String nameEn;//产品的英文名称
    private String nameCn;//产品的中文名称
    /**
     * Defaults are the non-null markers "NONE" and "NONESUB", so string comparisons on these
     * fields work before any chart type has been chosen.
     */
    private String chartTypeName = "NONE";
    private String chartSubTypeName = "NONESUB";

    public int getCrossLineY() {
        return crossLineY;
    }

    public void setCrossLineY(int crossLineY) {
        this.crossLineY = crossLineY;
    }

    public int getSubCrossLineY() {
        return subCrossLineY;
    }

    public void setSubCrossLineY(int subCrossLineY) {
        this.subCrossLineY = subCrossLineY;
    }

    public int getVolCrossLineY() {
        return volCrossLineY;
    }

    public void setVolCrossLineY(int volCrossLineY) {
        this.volCrossLineY = volCrossLineY;
    }

    /**
     * The four cross-line Y fields all start at 0 and are independent ints, so each panel's value
     * has to be set separately; changing one never moves the others.
     */
    private int crossLineY = 0;
    private int subCrossLineY = 0;
    private int volCrossLineY = 0;
    private int timeCrossLineY = 0;

    public int getTimeCrossLineY() {
        return timeCrossLineY;
    }

    public void setTimeCrossLineY(int timeCrossLineY) {
        this.timeCrossLineY = timeCrossLineY;
    }
    /**
     * Defaults to 3 and is stored as given, with no range check in the setter.
     */
    private int digits = 3;
    /**
     * Starts at 0; the accessors keep the same spelling, getCurrenMoveIndex and
     * setCurrenMoveIndex.
     */
    private int currenMoveIndex = 0;

    private boolean timerRefresh = false;//定时刷新

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public boolean isTimerRefresh() {
        return timerRefresh;
    }

    public void setTimerRefresh(boolean timerRefresh) {
        this.timerRefresh = timerRefresh;
    }

    public String getValidNetData() {
        return validNetData;
    }

    public void setValidNetData(String validNetData) {
        this.validNetData = validNetData;
    }

    public int getCurrenMoveIndex() {
        return currenMoveIndex;
    }

    public void setCurrenMoveIndex(int currenMoveIndex) {
        this.currenMoveIndex = currenMoveIndex;
    }

    public int getSubChartPosition() {
        return subChartPosition;
    }

    public void setSubChartPosition(int subChartPosition) {
        this.subChartPosition = subChartPosition;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getDefaultShowPointNums() {
        return defaultShowPointNums;
    }

    public void setDefaultShowPointNums(int defaultShowPointNums) {
        this.defaultShowPointNums = defaultShowPointNums;
    }

    public int getMinShownPointNums() {
        return minShownPointNums;
    }

    public void setMinShownPointNums(int minShownPointNums) {
        this.minShownPointNums = minShownPointNums;
    }

    public int getMaxShownPointNums() {
        return maxShownPointNums;
    }

    public void setMaxShownPointNums(int maxShownPointNums) {
        this.maxShownPointNums = maxShownPointNums;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameCn() {
        return nameCn;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public int getChartShowEndPosition() {
        return chartShowEndPosition;
    }

    public void setChartShowEndPosition(int chartShowEndPosition) {
        this.chartShowEndPosition = chartShowEndPosition;
    }

    public boolean isAddOptional() {
        return addOptional;
    }

    public void setAddOptional(boolean addOptional) {
        this.addOptional = addOptional;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public boolean isTimeShare() {
        return timeShare;
    }

    public void setTimeShare(boolean timeShare) {
        this.timeShare = timeShare;
    }

    public String getChartTypeName() {
        return chartTypeName;
    }

    public void setChartTypeName(String chartTypeName) {
        this.chartTypeName = chartTypeName;
    }

    public String getChartSubTypeName() {
        return chartSubTypeName;
    }

    public void setChartSubTypeName(String chartSubTypeName) {
        this.chartSubTypeName = chartSubTypeName;
    }

    /**
     * Starts false; this class only stores it, so any zoom limit it implies is applied by the code
     * that reads it.
     */
    private boolean zoomToMin=false;

    public boolean isZoomToMin() {
        return zoomToMin;
    }

    public void setZoomToMin(boolean zoomToMin) {
        this.zoomToMin = zoomToMin;
    }
}
