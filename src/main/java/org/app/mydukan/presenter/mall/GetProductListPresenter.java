/*
 * Loads one page of a store's mall products and reports it to a ProductListView. loadProductList
 * turns the store id text into an int and sends it with the saved token and a skip offset to
 * getStoreProductListings on the I/O scheduler. The response or error comes back on the main
 * thread.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.MallProductListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class GetProductListPresenter extends BasePresenter {


    public interface ProductListView {


        void showProductList(MallProductListResponse mallProductListResponse);

        void showError(Throwable e);
    }

    private MydukanApiService apiService;
    private ProductListView view;
    private Context context;

    public GetProductListPresenter(Context context, Lifecycle lifecycle, ProductListView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;

    }

    /**
     * Paging is driven by the caller: the page size is fixed at 20 and skip is the offset, so skip
     * 0 gives items 1 to 20 and skip 20 gives items 21 to 40.
     */
    public void loadProductList(String storeId, String searchText, int skip) {
        String authToken = AppPreferences.getString(context, "loginToken", "");

        // storeId must be decimal digits within int range. Integer.parseInt throws
        // NumberFormatException before any request exists, so "12" becomes 12, but "" or "abc"
        // throws straight to the caller instead of reaching showError. The true flags and the
        // three empty strings are the same on every call.
        disposables.add(apiService.getStoreProductListings(authToken,
                Integer.parseInt(storeId),
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                "",
                "", "", true, true, skip, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<MallProductListResponse>() {


                    @Override
                    public void onSuccess(MallProductListResponse mallProductListResponse) {
                        handleProductList(mallProductListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach showError before logging, so the view reacts even if
                        // logging fails.
                        view.showError(e);
                        Logger.debug("GetStoreListPresenter:--------------- " + e.getMessage() + "----------------------");
                    }

                    private void handleProductList(MallProductListResponse mallProductListResponse) {
                        // A null body is dropped with no view callback, so a screen showing a
                        // loading state gets no signal in that case.
                        if (mallProductListResponse != null) {
                            Logger.debug("mallProductListResponse" + new Gson().toJson(mallProductListResponse));
                            view.showProductList(mallProductListResponse);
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
