/*
 * Holds one video id and its thumbnail URL for a recycled row. prepare stores the URL, bindImage
 * loads it and sets the tap handler, and unBind clears both when the row is reused. If bindImage
 * runs before prepare, no image is loaded, but the tap still opens the video.
 */
package org.app.mydukan.models;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Binds a YouTube video to a feed row: shows the video's thumbnail and opens the video itself
 * (in the YouTube app or the browser) when the thumbnail is tapped. Playback happens outside the
 * app, so the row never goes full screen.
 */
public class VideoBinder {

    private final String videoId;
    private String thumbnailUrl;
    private boolean fullScreen;

    /** The developer key is only needed by an embedded player, which this binder does not use. */
    public VideoBinder(String videoId, String developerKey) {
        this.videoId = videoId;
    }

    public void prepare(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void bindImage(View itemView, final Activity activity, int position, ImageView thumbnail) {
        if (thumbnail == null) {
            return;
        }
        // Without a prepared URL, the view keeps whatever image it already held.
        if (thumbnailUrl != null) {
            Glide.with(activity).load(thumbnailUrl).into(thumbnail);
        }
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoId is appended unencoded as the v query value of the watch URL. The system
                // picks which installed app handles the resulting ACTION_VIEW intent.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + videoId)));
            }
        });
    }

    public void unBind(ImageView thumbnail, Activity activity) {
        if (thumbnail == null) {
            return;
        }
        // Cancels any pending Glide load for this view, so a slow thumbnail cannot land in a row
        // that now shows another item.
        Glide.clear(thumbnail);
        // Drops the listener, so a reused row cannot open the previous video.
        thumbnail.setOnClickListener(null);
        fullScreen = false;
    }

    public boolean checkFullScreen() {
        return fullScreen;
    }

    public void closeFullScreen() {
        fullScreen = false;
    }
}
