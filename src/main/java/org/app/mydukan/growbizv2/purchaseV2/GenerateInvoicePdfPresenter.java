/*
 * Requests a generated PDF link for an invoice through the artifact API and reports the parsed
 * InvoiceUrlModel, or an error message, to the view it was built with. Each constructor sets one
 * view field. onSuccess and onError both test invoicePdfView first and fall back to
 * invoiceLinkView. No network check or progress dialog is used, so a missing connection surfaces
 * only as an onError call from the failure callback.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the PDF link of an invoice and hands the link, or the failure, to the view.
 */
public class GenerateInvoicePdfPresenter extends BasePresenter {

    private Context context;
    private InvoicePdfView invoicePdfView;
    private InvoiceLinkView invoiceLinkView;

    public GenerateInvoicePdfPresenter(Lifecycle lifecycle, Context context, InvoicePdfView view) {
        super(lifecycle);
        this.context = context;
        this.invoicePdfView = view;
    }

    public GenerateInvoicePdfPresenter(Lifecycle lifecycle, Context context, InvoiceLinkView view) {
        super(lifecycle);
        this.context = context;
        this.invoiceLinkView = view;
    }

    /**
     * The request holds the "invoiceId"; only HTTP 200 counts as success.
     */
    public void generateInvoicePdf(JsonObject request) {
        // The caller builds the JSON body, which is sent unchanged together with the stored login
        // token.
        ApiClient.getArtifactApi(context).generateInvoicePdf(AppPreferences.getString(context, "loginToken", ""), request)
                .enqueue(new Callback<InvoiceUrlModel>() {
                    @Override
                    public void onResponse(Call<InvoiceUrlModel> call, Response<InvoiceUrlModel> response) {
                        // Anything other than a 200 with a body, such as a 404 or an empty 200, is
                        // reported through onError with the HTTP reason text.
                        if (response.code() == 200 && response.body() != null) {
                            onSuccess(response.body());
                        } else {
                            onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<InvoiceUrlModel> call, Throwable t) {
                        // getMessage() may be null, and the view then receives null as the
                        // message.
                        onError(t.getMessage());
                    }
                });
    }

    private void onSuccess(InvoiceUrlModel url) {
        if (invoicePdfView != null) {
            invoicePdfView.onSuccess(url);
        } else {
            invoiceLinkView.onSuccess(url);
        }
    }

    private void onError(String message) {
        if (invoicePdfView != null) {
            invoicePdfView.onError(message);
        } else {
            invoiceLinkView.onError(message);
        }
    }

    public interface InvoicePdfView {
        void onSuccess(InvoiceUrlModel invoiceUrlModel);

        void onError(String message);
    }

    public interface InvoiceLinkView {
        void onSuccess(InvoiceUrlModel invoiceUrlModel);

        void onError(String message);
    }
}
