/*
 * Sets up the trading tests and gives them shared helpers. loginDemo registers a fresh user on the
 * server and writes the login state the app reads. start then launches the app and keeps its main
 * screen in main, so it must come first in every test. The server helpers send the account's login
 * and the app's current token to the trade endpoints and return the JSON they answer with. The
 * view helpers search the screen and the latest popup for list rows and text, skipping hidden
 * views.
 */
package cn.com.nortavo.trading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.AppHost;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


/**
 * A user who registered with a phone number (on the server, as the register page does) and whose demo
 * account is the chosen trading account: the SP keys the login (LoginPresenter) and the account switch
 * (AcountManagerPresenter.saveAcountData, demo state "3") write. Also reads the server's view of the account.
 */
public abstract class TradingHost extends AppHost {
    /**
     * Filled by loginDemo: login is the demo account number, and the tokens are the ones at login
     * time.
     */
    protected String login, mt4Token, userToken;

    /**
     * The main screen, set by start and reassigned to current by tests that leave it.
     */
    protected android.app.Activity main;

    /** The app started from its launcher with the demo account chosen: the main screen with live quotes. */
    protected void start() throws Exception {
        // The login state must be written before launch, so the app starts already logged in.
        loginDemo();
        // launch() returns the first screen; after 5 s current is the screen the app moved on to,
        // and that one is kept as main.
        main = launch();
        run(5000);
        main = current;
        if (!(current instanceof cn.com.nortavo.MainActivity)) throw new AssertionError("not on the main screen: " + current);
    }

    protected void showOrdersTab() throws Exception {
        // Later helpers act on current, so the main screen is made current before its tab button
        // is clicked.
        current = main;
        main.findViewById(cn.com.nortavo.R.id.order_button).performClick();
        run(1500);
    }

    /** Opens the order form for a buy, as the market list's ask price and the product detail's buy button do. */
    protected void openBuyForm(String symbol) throws Exception {
        // The intent carries the symbol in the same extra the app's own buy entry points use, so
        // the form opens for that symbol.
        open(new android.content.Intent(main, cn.com.nortavo.page.market.activity.NewOrderActivity.class)
                .putExtra("prod_param_optional", new cn.com.nortavo.page.market.bean.OptionalIntentBean("", symbol, 0f, 0, false)));
        run(800);
    }

    /** Submits the order form and returns the toast it showed (null: none). */
    protected String submit() throws Exception {
        // Cleared so that toast() reports only what this submit showed.
        org.robolectric.shadows.ShadowToast.reset();
        click(cn.com.nortavo.R.id.tv_Finish);
        run(1100);  // the finish button ignores a second tap within a second
        return toast();
    }

    /** Opens an order on the server, as if placed from another device: lots x100, sl/tp 0 = none. */
    protected JsonObject serverOpen(String symbol, int cmd, String volume) throws Exception {
        // sl and tp are sent as 0, so a new position has neither; "obj" holds the order with its
        // ticket and open price.
        return trade("trade/orders/open", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"symbol\":\"" + symbol
                + "\",\"cmd\":\"" + cmd + "\",\"volume\":\"" + volume + "\",\"sl\":\"0\",\"tp\":\"0\"").getAsJsonObject("obj");
    }

    /** The app's current trading token (its account login replaces the one the test got). */
    protected String token() {
        // Read from the app's settings on every call, not cached, so each request carries the
        // token the app holds at that moment.
        return sp.getString("mt4Token");
    }

    protected void loginDemo() throws Exception {
        // nanoTime modulo a million varies the number between runs, so each run usually registers
        // a new user.
        String tel = "7700" + (System.nanoTime() % 1000000);
        JsonObject user = registerUser("44", tel);
        userToken = user.get("token").getAsString();
        login = user.getAsJsonObject("demoAccount").get("acountCd").getAsString();
        // Writes the login state for this user and account, with "3" as the account state.
        logInAs(user, tel, "V10017", login, "3");
        // Kept from right after login; token() may return something else later.
        mt4Token = token();
    }

    /** The account's open (type 1) or pending (type 0) orders, as the server holds them. */
    protected JsonArray serverOrders(String type) throws Exception {
        JsonObject r = trade("trade/order/position/list", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\",\"type\":\"" + type + "\"");
        // When obj is not an array, an empty array is returned, so an account with nothing open
        // reads as size 0.
        return r.get("obj").isJsonArray() ? r.getAsJsonArray("obj") : new JsonArray();
    }

    protected JsonArray serverHistory() throws Exception {
        // Unlike serverOrders, this expects obj to be an array.
        return trade("trade/orders/list", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\"").getAsJsonArray("obj");
    }

    protected double serverBalance() throws Exception {
        return trade("trade/account/info", "\"login\":\"" + login + "\",\"token\":\"" + token() + "\"")
                .getAsJsonObject("obj").get("balance").getAsDouble();
    }

    /** The view with this id in the first visible list row showing rowText. */
    protected View inRow(View root, String rowText, int id) {
        // Hidden views and their children are skipped, so rows on pages not on screen do not
        // match.
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            // A match must be a direct child of a RecyclerView that shows rowText and holds the
            // id; a row with the text but without the id is searched further.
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
        // Same walk as inRow, but any row showing the text matches.
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) root;
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            // hasText looks inside the row, so text anywhere in it, such as a symbol or a ticket,
            // finds the row.
            if (g instanceof androidx.recyclerview.widget.RecyclerView && hasText(child, text)) return child;
            View v = row(child, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Clicks the item showing this text in the latest popup window (the text's nearest clickable view). */
    protected void clickInPopup(String text) {
        // Uses the app's latest popup, so call it right after the click that opened the popup.
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = p.getContentView();  // popups are not laid out by the test's looper
        // 1080 wide with unbounded height, so every child gets a size before it is searched.
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        content.layout(0, 0, 1080, content.getMeasuredHeight());
        View v = withText(content, text);
        // Rows whose layout fills the list: bring each one in turn into view.
        for (int pos = 0; v == null && pos < 10; pos++) {
            // Up to 10 rows are scrolled into view in turn, for lists that build only the rows on
            // screen.
            layoutLists(content, pos);
            v = withText(content, text);
        }
        if (v == null) throw new AssertionError("no " + text + " in popup " + popupTexts());
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs from the text to its nearest ancestor with a click listener, which
        // gets the click.
        v.performClick();
    }

    /** Lays each list out with row pos in view. */
    private static void layoutLists(View v, int pos) {
        // A list is scrolled to pos, then measured and laid out at a fixed 1080 by 3000, so row
        // pos is built.
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(pos);
            // The height is exact, not unbounded, so the list builds only the rows that fit,
            // starting near pos.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 3000);
        } else if (v instanceof ViewGroup) {
            // Other groups are walked only to reach lists nested inside them.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layoutLists(((ViewGroup) v).getChildAt(i), pos);
        }
    }

    protected static View withText(View v, String text) {
        // contentEquals compares the shown text, styled or plain, with the string exactly, and the
        // first match in depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Texts of the latest popup window, if it is showing. */
    protected java.util.List<String> popupTexts() {
        // A popup that was shown and has since closed yields an empty list, the same as no popup.
        android.widget.PopupWindow p = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        java.util.List<String> out = new java.util.ArrayList<>();
        if (p != null && p.isShowing()) out.addAll(textsOf(p.getContentView()));
        return out;
    }
}
