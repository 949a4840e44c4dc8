/*
 * Shows a post notification that opens the post detail screen, with a picture when an image URL is
 * given. show stores its arguments in fields and calls build, which creates the id, PendingIntent
 * and builder. With a URL, an AsyncTask downloads the bitmap and later styles and posts; otherwise
 * the text style is applied and posted at once. The fields are shared with the inner task, so one
 * instance serves one notification at a time. A second show before the download ends replaces the
 * values the first task will post.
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
import org.app.mydukan.activites.home.PostDetailActivity;

public class PostImageNotifier {
    private Context context;
    private String title, message, imageUrl, postId;
    private Boolean autoCommentPost, autoLikePost;
    /**
     * builder, notificationId and pendingIntent are set by build and read later by
     * postNotification and the download task.
     */
    private Notification.Builder builder;
    private int notificationId;
    private PendingIntent pendingIntent;

    public void show(Context context, String title, String message, String imageUrl, String postId,
                  Boolean autoCommentPost,Boolean autoLikePost) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.postId = postId;
        this.autoCommentPost = autoCommentPost;
        this.autoLikePost = autoLikePost;
        build();
    }

    /**
     * Must run after show has set the fields; called directly, it uses whatever values remain from
     * the last show.
     */
    public void build() {
        try {
            notificationId = NotificationIdGenerator.generateNotificationId();

            Intent intent = new Intent(context, PostDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromSplash", false);
            bundle.putString("postId", this.postId);
            // putBoolean unboxes the Boolean flags, so a null flag throws here and the outer catch
            // drops the notification.
            bundle.putBoolean("autoCommentPost", autoCommentPost);
            bundle.putBoolean("autoLikePost", autoLikePost);
            intent.putExtras(bundle);

            pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, context
                        .getString(R.string.generate_purchase_invoice_id));
            } else {
                builder = new Notification.Builder(context);
            }

            if(imageUrl != null){
                // The download runs on a background thread and the posting follows on the main
                // thread in onPostExecute; exceptions there fall outside this try.
                new BitmapDownloadTask().execute(imageUrl);
            } else {
                NotificationStyler.applyBigTextStyle(context, builder, title, message, pendingIntent);
                postNotification();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void postNotification() {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        String channelId = context.getString(R.string.post_channel_id);
        String channelName = context.getString(R.string.post_channel_name);
        NotificationChannels.createHighPriorityChannel(channelName, channelId, notificationManager);

        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }

    private class BitmapDownloadTask extends AsyncTask<String, Void, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return downloadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            showNotification(result);
        }

        /**
         * Only the first URL is used. An IOException, including a malformed URL, yields null;
         * decodeStream also returns null for data it cannot decode.
         */
        protected Bitmap downloadBitmap(String[] param) {
            try {
                URL url = new URL(param[0]);
                HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
                urlConn.setDoInput(true);
                urlConn.connect();
                InputStream in = urlConn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return bitmap;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        // Falls back to the text-only style when the image could not be loaded.
        protected void showNotification(Bitmap result) {
            super.onPostExecute(result);

            if (result != null) {
                NotificationStyler.applyBigPictureStyle(context, builder, title, message, pendingIntent, result);
                postNotification();
            } else {
                NotificationStyler.applyBigTextStyle(context, builder, title, message, pendingIntent);
                postNotification();
            }

        }
    }

}
