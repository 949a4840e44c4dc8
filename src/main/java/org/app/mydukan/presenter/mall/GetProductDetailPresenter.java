/*
 * Fetches one mall product's details by id and hands the response to a ProductDetailView.
 * loadProductDetail reads the saved login token from AppPreferences and calls getProductListing
 * with a fixed set of flags. The result is delivered on the main thread; failures go to showError
 * and to the debug log.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.order.MallProductDetailResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class GetProductDetailPresenter extends BasePresenter {


    public interface ProductDetailView {


        void showProductDetail(MallProductDetailResponse mallProductDetailResponse);

        void showError(Throwable e);
    }

    private MydukanApiService apiService;
    private ProductDetailView view;
    private Context context;

    public GetProductDetailPresenter(Context context, Lifecycle lifecycle, ProductDetailView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;

    }

    public void loadProductDetail(long itemId) {
        // A missing token falls back to an empty string, so the request is still sent and whatever
        // the server does with it decides whether onError fires.
        String authToken = AppPreferences.getString(context, "loginToken", "");

        // All eleven boolean arguments after itemId are always true, so every call asks for the
        // same shape of detail; no parameter lets a caller change them.
        disposables.add(apiService.getProductListing(authToken,
                itemId,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<MallProductDetailResponse>() {


                    @Override
                    public void onSuccess(MallProductDetailResponse mallProductListResponse) {
                        handleProductDetail(mallProductListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is told first and the message is logged after; getMessage can
                        // be null for some exceptions, which then logs as "null".
                        view.showError(e);
                        Logger.debug("GetStoreListPresenter:--------------- " + e.getMessage() + "----------------------");
                    }

                    private void handleProductDetail(MallProductDetailResponse mallProductListResponse) {
                        // The view is only notified for a non-null body; with null, neither
                        // showProductDetail nor showError is called.
                        if (mallProductListResponse != null) {
                            // A new Gson instance serialises the whole response on each success
                            // just for the debug line.
                            Logger.debug("mallProductListResponse" + new Gson().toJson(mallProductListResponse));
                            view.showProductDetail(mallProductListResponse);
                            Logger.debug("GetStoreListPresenter:--------------- " + mallProductListResponse.toString() + "----------------------");
                        }
                    }
                }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
