/*
 * Posts a text notification that opens the subscription screen with a plan amount. The amount
 * arrives as a string and is parsed to an int before the PendingIntent and notification are built,
 * so they exist only after a successful parse. The usual id, styling, channel and notify steps
 * follow, and exceptions are printed and swallowed.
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
import org.app.mydukan.activites.SubscriptionActivity;

public class SubscriptionNotifier {

    public static void show(Context context, String title, String message, String planAmount) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context, SubscriptionActivity.class);
            Bundle bundle = new Bundle();
            // isFromSplash is true here, unlike the other notifiers.
            bundle.putBoolean("isFromSplash",true);
            // A null or non-numeric amount throws NumberFormatException, so "99" gives 99 but
            // "99.5" throws, and the catch leaves no notification.
            bundle.putInt("planAmount", Integer.valueOf(planAmount));
            intent.putExtras(bundle);
            // setFlags replaces any existing flags; NEW_TASK with CLEAR_TASK opens the screen as
            // the root of a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.subscription_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.subscription_channel_name);
            String channelId = context.getString(R.string.subscription_channel_id);
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
