/*
 * Submits a sale invoice through the injected RxJava API service and reports success or failure to
 * the screen through the nested view interface. The request is first written to the debug log as
 * JSON. If a network is available, it is sent on the IO scheduler, its result is delivered on the
 * main thread, and the subscription is added to the inherited disposables.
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
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

public class GenerateUserSalePurchaseInvoicePresenter extends BasePresenter {

    private GenerateUserSalePurchaseInvoiceView view;
    private MydukanApiService apiService;
    private Context context;


    public GenerateUserSalePurchaseInvoicePresenter(Context context, Lifecycle lifecycle, GenerateUserSalePurchaseInvoiceView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    public void createSaleInvoice(SaleInvoiceRequestModel saleInvoiceRequestModel) {
        // Logging happens before the connectivity check, so the request JSON is written even when
        // nothing is sent.
        Logger.debug("purchaseInvoiceRequest=>" + new Gson().toJson(saleInvoiceRequestModel));
        String authToken = AppPreferences.getString2(context, "loginToken", "");
        // When there is no network nothing is sent and the view receives a failure callback.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // subscribeOn(io) keeps the HTTP call off the UI thread, and observeOn(mainThread)
            // lets the callbacks update views directly.
            disposables.add(apiService.createSaleInvoice(authToken, saleInvoiceRequestModel)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseResponse>() {

                        @Override
                        public void onSuccess(@NonNull BaseResponse userSaleInvoiceGenerationSuccess) {
                            handleSuccess(userSaleInvoiceGenerationSuccess);
                        }

                        // handleSuccess is a plain method of the anonymous observer, not an
                        // override. It logs the response as JSON before passing it to the view.
                        public void handleSuccess(BaseResponse userSaleInvoiceGenerationSuccess) {
                            Logger.debug("userSaleInvoiceGenerationSuccess=>" + new Gson().toJson(userSaleInvoiceGenerationSuccess));
                            if (userSaleInvoiceGenerationSuccess != null) {
                                view.onCreateSucceeded(userSaleInvoiceGenerationSuccess);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The Throwable is forwarded unchanged, through the same callback that
                            // carries the offline exception below.
                            view.onCreateFailed(e);
                        }
                    }));
        } else {
            // The offline case reuses onCreateFailed with a plain Exception whose message is "No
            // network connection", so the view handles both failure paths in one place.
            view.onCreateFailed(new Exception("No network connection"));
        }
    }

    public interface GenerateUserSalePurchaseInvoiceView {
        void onCreateSucceeded(BaseResponse userSaleInvoiceGenerationSuccess);

        void onCreateFailed(Throwable error);
    }

}
