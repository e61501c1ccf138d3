package cn.com.nortavo.accounts;

import android.widget.EditText;

import cn.com.nortavo.AppHost;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.stub.StubServer;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/** What the accounts tests share: a user registered on the server, typing, tapping, the last toast, SP values. */
abstract class AccountsHost extends AppHost {
    static final String PASSWORD = "AAbb1234";

    /**
     * HttpReqUrl reads nortavo.server once per sandbox, so after the first test the app keeps calling that
     * address: each later test's server listens there.
     */
    @Before
    @Override
    public void startServer() throws Exception {
        SPUtils.getInstance("UserUID").clear();   // SPUtils keeps the previous test's preferences: a fresh install
        if (System.getProperty("nortavo.server") == null) super.startServer();
        else server = StubServer.start(new URL(HttpReqUrl.BaseNonTradingUrl).getPort());
    }

    /** Registers a user on the server the way the app does (code by SMS, check, register); returns the reply's obj. */
    JsonObject registerUser(String phoneCode, String tel) throws Exception {
        post("getTelRegisterSms", "{\"userTel\":\"" + tel + "\",\"code\":\"" + phoneCode + "\"}");
        post("sms/validateSmsRegisterCode", "{\"phoneNum\":\"" + tel + "\",\"validateCode\":\"" + server.lastCode(tel) + "\",\"code\":\"" + phoneCode + "\"}");
        JsonObject reply = post("user/register/v1", "{\"phoneCode\":\"" + phoneCode + "\",\"userTel\":\"" + tel
                + "\",\"password\":\"" + PASSWORD + "\",\"code\":\"GBR\"}");
        return reply.getAsJsonObject("data").getAsJsonObject("obj");
    }

    JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    void type(int id, String text) {
        ((EditText) current.findViewById(id)).setText(text);
    }

    /** Taps a view, then lets the app run (taps closer than 1 s apart are dropped by ButtonUtils). */
    void tap(int id, long millis) throws Exception {
        ShadowToast.reset();
        current.findViewById(id).performClick();
        run(millis);
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    String sp(String key) {
        return SPUtils.getInstance("UserUID").getString(key);
    }

    String string(int id) {
        return current.getString(id);
    }
}
