package cn.com.nortavo.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.common.kchart.BougieLineView;
import cn.com.nortavo.common.kchart.ChartViewImp;
import cn.com.nortavo.common.kchart.ViewContainer;
import cn.com.nortavo.common.view.tablayout.TabLayout;
import cn.com.nortavo.page.market.activity.HKLineChartActivity;
import cn.com.nortavo.page.market.activity.ProductDetailsActivity;
import cn.com.nortavo.page.market.bean.KChartBean;
import cn.com.nortavo.page.market.klinechart.KLineDataUtils;
import cn.com.nortavo.trading.TradingHost;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The product detail page: its K-line chart and the chart's periods. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends TradingHost {

    @Test
    public void periodTapLoadsThatPeriodsCandlesFromTheServer() throws Exception {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("selectPosition", 4); // the chart opens on the period chosen last: 30 minutes
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        run(1500);
        assertTrue(current.toString(), current instanceof ProductDetailsActivity);
        assertCandlesAreTheServers("XAUUSD", 30);
        tap(R.id.recycler_chart_type, R.id.tv_name, current.getString(R.string.one_h));
        run(1500);
        assertEquals(5, sp.getInt("selectPosition", -1));
        assertCandlesAreTheServers("XAUUSD", 60);
    }

    @Test
    public void chosenIndicatorsShowTheirValuesAndStayChosen() throws Exception {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("selectPosition", 4);
        sp.put("chart_type", "NONE");
        sp.put("chart_sub_type", "NONESUB");
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        run(1500);
        Activity detail = current;
        tap(R.id.recycler_chart_type_1, R.id.tv_title, "MA");
        tap(R.id.recycler_chart_sub, R.id.tv_title, "KDJ");
        run(300);
        assertEquals("MA", sp.getString("chart_type"));
        assertEquals("KDJ", sp.getString("chart_sub_type"));
        assertEquals("(5,10,20,30) ", text(R.id.tv_chart_info));
        assertEquals("(9,3,3) ", text(R.id.tv_sub_chart_info));
        // MA5 and MA10 of the newest bar, the means of the last 5 and 10 closes loaded, to the symbol's digits. The
        // page moves the newest close with the live bid after it computed them, so both must imply the same newest
        // close, within that bar's range.
        List<KChartBean.ObjBean.DataBean.ListBean> bars = KLineDataUtils.mainList;
        KChartBean.ObjBean.DataBean.ListBean last = bars.get(bars.size() - 1);
        String shown = text(R.id.tv_chart_info2);
        double slack = 8 * Math.pow(10, -digits(shown, "MA5")) + 0.01; // rounding of the two means, float sums
        double close5 = 5 * value(shown, "MA5") - closes(bars, 4), close10 = 10 * value(shown, "MA10") - closes(bars, 9);
        assertEquals(shown, close5, close10, slack);
        assertTrue(shown + " " + last.getLow() + "-" + last.getHigh(), close5 > last.getLow() - slack && close5 < last.getHigh() + slack);
        // the page opened again draws the chosen indicators
        detail.finish();
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        current = main;
        run(1500);
        assertTrue(current != detail && current instanceof ProductDetailsActivity);
        assertEquals("(5,10,20,30) ", text(R.id.tv_chart_info));
        assertEquals("(9,3,3) ", text(R.id.tv_sub_chart_info));
    }

    @Test
    public void calendarAndNewsTabsListTheSymbolsEventsAndAnalyses() throws Exception {
        start();
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        run(1500);
        ViewPager tabs = current.findViewById(R.id.viewpager);
        assertEquals(current.getString(R.string.economy_calendar), String.valueOf(((com.google.android.material.tabs.TabLayout) current.findViewById(R.id.tablayout)).getTabAt(2).getText()));
        tabs.setCurrentItem(2);
        run(500);
        assertTrue(texts().toString(), texts().contains("Nonfarm payrolls")); // the events of USD, which it is quoted in
        tabs.setCurrentItem(3);
        run(500);
        assertTrue(texts().toString(), texts().containsAll(List.of("XAUUSD outlook 11", "XAUUSD outlook 6")));
    }

    @Test
    public void landscapeChartOpensOnTheSamePeriodAndHandsItsPeriodBack() throws Exception {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("selectPosition", 4); // 30 minutes
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        ActivityController<?> detail = follow();
        run(1500);
        assertCandlesAreTheServers("XAUUSD", 30);
        ((ChartViewImp) current.findViewById(R.id.chartview)).performClick(); // a tap on the chart turns it landscape
        detail.pause();
        ActivityController<?> landscape = follow();
        run(1500);
        assertTrue(current.toString(), current instanceof HKLineChartActivity);
        assertCandlesAreTheServers("XAUUSD", 30);
        ((TabLayout) current.findViewById(R.id.tab_layout)).getTabAt(7).select(); // 1 day
        run(1500);
        assertCandlesAreTheServers("XAUUSD", 1440);
        click(R.id.tv_back);
        assertTrue(current.isFinishing());
        landscape.pause();
        detail.resume();
        landscape.stop().destroy();
        current = (Activity) detail.get();
        run(1500);
        assertEquals(7, sp.getInt("selectPosition", -1));
        assertCandlesAreTheServers("XAUUSD", 1440);
    }

    @Test
    public void landscapeKdjIsTakenFromTheLowestLowAndHighestHighOfItsBars() throws Exception {
        openLandscape("chart_sub_type", "KDJ");
        // K = 2/3 of the K before + 1/3 of the RSV, (close - lowest low) / (highest high - lowest low) * 100 over the
        // bars before (up to 9 with the bar itself), so 0 to 100. The newest bar moves with the live bid after the page
        // computed it, so the K before it is computed here and the newest K must lie within its reach.
        List<KChartBean.ObjBean.DataBean.ListBean> bars = KLineDataUtils.mainList;
        assertTrue("bars: " + bars.size(), bars.size() > 10);
        double k = 50;
        for (int i = 2; i < bars.size() - 1; i++) {
            int from = i >= 8 ? i - 8 : 0, to = i >= 8 ? i : i - 1;
            double low = Double.MAX_VALUE, high = 0;
            for (int j = from; j <= to; j++) {
                low = Math.min(low, bars.get(j).getLow());
                high = Math.max(high, bars.get(j).getHigh());
            }
            k = k * 2 / 3 + (bars.get(i).getClose() - low) / (high - low) * 100 / 3;
        }
        String shown = text(R.id.tv_sub_chart_info2);
        double slack = Math.pow(10, -digits(shown, "K")) + 0.01;
        double newest = value(shown, "K");
        assertTrue(shown + " after K " + k, newest > k * 2 / 3 - slack && newest < k * 2 / 3 + 100 / 3.0 + slack);
    }

    @Test
    public void landscapeMaIsTheMeanOfTheLastNClosesWithItsOwn() throws Exception {
        openLandscape("chart_type", "MA");
        // As on the detail page: MA5 and MA10 of the newest bar must imply the same newest close, within its range.
        List<KChartBean.ObjBean.DataBean.ListBean> bars = KLineDataUtils.mainList;
        KChartBean.ObjBean.DataBean.ListBean last = bars.get(bars.size() - 1);
        String shown = text(R.id.tv_chart_info2);
        double slack = 8 * Math.pow(10, -digits(shown, "MA5")) + 0.01;
        double close5 = 5 * value(shown, "MA5") - closes(bars, 4), close10 = 10 * value(shown, "MA10") - closes(bars, 9);
        assertEquals(shown, close5, close10, slack);
        assertTrue(shown + " " + last.getLow() + "-" + last.getHigh(), close5 > last.getLow() - slack && close5 < last.getHigh() + slack);
    }

    /** Opens XAUUSD's chart (period at position 4) with this chart setting, then taps it, which turns it landscape. */
    private void openLandscape(String setting, String value) throws Exception {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("selectPosition", 4);
        sp.put(setting, value);
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        ActivityController<?> detail = follow();
        run(1500);
        ((ChartViewImp) current.findViewById(R.id.chartview)).performClick();
        detail.pause();
        follow();
        run(1500);
        assertTrue(current.toString(), current instanceof HKLineChartActivity);
    }

    /** Opens the activity the current one started, keeping its lifecycle in the test's hands. */
    private ActivityController<?> follow() {
        Intent next = shadowOf(current).getNextStartedActivity();
        assertTrue("nothing started by " + current, next != null);
        ActivityController<?> c;
        try {
            c = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        current = (Activity) c.get();
        return c;
    }

    /** The chart's candles are the server's bars of this period, one per period, all but the still-open last one unchanged. */
    private void assertCandlesAreTheServers(String symbol, int minutes) throws Exception {
        List<BougieLineView.CandleLineBean> candles = candles();
        assertTrue("candles: " + candles.size(), candles.size() > 2);
        long first = candles.get(0).getTimeMills() / 1000;
        Map<Long, JsonObject> bars = new HashMap<>();
        for (JsonElement e : trade("trade/order/historyMarkets", "\"symbol\":\"" + symbol + "\",\"period\":\"" + minutes + "\",\"from\":\"" + first + "\"")
                .getAsJsonObject("obj").getAsJsonObject("data").getAsJsonArray("list")) {
            bars.put(e.getAsJsonObject().get("timestamp").getAsLong(), e.getAsJsonObject());
        }
        for (int i = 0; i < candles.size() - 1; i++) {
            BougieLineView.CandleLineBean c = candles.get(i);
            long t = c.getTimeMills() / 1000;
            assertEquals("bar start " + t, 0, t % (minutes * 60L));
            JsonObject bar = bars.get(t);
            assertTrue("no server bar at " + t, bar != null);
            assertEquals(bar.get("open").getAsFloat(), c.getOpenPrice(), 0);
            assertEquals(bar.get("high").getAsFloat(), c.getHeightPrice(), 0);
            assertEquals(bar.get("low").getAsFloat(), c.getLowPrice(), 0);
            assertEquals(bar.get("close").getAsFloat(), c.getClosePrice(), 0);
        }
    }

    /** Taps the row of a list that shows this name (the lists are not laid out by the test's looper). */
    private void tap(int listId, int nameId, String name) {
        RecyclerView list = current.findViewById(listId);
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            list.scrollToPosition(pos);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 200);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(pos);
            if (row != null && name.contentEquals(((TextView) row.itemView.findViewById(nameId)).getText())) {
                row.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no " + name + " in " + current.getResources().getResourceEntryName(listId));
    }

    /** The sum of the n closes before the newest bar. */
    private static double closes(List<KChartBean.ObjBean.DataBean.ListBean> bars, int n) {
        double sum = 0;
        for (int i = bars.size() - 1 - n; i < bars.size() - 1; i++) sum += bars.get(i).getClose();
        return sum;
    }

    /** The number shown after "name:" in an indicator line, and its decimals. */
    private static double value(String shown, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(name + ":(-?[0-9.]+)").matcher(shown);
        assertTrue(shown, m.find());
        return Double.parseDouble(m.group(1));
    }

    private static int digits(String shown, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(name + ":-?[0-9]+\\.([0-9]+)").matcher(shown);
        return m.find() ? m.group(1).length() : 0;
    }

    /** The candles the main chart draws. */
    @SuppressWarnings("unchecked")
    private List<BougieLineView.CandleLineBean> candles() {
        ChartViewImp chart = current.findViewById(R.id.chartview);
        for (ViewContainer c : chart.getChildren()) {
            if (c instanceof BougieLineView) return ((BougieLineView) c).getDataList();
        }
        throw new AssertionError("no candles on the chart");
    }
}
