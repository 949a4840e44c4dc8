/*
 * Loads stock and catalogue data for the brand screens: a stocks summary, per-brand stock totals
 * over a date range, the brand-series list, the series for a brand, products grouped by brand, and
 * categories. Every load method follows the same sequence. It returns silently when offline, shows
 * a progress dialog, and runs the API call on io with results on the main thread. It then hides
 * the dialog in both callbacks and passes either the data or a fixed error string to the
 * BrandsView. Several methods share view callbacks, so the view cannot tell which request produced
 * a showBrands or showSeries call.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.BaseModel;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.NetworkUtils;

public class BrandsPresenter extends BasePresenter {

    private Context context;
    private MydukanApiService api;
    private BrandsView view;

    /**
     * The Lifecycle goes to BasePresenter. The context serves network checks, preference reads and
     * the progress dialog.
     */
    public BrandsPresenter(Context context, Lifecycle lifecycle, BrandsView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }


    /**
     * Stricter than the other loads: an empty data list counts as failure. The view receives the
     * whole response, not just its list.
     */
    public void loadStocksSummary(String selectedEntityId) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.getStocksSummary(AppPreferences.getString2(context, "loginToken", ""),
                    selectedEntityId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object response) {
                            handleStocksSummaryResponse((StocksHistoryResponse) response);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showStocksSummaryError("Get stocks summary failed");
                        }

                        // The raw StocksHistoryResponse is passed into a parameterised parameter,
                        // an unchecked conversion, so the element type is assumed rather than
                        // checked.
                        public void handleStocksSummaryResponse(StocksHistoryResponse<List<Brands>> response) {
                            ProgressDialogHelper.hideProgress(context);
                            // Example: data of size 0 takes the error branch with "Get stocks
                            // summary failed", the same as a null response or null data.
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                view.showStocksSummary(response);
                            } else {
                                view.showStocksSummaryError("Get stocks summary failed");
                            }
                        }

                    }));
        }
    }

    /**
     * category, fromDate and toDate are forwarded as given, together with the entity id; nothing
     * here parses or validates the dates.
     */
    public void loadBrands(String category, String fromDate, String toDate, String selectedEntityId) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.getStockTotalsByBrand(AppPreferences.getString2(context, "loginToken", ""),
                    category, fromDate, toDate, selectedEntityId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object stocksHistoryResponse) {
                            handleBrandsResponse((StocksHistoryResponse) stocksHistoryResponse);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showAllBrandsError("Get all brands failed");
                        }

                        public void handleBrandsResponse(StocksHistoryResponse<List<Brands>> brandsHistoryResponse) {
                            ProgressDialogHelper.hideProgress(context);
                            // Unlike the summary, an empty list is still passed to showBrands, so
                            // the view must handle zero brands.
                            if (brandsHistoryResponse != null && brandsHistoryResponse.getData() != null) {
                                view.showBrands(brandsHistoryResponse.getData());
                            } else {
                                view.showAllBrandsError("Get all brands failed");
                            }
                        }

                    }));
        }
    }


    /**
     * Shares showBrands and showAllBrandsError with loadBrands, so results from both calls arrive
     * through the same callbacks with identical error text.
     */
    public void loadAllBrands(String selectedEntityId) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.getMobileBrandSeries(AppPreferences.getString2(context, "loginToken", ""),
                    selectedEntityId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object stocksHistoryResponse) {
                            handleAllBrandsResponse((StocksHistoryResponse) stocksHistoryResponse);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showAllBrandsError("Get all brands failed");
                        }

                        public void handleAllBrandsResponse(StocksHistoryResponse<List<Brands>> brandsHistoryResponse) {
                            ProgressDialogHelper.hideProgress(context);
                            if (brandsHistoryResponse != null && brandsHistoryResponse.getData() != null) {
                                view.showBrands(brandsHistoryResponse.getData());
                            } else {
                                view.showAllBrandsError("Get all brands failed");
                            }
                        }

                    }));
        }
    }

    /**
     * The transaction type is fixed to SELL_IN. The resulting series list goes to showSeries, and
     * failures go to showImeisError.
     */
    public void loadSeries(String brand) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            // The brand is sent unchanged along with the stored login token.
            disposables.add(api.getSeriesImeis(AppPreferences.getString2(context, "loginToken", ""), brand, "SELL_IN").subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object stocksHistoryResponse) {
                            handleSeriesResponse((StocksHistoryResponse) stocksHistoryResponse);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showImeisError("Get Imeis failed");
                        }

                        public void handleSeriesResponse(StocksHistoryResponse<List<Series>> imeiHistoryResponse) {
                            ProgressDialogHelper.hideProgress(context);
                            if (imeiHistoryResponse != null && imeiHistoryResponse.getData() != null) {
                                view.showSeries(imeiHistoryResponse.getData());
                            } else {
                                view.showImeisError("Get Imeis failed");
                            }
                        }

                    }));
        }
    }

    /**
     * Takes the selected entity id and reports through showSeries, as loadSeries does, but with
     * its own error text.
     */
    public void loadProductsByBrand(String selectedEntityId) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.getSeriesProductsByBrand(AppPreferences.getString2(context, "loginToken", ""), selectedEntityId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object stocksHistoryResponse) {
                            handleSeriesResponse((StocksHistoryResponse) stocksHistoryResponse);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showImeisError("Get getAllProductsByBrands failed");
                        }

                        public void handleSeriesResponse(StocksHistoryResponse<List<Series>> imeiHistoryResponse) {
                            ProgressDialogHelper.hideProgress(context);
                            if (imeiHistoryResponse != null && imeiHistoryResponse.getData() != null) {
                                view.showSeries(imeiHistoryResponse.getData());
                            } else {
                                view.showImeisError("Get getAllProductsByBrands failed");
                            }
                        }

                    }));
        }
    }

    /**
     * Sends only the login token. The data list from the BaseModel wrapper goes to showCategories,
     * while a null body or null data gives the fixed "getCategories failed" message.
     */
    public void loadCategories() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.getCategories(AppPreferences.getString2(context, "loginToken", "")).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object baseModel) {
                            handleCategoriesResponse((BaseModel) baseModel);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showCategoriesError("getCategories failed");
                        }

                        // As with the other handlers, the raw BaseModel is passed into a typed
                        // parameter without any check of its element type.
                        public void handleCategoriesResponse(BaseModel<List<Categories>> baseModel) {
                            ProgressDialogHelper.hideProgress(context);
                            if (baseModel != null && baseModel.getData() != null) {
                                view.showCategories(baseModel.getData());
                            } else {
                                view.showCategoriesError("getCategories failed");
                            }
                        }

                    }));
        }
    }


    /**
     * Every callback runs on the main thread after the progress dialog is hidden. Each error
     * method receives a fixed string, never the throwable.
     */
    public interface BrandsView {

        void showBrands(List<Brands> brandsList);
        void showStocksSummary(StocksHistoryResponse<List<Brands>> brandsList);
        void showStocksSummaryError(String message);
        void showAllBrandsError(String message);
        void showSeries(List<Series> brandsList);
        void showCategoriesError(String message);
        void showImeisError(String message);
        void showCategories(List<Categories> brandsList);
    }
}
