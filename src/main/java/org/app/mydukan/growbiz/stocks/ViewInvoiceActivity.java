/*
 * Turns the invoice extra into the PDF URL and title extras that ViewSalesInvoiceActivity reads,
 * then lets it open the file.
 */
package org.app.mydukan.growbiz.stocks;

import android.os.Bundle;

import org.app.mydukan.growbiz.sales.ViewSalesInvoiceActivity;
import org.app.mydukan.models.business.InvoiceBuyerModel;

/**
 * Opens the PDF of an invoice handed over as the "invoice_buyer_model" extra in the invoice PDF
 * viewer.
 */
public class ViewInvoiceActivity extends ViewSalesInvoiceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are written into this activity's own intent before super.onCreate, so the
        // parent finds them when it reads the intent; with no invoice, the intent reaches the
        // parent unchanged.
        InvoiceBuyerModel invoice = getIntent().getParcelableExtra("invoice_buyer_model");
        if (invoice != null) {
            getIntent().putExtra(INTENT_PDF_FILE_URL, invoice.getInvoiceUrl());
            getIntent().putExtra(INTENT_TOOLBAR_TITLE, "Sale Invoice");
        }
        super.onCreate(savedInstanceState);
    }
}
