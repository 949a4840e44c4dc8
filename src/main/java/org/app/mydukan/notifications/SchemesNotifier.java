/*
 * Posts a text notification that opens the scheme list for a brand, category, year and month. The
 * generated id is the key shared by the PendingIntent and the posted notification, and
 * NotificationStyler styles the builder before it is built. Exceptions anywhere are printed and
 * suppressed, so callers get no signal on failure.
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
import org.app.mydukan.activites.schemes.SchemesActivity;

public class SchemesNotifier {
    public static void show(Context context, String title, String message, String brandId, String categoryId,
                            String year, String month ) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context,SchemesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash",false);
            bundle.putString("brandId", brandId);
            bundle.putString("categoryId", categoryId);
            bundle.putString("year", year);
            bundle.putString("month", month);
            // All four filters go as strings, null included, under the same keys the parameters
            // are named after.
            intent.putExtras(bundle);
            // ONE_SHOT makes the tap usable once; IMMUTABLE is mandatory for PendingIntents on API
            // 31 and above.
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            // Before API 26 there are no channels, so the plain constructor is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.scheme_list_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.scheme_list_channel_name);
            String channelId = context.getString(R.string.scheme_list_channel_id);
            // The channel call comes before notify, which on API 26 and above needs the channel to
            // exist.
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
