/*
 * Tests where the wallet tab's deposit and withdraw buttons lead, depending on account state. A
 * demo account gets a dialog, while a live one opens a web page in DetailsPageActivity. Withdraw
 * first needs a fund password and then an address-proof file. Each precondition is set on the
 * server by posting before login, and the tests check only which screen opens and which URL the
 * WebView was given.
 */
package cn.com.nortavo.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.mine.activity.ProofUploadActivity;
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The wallet tab's deposit (live and logged-in accounts, then the payment web page) and withdraw (fund password, address proof, then the withdrawal web page). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDepositTest extends WalletHost {

    private void walletTab() throws Exception {
        loginLive();
        current.findViewById(R.id.wallet_page).performClick();
        run(500);
    }

    @Test
    public void depositOpensThePaymentPageOfTheChosenAccount() throws Exception {
        walletTab();
        current.findViewById(R.id.iv_deposit).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof DetailsPageActivity, 5000));
        String url = shadowOf((WebView) current.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL must point at the test server's payment page for the usd account; the userId
        // value is not checked.
        assertTrue(url, url.startsWith(server.address() + "/sa-h5/active/payment/index.html?accountId=" + usd + "&userId="));
    }

    @Test
    public void withdrawWithoutFundPasswordAsksToSetOne() throws Exception {
        walletTab();
        current.findViewById(R.id.iv_withdraw).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof UpdateFundPwdActivity, 8000));
    }

    /** Registers the user and sets the fund password at the stand-in, as the fund-password screen does. */
    private void userWithFundPassword() throws Exception {
        user();
        // The steps run in order: request an SMS code, validate the code the server last sent to
        // TEL, then set the password.
        post("getTelSms?token=" + token, "{\"userTel\":\"" + TEL + "\"}");
        post("sms/validateSmsCode/v1?token=" + token, "{\"phoneNum\":\"" + TEL + "\",\"validateCode\":\"" + server.lastCode(TEL) + "\"}");
        post("user/upFundPwd/v1?token=" + token, "{\"newFundPassword\":\"123456\",\"confirmFundPassword\":\"123456\"}");
    }

    @Test
    public void withdrawWithFundPasswordButNoApprovedAddressProofAsksForIt() throws Exception {
        userWithFundPassword();
        walletTab();
        current.findViewById(R.id.iv_withdraw).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof ProofUploadActivity, 8000));
    }

    @Test
    public void withdrawWithFundPasswordAndApprovedAddressProofOpensTheWithdrawalWebPage() throws Exception {
        userWithFundPassword();
        // With this proof file recorded, withdraw goes on to the web page instead of
        // ProofUploadActivity.
        post("user/editAccountFile/v1?token=" + token, "{\"userFilesPoa\":[{\"type\":1,\"path\":\"u/poa.png\"}]}");
        walletTab();
        current.findViewById(R.id.iv_withdraw).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof DetailsPageActivity, 8000));
        String url = shadowOf((WebView) current.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.address() + "/sa-h5/active/withdraw/index.html?currency=USD&mt4AccountId=" + usd + "&userId=" + userId));
        assertTrue(texts().toString(), texts().contains("Withdraw"));
    }

    @Test
    public void demoAccountIsToldDepositAndWithdrawAreForLiveAccounts() throws Exception {
        // Calls registerUser directly instead of user(), so no live account is opened and the
        // login uses the demo account's acountCd.
        JsonObject user = registerUser("44", TEL);
        logInAs(user, TEL, "V10017", user.getAsJsonObject("demoAccount").get("acountCd").getAsString(), "3");
        launch();
        run(1500);
        current.findViewById(R.id.wallet_page).performClick();
        run(500);
        for (int button : new int[]{R.id.iv_deposit, R.id.iv_withdraw}) {
            current.findViewById(button).performClick();
            run(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(textsOf(dialog.getWindow().getDecorView()).contains("This feature is only available on live accounts"));
            // Dismissed so that the next button's dialog is the latest one.
            dialog.dismiss();
        }
        // Neither button leaves the main screen.
        assertTrue(current instanceof MainActivity);
    }

    @Test
    public void readOnlyAccountDepositsOnlyWithAValidLogin() throws Exception {
        user();
        server.setReadOnly(usd, true);
        walletTab();
        Activity main = current;
        // Waits until the app has stored the read-only flag from the server in its local user
        // info.
        assertTrue(until(() -> DbManager.getInstance().getUserInfo().getReadyOnlyAccount(), 5000));
        current.findViewById(R.id.iv_deposit).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof DetailsPageActivity, 5000));

        // logged in on another device: the login token the app holds has expired
        post("user/login/v1", "{\"phoneCode\":\"44\",\"userTel\":\"" + TEL + "\",\"password\":\"" + PASSWORD + "\"}");
        // Back to the wallet tab that was left for the deposit page.
        current = main;
        run(1000);   // the deposit button ignores a second tap within a second
        current.findViewById(R.id.iv_deposit).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof LandingActivity, 5000));
        assertEquals("Account exception", current.getIntent().getStringExtra("toast_msg"));
        // The expired login leaves the stored token cleared to an empty string.
        assertEquals("", sp.getString("token"));
    }
}
