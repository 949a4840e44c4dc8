/*
 * Posts system notifications about orders that, when tapped, open either the nearby-orders screen
 * or the active-orders screen. Each public entry point stores the title, message and image URL in
 * fields. It then creates a one-shot PendingIntent and a Notification.Builder. After that it
 * either styles and posts at once, or starts a background bitmap download whose completion does
 * the styling and posting. The fields are the state shared between the entry call and the download
 * callback, so they hold whatever the most recent call on this instance wrote. Every post goes
 * through showNotification, which creates the high-priority channel before notifying.
 */
package org.app.mydukan.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.app.mydukan.R;
import org.app.mydukan.xchange.ActiveOrdersActivity;
import org.app.mydukan.xchange.OrderNearByActivity;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

public class OrderNotifier {
    /**
     * Written by each show call and read later by BitmapDownloadTask and showNotification,
     * possibly after the calling method has returned.
     */
    private Context context;
    private String title;
    private String message;
    private String imageUrl;
    /**
     * A fresh value from NotificationIdGenerator, used both as the PendingIntent request code and
     * as the id passed to notify.
     */
    private int notificationId;
    private PendingIntent pendingIntent;
    private Notification.Builder builder;

    /**
     * Tapping opens OrderNearByActivity. A null imageUrl takes the big-text path and posts before
     * returning. Any non-null URL starts an asynchronous download, and the notification appears
     * only after that download finishes or fails.
     */
    public void showOrderNotification(Context context, final String title, final String message, String imageUrl) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;

        try {
            notificationId = NotificationIdGenerator.generateNotificationId();

            Intent newIntent = new Intent(context, OrderNearByActivity.class);

            Bundle extras = new Bundle();
            // The flag is wrapped in a nested Bundle stored under notificationData rather than set
            // directly on the intent, so the receiving activity must read it from that bundle.
            extras.putBoolean("isFromSplash", false);
            newIntent.putExtra("notificationData", extras);
            // FLAG_ONE_SHOT lets the intent fire only once, and FLAG_IMMUTABLE stops others from
            // altering its extras. Using notificationId as the request code keeps intents to the
            // same activity from being merged into one.
            pendingIntent = PendingIntent.getActivity(this.context, notificationId, newIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // From Android O a builder needs a channel id, taken here from a string resource.
            // Older versions use the constructor without a channel. showNotification creates the
            // channel under the same resource id.
            builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(this.context, this.context.getString(R.string.generate_purchase_invoice_id))
                    : new Notification.Builder(this.context);
            if (imageUrl != null) {
                new BitmapDownloadTask().execute(imageUrl);
            } else {
                NotificationStyler.applyBigTextStyle(this.context, builder, title, message, pendingIntent);
                showNotification();
            }
        } catch (Exception e) {
            // An exception while building is only logged, and in that case no notification is
            // posted.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showOrderNotification, except the tap opens ActiveOrdersActivity and carries
     * quotereq under the order extra. The flag bundle is nested exactly as in the other method.
     */
    public void showActiveOrderNotification(Context context, final String title, final String message, String imageUrl, QuoteRequestItem quotereq) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;

        try {
            notificationId = NotificationIdGenerator.generateNotificationId();

            Intent newIntent = new Intent(context, ActiveOrdersActivity.class);
            newIntent.putExtra("order", quotereq);
            Bundle extras = new Bundle();
            extras.putBoolean("isFromSplash", false);
            newIntent.putExtra("notificationData", extras);
            pendingIntent = PendingIntent.getActivity(this.context, notificationId, newIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(this.context, this.context.getString(R.string.generate_purchase_invoice_id))
                    : new Notification.Builder(this.context);
            if (imageUrl != null) {
                new BitmapDownloadTask().execute(imageUrl);
            } else {
                NotificationStyler.applyBigTextStyle(this.context, builder, title, message, pendingIntent);
                showNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the image off the main thread. onPostExecute then runs on the main thread and
     * finishes the notification using the outer instance's fields.
     */
    private class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... pUrl) {
            return downloadBitmap(pUrl);
        }

        @Override
        protected void onPostExecute(Bitmap pResult) {
            onBitmapDownloaded(pResult);
        }

        /**
         * Only the first URL argument is used. An IOException is logged and yields null, and
         * decodeStream also gives null for data it cannot decode, so the caller sees null for
         * either failure.
         */
        protected Bitmap downloadBitmap(String... args) {
            Bitmap bitmap = null;
            InputStream in = null;

            try {
                URL url = new URL(args[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                in = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bitmap;
        }

        /**
         * A bitmap leads to the big-picture style. Null falls back to the same big-text style used
         * when no URL was given, so a notification is posted either way.
         */
        protected void onBitmapDownloaded(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                NotificationStyler.applyBigPictureStyle(context, builder, title, message, pendingIntent, bitmap);
                showNotification();
            } else {
                NotificationStyler.applyBigTextStyle(context, builder, title, message, pendingIntent);
                showNotification();
            }
        }
    }

    /**
     * The channel is created before notifying so that the post is accepted on O and later. Its
     * name and id come from the string resources that match the builder's channel id. When
     * getSystemService returns null, nothing is posted.
     */
    private void showNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannels.createHighPriorityChannel(context.getString(R.string.generate_purchase_invoice_name),
                context.getString(R.string.generate_purchase_invoice_id), notificationManager);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }


}
