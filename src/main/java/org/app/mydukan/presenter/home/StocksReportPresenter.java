/*
 * Fetches a stocks report and hands it to the view. After a network check, the login token from
 * AppPreferences and the query flags go to getStocksReport as an RxJava Single, subscribed on the
 * io scheduler and observed on the Android main thread, with the subscription kept in the
 * inherited disposables. Offline calls do nothing.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.reports.StocksReportsModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

public class StocksReportPresenter extends BasePresenter {

    private Context context;
    private StocksReportView view;
    private MydukanApiService apiService;

    public StocksReportPresenter(Context context, Lifecycle lifecycle, StocksReportView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * Only the two arguments vary between calls; the other flags and the trailing number are fixed
     * in the request and sent every time.
     */
    public void fetchStocksReport(boolean brandWiseStock, boolean activeProducts) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String token = AppPreferences.getString(context, "loginToken", "");
            disposables.add(apiService.getStocksReport(token, true, true, brandWiseStock, activeProducts, true, true, true, 3)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksReportsModel>() {
                        @Override
                        public void onSuccess(StocksReportsModel model) {
                            handleReport(model);
                        }

                        public void handleReport(StocksReportsModel model) {
                            // The full report is serialized with Gson just for the debug log, on
                            // the main thread, before it reaches the view.
                            Logger.debug("stocksReportsResponse=>" + new Gson().toJson(model));
                            // A null model is ignored, so the view gets neither callback.
                            if (model != null) {
                                view.onReportLoaded(model);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onReportError(e);
                        }
                    }));
        }
    }

    public interface StocksReportView {
        void onReportLoaded(StocksReportsModel model);

        void onReportError(Throwable error);
    }
}
