/*
 * Lets the user pick one of several invoice ids that share an invoice number and opens that
 * invoice's generated PDF. setupDialog fills a list from the ids given to the constructor. A tap
 * sends a JSON object holding invoiceId to GenerateInvoicePdfPresenter, which answers through
 * onSuccess or onError. A non-blank URL opens ViewSalesInvoiceActivity, while a blank URL or an
 * error shows the same alert.
 */
package org.app.mydukan.growbiz.sales;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.GenerateInvoicePdfPresenter;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

public class MultipleInvoiceSheet extends BottomSheetDialogFragment implements InvoiceListAdapter.InvoiceClickListener,
        GenerateInvoicePdfPresenter.InvoicePdfView {

    private GenerateInvoicePdfPresenter presenter;

    /**
     * Only the list constructor sets this, and it is not kept in the arguments, so it is null
     * after the framework re-creates the sheet.
     */
    private List<String> invoiceNumbers;
    private Context context;

    public MultipleInvoiceSheet(List<String> invoices){
        this.invoiceNumbers = invoices;
    }

    /** For the framework, which re-creates the sheet without its list; it then closes. */
    public MultipleInvoiceSheet(){
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Without a list, the sheet closes before any view or presenter is built.
        if (invoiceNumbers == null) {
            dismiss();
            return;
        }

        // The presenter follows this fragment's lifecycle and answers through onSuccess and
        // onError.
        presenter = new GenerateInvoicePdfPresenter(
                this.getLifecycle(), this.context, this);

        @SuppressLint("RestrictedApi") View contentView = LayoutInflater.from(this.getContext())
                .inflate(R.layout.multiple_invoice_layout, null);

        RecyclerView invoicesRecycler = (RecyclerView) contentView.findViewById(R.id.invoice_recycle);
        AppCompatTextView info = (AppCompatTextView) contentView.findViewById(R.id.invoice_msg);
        dialog.setContentView(contentView);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The Material sheet container gets the curved white background, while the window behind
        // it stays transparent.
        FrameLayout bottomSheet = (FrameLayout) dialog.getWindow().
                findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.top_curved_white_dialog);

        // For example, three ids read "We found 3 invoices with same Invoice Number."
        info.setText("We found " + invoiceNumbers.size() + " invoices with same Invoice Number.");
        InvoiceListAdapter invoiceListAdapter = new InvoiceListAdapter(this.getContext(), invoiceNumbers, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false);
        invoicesRecycler.setLayoutManager(layoutManager);
        invoicesRecycler.setAdapter(invoiceListAdapter);
    }

    @Override
    public void onInvoiceClick(String invoiceId) {

        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceId", invoiceId);
        presenter.generateInvoicePdf(invoice);

    }

    @Override
    public void onSuccess(InvoiceUrlModel url) {
        // The progress dialog is dismissed first, on both outcomes.
        ProgressDialogHelper.dismiss(this.getActivity());
        // A blank URL is handled like an error, with the same alert.
        if(StringUtils.isNullOrBlank(url.getInvoiceUrl())){
            DialogHelper.showAlert(this.getActivity(), "Unable to generate Invoice", "Ok");
        }else{
            String host = url.getInvoiceUrl();
            Intent intent = new Intent(this.getActivity(), ViewSalesInvoiceActivity.class);
            intent.putExtra("INTENT_PDF_FILE_URL", host);
            intent.putExtra("INTENT_TOOLBAR_TITLE", "Sale Invoice");
            this.startActivity(intent);
        }
    }

    @Override
    public void onError(String error) {
        ProgressDialogHelper.dismiss(this.getActivity());
        DialogHelper.showAlert(this.getActivity(), "Unable to generate Invoice", "Ok");
    }


}
