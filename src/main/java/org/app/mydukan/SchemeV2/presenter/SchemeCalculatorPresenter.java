/*
 * Loads paged scheme earnings for a date range and reports the SchemeReportsResponse to a
 * SchemeCalculatorView. The data comes either from the plain earnings call or from one filtered by
 * a byMonth value. Both methods check connectivity and enqueue their call with the stored login
 * token. HTTP 200 bodies go to onSchemeEarningsLoaded; every other status and every failure goes
 * to onSchemeEarningsError with one fixed text. Both methods share these callbacks, so if both
 * run, the view cannot tell which call a result came from. Neither method shows the progress
 * dialog, but every callback dismisses it.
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

public class SchemeCalculatorPresenter extends BasePresenter {
    private SchemeCalculatorView view;
    private Context context;
    /**
     * Takes Context before Lifecycle, unlike the other presenters here. The two are different
     * types, so passing them in the wrong order fails to compile.
     */
    public SchemeCalculatorPresenter(Context context, Lifecycle lifecycle, SchemeCalculatorView view) {
        super(lifecycle);
        this.view=view;
        this.context=context;
    }

    public void calculateScheme(String fromDate,String toDate,int page,int size){
        if(NetworkUtils.isNetworkAvailable(context)){
            // The five trailing true values are fixed flags sent on every call, so callers cannot
            // vary them; only the dates and paging come from the arguments.
            ApiClient.getNetworkApi(context).getSchemeEarnings(AppPreferences.getString2(context, "loginToken",""),
                    fromDate,toDate,page,size,
                    true,true,true,true,true)
                    .enqueue(new Callback<SchemeReportsResponse>() {
                        @Override
                        public void onResponse(Call<SchemeReportsResponse> call, Response<SchemeReportsResponse> response) {
                            // This dismiss closes a progress dialog that the caller may have
                            // opened, since this class never opens one.
                            ProgressDialogHelper.dismiss(context);
                            if(response.code()==200){
                                view.onSchemeEarningsLoaded(response.body());
                            }else{
                                view.onSchemeEarningsError("No Scheme Earnings Available");
                            }
                        }

                        @Override
                        public void onFailure(Call<SchemeReportsResponse> call, Throwable t) {
                            ProgressDialogHelper.dismiss(context);
                            view.onSchemeEarningsError("No Scheme Earnings Available");
                        }
                    });
        }else{
            // Offline, no dismiss happens and no view callback runs; the network error dialog is
            // the only feedback.
            DialogHelper.showNetworkError(context);
        }

    }

    /**
     * byMonth is forwarded unchanged as a String, together with one fixed true flag; an empty or
     * null byMonth reaches the server as given.
     */
    public void calculateSchemeWithFilter(String fromDate,String toDate,int page,int size,String byMonth){
        if(NetworkUtils.isNetworkAvailable(context)){
            ApiClient.getNetworkApi(context).getSchemeEarningsByMonth(AppPreferences.getString2(context, "loginToken",""),fromDate,toDate,page,size,true,byMonth)
                    .enqueue(new Callback<SchemeReportsResponse>() {
                        @Override
                        public void onResponse(Call<SchemeReportsResponse> call, Response<SchemeReportsResponse> response) {
                            ProgressDialogHelper.dismiss(context);
                            if(response.code()==200){
                                // Filtered results reach the same onSchemeEarningsLoaded as
                                // unfiltered ones, so the view must track which request it last
                                // made.
                                view.onSchemeEarningsLoaded(response.body());
                            }else{
                                view.onSchemeEarningsError("No Scheme Earnings Available");
                            }
                        }

                        @Override
                        public void onFailure(Call<SchemeReportsResponse> call, Throwable t) {
                            ProgressDialogHelper.dismiss(context);
                            view.onSchemeEarningsError("No Scheme Earnings Available");
                        }
                    });
        }else{
            DialogHelper.showNetworkError(context);
        }
    }

    public interface SchemeCalculatorView{
        void onSchemeEarningsLoaded(SchemeReportsResponse response);
        void onSchemeEarningsError(String error);
    }
}
