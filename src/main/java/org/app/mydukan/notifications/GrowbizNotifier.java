/*
 * Posts a high-priority notification that opens HomeActivity2 on its growbiz page. Unlike the
 * notifiers that nest a Bundle under "notificationData", this one puts its extras directly on the
 * intent, so the activity reads "isFromSplash" and "page" straight from it. Any exception is
 * printed, and no notification appears.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;

public class GrowbizNotifier {

    public static void show(Context context, String title, String message) {
        try {
            int notificationId = NotificationIdGenerator.generateNotificationId();

            Intent intent = new Intent(context, HomeActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash", true);
            bundle.putString("page", "growbiz");
            intent.putExtras(bundle);
            // NEW_TASK is needed because the context can be a non-activity, such as the messaging
            // service. CLEAR_TASK starts the home screen in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder builder;
            // The builder's channel id and the channel created below both come from
            // growbiz_screen_channel_id, so they match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, context.getString(R.string.growbiz_screen_channel_id));
            } else {
                builder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, builder, title, message, contentIntent);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannels.createHighPriorityChannel(context.getString(R.string.growbiz_screen_channel_name),
                    context.getString(R.string.growbiz_screen_channel_id),
                    notificationManager);

            if (notificationManager != null)
                notificationManager.notify(notificationId, builder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
