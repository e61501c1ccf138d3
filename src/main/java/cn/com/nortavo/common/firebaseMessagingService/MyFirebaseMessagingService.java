/*
 * Receives Firebase Cloud Messaging pushes and turns each into a system notification.
 * onMessageReceived first lets setData build an AppJumpDefModelBean from the data payload when it
 * carries an openType, storing it in the appJumpDefModel field, then calls sendNotification, which
 * reads that field to decide whether a tap opens only MainActivity or MainActivity followed by a
 * transit activity carrying the model. Because the model lives on the service instance, setData
 * must run before sendNotification for the same message. Notification ids come from a process-wide
 * counter, so each posted notification gets a new id.
 */
package cn.com.nortavo.common.firebaseMessagingService;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.com.nortavo.MainActivity;
import cn.com.nortavo.R;
import cn.com.nortavo.util.SPUtils;
import cn.com.nortavo.util.bean.AppJumpDefModelBean;
import cn.com.nortavo.view.TimeSelection.utils.TextUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    final SPUtils spUtils = SPUtils.getInstance("UserUID");

    /**
     * Jump target parsed from the latest message; written by setData and read by sendNotification
     * within the same onMessageReceived call.
     */
    private AppJumpDefModelBean appJumpDefModel;

    public MyFirebaseMessagingService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // setData runs only for a non-empty data map with an openType entry; sendNotification
        // checks openType again, so a model left in the field is not attached to a message without
        // one.
        if (remoteMessage.getData().size() > 0) {
            if (remoteMessage.getData().get("openType") != null) {
                Log.d(TAG, "Message data payload: " + remoteMessage.getData());
                setData(remoteMessage);
            }
        }

        // A notification is posted for every message, including data-only ones, whose title and
        // body then come from the data map.
        sendNotification(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }

    private void setData(RemoteMessage remoteMessage) {
        String openType = remoteMessage.getData().get("openType");
        // Any openType other than url or appview clears the model, so the tap falls back to
        // opening only MainActivity.
        if (!"url".equals(openType) && !"appview".equals(openType)) {
            appJumpDefModel = null;
        }
        if(!TextUtil.isEmpty(openType)){
            // Both accepted types share one conversion: the flat string entries are rebuilt into a
            // single JSON object so Gson can map it onto AppJumpDefModelBean in one call.
            if (openType.equals("url") || openType.equals("appview")) {
                String viewType = remoteMessage.getData().get("viewType");
                String urls = remoteMessage.getData().get("urls");
                String param = remoteMessage.getData().get("param");
                String titles = remoteMessage.getData().get("titles");
                try {
                    JSONObject rootJson = new JSONObject();
                    rootJson.put("openType", openType);
                    if(!TextUtil.isEmpty(viewType)){
                        rootJson.put("viewType", viewType);
                    }
                    if (!TextUtils.isEmpty(urls)) {
                        // urls, param and titles arrive as JSON text and are parsed into nested
                        // objects; text that is not a JSON object throws JSONException, which
                        // skips the Gson step and leaves the field as it was.
                        JSONObject urlsJson = new JSONObject(urls);
                        rootJson.put("urls", urlsJson);
                    }
                    if (!TextUtils.isEmpty(param)) {
                        JSONObject paramJson = new JSONObject(param);
                        rootJson.put("param", paramJson);
                    }
                    if (!TextUtils.isEmpty(titles)) {
                        JSONObject titlesJson = new JSONObject(titles);
                        rootJson.put("titles", titlesJson);
                    }
                    Gson gson = new Gson();
                    // For example, openType "appview" with viewType "1" and no other entries
                    // produces {"openType":"appview","viewType":"1"} before mapping.
                    appJumpDefModel = gson.fromJson(rootJson.toString(), AppJumpDefModelBean.class);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        String messageTitle;
        String messageBody;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // A notification payload takes precedence; only without one are the title and body
            // read from the data keys, where either may be null.
            messageTitle = remoteMessage.getNotification().getTitle();
            messageBody = remoteMessage.getNotification().getBody();
        } else {
            messageTitle = remoteMessage.getData().get("title");
            messageBody = remoteMessage.getData().get("body");
        }

        Intent intent0 = new Intent(this, MainActivity.class);
        // NEW_TASK is needed because a Service has no activity task of its own to start into.
        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        Intent intent1 = new Intent();
        if (appJumpDefModel != null && remoteMessage.getData().size() > 0){
            if (remoteMessage.getData().get("openType") != null){
                // The component is named by a class-name string, so renaming or moving
                // FcmTransitActivity requires updating this text.
                intent1.setComponent(new ComponentName(getPackageName(),
                        "cn.com.nortavo.page.common.activity.FcmTransitActivity"));
                intent1.putExtra("appJumpDefModel", appJumpDefModel);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        // The millisecond clock cast to int gives each notification its own request code, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras held by an earlier notification's
        // PendingIntent.
        int requestCode = (int) System.currentTimeMillis();
        // Without a jump the tap opens only MainActivity: an intent with no target cannot be started.
        Intent[] intents = intent1.getComponent() == null ? new Intent[]{intent0} : new Intent[]{intent0, intent1};
        // getActivities starts the array as a back stack: the last intent is shown, and pressing
        // back from the transit activity returns to MainActivity.
        PendingIntent pendingIntent;
        // Android 12 requires an explicit mutability flag; FLAG_IMMUTABLE fits because nothing
        // fills in these intents later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivities(this, requestCode, intents, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivities(this, requestCode, intents, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String picUrl = "";
        Bitmap bitmap = getBitmapFromURL(picUrl);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_notification)
                        .setColor(getColor(R.color.blue_primary))
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        // BigPictureStyle replaces the BigTextStyle set above only when a picture address is
        // given; otherwise the long body stays expandable as text.
        if (!TextUtils.isEmpty(picUrl)) {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its importance and other
            // user-adjustable settings, so repeating this on every message leaves the user's
            // changes in place.
            NotificationChannel channel = new NotificationChannel(channelId, "Star Trader New Message", NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);
            // Bubble permission on a channel exists only from Android 10, hence the extra version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            notificationManager.createNotificationChannel(channel);
        }

        int notificationId = NotificationID.getID();
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }

    public static class NotificationID {
        /**
         * Starts at 0 and is incremented before use, so the first id is 1; being static, the count
         * is shared by all instances in the process and restarts with the process.
         */
        private static final AtomicInteger idCounter = new AtomicInteger(0);
        public static int getID() {
            return idCounter.incrementAndGet();
        }
    }

    /**
     * Downloads and decodes an image synchronously on the calling thread; any IOException,
     * including MalformedURLException for an unparsable address, is printed and becomes a null
     * result, and decodeStream also returns null for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void sendRegistrationToServer(String token) {
    }
}
