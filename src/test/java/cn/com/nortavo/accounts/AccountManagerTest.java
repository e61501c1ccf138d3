/*
 * Tests the account manager end to end. A user registered on the StubServer logs in through the
 * real login screen, which must lead to AccountManagerActivity, and account cards are then tapped
 * by the account number they show. One test checks that picking a live account stores it in the SP
 * store, logs the quote socket in with it and lets the main screen fetch the credit. The other
 * test expires a demo account on the server, checks that its card cannot be chosen, resets it
 * through the dialog, and then chooses it.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account manager: switching the trading account, resetting an expired demo account. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest extends AccountsHost {

    /**
     * Expects the login screen to be current. After the 2 s run the app must be on the account
     * manager, and if it is not, the latest toast becomes the failure message.
     */
    private void logIn(String tel) throws Exception {
        type(R.id.etUser, tel);
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 2000);
        assertTrue(toast(), current instanceof AccountManagerActivity);
    }

    /** The tappable card (rl_card_view) of the list row that shows this account number, or null. */
    private View card(String login) {
        return find(current.getWindow().getDecorView(), login);
    }

    private static View find(View v, String login) {
        // A card matches when any shown TextView under its parent, the list row, contains the
        // account number. The number may therefore be part of a longer label, and the first match
        // found depth first wins.
        if (v.getId() == R.id.rl_card_view && has((View) v.getParent(), login)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), login);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The quote-socket log-ins (messageType 1) the app sent, by account number. */
    private boolean socketLoggedIn(String login) {
        for (String text : server.socketMessages()) {
            JsonObject m = JsonParser.parseString(text).getAsJsonObject();
            // A frame counts only when its messageType is "1" and its mt4account equals login.
            // Frames without mt4account are skipped, and every frame must parse as a JSON object.
            if ("1".equals(m.get("messageType").getAsString()) && m.has("mt4account") && login.equals(m.get("mt4account").getAsString())) return true;
        }
        return false;
    }

    @Test
    public void switchingToLiveAccountStoresItAndReconnectsQuotes() throws Exception {
        registerUser("44", "7700900400");
        // openLive gives back the number of the new USD live account the server opened for this
        // user.
        String live = String.valueOf(server.openLive("7700900400", "USD"));
        launch();
        run(1500);
        Activity main = current;
        assertTrue(main instanceof MainActivity);
        // Going to deposit_page and then tv_login is how a logged-out user gets from the main
        // screen to LoginActivity.
        tap(R.id.deposit_page, 500);
        tap(R.id.tv_login, 1000);
        assertTrue(current instanceof LoginActivity);
        logIn("7700900400");
        View card = card(live);
        assertNotNull(texts().toString(), card);

        card.performClick();
        run(2000);
        // Choosing a live card finishes the account manager and stores the account with mt4State
        // "2" and serverID "2", matching the mapping in logInAs.
        assertTrue(current.isFinishing());
        assertEquals(live, sp("accountCd"));
        assertEquals("2", sp("mt4State"));
        assertEquals("2", sp("serverID"));
        assertFalse(sp("mt4Token").isEmpty());
        assertTrue(server.socketMessages().toString(), until(() -> socketLoggedIn(live), 8000));
        // the main screen, still open behind, runs its live-account tasks (the account's credit)
        assertFalse(main.isFinishing());
        assertTrue(until(() -> sp.contains("creditAmount"), 2000));
    }

    @Test
    public void expiredDemoAccountIsResetThenSelectable() throws Exception {
        // The demo account's number is read from the register reply's demoAccount.acountCd,
        // spelled as the reply spells it.
        String demo = registerUser("44", "7700900401").getAsJsonObject("demoAccount").get("acountCd").getAsString();
        server.expireDemo(Integer.parseInt(demo));
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);
        logIn("7700900401");
        assertTrue(current.findViewById(R.id.rl_reset_demo).isShown());
        current.findViewById(R.id.rl_card_view).performClick();   // an expired card does not switch
        run(500);
        // An empty accountCd shows that no account has been chosen since the store was cleared at
        // the start of the test.
        assertEquals("", sp("accountCd"));

        // The 300 ms run lets the confirm dialog appear; getLatestDialog returns the last dialog
        // shown.
        tap(R.id.tv_reset_demo, 300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(has(dialog.getWindow().getDecorView(), string(R.string.reset_demo_account_msg)));
        // Presses the dialog's button by its shown text. The 1500 ms run gives the reset reply
        // time to arrive, so the expired-account row is hidden afterwards.
        clickText(dialog.getWindow().getDecorView(), string(R.string.reset));
        run(1500);
        assertFalse(current.findViewById(R.id.rl_reset_demo).isShown());
        current.findViewById(R.id.rl_card_view).performClick();
        run(1500);
        assertEquals(demo, sp("accountCd"));
        // A chosen demo account is stored with mt4State "3".
        assertEquals("3", sp("mt4State"));
    }

    /**
     * Clicks the first shown TextView whose whole text equals text, searching depth first. It
     * returns false when nothing matched or when the matched view had no click listener.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
