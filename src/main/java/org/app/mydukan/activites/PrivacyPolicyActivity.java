/*
 * Loads the privacy policy page into the shared web view layout and closes with a slide animation
 * on Back.
 */
package org.app.mydukan.activites;

import android.os.Bundle;
import android.webkit.WebView;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;

/**
 * Shows the privacy policy and terms, a page of the app's API host, in the web view screen's layout.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = (WebView) findViewById(R.id.webview);
        // The address is the API root followed by the path string resource, so the two must join
        // into one whole address.
        webView.loadUrl(ApiClient.apiRoot(this) + getString(R.string.privacy_policy_path));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }
}
