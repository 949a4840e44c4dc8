/*
 * Fetches one page of brands from the API and hands the result to an AllBrandsView. loadBrands
 * runs the request on the io scheduler, delivers the result on the main thread, and adds the
 * subscription to the inherited disposables container. Without a network connection the call does
 * nothing, so the view receives neither data nor an error.
 */
package org.app.mydukan.presenter.basic_apis;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class AllBrandsPresenter extends BasePresenter {

    private Context context;
    private MydukanApiService api;
    private AllBrandsView view;

    public AllBrandsPresenter(Context context, Lifecycle lifecycle, AllBrandsView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }


    /**
     * pageIndex and pageSize are forwarded unchanged. The login token is read from preferences and
     * defaults to an empty string when none is stored.
     */
    public void loadBrands(int pageIndex, int pageSize) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(api.getBrands(AppPreferences.getString2(context, "loginToken", ""),
                    pageIndex, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object brandsSearchModel) {
                            // The observer is untyped, so the emitted Object is cast to the model
                            // type before handling.
                            handleBrands((InvoiceProductsBrandsSearchModel) brandsSearchModel);
                        }

                        public void handleBrands(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
                            // A null model is dropped without telling the view.
                            if (invoiceProductsBrandsSearchModel == null)
                                return;

                            view.showBrands(invoiceProductsBrandsSearchModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error from the Single is passed through to the view as it is.
                            view.showError(e);
                        }
                    }));
        }
    }

    public interface AllBrandsView {

        void showError(Throwable e);

        void showBrands(InvoiceProductsBrandsSearchModel invoiceProductsSearchModel);
    }
}
