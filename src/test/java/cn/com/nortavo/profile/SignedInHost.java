package cn.com.nortavo.profile;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.AppHost;
import cn.com.nortavo.MainActivity;
import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.http.HttpReqUrl;
import cn.com.nortavo.stub.StubServer;
import cn.com.nortavo.R;
import cn.com.nortavo.page.common.bean.UserInfoDetail;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A host with a signed-in user: the user registers on the server stand-in (as on another device: SMS
 * code, check, register); logIn() leaves the app as its login screen and account manager do.
 */
public abstract class SignedInHost extends AppHost {
    protected static final String PASSWORD = "AAbb1234";
    protected String tel, token, userId, demoLogin;
    protected final SPUtils sp = SPUtils.getInstance("UserUID");

    @Before
    public void signIn() throws Exception {
        // The app reads the server address once per test JVM (HttpReqUrl's static fields): serve on that port.
        int appPort = java.net.URI.create(HttpReqUrl.BaseNonTradingUrl).getPort();
        if (appPort != server.port()) {
            server.stop();
            server = StubServer.start(appPort);
        }
        // The app's SP and database objects are static and outlive one test's application.
        sp.clear();
        DbManager.getInstance().loginOut();
        tel = String.valueOf(7700900000L + (System.nanoTime() % 99999));
        call("getTelRegisterSms", "userTel", tel, "code", "GB");
        call("sms/validateSmsRegisterCode", "phoneNum", tel, "validateCode", server.lastCode(tel), "code", "44");
        JsonObject obj = call("user/register/v1", "phoneCode", "44", "userTel", tel, "code", "GB", "password", PASSWORD)
                .getAsJsonObject("data").getAsJsonObject("obj");
        token = obj.get("token").getAsString();
        userId = obj.get("userId").getAsString();
        demoLogin = obj.getAsJsonObject("demoAccount").get("acountCd").getAsString();
    }

    /**
     * Logs in as the login screen and the account manager leave it (LoginPresenter.saveUserData, then
     * AcountManagerPresenter.saveAcountData for the demo account), then starts the app.
     */
    protected void logIn() throws Exception {
        logIn(demoLogin, "3");
    }

    /** The same with the given account chosen (mt4State 3 demo, 2 live). */
    protected void logIn(String account, String mt4State) throws Exception {
        UserInfoDetail user = DbManager.getInstance().getUserInfo();
        user.setUserId(userId);
        user.setUserTel(tel);
        user.setAreaCode("44");
        user.setCountryCode("GB");
        user.setUserType("1");
        user.setLoginToken(token);
        user.setAccountCd(account);
        DbManager.getInstance().getDao().update(user);
        sp.put("tel", tel);
        sp.put("token", token);
        sp.put("user_type", "V00000");
        sp.put("userId", userId);
        sp.put("country_tel_num", "44");
        sp.put("country_code", "GB");
        sp.put("accountCd", account);
        sp.put("mt4State", mt4State);
        sp.put("mt4NickName", account);
        sp.put("serverID", "3".equals(mt4State) ? "1" : "2");
        sp.put("account_currency", "USD");
        sp.put("platform", "4");
        launch();
        run(2000);
        if (!(current instanceof MainActivity)) throw new AssertionError("not on the main screen: " + current);
    }

    /** Starts the app signed in (demo account) and opens the profile hub as the main screen's profile button does. */
    protected void openProfile() throws Exception {
        logIn();
        goToProfile();
    }

    protected void goToProfile() throws Exception {
        ((MainActivity) current).goToProfile();
        run(1500);
    }

    /** A form POST to the stand-in, as a client that is not the app. */
    protected JsonObject call(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    protected void click(int id) {
        View v = current.findViewById(id);
        if (v == null) throw new AssertionError("no view " + current.getResources().getResourceEntryName(id) + " on " + current);
        v.performClick();
    }

    protected void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    protected String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Clicks the button with this text in the latest dialog. */
    protected void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !clickText(d.getWindow().getDecorView(), text)) throw new AssertionError("no dialog button " + text);
    }

    /** Clicks the view showing this text (or its nearest clickable parent) under root. */
    protected static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable()) return c.performClick();
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    protected static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    protected static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    /** The login token the app keeps. */
    protected String token() {
        return sp.getString("token");
    }
}
