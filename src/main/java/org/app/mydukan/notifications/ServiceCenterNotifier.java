/*
 * Posts a text notification that opens the service center screen for a brand and category. Each
 * call creates its own intent, PendingIntent and builder, so calls share no state apart from the
 * id source. The same id keys the PendingIntent and the notification, and any exception is printed
 * without reaching the caller.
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
import org.app.mydukan.activites.ServiceCenterActivity;

public class ServiceCenterNotifier {

    public static void show(Context context, String title, String message, String brandId, String categoryId) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context,ServiceCenterActivity.class);

            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash",false);
            bundle.putString("brandId", brandId);
            bundle.putString("categoryId", categoryId);
            intent.putExtras(bundle);

            // When ids differ, each notification keeps a separate PendingIntent, so a newer one
            // does not reuse an older one's brand and category.
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            // From API 26 the builder must be given the service center channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.service_center_list_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.service_center_list_channel_name);
            String channelId = context.getString(R.string.service_center_list_channel_id);
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            // With no NotificationManager, the notification is built but not posted.
            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
