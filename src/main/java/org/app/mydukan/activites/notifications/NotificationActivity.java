/*
 * Shows one notification passed in through intent extras: the title and message go into text
 * views, and loadImage sends the image value to Glide, to a placeholder, or to a WebView. Leaving
 * the screen, by the back button or by system back, always opens HomeActivity2 and finishes this
 * activity.
 */
package org.app.mydukan.activites.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

public class NotificationActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton, imgNotification;
    private String title, message, imageUrl;
    private TextView tvTitle, tvDescription;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // Extras are optional; without them all three fields stay null and the matching views keep
        // their layout defaults.
        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra("title");
            message = getIntent().getStringExtra("message");
            imageUrl = getIntent().getStringExtra("image");

        }
        backButton = (ImageView) findViewById(R.id.backButton);
        imgNotification = (ImageView) findViewById(R.id.img_Notification);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tv_Description);
        webView = (WebView) findViewById(R.id.view_webView);

        backButton.setOnClickListener(this);
        if (!StringUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        if (!StringUtils.isEmpty(message)) {
            tvDescription.setText(message);
        }
        // Only a non-empty image value reaches loadImage, so without one neither the image view
        // nor the WebView is changed here.
        if (!StringUtils.isEmpty(imageUrl)) {
            loadImage(imageUrl);
        }
    }

    /**
     * Picks a renderer by suffix, and endsWith is case-sensitive: a value ending in ".PNG" goes to
     * Glide, while one ending in ".png" passes no check and, if it is an http or https URL, is
     * loaded in the WebView. Any other non-network string gets the placeholder drawable.
     * Exceptions are printed and logged rather than thrown.
     */
    private void loadImage(String imageUrl) {
        try {
            if (imageUrl != null) {
                if (imageUrl.endsWith(".GIF") || imageUrl.endsWith(".JPG") || imageUrl.endsWith(".PNG") || imageUrl.endsWith(".BMP") || imageUrl.endsWith(".JPEG") || imageUrl.endsWith(".SVG")) {
                    // A failed load falls back to the ic_no_datafound drawable through error().
                    // Both listener callbacks return false, so Glide still applies the error
                    // drawable or the loaded image itself.
                    Glide.with(this).load(imageUrl).error(R.drawable.ic_no_datafound).listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                                       Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            return false;
                        }
                    }).into(imgNotification);


                    // Visibility is set at once, while the Glide load is still running
                    // asynchronously.
                    imgNotification.setVisibility(View.VISIBLE);
                } else if (!URLUtil.isNetworkUrl(imageUrl)) {
                    Glide.with(this).load(Integer.valueOf(org.app.mydukan.R.drawable.ic_no_datafound)).into(imgNotification);
                } else {
                    // The WebView branch hides the image view and fits the page to the screen.
                    // Initial scale 1, overview mode and wide viewport zoom out to the content
                    // width, and built-in zoom lets the user enlarge it.
                    webView.getSettings().setAllowFileAccess(false);
                    webView.loadUrl(imageUrl);
                    webView.setInitialScale(1);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
                    webView.setScrollbarFadingEnabled(false);
                    webView.getSettings().setBuiltInZoomControls(true);
                    imgNotification.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            } else {
                Glide.with(this).load(Integer.valueOf(org.app.mydukan.R.drawable.ic_no_datafound)).into(imgNotification);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // Opens the home screen explicitly and then finishes, so back leads to HomeActivity2
        // rather than popping to the previous activity; the transition is overridden after
        // finish().
        startActivity(new Intent(NotificationActivity.this, HomeActivity2.class));
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        if (v.getId() == org.app.mydukan.R.id.backButton) {
            onBackPressed();
        }
    }
}
