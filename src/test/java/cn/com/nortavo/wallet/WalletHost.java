package cn.com.nortavo.wallet;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.nortavo.AppHost;
import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.page.common.fm.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A user with two live accounts (USD and EUR) logged in through the app's login screen, the USD account
 * picked in the account manager, as the app does before the wallet can be used.
 */
abstract class WalletHost extends AppHost {
    static final String TEL = "7700900123", PWD = "secret12";
    int usd, eur;

    /** Registers the user at the stand-in (as on another device) and opens the live accounts. */
    void user() throws Exception {
        post("getTelRegisterSms", "{\"userTel\":\"" + TEL + "\",\"code\":\"44\"}");
        post("sms/validateSmsRegisterCode", "{\"phoneNum\":\"" + TEL + "\",\"validateCode\":\"" + server.lastCode(TEL) + "\",\"code\":\"44\"}");
        post("user/register/v1", "{\"phoneCode\":\"44\",\"userTel\":\"" + TEL + "\",\"code\":\"GB\",\"password\":\"" + PWD + "\"}");
        usd = server.openLive(TEL, "USD");
        eur = server.openLive(TEL, "EUR");
    }

    /** Logs in through the app's login screen and picks the usd account. */
    void loginLive() throws Exception {
        if (usd == 0) user();
        launch();
        run(1500);
        open(new Intent(current, LoginActivity.class));
        run(500);
        ((EditText) current.findViewById(R.id.etUser)).setText(TEL);
        ((EditText) current.findViewById(R.id.etPwd)).setText(PWD);
        current.findViewById(R.id.tv_Login).performClick();
        run(2000);
        for (View card : views(current.getWindow().getDecorView(), R.id.rl_card_view)) {
            if (textsOf(card).toString().contains(String.valueOf(usd))) card.performClick();
        }
        run(2000);
        assertTrue(current.getClass().getName(), current instanceof MainActivity);
    }

    /** The login token the app keeps. */
    String token() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserUID", 0).getString("token", "");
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
