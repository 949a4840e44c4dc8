/*
 * Loads stock data for a MyStocksView. loadStockPage fetches one page of IMEIs and
 * loadStockSummary fetches per-brand totals. Both send the saved login token on the io scheduler
 * and deliver results on the main thread. Only the summary request shows and dismisses a progress
 * dialog, and neither method checks the network first. A null body or null data list counts as
 * failure, while an empty list is passed through to the view.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogHelper;

public class MyStocksPresenter extends BasePresenter {

    private MyStocksView view;
    private MydukanApiService api;
    private Context context;

    public MyStocksPresenter(Context context, Lifecycle lifecycle, MyStocksView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    /**
     * The page size is fixed at 10 and page is forwarded unchanged. No dialog is shown or
     * dismissed for this request.
     */
    public void loadStockPage(int page) {

        disposables.add(api.getStockImeisPage(AppPreferences.getString2(context, "loginToken", ""),
                page, 10)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        // The cast assumes getStockImeisPage emits a StocksHistoryResponse; the
                        // inner list type is erased and not checked.
                        handleStocks((StocksHistoryResponse<List<Imei>>) response);
                    }

                    public void handleStocks(StocksHistoryResponse<List<Imei>> response) {
                        if (response != null && response.getData() != null) {
                            view.showImeis(response.getData());
                        } else {
                            view.showError("Get stocks failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError("Get stocks failed");
                    }
                }));
    }

    public void loadStockSummary() {

        ProgressDialogHelper.show(context);
        disposables.add(api.getTotalsByBrand(AppPreferences.getString2(context, "loginToken", ""))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleSummary((StocksHistoryResponse<List<Brands>>) response);
                    }

                    public void handleSummary(StocksHistoryResponse<List<Brands>> response) {
                        ProgressDialogHelper.dismiss(context);
                        if (response != null && response.getData() != null) {
                            // The whole response, not just its data list, goes to the view, so the
                            // view can read any other fields the response carries.
                            view.showStockSummary(response);
                        } else {
                            view.showSummaryError("Get stocks summary failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        view.showSummaryError("Get stocks summary failed");
                    }
                }));
    }

    /**
     * showImeis and showError serve loadStockPage, while showStockSummary and showSummaryError
     * serve loadStockSummary.
     */
    public interface MyStocksView {
        void showStockSummary(StocksHistoryResponse<List<Brands>> stocksResponse);

        void showImeis(List<Imei> imeis);

        void showSummaryError(String message);

        void showError(String message);
    }
}
