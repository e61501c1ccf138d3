package cn.com.nortavo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.common.js.JavaScriptInterface;
import cn.com.nortavo.page.common.activity.MsgActivity;
import cn.com.nortavo.page.common.activity.UpdateActivity;
import cn.com.nortavo.page.mine.activity.AboutUsActivity;
import cn.com.nortavo.page.mine.activity.AccountVerificationActivity;
import cn.com.nortavo.page.mine.activity.CustomerServiceActivity;
import cn.com.nortavo.page.mine.activity.DisplaySettingActivity;
import cn.com.nortavo.page.mine.activity.HelpCenterActivity;
import cn.com.nortavo.page.mine.activity.ThemeActivity;
import cn.com.nortavo.page.mine.activity.UpdateFundPwdActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings (display, version, cache, about, theme), customer service and the web page host with its bridge. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSupportTest extends SignedInHost {

    @Test
    public void settingsDisplayColoursThemeVersionCacheAndAbout() throws Exception {
        openSettings();
        Activity settings = current;
        assertEquals(current.getString(R.string.setting_red_up_green_down), text(R.id.tv_selected_display));
        assertEquals("1", sp.getString("setting_KLineColor"));
        click(R.id.cl_display_setting);
        run(500);
        assertTrue(current.toString(), current instanceof DisplaySettingActivity);
        assertTrue(clickText(current.getWindow().getDecorView(), current.getString(R.string.setting_green_up_red_down)));
        run(800);
        assertTrue(current.isFinishing());
        assertEquals("0", setting("us0005"));
        returnTo(settings);
        String green = current.getString(R.string.setting_green_up_red_down);
        assertTrue(until(() -> green.equals(text(R.id.tv_selected_display)), 5000));
        assertEquals("0", sp.getString("setting_KLineColor"));

        assertEquals(current.getString(R.string.light), text(R.id.tv_selected_theme));
        click(R.id.cl_theme);
        run(500);
        assertTrue(current.toString(), current instanceof ThemeActivity);
        assertTrue(clickText(current.getWindow().getDecorView(), current.getString(R.string.light)));
        run(1000);
        assertTrue(current.toString(), current instanceof MainActivity);
        assertEquals(0, sp.getInt("saved_theme", -1));
        assertEquals(false, sp.getBoolean("follow_system_theme", true));

        current = settings;
        click(R.id.cl_app_version);
        String latest = current.getString(R.string.it_s_the_latest_version);
        assertTrue(toast(), until(() -> latest.equals(toast()), 5000));
        server.setLatestVersion("9.1.0", 0, server.address() + "/apk/app.apk", "Faster quotes");
        click(R.id.cl_app_version);
        assertTrue(current.toString(), until(() -> current instanceof UpdateActivity, 5000));
        assertTrue(texts().toString(), texts().contains("Faster quotes"));
        assertTrue(texts().toString(), texts().stream().anyMatch(t -> t.endsWith("9.1.0")));

        current = settings;
        click(R.id.cl_clear_cache);
        run(800);
        assertEquals(current.getString(R.string.cache_cleared), toast());
        click(R.id.cl_about_us);
        run(500);
        assertTrue(current.toString(), current instanceof AboutUsActivity);
        assertTrue(texts().toString(), texts().contains(current.getString(R.string.about_us)));
    }

    @Test
    public void customerServiceAnswersAQuestionAndGivesItsContacts() throws Exception {
        logIn();
        views(current.getWindow().getDecorView(), R.id.iv_right).get(0).performClick(); // the main screen's messages button
        run(800);
        assertTrue(current.toString(), current instanceof MsgActivity);
        click(R.id.iv_right);
        assertTrue(current.toString(), until(() -> current instanceof CustomerServiceActivity && texts().contains("FAQs"), 5000));
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "FAQs"));
        assertTrue(texts().toString(), until(() -> texts().contains("How long does the review take?"), 5000));
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "How long does the review take?"));
        assertTrue(texts().toString(), until(() -> texts().contains("Applications are reviewed within one working day."), 5000));
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "Contact us"));
        assertTrue(texts().toString(), until(() -> texts().containsAll(List.of("+44 0000 000000", "support@example.invalid")), 5000));
    }

    @Test
    public void helpCenterShowsTheBuiltInAnswerWhenTheServerHasNone() throws Exception {
        openSettings();
        click(R.id.cl_help_center);
        run(1500);
        assertTrue(current.toString(), current instanceof HelpCenterActivity);
        RecyclerView sections = current.findViewById(R.id.rv_parent);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        run(300);
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "Can i change my account type?"));
        assertTrue(texts().toString(), until(() -> texts().stream().anyMatch(t -> t.startsWith("We do not support changing your account types")), 5000));
        assertEquals("Question not found", toast());
    }

    @Test
    public void helpCenterWithoutAContactEmailStillShowsItsSections() throws Exception {
        server.setSupportEmail("");
        openSettings();
        click(R.id.cl_help_center);
        assertTrue(texts().toString(), until(() -> current instanceof HelpCenterActivity && texts().contains("FAQs"), 5000));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading spinner
    }

    @Test
    public void webPageFromTheServerCallsTheAppsBridge() throws Exception {
        openSettings();
        click(R.id.cl_privacy_policy);
        assertTrue(current.toString(), until(() -> current instanceof DetailsPageActivity, 5000));
        WebView web = current.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.address() + "/sa-h5/support/protocol/privacy_security_policy.html?type=12&"));
        assertTrue(url, url.contains("&token=" + token + "&") && url.contains("&lang=") && url.contains("&device=android"));

        // The page the stand-in serves, and the bridge object the page's script calls (vfx_android).
        String page = fetch(url);
        assertTrue(page, page.contains("vfx_android.getUserId()"));
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(web).getJavascriptInterface("vfx_android");
        JsonObject user = JsonParser.parseString(bridge.getUserId()).getAsJsonObject();
        assertEquals(userId, user.get("userId").getAsString());
        assertEquals(demoLogin, user.get("accountCd").getAsString());

        List<String> events = events(page);
        assertEquals(4, events.size());
        bridge.webEvent(events.get(0));
        assertEquals("Thank you for reading", toast());
        bridge.webEvent(events.get(1));
        Intent next = shadowOf(current).getNextStartedActivity();
        assertEquals(UpdateFundPwdActivity.class.getName(), next.getComponent().getClassName());
        bridge.webEvent(events.get(3));
        assertTrue(current.isFinishing());
        bridge.webEvent(events.get(2));
        assertEquals(AccountVerificationActivity.class.getName(), shadowOf(current).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkToAnotherSiteOpensInTheBrowserAndASameSiteLinkInThePage() throws Exception {
        openSettings();
        click(R.id.cl_privacy_policy);
        assertTrue(current.toString(), until(() -> current instanceof DetailsPageActivity, 5000));
        WebView web = current.findViewById(R.id.webview);
        String page = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://news.example.org/markets");
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        Intent next = shadowOf(current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://news.example.org/markets", next.getDataString());

        String notice = server.address() + "/sa-h5/active/notice.html";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, notice);
        assertEquals(notice, shadowOf(web).getLastLoadedUrl());
    }

    /** The JSON of each bridge event the page's buttons send (vfx_android.webEvent(JSON.stringify({...}))), in page order. */
    private static List<String> events(String page) {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("vfx_android\\.webEvent\\(JSON\\.stringify\\((\\{[^}]*\\})\\)\\)").matcher(page);
        while (m.find()) out.add(JsonParser.parseString(m.group(1)).toString());
        return out;
    }

    private String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Goes back to the screen that started the current one for a result, handing it the result. */
    private void returnTo(Activity caller) throws Exception {
        shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = caller;
    }
}
