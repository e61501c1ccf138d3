/*
 * Drives the wallet tab's coupon screens through the app's real activities under Robolectric, and
 * checks both what the UI shows (toasts, list rows, dialogs, popups) and what the server reports
 * afterwards through post. Each test prepares the user, money and coupons first, either through
 * WalletHost or by posting to the server directly, and only then walks the UI path. The field
 * current is the activity the test acts on. It follows newly started screens, and a test sets it
 * back by hand when it returns to an earlier screen. couponsScreen and rows do the navigation and
 * list layout, and closedLoss makes a losing trade for the loss coupon.
 */
package cn.com.nortavo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.CouponHistoryActivity;
import cn.com.nortavo.page.mine.activity.CouponManageActivity;
import cn.com.nortavo.page.mine.activity.OrderLossListActivity;
import cn.com.nortavo.page.mine.activity.WithdrawCouponActivity;
import cn.com.nortavo.page.mine.fragment.CouponExpiredFragment;
import cn.com.nortavo.page.mine.fragment.CouponUsedFragment;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;
import cn.com.nortavo.view.Popup.TransferAccountsPopup;

import com.google.gson.JsonObject;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Coupons from the wallet tab: redeem a code, cash a coupon into the trading account, cover a losing order, the history. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends WalletHost {

    /**
     * First rejects an unknown code. Then it redeems CASH20, cashes the single resulting coupon
     * into the eur account, and checks that eur's equity becomes 20.0 and that the coupon list
     * empties.
     */
    @Test
    public void redeemedCashCouponIsPaidIntoTheAccount() throws Exception {
        loginLive();
        current.findViewById(R.id.wallet_page).performClick();
        run(500);
        current.findViewById(R.id.cl_coupon).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof CouponManageActivity, 5000));
        CouponManageActivity coupons = (CouponManageActivity) current;
        ((EditText) current.findViewById(R.id.et_redeem_code)).setText("NOPE");
        current.findViewById(R.id.tv_redeem_btn).performClick();
        // The wait's result is not asserted; the assertEquals below fails if no toast arrived.
        until(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Invalid exchange code", ShadowToast.getTextOfLatestToast());
        ((EditText) current.findViewById(R.id.et_redeem_code)).setText("CASH20");
        run(1000);
        current.findViewById(R.id.tv_redeem_btn).performClick();
        until(() -> "Redeemed successfully".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // Runs 500 ms more after the success toast so the list reload queued behind it has run
        // before the list is read.
        run(500);
        assertEquals("Redeemed successfully", ShadowToast.getTextOfLatestToast());
        RecyclerView list = current.findViewById(R.id.recyclerview);
        // A RecyclerView creates its row views only when laid out, and nothing lays it out here,
        // so without measure and layout getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Exactly one row: the failed NOPE attempt added nothing.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(textsOf(list).toString(), textsOf(list).contains("Cash coupon"));
        list.getChildAt(0).findViewById(R.id.tv_use).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof WithdrawCouponActivity, 5000));
        run(1000);
        // the account picker: one step down the wheel from the current (usd) account to eur, then Finish
        current.findViewById(R.id.tv_MT4Account).performClick();
        // The cast holds because the click on tv_MT4Account opened a TransferAccountsPopup, which
        // is the latest popup.
        TransferAccountsPopup picker = (TransferAccountsPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View wheel = picker.getContentView().findViewById(R.id.mPickerView);
        // The wheel is given a 1000 x 700 frame so that the touch points below fall inside it.
        wheel.layout(0, 0, 1000, 700);
        // A drag at x 500: DOWN at y 350, then MOVE and UP at y 250, which is 100 px upward; the
        // assertion after it checks that this lands on eur.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, action == MotionEvent.ACTION_DOWN ? 350 : 250, 0));
        }
        // getmTpye already holds the wheel's choice, but the account field shows it only after
        // Finish is tapped.
        assertEquals(String.valueOf(eur), picker.getmTpye());
        picker.getContentView().findViewById(R.id.tv_finish).performClick();
        assertEquals(String.valueOf(eur), text(R.id.tv_MT4Account));
        current.findViewById(R.id.tv_submit).performClick();
        assertTrue(until(() -> current.isFinishing(), 5000));
        String accounts = post("star/fund/queryTransferAccounts?token=" + token(), "{}").toString();
        // A plain substring match, so it depends on the server writing equity, isBonus and
        // currency in this order; 20.0 is the coupon's value, paid as non-bonus equity.
        assertTrue(accounts, accounts.contains("\"equity\":\"20.0\",\"isBonus\":false,\"currency\":\"EUR\""));
        // list is the same RecyclerView captured earlier on this screen, so it shows the reload
        // after use; 0 rows means a used coupon leaves the list.
        current = coupons;
        run(800);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Opens the coupons screen from the wallet tab. */
    private void couponsScreen() throws Exception {
        loginLive();
        current.findViewById(R.id.wallet_page).performClick();
        run(500);
        current.findViewById(R.id.cl_coupon).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof CouponManageActivity, 5000));
    }

    /** The list laid out once it holds rows. */
    private RecyclerView rows(RecyclerView list, int count) throws Exception {
        // Fails after 5 s unless the adapter holds exactly count rows; the layout comes after the
        // wait so that the rows exist as child views.
        assertTrue(until(() -> list.getAdapter().getItemCount() == count, 5000));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Buys and closes 0.01 lot EURUSD on the app's trading session until one closes at a loss (the spread); returns its ticket. */
    private String closedLoss() throws Exception {
        // A JSON fragment that ends in a comma, put before each order's own fields in the body
        // passed to trade.
        String session = "\"login\":\"" + usd + "\",\"token\":\"" + sp.getString("mt4Token") + "\",";
        // At most five buy-and-close rounds; a close at zero or at a profit starts a new order.
        for (int i = 0; i < 5; i++) {
            String ticket = trade("trade/orders/open", session + "\"symbol\":\"EURUSD\",\"cmd\":\"0\",\"volume\":\"1\",\"sl\":\"0\",\"tp\":\"0\"")
                    .getAsJsonObject("obj").get("order").getAsString();
            JsonObject closed = trade("trade/orders/close", session + "\"order\":\"" + ticket + "\",\"volume\":\"1\"");
            // Only a strictly negative profit counts; a close at exactly 0 is retried.
            if (closed.getAsJsonObject("obj").get("profit").getAsDouble() < 0) return ticket;
        }
        throw new AssertionError("no losing order");
    }

    /**
     * Redeems LOSS10 by posting before the UI opens, makes a losing order, checks the coupon's
     * detail page, then applies the coupon to that order and checks the toast, the result code and
     * the equity.
     */
    @Test
    public void lossCouponCoversAClosedLosingOrder() throws Exception {
        // Registers first because the deposit and the redemption need usd and userId; loginLive
        // inside couponsScreen then sees usd set and does not register again.
        user();
        server.deposit(usd, 1000, "Card");
        post("usercoupon/fastExchange", "{\"userId\":\"" + userId + "\",\"exchangeCode\":\"LOSS10\"}");
        couponsScreen();
        // Runs after the login in couponsScreen, since it reads the session's mt4Token from sp.
        String ticket = closedLoss();
        RecyclerView coupons = rows(current.findViewById(R.id.recyclerview), 1);
        assertTrue(textsOf(coupons).toString(), textsOf(coupons).contains("Trade loss coupon"));
        // its details: the stand-in's page with the coupon's title and rules
        Activity screen = current;
        coupons.getChildAt(0).findViewById(R.id.tv_detail).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof DetailsPageActivity, 5000));
        String url = shadowOf((WebView) current.findViewById(R.id.webview)).getLastLoadedUrl();
        // Robolectric's WebView loads nothing, so the test fetches the recorded URL itself to read
        // the page.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, url.startsWith(server.address() + "/") && page.contains("<h1>Loss cover</h1><p>Covers the loss of an order"));
        current = screen;
        coupons.getChildAt(0).findViewById(R.id.tv_use).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof OrderLossListActivity, 5000));
        RecyclerView orders = rows(current.findViewById(R.id.recyclerview), 1);
        assertTrue(textsOf(orders).toString(), textsOf(orders).contains(ticket));
        orders.getChildAt(0).performClick();
        run(200);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(textsOf(dialog).contains("The smaller part"));
        // Taps Confirm by finding it by its text among every TextView of the dialog.
        for (View v : textViews(dialog)) if ("Confirm".contentEquals(((TextView) v).getText())) v.performClick();
        assertTrue(until(() -> current.isFinishing(), 5000));
        // The covered amount begins with "0.", so it is below 1, which fits a loss the size of the
        // spread on the smallest order.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Coupon used: 0."));
        // The screen finishes with result code 161 for its caller.
        assertEquals(161, shadowOf(current).getResultCode());
        String accounts = post("star/fund/queryTransferAccounts?token=" + token(), "{}").toString();
        // The deposit of 1000, minus the order's loss, plus the covered amount, comes back to
        // 1000.0 only if the coupon paid the whole loss.
        assertTrue(accounts, accounts.contains("\"equity\":\"1000.0\""));
    }

    /**
     * Redeems CASH20 and cashes it by posting directly, then opens the history and expects it
     * under used, with the expired tab empty.
     */
    @Test
    public void usedCouponIsListedInTheHistory() throws Exception {
        user();
        post("usercoupon/fastExchange", "{\"userId\":\"" + userId + "\",\"exchangeCode\":\"CASH20\"}");
        // The coupon id is given as "1" because the coupon just redeemed is expected to be the
        // first one on the server.
        post("invite/withdraw?token=" + token, "{\"userCouponId\":\"1\",\"login\":\"" + usd + "\"}");
        couponsScreen();
        current.findViewById(R.id.ll_coupon_history_btn).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof CouponHistoryActivity, 5000));
        run(500);
        View used = null, expired = null;
        // Each tab's root view is found by the type of its fragment, so the used and expired lists
        // can be checked separately.
        for (Fragment f : ((CouponHistoryActivity) current).getSupportFragmentManager().getFragments()) {
            if (f instanceof CouponUsedFragment) used = f.getView();
            if (f instanceof CouponExpiredFragment) expired = f.getView();
        }
        RecyclerView list = rows(used.findViewById(R.id.recyclerview), 1);
        assertTrue(textsOf(list).toString(), textsOf(list).contains("Cash coupon") && textsOf(list).contains("Cash voucher"));
        current.findViewById(R.id.tv_expired_btn).performClick();
        run(300);
        // No coupon has expired, so the expired tab shows its empty placeholder.
        assertEquals(View.VISIBLE, expired.findViewById(R.id.ll_empty).getVisibility());
    }

    /**
     * Collects depth-first every TextView in the tree, including subclasses such as EditText, with
     * each parent listed before its children.
     */
    private static List<View> textViews(View v) {
        List<View> out = new ArrayList<>();
        if (v instanceof TextView) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textViews(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
