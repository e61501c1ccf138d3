package cn.com.nortavo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.page.market.activity.DateSelectionActivity;
import cn.com.nortavo.page.market.activity.GaiDanActivity;

import com.google.gson.JsonObject;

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
        showOrdersTab();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(page);
        run(1500);
    }

    private String press(int id) throws Exception {
        ShadowToast.reset();
        click(id);
        run(1100);
        return toast();
    }

    @Test
    public void pendingOrderIsPlacedModifiedAndCancelled() throws Exception {
        start();
        openBuyForm("XAUUSD");
        click(R.id.rlType);
        clickInPopup(current.getString(R.string.pending_order));
        float ask = Float.parseFloat(((TextView) current.findViewById(R.id.tvAskPrice)).getText().toString());
        // A buy limit: at or below the ask.
        type(R.id.et_Price, "");
        assertEquals(current.getString(R.string.open_price_invalid), submit());
        type(R.id.et_Price, String.valueOf((int) (ask * 1.05)));
        assertEquals(current.getString(R.string.commission_price_error), submit());
        type(R.id.et_Price, String.valueOf((int) (ask * 0.95)));
        assertEquals(null, submit());
        JsonObject pending = serverOrders("0").get(0).getAsJsonObject();
        assertEquals(2, pending.get("cmd").getAsInt());
        assertEquals((int) (ask * 0.95), pending.get("openPrice").getAsDouble(), 0.001);

        showOrdersPage(1);
        View row = row(main.getWindow().getDecorView(), "XAUUSD");
        assertNotNull("pending order not shown: " + texts(), row);
        row.performClick();
        run(800);
        assertTrue(String.valueOf(current), current instanceof GaiDanActivity);
        type(R.id.et_EntrustmentPrice, "");
        assertEquals(current.getString(R.string.open_price_invalid), press(R.id.tv_finish));
        type(R.id.et_EntrustmentPrice, String.valueOf((int) (ask * 0.9)));
        assertEquals(null, press(R.id.tv_finish));
        assertEquals((int) (ask * 0.9), serverOrders("0").get(0).getAsJsonObject().get("openPrice").getAsDouble(), 0.001);

        current = main;
        inRow(main.getWindow().getDecorView(), "XAUUSD", R.id.img_Delete).performClick();
        run(300);
        android.widget.PopupWindow prompt = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        prompt.getContentView().findViewById(R.id.tv_Yes).performClick();
        run(1500);
        assertEquals(0, serverOrders("0").size());
        assertEquals(null, row(main.getWindow().getDecorView(), "XAUUSD"));
    }

    @Test
    public void historyShowsClosedTradesAndCustomRangeNeedsBothDates() throws Exception {
        start();
        String ticket = serverOpen("EURUSD", 0, "1").get("order").getAsString();
        trade("trade/orders/close", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"order\":\"" + ticket + "\",\"volume\":\"1\"");
        showOrdersPage(2);
        assertNotNull("closed trade not in history: " + texts(), row(main.getWindow().getDecorView(), "EURUSD"));

        click(R.id.tvDropDown);
        run(300);
        clickInPopup(main.getString(R.string.customize));
        run(800);
        assertTrue(String.valueOf(current), current instanceof DateSelectionActivity);
        assertEquals(current.getString(R.string.select_from_date), press(R.id.tv_Finish));
    }
}
