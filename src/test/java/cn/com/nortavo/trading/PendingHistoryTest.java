/*
 * Checks pending orders and the trade history against the test server. The pending tests place an
 * order from the buy form or straight on the server, then modify it and cancel it from the orders
 * tab. Each step checks the toast and the server's copy of the order. The history tests close
 * trades on the server and use reflection to push one of them ten days back in its state. They
 * then check how many rows each filter of the history page shows. The custom range goes through
 * the date picker, and the test hands the picker's result back to the main screen itself.
 */
package cn.com.nortavo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.page.market.activity.DateSelectionActivity;
import cn.com.nortavo.page.market.activity.GaiDanActivity;

import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Pending orders (place from the order form, modify, cancel) and the trade history's filters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PendingHistoryTest extends TradingHost {

    /** Shows the orders tab's page: 0 positions, 1 pending, 2 history. */
    private void showOrdersPage(int page) throws Exception {
        // Switches to the orders tab first, so the ViewPager looked up on main belongs to that
        // tab; the 1.5 s run lets the chosen page load its list.
        showOrdersTab();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(page);
        run(1500);
    }

    private String press(int id) throws Exception {
        // Clears earlier toasts so toast() returns only what this click showed, or null if it
        // showed none.
        ShadowToast.reset();
        click(id);
        // 1.1 s is longer than the one-second guard against a second tap, so the next press of the
        // same button is not ignored.
        run(1100);
        return toast();
    }

    @Test
    public void pendingOrderIsPlacedModifiedAndCancelled() throws Exception {
        start();
        openBuyForm("XAUUSD");
        click(R.id.rlType);
        clickInPopup(current.getString(R.string.pending_order));
        // Takes the ask from the form itself, so every price below follows the live quote and not
        // a fixed number.
        float ask = Float.parseFloat(((TextView) current.findViewById(R.id.tvAskPrice)).getText().toString());
        // A buy limit: at or below the ask.
        type(R.id.et_Price, "");
        // An empty price field is refused before anything reaches the server.
        assertEquals(current.getString(R.string.open_price_invalid), submit());
        // A price 5% above the ask, cut to a whole number (ask 1800.5 gives 1890), is on the wrong
        // side for a buy limit and is refused.
        type(R.id.et_Price, String.valueOf((int) (ask * 1.05)));
        assertEquals(current.getString(R.string.commission_price_error), submit());
        // 5% below the ask (ask 1800.5 gives 1710) is accepted, and no toast is shown.
        type(R.id.et_Price, String.valueOf((int) (ask * 0.95)));
        assertEquals(null, submit());
        assertTrue(popupTexts().toString(), popupTexts().contains(current.getString(R.string.label_price)));  // the result shows the pending price row
        // Type "0" lists pending orders; it is the only one, so index 0 is the order just placed.
        JsonObject pending = serverOrders("0").get(0).getAsJsonObject();
        // The server records this pending buy with cmd 2 and the truncated price as its open
        // price.
        assertEquals(2, pending.get("cmd").getAsInt());
        assertEquals((int) (ask * 0.95), pending.get("openPrice").getAsDouble(), 0.001);

        showOrdersPage(1);
        View row = row(main.getWindow().getDecorView(), "XAUUSD");
        assertNotNull("pending order not shown: " + texts(), row);
        // The row must show the open time in the same format that time() produces from the
        // server's millis.
        assertTrue(texts().toString(), hasText(row, time(pending.get("openTime").getAsLong())));
        row.performClick();
        run(800);
        // Tapping a pending row opens the modify screen, which has its own price field and finish
        // button.
        assertTrue(String.valueOf(current), current instanceof GaiDanActivity);
        type(R.id.et_EntrustmentPrice, "");
        assertEquals(current.getString(R.string.open_price_invalid), press(R.id.tv_finish));
        // 10% below the ask (ask 1800.5 gives 1620) is still below the ask, so the change is saved
        // on the server.
        type(R.id.et_EntrustmentPrice, String.valueOf((int) (ask * 0.9)));
        assertEquals(null, press(R.id.tv_finish));
        assertEquals((int) (ask * 0.9), serverOrders("0").get(0).getAsJsonObject().get("openPrice").getAsDouble(), 0.001);

        // The modify screen has finished; pointing current back at main makes the later helpers
        // act on the main screen.
        current = main;
        inRow(main.getWindow().getDecorView(), "XAUUSD", R.id.img_Delete).performClick();
        run(300);
        // The delete icon opens a confirmation popup; the pending order is cancelled only once its
        // yes button is pressed.
        android.widget.PopupWindow prompt = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        prompt.getContentView().findViewById(R.id.tv_Yes).performClick();
        run(1500);
        // Cancelling removes the order on the server, and the 1.5 s run lets the list drop its
        // row.
        assertEquals(0, serverOrders("0").size());
        assertEquals(null, row(main.getWindow().getDecorView(), "XAUUSD"));
    }

    /** A pending order's take profit and stop loss moved nearer its price, still on their sides, are accepted and saved. */
    @Test
    public void pendingOrderStopsMovedNearerThePriceAreSaved() throws Exception {
        start();
        // The order is placed on the server, not through the form: a pending buy at 1800 with stop
        // loss 1700 and take profit 1900.
        trade("trade/orders/pending", "\"login\":\"" + login + "\",\"token\":\"" + token()
                + "\",\"symbol\":\"XAUUSD\",\"cmd\":\"2\",\"volume\":\"10\",\"price\":\"1800\",\"sl\":\"1700\",\"tp\":\"1900\"");
        showOrdersPage(1);
        // The row arrives through the app's own refresh, so the test polls for up to 5 s instead
        // of waiting a fixed time.
        assertTrue(texts().toString(), until(() -> row(main.getWindow().getDecorView(), "XAUUSD") != null, 5000));
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        run(800);
        assertTrue(String.valueOf(current), current instanceof GaiDanActivity);
        // 1850 and 1750 are both closer to 1800 than before and still above and below it, so both
        // are valid.
        type(R.id.et_TargetProfit, "1850");
        type(R.id.et_Stop, "1750");
        assertEquals(null, press(R.id.tv_finish));
        JsonObject order = serverOrders("0").get(0).getAsJsonObject();
        assertEquals(1850, order.get("takeProfit").getAsDouble(), 0.001);
        assertEquals(1750, order.get("stopLoss").getAsDouble(), 0.001);
    }

    /** Moves the server's closed trades back by the given days (the stand-in's trades close at the real time). */
    private void closedDaysAgo(int days) throws Exception {
        // Reflection reaches the server's private state, because the server has no call to change
        // a close time.
        java.lang.reflect.Field f = server.getClass().getDeclaredField("state");
        f.setAccessible(true);
        Object state = f.get(server);
        java.lang.reflect.Field orders = state.getClass().getDeclaredField("orders");
        orders.setAccessible(true);
        // Holds the state's own lock while rewriting, so server code that locks the same object
        // never sees a half-shifted map.
        synchronized (state) {
            // Every order in the map is shifted, so call this after the trades to backdate and
            // before any that must stay recent.
            for (Object o : ((java.util.Map<?, ?>) orders.get(state)).values()) {
                java.lang.reflect.Field t = o.getClass().getDeclaredField("closeTime");
                t.setAccessible(true);
                // 10 days moves a close time back by 864,000,000 ms.
                t.setLong(o, t.getLong(o) - days * 86_400_000L);
            }
        }
    }

    private static String time(long millis) {
        // Uses the default zone and locale, so it matches the app's text only when the app formats
        // the same way on the same machine.
        return new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(millis);
    }

    /**
     * Takes a string resource id, not text, and picks the popup item whose text equals that
     * resource in main's language.
     */
    private void filter(int name) throws Exception {
        // The dropdown lives on main, so current is reset in case the picker or another screen was
        // last.
        current = main;
        click(R.id.tvDropDown);
        run(300);
        clickInPopup(main.getString(name));
        run(1000);
    }

    private void closeOnServer(String symbol) throws Exception {
        // Opens a 0.01-lot buy (volume "1") and closes all of it, so each call adds exactly one
        // history entry.
        String ticket = serverOpen(symbol, 0, "1").get("order").getAsString();
        trade("trade/orders/close", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"order\":\"" + ticket + "\",\"volume\":\"1\"");
    }

    private boolean shown(String symbol) {
        return row(main.getWindow().getDecorView(), symbol) != null;
    }

    private int historyRows() {
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.recycler_History);
        // A hidden list counts as 0 rows, so an empty history reads 0 whether the page hides the
        // list or shows it empty.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    /** Weekly (the default) and monthly reach back 7 and 30 days; a custom range needs both dates and shows what closed in it. */
    @Test
    public void historyFiltersByWeekMonthAndCustomRange() throws Exception {
        // Order matters: EURUSD closes and is moved 10 days back before XAUUSD closes, so only
        // EURUSD is old.
        start();
        closeOnServer("EURUSD");
        closedDaysAgo(10);
        closeOnServer("XAUUSD");
        showOrdersPage(2);
        // Weekly is the default, so only today's XAUUSD trade is listed.
        assertEquals(1, historyRows());
        assertTrue("closed trade not in history: " + texts(), shown("XAUUSD"));
        assertEquals(main.getString(R.string.weekly), ((TextView) main.findViewById(R.id.tvDropDown)).getText().toString());
        // Finds XAUUSD's entry in the server history and checks that its row shows that close
        // time.
        for (com.google.gson.JsonElement e : serverHistory()) if ("XAUUSD".equals(e.getAsJsonObject().get("symbol").getAsString()))
            assertTrue(texts().toString(), hasText(row(main.getWindow().getDecorView(), "XAUUSD"), time(e.getAsJsonObject().get("closeTime").getAsLong())));
        // Monthly reaches the 10-day-old EURUSD trade as well, so 2 rows.
        filter(R.string.monthly);
        assertEquals(2, historyRows());
        filter(R.string.weekly);
        assertEquals(1, historyRows());
        assertTrue(shown("XAUUSD"));

        filter(R.string.customize);
        assertTrue(String.valueOf(current), current instanceof DateSelectionActivity);
        // Finish without a start date is refused with a prompt to pick one.
        assertEquals(current.getString(R.string.select_from_date), press(R.id.tv_Finish));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -10);
        // Ten days back may fall in the previous month; then iv_left1 is clicked first, so the
        // tapped day is in the month on show.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) click(R.id.iv_left1);
        tapDay(current.findViewById(R.id.calendarView1), day, day.get(Calendar.DAY_OF_MONTH));
        // One tap sets only the start, so Finish now asks for the end date.
        assertEquals(current.getString(R.string.select_to_date), press(R.id.tv_Finish));
        // The same day tapped again becomes the end, so the range is that single day.
        tapDay(current.findViewById(R.id.calendarView1), day, day.get(Calendar.DAY_OF_MONTH));
        // Kept because current moves on, and the picker's intent and result are needed after it
        // finishes.
        Activity picker = current;
        assertEquals(null, press(R.id.tv_Finish));
        assertTrue(picker.isFinishing());
        // The picker's result is handed to main by the test itself, with the picker's own request
        // intent, result code and data.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        current = main;
        run(1000);
        // Only EURUSD closed on the chosen day, so one row, and it is EURUSD.
        assertEquals(1, historyRows());
        assertTrue(shown("EURUSD"));
    }

    /** Picking a new start after a whole custom range asks again for the end date before the range is used. */
    @Test
    public void customRangeNewStartAsksForTheEndAgain() throws Exception {
        // No trades are needed: the test checks only how the picker handles taps.
        start();
        showOrdersPage(2);
        filter(R.string.customize);
        assertTrue(String.valueOf(current), current instanceof DateSelectionActivity);
        Calendar day = Calendar.getInstance();
        tapDay(current.findViewById(R.id.calendarView1), day, day.get(Calendar.DAY_OF_MONTH));
        tapDay(current.findViewById(R.id.calendarView1), day, day.get(Calendar.DAY_OF_MONTH));
        // A third tap after a complete range starts a new range, leaving it without an end.
        tapDay(current.findViewById(R.id.calendarView1), day, day.get(Calendar.DAY_OF_MONTH));
        // Finish is refused, and the picker stays open instead of returning the range.
        assertEquals(current.getString(R.string.select_to_date), press(R.id.tv_Finish));
        assertEquals(false, current.isFinishing());
    }
}
