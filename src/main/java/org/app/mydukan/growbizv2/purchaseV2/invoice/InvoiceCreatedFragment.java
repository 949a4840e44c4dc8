/*
 * Lists the invoices for a finished purchase. When the view is created it copies two lists from
 * the hosting PurchaseActivity: one supplies the row labels and the other supplies invoice links,
 * which are read by position. Tapping a row opens the link at the same position, either as a PDF
 * in an external viewer or as an image in ImagePreviewActivity. The fragment is also the
 * GenerateInvoicePdfPresenter's callback view: it opens a returned invoice URL in
 * ViewSalesInvoiceActivity and shows an alert on an empty URL or an error. The host must be a
 * PurchaseActivity, because getActivity() is cast to it.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.sales.ViewSalesInvoiceActivity;
import org.app.mydukan.growbizv2.purchaseV2.GenerateInvoicePdfPresenter;
import org.app.mydukan.growbizv2.purchaseV2.ImagePreviewActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.adapters.InvoiceAdapter;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

/**
 * Shows the invoices created for a purchase and opens each one when its row is tapped. It receives
 * invoice-generation results through InvoiceLinkView.
 */
public class InvoiceCreatedFragment extends BaseFragment implements GenerateInvoicePdfPresenter.InvoiceLinkView, InvoiceAdapter.InvoiceListener {


    AppCompatTextView toolbarTitle;
    RecyclerView recyclerView;
    AppCompatButton doneButton;
    InvoiceAdapter invoiceAdapter;
    GenerateInvoicePdfPresenter pdfPresenter;

    /**
     * Row labels, refilled from the activity's getSelectedProductIds each time the view is
     * created; cleared first so a recreated view does not append the same entries twice.
     */
    List<String> itemNames = new ArrayList<>();
    /**
     * Links read by row position in onViewInvoice; filled from the activity's getSelectedColorIds
     * list, so entry i is the link opened for row i.
     */
    List<String> invoiceUrls = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grwobiz_v2_purchase_invoice_created_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemNames.clear();
        itemNames.addAll(((PurchaseActivity) getActivity()).getSelectedProductIds());
        invoiceUrls.clear();
        invoiceUrls.addAll(((PurchaseActivity) getActivity()).getSelectedColorIds());
        // The presenter is bound to this fragment's lifecycle and reports back through onSuccess
        // and onError below.
        pdfPresenter = new GenerateInvoicePdfPresenter(getLifecycle(), getActivity(), this);
        Gson gson = new Gson();
        Log.i("samInvoice=>", gson.toJson(itemNames));
        Log.i("samInvoice1=>", gson.toJson(invoiceUrls));
        bindViews(view);
        initRecyclerView();
        setupDoneButton();
    }


    public void bindViews(View view) {
        AppCompatTextView viewInvoice = view.findViewById(R.id.viewInvoice);
        viewInvoice.setVisibility(View.GONE);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        recyclerView = view.findViewById(R.id.recyclerView);
        doneButton = view.findViewById(R.id.doneBtn);
        toolbarTitle.setText("Invoice");

    }

    public void initRecyclerView() {
        // Rows are built from the activity's product-id list, and the tapped row's position is the
        // same index later looked up in invoiceUrls.
        invoiceAdapter = new InvoiceAdapter(getActivity(), ((PurchaseActivity) getActivity()).getSelectedProductIds(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(invoiceAdapter);
        invoiceAdapter.notifyDataSetChanged();

    }

    public void setupDoneButton() {
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done ends the whole hosting activity instead of popping only this fragment.
                getActivity().finish();
            }
        });
    }


    @Override
    public void onViewInvoice(int pos) {
        // Dismissed first so that any progress dialog still showing is closed whichever branch
        // follows.
        ProgressDialogHelper.dismiss(getActivity());
        if ((invoiceUrls.get(pos) == null) || invoiceUrls.get(pos).isEmpty()) {
            DialogHelper.showAlert(getActivity(), "Unable to generate Invoice", "Ok");

        } else {
            // PDF links open in an external viewer, anything else is shown as an image
            String[] splitUrl = invoiceUrls.get(pos).split("/");
            // Only the last path segment is tested, and with contains: for "files/inv_1.pdf" the
            // segment "inv_1.pdf" matches, as would one with text after the extension. A link with
            // no slash is tested whole.
            if (splitUrl[splitUrl.length - 1].contains(".pdf")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrls.get(pos))));
            } else {
                Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                intent.putExtra("url", invoiceUrls.get(pos));
                startActivity(intent);
            }

        }

    }

    @Override
    public void onSuccess(InvoiceUrlModel invoiceUrlModel) {
        ProgressDialogHelper.dismiss(getActivity());
        // An empty URL in a successful response is still reported as a failure to generate the
        // invoice.
        if (StringUtils.isEmpty(invoiceUrlModel.getInvoiceUrl())) {
            DialogHelper.showAlert(getActivity(), "Unable to generate Invoice", "Ok");
        } else {
            String pdfUrl = invoiceUrlModel.getInvoiceUrl();
            Intent intent = new Intent(getActivity(), ViewSalesInvoiceActivity.class);
            intent.putExtra("INTENT_PDF_FILE_URL", pdfUrl);
            intent.putExtra("INTENT_TOOLBAR_TITLE", "Purchase Invoice");
            startActivity(intent);
        }
    }

    @Override
    public void onError(String message) {
        ProgressDialogHelper.dismiss(getActivity());
        // The presenter's message is not shown; every error produces the same generic alert.
        DialogHelper.showAlert(getActivity(), "Unable to generate Invoice", "Ok");
    }
}
