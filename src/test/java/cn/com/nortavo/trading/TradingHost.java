package cn.com.nortavo.trading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.AppHost;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A user who registered with a phone number (on the server, as the register page does) and whose demo
 * account is the chosen trading account: the SP keys the login (LoginPresenter) and the account switch
 * (AcountManagerPresenter.saveAcountData, demo state "3") write. Also reads the server's view of the account.
 */
public abstract class TradingHost extends AppHost {
    protected String login, mt4Token, userToken;

    protected void loginDemo() throws Exception {
        String tel = "7700" + (System.nanoTime() % 1000000);
        post("getTelRegisterSms", "code=44&userTel=" + tel);
        post("sms/validateSmsRegisterCode", "code=44&phoneNum=" + tel + "&validateCode=" + server.lastCode(tel));
        JsonObject user = post("user/register/v1", "phoneCode=44&userTel=" + tel + "&password=secret1&code=GB")
                .getAsJsonObject("data").getAsJsonObject("obj");
        userToken = user.get("token").getAsString();
        JsonObject demo = user.getAsJsonObject("demoAccount");
        login = demo.get("acountCd").getAsString();
        mt4Token = trade("trade/account/login", "\"login\":\"" + login + "\",\"token\":\"" + userToken + "\"")
                .getAsJsonObject("obj").get("token").getAsString();
        SPUtils sp = SPUtils.getInstance("UserUID");
        sp.put("token", userToken);
        sp.put("userId", user.get("userId").getAsString());
        sp.put("user_type", "V10017");
        sp.put("tel", tel);
        sp.put("accountCd", login);
        sp.put("mt4Token", mt4Token);
        sp.put("mt4State", "3");
        sp.put("mt4NickName", login);
        sp.put("serverID", demo.get("serverId").getAsString());
        sp.put("account_currency", demo.get("currencyType").getAsString());
        sp.put("platform", "4");
    }

    /** The account's open (type 1) or pending (type 0) orders, as the server holds them. */
    protected JsonArray serverOrders(String type) throws Exception {
        JsonObject r = trade("trade/order/position/list", "\"login\":\"" + login + "\",\"token\":\"" + mt4Token + "\",\"type\":\"" + type + "\"");
        return r.get("obj").isJsonArray() ? r.getAsJsonArray("obj") : new JsonArray();
    }

    protected JsonArray serverHistory() throws Exception {
        return trade("trade/orders/list", "\"login\":\"" + login + "\",\"token\":\"" + mt4Token + "\"").getAsJsonArray("obj");
    }

    protected double serverBalance() throws Exception {
        return trade("trade/account/info", "\"login\":\"" + login + "\",\"token\":\"" + mt4Token + "\"")
                .getAsJsonObject("obj").get("balance").getAsDouble();
    }

    protected JsonObject trade(String path, String fields) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("data", "{" + fields + "}");
        return send(path, "application/json", body.toString());
    }

    protected JsonObject post(String path, String form) throws Exception {
        return send(path, "application/x-www-form-urlencoded", form);
    }

    private JsonObject send(String path, String type, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The view with this id in the first visible list row showing rowText. */
    protected View inRow(View root, String rowText, int id) {
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (g instanceof androidx.recyclerview.widget.RecyclerView && hasText(child, rowText) && child.findViewById(id) != null) {
                return child.findViewById(id);
            }
            View v = inRow(child, rowText, id);
            if (v != null) return v;
        }
        return null;
    }

    /** Texts of the latest popup window, if it is showing. */
    protected java.util.List<String> popupTexts() {
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        java.util.List<String> out = new java.util.ArrayList<>();
        if (p != null && p.isShowing()) texts(p.getContentView(), out);
        return out;
    }

    private static void texts(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
