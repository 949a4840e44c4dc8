/*
 * Shows the page whose address comes in the HyperLink extra, in a full-screen WebView with
 * JavaScript, DOM storage, zoom and wide-viewport layout turned on. UrlLoadingClient keeps
 * followed links in the same view, and the back key closes the screen.
 */
package org.app.mydukan.activites;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import org.app.mydukan.R;

public class WebViewActivity extends BaseActivity{

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = (WebView) findViewById(R.id.webview);
        Bundle b = getIntent().getExtras();
        // Without extras or a HyperLink key, nothing is loaded and no message appears. The toast
        // below covers only a key whose value is null.
        if (b != null && b.containsKey("HyperLink")) {
            String url = b.getString("HyperLink");
            if (url != null) {
                webView.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new UrlLoadingClient());
                WebSettings webSettings = webView.getSettings();
                webSettings.setMinimumFontSize(20);
                webSettings.setBuiltInZoomControls(true);
                // Wide viewport together with overview mode, set below, lays the page out at its
                // own width and zooms out to fit the screen.
                webSettings.setUseWideViewPort(true);
                webSettings.setJavaScriptEnabled(true);

                webSettings.setSupportMultipleWindows(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setLoadsImagesAutomatically(true);
                webSettings.setLightTouchEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setLoadWithOverviewMode(true);

                webView.getSettings().setLoadsImagesAutomatically(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

                webView.loadUrl(url);
            } else {
                Toast.makeText(this, "Error: Unable to Open the Link", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes at once instead of going back through the WebView's page history.
        finish();
    }


    // keeps every followed link inside this WebView
    private class UrlLoadingClient extends WebViewClient {
        /**
         * Loading the URL here and returning true tells the WebView the app handled the
         * navigation, so links open in this view rather than in another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

    }
}
