package cn.com.nortavo.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.page.discover.fragment.NewsFragment;
import cn.com.nortavo.page.discover.fragment.PromoAllFragment;
import cn.com.nortavo.page.discover.fragment.PromoAppliedFragment;
import cn.com.nortavo.page.discover.fragment.PromoFragment;
import cn.com.nortavo.page.home.activity.ScreenActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.page.wisdomnest.activity.EconomyCalendarDetailActivity;
import cn.com.nortavo.page.wisdomnest.fragment.AnalysesFragment;
import cn.com.nortavo.view.VFXLineChart;
import cn.com.nortavo.profile.SignedInHost;

import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.GregorianCalendar;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The discover tab: promotions (list, apply with an account, join, applied), the economic calendar (list, follow, filter, detail) and market analyses. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends SignedInHost {

    @Test
    public void calendarListsTheDayAndFollowsAnEventOfTheNextDay() throws Exception {
        logIn();
        openCalendar();
        RecyclerView list = (RecyclerView) views(current.getWindow().getDecorView(), R.id.recycler_EconomicData).get(0);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(texts().toString(), texts().contains("Nonfarm payrolls"));

        // Tomorrow's events are all still to come, so each can be followed: pick the day on the calendar.
        LocalDate tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        pickDay(tomorrow);
        views(list, R.id.ivState).get(0).performClick();
        run(800);
        assertEquals(1, remindState(tomorrow, 0));
        views(list, R.id.ivState).get(0).performClick();
        run(800);
        assertEquals(0, remindState(tomorrow, 0));
    }

    @Test
    public void guestFollowGoesToLogin() throws Exception {
        launch();
        run(1500);
        openCalendar();
        views(current.getWindow().getDecorView(), R.id.ivState).get(0).performClick();
        Intent next = shadowOf(current).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void promotionsAreJoinedWithAPickedAccountAnAttendedOneAfterASecondConfirmation() throws Exception {
        String live = String.valueOf(server.openLive(tel, "USD"));
        logIn();
        click(R.id.wisdom_page);
        run(1500);
        View promo = fragment(PromoFragment.class).getView();
        RecyclerView all = fragment(PromoAllFragment.class).getView().findViewById(R.id.recyclerPromo);
        RecyclerView applied = fragment(PromoAppliedFragment.class).getView().findViewById(R.id.recyclerPromo);
        assertEquals(0, applied.getAdapter().getItemCount());

        // A fresh account joins at once, and the Applied tab reloads with the promotion.
        assertEquals(2, all.getAdapter().getItemCount());
        apply(all, 0, live);
        assertEquals(current.getString(R.string.success), toast());
        assertTrue(clickText(promo, current.getString(R.string.applied2)));
        run(500);
        assertEquals(1, applied.getAdapter().getItemCount());

        // The account is now listed as attended: joining the second promotion asks once more first.
        assertTrue(clickText(promo, current.getString(R.string.all)));
        run(500);
        View accounts = apply(all, 1, live);
        assertTrue(hasText(accounts, current.getString(R.string.attended)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, applied.getAdapter().getItemCount());
        clickInDialog(current.getString(R.string.confirm));
        run(800);
        assertEquals(current.getString(R.string.success), toast());
        assertEquals(2, applied.getAdapter().getItemCount());

        // A promotion opens its page on the stand-in: its title and rules.
        all.findViewHolderForAdapterPosition(1).itemView.performClick();
        run(500);
        assertTrue(String.valueOf(current), current instanceof DetailsPageActivity);
        String url = shadowOf((WebView) current.findViewById(R.id.webview)).getLastLoadedUrl();
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, url.startsWith(server.address() + "/") && page.contains("<h1>Trading contest</h1><p>Runs from "));
    }

    @Test
    public void appliedPromotionsShowAgainWhenTheirViewIsMadeAgainAfterALoadMore() throws Exception {
        String live = String.valueOf(server.openLive(tel, "USD"));
        logIn();
        post("crm-events/join-activity", "{\"userToken\":\"" + token() + "\",\"activityId\":\"1\",\"activityAccounts\":[" + live + "]}");
        click(R.id.wisdom_page);
        run(1500);
        assertTrue(clickText(fragment(PromoFragment.class).getView(), current.getString(R.string.applied2)));
        run(500);
        PromoAppliedFragment applied = fragment(PromoAppliedFragment.class);
        // Loading more asks for the next page, which is empty.
        assertTrue(((SmartRefreshLayout) applied.getView().findViewById(R.id.refresh_layout)).autoLoadMore());
        run(1500);

        // The Applied page's view is destroyed and made again on the same fragment.
        applied.getParentFragmentManager().beginTransaction().detach(applied).commitNow();
        applied.getParentFragmentManager().beginTransaction().attach(applied).commitNow();
        RecyclerView list = applied.getView().findViewById(R.id.recyclerPromo);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 1, 5000));
        run(500);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void thePickerAsksForAnAccountThenForTheTerms() throws Exception {
        String live = String.valueOf(server.openLive(tel, "USD"));
        logIn();
        click(R.id.wisdom_page);
        run(1500);
        RecyclerView all = fragment(PromoAllFragment.class).getView().findViewById(R.id.recyclerPromo);
        views(all, R.id.tvApplyNow).get(0).performClick();
        run(800);
        View picker = popup();
        picker.findViewById(R.id.tv_Confirm).performClick();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tvEmptyWarning).getVisibility());
        picker.findViewById(R.id.tvSelectAccount).performClick();
        run(200);
        assertTrue(clickText(popup(), live));
        assertEquals(View.GONE, picker.findViewById(R.id.tvEmptyWarning).getVisibility());
        picker.findViewById(R.id.tv_Confirm).performClick();
        assertEquals(current.getString(R.string.not_agree_yet), toast());
        run(300);
        assertEquals(0, call("crm-events/list", "userToken", token(), "type", "2").getAsJsonObject("data").getAsJsonObject("obj").getAsJsonArray("list").size());
    }

    @Test
    public void calendarFilterKeepsTheChosenAreaAndImportance() throws Exception {
        logIn();
        openCalendar();
        Activity main = current;
        click(R.id.tv_filter);
        run(1000);
        assertTrue(String.valueOf(current), current instanceof ScreenActivity);
        // The areas come from the server (finCalendar/areas through OkHttpManager).
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "United states"));
        click(R.id.high);
        click(R.id.tvComplete);
        assertTrue(current.isFinishing());
        current = main;
        run(800);
        RecyclerView list = (RecyclerView) views(current.getWindow().getDecorView(), R.id.recycler_EconomicData).get(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts().toString(), texts().contains("Nonfarm payrolls"));
    }

    @Test
    public void calendarDetailShowsTheIndicatorWithItsChartAndFollowsIt() throws Exception {
        logIn();
        openCalendar();
        LocalDate tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        pickDay(tomorrow);
        RecyclerView list = (RecyclerView) views(current.getWindow().getDecorView(), R.id.recycler_EconomicData).get(0);
        list.getChildAt(0).performClick();
        run(1500);
        assertTrue(String.valueOf(current), current instanceof EconomyCalendarDetailActivity);
        assertTrue(texts().toString(), texts().contains("Nonfarm payrolls"));
        String dataId = tomorrow.toString().replace("-", "") + "0";
        JsonArray points = call("finCalendar/chartData", "dataId", dataId).getAsJsonObject("data").getAsJsonArray("obj");
        List<?> values = chartValues(current.findViewById(R.id.vfxlinechart));
        assertTrue(values.size() >= 5);
        assertEquals(points.size(), values.size());
        assertEquals(points.get(0).getAsJsonObject().get("actualVal").getAsFloat(), (Float) values.get(0), 0);

        TextView follow = current.findViewById(R.id.tv_follow);
        assertEquals(current.getString(R.string.follow), follow.getText().toString());
        follow.performClick();
        run(800);
        assertEquals(1, remindState(tomorrow, 0));
        assertEquals(current.getString(R.string.unfollow), follow.getText().toString());
    }

    @Test
    public void analysesLoadTheNextPageFromTheCursorAndOpenInTheWebPageHost() throws Exception {
        View analyses = openAnalyses();
        RecyclerView list = analyses.findViewById(R.id.recyclerview);
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) analyses.findViewById(R.id.refreshlayout)).autoLoadMore();
        run(2000);
        assertEquals(15, list.getAdapter().getItemCount());

        View row = list.getChildAt(0);
        int id = 15 - list.getChildAdapterPosition(row); // newest first: ids 15 to 1
        row.performClick();
        run(1000);
        assertTrue(String.valueOf(current), current instanceof DetailsPageActivity);
        String url = shadowOf((WebView) current.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.address() + "/sa-h5/support/news/analysis/detail.html?id=" + id + "&"));
    }

    @Test
    public void analysesRefreshWithoutTheServerEndsAndLoadMoreThenGivesTheNextPage() throws Exception {
        View analyses = openAnalyses();
        RecyclerView list = analyses.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = analyses.findViewById(R.id.refreshlayout);
        assertEquals(10, list.getAdapter().getItemCount());
        server.failRoute("analyses/list", 500);
        refresh.autoRefresh();
        run(2000);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(10, list.getAdapter().getItemCount());
        // the list still goes on from its last item, not from the first page again
        server.failRoute("analyses/list", 0);
        refresh.autoLoadMore();
        run(2000);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void analysesLoadMoreTheServerRefusesEndsAndTheNextOneLoadsThePage() throws Exception {
        View analyses = openAnalyses();
        RecyclerView list = analyses.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = analyses.findViewById(R.id.refreshlayout);
        server.failRoute("analyses/list", 200);
        refresh.autoLoadMore();
        run(2000);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(10, list.getAdapter().getItemCount());
        server.failRoute("analyses/list", 0);
        refresh.autoLoadMore();
        run(2000);
        assertEquals(15, list.getAdapter().getItemCount());
    }

    /** Taps Apply on the row, picks the account in the picker, ticks the terms and confirms; returns the account list shown. */
    private View apply(RecyclerView promos, int row, String account) throws Exception {
        views(promos, R.id.tvApplyNow).get(row).performClick();
        run(800);
        View picker = popup();
        picker.findViewById(R.id.tvSelectAccount).performClick();
        run(200);
        View accounts = popup();
        assertTrue(clickText(accounts, account));
        ((CheckBox) picker.findViewById(R.id.cb_agreement)).setChecked(true);
        picker.findViewById(R.id.tv_Confirm).performClick();
        run(800);
        return accounts;
    }

    /** The content of the latest popup window. */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The fragment of this class on the current screen (searched through the child fragments). */
    private <T extends Fragment> T fragment(Class<T> type) {
        List<Fragment> open = new ArrayList<>(((FragmentActivity) current).getSupportFragmentManager().getFragments());
        for (int i = 0; i < open.size(); i++) {
            if (type.isInstance(open.get(i))) return type.cast(open.get(i));
            open.addAll(open.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + current);
    }

    /** The values the line chart was given to draw (it has no getter). */
    private static List<?> chartValues(View chart) throws Exception {
        Field values = VFXLineChart.class.getDeclaredField("values");
        values.setAccessible(true);
        return (List<?>) values.get(chart);
    }

    /** Opens the calendar's month grid and taps the day. */
    private void pickDay(LocalDate day) throws Exception {
        click(R.id.et_DateTime);
        run(200);
        if (day.getMonthValue() != LocalDate.now(ZoneOffset.UTC).getMonthValue()) click(R.id.iv_right);
        tapDay(current.findViewById(R.id.calendarView1), GregorianCalendar.from(day.atStartOfDay(ZoneOffset.UTC)), day.getDayOfMonth());
        run(800);
    }

    /** As a guest: discover tab, its second page (wisdom), then the analyses tab; returns the analyses page. */
    private View openAnalyses() throws Exception {
        launch();
        run(1500);
        click(R.id.wisdom_page);
        run(500);
        ((ViewPager) current.findViewById(R.id.mViewPager)).setCurrentItem(1);
        run(500);
        assertTrue(clickText(fragment(NewsFragment.class).getView(), current.getString(R.string.wisdom_tab_string_2)));
        run(1500);
        return fragment(AnalysesFragment.class).getView();
    }

    /** Discover tab, then its second page (wisdom), whose first tab is the economic calendar. */
    private void openCalendar() throws Exception {
        click(R.id.wisdom_page);
        run(500);
        ((ViewPager) current.findViewById(R.id.mViewPager)).setCurrentItem(1);
        run(1500);
    }

    /** isRemind of the day's row as the server lists it for the user (0 not followed, 1 followed, 2 past). */
    private int remindState(LocalDate day, int row) throws Exception {
        JsonArray rows = call("finCalendar/list", "userToken", token(), "queryDate", day.toString(), "importance", "all")
                .getAsJsonObject("data").getAsJsonObject("obj").getAsJsonArray("finIndexs");
        return rows.get(row).getAsJsonObject().get("isRemind").getAsInt();
    }
}
