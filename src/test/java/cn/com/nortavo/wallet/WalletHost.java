/*
 * Shared setup for the wallet tests. user() registers TEL, opens a USD and an EUR live account,
 * and keeps the token, userId and both logins in fields. loginLive logs in with the usd account
 * and starts the app, registering first only if usd is still 0.
 */
package cn.com.nortavo.wallet;

import cn.com.nortavo.AppHost;

import com.google.gson.JsonObject;

/**
 * A user with two live accounts (USD and EUR), logged in with the USD account, as the app is before the
 * wallet can be used.
 */
abstract class WalletHost extends AppHost {
    static final String TEL = "7700900123";
    /**
     * Both stay 0 until user() runs; callers test usd == 0 so that they register only once.
     */
    int usd, eur;
    String token, userId;
    private JsonObject user;

    /** Registers the user at the stand-in (as on another device) and opens the live accounts. */
    void user() throws Exception {
        user = registerUser("44", TEL);
        token = user.get("token").getAsString();
        userId = user.get("userId").getAsString();
        usd = server.openLive(TEL, "USD");
        eur = server.openLive(TEL, "EUR");
    }

    /**
     * Logs in with the usd account as the login screen and the account manager leave it
     * (LoginPresenter.saveUserData, then AcountManagerPresenter.saveAcountData for a live account), then starts the app.
     */
    void loginLive() throws Exception {
        if (usd == 0) user();
        // The last argument is "2" for this live login; the demo test in WithdrawDepositTest
        // passes "3".
        logInAs(user, TEL, "V10017", String.valueOf(usd), "2");
        launch();
        run(1500);
    }

    /** The login token the app keeps. */
    String token() {
        return token;
    }
}
