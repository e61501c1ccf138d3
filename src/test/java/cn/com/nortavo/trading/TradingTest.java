package cn.com.nortavo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.page.market.activity.NewOrderActivity;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Trading jobs from the main screen of a logged-in user with the demo account chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradingTest extends TradingHost {

    private Activity main;

    private void start() throws Exception {
        loginDemo();
        main = launch();
        run(5000);
        main = current;
        assertTrue(String.valueOf(current), current instanceof MainActivity);
    }

    /** Taps the symbol's ask (buy) price in the market list and submits the order form. */
    private void buyFromList(String symbol) throws Exception {
        View ask = inRow(main.getWindow().getDecorView(), symbol, R.id.tv_Ask);
        assertNotNull("no " + symbol + " row in " + texts(), ask);
        ask.performClick();
        run(800);
        assertTrue(String.valueOf(current), current instanceof NewOrderActivity);
        current.findViewById(R.id.tv_Finish).performClick();
        run(1200);
    }

    private void showOrdersTab() throws Exception {
        current = main;
        main.findViewById(R.id.order_button).performClick();
        run(1500);
    }

    @Test
    public void marketBuyShowsInPositionsAndClosingSettlesIntoHistory() throws Exception {
        start();
        double before = serverBalance();
        buyFromList("XAUUSD");
        JsonArray open = serverOrders("1");
        assertEquals(1, open.size());
        JsonObject order = open.get(0).getAsJsonObject();
        assertEquals("XAUUSD", order.get("symbol").getAsString());
        assertEquals(0, order.get("cmd").getAsInt());
        assertEquals("0.01", order.get("volume").getAsString());

        showOrdersTab();
        View close = inRow(main.getWindow().getDecorView(), "XAUUSD", R.id.img_Delete);
        assertNotNull("position not shown: " + texts(), close);

        // fastCloseOrder "0": closes at once, no confirmation.
        SPUtils.getInstance("UserUID").put("fastCloseOrder", "0");
        close.performClick();
        run(1500);
        assertEquals(0, serverOrders("1").size());
        JsonArray history = serverHistory();
        assertEquals(1, history.size());
        double profit = history.get(0).getAsJsonObject().get("profit").getAsDouble();
        assertEquals(before + profit, serverBalance(), 0.001);
        assertTrue(popupTexts().toString(), popupTexts().contains(main.getString(R.string.order_closed_successful)));
        assertEquals(null, inRow(main.getWindow().getDecorView(), "XAUUSD", R.id.img_Delete));
    }
}
