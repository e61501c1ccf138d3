/*
 * Registers one high-importance notification channel, with badge, lights and vibration, under the
 * id from the default_notification_channel_id resource.
 */
package cn.com.nortavo.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import cn.com.nortavo.R;

/** Creates the app's default notification channel (Android 8+), as the push service uses it. */
public final class NotifitionUtil {
    private NotifitionUtil() {
    }

    public static void showChannelNotification(Context context) {
        // Channels exist only from API 26; below it the call does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        NotificationChannel channel = new NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                "Star Trader New Message", NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.enableLights(true);
        channel.enableVibration(true);
        // Creating a channel whose id already exists adds no second one and keeps the user's
        // settings for it, so calling this again is harmless.
        manager.createNotificationChannel(channel);
    }
}
