/*
 * Posts one notification that opens the hashtag detail screen for the given tag when tapped. show
 * fills a launch intent and wraps it in a PendingIntent under a newly generated id. It then styles
 * the builder with large text, registers the hashtag channel and posts under that same id. Any
 * exception is printed and swallowed, so a failure shows nothing and the caller is not told.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.mydukan.R;
import org.app.mydukan.activites.hashtag.HashTagDetailActivity;

public class HashTagNotifier {
    public static void show(Context context, String title, String message, String hashTag, Boolean isHashTagFollow) {
        try {
            int uniqueNotificationId = NotificationIdGenerator.generateNotificationId();
            PendingIntent pendingIntent;
            Intent intent = new Intent(context, HashTagDetailActivity.class);
            // isHashTagFollow is fixed to true here; the caller's flag is carried as
            // autoFollowHashtag.
            intent.putExtra("isHashTagFollow", true);
            intent.putExtra("hashtag", hashTag);
            intent.putExtra("isFromSplash", false);
            intent.putExtra("autoFollowHashtag", isHashTagFollow);

            // Using the id as request code keeps each notification's PendingIntent and extras
            // apart whenever the ids differ.
            pendingIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder;

            // From API 26 a builder must name its channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(context, context.getString(R.string.hash_tag_channel_id));
            } else {
                notificationBuilder = new Notification.Builder(context);
            }

            NotificationStyler.applyBigTextStyle(context, notificationBuilder, title, message, pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = context.getString(R.string.hash_tag_channel_name);
            String channelId = context.getString(R.string.hash_tag_channel_id);
            NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

            if (notificationManager != null) {
                notificationManager.notify(uniqueNotificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
