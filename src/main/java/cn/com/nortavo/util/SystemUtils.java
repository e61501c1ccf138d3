/*
 * Collects values that describe the device and its settings: static Build fields, the default
 * TimeZone, screen density, an install id stored through SPUtils in the DeviceUUID file, and the
 * advertising id from Play services. Only the advertising id makes a blocking call; the rest read
 * local state.
 */
package cn.com.nortavo.util;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.TimeZone;
import java.util.UUID;


/** Device facts sent with requests: model, OS version, install UUID, time zone, advertising id. */
public final class SystemUtils {
    private static final String UUID_FILE = "DeviceUUID";
    private static final String UUID_KEY = "uuid";

    private SystemUtils() {
    }

    /** Google advertising id; "" when unavailable. Blocks, so call it off the main thread. */
    public static String getGoogleAdvertisingId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppContext.get());
            // Any exception, for example when Play services are missing, becomes "".
            return info.getId() == null ? "" : info.getId();
        } catch (Exception e) {
            return "";
        }
    }

    /** A random id made on first use and kept for the life of the installation. */
    public static synchronized String getUUID() {
        // synchronized so two first calls cannot each create and save a different id; clearing app
        // data removes the file, and the next call makes a new one.
        SPUtils sp = SPUtils.getInstance(UUID_FILE);
        String uuid = sp.getString(UUID_KEY);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            sp.put(UUID_KEY, uuid);
        }
        return uuid;
    }

    /** Device model, e.g. "Pixel 7". */
    public static String getSystemInfo() {
        return Build.MODEL;
    }

    /** Android release, e.g. "14". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The device time zone's raw UTC offset in whole hours (no daylight saving). */
    public static int getTimeZoneRawOffsetToHour() {
        // Integer division truncates toward zero: +5:30 gives 5 and -3:30 gives -3, so half-hour
        // zones lose their minutes.
        return TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
    }

    public static float getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }
}
