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
import java.nio.charset.StandardCharsets;

/**
 * A user who registered with a phone number (on the server, as the register page does) and whose demo
 * account is the chosen trading account: the SP keys the login (LoginPresenter) and the account switch
 * (AcountManagerPresenter.saveAcountData, demo state "3") write. Also reads the server's view of the account.
 */
public abstract class TradingHost extends AppHost {
    protected String login, mt4Token, userToken;

    protected android.app.Activity main;

    /** The app started from its launcher with the demo account chosen: the main screen with live quotes. */
    protected void start() throws Exception {
        loginDemo();
        main = launch();
        run(5000);
        main = current;
        if (!(current instanceof cn.com.nortavo.MainActivity)) throw new AssertionError("not on the main screen: " + current);
    }

    protected void showOrdersTab() throws Exception {
        current = main;
        main.findViewById(cn.com.nortavo.R.id.order_button).performClick();
        run(1500);
    }

    /** Opens the order form for a buy, as the market list's ask price and the product detail's buy button do. */
    protected void openBuyForm(String symbol) throws Exception {
        open(new android.content.Intent(main, cn.com.nortavo.page.market.activity.NewOrderActivity.class)
                .putExtra("prod_param_optional", new cn.com.nortavo.page.market.bean.OptionalIntentBean("", symbol, 0f, 0, false)));
        run(800);
    }

    /** Submits the order form and returns the toast it showed (null: none). */
    protected String submit() throws Exception {
        org.robolectric.shadows.ShadowToast.reset();
        click(cn.com.nortavo.R.id.tv_Finish);
        run(1100);  // the finish button ignores a second tap within a second
        return toast();
    }

    /** Opens an order on the server, as if placed from another device: lots x100, sl/tp 0 = none. */
    protected JsonObject serverOpen(String symbol, int cmd, String volume) throws Exception {
        return trade("trade/orders/open", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"symbol\":\"" + symbol
                + "\",\"cmd\":\"" + cmd + "\",\"volume\":\"" + volume + "\",\"sl\":\"0\",\"tp\":\"0\"").getAsJsonObject("obj");
    }

    /** The app's current trading token (its account login replaces the one the test got). */
    protected String token() {
        return SPUtils.getInstance("UserUID").getString("mt4Token");
    }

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
        sp.clear();  // the app's SP and database objects are static and outlive one test's application
        cn.com.nortavo.common.greendao.dbUtils.DbManager db = cn.com.nortavo.common.greendao.dbUtils.DbManager.getInstance();
        db.loginOut();
        cn.com.nortavo.page.common.bean.UserInfoDetail info = db.getUserInfo();
        info.setUserId(user.get("userId").getAsString());
        info.setUserTel(tel);
        info.setLoginToken(userToken);
        info.setAccountCd(login);
        db.getDao().update(info);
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
        JsonObject r = trade("trade/order/position/list", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"type\":\"" + type + "\"");
        return r.get("obj").isJsonArray() ? r.getAsJsonArray("obj") : new JsonArray();
    }

    protected JsonArray serverHistory() throws Exception {
        return trade("trade/orders/list", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\"").getAsJsonArray("obj");
    }

    protected double serverBalance() throws Exception {
        return trade("trade/account/info", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\"")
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

    /** The first visible list row (a RecyclerView child) showing this text. */
    protected View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (g instanceof androidx.recyclerview.widget.RecyclerView && hasText(child, text)) return child;
            View v = row(child, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Clicks the item showing this text in the latest popup window (the text's nearest clickable view). */
    protected void clickInPopup(String text) {
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = p.getContentView();  // popups are not laid out by the test's looper
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        View v = withText(content, text);
        // Rows whose layout fills the list: bring each one in turn into view.
        for (int pos = 0; v == null && pos < 10; pos++) {
            layoutLists(content, pos);
            v = withText(content, text);
        }
        if (v == null) throw new AssertionError("no " + text + " in popup " + popupTexts());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Lays each list out with row pos in view. */
    private static void layoutLists(View v, int pos) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(pos);
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 3000);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layoutLists(((ViewGroup) v).getChildAt(i), pos);
        }
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected String toast() {
        CharSequence t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    protected void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    protected void click(int id) {
        View v = current.findViewById(id);
        if (v == null) throw new AssertionError("no view " + current.getResources().getResourceEntryName(id) + " on " + current);
        v.performClick();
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
