/*
 * Drives the app's binding screens end to end under Robolectric and checks each result against the
 * server and the stored sp values. An account known only by e-mail is sent to the mobile-binding
 * page when it logs in. A phone user binds an e-mail and then logs in with it. Each test registers
 * its users on the shared server object first, then works the screens through the inherited type,
 * tap and run helpers. It reads each outcome from the current activity, the latest toast or sp.
 * Each test uses different numbers and addresses so that accounts on the server stay apart.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.page.common.fm.loginBindEmail.LoginBindEmailActivity;
import cn.com.nortavo.page.common.fm.loginBindMobile.LoginBindMobileActivity;
import cn.com.nortavo.page.landing.LandingActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding a mobile after an e-mail login, binding an e-mail, and logging in with that e-mail. */
@RunWith(RobolectricTestRunner.class)
public class BindTest extends AccountsHost {

    /** On the login screen: the e-mail tab, the address and password, then Log in. */
    private void logInByEmail(String email) throws Exception {
        ((TabLayout) current.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The callers check where this ends: an account with no phone reaches the mobile-binding
        // page, and one that already has a phone reaches the account manager.
        type(R.id.etUser, email);
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 1500);
    }

    @Test
    public void emailUserBindsMobileAtLoginThenOpensAccountManager() throws Exception {
        // The user has only an e-mail, so the log-in below stops at the mobile-binding page
        // instead of finishing at the account manager.
        String userId = server.registerByEmail("ann@example.com", PASSWORD);
        launch();
        run(1500);
        assertTrue(current instanceof MainActivity);
        // A guest who taps the deposit tab is sent to the landing page, and its log-in link opens
        // the login screen.
        tap(R.id.deposit_page, 500);
        assertTrue(current instanceof LandingActivity);
        tap(R.id.tv_login, 1000);
        logInByEmail("ann@example.com");
        assertTrue(current.getClass().getName(), current instanceof LoginBindMobileActivity);

        type(R.id.etMobile, "7700900300");
        // lastCode reads back the code the server sent to this number, so the test can type it the
        // way a user would.
        tap(R.id.btnGetVerificationCode, 1000);
        type(R.id.etVerificationCode, server.lastCode("7700900300"));
        tap(R.id.tvFinish, 1500);
        // The toast is the failure message, so a refused bind shows why the page did not move on.
        assertTrue(toast(), current instanceof AccountManagerActivity);
        // Binding keeps the registered user id and only adds tel and sets user_type, so the ids
        // must match.
        assertEquals(userId, sp("userId"));
        assertEquals("7700900300", sp("tel"));
        assertEquals("V10017", sp("user_type"));
        // the server keeps the number: the user now logs in with it
        assertEquals("V00000", post("user/login/v1", "{\"phoneCode\":\"44\",\"userTel\":\"7700900300\",\"password\":\""
                + PASSWORD + "\"}").get("resultCode").getAsString());
    }

    @Test
    public void bindMobileRefusesLinkedNumberAndWrongCodes() throws Exception {
        // This number is registered first so that trying to bind it below is refused as already
        // linked.
        registerUser("44", "7700900301");
        server.registerByEmail("bob@example.com", PASSWORD);
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);
        logInByEmail("bob@example.com");
        assertTrue(current instanceof LoginBindMobileActivity);

        // These taps are 1100 ms apart so that each one clears the pages' 1 s repeat guard.
        type(R.id.etMobile, "7700900301");
        tap(R.id.btnGetVerificationCode, 1100);
        assertEquals(string(R.string.this_num_is_link_to_account), toast());

        type(R.id.etMobile, "7700900302");
        tap(R.id.btnGetVerificationCode, 1100);
        // The code without its first character fails the page's own check and shows a resource
        // string. A full-length wrong code gets past that check and is refused with the server's
        // text.
        String code = server.lastCode("7700900302");
        type(R.id.etVerificationCode, code.substring(1));
        tap(R.id.tvFinish, 1100);
        assertEquals(string(R.string.pls_insert_correct_verification_code), toast());
        // The wrong code can never equal the real one: it is 111111 if the server sent 000000, and
        // 000000 otherwise.
        type(R.id.etVerificationCode, code.equals("000000") ? "111111" : "000000");
        tap(R.id.tvFinish, 1100);
        // This message is compared as a literal, not as a string resource, unlike the page's own
        // checks above.
        assertEquals("Incorrect verification code", toast());
        assertTrue(current instanceof LoginBindMobileActivity);
    }

    @Test
    public void phoneUserBindsEmailThenLogsInWithIt() throws Exception {
        // registerUser returns the server's user record, and its userId must stay the same through
        // the e-mail binding.
        String userId = registerUser("44", "7700900303").get("userId").getAsString();
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);
        type(R.id.etUser, "7700900303");
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 1500);
        assertTrue(current instanceof AccountManagerActivity);

        // as the first open-account page's "this e-mail has an account: connect" dialog opens it
        open(new Intent(current, LoginBindEmailActivity.class));
        // An address with no domain fails the page's format check, so only a short wait follows
        // the tap.
        type(R.id.etUser, "carol@");
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 300);
        assertEquals(string(R.string.pls_insert_correct_email), toast());
        type(R.id.etUser, "carol@example.com");
        // A five-character password fails the page's own check; the longer wrong password below
        // passes it and is refused with the server's text.
        type(R.id.etPwd, "AAbb1");
        tap(R.id.tv_Login, 1100);
        assertEquals(string(R.string.pls_insert_correct_password), toast());
        type(R.id.etPwd, "AAbb9999");
        tap(R.id.tv_Login, 1100);
        assertEquals("Incorrect account or password", toast());
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 1100);
        // After a successful bind the page finishes itself instead of opening another screen, and
        // it writes the address into sp.
        assertTrue(current.isFinishing());
        assertEquals("carol@example.com", sp("user_email"));
        assertEquals(userId, sp("userId"));

        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);
        // Logging in by the new address lands on the same user id with a token that is not empty.
        logInByEmail("carol@example.com");
        assertTrue(toast(), current instanceof AccountManagerActivity);
        assertEquals(userId, sp("userId"));
        assertFalse(sp("token").isEmpty());
    }
}
