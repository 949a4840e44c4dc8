/*
 * Submits an invoice payment update and passes the server reply, or the failure, to an
 * InvoicePaymentView. The request is logged as JSON and sent only when NetworkUtils reports a
 * connection. It runs on the RxJava IO scheduler and is delivered on the main thread, and no
 * progress dialog is shown.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.InvoiceUpdateRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

public class UpdateInvoicePaymentPresenter extends BasePresenter {

    private InvoicePaymentView view;
    private MydukanApiService api;
    private Context context;

    public UpdateInvoicePaymentPresenter(Context context, Lifecycle lifecycle, InvoicePaymentView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    public void updateInvoicePayment(InvoiceUpdateRequest invoiceUpdateRequest) {
        // The token lookup and the request log happen before the network check, so an offline call
        // still logs the request.
        final String authToken = AppPreferences.getString(context, "loginToken", "");
        Logger.d("invoiceUpdateRequest=>" + new Gson().toJson(invoiceUpdateRequest));
        // Offline, the method returns after logging and the view gets no callback.
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(api.updateInvoicePayment(authToken, invoiceUpdateRequest)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            handleResponse(baseResponse);
                        }

                        public void handleResponse(BaseResponse baseResponse) {
                            Logger.d("updateInvoicePayment=>" + new Gson().toJson(baseResponse));
                            if (baseResponse != null) {
                                // The view receives the full BaseResponse and interprets its
                                // content itself.
                                view.onPaymentUpdated(baseResponse);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The whole Throwable is passed on, so the view decides what to show
                            // from it.
                            view.showPaymentError(e);
                        }
                    })
            );
        }
    }

    public interface InvoicePaymentView {
        void onPaymentUpdated(BaseResponse baseResponse);
        void showPaymentError(Throwable throwable);
    }
}
