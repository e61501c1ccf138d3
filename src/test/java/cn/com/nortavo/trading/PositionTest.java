/*
 * Checks open positions on the test server as seen from the orders tab. Most positions are opened
 * on the server as if from another device, so the list must learn of them on its own. Each test
 * opens a position's detail by the row's symbol or "#ticket" text and then goes on to one screen
 * from it: stop loss and take profit, partial close, close-by, market depth, copy or close
 * several. Results are checked through toasts, popups and the server's open and history lists. A
 * refused close is also checked, where the screen stays open and shows the server's message.
 */
package cn.com.nortavo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.market.activity.MarketDepthActivity;
import cn.com.nortavo.page.market.activity.OrderPositionDetailActivity;
import cn.com.nortavo.page.market.activity.PartialWarehouseActivity;
import cn.com.nortavo.page.market.activity.SetStopLossActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Open positions: the socket's order messages refresh the list; detail, stop loss / take profit, partial close. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PositionTest extends TradingHost {

    /**
     * Resets toasts so toast() returns only what this click showed, or null if none.
     */
    private String press(int id) throws Exception {
        ShadowToast.reset();
        click(id);
        run(1100);  // the buttons ignore a second tap within a second
        return toast();
    }

    /** An order placed elsewhere reaches the list through the socket; its detail leads to the SL/TP and partial close screens. */
    private void openDetail(String symbol) throws Exception {
        // The text is a symbol or "#ticket"; a ticket picks one position when several share a
        // symbol.
        View row = row(main.getWindow().getDecorView(), symbol);
        assertNotNull("position not shown: " + texts(), row);
        row.performClick();
        run(800);
        // A failure prints current, so the message shows which screen opened instead.
        assertTrue(String.valueOf(current), current instanceof OrderPositionDetailActivity);
    }

    @Test
    public void stopLossTakeProfitChecksSidesThenSavesOnServer() throws Exception {
        // Shows the orders tab before the server opens the position, so the update must reach a
        // list that is already on screen.
        start();
        showOrdersTab();
        // Opens a 0.1-lot buy (cmd 0, volume "10") whose open price is the base for every price
        // below.
        JsonObject placed = serverOpen("XAUUSD", 0, "10");
        run(1500);
        openDetail("XAUUSD");
        click(R.id.ll_Edit_Action);
        run(800);
        assertTrue(String.valueOf(current), current instanceof SetStopLossActivity);

        float open = placed.get("openPrice").getAsFloat();
        // The switches turn on the take profit and stop loss fields before anything is typed into
        // them.
        click(R.id.switch_TakeProfit);
        // For a buy the take profit must be above the open price: open 1800 gives 1620, which is
        // refused.
        type(R.id.et_TargetProfit, String.valueOf((int) (open * 0.9)));
        assertEquals(current.getString(R.string.take_profit_price_error), press(R.id.tv_finish));
        // 1800 gives 1980, which is accepted; the stop loss is then checked the other way round.
        type(R.id.et_TargetProfit, String.valueOf((int) (open * 1.1)));
        click(R.id.switch_StopLoss);
        type(R.id.et_Stop, String.valueOf((int) (open * 1.1)));
        assertEquals(current.getString(R.string.stop_loss_price_error), press(R.id.tv_finish));
        type(R.id.et_Stop, String.valueOf((int) (open * 0.9)));
        // 1980 is refused as a stop loss and 1620 is accepted, so both values go to the server.
        assertEquals(null, press(R.id.tv_finish));

        // Type "1" lists open positions, and here the only one is at index 0.
        JsonObject order = serverOrders("1").get(0).getAsJsonObject();
        assertEquals((int) (open * 1.1), order.get("takeProfit").getAsDouble(), 0.001);
        assertEquals((int) (open * 0.9), order.get("stopLoss").getAsDouble(), 0.001);
    }

    @Test
    public void partialCloseChecksLotsAndLeavesTheRestOpen() throws Exception {
        start();
        showOrdersTab();
        // A 0.5-lot sell (volume "50" is 50 hundredths of a lot), so the 0.6 below is more than
        // the position holds.
        serverOpen("EURUSD", 1, "50");
        run(1500);
        openDetail("EURUSD");
        click(R.id.ll_PartialClose);
        run(800);
        assertTrue(String.valueOf(current), current instanceof PartialWarehouseActivity);

        type(R.id.et_Hand, "");
        assertEquals(current.getString(R.string.pls_insert_lot_num), press(R.id.tv_finish));
        // Zero lots gets its own message, different from the empty field's.
        type(R.id.et_Hand, "0");
        assertEquals(current.getString(R.string.lot_num_error), press(R.id.tv_finish));
        type(R.id.et_Hand, "0.6");  // more than the position is capped at its volume
        assertEquals("0.5", ((TextView) current.findViewById(R.id.et_Hand)).getText().toString());
        // Neither refusal nor the capped entry has closed anything yet.
        assertEquals(0, serverHistory().size());

        type(R.id.et_Hand, "0.2");
        assertEquals(null, press(R.id.tv_finish));
        // Closing 0.2 of 0.5 leaves 0.30 open, and the closed part becomes a 0.20 history entry.
        assertEquals("0.30", serverOrders("1").get(0).getAsJsonObject().get("volume").getAsString());
        assertEquals("0.20", serverHistory().get(0).getAsJsonObject().get("volume").getAsString());
        // The screen finishes on its own shortly after a successful close.
        run(500);
        assertTrue(current.isFinishing());
    }

    /** A partial close the server refuses (the position was closed elsewhere) shows its message; no success popup, the screen stays. */
    @Test
    public void partialCloseRefusedShowsTheServerMessageAndStays() throws Exception {
        start();
        showOrdersTab();
        // The ticket is kept to find this exact row and to close the position behind the app's
        // back.
        String ticket = serverOpen("EURUSD", 1, "50").get("order").getAsString();
        run(1500);
        openDetail("#" + ticket);
        click(R.id.ll_PartialClose);
        run(800);
        // Closes the whole position (volume "50") on the server while the partial close screen is
        // still open.
        trade("trade/orders/close", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"order\":\"" + ticket + "\",\"volume\":\"50\"");
        type(R.id.et_Hand, "0.2");
        // The toast is the server's own message, shown as it came back.
        assertEquals("Order not found", press(R.id.tv_finish));
        run(500);
        assertTrue(popupTexts().toString(), popupTexts().isEmpty());
        assertEquals(false, current.isFinishing());
    }

    /**
     * Robolectric's most recent popup window for the whole application, whichever screen opened
     * it.
     */
    private android.widget.PopupWindow latestPopup() {
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The detail shows the tapped position; close-by needs an opposite position of the symbol, then closes both. */
    @Test
    public void detailShowsThePositionAndClosesItByAnOppositeOne() throws Exception {
        start();
        showOrdersTab();
        // A 0.1-lot buy whose ticket, open time, symbol, side and volume are each compared with
        // the detail's fields.
        JsonObject buy = serverOpen("XAUUSD", 0, "10");
        String ticket = buy.get("order").getAsString();
        run(1500);
        openDetail("#" + ticket);
        assertEquals("#" + ticket, text(R.id.tv_Ordernumber));
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(buy.get("openTime").getAsLong()), text(R.id.tv_Open_Time));
        assertEquals("XAUUSD", text(R.id.tv_Symbol));
        assertEquals(current.getString(R.string.buy), text(R.id.tv_TradeType));
        assertEquals(buy.get("volume").getAsString() + " " + current.getString(R.string.lots), text(R.id.tv_Volume));
        // Each tap on cl_LookMarket flips the chart container: the first hides it, the second
        // shows it again.
        click(R.id.cl_LookMarket);
        assertEquals(View.GONE, current.findViewById(R.id.fragment_container).getVisibility());
        click(R.id.cl_LookMarket);
        assertEquals(View.VISIBLE, current.findViewById(R.id.fragment_container).getVisibility());

        // Cleared so the toast read next comes from close-by.
        ShadowToast.reset();
        click(R.id.ll_closeBy);
        // With only the buy open, close-by finds no opposite position and shows a toast instead of
        // a popup.
        assertEquals(current.getString(R.string.no_hedged_order_exist), toast());

        // An opposite sell of the same symbol and size gives close-by a position to pair with.
        String sell = serverOpen("XAUUSD", 1, "10").get("order").getAsString();
        run(1500);
        click(R.id.ll_closeBy);
        View done = latestPopup().getContentView().findViewById(R.id.tv_Done);
        // The popup's button ends with the ticket of the opposite position it will close with.
        assertTrue(((TextView) done).getText().toString(), ((TextView) done).getText().toString().endsWith("#" + sell));
        done.performClick();
        run(1000);
        assertEquals(0, serverOrders("1").size());
        // Both positions closed, so none stay open and both land in history.
        assertEquals(2, serverHistory().size());
        assertTrue(current.isFinishing());
    }

    /** Market depth from the detail: a volume step with the volume field cleared leaves the field as it is. */
    @Test
    public void depthVolumeStepWithTheFieldClearedKeepsTheScreen() throws Exception {
        start();
        showOrdersTab();
        String ticket = serverOpen("XAUUSD", 0, "10").get("order").getAsString();
        run(1500);
        openDetail("#" + ticket);
        click(R.id.ll_DepthMarket);
        run(800);
        assertTrue(String.valueOf(current), current instanceof MarketDepthActivity);
        // The volume field is cleared before the step button is tapped.
        type(R.id.edVolume, "");
        click(R.id.ivVolumeAdd);
        run(300);
        // The step leaves the empty field as it is and the screen stays open.
        assertEquals("", text(R.id.edVolume));
        assertEquals(false, current.isFinishing());
    }

    /** Copy from the detail: the order form opens with the position's lots, stop loss and take profit; submitting opens the copy. */
    @Test
    public void detailCopyOpensTheSameOrderAgain() throws Exception {
        start();
        showOrdersTab();
        // A 0.2-lot buy; tp and sl are 10% above and below its open price, cut to whole numbers
        // (open 1800 gives 1980 and 1620).
        JsonObject buy = serverOpen("XAUUSD", 0, "20");
        String ticket = buy.get("order").getAsString();
        float open = buy.get("openPrice").getAsFloat();
        // The stops are set on the server after the buy, so the app first sees the position
        // without them.
        int tp = (int) (open * 1.1), sl = (int) (open * 0.9);
        trade("trade/orders/update", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"order\":\"" + ticket
                + "\",\"sl\":\"" + sl + "\",\"tp\":\"" + tp + "\"");
        // the app learns of the new take profit from the server's pushes, later on a busy machine
        assertTrue(until(() -> cn.com.nortavo.util.VFXSdkUtils.shareOrderList.stream().anyMatch(o -> ticket.equals(o.getOrder()) && o.getTakeProfit() == tp), 30000));
        // Only once the app's shared order list holds the new take profit does the detail pass
        // these stops to the form.
        openDetail("#" + ticket);
        click(R.id.ll_Copy_Action);
        run(800);
        assertTrue(String.valueOf(current), current instanceof cn.com.nortavo.page.market.activity.NewOrderActivity);
        // The copy's form is submitted with what it was filled with; no field is typed.
        assertEquals(null, submit());
        com.google.gson.JsonArray open2 = serverOrders("1");
        assertEquals(2, open2.size());
        // Index 1 is the copy, because the original buy is listed first.
        JsonObject copy = open2.get(1).getAsJsonObject();
        assertEquals("XAUUSD", copy.get("symbol").getAsString());
        assertEquals(0, copy.get("cmd").getAsInt());
        assertEquals("0.20", copy.get("volume").getAsString());
        assertEquals(tp, copy.get("takeProfit").getAsDouble(), 0.001);
        assertEquals(sl, copy.get("stopLoss").getAsDouble(), 0.001);
    }

    /** Close several from the detail: the list opens with one position ticked; closing it leaves the others open. */
    @Test
    public void detailClosesSeveralWithTheFirstTicked() throws Exception {
        start();
        showOrdersTab();
        // Two positions of different symbols, so closing the ticked one must leave the other.
        String ticket = serverOpen("XAUUSD", 0, "10").get("order").getAsString();
        serverOpen("EURUSD", 1, "10");
        run(1500);
        openDetail("#" + ticket);
        click(R.id.ll_closeMultiple);
        run(300);
        assertTrue(latestPopup().isShowing());
        // Done closes only the position that was ticked when the list opened, the one whose detail
        // is shown.
        latestPopup().getContentView().findViewById(R.id.tv_Done).performClick();
        run(1000);
        assertEquals(1, serverOrders("1").size());
        assertEquals(1, serverHistory().size());
        assertTrue(current.isFinishing());
    }
}
