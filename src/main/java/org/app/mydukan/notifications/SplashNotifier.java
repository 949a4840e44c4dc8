/*
 * Posts the fallback notification that NotificationDispatcher uses when a message has no known
 * type. Tapping it restarts the app at the splash screen, with the title and message passed as
 * extras. The id is generated once and reused as the PendingIntent request code and the
 * notification id, and the default channel is registered before notify. Exceptions are printed and
 * swallowed.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.mydukan.R;
import org.app.mydukan.activites.splash.SplashScreenActivity;

public class SplashNotifier {

    public static void show(Context context, String title, String body) {
        try {
            int notificationId = NotificationIdGenerator.generateNotificationId();

            Intent intent = new Intent(context, SplashScreenActivity.class);
            // The title and message are passed on to the splash screen as extras, as well as shown
            // in the notification.
            intent.putExtra("title", title);
            intent.putExtra("message", body);
            // NEW_TASK with CLEAR_TASK clears any existing task for the activity and starts it
            // afresh as the root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            // A channel-bound builder is used only on API 26 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.default_notification_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, body, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.default_notification_channel_name);
            String channelId = context.getString(R.string.default_notification_channel_id);
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            if (notificationManager != null) {
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
