package cn.com.nortavo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.mine.MineActivity;
import cn.com.nortavo.page.mine.activity.ChangePasswordActivity;
import cn.com.nortavo.page.mine.activity.HelpCenterActivity;
import cn.com.nortavo.page.mine.activity.LanguageActivity;
import cn.com.nortavo.page.mine.activity.SettingActivity;
import cn.com.nortavo.util.LanguageSPUtil;
import cn.com.nortavo.util.LanguageUtils;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile hub, settings, logout and the login password, from the app's start with a user signed in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends SignedInHost {

    @Test
    public void profileHubShowsUserThenLogoutReturnsToLanding() throws Exception {
        openProfile();
        assertTrue(current.toString(), current instanceof MineActivity);
        assertTrue(texts().toString(), texts().contains("User" + userId));
        assertTrue(texts().toString(), texts().contains(demoLogin));

        click(R.id.iv_setting);
        run(1000);
        assertTrue(current.toString(), current instanceof SettingActivity);
        click(R.id.tv_logout);
        clickInDialog(current.getString(R.string.confirm));
        run(500);
        assertTrue(current.toString(), current instanceof LandingActivity);
        assertEquals("", sp.getString("token"));
        assertEquals("", sp.getString("accountCd"));
    }

    @Test
    public void changePasswordNeedsTheOldOneAndThenLogsInWithTheNew() throws Exception {
        openProfile();
        click(R.id.iv_setting);
        run(1000);
        click(R.id.cl_change_pwd);
        run(500);
        assertTrue(current.toString(), current instanceof ChangePasswordActivity);
        type(R.id.et_curr_pwd, "WRong1234");
        type(R.id.et_new_pwd, "NNew5678");
        type(R.id.et_retype_pwd, "NNew5678");
        click(R.id.tv_Confirm);
        run(1000);
        assertEquals("Old password is incorrect", toast());
        assertFalse(current.isFinishing());

        type(R.id.et_curr_pwd, PASSWORD);
        click(R.id.tv_Confirm);
        run(1000);
        assertTrue(current.isFinishing());
        assertEquals("V10007", login(PASSWORD));
        assertEquals("V00000", login("NNew5678"));
    }

    @Test
    public void changePasswordChecksShowTheirMessages() throws Exception {
        logIn();
        open(new Intent(current, ChangePasswordActivity.class));
        String format = current.getString(R.string.incorrect_password_format);
        // The new password's rules: no spaces, 6-20 characters, two upper and two lower case letters and digits, no symbols.
        for (String bad : new String[]{"AAbb 123", "AAbb1", "AAbb123456789012345678", "aabb1234", "AAbb12!3", "AAbbcc"}) {
            type(R.id.et_new_pwd, bad);
            click(R.id.tv_Confirm);
            assertEquals(bad, format, toast());
        }
        type(R.id.et_new_pwd, "NNew5678");
        click(R.id.tv_Confirm);
        assertEquals(current.getString(R.string.insert_original_password), toast());
        type(R.id.et_curr_pwd, PASSWORD);
        click(R.id.tv_Confirm);
        assertEquals(current.getString(R.string.pls_insert_new_password_again), toast());
        type(R.id.et_retype_pwd, "NNew5679");
        click(R.id.tv_Confirm);
        assertEquals(current.getString(R.string.password_check_fail), toast());
        assertEquals("V00000", login(PASSWORD));
    }

    @Test
    public void settingsSaveFastCloseAndLanguageRestartsMain() throws Exception {
        openProfile();
        click(R.id.iv_setting);
        run(1000);
        assertEquals("2", setting("us0003"));
        click(R.id.sv_fast_flat);
        run(800);
        assertEquals("0", setting("us0003"));
        assertEquals("0", sp.getString("fastCloseOrder"));
        click(R.id.sv_fast_flat);
        run(800);
        assertEquals("1", setting("us0003"));
        assertEquals("1", sp.getString("fastCloseOrder"));

        click(R.id.cl_language);
        run(500);
        assertTrue(current.toString(), current instanceof LanguageActivity);
        try {
            ((RecyclerView) current.findViewById(R.id.rv_system_language)).scrollToPosition(2);
            run(200);
            assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "Français"));
            run(1000);
            assertTrue(current.toString(), current instanceof MainActivity);
            assertEquals(2, LanguageSPUtil.getInstance(current).getSelectLanguage());
            assertEquals("Français", setting("us0001"));
        } finally {
            LanguageUtils.saveSelectLanguage(current.getApplication(), 0);
            LanguageUtils.setApplicationLanguage(current.getApplication());
        }
    }

    @Test
    public void helpCenterListsQuestionsAndShowsAnAnswer() throws Exception {
        openProfile();
        click(R.id.iv_setting);
        run(1000);
        click(R.id.cl_help_center);
        run(1500);
        assertTrue(current.toString(), current instanceof HelpCenterActivity);
        assertTrue(texts().toString(), clickText(current.getWindow().getDecorView(), "How long does the review take?"));
        run(1000);
        assertTrue(texts().toString(), texts().contains("Applications are reviewed within one working day."));
    }

    @Test
    public void leverageIsNotForDemoAccounts() throws Exception {
        openProfile();
        click(R.id.cl_leverage);
        assertEquals(current.getString(R.string.not_avail_in_demo_acct), toast());
        assertTrue(current instanceof MineActivity);
    }

    private String login(String password) throws Exception {
        return call("user/login/v1", "phoneCode", "44", "userTel", tel, "password", password).get("resultCode").getAsString();
    }

    /** A settings item as the server keeps it for the user. */
    private String setting(String code) throws Exception {
        for (JsonElement e : call("userset/userSetItems", "userToken", token()).getAsJsonObject("data").getAsJsonArray("obj")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return e.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }
}
