package cn.com.nortavo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.nortavo.R;
import cn.com.nortavo.page.landing.LandingActivity;
import cn.com.nortavo.page.mine.MineActivity;
import cn.com.nortavo.page.mine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Profile hub, settings and logout, from the app's start with a user signed in. */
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
}
