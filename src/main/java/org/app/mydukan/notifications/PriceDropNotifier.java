/*
 * Posts a text notification that opens the price-drop screen filtered by category, year and month,
 * all passed as string extras with isFromSplash false. It follows a fixed sequence: new id,
 * PendingIntent, channel-aware builder, big-text styling, channel registration, then notify under
 * the same id. Any exception is printed and nothing is shown.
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
import org.app.mydukan.activites.PriceDropActivity;

public class PriceDropNotifier {
    public static void show(Context context, String title, String message, String categoryId,
                            String year, String month ) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context, PriceDropActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash",false);
            bundle.putString("categoryId", categoryId);
            bundle.putString("year", year);
            bundle.putString("month", month);
            intent.putExtras(bundle);
            // The id doubles as the request code, so each posted notification keeps its own extras
            // whenever the ids differ; ONE_SHOT limits it to one launch.
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            // Channel ids only exist from API 26, hence the two constructors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.price_drop_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.price_drop_channel_name);
            String channelId = context.getString(R.string.price_drop_channel_id);
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            // getSystemService may return null; the notification is then built but never posted.
            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
