/*
 * Static, process-wide holder for K-line chart data: the main list of candle beans, time-share
 * values with their dates, one list per indicator series, and a few layout floats. Every field is
 * public and mutable, so all readers and writers share the same list instances. Nothing here
 * clears or refills them; that is done by the code that uses them.
 */
package cn.com.nortavo.page.market.klinechart;

import cn.com.nortavo.page.market.bean.KChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * k线工具类
 */
public class KLineDataUtils {
    /**
     * Defaults to "Main". Because it is static, a value set by one chart stays in place for every
     * later reader until it is reassigned.
     */
    public static String startCrossView = "Main";
    public static float gapY = 0;
    /**
     * These stay at 0f until assigned, because Java zero-initialises static floats.
     */
    public static float mainChartHeight, volChartHeight, subChartHeight;
    /**
     * Holds whole candle beans, while the indicator lists below hold single values per entry.
     */
    public static List<KChartBean.ObjBean.DataBean.ListBean> mainList = new ArrayList<>();//主图
    public static List<String> timeShareList = new ArrayList<>();//分时
    public static List<String> timeShareDateList = new ArrayList<>();//日期
    public static List<String> mA1List = new ArrayList<>();//ma1List
    public static List<String> mA5List = new ArrayList<>();//ma5List
    public static List<String> mA10List = new ArrayList<>();//ma10List
    public static List<String> mA20List = new ArrayList<>();//ma20List
    public static List<String> mA30List = new ArrayList<>();//ma30List
    public static List<String> midList = new ArrayList<>();//boll中轨
    public static List<String> upperList = new ArrayList<>();//boll上轨
    public static List<String> lowerList = new ArrayList<>();//boll下轨
    public static List<String> wrList = new ArrayList<>();//wr
    public static List<String> mrList = new ArrayList<>();//mr
    public static List<String> srList = new ArrayList<>();//sr
    public static List<String> wsList = new ArrayList<>();//ws
    public static List<String> msList = new ArrayList<>();//ms
    public static List<String> ssList = new ArrayList<>();//ss
    public static List<String> bbiList = new ArrayList<>();//bbi
    public static List<String> kList = new ArrayList<>();//kd-k
    public static List<String> dList = new ArrayList<>();//kd-d
    public static List<String> jList = new ArrayList<>();//kd-j
    public static List<String> diffList = new ArrayList<>();//macd-diff
    public static List<String> deaList = new ArrayList<>();//macd-dea
    /**
     * Unlike the other indicator series, this one holds Float values rather than String.
     */
    public static List<Float> macdList = new ArrayList<>();//macd-bar
    public static List<String> rsi1List = new ArrayList<>();//rsi1
    public static List<String> rsi2List = new ArrayList<>();//rsi2
    public static List<String> rsi3List = new ArrayList<>();//rsi3
    public static List<String> cciList = new ArrayList<>();//cci
}
