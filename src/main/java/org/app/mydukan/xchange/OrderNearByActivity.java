/*
 * Shows the quote list screen in the shared exchange container and lets it drive the progress bar
 * through ResultCallback.
 */
package org.app.mydukan.xchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.xchange.fragment.quote.QuoteFragment;

/**
 * Lists the exchange orders near the user that can be quoted on. A quote sent from here opens the
 * active order and closes this screen (QuoteInputFragment).
 */
public class OrderNearByActivity extends BaseActivity implements ResultCallback {
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xchange_container);
        // Set before the fragment is added, so the callbacks can reach it.
        progress = findViewById(R.id.progress_xchange_container);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Orders Near You");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Added only on first creation, since after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.xchange_fragment_container, new QuoteFragment()).commit();
        }
    }

    @Override
    public void onComplete() {
        // onComplete makes the bar visible and onError hides it, the same pairing as in
        // ActiveOrdersActivity.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        progress.setVisibility(View.GONE);
    }
}
