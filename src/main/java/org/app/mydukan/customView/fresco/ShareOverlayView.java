/*
 * Builds its UI in code: a semi-transparent bar pinned to the bottom, holding the title and a
 * Share button. The setters only store values and share() reads them at tap time, so they can be
 * set in any order before the user taps. The overlay URI wins over the image URI, the post goes to
 * PostShareHelper, and the listener hears success or an error.
 */
package org.app.mydukan.customView.fresco;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.utils.HashTagListener;
import org.app.mydukan.utils.PostShareHelper;

/**
 * Overlay of the image viewer: the post title at the bottom and a Share button that shares the
 * post with the card snapshot (setoverlayViewURL) or else the loaded image (bindShare).
 */
public class ShareOverlayView extends RelativeLayout {
    private final TextView titleView;
    private CreatePostRequest post;
    private HashTagListener listener;
    private Activity activity;
    private Uri imageUri;
    private Uri overlayUri;
    private String shareText;

    public ShareOverlayView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setBackgroundColor(0x99000000);
        bar.setPadding(24, 24, 24, 24);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        bar.addView(titleView);
        Button share = new Button(context);
        share.setText("Share");
        share.setOnClickListener(v -> share());
        bar.addView(share);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        bar.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(bar, params);
        // An Activity context becomes the default share host; bindShare may replace it later.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Only this setter stores a listener; without it share() reports neither success nor failure.
     */
    public void setPost(CreatePostRequest post, HashTagListener listener) {
        this.post = post;
        this.listener = listener;
    }

    public void setPostId(CreatePostRequest post) {
        this.post = post;
    }

    public void bindShare(CreatePostRequest post, Uri uri, Activity activity) {
        this.post = post;
        this.imageUri = uri;
        this.activity = activity;
    }

    public void setShareText(String text) {
        this.shareText = text;
    }

    public void setTitleText(String title, boolean visible) {
        titleView.setText(title);
        // Hidden with GONE when not asked for, or when null or empty, leaving only the button in
        // the bar.
        titleView.setVisibility(visible && title != null && !title.isEmpty() ? VISIBLE : GONE);
    }

    public void setoverlayViewURL(Uri uri) {
        this.overlayUri = uri;
    }

    private void share() {
        Uri uri = overlayUri != null ? overlayUri : imageUri;
        // All three are required; if any is missing nothing is shared and the listener, if set,
        // gets an error instead.
        if (activity == null || post == null || uri == null) {
            if (listener != null) {
                listener.onError("Nothing to share");
            }
            return;
        }
        PostShareHelper.sharePost(uri, post, activity);
        if (listener != null) {
            // Passes whatever setShareText stored, which is null if it was never called.
            listener.onSuccess(shareText);
        }
    }
}
