/*
 * Drives push handling end to end: each test builds a RemoteMessage from data pairs, hands it
 * straight to a newly created MyFirebaseMessagingService, takes the notification it posted from
 * the shadowed NotificationManager and fires its content intent as a tap. Every screen shown goes
 * through the overridden open, which appends its class to opened. Clearing that list just before
 * the tap leaves only the screens the tap led to. Assertions then compare the first recorded
 * classes with the expected route, which depends on sign-in state, the openType pair and whether
 * any app screen is alive.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.common.firebaseMessagingService.MyFirebaseMessagingService;
import cn.com.nortavo.util.ActivityManagerUtil;
import cn.com.nortavo.page.common.activity.FcmSkipActivity;
import cn.com.nortavo.page.common.activity.FcmTransitActivity;
import cn.com.nortavo.page.common.fm.AcountManager.AccountManagerActivity;
import cn.com.nortavo.page.common.fm.login.LoginActivity;
import cn.com.nortavo.page.common.activity.MsgActivity;
import cn.com.nortavo.page.wisdomnest.activity.DetailsPageActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message arrives (as the Firebase host hands it to the service); tapping its notification routes the app. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AccountsHost {

    /** The screens opened since the last tap, in order (the tap's back-stack MainActivity included). */
    private final List<Class<?>> opened = new ArrayList<>();

    /**
     * Wraps the host's open so that every activity shown, whether a test opened it or a tap led to
     * it, is logged in order. The list keeps growing until push or a test clears it.
     */
    @Override
    protected Activity open(Intent intent) throws Exception {
        Activity a = super.open(intent);
        opened.add(a.getClass());
        return a;
    }

    /** Builds the message as the push host does, hands it to the service, taps the notification it posts. */
    private Notification push(String... data) throws Exception {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        // Arguments are read as key, value pairs, so push("title", "Hi") adds title=Hi. An odd
        // count makes data[i + 1] run past the end and throw.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        // A service is built and created for each message, and onMessageReceived is called on it
        // directly with the built message.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // The newest notification is the last one posted. At least one must exist, since an empty
        // list makes get(-1) throw.
        Notification n = shown.get(shown.size() - 1);
        // The list is cleared here, after any screens opened during setup, so opened holds only
        // what the tap starts.
        opened.clear();
        n.contentIntent.send();
        // Gives the tap's activities time to start and route before the caller reads opened.
        run(1500);
        return n;
    }

    @Test
    public void tappedMessageNotificationOpensMessagesForSignedInUser() throws Exception {
        registerUser("44", "7700900500");
        launch();
        run(1500);
        open(new Intent(current, LoginActivity.class));
        run(800);
        type(R.id.etUser, "7700900500");
        type(R.id.etPwd, PASSWORD);
        tap(R.id.tv_Login, 2000);
        // Signing in with the registered number must land on the account list before a card can be
        // chosen.
        assertTrue(current instanceof AccountManagerActivity);
        tap(R.id.rl_card_view, 1500);   // the demo account

        // With a signed-in user, this openType and viewType route through the two Fcm screens to
        // MsgActivity. The param and title values go in the same data map.
        Notification n = push("openType", "appview", "viewType", "38", "param", "{\"ruleId\":\"12\"}",
                "title", "New message", "body", "You have a new message");
        assertEquals("New message", shadowOf(n).getContentTitle().toString());
        // Only the first three screens are compared, so anything MsgActivity opens afterwards does
        // not matter.
        assertEquals(List.of(FcmTransitActivity.class, FcmSkipActivity.class, MsgActivity.class), opened.subList(0, 3));
    }

    @Test
    public void guestTapOnAccountPageAsksToLogInAndUrlOpensWebPage() throws Exception {
        launch();
        run(1500);
        assertTrue(current instanceof MainActivity);
        // This is the same appview message the signed-in test sends, but with no one signed in the
        // route ends at LoginActivity instead of MsgActivity.
        push("openType", "appview", "viewType", "38", "title", "Messages", "body", "Read them");
        assertEquals(List.of(FcmTransitActivity.class, FcmSkipActivity.class, LoginActivity.class), opened.subList(0, 3));

        // An openType of url takes a JSON object whose def field holds the page address on the
        // server. The tap ends on DetailsPageActivity.
        push("openType", "url", "urls", "{\"def\":\"" + server.address() + "/sa-h5/promo.html\"}", "title", "Promo", "body", "Open");
        assertEquals(List.of(FcmTransitActivity.class, FcmSkipActivity.class, DetailsPageActivity.class), opened.subList(0, 3));
    }

    @Test
    public void tapWhileAppIsClosedStartsMainScreenThenRoutes() throws Exception {
        ActivityManagerUtil.getInstance().getActivityStack().clear();   // no screen of the app is alive
        // The message is built inline rather than with push, because this test must not send the
        // content intent; it opens the top of the intent stack itself.
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("openType", "appview")
                .addData("viewType", "38").addData("title", "Messages").addData("body", "Read them").build();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // getSavedIntents returns every intent the PendingIntent carries, bottom of the back stack
        // first, so the last entry is the screen a tap shows.
        Intent[] stack = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntents();
        // the system shows the top of the tap's stack; MainActivity below it is created only on Back
        open(stack[stack.length - 1]);
        run(2000);
        // With no screen alive, MainActivity is created right after FcmTransitActivity, and the
        // route then continues to FcmSkipActivity and LoginActivity.
        assertEquals(List.of(FcmTransitActivity.class, MainActivity.class, FcmSkipActivity.class, LoginActivity.class), opened.subList(0, 4));
    }

    @Test
    public void messageWithoutJumpOnlyOpensTheApp() throws Exception {
        launch();
        run(1500);
        Notification n = push("title", "Hello", "body", "Plain notice");
        // each screen the tap starts must be one the system can open
        for (Intent i : shadowOf(n.contentIntent).getSavedIntents()) assertTrue(i.toString(), i.getComponent() != null);
        // The whole list is compared: with no jump data the tap opens MainActivity and nothing
        // else.
        assertEquals(List.of(MainActivity.class), opened);
    }

    /** One service instance takes a promo push, then a push with no jump ("none"): tapping the second only opens the app. */
    @Test
    public void secondPushAfterAJumpOnlyOpensTheApp() throws Exception {
        launch();
        run(1500);
        // One instance takes both messages, so anything the service kept from the promo push is
        // still there when the plain push arrives.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("openType", "url")
                .addData("urls", "{\"def\":\"" + server.address() + "/sa-h5/promo.html\"}").addData("title", "Promo").addData("body", "Open").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("openType", "none")
                .addData("title", "Hello").addData("body", "Plain notice").build());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = null;
        // Picks the plain push by its title. If several notifications match, the last one posted
        // is kept.
        for (Notification posted : shadowOf(nm).getAllNotifications()) {
            if ("Hello".equals(shadowOf(posted).getContentTitle().toString())) n = posted;
        }
        // This repeats the tap sequence of push by hand, because the wanted notification is chosen
        // by title rather than being the last posted.
        opened.clear();
        n.contentIntent.send();
        run(1500);
        assertEquals(List.of(MainActivity.class), opened);
    }
}
