/*
 * Places a fresh UploadInvoiceFragment in the container on every create and gives it arguments.
 * These are the nested "notificationData" bundle if present, otherwise all of the intent's extras.
 */
package org.app.mydukan.growbiz.purchase;

import android.os.Bundle;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;

/**
 * Hosts the purchase invoice list and upload screen. A notification hands its data in the nested
 * "notificationData" bundle, which then becomes the screen's arguments.
 */
public class PurchaseInvoiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_growbiz_v2);
        UploadInvoiceFragment fragment = new UploadInvoiceFragment();
        Bundle data = getIntent().getBundleExtra("notificationData");
        fragment.setArguments(data != null ? data : getIntent().getExtras());
        // Uses replace rather than add, so a re-created activity swaps out the restored fragment
        // instead of stacking a second one on it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.add_purchase_fragment_container, fragment).commit();
    }
}
