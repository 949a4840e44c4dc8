/*
 * Reuses the brand picker and forces its sell-in mode by putting the flag extra on the intent.
 */
package org.app.mydukan.growbiz.purchase;

import android.os.Bundle;

import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;

/**
 * The brand picker opened for moving pending purchases into stock (the sell-in mode of the brand
 * picker).
 */
public class SelectBrandsForPurchaseActivity extends SelectBrandsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already on the intent when the base screen
        // starts.
        getIntent().putExtra("isSellinActivity", true);
        super.onCreate(savedInstanceState);
    }
}
