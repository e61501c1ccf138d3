package cn.com.nortavo.wallet;


import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.AppHost;
import cn.com.nortavo.page.common.bean.UserInfoDetail;

import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.stub.StubServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A user with two live accounts (USD and EUR), logged in with the USD account, as the app is before the
 * wallet can be used.
 */
abstract class WalletHost extends AppHost {
    static final String TEL = "7700900123", PWD = "secret12";
    int usd, eur;
    String token, userId;

    @Before
    public void freshApp() throws Exception {
        // The app reads the server address once per test JVM (HttpReqUrl's static fields): serve on that port.
        int appPort = URI.create(HttpReqUrl.BaseNonTradingUrl).getPort();
        if (appPort != server.port()) {
            server.stop();
            server = StubServer.start(appPort);
        }
        // The app's SP and database objects are static and outlive one test's application.
        SPUtils.getInstance("UserUID").clear();
        DbManager.getInstance().loginOut();
    }

    /** Registers the user at the stand-in (as on another device) and opens the live accounts. */
    void user() throws Exception {
        post("getTelRegisterSms", "{\"userTel\":\"" + TEL + "\",\"code\":\"44\"}");
        post("sms/validateSmsRegisterCode", "{\"phoneNum\":\"" + TEL + "\",\"validateCode\":\"" + server.lastCode(TEL) + "\",\"code\":\"44\"}");
        JsonObject obj = JsonParser.parseString(post("user/register/v1", "{\"phoneCode\":\"44\",\"userTel\":\"" + TEL
                + "\",\"code\":\"GB\",\"password\":\"" + PWD + "\"}")).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("obj");
        token = obj.get("token").getAsString();
        userId = obj.get("userId").getAsString();
        usd = server.openLive(TEL, "USD");
        eur = server.openLive(TEL, "EUR");
    }

    /**
     * Logs in with the usd account as the login screen and the account manager leave it
     * (LoginPresenter.saveUserData, then AcountManagerPresenter.saveAcountData for a live account), then starts the app.
     */
    void loginLive() throws Exception {
        if (usd == 0) user();
        UserInfoDetail u = DbManager.getInstance().getUserInfo();
        u.setUserId(userId);
        u.setUserTel(TEL);
        u.setAreaCode("44");
        u.setLoginToken(token);
        u.setAccountCd(String.valueOf(usd));
        DbManager.getInstance().getDao().update(u);
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("tel", TEL);
        sp.put("token", token);
        sp.put("user_type", "V10017");
        sp.put("userId", userId);
        sp.put("country_tel_num", "44");
        sp.put("accountCd", String.valueOf(usd));
        sp.put("mt4State", "2");
        sp.put("mt4NickName", String.valueOf(usd));
        sp.put("serverID", "2");
        sp.put("account_currency", "USD");
        sp.put("platform", "4");
        launch();
        run(1500);
    }

    /** Runs the app until the condition holds (server replies take a while in a fresh JVM); false after max ms. */
    boolean until(BooleanSupplier condition, long max) throws Exception {
        for (long end = System.currentTimeMillis() + max; System.currentTimeMillis() < end; run(50)) {
            if (condition.getAsBoolean()) return true;
        }
        return condition.getAsBoolean();
    }

    /** The login token the app keeps. */
    String token() {
        return token;
    }

    String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) { o.write(json.getBytes(StandardCharsets.UTF_8)); }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    static List<String> textsOf(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(textsOf(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
