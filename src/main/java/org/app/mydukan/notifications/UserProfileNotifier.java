/*
 * Builds and posts, in one synchronous static call, a big-text notification that opens
 * NetworkProfileActivity for a user profile. The profile id, name, image, autoFollowUser and a
 * false isFromSplash are passed as intent extras. The user-profile channel is created just before
 * posting, under the same resource id the builder uses on O and later.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;

public class UserProfileNotifier {

    public static void showUserProfileNotification(Context context, String messageTitle, String msg, String userProfileId, String userName, String profileImage, Boolean autoFollowUser) {

        int notificationId;
        try {
            notificationId = NotificationIdGenerator.generateNotificationId();
            Intent newIntent = new Intent(context, NetworkProfileActivity.class);
            newIntent.putExtra("userProfileId", userProfileId);
            newIntent.putExtra("userName", userName);
            newIntent.putExtra("ProfileImage", profileImage);
            // Unlike the order notifications, isFromSplash is a direct boolean extra here, not
            // nested inside a notificationData bundle.
            newIntent.putExtra("isFromSplash", false);
            newIntent.putExtra("autoFollowUser", autoFollowUser);

            // notificationId doubles as the request code, so intents for different profiles stay
            // distinct. With FLAG_ONE_SHOT, each intent can fire only once.
            PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, newIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, context.getString(R.string.user_profile_channel_id))
                    : new Notification.Builder(context);

            NotificationStyler.applyBigTextStyle(context, builder, messageTitle, msg, contentIntent);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannels.createHighPriorityChannel(context.getString(R.string.user_profile_channel_name),
                    context.getString(R.string.user_profile_channel_id), notificationManager);

            if (notificationManager != null) {
                notificationManager.notify(notificationId, builder.build());
            }
        } catch (Exception e) {
            // Any failure is only logged, and nothing is posted.
            e.printStackTrace();
        }
    }
}
