/*
 * Fetches price-drop and stock-history data for a catalogue and brand, and submits IMEI price-drop
 * claims, passing each outcome to a PriceDropsView. The three public methods follow one pattern.
 * If NetworkUtils reports no connection, they return at once. Otherwise they show the progress
 * dialog and call the API with the token stored under "loginToken". The request runs on the RxJava
 * IO scheduler and its result is delivered on the Android main thread. Each observer hides the
 * dialog on both success and error before it touches the view, so a started request never leaves
 * the dialog up. Subscriptions go into the disposables collection inherited from BasePresenter.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

/**
 * Holds the context, API service and view given at construction; the lifecycle is only handed to
 * BasePresenter.
 */
public class PriceDropsPresenter extends BasePresenter {

    private PriceDropsView view;
    private MydukanApiService api;
    /**
     * This one context serves the network check, the token lookup and both progress dialog calls.
     */
    private Context context;

    public PriceDropsPresenter(Context context, Lifecycle lifecycle, PriceDropsView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    /**
     * With no network connection nothing happens: no dialog, no request and no view callback, so
     * the caller gets no error either.
     */
    public void fetchPriceDrops(String catalogueId, String brandName) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.getPriceDrops(AppPreferences.getString(context, "loginToken", ""),
                    catalogueId, brandName)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<StocksHistoryResponse>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse stocksHistoryResponse) {
                            handleResponse(stocksHistoryResponse);
                        }

                        public void handleResponse(StocksHistoryResponse priceDropResponse) {
                            // Hiding the dialog comes first on every path, so the dialog is
                            // already closed even if the view callback throws.
                            ProgressDialogHelper.hideProgress(context);
                            if (priceDropResponse != null) {
                                view.showPriceDrops(priceDropResponse);
                            } else {
                                view.showError("No Price Drops Available");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Any failed request, from the network or the server, ends in the same
                            // fixed message; the Throwable is neither shown nor logged.
                            ProgressDialogHelper.hideProgress(context);
                            view.showError("No Price Drops Available");
                        }
                    })
            );
        }
    }


    /**
     * Same flow as fetchPriceDrops, but failures go to showStocksError rather than showError, so
     * the view can tell the two lists' failures apart.
     */
    public void fetchStocksHistory(String catalogueId, String brandName) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.getStocksHistory(AppPreferences.getString(context, "loginToken", ""),
                    catalogueId, brandName)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<StocksHistoryResponse>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse stocksHistoryResponse) {
                            handleResponse(stocksHistoryResponse);
                        }

                        public void handleResponse(StocksHistoryResponse stocksHistoryResponse) {
                            ProgressDialogHelper.hideProgress(context);
                            if (stocksHistoryResponse != null) {
                                view.showStocksHistory(stocksHistoryResponse);
                            } else {
                                view.showStocksError("No Price Drops Available");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            ProgressDialogHelper.hideProgress(context);
                            view.showStocksError("No Price Drops Available");
                        }
                    })
            );
        }
    }

    /**
     * The whole list of claim entries goes out in one request, and the view learns only whether it
     * succeeded.
     */
    public void claimImeis(List<PriceDropClaimHistory> priceDropClaimHistory) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.claimPriceDrops(AppPreferences.getString(context, "loginToken", ""),
                    priceDropClaimHistory)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<PriceDropResponse>() {
                        @Override
                        public void onSuccess(PriceDropResponse priceDropResponse) {
                            handleResponse(priceDropResponse);
                        }

                        public void handleResponse(PriceDropResponse priceDropResponse) {
                            ProgressDialogHelper.hideProgress(context);
                            if (priceDropResponse != null) {
                                // The PriceDropResponse body is dropped here; onClaimSuccess
                                // receives no data.
                                view.onClaimSuccess();
                            } else {
                                view.showClaimError("Claim Imei's failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            ProgressDialogHelper.hideProgress(context);
                            view.showClaimError("Claim Imei's failed");
                        }
                    })
            );
        }
    }


    /**
     * Every callback is invoked on the main thread, because of observeOn. showError,
     * showStocksError and showClaimError receive only fixed strings.
     */
    public interface PriceDropsView {
        void showPriceDrops(StocksHistoryResponse stocksHistoryResponse);

        void showStocksError(String message);

        void showStocksHistory(StocksHistoryResponse stocksHistoryResponse);

        void showError(String message);

        void showClaimError(String message);

        void onClaimSuccess();
    }
}
