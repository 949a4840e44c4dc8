/*
 * Posts a text notification that opens the detail screen of a single scheme, identified by
 * schemeID. Unlike the list notifiers, it puts extras straight onto the intent instead of building
 * a Bundle. Id, PendingIntent, builder, styling, channel and notify follow in that order, and any
 * exception is printed and swallowed.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.mydukan.R;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;

public class SchemeDetailNotifier {

    public static void show(Context context, String title, String message, String schemeID) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context, SchemesDetailActivity.class);
            intent.putExtra("schemeId", schemeID);
            intent.putExtra("isFromSplash", false);
            // Reusing the id as request code keeps two scheme notifications from sharing one
            // PendingIntent, and so one schemeId, when their ids differ.
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            // The channel id is needed in the constructor only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.scheme_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.scheme_channel_name);
            String channelId = context.getString(R.string.scheme_channel_id);
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            // Posting is skipped if the manager is unavailable.
            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
