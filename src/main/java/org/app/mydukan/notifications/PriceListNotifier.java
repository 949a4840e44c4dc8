/*
 * Posts a text notification leading to the price list screen for a brand, category, year and
 * month. The steps run in a fixed order because later ones consume earlier results: the id keys
 * both the PendingIntent and the posted notification, and the builder is styled before build is
 * called. Exceptions are caught and printed, so a failure is silent.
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
import org.app.mydukan.activites.PriceListActivity;

public class PriceListNotifier {
    public static void show(Context context, String title, String message, String brandId, String categoryId,
                            String year, String month ) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context,PriceListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash",false);
            bundle.putString("brandId", brandId);
            bundle.putString("categoryId", categoryId);
            bundle.putString("year", year);
            bundle.putString("month", month);
            // Null arguments are stored as null extras rather than failing.
            intent.putExtras(bundle);
            // Different ids give different request codes, so this PendingIntent is not merged with
            // another notification's for the same screen; IMMUTABLE is required on API 31 and
            // above.
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.price_list_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.price_list_channel_name);
            String channelId = context.getString(R.string.price_list_channel_id);
            // The channel call precedes notify; on API 26 and above a notification posted to a
            // channel that does not yet exist is not shown.
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
