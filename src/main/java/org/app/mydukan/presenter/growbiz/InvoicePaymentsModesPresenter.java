/*
 * Fetches the list of invoice payment modes for the signed-in user and passes it to the view. The
 * token is read first. Then, only when a network is available, the request is sent through the
 * injected RxJava service on the IO scheduler, with callbacks on the main thread, and the
 * subscription is kept in the inherited disposables. Offline, nothing is sent and the view is not
 * called.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.InvoicePaymentsModesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

public class InvoicePaymentsModesPresenter extends BasePresenter {
    private InvoicePaymentsModesView view;
    private MydukanApiService apiService;
    private Context context;

    public InvoicePaymentsModesPresenter(Context context, Lifecycle lifecycle, InvoicePaymentsModesView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * Takes no arguments, so the request depends only on the stored login token.
     */
    public void loadPaymentModes() {
        String authToken = AppPreferences.getString2(context, "loginToken", "");
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(apiService.getPaymentModes(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<InvoicePaymentsModesResponse>() {

                        @Override
                        public void onSuccess(@NonNull InvoicePaymentsModesResponse paymentsModesResponse) {
                            handleSuccess(paymentsModesResponse);
                        }

                        public void handleSuccess(InvoicePaymentsModesResponse paymentsModesResponse) {
                            Logger.debug("invoicePaymentModesResponse=>" + new Gson().toJson(paymentsModesResponse));
                            // The response is logged as JSON first, and only a non-null response
                            // reaches the view.
                            if (paymentsModesResponse != null) {
                                view.onPaymentModesLoaded(paymentsModesResponse);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // HTTP error statuses and parsing failures both arrive here, and the
                            // original Throwable is passed on unchanged.
                            view.onPaymentModesFailed(e);
                        }
                    }));
        }
    }


    public interface InvoicePaymentsModesView {
        void onPaymentModesLoaded(InvoicePaymentsModesResponse paymentsModesResponse);

        void onPaymentModesFailed(Throwable e);
    }
}
