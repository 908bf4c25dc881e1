/**
 * Stand-in for JPush's JPushInterface (JPush is not served here; no push arrives): the broadcast
 * action and extra names, stop/resume of push (a flag; no registration id is ever given), and local
 * notifications posted through NotificationManager. Tapping one
 * sends ACTION_NOTIFICATION_OPENED with EXTRA_EXTRA to the app's receivers, as a push would.
 */
package cn.jpush.android.api;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.data.JPushLocalNotification;

public final class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String CHANNEL_ID = "jpush_local";
    private static final String TAG = "jpush_local";
    private static int sNextId = 1;
    private static boolean sPushStopped;

    private JPushInterface() {
    }

    /**
     * No push service to register with here: nothing starts.
     */
    public static void init(Context context) {
    }

    public static void stopPush(Context context) {
        sPushStopped = true;
    }

    public static void resumePush(Context context) {
        sPushStopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return sPushStopped;
    }

    /**
     * The id the push service gives this device; "" as no push service registers it here.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id;
        synchronized (JPushInterface.class) {
            id = sNextId++;
        }
        Intent opened = new Intent(ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_EXTRA, notification.getExtras());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, id, opened, flags);
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getContent())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(TAG, id, builder.build());
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
