package cn.com.nortavo.wallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ProofUploadActivity;
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet tab's deposit (payment web page) and withdraw (fund password first) gates. */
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
        assertTrue(url, url.startsWith(server.address() + "/sa-h5/active/payment/index.html?accountId=" + usd + "&userId="));
    }

    @Test
    public void withdrawWithoutFundPasswordAsksToSetOne() throws Exception {
        walletTab();
        current.findViewById(R.id.iv_withdraw).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof UpdateFundPwdActivity, 8000));
    }

    @Test
    public void withdrawWithFundPasswordButNoApprovedAddressProofAsksForIt() throws Exception {
        user();
        post("getTelSms?token=" + token, "{\"userTel\":\"" + TEL + "\"}");
        post("sms/validateSmsCode/v1?token=" + token, "{\"phoneNum\":\"" + TEL + "\",\"validateCode\":\"" + server.lastCode(TEL) + "\"}");
        post("user/upFundPwd/v1?token=" + token, "{\"newFundPassword\":\"123456\",\"confirmFundPassword\":\"123456\"}");
        walletTab();
        current.findViewById(R.id.iv_withdraw).performClick();
        assertTrue(current.getClass().getName(), until(() -> current instanceof ProofUploadActivity, 8000));
    }
}
