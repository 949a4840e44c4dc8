/*
 * Loads the business summary for a date range, either as a first load or as a refresh, and reports
 * each to its own pair of view callbacks. Both methods send the same request with the login token
 * from preferences through the injected RxJava service. They run it on the IO scheduler, observe
 * on the main thread and keep the subscription in the inherited disposables. They differ only in
 * which callbacks fire, which lets the screen react to a refresh separately from the initial load.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.GrowbizSummaryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.StringUtils;

public class GrowBusinessHomePresenter extends BasePresenter {
    private GrowBusinessHomeView view;
    private MydukanApiService apiService;
    private Context context;

    public GrowBusinessHomePresenter(Context context, Lifecycle lifecycle, GrowBusinessHomeView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * fromDate and toDate are passed through as strings without parsing, so their format is
     * whatever the API expects.
     */
    public void loadSummary(String fromDate, String toDate) {
        disposables.add(apiService.getGrowbizSummary(AppPreferences.getString2(context, StringUtils.LOGIN_TOKEN_KEY, ""), fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GrowbizSummaryResponse>() {
                    @Override
                    public void onSuccess(@NonNull GrowbizSummaryResponse growbizSummaryResponse) {
                        handleSuccess(growbizSummaryResponse);
                    }

                    public void handleSuccess(GrowbizSummaryResponse growbizSummaryResponse) {
                        // A null body is treated as a failure, the same as an error.
                        if (growbizSummaryResponse != null) {
                            view.onSummaryLoaded(growbizSummaryResponse);
                        } else {
                            view.onSummaryFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onSummaryFailed();
                    }
                }));
    }

    /**
     * Sends the same request as loadSummary. Calling both at once starts two independent requests
     * whose callbacks may arrive in either order.
     */
    public void refreshSummary(String fromDate, String toDate) {
        disposables.add(apiService.getGrowbizSummary(AppPreferences.getString2(context, StringUtils.LOGIN_TOKEN_KEY, ""), fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GrowbizSummaryResponse>() {
                    @Override
                    public void onSuccess(@NonNull GrowbizSummaryResponse growbizSummaryResponse) {
                        handleSuccess(growbizSummaryResponse);
                    }

                    public void handleSuccess(GrowbizSummaryResponse growbizSummaryResponse) {
                        // Success goes to onSummaryRefreshed and failure to onRefreshFailed, never
                        // to the initial-load callbacks.
                        if (growbizSummaryResponse != null) {
                            view.onSummaryRefreshed(growbizSummaryResponse);
                        } else {
                            view.onRefreshFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.onRefreshFailed();
                    }
                }));
    }

    /**
     * There are two callback pairs, one per method, and a view must implement all four even if it
     * uses only one method.
     */
    public interface GrowBusinessHomeView {
        void onSummaryLoaded(GrowbizSummaryResponse growbizSummaryResponse);

        void onSummaryFailed();

        void onSummaryRefreshed(GrowbizSummaryResponse growbizSummaryResponse);

        void onRefreshFailed();
    }

}
