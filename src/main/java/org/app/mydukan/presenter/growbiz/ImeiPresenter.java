/*
 * Drives the stock screens that list IMEIs by brand and series: sold-out and sell-in series,
 * filtered searches, per-brand stock totals, an overall summary, and moving a stock entry to
 * activated. Every method first checks connectivity, and if offline it returns without sending
 * anything or calling the view. Online, each method sends one request through the injected RxJava
 * service with the login token from preferences. It runs the request on the IO scheduler, observes
 * on the main thread and keeps the subscription in the inherited disposables. Three of the methods
 * also show a progress dialog, which they dismiss before any view callback on both the success and
 * error paths.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

public class ImeiPresenter extends BasePresenter {

    private ImeiView view;
    private MydukanApiService apiService;
    private Context context;

    public ImeiPresenter(Context context, Lifecycle lifecycle, ImeiView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }


     /**
      * Queries IMEIs matching searchStr with the fixed "ONLY_SELL_OUT" criterion and hands the
      * view only the series of the first brand in the result.
      */
     public void loadSoldOutSeries(String searchStr) {
         if (NetworkUtils.isNetworkAvailable(context)) {
             // The dialog is shown before subscribing, so both the success and error paths below
             // dismiss it. Otherwise it would stay on screen.
             ProgressDialogHelper.show(context);
             disposables.add(apiService.getBrandImeisByCriteria(AppPreferences.getString2(context, "loginToken", ""), searchStr, "ONLY_SELL_OUT")
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse>() {
                         @Override
                         public void onSuccess(@NonNull StocksHistoryResponse imeisResponse) {
                             // The raw StocksHistoryResponse is passed to a handler typed for a
                             // list of Brands. Through this unchecked conversion, the data is
                             // taken to be brands.
                             handleSoldOutResponse(imeisResponse);
                         }

                         public void handleSoldOutResponse(StocksHistoryResponse<List<Brands>> imeisResponse) {
                             ProgressDialogHelper.dismiss(context);
                             // Empty data also counts as failure, and the size check guards the
                             // get(0) on the next line. For example, data of [brandA, brandB]
                             // gives the view only brandA's series, while an empty list gives
                             // onSoldOutFailed.
                             if (imeisResponse != null && imeisResponse.getData() != null && imeisResponse.getData().size() > 0) {
                                 List<Series> soldOutResponse = imeisResponse.getData().get(0).getSeries();
                                 view.onSoldOutSeriesLoaded(soldOutResponse);
                             } else {
                                 view.onSoldOutFailed("Get Imeis failed");
                             }
                         }

                         @Override
                         public void onError(@NonNull Throwable e) {
                             ProgressDialogHelper.dismiss(context);
                             view.onSoldOutFailed("Get Imeis failed");
                         }
                     }));
         }
    }

    /**
     * Requests series for one brand with the "SELL_IN" criterion, and no progress dialog is shown
     * for this call.
     */
    public void loadSellInSeries(String brand) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(apiService.getSeriesImeis(AppPreferences.getString2(context, "loginToken", ""), brand, "SELL_IN")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse>() {
                        @Override
                        public void onSuccess(@NonNull StocksHistoryResponse imeisResponse) {
                            handleSellInResponse(imeisResponse);
                        }

                        public void handleSellInResponse(StocksHistoryResponse<List<Series>> imeisResponse) {
                            // Unlike the sold-out path, an empty list is passed through as a
                            // success, so the view may receive zero series.
                            if (imeisResponse != null && imeisResponse.getData() != null) {
                                view.onSellInSeriesLoaded(imeisResponse.getData());
                            } else {
                                view.onSellInFailed("Get Imeis failed");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.onSellInFailed("Get Imeis failed");
                        }
                    }));
        }
    }

    /**
     * Handles results the same way as loadSellInSeries, but the request adds a search string and a
     * from/to range, all forwarded as given, with "SELL_IN" fixed.
     */
    public void loadSeriesWithFilters(String brandName, String searchStr, String from, String to) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(apiService.getStockImeisByBrand(AppPreferences.getString2(context, "loginToken", ""), brandName, "SELL_IN", searchStr, from, to)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse>() {
                        @Override
                        public void onSuccess(@NonNull StocksHistoryResponse imeisResponse) {
                            handleSellInResponse(imeisResponse);
                        }

                        public void handleSellInResponse(StocksHistoryResponse<List<Series>> imeisResponse) {
                            if (imeisResponse != null && imeisResponse.getData() != null) {
                                view.onSellInSeriesLoaded(imeisResponse.getData());
                            } else {
                                view.onSellInFailed("Get Imeis failed");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.onSellInFailed("Get Imeis failed");
                        }
                    }));
        }
    }

    /**
     * Fetches stock totals matching query. The data is read as a list of brands, and a non-empty
     * list goes to onStocksByBrandsLoaded.
     */
    public void fetchStocksSummary(String query) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            disposables.add(apiService.getStockTotalsByCriteria(AppPreferences.getString2(context, "loginToken", ""), query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse>() {
                        @Override
                        public void onSuccess(@NonNull StocksHistoryResponse stockByBrandResponse) {
                            handleStocksByBrandsResponse(stockByBrandResponse);
                        }

                        public void handleStocksByBrandsResponse(StocksHistoryResponse<List<Brands>> stockByBrandResponse) {
                            ProgressDialogHelper.dismiss(context);
                            // An empty list is reported as a failure with the same message as an
                            // error, so the view cannot tell "no brands" from a failed call.
                            if (stockByBrandResponse != null && stockByBrandResponse.getData() != null && stockByBrandResponse.getData().size() > 0) {
                                view.onStocksByBrandsLoaded(stockByBrandResponse.getData());
                            } else {
                                view.onStocksByBrandsFailed("Get stocks summary failed");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.dismiss(context);
                            view.onStocksByBrandsFailed("Get stocks summary failed");
                        }
                    }));
        }
    }

    /**
     * Sends the given request to updateStockImei. The response comes back in the same
     * DialyTransactionRequest type, and only its message is passed to the view.
     */
    public void moveToActivated(DialyTransactionRequest dialyTransactionRequest){
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            disposables.add(apiService.updateStockImei(AppPreferences.getString2(context, "loginToken", ""), dialyTransactionRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DialyTransactionRequest>() {
                        @Override
                        public void onSuccess(@NonNull DialyTransactionRequest result) {
                            handleMoveToActivatedResponse(result);
                        }

                        public void handleMoveToActivatedResponse(DialyTransactionRequest result) {
                            ProgressDialogHelper.dismiss(context);
                            // Only a non-null result reaches the view, as its message text. The
                            // dialog is dismissed either way.
                            if (result != null) {
                                view.onMoveToActivatedSucceeded(result.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ProgressDialogHelper.dismiss(context);
                            // The error detail is dropped, and the view always gets the fixed text
                            // "Move to activated failed".
                            view.onMoveToActivatedFailed("Move to activated failed");
                        }
                    }));
        }
    }

    /**
     * Loads per-brand totals for all stock, with no filter beyond the login token and no progress
     * dialog.
     */
    public void loadStockSummaryAll() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(apiService.getTotalsByBrand(AppPreferences.getString2(context, "loginToken", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse>() {
                        @Override
                        public void onSuccess(@NonNull StocksHistoryResponse stocksHistoryResponse) {
                            handleStocksSummaryResponse(stocksHistoryResponse);
                        }

                        public void handleStocksSummaryResponse(StocksHistoryResponse<List<Brands>> stocksHistoryResponse) {
                            if (stocksHistoryResponse != null && stocksHistoryResponse.getData() != null && stocksHistoryResponse.getData().size() > 0) {
                                // Unlike fetchStocksSummary, the whole response object is passed
                                // rather than just its data list, so the view can reach any other
                                // fields it carries.
                                view.onStocksSummaryLoaded(stocksHistoryResponse);
                            } else {
                                view.onSummaryFailed("Get stocks summary failed");
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            view.onSummaryFailed("Get stocks summary failed");
                        }
                    }));
        }
    }

    /**
     * There is one success/failure pair per kind of request. loadSellInSeries and
     * loadSeriesWithFilters share the sell-in pair, so the view cannot tell which of them
     * answered.
     */
    public interface ImeiView {

        void onStocksSummaryLoaded(StocksHistoryResponse<List<Brands>> stocksHistoryResponse);
        void onSummaryFailed(String message);

        void onSoldOutSeriesLoaded(List<Series> imeis);

        void onSoldOutFailed(String msg);

        void onSellInSeriesLoaded(List<Series> imeis);

        void onSellInFailed(String msg);

        void onStocksByBrandsLoaded(List<Brands> brands);

        void onStocksByBrandsFailed(String msg);

        void onMoveToActivatedSucceeded(String message);

        void onMoveToActivatedFailed(String message);
    }
}
