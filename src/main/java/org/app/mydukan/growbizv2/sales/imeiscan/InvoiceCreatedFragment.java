/*
 * Shows the screen after a sale invoice has been created: it lists the invoice items held by the
 * host AddSalesActivity, lets the user end the flow, and fetches a PDF link for the invoice.
 * Tapping the view link sends the invoiceId to GenerateInvoicePdfPresenter. The presenter answers
 * through onSuccess or onError, and both of them dismiss the progress dialog. A non-blank URL
 * opens ViewSalesInvoiceActivity with the PDF link and the buyer's phone number.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.sales.ViewSalesInvoiceActivity;
import org.app.mydukan.growbizv2.purchaseV2.GenerateInvoicePdfPresenter;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.adapters.InvoiceItemsAdapter;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

/**
 * Acts as the presenter's InvoiceLinkView, so the outcome of the PDF request comes back through
 * onSuccess and onError.
 */
public class InvoiceCreatedFragment extends BaseFragment implements GenerateInvoicePdfPresenter.InvoiceLinkView {


    RecyclerView itemList;
    AppCompatButton doneButton;
    AppCompatTextView viewInvoiceText;
    InvoiceItemsAdapter adapter;
    GenerateInvoicePdfPresenter presenter;
    SaleInvoiceRequestModel invoiceRequest;

    /**
     * Id of the created invoice, read from the arguments; it is the only property sent in the PDF
     * request.
     */
    String invoiceId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_grwobiz_v2_purchase_invoice_created_layout, container,false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new GenerateInvoicePdfPresenter(getLifecycle(), getActivity(), this);
        // Both argument keys must be present and getArguments() must not be null. invoiceRequest
        // supplies the buyer phone in onSuccess, and invoiceId is used for the PDF request.
        invoiceRequest = (SaleInvoiceRequestModel) getArguments().getSerializable("saleInvoiceRequestModel");
        invoiceId = getArguments().getString("invoiceId");

        bindViews(view);
        setupList();
        setListeners();

    }

    public void bindViews(View view)
    {
        itemList  = view.findViewById(R.id.recyclerView);
        doneButton = view.findViewById(R.id.doneBtn);
        viewInvoiceText = view.findViewById(R.id.viewInvoice);
    }

    public void setupList()
    {
        // The cast requires AddSalesActivity as host; the rows are the invoice items held there,
        // which ReviewItemsFragment fills through addInvoiceItems.
        adapter  =  new InvoiceItemsAdapter(getActivity(), ((AddSalesActivity) getActivity()).getInvoiceItems());
        itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemList.setItemAnimator(new DefaultItemAnimator());
        itemList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void setListeners()
    {
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity rather than popping this fragment, which ends
                // the sales flow.
                getActivity().finish();
            }
        });

        viewInvoiceText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up until onSuccess or onError dismisses it.
                ProgressDialogHelper.show(getActivity());
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("invoiceId",invoiceId);
                presenter.generateInvoicePdf(jsonObject);
            }
        });
    }

    @Override
    public void onSuccess(InvoiceUrlModel invoiceUrlModel) {
        ProgressDialogHelper.dismiss(getActivity());
        // A null or blank URL is handled like a failed request and gets the same alert as onError.
        if (StringUtils.isNullOrBlank(invoiceUrlModel.getInvoiceUrl())) {
            DialogHelper.showAlert(getActivity(), "Unable to generate Invoice", "Ok");
        } else {
            String pdfFileUrl  = invoiceUrlModel.getInvoiceUrl();
            Intent intent = new Intent(getActivity(), ViewSalesInvoiceActivity.class);
            intent.putExtra("INTENT_PDF_FILE_URL", pdfFileUrl);
            intent.putExtra("INTENT_TOOLBAR_TITLE", "Sale Invoice");
            // invoiceRequest and its buyer must be non-null here; the phone number travels with
            // the PDF URL to the viewer.
            intent.putExtra("INTENT_CUSTOMER_NUMBER",invoiceRequest.getBuyer().getCustomerPhone());

            startActivity(intent);
        }
    }

    @Override
    public void onError(String message) {
        ProgressDialogHelper.dismiss(getActivity());
        DialogHelper.showAlert(getActivity(), "Unable to generate Invoice", "Ok");
    }


}
