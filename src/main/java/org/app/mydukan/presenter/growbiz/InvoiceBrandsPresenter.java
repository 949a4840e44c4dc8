/*
 * Searches invoice product brands by a query string and reports the result to the view on the main
 * thread. When a network is available, the request goes through the injected RxJava service with
 * the login token, runs on the IO scheduler and is kept in the inherited disposables. When
 * offline, the method returns without any callback. Successful responses are logged as JSON before
 * delivery.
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
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

public class InvoiceBrandsPresenter extends BasePresenter {
    private InvoiceBrandsView view;
    private MydukanApiService apiService;
    private Context context;

    public InvoiceBrandsPresenter(Context context, Lifecycle lifecycle, InvoiceBrandsView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * Each call starts its own request and none is cancelled here, so two quick searches can
     * deliver their results in either order.
     */
    public void loadInvoiceBrands(String query) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(apiService.searchInvoiceProductBrands(AppPreferences.getString2(context, "loginToken", ""), query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<InvoiceProductsBrandsSearchModel>() {

                        @Override
                        public void onSuccess(@NonNull InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
                            handleSuccess(invoiceProductsBrandsSearchModel);
                        }

                        public void handleSuccess(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
                            Logger.debug("invoiceBrandsResponse=>" + new Gson().toJson(invoiceProductsBrandsSearchModel));
                            // Only a non-null model reaches onBrandsLoaded.
                            if (invoiceProductsBrandsSearchModel != null) {
                                view.onBrandsLoaded(invoiceProductsBrandsSearchModel);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The Throwable goes to the view unchanged, so the view decides how to
                            // present it.
                            view.onBrandsFailed(e);
                        }
                    }));
        }
    }


    public interface InvoiceBrandsView {
        void onBrandsLoaded(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel);

        void onBrandsFailed(Throwable e);
    }
}
