/*
 * Checks closing positions from the orders tab, with TradingHost starting the app, opening
 * positions directly on the test server and reading back open orders and history. Each test opens
 * positions, waits for the app to show them, then clicks close icons and the popups or dialogs
 * these bring up. It ends by comparing the server's open orders and history with the fast-close
 * setting, both on the server under us0003 and as the app keeps it in fastCloseOrder.
 */
package cn.com.nortavo.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nortavo.R;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Closing from the orders tab: the fast-close setting's branches ("2" the disclaimer, "0" at once, else a
 * confirm dialog) and closing several positions at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloseTest extends TradingHost {

    /** The orders tab showing a position opened on the server; returns its close icon. */
    private View positionOnTab(String symbol) throws Exception {
        showOrdersTab();
        // The position is opened on the server, not through the app; after 1.5 seconds its row
        // must show the close icon next to the symbol.
        serverOpen(symbol, 0, "10");
        run(1500);
        View close = inRow(main.getWindow().getDecorView(), symbol, R.id.img_Delete);
        assertNotNull("position not shown: " + texts(), close);
        return close;
    }

    private PopupWindow latestPopup() {
        // Returns the most recent popup window shown in the application.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the button showing this text in the latest dialog. */
    private void clickInDialog(String text) {
        // Unlike SignedInHost's helper, this one requires the dialog to be showing and clicks the
        // view withText finds, not a clickable parent.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", d != null && d.isShowing());
        View v = withText(d.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in dialog", v);
        v.performClick();
    }

    /** Unset on the server ("2", as the app reads it at start): the disclaimer first; accepting it turns fast close on and closes. */
    @Test
    public void disclaimerNeedsTheTermsTickedThenClosesAndTurnsFastCloseOn() throws Exception {
        start();
        View close = positionOnTab("XAUUSD");
        // A fresh user starts at 2, which sends the first close to the disclaimer.
        assertEquals("2", SPUtils.getInstance("UserUID").getString("fastCloseOrder"));
        close.performClick();
        run(300);
        PopupWindow disclaimer = latestPopup();
        assertTrue(disclaimer.isShowing());

        // Toasts are reset so the check reads only the toast from this click.
        ShadowToast.reset();
        disclaimer.getContentView().findViewById(R.id.tv_Yes).performClick();
        // Yes without the terms ticked only shows a toast; half a second later the position is
        // still open on the server.
        assertEquals(main.getString(R.string.pls_accept_the_terms), toast());
        run(500);
        assertEquals(1, serverOrders("1").size());

        disclaimer.getContentView().findViewById(R.id.cb_agreement).performClick();
        disclaimer.getContentView().findViewById(R.id.tv_Yes).performClick();
        run(600);
        // After ticking and accepting, the close and the setting change both land: no open
        // positions, one in history, and 0 saved on server and device.
        assertTrue(popupTexts().toString(), popupTexts().contains(main.getString(R.string.order_closed_successful)));
        assertEquals(0, serverOrders("1").size());
        assertEquals(1, serverHistory().size());
        assertEquals("0", setting("us0003"));
        assertEquals("0", SPUtils.getInstance("UserUID").getString("fastCloseOrder"));
    }

    /** Declining the disclaimer turns fast close off ("1"): this close and each later one ask first. */
    @Test
    public void declinedDisclaimerAsksToConfirmEachClose() throws Exception {
        start();
        View close = positionOnTab("EURUSD");
        close.performClick();
        run(300);
        // tv_check_btn declines the disclaimer; the setting becomes 1 and the confirm dialog for
        // this close follows.
        latestPopup().getContentView().findViewById(R.id.tv_check_btn).performClick();
        run(500);
        assertEquals("1", setting("us0003"));
        assertEquals("1", SPUtils.getInstance("UserUID").getString("fastCloseOrder"));
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.close_this_order)));
        clickInDialog(main.getString(R.string.confirm));
        run(1000);
        assertEquals(0, serverOrders("1").size());

        // Fast close off: the confirm dialog at once, no disclaimer; cancelling keeps the position.
        serverOpen("EURUSD", 1, "10");
        run(1500);
        inRow(main.getWindow().getDecorView(), "EURUSD", R.id.img_Delete).performClick();
        run(300);
        // The latest popup is still the old disclaimer and is not showing, so no new disclaimer
        // appeared.
        assertFalse(latestPopup().isShowing());
        clickInDialog(main.getString(R.string.cancel));
        run(500);
        assertEquals(1, serverOrders("1").size());
    }

    /** Close several: nothing ticked does nothing; the ticked positions close in one call, the rest stay. */
    @Test
    public void closeSeveralClosesOnlyTheTickedPositions() throws Exception {
        start();
        showOrdersTab();
        // Order ids are kept to tick rows labelled with a hash and the id, and to check which
        // order remains.
        String a = serverOpen("XAUUSD", 0, "10").get("order").getAsString();
        String b = serverOpen("EURUSD", 1, "20").get("order").getAsString();
        String c = serverOpen("XAUUSD", 1, "30").get("order").getAsString();
        // the app learns of the three positions from the server's pushes, later on a busy machine
        assertTrue(until(() -> cn.com.nortavo.util.VFXSdkUtils.shareOrderList.size() == 3, 30000));
        click(R.id.tv_CloseMultiple);
        run(300);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        View done = popup.getContentView().findViewById(R.id.tv_Done);
        // Done with nothing ticked keeps the popup open and closes nothing on the server.
        done.performClick();
        run(300);
        assertTrue(popup.isShowing());
        assertEquals(3, serverOrders("1").size());

        clickInPopup("#" + a);
        clickInPopup("#" + c);
        done.performClick();
        run(600);  // the success popup closes itself after a second
        assertTrue(popupTexts().toString(), popupTexts().contains(main.getString(R.string.order_closed_successful)));
        JsonArray open = serverOrders("1");
        assertEquals(1, open.size());
        // Only b remains open, and a and c are both in history.
        assertEquals(b, open.get(0).getAsJsonObject().get("order").getAsString());
        assertEquals(2, serverHistory().size());
        run(900);
        // Once the success popup has gone, the list drops a's row and keeps b's.
        assertEquals(null, row(main.getWindow().getDecorView(), "#" + a));
        assertNotNull(row(main.getWindow().getDecorView(), "#" + b));
    }

    /** Close several opened again after a dismissal: the earlier ticks are gone, as they were never submitted. */
    @Test
    public void closeSeveralOpensAgainWithNothingTicked() throws Exception {
        start();
        showOrdersTab();
        String a = serverOpen("XAUUSD", 0, "10").get("order").getAsString();
        serverOpen("EURUSD", 1, "20");
        assertTrue(until(() -> cn.com.nortavo.util.VFXSdkUtils.shareOrderList.size() == 2, 30000));
        click(R.id.tv_CloseMultiple);
        run(300);
        clickInPopup("#" + a);
        // Dismissing the popup instead of pressing done drops the tick without submitting it.
        latestPopup().dismiss();
        run(300);
        click(R.id.tv_CloseMultiple);
        run(300);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The reopened popup's content is laid out at a fixed 1080 by 3000 pixels so its rows can
        // be searched for a's tick box.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 3000);
        CheckBox tick = (CheckBox) inRow(content, "#" + a, R.id.cb_close);
        assertNotNull(tick);
        assertFalse(tick.isChecked());
    }
}
