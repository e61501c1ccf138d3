/*
 * Checks that the app starts from its launcher under native graphics on a 360x740 dp screen. It
 * runs the app for start.seconds (8 by default), saves target/start-screen.png and prints the
 * texts on screen. It then checks that the main screen shows an XAUUSD quote whose time changes,
 * and that a real touch on the Orders tab brings up the orders page.
 */
package cn.com.nortavo;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, and the README's start command: runs the app from its launcher for -Dstart.seconds
 * (default 8), prints the texts on screen and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStartTest extends AppHost {
    @Test
    public void startShowsMainScreenWithLiveQuotes() throws Exception {
        launch();
        // Long.getLong reads a system property, so -Dstart.seconds=20 runs for 20000 ms, and the
        // default of 8 gives 8000 ms.
        run(Long.getLong("start.seconds", 8) * 1000);
        screenshot("target/start-screen.png");
        System.out.println("Screen " + current.getClass().getSimpleName() + ": " + texts());
        assertTrue(current instanceof MainActivity);
        String quoteTime = quoteTime("XAUUSD");
        run(1500);
        assertNotEquals("the quote's time moves with the websocket's market frames", quoteTime, quoteTime("XAUUSD"));

        // A finger on the Orders tab, at its centre in the window, shows the orders page.
        View orders = current.findViewById(R.id.orders_page);
        int[] at = new int[2];
        orders.getLocationInWindow(at);
        // These are window coordinates of the tab's centre. The touch goes through the decor
        // view's dispatch the way a finger would, rather than through performClick.
        float x = at[0] + orders.getWidth() / 2f, y = at[1] + orders.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        current.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        current.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        run(500);
        assertTrue("the Orders tab is checked", ((RadioButton) current.findViewById(R.id.order_button)).isChecked());
        // The fragment tagged tab1 must exist and be visible, which means it is added, not hidden,
        // and has its view attached.
        Fragment page = ((FragmentActivity) current).getSupportFragmentManager().findFragmentByTag("tab1");
        assertTrue("the orders page is shown", page != null && page.isVisible());
    }

    /** The time of the symbol's last quote, as its row in the market list shows it. */
    private String quoteTime(String symbol) {
        // The symbol's TextView sits directly in its list row, so its parent is the row that holds
        // tv_LastTime. If the symbol is not on screen, find returns null and this throws.
        View row = (View) find(current.getWindow().getDecorView(), symbol).getParent();
        return ((TextView) row.findViewById(R.id.tv_LastTime)).getText().toString();
    }

    /**
     * Searches depth first and returns the first TextView whose whole text equals text, whether or
     * not it is shown, or null if none does.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
