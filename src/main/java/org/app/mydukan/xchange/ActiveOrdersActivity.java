/*
 * Picks one of two fragments from the Parcelable order in the intent and passes that same order to
 * it as the "order" argument. The fragment then drives the progress bar through the ResultCallback
 * methods.
 */
package org.app.mydukan.xchange;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.xchange.fragment.activeOrder.ActiveOrderBuyFragment;
import org.app.mydukan.xchange.fragment.activeOrder.ActiveOrderSellFragment;
import org.app.mydukan.xchange.model.enums.OrderType;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

/**
 * Shows one active exchange order (the "order" extra: its type, id and creator flag): a buy order
 * in the buy screen, any other in the sell screen. The screens report their loads through
 * ResultCallback, which shows and hides the progress bar.
 */
public class ActiveOrdersActivity extends BaseActivity implements ResultCallback {
    private View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xchange_container);
        // Looked up here before any fragment is added, so the callbacks always find it set.
        progress = findViewById(R.id.progress_xchange_container);
        ((TextView) findViewById(R.id.toolbar_title)).setText("Active Order");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // On recreation the fragment manager restores the shown fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            QuoteRequestItem order = getIntent().getParcelableExtra("order");
            Bundle args = new Bundle();
            args.putParcelable("order", order);
            // Matches the item name against "buy", ignoring case. A missing order or any other
            // name gets the sell screen.
            androidx.fragment.app.Fragment fragment = order != null && OrderType.buy.name().equalsIgnoreCase(order.getItemName())
                    ? new ActiveOrderBuyFragment() : new ActiveOrderSellFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.xchange_fragment_container, fragment).commit();
        }
    }

    @Override
    public void onComplete() {
        // This shows the bar, and onError below is the call that hides it.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        progress.setVisibility(View.GONE);
    }
}
