/*
 * Base for the profile and settings tests: before each test it registers a new user on the test
 * server and keeps the number, token, user id and demo account number in fields the subclasses
 * read. The logIn variants write that user into the app's storage as a successful login would,
 * start the app and require the main screen. The navigation helpers build on one another, from
 * main screen to profile hub to settings, each waiting on the looper and checking the screen
 * reached.
 */
package cn.com.nortavo.profile;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.AppHost;
import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.page.common.bean.UserInfoDetail;
import cn.com.nortavo.page.mine.activity.SettingActivity;

import com.google.gson.JsonObject;

import java.net.URLEncoder;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/**
 * A host with a signed-in user: the user registers on the server stand-in (as on another device: SMS
 * code, check, register); logIn() leaves the app as its login screen and account manager do.
 */
public abstract class SignedInHost extends AppHost {
    /**
     * Set in signIn before every test; demoLogin is what tests expect on the hub and from the web
     * bridge.
     */
    protected String tel, token, userId, demoLogin;
    private JsonObject user;

    @Before
    public void signIn() throws Exception {
        // Example: a nanoTime ending in 12345 gives 7700912345; numbers fall between 7700900000
        // and 7700999998, so each test very likely registers a fresh one.
        tel = String.valueOf(7700900000L + (System.nanoTime() % 99999));
        user = registerUser("44", tel);
        token = user.get("token").getAsString();
        userId = user.get("userId").getAsString();
        // Read from the reply's demoAccount object under the key acountCd.
        demoLogin = user.getAsJsonObject("demoAccount").get("acountCd").getAsString();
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
        // V00000 is passed as the login reply's result code; after launch, two seconds of looper
        // time let the main screen come up, and any other front screen fails at once.
        logInAs(user, tel, "V00000", account, mt4State);
        launch();
        run(2000);
        if (!(current instanceof MainActivity)) throw new AssertionError("not on the main screen: " + current);
    }

    /** The same as an IB: the login screen keeps the login reply's user type (LoginPresenter.kt:233), 5 for an IB. */
    protected void logInAsIb() throws Exception {
        logIn();
        // The stored user row is changed after the normal login, so later reads of the database
        // see type 5.
        UserInfoDetail user = DbManager.getInstance().getUserInfo();
        user.setUserType("5");
        DbManager.getInstance().getDao().update(user);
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

    /** Signed in, the profile hub, then its settings button. */
    protected void openSettings() throws Exception {
        openProfile();
        goToSettings();
    }

    protected void goToSettings() throws Exception {
        click(R.id.iv_setting);
        run(1000);
        assertTrue(current.toString(), current instanceof SettingActivity);
    }

    /** A form POST to the stand-in, as a client that is not the app. */
    protected JsonObject call(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        // Arguments alternate key and value; only values are URL-encoded, so call("p", "a", "x y")
        // posts a=x+y, and an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        return post(path, body.toString());
    }

    /** Clicks the button with this text in the latest dialog. */
    protected void clickInDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails when no dialog has been shown or no shown view in it carries the text.
        if (d == null || !clickText(d.getWindow().getDecorView(), text)) throw new AssertionError("no dialog button " + text);
    }

    /** Clicks the view showing this text (or its nearest clickable parent) under root. */
    protected static boolean clickText(View v, String text) {
        // A match must be a shown text view; from it the walk climbs the parents and clicks the
        // first clickable one, returning performClick's result.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.isClickable()) return c.performClick();
            }
        }
        // The search is depth-first in child order, so the first match in the tree wins; a match
        // with no clickable ancestor lets the search go on.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The login token the app keeps. */
    protected String token() {
        // Reads the token the app saved, which can differ from the registration token kept in the
        // field.
        return sp.getString("token");
    }
}
