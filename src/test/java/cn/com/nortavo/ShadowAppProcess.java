/*
 * Shadows android.os.Process.myPid so that the app finds its own process under the package name.
 * The first call starts a waiting child process named cn.com.nortavo, and its pid is returned for
 * the rest of the JVM.
 */
package cn.com.nortavo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

/**
 * Robolectric host: gives the app the process a device gives it. MyApplication sets itself up only in the
 * process whose /proc/&lt;pid&gt;/cmdline is the package name, so myPid() answers the pid of a waiting child
 * process started under that name.
 */
@Implements(android.os.Process.class)
public class ShadowAppProcess extends ShadowProcess {
    private static final String PROCESS_NAME = "cn.com.nortavo";
    private static int appPid;

    @Implementation
    protected static synchronized int myPid() {
        if (appPid == 0) {
            try {
                // exec -a makes bash become cat with PROCESS_NAME as its argv[0]. cat waits on its
                // open stdin, so the child stays alive.
                Process child = new ProcessBuilder("bash", "-c", "exec -a " + PROCESS_NAME + " cat").start();
                String cmdline = "";
                // Waits up to 200 × 10 ms = 2 s for /proc to show the new name, which the kernel
                // ends with a NUL. The pid is kept even if the name never appears.
                for (int i = 0; i < 200 && !cmdline.equals(PROCESS_NAME + "\0"); i++) {
                    Thread.sleep(10);
                    cmdline = new String(Files.readAllBytes(Paths.get("/proc/" + child.pid() + "/cmdline")), StandardCharsets.UTF_8);
                }
                appPid = (int) child.pid();
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return appPid;
    }
}
