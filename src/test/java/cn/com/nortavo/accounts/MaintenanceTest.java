/*
 * Checks that starting the app while the server reports maintenance ends on the maintenance page,
 * which must show the server's message.
 */
package cn.com.nortavo.accounts;

import static org.junit.Assert.assertTrue;

import cn.com.nortavo.page.common.activity.MaintenanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's maintenance check: a server under maintenance leaves only the maintenance page, with its message. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest extends AccountsHost {

    @Test
    public void serverUnderMaintenanceShowsMaintenancePage() throws Exception {
        // The text set here is what the page must show, so the text check ties the page to the
        // server's answer.
        server.setMaintenance("Back at 12:00 UTC");
        launch();
        run(3000);   // splash (1 s), then the main screen asks for the maintenance state
        assertTrue(current.getClass().getName(), current instanceof MaintenanceActivity);
        assertTrue(texts().toString(), texts().contains("Back at 12:00 UTC"));
    }
}
