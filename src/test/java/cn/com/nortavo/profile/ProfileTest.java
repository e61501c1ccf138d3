/*
 * Drives the profile screens of the running app under Robolectric, one user flow per test, each
 * starting from the freshly registered user that SignedInHost sets up before every test. Each test
 * moves on by clicking views and advancing the looper with run(ms). It then checks several things:
 * the screen reached through the shared current field, the shown texts or toast, the saved
 * preferences in sp, and, by calling the test server directly, what the account now holds. A test
 * that changes the app language puts it back in a finally block.
 */
package cn.com.nortavo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.mine.MineActivity;
import cn.com.nortavo.page.mine.activity.ChangePasswordActivity;
import cn.com.nortavo.page.mine.activity.HelpCenterActivity;
import cn.com.nortavo.page.mine.activity.JournalActivity;
import cn.com.nortavo.page.mine.activity.PersonalInformationActivity;
import cn.com.nortavo.page.mine.activity.LanguageActivity;
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity;
import cn.com.nortavo.util.LanguageSPUtil;
import cn.com.nortavo.util.LanguageUtils;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile hub, settings, logout and the login password, from the app's start with a user signed in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends SignedInHost {

    @Test
    public void profileHubShowsUserThenLogoutReturnsToLanding() throws Exception {
        openProfile();
        assertTrue(current.toString(), current instanceof MineActivity);
        // The hub shows the display name made from "User" and the registered id, and the demo
        // account number created with the user.
        assertTrue(texts().toString(), texts().contains("User" + userId));
        assertTrue(texts().toString(), texts().contains(demoLogin));

        goToSettings();
        click(R.id.tv_logout);
        // Logout asks first; the session is only cleared once confirm is clicked in the latest
        // dialog, and the half-second run lets the landing screen start.
        clickInDialog(current.getString(R.string.confirm));
        run(500);
        assertTrue(current.toString(), current instanceof LandingActivity);
        // Both session keys read back empty after logout.
        assertEquals("", sp.getString("token"));
        assertEquals("", sp.getString("accountCd"));
    }

    @Test
    public void profileEditingNeedsANickname() throws Exception {
        openProfile();
        click(R.id.tv_nickname);
        run(500);
        assertTrue(current.toString(), current instanceof PersonalInformationActivity);
        assertEquals("User" + userId, ((TextView) current.findViewById(R.id.tv_username)).getText().toString());
        click(R.id.tv_edit);
        // The name field is cleared after edit mode is entered; saving must then be refused with
        // the empty-name toast.
        type(R.id.tv_username, "");
        click(R.id.tv_save);
        assertEquals(current.getString(R.string.account_name_empty), toast());
    }

    @Test
    public void changePasswordNeedsTheOldOneAndThenLogsInWithTheNew() throws Exception {
        openSettings();
        click(R.id.cl_change_pwd);
        run(500);
        assertTrue(current.toString(), current instanceof ChangePasswordActivity);
        // The new password is valid and repeated correctly, so only the wrong current password can
        // cause the refusal, which comes back as the server's message.
        type(R.id.et_curr_pwd, "WRong1234");
        type(R.id.et_new_pwd, "NNew5678");
        type(R.id.et_retype_pwd, "NNew5678");
        click(R.id.tv_Confirm);
        run(1000);
        assertEquals("Old password is incorrect", toast());
        // The screen stays open after the refusal so the user can try again.
        assertFalse(current.isFinishing());

        // Only the current-password field is retyped; the new and repeated fields keep their
        // values from the first attempt.
        type(R.id.et_curr_pwd, PASSWORD);
        click(R.id.tv_Confirm);
        run(1000);
        assertTrue(current.isFinishing());
        // The server now answers V10007 for the old password and V00000 for the new one, so the
        // change reached the account itself.
        assertEquals("V10007", login(PASSWORD));
        assertEquals("V00000", login("NNew5678"));
    }

    @Test
    public void changePasswordChecksShowTheirMessages() throws Exception {
        logIn();
        // The screen is opened by intent without going through settings; only its local checks run
        // here.
        open(new Intent(current, ChangePasswordActivity.class));
        String format = current.getString(R.string.incorrect_password_format);
        // The new password's rules: no spaces, 6-20 characters, two upper and two lower case letters and digits, no symbols.
        for (String bad : new String[]{"AAbb 123", "AAbb1", "AAbb123456789012345678", "aabb1234", "AAbb12!3", "AAbbcc"}) {
            // Each sample breaks one rule: a space, 5 characters, 22 characters, no upper case, a
            // symbol, no digits. The sample doubles as the assertion message, so a failure names
            // it.
            type(R.id.et_new_pwd, bad);
            click(R.id.tv_Confirm);
            assertEquals(bad, format, toast());
        }
        // With a valid new password the checks move on in order: missing current password, missing
        // repeat, then a repeat differing in its last digit.
        type(R.id.et_new_pwd, "NNew5678");
        click(R.id.tv_Confirm);
        assertEquals(current.getString(R.string.insert_original_password), toast());
        type(R.id.et_curr_pwd, PASSWORD);
        click(R.id.tv_Confirm);
        assertEquals(current.getString(R.string.pls_insert_new_password_again), toast());
        type(R.id.et_retype_pwd, "NNew5679");
        click(R.id.tv_Confirm);
        assertEquals(current.getString(R.string.password_check_fail), toast());
        // None of the refused attempts reached the account: the original password still logs in.
        assertEquals("V00000", login(PASSWORD));
    }

    @Test
    public void settingsSaveFastCloseAndLanguageRestartsMain() throws Exception {
        openSettings();
        // A new user's fast-close value on the server starts at 2; the first toggle saves 0 and
        // the second 1, each mirrored in fastCloseOrder after the 800 ms wait.
        assertEquals("2", setting("us0003"));
        click(R.id.sv_fast_flat);
        run(800);
        assertEquals("0", setting("us0003"));
        assertEquals("0", sp.getString("fastCloseOrder"));
        click(R.id.sv_fast_flat);
        run(800);
        assertEquals("1", setting("us0003"));
        assertEquals("1", sp.getString("fastCloseOrder"));

        click(R.id.cl_language);
        run(500);
        assertTrue(current.toString(), current instanceof LanguageActivity);
        try {
            ((RecyclerView) current.findViewById(R.id.rv_system_language)).scrollToPosition(2);
            run(200);
            assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "Français"));
            run(1000);
            assertTrue(current.toString(), current instanceof MainActivity);
            // Position 2 is saved as the selected language index, and the server stores the
            // language under us0001 by its display name.
            assertEquals(2, LanguageSPUtil.getInstance(current).getSelectLanguage());
            assertEquals("Français", setting("us0001"));
        } finally {
            // Restores language index 0 and applies it to the application whether or not the
            // checks above passed.
            LanguageUtils.saveSelectLanguage(current.getApplication(), 0);
            LanguageUtils.setApplicationLanguage(current.getApplication());
        }
    }

    @Test
    public void helpCenterListsQuestionsAndShowsAnAnswer() throws Exception {
        openSettings();
        click(R.id.cl_help_center);
        run(1500);
        assertTrue(current.toString(), current instanceof HelpCenterActivity);
        RecyclerView sections = current.findViewById(R.id.rv_parent);
        // The question sits in the last section, so the list is scrolled to its end to lay the row
        // out before it is clicked by text.
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        run(300);
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "How do I open a live account?"));
        run(1000);
        assertTrue(texts().toString(), texts().contains("Tap 'Open live account' and complete the five steps."));
    }

    @Test
    public void journalUploadsTheDaysLog() throws Exception {
        openSettings();
        click(R.id.cl_journal);
        run(500);
        assertTrue(current.toString(), current instanceof JournalActivity);
        // Storage read and write are granted after the journal screen opens and before submit.
        shadowOf(current.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.tv_submit);
        run(1000);
        assertEquals("success", toast());
    }

    @Test
    public void fundPasswordIsSetWithTheSmsCode() throws Exception {
        openFundPassword();
        click(R.id.btn_getVerificationCode);
        run(800);
        // The code typed is the one the test server last sent to this user's number after the app
        // asked for it.
        type(R.id.et_verification_code, server.lastCode(tel));
        type(R.id.et_pwd, "246810");
        type(R.id.et_pwd_again, "246810");
        ((CheckBox) current.findViewById(R.id.cb_disclaimer)).setChecked(true);
        click(R.id.tv_finish);
        run(1200);
        assertTrue(current.isFinishing());
        // Success is checked on the server: the fund-password query with this session's token
        // reports fundPasswordShow as true.
        assertTrue(call("user/queryUserFundPassword/v1", "userToken", token()).getAsJsonObject("data").getAsJsonObject("obj")
                .get("fundPasswordShow").getAsBoolean());
    }

    @Test
    public void fundPasswordChecksShowTheirMessages() throws Exception {
        openFundPassword();
        // Each click shows only the first failing check, so the fields are filled one at a time in
        // the order the screen checks them: a 5-digit code is refused and a 6-digit one passes,
        // then the password format, then the repeat, then the disclaimer.
        click(R.id.tv_finish);
        assertEquals(current.getString(R.string.pls_insert_correct_verification_code), toast());
        type(R.id.et_verification_code, "12345");
        click(R.id.tv_finish);
        assertEquals(current.getString(R.string.pls_insert_correct_verification_code), toast());
        type(R.id.et_verification_code, "123456");
        type(R.id.et_pwd, "12345");
        click(R.id.tv_finish);
        assertEquals(current.getString(R.string.incorrect_password_format), toast());
        type(R.id.et_pwd, "246810");
        click(R.id.tv_finish);
        assertEquals(current.getString(R.string.pls_insert_new_password_again), toast());
        type(R.id.et_pwd_again, "246811");
        click(R.id.tv_finish);
        assertEquals(current.getString(R.string.password_check_fail), toast());
        type(R.id.et_pwd_again, "246810");
        click(R.id.tv_finish);
        assertEquals(current.getString(R.string.you_have_not_agree_agreement), toast());
    }

    /** Settings, then the fund password row, with a live account chosen (demo accounts have none). */
    private void openFundPassword() throws Exception {
        // The id openLive returns for a new USD account becomes the chosen account, with state 2
        // for live.
        logIn(String.valueOf(server.openLive(tel, "USD")), "2");
        goToProfile();
        goToSettings();
        click(R.id.cl_change_trx_pwd);
        run(500);
        assertTrue(current.toString(), current instanceof UpdateFundPwdActivity);
    }

    @Test
    public void leverageIsNotForDemoAccounts() throws Exception {
        openProfile();
        click(R.id.cl_leverage);
        // The leverage row only answers a demo account with a toast, and the hub stays in front.
        assertEquals(current.getString(R.string.not_avail_in_demo_acct), toast());
        assertTrue(current instanceof MineActivity);
    }

    private String login(String password) throws Exception {
        // Logs in as a separate client with country code 44 and returns only the result code,
        // which the tests compare with V00000 or V10007.
        return call("user/login/v1", "phoneCode", "44", "userTel", tel, "password", password).get("resultCode").getAsString();
    }
}
