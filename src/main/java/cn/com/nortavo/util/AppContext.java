/*
 * Lazily caches the process's Application, read by reflection from
 * ActivityThread.currentApplication on the first call to get, for the package's utilities that are
 * called without a Context.
 */
package cn.com.nortavo.util;

import android.app.Application;
import android.content.Context;

/**
 * The running Application, for utilities called without a Context. Read from the framework's
 * ActivityThread (set before any app code runs, also under Robolectric), so these utilities do not
 * depend on the app's own Application class being initialised first.
 */
final class AppContext {
    private static Application application;

    private AppContext() {
    }

    /**
     * Synchronized so that concurrent first calls resolve and store the value only once. A failed
     * lookup or a null result throws instead of caching null, so a later call tries again.
     */
    static synchronized Context get() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
            if (application == null) throw new IllegalStateException("no application yet");
        }
        return application;
    }
}
