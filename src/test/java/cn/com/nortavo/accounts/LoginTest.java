/*
 * Walks the log-in paths under Robolectric. A guest goes from the main screen through landing to
 * login, and the checks and server errors are tested on both tabs. A country code is chosen by
 * search, and an account is logged out when it logs in again elsewhere. When a picker returns a
 * result, the test hands that result to the waiting login page through its shadow and points
 * current back at it. Each outcome is read from the current activity, the sp values, the visible
 * texts and the latest toast.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.page.common.fm.selectAreaCode.SelectAreaCodeActivity;
import cn.com.nortavo.page.landing.LandingActivity;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Landing, log in with phone or email, the account manager and switching to the demo account. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountsHost {

    @Test
    public void guestLogsInFromLandingAndSwitchesToDemoAccount() throws Exception {
        JsonObject user = registerUser("44", "7700900123");
        // The server's record for the new user includes its demo account code, which the account
        // manager must list.
        String demo = user.getAsJsonObject("demoAccount").get("acountCd").getAsString();
        launch();
        run(1500);
        assertTrue(current instanceof MainActivity);
        tap(R.id.deposit_page, 500);   // a guest's deposit needs an account
        assertTrue(current instanceof LandingActivity);
        tap(R.id.tv_login, 1000);
        assertTrue(current.getClass().getName(), current instanceof LoginActivity);

        type(R.id.etUser, "7700900123");
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 2000);
        assertTrue(current instanceof AccountManagerActivity);
        assertEquals(user.get("userId").getAsString(), sp("userId"));
        assertTrue(!sp("token").isEmpty());
        assertEquals("V10017", sp("user_type"));
        // texts() goes into the failure message, so a missing demo code shows what the screen did
        // list.
        assertTrue(texts().toString(), texts().contains(demo));

        // Tapping the card picks that account: accountCd takes the demo code, mt4State becomes 3,
        // and the manager closes.
        tap(R.id.rl_card_view, 1500);
        assertEquals(demo, sp("accountCd"));
        assertEquals("3", sp("mt4State"));
        assertTrue(current.isFinishing());
    }

    @Test
    public void loginChecksAndWrongPasswordShowTheirMessages() throws Exception {
        registerUser("44", "7700900124");
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);

        // Taps are 1100 ms apart to clear the 1 s repeat guard. An empty number and a 16-digit
        // number both fail the phone check.
        tap(R.id.tv_Login, 1100);
        assertEquals(string(R.string.pls_insert_correct_phone_num), toast());
        type(R.id.etUser, "1234567890123456");
        tap(R.id.tv_Login, 1100);
        assertEquals(string(R.string.pls_insert_correct_phone_num), toast());
        type(R.id.etUser, "7700900124");
        type(R.id.etPwd, "AAb1");
        tap(R.id.tv_Login, 1100);
        assertEquals(string(R.string.pls_insert_correct_password), toast());
        type(R.id.etPwd, "AAbb9999");
        tap(R.id.tv_Login, 1100);
        // A well-formed wrong password is refused with the server's literal text, and the user
        // stays on the login page.
        assertEquals("Incorrect account or password", toast());
        assertTrue(current instanceof LoginActivity);

        ((com.google.android.material.tabs.TabLayout) current.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // On the e-mail tab the same field is checked as an address, so an address with no domain
        // shows the e-mail message.
        type(R.id.etUser, "someone@");
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 1100);
        assertEquals(string(R.string.pls_insert_correct_email), toast());
    }

    @Test
    public void pickAreaCodeBySearchThenLogInWithThatCountrysPhone() throws Exception {
        // The user is registered under country code 61, so the log-in below needs the picked code.
        registerUser("61", "412345678");
        launch();
        run(1500);
        tap(R.id.deposit_page, 500);
        tap(R.id.tv_login, 1000);
        // The login page is kept because current moves to the picker and must be set back after
        // the result is delivered.
        Activity login = current;
        assertTrue(login.getClass().getName(), login instanceof LoginActivity);
        run(800);   // the country list arrives (with a stored phone number it fills the field)
        tap(R.id.tvAreaCode, 800);
        assertTrue(current instanceof SelectAreaCodeActivity);
        View screen = current.getWindow().getDecorView();
        assertTrue(views(screen, R.id.mRecyclerView).isEmpty());   // the search list waits for a search
        assertEquals(1, views(screen, R.id.rv_listing).size());
        // A search hides the full list and fills the result list, which here must hold exactly one
        // match.
        type(R.id.etSearch, "austr");
        run(100);
        assertTrue(views(screen, R.id.rv_listing).isEmpty());
        RecyclerView found = (RecyclerView) views(screen, R.id.mRecyclerView).get(0);
        assertEquals(1, found.getAdapter().getItemCount());
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(current.isFinishing());
        // receiveResult gives the login page the picker's result code and intent, just as
        // onActivityResult would receive them.
        shadowOf(login).receiveResult(current.getIntent(),
                shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = login;
        // The login page shows the chosen code with a plus sign.
        assertEquals("+61", ((TextView) login.findViewById(R.id.tvAreaCode)).getText().toString());

        type(R.id.etUser, "412345678");
        type(R.id.etPwd, PASSWORD);
        run(1000);   // the area-code tap and the log-in tap share ButtonUtils' 1 s guard
        tap(R.id.tv_Login, 1500);
        assertTrue(toast(), current instanceof AccountManagerActivity);
    }

    @Test
    public void sessionEndedElsewhereLogsOutToLandingWithReason() throws Exception {
        registerUser("44", "7700900125");
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);
        type(R.id.etUser, "7700900125");
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 1500);
        assertTrue(current instanceof AccountManagerActivity);

        // A second log-in for the same account, made straight on the server, ends the app's
        // current session.
        post("user/login/v1", "{\"phoneCode\":\"44\",\"userTel\":\"7700900125\",\"password\":\"" + PASSWORD + "\"}");
        String reason = string(R.string.account_exception);
        // Old toasts are cleared so that the check below sees only the toast from the logout.
        ShadowToast.reset();
        ((RefreshLayout) current.findViewById(R.id.refreshlayout)).autoRefresh();
        // The refresh contacts the server again with the ended session, and that sends the user to
        // landing with the account-exception reason.
        run(1500);
        assertTrue(current.getClass().getName(), current instanceof LandingActivity);
        assertEquals(reason, toast());
    }
}
