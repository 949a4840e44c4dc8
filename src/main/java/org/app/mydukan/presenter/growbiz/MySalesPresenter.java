/*
 * Runs the sales, IMEI, brand, price-drop claim and pending-purchase requests for a MySalesView.
 * Every public method sends one request through MydukanApiService with the saved login token, runs
 * it on the io scheduler and delivers the outcome on the main thread. Most methods first return
 * silently when NetworkUtils reports no network, then show a progress dialog that both the success
 * and error paths dismiss. loadImeis skips both the network check and the dialog. The stock and
 * IMEI handlers treat a null or empty list as failure, while the brand and pending-purchase
 * handlers fail only on null.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.ImeisHistoryResponse;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.models.business.StocksResponse;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.NetworkUtils;

public class MySalesPresenter extends BasePresenter {

    private MySalesView view;
    private MydukanApiService api;
    private Context context;

    /**
     * Parameter order differs from InvoicePresenter: context comes first and the api comes last.
     */
    public MySalesPresenter(Context context, Lifecycle lifecycle, MySalesView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    /**
     * Requests month-by-month stock totals through getStocksByMonth over a from/to window fixed in
     * the call, so callers cannot narrow it.
     */
    public void loadSalesStocks() {

        // With no network the method returns before the dialog is shown and no view callback
        // fires, so the view is not told why nothing loaded.
        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getStocksByMonth(AppPreferences.getString2(context, "loginToken",
                ""), "2018-05-01", "2099-12-31")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        // Raw observer: the cast assumes getStocksByMonth emits a StocksResponse,
                        // and the list type inside is erased and not checked here.
                        handleStocks((StocksResponse<List<StocksByMonth>>) response);
                    }

                    public void handleStocks(StocksResponse<List<StocksByMonth>> response) {
                        ProgressDialogHelper.dismiss(context);
                        // The three checks guard against a null body, a null list and an empty
                        // list, in that order. For example, a body whose data is an empty list
                        // shows "Get stocks failed", just as a failed request does.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            view.showSalesStocks(response.getData());
                        } else {
                            view.showStocksError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        view.showStocksError("Get stocks failed");
                    }
                }));
    }

    /**
     * Same flow and date window as loadSalesStocks, but the data comes from getPriceDropsByMonth2.
     * Results go to the separate Alt callbacks, so the view can tell the two results apart.
     */
    public void loadSalesStocksAlt() {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getPriceDropsByMonth2(AppPreferences.getString2(context, "loginToken",
                ""), "2018-05-01", "2099-12-31")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleStocksAlt((StocksResponse<List<StocksByMonth>>) response);
                    }

                    public void handleStocksAlt(StocksResponse<List<StocksByMonth>> response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            view.showSalesStocksAlt(response.getData());
                        } else {
                            view.showStocksAltError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        view.showStocksAltError("Get stocks failed");
                    }
                }));
    }

    /**
     * Searches IMEI history for a location between fromDate and toDate, filtered by the imeis
     * string. All strings are passed to searchImeiHistory unchanged, so their format is whatever
     * that endpoint accepts.
     */
    public void loadImeiHistory(String locationId, String fromDate, String toDate, String imeis) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.searchImeiHistory(AppPreferences.getString2(context, "loginToken", ""),
                locationId, fromDate, toDate, imeis)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleImeis((ImeisHistoryResponse<List<Imei>>) response);
                    }

                    public void handleImeis(ImeisHistoryResponse<List<Imei>> response) {
                        ProgressDialogHelper.dismiss(context);
                        // An empty result uses the same text as a failed call, so the view cannot
                        // tell "nothing found" from an error.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            view.showImeis(response.getData());
                        } else {
                            view.showError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        view.showError("Get stocks failed");
                    }
                }));
    }

    /**
     * Selects IMEI history by match type and query string instead of dates, via getImeisHistory.
     * Results reach the same showImeis and showError callbacks as loadImeiHistory.
     */
    public void loadImeiHistoryByRange(String locationId, String matchType, String queryStr) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getImeisHistory(AppPreferences.getString2(context, "loginToken", ""),
                locationId, matchType, queryStr)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleImeis((ImeisHistoryResponse<List<Imei>>) response);
                    }

                    public void handleImeis(ImeisHistoryResponse<List<Imei>> response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            view.showImeis(response.getData());
                        } else {
                            view.showError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        view.showError("Get stocks failed");
                    }
                }));
    }

    /**
     * Looks up IMEIs matching queryStr through searchImei and reports to showImeiList or
     * showImeiError, which are separate from the history callbacks.
     */
    public void loadImeis(String queryStr) {
        // With no network check and no progress dialog, the handlers have no dialog to dismiss,
        // and an offline call is still passed to the api.
        disposables.add(api.searchImei(AppPreferences.getString2(context, "loginToken", ""), queryStr)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleImeiList((ImeisHistoryResponse<List<Imei>>) response);
                    }

                    public void handleImeiList(ImeisHistoryResponse<List<Imei>> response) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            view.showImeiList(response.getData());
                        } else {
                            view.showImeiError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showImeiError("Get stocks failed");
                    }
                }));
    }

    /**
     * Fetches one page of price-drop IMEIs for a location through getPriceDropImeis. page is
     * forwarded as given, so the caller decides which page comes next.
     */
    public void loadImeiHistoryPage(String locationId, String queryStr, int page) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getPriceDropImeis(AppPreferences.getString2(context, "loginToken", ""),
                locationId, queryStr, page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleImeis((ImeisHistoryResponse<List<Imei>>) response);
                    }

                    public void handleImeis(ImeisHistoryResponse<List<Imei>> response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            view.showImeis(response.getData());
                        } else {
                            view.showError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        view.showError("Get stocks failed");
                    }
                }));
    }

    /**
     * Requests brand-grouped history for a location and date range via getBrandImeisHistory,
     * reported through showBrands or showBrandsError.
     */
    public void loadBrandHistory(String locationId, String fromDate, String toDate, String queryStr) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getBrandImeisHistory(AppPreferences.getString2(context, "loginToken", ""),
                locationId, fromDate, toDate, queryStr)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleBrands((StocksHistoryResponse<List<Brands>>) response);
                    }

                    public void handleBrands(StocksHistoryResponse<List<Brands>> response) {
                        ProgressDialogHelper.dismiss(context);
                        // Only null counts as failure here. An empty brand list still goes to
                        // showBrands, unlike in the IMEI handlers.
                        if (response != null && response.getData() != null) {
                            view.showBrands(response.getData());
                        } else {
                            view.showBrandsError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown before the dialog is dismissed, the reverse of the
                        // success path; both still happen.
                        view.showBrandsError("Get stocks failed");
                        ProgressDialogHelper.dismiss(context);
                    }
                }));
    }

    /**
     * Brand counterpart of loadImeiHistoryByRange, using getBrandHistoryByRange with the same
     * brand callbacks.
     */
    public void loadBrandHistoryByRange(String locationId, String matchType, String queryStr) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getBrandHistoryByRange(AppPreferences.getString2(context, "loginToken", ""),
                locationId, matchType, queryStr)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleBrands((StocksHistoryResponse<List<Brands>>) response);
                    }

                    public void handleBrands(StocksHistoryResponse<List<Brands>> response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null && response.getData() != null) {
                            view.showBrands(response.getData());
                        } else {
                            view.showBrandsError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showBrandsError("Get stocks failed");
                        ProgressDialogHelper.dismiss(context);
                    }
                }));
    }

    /**
     * Paged brand lookup via getBrandImeisByGroup; like loadImeiHistoryPage, it leaves the choice
     * of page to the caller.
     */
    public void loadBrandHistoryPage(String locationId, String queryStr, int page) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getBrandImeisByGroup(AppPreferences.getString2(context, "loginToken", ""),
                locationId, queryStr, page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleBrands((StocksHistoryResponse<List<Brands>>) response);
                    }

                    public void handleBrands(StocksHistoryResponse<List<Brands>> response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null && response.getData() != null) {
                            view.showBrands(response.getData());
                        } else {
                            view.showBrandsError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showBrandsError("Get stocks failed");
                        ProgressDialogHelper.dismiss(context);
                    }
                }));
    }

    /**
     * Submits a list of price-drop claims with savePriceDropClaims. The reply is checked only for
     * null, so any non-null PriceDropResponse counts as success.
     */
    public void claimPriceDrops(List<PriceDropClaimHistory> claimModel) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.savePriceDropClaims(AppPreferences.getString2(context, "loginToken", ""),
                claimModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleClaim((PriceDropResponse) response);
                    }

                    public void handleClaim(PriceDropResponse response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null) {
                            view.showClaimSuccess();
                        } else {
                            view.showClaimError("Claim Imei's failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        view.showClaimError("Claim Imei's failed");
                    }
                }));
    }

    /**
     * Queries pending-purchase stock for a location and date range, narrowed by a brands string, a
     * search string and a match type. All are forwarded to getPurchasePendingStocks in that order.
     */
    public void loadPendingPurchases(String locationId, String fromDate, String toDate, String brands, String searchStr,
                                     String matchType) {

        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        ProgressDialogHelper.show(context);
        disposables.add(api.getPurchasePendingStocks(
                AppPreferences.getString2(context, "loginToken", ""),
                locationId, fromDate, toDate, brands, searchStr, matchType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handlePurchases((StocksHistoryResponse<List<Brands>>) response);
                    }

                    public void handlePurchases(StocksHistoryResponse<List<Brands>> response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null && response.getData() != null) {
                            // Only the data list is serialised for the log, and only after the
                            // null check.
                            Logger.log("pendingPurchaseResponse=>" + new Gson().toJson(response.getData()));
                            view.showPendingPurchases(response.getData());
                        } else {
                            view.showPurchaseError("Get purchase failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showPurchaseError("Get purchase failed");
                        ProgressDialogHelper.dismiss(context);
                    }
                }));
    }

    /**
     * showImeis and showError are shared by the three IMEI history loaders, and showBrands and
     * showBrandsError by the three brand loaders. A view that starts several of them cannot tell
     * which request answered.
     */
    public interface MySalesView {
        void showSalesStocks(List<StocksByMonth> stocksByMonths);

        void showStocksError(String message);

        void showSalesStocksAlt(List<StocksByMonth> stocksByMonths);

        void showStocksAltError(String message);

        void showBrands(List<Brands> stocksResponse);

        void showBrandsError(String message);

        void showPurchaseError(String message);

        void showPendingPurchases(List<Brands> stocksResponse);

        void showImeis(List<Imei> imeis);

        void showImeiList(List<Imei> imeis);

        void showImeiError(String message);

        void showError(String message);

        void showClaimError(String message);

        void showClaimSuccess();
    }
}
