/*
 * Posts a notification that opens ScanQRActivity with an add-stocks payload, optionally with a
 * downloaded picture. show copies its arguments into fields and calls buildNotification, which
 * prepares the id, the tap intent and the builder. With no image URL it styles and posts at once;
 * otherwise ImageDownloadTask fetches the picture and posts from onPostExecute. Both paths read
 * the shared fields, so a second show on the same instance during a download replaces the values
 * the task will post.
 */
package org.app.mydukan.notifications;

import android.annotation.SuppressLint;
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
import java.net.HttpURLConnection;
import java.net.URL;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.webapp.ScanQRActivity;
import org.app.mydukan.models.notifications.AddStocksNotificationModel;

public class AddStocksNotifier {

    /**
     * Drawn at random for each notification and used as both the PendingIntent request code and
     * the notify id, so notifications with different ids keep separate tap intents.
     */
    private int notificationId;
    private Context context;
    private String title;
    private String message;
    private String imageUrl;
    private AddStocksNotificationModel model;
    private PendingIntent contentIntent;
    private Notification.Builder builder;

    public void show(Context context, String title, String message, String imageUrl, AddStocksNotificationModel model) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.model = model;

        buildNotification();
    }

    private void buildNotification() {
        try {
            notificationId = NotificationIdGenerator.generateNotificationId();

            Intent intent = new Intent(context, ScanQRActivity.class);
            Bundle bundle = new Bundle();
            // The model travels nested in a Bundle stored under "notificationData", so the
            // receiving activity must read that extra first and then the "ADD_STOCKS" key.
            bundle.putParcelable("ADD_STOCKS", model);
            bundle.putBoolean("isFromSplash", true);
            intent.putExtra("notificationData", bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // ONE_SHOT lets the tap intent fire only once, and IMMUTABLE stops other apps from
            // filling in or changing the intent.
            contentIntent = PendingIntent.getActivity(context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This channel id must match the one postNotification registers; both read
                // generate_purchase_invoice_id.
                builder = new Notification.Builder(context, context.getString(R.string.generate_purchase_invoice_id));
            } else {
                builder = new Notification.Builder(context);
            }

            // An empty but non-null URL still takes the download path; new URL then throws an
            // IOException, and the task falls back to the big-text style.
            if (imageUrl != null) {
                new ImageDownloadTask().execute(imageUrl);
            } else {
                NotificationStyler.applyBigTextStyle(context, builder, title, message, contentIntent);
                postNotification();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannels.createHighPriorityChannel(
                context.getString(R.string.generate_purchase_invoice_name),
                context.getString(R.string.generate_purchase_invoice_id),
                notificationManager);

        if (notificationManager != null)
            notificationManager.notify(notificationId, builder.build());
    }

    @SuppressLint("StaticFieldLeak")
    private class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {

        protected Bitmap doInBackground(String... urls) {
            try {
                URL url = new java.net.URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                return BitmapFactory.decodeStream(connection.getInputStream());
            } catch (IOException i) {
                i.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread. A null bitmap from a failed connection or undecodable data
         * falls back to big text, so the notification is still posted.
         */
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                NotificationStyler.applyBigPictureStyle(context, builder, title, message, contentIntent, bitmap);
                postNotification();
            } else {
                NotificationStyler.applyBigTextStyle(context, builder, title, message, contentIntent);
                postNotification();
            }
        }
    }
}
