/*
 * Tests the market screens against the test server: live quotes in the market tab, the JSON
 * messages the app sends on the quote socket, and watchlist changes made from the product page,
 * the manage page, the stop-loss success popup and search. The socket side is checked from
 * server.socketMessages, the app's recorded outgoing messages, filtered by messageType in sent. A
 * test's own guest client in bids decodes the same market frames to know which bids were really
 * fed. Watchlist state is checked in two places: the server's prod/list and the comma-terminated
 * "optional_prod" string in the "UserUID" preferences. Tests that call launch() run as a guest,
 * whose hello sends server id 5 and no account. Those that call start() send the trading login and
 * server id 1.
 */
package cn.com.nortavo.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.bean.ShareGoodsBean;
import cn.com.nortavo.page.market.activity.ManageWatchlistActivity;
import cn.com.nortavo.page.market.activity.ProductDetailsActivity;
import cn.com.nortavo.page.market.activity.SearchActivity;
import cn.com.nortavo.page.market.activity.SetStopLossActivity;
import cn.com.nortavo.trading.TradingHost;
import cn.com.nortavo.util.SPSocketUtils;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketFactory;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The market tab's live quotes, the quote socket's frame rules, and the watchlist. */
@RunWith(RobolectricTestRunner.class)
public class MarketTest extends TradingHost {

    @Test
    public void marketTabShowsTheFeedsPricesAsTheyMove() throws Exception {
        // Connects before the app starts so every fed bid is recorded. Its listener thread adds to
        // the list while the test reads it.
        List<String> fed = bids("XAUUSD");
        launch();
        run(5000);
        String first = shownBid("XAUUSD");
        String later = first;
        // At most ten extra half-second waits, so up to 5 s for the shown bid to change.
        for (int i = 0; i < 10 && later.equals(first); i++) { // a move can round to the same shown price
            run(500);
            later = shownBid("XAUUSD");
        }
        Thread.sleep(300); // our own feed client may see the same frame a moment later
        // Shown bids are compared as the two-decimal strings that bids() records.
        assertTrue(first + " not fed: " + fed, fed.contains(first));
        assertTrue(later + " not fed: " + fed, fed.contains(later));
        assertNotEquals(first, later);
    }

    @Test
    public void quoteSocketHandshakeAndRepliesFollowTheFrameTypes() throws Exception {
        launch();
        run(5000);
        // The first type-1 message is the app's hello.
        JsonObject hello = sent("1").get(0);
        assertEquals("5", hello.get("serverId").getAsString()); // a guest's server id
        assertEquals("", hello.get("mt4account").getAsString());
        assertEquals(1, hello.get("compreType").getAsInt());
        // the first market frame (type 1) is acknowledged once with type 11, signed MD5(ts + salt); type 0 frames are not
        List<JsonObject> acks = sent("11");
        assertEquals(1, acks.size());
        // The sign is compared as 32 uppercase hex digits, the form md5 returns.
        assertEquals(md5(acks.get(0).get("ts").getAsString() + "nortavo-local-salt"), acks.get(0).get("sign").getAsString());
        // notices (type 3): 1002/1003 set the red point, every typed notice is acknowledged with type 10 and its key
        server.notice(0, "1002", "");
        run(600);
        // Notice 1002 sets the red point.
        assertTrue(SPUtils.getInstance("UserUID").getBoolean("red_point_state", false));
        server.notice(0, "1003", "");
        server.notice(0, "1999", "");
        run(600);
        // The default of true means the stored value must exist and be false after 1003. 1999
        // changes nothing but is still acknowledged.
        assertTrue(!SPUtils.getInstance("UserUID").getBoolean("red_point_state", true));
        List<String> keys = new ArrayList<>();
        // Each type-10 acknowledgement carries one key as the first entry of notices, starting
        // with the notice code and a dash.
        for (JsonObject m : sent("10")) keys.add(m.getAsJsonArray("notices").get(0).getAsString());
        assertEquals(3, keys.size());
        assertTrue(keys.toString(), keys.get(0).startsWith("1002-") && keys.get(1).startsWith("1003-") && keys.get(2).startsWith("1999-"));
    }

    @Test
    public void orderChangesAreAcknowledgedWithTheirKeys() throws Exception {
        start();
        JsonObject hello = sent("1").get(0);
        // Signed in, the hello carries the trading login and server id 1.
        assertEquals(login, hello.get("mt4account").getAsString());
        assertEquals("1", hello.get("serverId").getAsString());
        // The order is opened on the server side, and the app must acknowledge the change with
        // type 9.
        String ticket = serverOpen("EURUSD", 0, "1").get("order").getAsString();
        run(800);
        List<JsonObject> acks = sent("9");
        assertEquals(1, acks.size());
        // The key starts with the order ticket and a dash.
        assertTrue(acks.toString(), acks.get(0).getAsJsonArray("notices").get(0).getAsString().startsWith(ticket + "-"));
    }

    @Test
    public void heartOnProductDetailRemovesAndAddsWatchlistSymbols() throws Exception {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        // The stored watchlist is the symbols joined by commas, with a trailing comma.
        assertEquals("XAUUSD,EURUSD,USDJPY,CHINA50,USOUSD,", sp.getString("optional_prod"));
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        run(1500);
        assertTrue(current.toString(), current instanceof ProductDetailsActivity);
        // XAUUSD is in the list, so the heart removes it and shows the removal toast.
        heart();
        assertEquals(current.getString(R.string.del_watchliest_successful), toast());
        assertEquals("[EURUSD, USDJPY, CHINA50, USOUSD]", watchlist().toString());
        assertEquals("EURUSD,USDJPY,CHINA50,USOUSD,", sp.getString("optional_prod"));
        // the detail page reads the stored list to know whether the symbol is in it
        open(new Intent(main, ProductDetailsActivity.class).putExtra("product_name_en", "EURUSD").putExtra("product_name_cn", ""));
        run(1000);
        heart();
        assertEquals("[USDJPY, CHINA50, USOUSD]", watchlist().toString());
        heart();
        assertEquals(current.getString(R.string.add_to_watchliest_successful), toast());
        // Added back, a symbol goes to the end of the list.
        assertEquals("[USDJPY, CHINA50, USOUSD, EURUSD]", watchlist().toString());
        assertEquals("USDJPY,CHINA50,USOUSD,EURUSD,", sp.getString("optional_prod"));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // a phone's height: the chosen list shows all five rows below the title bar
    public void manageWatchlistDeletesReordersAndAddsSymbols() throws Exception {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        main.findViewById(R.id.ll_manage_watchlist).performClick();
        run(1500);
        assertTrue(current.toString(), current instanceof ManageWatchlistActivity);
        RecyclerView chosen = current.findViewById(R.id.onRecyclerView);
        assertEquals("[XAUUSD, EURUSD, USDJPY, CHINA50, USOUSD]", names(chosen).toString());
        // The delete button inside the EURUSD row.
        inRow(chosen, "EURUSD", R.id.tv_delete).performClick();
        run(1500);
        assertEquals("[XAUUSD, USDJPY, CHINA50, USOUSD]", watchlist().toString());
        // The chosen list on screen follows the server list.
        assertEquals("[XAUUSD, USDJPY, CHINA50, USOUSD]", names(chosen).toString());
        assertEquals("XAUUSD,USDJPY,CHINA50,USOUSD,", sp.getString("optional_prod"));
        // Moves the first row onto the second, so the first two symbols swap.
        drag(chosen, 0, 1); // XAUUSD below USDJPY
        assertEquals("[USDJPY, XAUUSD, CHINA50, USOUSD]", watchlist().toString());
        ((cn.com.nortavo.common.view.tablayout.TabLayout) current.findViewById(R.id.mTabLayout)).getTabAt(2).select(); // all symbols
        run(300);
        RecyclerView others = current.findViewById(R.id.unRecyclerView);
        inRow(others, "GBPUSD", R.id.tv_add).performClick();
        run(1500);
        assertEquals("[USDJPY, XAUUSD, CHINA50, USOUSD, GBPUSD]", watchlist().toString());
        assertEquals("USDJPY,XAUUSD,CHINA50,USOUSD,GBPUSD,", sp.getString("optional_prod"));
        // After adding, the row's button reads "added".
        assertEquals(current.getString(R.string.added), ((TextView) inRow(others, "GBPUSD", R.id.tv_add)).getText().toString());
    }

    @Test
    public void manageWatchlistFollowsAChangeMadeOnTheDetailPageItOpened() throws Exception {
        start();
        main.findViewById(R.id.ll_manage_watchlist).performClick();
        run(1500);
        Activity manage = current;
        ((cn.com.nortavo.common.view.tablayout.TabLayout) current.findViewById(R.id.mTabLayout)).getTabAt(2).select();
        run(300);
        RecyclerView others = current.findViewById(R.id.unRecyclerView);
        // GBPUSD starts out not in the watchlist.
        assertEquals(current.getString(R.string.add), ((TextView) inRow(others, "GBPUSD", R.id.tv_add)).getText().toString());
        type(R.id.etSearch, "gbp");
        RecyclerView found = current.findViewById(R.id.popup_search_hint).findViewById(R.id.recyclerView_SearchHint);
        found.measure(0, 0);
        // Forces the search hint list through measure and layout so its first row exists as a
        // child to click.
        found.layout(0, 0, 1000, 5000);
        found.getChildAt(0).performClick();
        run(1500);
        assertTrue(current.toString(), current instanceof ProductDetailsActivity);
        heart();
        assertEquals("[XAUUSD, EURUSD, USDJPY, CHINA50, USOUSD, GBPUSD]", watchlist().toString());
        // Closes the detail page and makes the manage page current again. Its add button must now
        // reflect the heart tap.
        current.finish();
        current = manage;
        run(300);
        assertEquals(current.getString(R.string.added), ((TextView) inRow(others, "GBPUSD", R.id.tv_add)).getText().toString());
    }

    @Test
    public void watchlistToggledAfterSavingStopsIsStoredInTheFormItsReadersSplit() throws Exception {
        start();
        SPUtils sp = SPUtils.getInstance("UserUID");
        showOrdersTab();
        // The open price sets the stop below. For an open of 2000.0 the stop typed is 1800, 90%
        // cut to an integer.
        float open = serverOpen("XAUUSD", 0, "10").get("openPrice").getAsFloat();
        run(1500);
        row(main.getWindow().getDecorView(), "XAUUSD").performClick();
        run(800);
        click(R.id.ll_Edit_Action);
        run(800);
        assertTrue(String.valueOf(current), current instanceof SetStopLossActivity);
        click(R.id.switch_StopLoss);
        type(R.id.et_Stop, String.valueOf((int) (open * 0.9)));
        click(R.id.tv_finish);
        run(1100);
        // the success popup's watchlist box, ticked, toggles the symbol (here in the list: it is removed) as it closes
        android.widget.PopupWindow done = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Ticks the popup's watchlist box. It takes effect when the popup closes.
        done.getContentView().findViewById(R.id.cb_isWishlist).performClick();
        List<String> written = new ArrayList<>(); // every value stored, also those a refresh soon overwrites
        SharedPreferences stored = preferences(sp);
        // Records every value written to "optional_prod", also ones a later refresh would
        // overwrite, so no write in a bad form can slip by.
        SharedPreferences.OnSharedPreferenceChangeListener recorder = (p, key) -> {
            if ("optional_prod".equals(key)) written.add(p.getString(key, null));
        };
        stored.registerOnSharedPreferenceChangeListener(recorder);
        done.getContentView().findViewById(R.id.tv_Back).performClick();
        run(1500);
        stored.unregisterOnSharedPreferenceChangeListener(recorder);
        assertEquals("[EURUSD, USDJPY, CHINA50, USOUSD]", watchlist().toString());
        assertTrue(written.toString(), !written.isEmpty());
        // Every write, not just the last, must be in the comma-joined form with a trailing comma.
        for (String w : written) assertEquals(written.toString(), "EURUSD,USDJPY,CHINA50,USOUSD,", w);
    }

    /** The preferences file an SPUtils writes to. */
    private static SharedPreferences preferences(SPUtils sp) throws Exception {
        // SPUtils exposes its preferences only through a private method named "sp", reached by
        // reflection.
        java.lang.reflect.Method file = SPUtils.class.getDeclaredMethod("sp");
        file.setAccessible(true);
        return (SharedPreferences) file.invoke(sp);
    }

    @Test
    public void searchFindsSymbolsByNameAndRemembersTheChosenOne() throws Exception {
        start();
        // Empties the search history so its first entry below can only come from this test's tap.
        SPSocketUtils.clearStorageSearch();
        main.findViewById(R.id.iv_left).performClick();
        run(800);
        assertTrue(current.toString(), current instanceof SearchActivity);
        type(R.id.editText, "usd"); // any case, anywhere in the name
        // Sorted through a TreeSet so the result order does not matter.
        assertEquals("[AUDUSD, EURUSD, GBPUSD, USDJPY, USOUSD, XAGUSD, XAUUSD]", new TreeSet<>(hints()).toString());
        type(R.id.editText, "zzz");
        assertEquals(View.VISIBLE, current.findViewById(R.id.ll_NoResult).getVisibility());
        type(R.id.editText, "gbp");
        assertEquals("[GBPUSD]", hints().toString());
        RecyclerView list = current.findViewById(R.id.recyclerView_SearchHint);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        list.getChildAt(0).performClick();
        // The chosen symbol is already in the history right after the tap, before the detail page
        // opens.
        assertEquals("GBPUSD", SPSocketUtils.readSearch().get(0).getNameEn());
        run(1000);
        assertTrue(current.toString(), current instanceof ProductDetailsActivity);
        assertEquals("GBPUSD", current.getIntent().getStringExtra("product_name_en"));
    }

    /** The symbol names a list's rows show, top to bottom. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads laid-out child rows only, so every row must be on screen; the phone-height config
        // gives room for all five.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name_en)).getText().toString());
        return out;
    }

    /** Drags a row by its handle (held down, a long press, then moved) onto the row at `to`, and lets go. */
    private void drag(RecyclerView list, int from, int to) throws Exception {
        View row = list.getChildAt(from);
        // Grabs the row at its horizontal middle and vertical center.
        float x = row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // Distance from the row's top to the target's top, plus 4 px past it in the drag's
        // direction. With 100 px rows at tops 0 and 100 the step is 104.
        float step = list.getChildAt(to).getTop() - row.getTop() + (to > from ? 4 : -4);
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The long press on the handle starts the drag between the down and move events.
        row.findViewById(R.id.iv_edit).performLongClick();
        for (int i = 1; i <= 4; i++) {
            // Moves in four quarter steps; for a step of 104 the finger goes 26 px per event.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + step * i / 4, 0));
            run(60);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y + step, 0));
        run(1500);
    }

    /** The names in the search's result list. */
    private List<String> hints() {
        List<String> out = new ArrayList<>();
        // Reads the activity's result list directly instead of the list's views.
        for (ShareGoodsBean.DataBean d : ((SearchActivity) current).getSearchResults()) out.add(d.getNameEn());
        return out;
    }

    private void heart() throws Exception {
        // Cleared so toast() reports only what this tap raises.
        org.robolectric.shadows.ShadowToast.reset();
        click(R.id.iv_edit_prod);
        run(1500);
    }

    /** The user's watchlist as the server holds it. */
    private List<String> watchlist() throws Exception {
        List<String> out = new ArrayList<>();
        JsonElement obj = post("prod/list", "login=" + login).getAsJsonObject("data").get("obj");
        // An empty watchlist may come back as a non-array "obj", which gives an empty list.
        if (obj.isJsonArray()) for (JsonElement e : obj.getAsJsonArray()) out.add(e.getAsJsonObject().get("prodCode").getAsString());
        return out;
    }

    private String shownBid(String symbol) {
        // The bid view in the row of this symbol.
        TextView bid = (TextView) inRow(current.getWindow().getDecorView(), symbol, R.id.tv_Bid);
        assertNotNull(texts().toString(), bid);
        return bid.getText().toString();
    }

    /** The app's messages on the quote socket of one messageType. */
    private List<JsonObject> sent(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (String text : server.socketMessages()) {
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            // messageType is compared as a string, as the app sends it.
            if (m.get("messageType").getAsString().equals(type)) out.add(m);
        }
        return out;
    }

    /** Connects to the quote socket as a guest and collects the symbol's bids it is sent, as the row shows them. */
    private List<String> bids(String symbol) throws Exception {
        List<String> out = new CopyOnWriteArrayList<>();
        WebSocket ws = new WebSocketFactory().createSocket(server.socketUrl(), 5000).addListener(new WebSocketAdapter() {
            @Override
            public void onTextMessage(WebSocket websocket, String text) throws Exception {
                JsonObject f = JsonParser.parseString(text).getAsJsonObject();
                int type = f.get("messageType").getAsInt();
                // Only frame types 0 and 1 carry market data.
                if (type != 0 && type != 1) return;
                byte[] gz = Base64.getDecoder().decode(f.getAsJsonObject("data").get("market").getAsString());
                // The market field is Base64 text of a gzip stream holding a JSON array of quotes.
                String json = new String(new GZIPInputStream(new ByteArrayInputStream(gz)).readAllBytes(), StandardCharsets.UTF_8);
                JsonArray quotes = JsonParser.parseString(json).getAsJsonArray();
                for (JsonElement q : quotes) {
                    JsonObject o = q.getAsJsonObject();
                    // Two decimals in Locale.ROOT give a dot separator, matching the row's text.
                    if (o.get("symbol").getAsString().equals(symbol)) out.add(String.format(Locale.ROOT, "%.2f", o.get("bid").getAsDouble()));
                }
            }
        }).connect();
        // The same guest hello the app sends: empty account and server id 5.
        ws.sendText("{\"messageType\":\"1\",\"mt4account\":\"\",\"serverId\":\"5\"}");
        return out;
    }

    private static String md5(String s) throws Exception {
        // The digest as a positive BigInteger, written as 32 uppercase hex digits with leading
        // zeros kept.
        return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }
}
