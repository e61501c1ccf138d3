/*
 * A single process-wide instance whose chat entry point only shows a long toast saying live chat
 * is unavailable. The visitor note is accepted and ignored.
 */
package cn.com.nortavo.common.zenDesk;

import android.content.Context;
import android.widget.Toast;

/**
 * Entry point of the online customer service (live chat). The Zendesk chat SDK it was built on is absent
 * from this build, so there is no chat to open: callOnLineCustomerService tells the user that live chat
 * is unavailable, and the visitor note, meant for the chat agent, has no one to go to.
 */
public class ZenDeskCustomerService {
    /**
     * Created once when the class loads; the private constructor keeps it the only instance.
     */
    private static final ZenDeskCustomerService INSTANCE = new ZenDeskCustomerService();

    private ZenDeskCustomerService() {
    }

    public static ZenDeskCustomerService getInstance() {
        return INSTANCE;
    }

    /** The visitor's phone and email as typed on a screen before login ("" when not known). */
    public void setVisitorNote(String phone, String email) {
    }

    /** isLogin: true from the screens of a logged-in user, false from login, register and guest screens. */
    public void callOnLineCustomerService(Context context, boolean isLogin) {
        // The login flag does not change the outcome, and the message is a literal rather than a
        // string resource, so it is not translated.
        Toast.makeText(context, "Live chat is not available.", Toast.LENGTH_LONG).show();
    }
}
