package cn.com.nortavo.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.AppHost;
import cn.com.nortavo.MainActivity;
import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.page.common.bean.UserInfoDetail;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A host with a user signed in: the user registers on the server stand-in (as the register screen
 * does: SMS code, check, register), and the app is given the login the way its login screen and
 * account picker store it (LoginPresenter.saveUserData, AcountManagerPresenter.saveAcountData: the
 * demo account chosen).
 */
public abstract class SignedInHost extends AppHost {
    protected static final String PASSWORD = "AAbb1234";
    protected String tel, token, userId, demoLogin;
    protected final SPUtils sp = SPUtils.getInstance("UserUID");

    @Before
    public void signIn() throws Exception {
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
        UserInfoDetail user = DbManager.getInstance().getUserInfo();
        user.setUserId(userId);
        user.setUserTel(tel);
        user.setAreaCode("44");
        user.setCountryCode("GB");
        user.setUserType("1");
        user.setLoginToken(token);
        user.setAccountCd(demoLogin);
        DbManager.getInstance().getDao().update(user);
        sp.put("tel", tel);
        sp.put("token", token);
        sp.put("userId", userId);
        sp.put("country_tel_num", "44");
        sp.put("country_code", "GB");
        sp.put("accountCd", demoLogin);
        sp.put("mt4State", "3");
        sp.put("mt4NickName", demoLogin);
        sp.put("serverID", "1");
        sp.put("account_currency", "USD");
        sp.put("platform", "4");
    }

    /** Starts the app and opens the profile hub as the main screen's profile button does. */
    protected void openProfile() throws Exception {
        launch();
        run(2500);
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
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
