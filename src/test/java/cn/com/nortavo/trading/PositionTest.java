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

    /** Texts of the latest dialog, and clicks its button with this text. */
    private java.util.List<String> dialogTexts() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.List<String> out = new java.util.ArrayList<>();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private void confirmDialog() throws Exception {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View confirm = null;
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(d.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof TextView && current.getString(R.string.confirm).contentEquals(((TextView) v).getText())) confirm = v;
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        confirm.performClick();
        run(1500);
    }

    private View deleteIcon(String symbol) {
        return inRow(main.getWindow().getDecorView(), symbol, R.id.img_Delete);
    }

    @Test
    public void fastCloseSettingChoosesConfirmationOrDisclaimer() throws Exception {
        start();
        showOrdersTab();
        serverOpen("EURUSD", 0, "1");
        serverOpen("XAUUSD", 1, "1");
        run(1500);

        // No setting yet: a confirm dialog, and the position closes on confirm.
        deleteIcon("EURUSD").performClick();
        run(300);
        assertTrue(dialogTexts().toString(), dialogTexts().contains(current.getString(R.string.close_this_order)));
        confirmDialog();
        assertEquals(1, serverHistory().size());

        // "2": the disclaimer first; declining it stores "1" (us0003) and asks again with the dialog.
        sp().put("fastCloseOrder", "2");
        run(1100);
        deleteIcon("XAUUSD").performClick();
        run(300);
        android.widget.PopupWindow disclaimer = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(disclaimer.isShowing());
        disclaimer.getContentView().findViewById(R.id.tv_check_btn).performClick();
        run(800);
        assertEquals("1", sp().getString("fastCloseOrder"));
        confirmDialog();
        assertEquals(0, serverOrders("1").size());
        assertEquals(2, serverHistory().size());
    }

    @Test
    public void closeMultipleClosesTheChosenPositions() throws Exception {
        start();
        showOrdersTab();
        serverOpen("EURUSD", 0, "1");
        serverOpen("XAUUSD", 0, "2");
        serverOpen("EURUSD", 1, "3");
        run(1500);
        click(R.id.tv_CloseMultiple);
        run(300);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView list = popup.getContentView().findViewById(R.id.mRecyclerView);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        popup.getContentView().findViewById(R.id.tv_Done).performClick();
        run(1500);
        assertEquals(1, serverOrders("1").size());
        assertEquals(2, serverHistory().size());
    }

    private cn.com.nortavo.util.SPUtils sp() {
        return cn.com.nortavo.util.SPUtils.getInstance("UserUID");
    }
}
