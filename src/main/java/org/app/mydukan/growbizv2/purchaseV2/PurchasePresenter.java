/*
 * Sends the purchase flow's network requests (product search, IMEI submission and invoice
 * generation) and passes each result to a callback interface. Each constructor sets only one of
 * the three callbacks, so an instance built with one interface can deliver only that interface's
 * call. Every request carries the stored login token. When no network is available, a
 * network-error dialog is shown and no request is made. Search and IMEI submission use Retrofit
 * enqueue callbacks, while invoice generation uses an RxJava Single tied to BasePresenter's
 * disposables.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductList;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchasePresenter extends BasePresenter {

    Context context;
    SearchListener searchListener;
    ImeiCallback imeiCallback;
    InvoiceCallback invoiceCallback;

    /**
     * The constructor chosen fixes which callback field is set. The other two remain null.
     */
    public PurchasePresenter(Lifecycle lifecycle, Context context, SearchListener searchListener) {
        super(lifecycle);
        this.context = context;
        this.searchListener = searchListener;
    }

    public PurchasePresenter(Lifecycle lifecycle, Context context, ImeiCallback imeiCallback) {
        super(lifecycle);
        this.context = context;
        this.imeiCallback = imeiCallback;
    }

    public PurchasePresenter(Lifecycle lifecycle, Context context, InvoiceCallback invoiceCallback) {
        super(lifecycle);
        this.context = context;
        this.invoiceCallback = invoiceCallback;
    }

    /**
     * Runs without a progress dialog. keyword and clearTemp are forwarded unchanged.
     */
    public void searchProducts(String keyword, boolean clearTemp) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            Call<SearchProductResponseV1> call = ApiClient.getNetworkApi(context).
                    searchProducts(AppPreferences.getString(context, "loginToken", ""), keyword, clearTemp);

            call.enqueue(new Callback<SearchProductResponseV1>() {
                @Override
                public void onResponse(Call<SearchProductResponseV1> call, Response<SearchProductResponseV1> response) {
                    // Only HTTP 200 counts as success. Other codes pass the HTTP status message to
                    // onSearchError, and transport failures pass the throwable's message.
                    if (response.code() == 200) {
                        searchListener.onSearchResult(response.body());
                    } else {
                        searchListener.onSearchError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<SearchProductResponseV1> call, Throwable t) {
                    searchListener.onSearchError(t.getMessage());
                }
            });
        } else {
            DialogHelper.showNetworkError(context);
        }
    }

    public void submitImeis(ImeiList imeiRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {

            // The dialog is shown before the call is queued and dismissed on both the response and
            // failure paths, always before the callback runs, so no path leaves it open.
            ProgressDialogHelper.show(context);

            Call<ImeiProductList> call = ApiClient.getNetworkApi(context).
                    submitImeis(AppPreferences.getString(context, "loginToken", ""), imeiRequest);

            call.enqueue(new Callback<ImeiProductList>() {
                @Override
                public void onResponse(Call<ImeiProductList> call, Response<ImeiProductList> response) {
                    ProgressDialogHelper.dismiss(context);

                    // As in search, only a 200 reaches onImeiAdded. Any other code goes to
                    // onImeiError with the status message.
                    if (response.code() == 200) {
                        imeiCallback.onImeiAdded(response.body());
                    } else {
                        imeiCallback.onImeiError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ImeiProductList> call, Throwable t) {
                    ProgressDialogHelper.dismiss(context);
                    imeiCallback.onImeiError(t.getMessage());
                }
            });
        } else {
            DialogHelper.showNetworkError(context);
        }
    }

    /**
     * Invoice generation runs on the io scheduler and delivers on the main thread. The observer
     * goes into disposables so BasePresenter can dispose of it with the lifecycle. The
     * request is logged before the network check, so it is logged even when offline.
     */
    public void generateInvoice(SaleInvoiceRequestModel requestModel) {
        Logger.debug("purchaseInvoiceRequest=>" + new Gson().toJson(requestModel));
        String authToken = AppPreferences.getString(context, "loginToken", "");

        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);

            Single<BaseResponse> summaryObservable = ApiClient.getNetworkApi(context)
                    .generateInvoice(authToken, requestModel);

            final DisposableSingleObserver<BaseResponse> disposableObserver =
                    summaryObservable.subscribeOn((Schedulers.io()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                                @Override
                                public void onSuccess(BaseResponse response) {
                                    ProgressDialogHelper.dismiss(context);
                                    Logger.debug("userSaleInvoiceGenerationSuccess=>"
                                            + new Gson().toJson(response));

                                    // Only a non-null response reaches onSuccess. Otherwise the
                                    // dialog is dismissed and no callback runs.
                                    if (response != null) {
                                        invoiceCallback.onSuccess(response);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ProgressDialogHelper.dismiss(context);
                                    invoiceCallback.onError(e);
                                }
                            });

            disposables.add(disposableObserver);
        } else {
            DialogHelper.showNetworkError(context);
        }
    }

    /**
     * Implemented by PurchaseActivity to receive trending products.
     */
    public interface SearchListener {
        void onSearchResult(SearchProductResponseV1 response);

        void onSearchError(String errorMessage);
    }

    /**
     * Receives the outcome of submitImeis.
     */
    public interface ImeiCallback {
        void onImeiAdded(ImeiProductList imeiProductList);

        void onImeiError(String errorMessage);
    }

    /**
     * Receives the outcome of generateInvoice. Errors arrive as the raw Throwable rather than a
     * message string.
     */
    public interface InvoiceCallback {
        void onSuccess(BaseResponse baseResponse);

        void onError(Throwable e);
    }
}
