/*
 * Fetches the details of one product through an RxJava Single and passes either the parsed
 * response or the error to the view. Each call reads the stored login token, runs the request on
 * the io scheduler and delivers callbacks on the Android main thread. The subscription is added to
 * the inherited disposables, so the base presenter's destroy handler disposes it and no callback
 * reaches the view after that.
 */
package org.app.mydukan.presenter.price_list;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.price_list.ProductDetailsResponseModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class ProductDetailsPresenter extends BasePresenter {

    public interface ProductDetailsView {
        void showError(Throwable throwable);
        void showProductDetails(ProductDetailsResponseModel model);
    }

    private ProductDetailsView view;
    private MydukanApiService api;
    private Context context;

    public ProductDetailsPresenter(Lifecycle lifecycle, ProductDetailsView view,
                                   MydukanApiService api, Context context) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    public void loadProductDetails(String productId) {
        // A missing token becomes an empty string, and it is still sent. The log line below
        // records only whether the token is empty, never its value.
        String authToken = AppPreferences.getString(context, "loginToken", "");
        Logger.logDebug("authToken=>" + (authToken == null || authToken.isEmpty() ? "<empty>" : "<hidden>"));
        Logger.logDebug("productId=>" + productId);
        disposables.add(api.getProductDetails(
                authToken,
                productId,
                true,
                "group",
                true,
                true,
                true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProductDetailsResponseModel>() {
                    @Override
                    public void onSuccess(ProductDetailsResponseModel productDetailsResponseModel) {
                        // The whole response is serialized with Gson just for this debug line, and
                        // the work happens even when Logger discards the output.
                        Logger.logDebug("productDetailResponse=>" + new Gson().toJson(productDetailsResponseModel));
                        view.showProductDetails(productDetailsResponseModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The raw Throwable goes to the view unchanged, so the view decides how to
                        // word network, HTTP and parse errors.
                        view.showError(t);
                    }
                }));
    }
}
