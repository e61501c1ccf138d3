/*
 * Runs trading jobs from the main screen of a user logged in with the demo account chosen. An
 * order is opened from the buy form and closed from the orders tab, and the server's balance must
 * change by the trade's profit. Order form inputs are refused for bad lots and for stops on the
 * wrong side, and nothing is sent. A live account that is not yet open makes the product detail's
 * buy ask to switch accounts instead of opening the form.
 */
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

    /**
     * Submits the form with its defaults and expects no toast, so the order goes straight to the
     * server.
     */
    private void buyFromList(String symbol) throws Exception {
        openBuyForm(symbol);
        assertEquals(null, submit());
    }

    @Test
    public void marketBuyShowsInPositionsAndClosingSettlesIntoHistory() throws Exception {
        start();
        // Read before buying, so the final check can compare the balance with the trade's profit.
        double before = serverBalance();
        buyFromList("XAUUSD");
        JsonArray open = serverOrders("1");
        assertEquals(1, open.size());
        JsonObject order = open.get(0).getAsJsonObject();
        assertEquals("XAUUSD", order.get("symbol").getAsString());
        assertEquals(0, order.get("cmd").getAsInt());
        // With nothing typed, the form opens 0.01 lots.
        assertEquals("0.01", order.get("volume").getAsString());
        // The success popup names the new ticket as "#" followed by the server's order number.
        assertTrue(popupTexts().toString(), popupTexts().contains("#" + order.get("order").getAsString()));
        assertTrue(popupTexts().toString(), !popupTexts().contains(main.getString(R.string.label_price)));  // the pending price row stays hidden

        showOrdersTab();
        View close = inRow(main.getWindow().getDecorView(), "XAUUSD", R.id.img_Delete);
        assertNotNull("position not shown: " + texts(), close);

        // fastCloseOrder "0": closes at once, no confirmation.
        SPUtils.getInstance("UserUID").put("fastCloseOrder", "0");
        // The setting is written just before the click, since the close icon checks it when
        // tapped.
        close.performClick();
        run(600);  // the success popup closes itself after a second
        // Checked after 0.6 s, while the popup is still up; the next 0.9 s lets the close reach
        // the server.
        assertTrue(popupTexts().toString(), popupTexts().contains(main.getString(R.string.order_closed_successful)));
        run(900);
        assertEquals(0, serverOrders("1").size());
        JsonArray history = serverHistory();
        assertEquals(1, history.size());
        double profit = history.get(0).getAsJsonObject().get("profit").getAsDouble();
        // The balance grows by the closed trade's profit exactly, to within 0.001.
        assertEquals(before + profit, serverBalance(), 0.001);
        // Once closed, the position's row and its close icon are gone from the list.
        assertEquals(null, inRow(main.getWindow().getDecorView(), "XAUUSD", R.id.img_Delete));
    }

    @Test
    public void orderFormChecksLotsAndTakeProfitStopLossSides() throws Exception {
        start();
        openBuyForm("XAUUSD");
        type(R.id.et_Hand, "");
        assertEquals(current.getString(R.string.pls_insert_lot_num), submit());
        type(R.id.et_Hand, "0");
        assertEquals(current.getString(R.string.lot_num_error), submit());
        // Both zero and 101 lots give the same message, so the range is checked on both ends.
        type(R.id.et_Hand, "101");  // above the symbol's maxvolume 100
        assertEquals(current.getString(R.string.lot_num_error), submit());
        type(R.id.et_Hand, "0.05");

        // A buy: take profit at or above the bid, stop loss at or below it.
        float bid = Float.parseFloat(((android.widget.TextView) current.findViewById(R.id.tvBidPrice)).getText().toString());
        // The switch turns on the take profit field before a price is typed.
        click(R.id.switch_TakeProfit);
        // Bid 1800 gives 1620, below the bid, so it is refused as a buy's take profit; 1980
        // passes.
        type(R.id.et_TargetProfit, String.valueOf((int) (bid * 0.9)));
        assertEquals(current.getString(R.string.take_profit_price_error), submit());
        type(R.id.et_TargetProfit, String.valueOf((int) (bid * 1.1)));
        click(R.id.switch_StopLoss);
        // Bid 1800 gives 1980, above the bid, so it is refused as a stop loss.
        type(R.id.et_Stop, String.valueOf((int) (bid * 1.1)));
        assertEquals(current.getString(R.string.stop_loss_price_error), submit());
        // Refused submits send nothing, so the account still has no open position.
        assertEquals(0, serverOrders("1").size());

        // 1620 is below the bid, so this submit is accepted and opens 0.05 lots with both stops.
        type(R.id.et_Stop, String.valueOf((int) (bid * 0.9)));
        assertEquals(null, submit());
        JsonObject order = serverOrders("1").get(0).getAsJsonObject();
        assertEquals("0.05", order.get("volume").getAsString());
        assertEquals((int) (bid * 1.1), order.get("takeProfit").getAsDouble(), 0.001);
        assertEquals((int) (bid * 0.9), order.get("stopLoss").getAsDouble(), 0.001);
    }

    /** A chosen live account not opened yet (mt4State "4"): buying from the product detail asks to switch account instead. */
    @Test
    public void productDetailBuyWithUnopenedLiveAccountAsksToSwitch() throws Exception {
        start();
        // Set after start, so only screens opened later see the live account as not yet open.
        SPUtils.getInstance("UserUID").put("mt4State", "4");
        open(new android.content.Intent(main, cn.com.nortavo.page.market.activity.ProductDetailsActivity.class)
                .putExtra("product_name_en", "XAUUSD").putExtra("product_name_cn", ""));
        run(1500);
        Activity detail = current;
        click(R.id.layoutAsk);
        run(800);
        // The buy tap leaves the product detail in place, since no order form opens.
        assertEquals(detail, current);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        // The latest dialog must be showing and offer the account switch.
        assertTrue(hasText(d.getWindow().getDecorView(), current.getString(R.string.switch_account)));
    }
}
