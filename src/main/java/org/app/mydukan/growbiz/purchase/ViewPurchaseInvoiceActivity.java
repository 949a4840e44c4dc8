/*
 * Decides from the URL how to show a purchase invoice. A PDF link is forwarded with its title to
 * the PDF viewer, and this screen closes. Anything else is loaded as an image into this layout,
 * with the PDF view and loading text hidden.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.InvoiceBinding2;
import org.app.mydukan.growbiz.sales.ViewSalesInvoiceActivity;

/**
 * Shows an uploaded purchase invoice ("invoiceUrl" extra) under the "intentToolBarTitle" title. An
 * image is shown here; a PDF opens in the invoice PDF viewer.
 */
public class ViewPurchaseInvoiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("invoiceUrl");
        String title = getIntent().getStringExtra("intentToolBarTitle");
        // A case-insensitive substring test, so ".PDF" anywhere in the path or before a query
        // string also counts as a PDF.
        if (url != null && url.toLowerCase().contains(".pdf")) {
            Intent intent = new Intent(this, ViewSalesInvoiceActivity.class);
            intent.putExtra(ViewSalesInvoiceActivity.INTENT_PDF_FILE_URL, url);
            intent.putExtra(ViewSalesInvoiceActivity.INTENT_TOOLBAR_TITLE, title);
            startActivity(intent);
            finish();
            // Returns early so no layout is set for a screen that is already finishing.
            return;
        }
        InvoiceBinding2 binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_invoice);
        binding.toolbar.toolbarTitle.setText(title);
        binding.toolbar.toolbarBack.setOnClickListener(v -> finish());
        binding.pdfView.setVisibility(View.GONE);
        binding.loadingInvoiceText.setVisibility(View.GONE);
        // With no URL, the screen shows only the toolbar and an empty image.
        if (url != null) {
            Glide.with(this).load(url).into(binding.invoiceImage);
        }
    }
}
