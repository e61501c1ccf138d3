package cn.com.nortavo;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, and the README's start command: runs the app from its launcher for -Dstart.seconds
 * (default 8), prints the texts on screen and saves target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppHost {
    @Test
    public void startShowsMainScreenWithLiveQuotes() throws Exception {
        launch();
        run(Long.getLong("start.seconds", 8) * 1000);
        screenshot("target/start-screen.png");
        List<String> texts = texts();
        System.out.println("Screen " + current.getClass().getSimpleName() + ": " + texts);
        assertTrue(current instanceof MainActivity);
        assertTrue(texts.toString(), texts.contains("XAUUSD"));
    }
}
