package cn.com.nortavo.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.profile.SignedInHost;

import com.google.gson.JsonArray;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The discover tab: promotions (list, apply with an account, join) and the economic calendar (list, follow). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends SignedInHost {

    @Test
    public void promotionIsJoinedWithAPickedLiveAccount() throws Exception {
        String live = String.valueOf(server.openLive(tel, "USD"));
        logIn();
        click(R.id.wisdom_page);
        run(1500);
        RecyclerView promos = (RecyclerView) views(current.getWindow().getDecorView(), R.id.recyclerPromo).get(0);
        assertEquals(2, promos.getAdapter().getItemCount());

        views(promos, R.id.tvApplyNow).get(0).performClick();
        run(800);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.tvSelectAccount).performClick();
        run(200);
        assertTrue(clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), live));
        ((CheckBox) picker.findViewById(R.id.cb_agreement)).setChecked(true);
        picker.findViewById(R.id.tv_Confirm).performClick();
        run(800);
        assertEquals(current.getString(R.string.success), toast());
        JsonArray applied = call("crm-events/list", "userToken", token(), "type", "2").getAsJsonObject("data").getAsJsonObject("obj").getAsJsonArray("list");
        assertEquals(1, applied.size());
        assertEquals("1", applied.get(0).getAsJsonObject().get("activityId").getAsString());
    }

    @Test
    public void calendarListsTheDayAndFollowsAnEventOfTheNextDay() throws Exception {
        logIn();
        openCalendar();
        RecyclerView list = (RecyclerView) views(current.getWindow().getDecorView(), R.id.recycler_EconomicData).get(0);
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(texts().toString(), texts().contains("Nonfarm payrolls"));

        // Tomorrow's events are all still to come, so each can be followed: pick the day on the calendar.
        LocalDate tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1);
        click(R.id.et_DateTime);
        run(200);
        if (tomorrow.getDayOfMonth() == 1) click(R.id.iv_right);
        tapDay((View) current.findViewById(R.id.calendarView1), tomorrow);
        run(800);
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

    /** Discover tab, then its second page (wisdom), whose first tab is the economic calendar. */
    private void openCalendar() throws Exception {
        click(R.id.wisdom_page);
        run(500);
        ((ViewPager) current.findViewById(R.id.mViewPager)).setCurrentItem(1);
        run(1500);
    }

    /** A tap on the day's cell of the month grid (header row of weekday names, then six weeks, Sunday first). */
    private static void tapDay(View calendar, LocalDate day) {
        float header = 32 * calendar.getResources().getDisplayMetrics().density;
        float rowHeight = (calendar.getHeight() - header) / 6;
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = calendar.getWidth() / 7f * (cell % 7 + 0.5f), y = header + rowHeight * (cell / 7 + 0.5f);
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** isRemind of the day's row as the server lists it for the user (0 not followed, 1 followed, 2 past). */
    private int remindState(LocalDate day, int row) throws Exception {
        JsonArray rows = call("finCalendar/list", "userToken", token(), "queryDate", day.toString(), "importance", "all")
                .getAsJsonObject("data").getAsJsonObject("obj").getAsJsonArray("finIndexs");
        return rows.get(row).getAsJsonObject().get("isRemind").getAsInt();
    }
}
