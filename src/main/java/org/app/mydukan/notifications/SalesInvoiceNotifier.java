/*
 * Posts a notification that opens GenerateSalesInvoiceActivity with a sales-invoice model, showing
 * the file at fileUrl as a big picture when it decodes. show stores its arguments in fields and
 * calls buildNotification. Without a URL, buildNotification posts a big-text notification at once;
 * otherwise ImageDownloadTask downloads the file and onPostExecute posts it on the main thread.
 * Both paths share the fields, so a second show on the same instance during a download replaces
 * the values the task will post.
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
import org.app.mydukan.growbiz.sales.GenerateSalesInvoiceActivity;
import org.app.mydukan.models.notifications.GenerateInvoiceNotificationModel;

public class SalesInvoiceNotifier {
    /**
     * Set for each notification and used as both the notify id and the PendingIntent request code,
     * so different sales notifications keep separate tap intents.
     */
    private int notificationId;
    private Context context;
    private String title;
    private String message;
    private String fileUrl;
    private GenerateInvoiceNotificationModel model;
    private PendingIntent contentIntent;
    private Notification.Builder builder;

    public void show(Context context, String title, String message, String fileUrl, GenerateInvoiceNotificationModel model) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.fileUrl = fileUrl;
        this.model = model;

        buildNotification();
    }

    private void buildNotification() {
        try {
            notificationId = NotificationIdGenerator.generateNotificationId();

            Intent intent = new Intent(context, GenerateSalesInvoiceActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash", true);
            // The model is stored under "GENERATE_SALES_INVOICE" inside the Bundle that the
            // activity finds under "notificationData". No task flags are set on this intent.
            bundle.putParcelable("GENERATE_SALES_INVOICE", model);
            intent.putExtra("notificationData", bundle);

            contentIntent = PendingIntent.getActivity(context,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The sales notifier reuses the purchase-invoice channel id and name, so both
                // invoice kinds share one channel and its settings.
                builder = new Notification.Builder(context, context.getString(R.string.generate_purchase_invoice_id));
            } else {
                builder = new Notification.Builder(context);
            }

            // A file that is not an image decodes to a null bitmap, and the task then falls back
            // to the big-text style.
            if (fileUrl != null) {
                new ImageDownloadTask().execute(fileUrl);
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

        // The channel must exist before notify on API 26 and above, and this call registers it
        // with the id the builder already uses.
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
         * Runs on the main thread with the download result. A null bitmap from an IOException or
         * undecodable data takes the big-text branch, so the notification is still posted.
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
