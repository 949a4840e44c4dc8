/*
 * Loads paged model-scheme earnings for one user scheme over a date range and passes the
 * SchemeReportsResponse to a SchemeCalculatorModelView. calculateModelScheme checks connectivity,
 * shows the progress dialog and enqueues getModelSchemeEarnings with the stored login token. Both
 * callbacks dismiss the dialog, then report through onBrandEarningsLoaded or onBrandEarningsError.
 * Non-200 statuses and transport failures give one fixed message. When offline, only the network
 * error dialog appears.
 */
package org.app.mydukan.SchemeV2.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.SchemeV2.model.SchemeReportsResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchemeCalculatorModelSchemePresenter extends BasePresenter {
    private Context context;
    private SchemeCalculatorModelView view;

    public SchemeCalculatorModelSchemePresenter(Lifecycle lifecycle, Context context, SchemeCalculatorModelView view) {
        super(lifecycle);
        this.context=context;
        this.view=view;
    }
    /**
     * page and size go to the server unchanged. Nothing here validates them, so a negative page or
     * a zero size reaches the server as given.
     */
    public void calculateModelScheme(String fromDate, String toDate,String userSchemeId,
                                     int page,int size){
        if(NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            // The trailing true is a fixed flag sent on every call, so callers cannot change it.
            ApiClient.getNetworkApi(context).getModelSchemeEarnings(AppPreferences.getString2(context, "loginToken", ""),
                    fromDate, toDate, userSchemeId, page, size, true)
                    .enqueue(new Callback<SchemeReportsResponse>() {
                        @Override
                        public void onResponse(Call<SchemeReportsResponse> call, Response<SchemeReportsResponse> response) {
                            // Dismissing here and in onFailure matches the show above, so each
                            // network outcome closes the dialog exactly once before the view is
                            // told.
                            ProgressDialogHelper.dismiss(context);
                            if(response.code()==200){
                                view.onBrandEarningsLoaded(response.body());
                            }else{
                                view.onBrandEarningsError("No Brand Earnings Available");
                            }
                        }

                        @Override
                        public void onFailure(Call<SchemeReportsResponse> call, Throwable t) {
                            ProgressDialogHelper.dismiss(context);
                            view.onBrandEarningsError("No Brand Earnings Available");
                        }
                    });
        }else{
            // Offline, neither view callback runs; the view learns nothing beyond the network
            // error dialog.
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }

    }

    public interface SchemeCalculatorModelView{
        void onBrandEarningsLoaded(SchemeReportsResponse response);
        void onBrandEarningsError(String error);
    }
}
