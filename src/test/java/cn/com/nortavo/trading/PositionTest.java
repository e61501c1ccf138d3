package cn.com.nortavo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.com.nortavo.R;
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

    private String press(int id) throws Exception {
        ShadowToast.reset();
        click(id);
        run(1100);  // the buttons ignore a second tap within a second
        return toast();
    }

    /** An order placed elsewhere reaches the list through the socket; its detail leads to the SL/TP and partial close screens. */
    private void openDetail(String symbol) throws Exception {
        View row = row(main.getWindow().getDecorView(), symbol);
        assertNotNull("position not shown: " + texts(), row);
        row.performClick();
        run(800);
        assertTrue(String.valueOf(current), current instanceof OrderPositionDetailActivity);
    }

    @Test
    public void stopLossTakeProfitChecksSidesThenSavesOnServer() throws Exception {
        start();
        showOrdersTab();
        JsonObject placed = serverOpen("XAUUSD", 0, "10");
        run(1500);
        openDetail("XAUUSD");
        click(R.id.ll_Edit_Action);
        run(800);
        assertTrue(String.valueOf(current), current instanceof SetStopLossActivity);

        float open = placed.get("openPrice").getAsFloat();
        click(R.id.switch_TakeProfit);
        type(R.id.et_TargetProfit, String.valueOf((int) (open * 0.9)));
        assertEquals(current.getString(R.string.take_profit_price_error), press(R.id.tv_finish));
        type(R.id.et_TargetProfit, String.valueOf((int) (open * 1.1)));
        click(R.id.switch_StopLoss);
        type(R.id.et_Stop, String.valueOf((int) (open * 1.1)));
        assertEquals(current.getString(R.string.stop_loss_price_error), press(R.id.tv_finish));
        type(R.id.et_Stop, String.valueOf((int) (open * 0.9)));
        assertEquals(null, press(R.id.tv_finish));

        JsonObject order = serverOrders("1").get(0).getAsJsonObject();
        assertEquals((int) (open * 1.1), order.get("takeProfit").getAsDouble(), 0.001);
        assertEquals((int) (open * 0.9), order.get("stopLoss").getAsDouble(), 0.001);
    }

    @Test
    public void partialCloseChecksLotsAndLeavesTheRestOpen() throws Exception {
        start();
        showOrdersTab();
        serverOpen("EURUSD", 1, "50");
        run(1500);
        openDetail("EURUSD");
        click(R.id.ll_PartialClose);
        run(800);
        assertTrue(String.valueOf(current), current instanceof PartialWarehouseActivity);

        type(R.id.et_Hand, "");
        assertEquals(current.getString(R.string.pls_insert_lot_num), press(R.id.tv_finish));
        type(R.id.et_Hand, "0");
        assertEquals(current.getString(R.string.lot_num_error), press(R.id.tv_finish));
        type(R.id.et_Hand, "0.6");  // more than the position is capped at its volume
        assertEquals("0.5", ((TextView) current.findViewById(R.id.et_Hand)).getText().toString());
        assertEquals(0, serverHistory().size());

        type(R.id.et_Hand, "0.2");
        assertEquals(null, press(R.id.tv_finish));
        assertEquals("0.30", serverOrders("1").get(0).getAsJsonObject().get("volume").getAsString());
        assertEquals("0.20", serverHistory().get(0).getAsJsonObject().get("volume").getAsString());
        run(500);
        assertTrue(current.isFinishing());
    }

}
