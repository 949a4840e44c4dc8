/*
 * Starts the marketplace web view activity with a "url" extra and checks that its WebView loaded
 * exactly that address, as recorded by Robolectric's shadow WebView.
 */
package org.app.mydukan.marketplace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A plan's purchase page opens in the marketplace web view.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceWebviewActivityTest {

    @Test
    public void opensThePageItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketplaceWebviewActivity.class)
                .putExtra("url", "http://127.0.0.1/plans/42");
        // setup() runs create, start and resume, so the page must already be requested when it
        // returns.
        MarketplaceWebviewActivity activity = Robolectric.buildActivity(MarketplaceWebviewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow records loadUrl calls without fetching anything, so no server is needed here.
        assertEquals("http://127.0.0.1/plans/42", shadowOf(webView).getLastLoadedUrl());
    }
}
