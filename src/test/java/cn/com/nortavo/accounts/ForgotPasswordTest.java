/*
 * Exercises the password-reset screen under Robolectric along two routes: by phone, reached from
 * the login screen, and by e-mail, opened directly. Each test then proves the outcome by posting
 * log-in requests straight to the server. The login helper returns only the result code, so a test
 * can show that the new password works and the old one does not. A table-driven test feeds in one
 * bad input at a time and checks the toast each one produces. It ends with a wrong code that only
 * the server can refuse.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.com.nortavo.R;
import cn.com.nortavo.login.ForgotPasswordX1Activity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reset a forgotten password by phone (from the log-in screen) and by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest extends AccountsHost {
    /**
     * This is the new password in every case. The format rows below change it by one character, a
     * symbol in place of a digit or a lower-case letter in place of the second capital, so that it
     * is refused.
     */
    private static final String NEW_PASSWORD = "CCdd5678";

    /**
     * Builds the JSON by joining strings, with field set to userTel or userEmail and the country
     * code fixed at 44. It returns only resultCode.
     */
    private String login(String field, String value, String password) throws Exception {
        return post("user/login/v1", "{\"phoneCode\":\"44\",\"" + field + "\":\"" + value + "\",\"password\":\"" + password + "\"}")
                .get("resultCode").getAsString();
    }

    /**
     * Sets all three fields on every call, so each case gives its full input.
     */
    private void enterCodeAndPasswords(String code, String pwd, String again) {
        type(R.id.etVerificationCode, code);
        type(R.id.et_NewPwd, pwd);
        type(R.id.et_NewPwdAgain, again);
    }

    @Test
    public void resetByPhoneFromLoginThenLogInWithNewPassword() throws Exception {
        registerUser("44", "7700900300");
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);   // the country list arrives (with a stored phone number it fills the field)
        type(R.id.etUser, "7700900300");
        // The reset page uses the number typed here, because the test taps Get code without typing
        // it again.
        tap(R.id.tv_ForgotPassword, 300);
        assertTrue(current instanceof ForgotPasswordX1Activity);

        tap(R.id.btn_get_verification_code_phone, 800);
        enterCodeAndPasswords(server.lastCode("7700900300"), NEW_PASSWORD, NEW_PASSWORD);
        tap(R.id.tvNext, 800);
        assertEquals(string(R.string.change_password_succeed), toast());
        // The reset page closes itself after it succeeds.
        assertTrue(current.isFinishing());
        assertEquals("V00000", login("userTel", "7700900300", NEW_PASSWORD));
        // The old password now returns V10007, the same code that a wrong password returns in the
        // last test.
        assertEquals("V10007", login("userTel", "7700900300", PASSWORD));
    }

    @Test
    public void resetByEmail() throws Exception {
        JsonObject user = registerUser("44", "7700900301");
        // The e-mail is bound straight on the server, so the reset can start from the e-mail tab
        // without going through the binding screens.
        post("bindingEmail", "{\"userId\":\"" + user.get("userId").getAsString() + "\",\"email\":\"ann@example.com\",\"password\":\"" + PASSWORD + "\"}");
        open(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordX1Activity.class));
        run(300);
        ((TabLayout) current.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab 1 is the e-mail tab, and it has its own field and its own Get code button.
        type(R.id.etTelEmail, "ann@example.com");
        tap(R.id.btn_get_verification_code_email, 800);
        enterCodeAndPasswords(server.lastCode("ann@example.com"), NEW_PASSWORD, NEW_PASSWORD);
        tap(R.id.tvNext, 800);
        assertEquals(string(R.string.change_password_succeed), toast());
        assertEquals("V00000", login("userEmail", "ann@example.com", NEW_PASSWORD));
    }

    @Test
    public void resetChecksAndWrongCodeShowTheirMessages() throws Exception {
        registerUser("44", "7700900302");
        open(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordX1Activity.class));
        run(300);
        // With nothing typed, the page refuses at once, so no wait is given.
        tap(R.id.tvNext, 0);
        assertEquals(string(R.string.pls_insert_correct_phone_num), toast());
        type(R.id.etTelEmail, "7700900302");
        tap(R.id.btn_get_verification_code_phone, 800);
        String code = server.lastCode("7700900302");

        // Each row holds the code, the new password, the repeat and the expected toast, and the
        // rows run in order against the same page and the same sent code. The last row uses a
        // six-digit code that cannot be the sent one: 111111 if the server sent 000000, and 000000
        // otherwise.
        String[][] cases = {
                {"", NEW_PASSWORD, NEW_PASSWORD, string(R.string.pls_insert_verification_code)},
                {code.substring(1), NEW_PASSWORD, NEW_PASSWORD, string(R.string.pls_insert_correct_verification_code)},
                {code, "CCdd56!8", "CCdd56!8", string(R.string.incorrect_password_format)},
                {code, "Ccdd5678", "Ccdd5678", string(R.string.incorrect_password_format)},
                {code, NEW_PASSWORD, "", string(R.string.pls_insert_new_password_again)},
                {code, NEW_PASSWORD, "CCd56", string(R.string.pls_insert_correct_password_6_20)},
                {code, NEW_PASSWORD, "CCdd5679", string(R.string.password_check_fail)},
                {code.equals("000000") ? "111111" : "000000", NEW_PASSWORD, NEW_PASSWORD, "Incorrect verification code"},
        };
        for (String[] c : cases) {
            enterCodeAndPasswords(c[0], c[1], c[2]);
            // Only the wrong code needs time for a server reply; every other row is refused by the
            // page's own checks with no wait.
            tap(R.id.tvNext, c[3].startsWith("Incorrect v") ? 800 : 0);
            // The joined row is the failure message, so a mismatch shows which case failed.
            assertEquals(String.join("|", c), c[3], toast());
        }
        // No row got through, so the new password still returns V10007.
        assertEquals("V10007", login("userTel", "7700900302", NEW_PASSWORD));
    }
}
