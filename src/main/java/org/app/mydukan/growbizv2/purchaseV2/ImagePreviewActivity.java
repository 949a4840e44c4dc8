/*
 * Opens the link in ViewPurchaseInvoiceActivity's own screen, changing only the intent extra.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.os.Bundle;

import org.app.mydukan.growbiz.purchase.ViewPurchaseInvoiceActivity;

/**
 * Full-screen preview of an invoice or scheme image given by the "url" extra.
 */
public class ImagePreviewActivity extends ViewPurchaseInvoiceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Copied before super.onCreate, so the extra is already present when the inherited setup
        // runs.
        getIntent().putExtra("invoiceUrl", getIntent().getStringExtra("url"));
        super.onCreate(savedInstanceState);
    }
}
