/*
 * Keeps page navigation inside the app. The WebView handles the page's links itself, and the
 * toolbar's back arrow goes through the same history-aware back handling as the system back key.
 */
package org.app.mydukan.marketplace;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.WebContentBinding;

/**
 * Opens a marketplace page (the "url" extra: a plan's purchase page or the user's purchases) in
 * the app. Back goes back in the page history first; close leaves the screen.
 */
public class MarketplaceWebviewActivity extends BaseActivity {
    private WebContentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketplace_webview);
        binding.titleView.setText("Marketplace");
        // JavaScript is switched on so that script-driven pages can run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link taps load inside this WebView instead of being handed
        // to a browser app.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the WebView simply stays blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
        binding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling onBackPressed instead of finish lets the arrow step back through page
                // history before it leaves the screen.
                onBackPressed();
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
