/*
 * Logs a phone user in through the login screen, then opens the messages page and checks that a
 * message containing Welcome is shown. The log-in must succeed first, because the messages page is
 * opened for a logged-in user.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.com.nortavo.R;
import cn.com.nortavo.page.common.activity.MsgActivity;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages (MsgActivity): a logged-in user's account messages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AccountsHost {

    @Test
    public void loggedInUserSeesAccountMessages() throws Exception {
        registerUser("44", "7700900400");
        open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        run(800);   // the country list arrives (with a stored phone number it fills the field)
        type(R.id.etUser, "7700900400");
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 1500);
        assertTrue(current instanceof AccountManagerActivity);

        // The page is opened straight from the application context, and the 1.5 s run lets its
        // list load before texts() is read.
        open(new Intent(RuntimeEnvironment.getApplication(), MsgActivity.class));
        run(1500);
        assertTrue(texts().toString(), texts().contains("Welcome"));
    }
}
