/*
 * Shows a notification for a finished download that opens the saved file in a viewer app when
 * tapped. fileType selects the MIME type: 1 means PDF and 2 means JPEG. Any other value leaves the
 * intent null, and nothing is posted. The channel is registered at default importance just before
 * posting.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import org.app.mydukan.R;

public class DownloadNotifier {

    public static void showDownloadComplete(Context context, String title, String message, String filePath, int fileType) {
        try {
            int notificationId = NotificationIdGenerator.generateNotificationId();

            Intent intent = null;

            File file = new File(filePath);
            // The URI is built straight from the path as given; the file's existence is not
            // checked here.
            Uri fileUri = Uri.fromFile(file);

            if (fileType == 1) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(fileUri, "application/pdf");
            }
            if (fileType == 2) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setDataAndType(fileUri, "image/jpeg");
            }


            if (intent != null) {

                // The random notification id is reused as the request code, so pending intents for
                // separate downloads stay distinct, and ONE_SHOT lets each tap fire once.
                PendingIntent contentIntent = PendingIntent.getActivity(context,
                        notificationId,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                Notification.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The builder and the channel created below both read download_channel_id, so
                    // the notification lands in that channel.
                    builder = new Notification.Builder(context, context.getString(R.string.download_channel_id));
                } else {
                    builder = new Notification.Builder(context);
                }

                NotificationStyler.applyFileDownloadStyle(context, builder, title, message, contentIntent);

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The channel uses default importance but gets the same lights, badge and
                // lock-screen settings as the high-priority channel.
                NotificationChannels.createDefaultChannel(
                        context.getString(R.string.download_channel_name),
                        context.getString(R.string.download_channel_id),
                        notificationManager);

                if (notificationManager != null)
                    notificationManager.notify(notificationId, builder.build());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
