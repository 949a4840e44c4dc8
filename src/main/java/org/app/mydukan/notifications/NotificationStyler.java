/*
 * Fills a caller-made Notification.Builder with the app's shared look: icon, accent colour, title,
 * text, default notification sound, auto-cancel and tap action. The three methods differ only in
 * icon and expanded style: long text, none, or a picture. None of them builds or posts, so callers
 * still call build and notify themselves. Earlier settings on the builder for the same fields are
 * overwritten.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import org.app.mydukan.R;

public class NotificationStyler {

    public static void applyBigTextStyle(Context context,
                                         Notification.Builder builder,
                                         String title,
                                         String body,
                                         PendingIntent pendingIntent) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSmallIcon(R.drawable.ic_mydukan_logo);
        // setColor exists only from API 21, so older devices keep the default icon tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ActivityCompat.getColor(context, R.color.purplish_blue));
        }
        builder.setContentTitle(title);
        // The collapsed view shows contentText on one line; BigTextStyle lets the expanded view
        // show the whole body.
        builder.setStyle(new Notification.BigTextStyle().bigText(body));
        builder.setContentText(body);
        // Auto-cancel removes the notification once it is tapped.
        builder.setAutoCancel(true);
        builder.setSound(soundUri);
        builder.setContentIntent(pendingIntent);
    }

    /**
     * Same settings as applyBigTextStyle, but with the downloaded-file icon and no expanded style,
     * so long text stays cut to the collapsed line.
     */
    public static void applyFileDownloadStyle(Context context,
                                         Notification.Builder builder,
                                         String title,
                                         String body,
                                         PendingIntent pendingIntent) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSmallIcon(R.drawable.ic_file_downloaded);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ActivityCompat.getColor(context, R.color.purplish_blue));
        }
        builder.setContentTitle(title);
        builder.setContentText(body);
        builder.setAutoCancel(true);
        builder.setSound(soundUri);
        builder.setContentIntent(pendingIntent);
    }

    public static void applyBigPictureStyle(Context context,
                                            Notification.Builder builder,
                                            String title,
                                            String body,
                                            PendingIntent pendingIntent,
                                            Bitmap bitmap) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSmallIcon(R.drawable.ic_mydukan_logo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ActivityCompat.getColor(context, R.color.purplish_blue));
        }
        builder.setContentTitle(title);
        builder.setContentText(body);
        // The bitmap serves both as the thumbnail in the collapsed view and as the full image when
        // expanded.
        builder.setLargeIcon(bitmap);
        builder.setAutoCancel(true);
        builder.setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));
        builder.setSound(soundUri);
        builder.setContentIntent(pendingIntent);
    }
}
