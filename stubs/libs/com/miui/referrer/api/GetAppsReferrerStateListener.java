// Stands in for the listener interface of Xiaomi's GetApps install-referrer library (not served), which a
// class of the AppsFlyer SDK implements: on the JVM that class cannot load without it. The library's client
// class is absent, so AppsFlyer skips the Xiaomi referrer, as on a device without the library.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
