/*
 * Walks the register-by-mobile screen against the server object. A code is requested for a number,
 * read back with server.lastCode and typed in with a password. Finish then either opens
 * RegisterByMobileFourthActivity or leaves a toast naming the refusal. One test turns on the
 * server's captcha requirement to show that a code is sent only after the dialog's positive button
 * is tapped.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.register.RegisterByMobileActivity;
import cn.com.nortavo.page.common.fm.registerFourth.RegisterByMobileFourthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Register by mobile with the SMS code the server sent, the password rules, the success page. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountsHost {

    /**
     * Opens the screen from the application context and gives it 300 ms to set up before typing.
     */
    private void openRegister() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), RegisterByMobileActivity.class));
        run(300);
    }

    @Test
    public void registerWithSmsCodeOpensSuccessPageOnDemoAccount() throws Exception {
        openRegister();
        type(R.id.etMobile, "7700900200");
        tap(R.id.btnGetVerificationCode, 1000);
        // The code is read from the server rather than guessed, so the test passes whatever code
        // was generated.
        String code = server.lastCode("7700900200");
        type(R.id.etVerificationCode, code);
        type(R.id.etPwd, "AAbb1234");
        tap(R.id.tvFinish, 2000);

        assertTrue(current.getClass().getName(), current instanceof RegisterByMobileFourthActivity);
        assertEquals(string(R.string.demo_account_ready), text(R.id.tvCongrates));
        assertEquals(string(R.string.open_live_account), text(R.id.tvOpenLiveAccount));
        assertEquals(string(R.string.start_trading), text(R.id.tvStartTrading));
        // Besides the page texts, the stored preferences are checked: fixed values for user_type
        // and mt4State, and non-empty accountCd and mt4Token.
        assertEquals("V10017", sp("user_type"));
        assertEquals("3", sp("mt4State"));
        assertFalse(sp("accountCd").isEmpty());
        assertFalse(sp("mt4Token").isEmpty());
    }

    @Test
    public void registerChecksAndServerRefusalsShowTheirMessages() throws Exception {
        registerUser("44", "7700900201");
        openRegister();
        type(R.id.etMobile, "7700900201");
        tap(R.id.btnGetVerificationCode, 800);
        // A number that is already registered is refused at the code request.
        assertEquals(string(R.string.the_phone_num_has_registered), toast());

        type(R.id.etMobile, "7700900202");
        tap(R.id.btnGetVerificationCode, 800);
        String code = server.lastCode("7700900202");
        // Only the first five characters of the real code are typed, which must bring the prompt
        // to insert the code.
        type(R.id.etVerificationCode, code.substring(0, 5));
        type(R.id.etPwd, "AAbb1234");
        tap(R.id.tvFinish, 300);
        assertEquals(string(R.string.pls_insert_verification_code), toast());

        type(R.id.etVerificationCode, code);
        // Each differs from the accepted AAbb1234: one capital only, a space, six characters with
        // a symbol, and four characters. All must give the format toast.
        for (String bad : new String[]{"Abbb1234", "AAbb 1234", "AAbb1!", "AAb1"}) {
            type(R.id.etPwd, bad);
            tap(R.id.tvFinish, 100);
            // The password is the assertion message, so a failure names which one got through.
            assertEquals(bad, string(R.string.incorrect_password_format), toast());
        }

        // Chooses a code that cannot equal the real one: if the server sent 000000 the test types
        // 111111, otherwise it types 000000.
        type(R.id.etVerificationCode, code.equals("000000") ? "111111" : "000000");
        type(R.id.etPwd, "AAbb1234");
        tap(R.id.tvFinish, 800);
        assertEquals("Incorrect verification code", toast());
        // A refusal from the server keeps the user on the register screen.
        assertTrue(current instanceof RegisterByMobileActivity);
    }

    @Test
    public void codeRefusedForTheSecurityCheckIsSentOnceTheCaptchaPasses() throws Exception {
        server.requireCaptcha(true);
        openRegister();
        type(R.id.etMobile, "7700900203");
        tap(R.id.btnGetVerificationCode, 800);
        // With the captcha required, the first request stores no code for the number. The latest
        // alert dialog's positive button is then tapped, after which a code exists.
        assertNull(server.lastCode("7700900203"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(800);
        assertNotNull(server.lastCode("7700900203"));
    }
}
