/*
 * Registers the notification channels the notifiers post to, at high or default importance, with
 * shared lights, badge and lock-screen settings. On API levels below 26 every method does nothing,
 * and the notifiers post without a channel.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

public class NotificationChannels {

    public static void createHighPriorityChannel(String channelName, String channelId, NotificationManager notificationManager) {
        // NotificationChannel exists only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            configureHighPriorityChannel(channel);
            // Registering an id that already exists does not change its importance, so editing the
            // importance here does not reach installs that have already created the channel.
            notificationManager.createNotificationChannel(channel);
        }
    }

    private static void configureHighPriorityChannel(NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.enableLights(true);
            channel.setLightColor(Color.GREEN);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        }
    }

    public static void createDefaultChannel(String channelName, String channelId, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            // The high-priority configuration is applied here too, so default channels also light
            // green, show badges and appear publicly on the lock screen.
            configureHighPriorityChannel(channel);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
