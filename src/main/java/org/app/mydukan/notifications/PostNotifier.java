/*
 * Posts a text-only notification that opens the post detail screen for postId, optionally asking
 * that screen to auto-comment or auto-like. The id from NotificationIdGenerator serves as both the
 * PendingIntent request code and the notification id, and the post channel is registered before
 * notify. Failures are printed and swallowed.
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
import org.app.mydukan.activites.home.PostDetailActivity;

public class PostNotifier {
    public static void show(Context context, String title, String message, String postId, Boolean isPostcommented, Boolean isPostLiked) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context, PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash", false);
            bundle.putString("postId", postId);
            // The flags are Boolean objects; putBoolean unboxes them, so a null throws and the
            // catch below leaves no notification.
            bundle.putBoolean("autoCommentPost", isPostcommented);
            bundle.putBoolean("autoLikePost", isPostLiked);
            intent.putExtras(bundle);
            // ONE_SHOT lets the tap fire the intent once; IMMUTABLE is required for PendingIntents
            // on API 31 and above.
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            // On API 26 and up the builder is tied to the post channel; earlier releases have no
            // channels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.post_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.post_channel_name);
            String channelId = context.getString(R.string.post_channel_id);
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
