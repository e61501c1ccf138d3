/*
 * Runs the whole app inside Robolectric for end-to-end tests. Before each test it starts a
 * StubServer, publishes the server's address through the nortavo.server system property, and wipes
 * the app's static SP store and database login. launch opens the launcher activity. run then
 * advances real time and the main looper's clock together, and opens each activity the app starts,
 * so current always holds the screen in front. Other helpers read and tap views on current, while
 * post, trade, registerUser, logInAs and setting talk to the server directly over HTTP to set up
 * users and accounts. A test usually sets up data first, then calls launch or open, then run or
 * until before it asserts.
 */
package cn.com.nortavo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.nortavo.common.greendao.dbUtils.DbManager;
import cn.com.nortavo.page.common.bean.UserInfoDetail;
import cn.com.nortavo.stub.StubServer;
import cn.com.nortavo.util.SPUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host under Robolectric: starts the server stand-in, points the app at it (system property
 * nortavo.server), opens the manifest's launcher activity and, as a device would, each activity the
 * current one starts, while real and looper time run together. Tests of the app's jobs extend it.
 */
public abstract class AppHost {
    /** The app reads the server's address once per sandbox (HttpReqUrl's static fields): later tests serve there. */
    private static int port;
    /** The password the tests' users register with. */
    protected static final String PASSWORD = "AAbb1234";
    protected StubServer server;
    /**
     * This is the activity in front. Only open sets it, so launch and run keep it pointing at the
     * newest screen, and every view helper below reads from it.
     */
    protected Activity current;
    /**
     * This is the SPUtils store named "UserUID". logInAs fills it, and startServer clears it
     * before each test.
     */
    protected final SPUtils sp = SPUtils.getInstance("UserUID");

    @Before
    public void startServer() throws Exception {
        // port is 0 before the first test. After that it holds the first server's port, so every
        // later server is asked for that same port, which is where the app's once-read address
        // still points.
        server = StubServer.start(port);
        port = server.port();
        // This is set before any activity is launched, so the app's first read of the address sees
        // this server.
        System.setProperty("nortavo.server", server.address());
        // A fresh install: the app's SP and database objects are static and outlive one test's application.
        sp.clear();
        DbManager.getInstance().loginOut();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the launcher activity. */
    protected Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity in this package that answers MAIN with the LAUNCHER category.
        // get(0) throws if the manifest declares none.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        // setClassName gives the intent an explicit component, which open needs in order to load
        // the activity class.
        return open(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
    }

    /** Runs the app for the given time, opening each activity that the current one starts. */
    protected void run(long millis) throws Exception {
        // at least millis of real time (server replies) and of the main looper's clock (delayed tasks), however slow the machine
        for (long end = System.currentTimeMillis() + millis, clock = 0; clock < millis || System.currentTimeMillis() < end; clock += 20) {
            // Each 20 ms step first sleeps in real time, so server replies from other threads can
            // arrive, then moves the looper clock on by the same 20 ms. The loop ends only when
            // both clocks have reached millis: run(1000) always takes at least 50 steps, and it
            // takes more if sleeping overshoots on a slow machine.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Starts are checked on the activity first, then on the application, for intents
            // started from a non-activity context. At most one new activity is opened per step,
            // and intents without a component, such as implicit ones, are ignored.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
        }
    }

    @SuppressWarnings("unchecked")
    protected Activity open(Intent intent) throws Exception {
        // The cast assumes the component names an Activity class on the test classpath;
        // Class.forName throws if it does not.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the new activity through create, start, resume and visible, so it is laid
        // out before current moves to it. The former activity is neither paused nor finished here.
        current = Robolectric.buildActivity(type, intent).setup().get();
        return current;
    }

    /** The texts of the visible TextViews on the current screen. */
    protected List<String> texts() {
        return textsOf(current.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        // Returning on any view that is not VISIBLE (GONE or INVISIBLE) skips its whole subtree.
        // Empty TextViews are also left out, so texts() lists only readable text, in depth-first
        // order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Saves the current screen as a PNG. */
    protected void screenshot(String path) throws Exception {
        View root = current.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a zero width or
        // height when the decor view has not been laid out.
        Bitmap shot = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream png = new FileOutputStream(path)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** Registers a user on the server as the register page does (SMS code, its check, register); returns the reply's obj. */
    protected JsonObject registerUser(String phoneCode, String tel) throws Exception {
        // The three calls follow the register page's order, and lastCode(tel) reads back the code
        // the first call made the server issue. Values go into the form without URL encoding, so
        // they must not contain & or =.
        post("getTelRegisterSms", "userTel=" + tel + "&code=" + phoneCode);
        post("sms/validateSmsRegisterCode", "phoneNum=" + tel + "&validateCode=" + server.lastCode(tel) + "&code=" + phoneCode);
        // The reply's data.obj carries the fields the tests read later, such as token, userId and
        // demoAccount.
        return post("user/register/v1", "phoneCode=" + phoneCode + "&userTel=" + tel + "&password=" + PASSWORD + "&code=GB")
                .getAsJsonObject("data").getAsJsonObject("obj");
    }

    /**
     * Leaves the app as the login screen (LoginPresenter.saveUserData) and the account manager
     * (AcountManagerPresenter.saveAcountData, after trade/account/login) leave it: mt4State 3 demo, 2 live.
     */
    protected void logInAs(JsonObject user, String tel, String userType, String account, String mt4State) throws Exception {
        // Both fields must be present in the register reply: a missing one makes get return null,
        // and getAsString then throws a NullPointerException.
        String token = user.get("token").getAsString(), userId = user.get("userId").getAsString();
        // The record DbManager hands out is edited and written back with update rather than
        // inserted. The database always gets user type "1", while the SP store gets the userType
        // argument.
        UserInfoDetail info = DbManager.getInstance().getUserInfo();
        info.setUserId(userId);
        info.setUserTel(tel);
        info.setAreaCode("44");
        info.setCountryCode("GB");
        info.setUserType("1");
        info.setLoginToken(token);
        info.setAccountCd(account);
        DbManager.getInstance().getDao().update(info);
        sp.put("tel", tel);
        sp.put("token", token);
        sp.put("user_type", userType);
        sp.put("userId", userId);
        sp.put("country_tel_num", "44");
        sp.put("country_code", "GB");
        sp.put("accountCd", account);
        // Logs the account in on the trading side through the server and stores the token it
        // returns, so the server must already know the account.
        sp.put("mt4Token", trade("trade/account/login", "\"login\":\"" + account + "\",\"token\":\"" + token + "\"")
                .getAsJsonObject("obj").get("token").getAsString());
        sp.put("mt4State", mt4State);
        sp.put("mt4NickName", account);
        // serverID follows mt4State: "3" gives "1", and anything else gives "2". For example, a
        // live account with mt4State "2" gets serverID "2".
        sp.put("serverID", "3".equals(mt4State) ? "1" : "2");
        sp.put("account_currency", "USD");
        sp.put("platform", "4");
    }

    /** A trading call to the server ({"data": "{fields}"}), as a client that is not the app. */
    protected JsonObject trade(String path, String fields) throws Exception {
        JsonObject body = new JsonObject();
        // The fields travel as a JSON string inside data, not as a nested object. For example, the
        // fields "a":"5" become {"data":"{\"a\":\"5\"}"}.
        body.addProperty("data", "{" + fields + "}");
        return post(path, body.toString());
    }

    /** A POST to the server, as a client that is not the app: a JSON body, or else a form. */
    protected JsonObject post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.address() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The content type is chosen by the body's first character: trade's JSON is sent as
        // application/json and every other body as a form, so a form body must not start with {.
        c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws an IOException on an HTTP error status, so a failed call fails the
        // test instead of returning a reply.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A settings item as the server keeps it for the signed-in user. */
    protected String setting(String code) throws Exception {
        // Uses the token logInAs stored in sp, so a user must be logged in first. It returns the
        // value of the first item whose code matches, or null if none does.
        for (JsonElement e : post("userset/userSetItems", "userToken=" + sp.getString("token")).getAsJsonObject("data").getAsJsonArray("obj")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return e.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }

    /** Runs the app until the condition holds (server replies take a while in a fresh JVM); false after max ms. */
    protected boolean until(BooleanSupplier condition, long max) throws Exception {
        // The condition is checked before each 50 ms run and once more after the deadline, so a
        // condition that turns true during the last run still counts.
        for (long end = System.currentTimeMillis() + max; System.currentTimeMillis() < end; run(50)) {
            if (condition.getAsBoolean()) return true;
        }
        return condition.getAsBoolean();
    }

    protected void type(int id, String text) {
        ((TextView) current.findViewById(id)).setText(text);
    }

    protected void click(int id) {
        View v = current.findViewById(id);
        // Fails with the id's resource name and the activity, instead of letting a
        // NullPointerException hide which view was missing.
        if (v == null) throw new AssertionError("no view " + current.getResources().getResourceEntryName(id) + " on " + current);
        v.performClick();
    }

    protected String text(int id) {
        return ((TextView) current.findViewById(id)).getText().toString();
    }

    /** Taps a view, then lets the app run (taps closer than 1 s apart are dropped by ButtonUtils). */
    protected void tap(int id, long millis) throws Exception {
        // The reset comes first, so toast() afterwards reports only a toast raised after this tap,
        // or null if there was none.
        ShadowToast.reset();
        click(id);
        run(millis);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown views with this id under v. */
    protected static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible, unlike collect's check of the view
        // alone. A match does not stop the search from also looking through its children.
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    protected static boolean hasText(View v, String text) {
        // contentEquals compares the whole text, not a substring, and visibility is not checked.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The texts of the visible TextViews under v. */
    protected static List<String> textsOf(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** Taps a day of the shown month on the range calendar, where the stand-in view draws it (7 columns, 32dp header, 44dp rows). */
    protected static void tapDay(View cal, Calendar month, int day) {
        float density = cal.getResources().getDisplayMetrics().density;
        // Measuring and laying out at 700 px wide makes each of the 7 columns 100 px, and the
        // height is whatever the view asks for.
        cal.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cal.layout(0, 0, 700, cal.getMeasuredHeight());
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so Sunday is column 0. For example, if the 1st falls on a
        // Wednesday (4), day 10 is cell 3 + 9 = 12, which is column 5 (x = 550) in row 1.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        // y is the vertical middle of the cell's row below the 32dp header; for row 1 that is 32dp
        // + 44dp × 1.5.
        float x = 100 * (cell % 7) + 50, y = 32 * density + 44 * density * (cell / 7 + 0.5f);
        // A DOWN and an UP at the same point make a tap, and they are dispatched straight to the
        // calendar view.
        cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
