/*
 * Posts a SchemeCalculateRequest to the scheme calculation endpoint and reports the parsed
 * SchemesResponse2 to a CalculateSchemeView. calculateScheme first checks connectivity with
 * NetworkUtils. When online, it shows the progress dialog, enqueues the call with the stored login
 * token, and dismisses the dialog in both callbacks before notifying the view. When offline, it
 * shows the shared network error dialog and calls no view method. Non-200 statuses and transport
 * failures give the same fixed error text.
 */
package org.app.mydukan.SchemeV2.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.SchemeV2.model.SchemeCalculateRequest;
import org.app.mydukan.SchemeV2.model.SchemesResponse2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalculateSchemePresenter extends BasePresenter {
    private CalculateSchemeView view;
    private Context context;

    public CalculateSchemePresenter(Lifecycle lifecycle, Context context, CalculateSchemeView view) {
        super(lifecycle);
        this.view = view;
        this.context = context;
    }

    public void calculateScheme(SchemeCalculateRequest requestModel) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The show here is paired with the dismiss calls in onResponse and onFailure; removing
            // either dismiss would leave the dialog on screen after that outcome.
            ProgressDialogHelper.show(context);
            ApiClient.getNetworkApi(context).calculateScheme(AppPreferences.getString2(context, "loginToken",""), requestModel).enqueue(new Callback<SchemesResponse2>() {
                @Override
                public void onResponse(Call<SchemesResponse2> call, Response<SchemesResponse2> response) {
                    ProgressDialogHelper.dismiss(context);
                    if (response.code()==200){
                        view.onSchemeCalculated(response.body());
                    }else{
                        // The server's status and message are dropped, so a 401 and a 500 look the
                        // same to the view.
                        view.onCalculateError("Scheme calculate Failure.Please Try Again");
                    }
                }

                @Override
                public void onFailure(Call<SchemesResponse2> call, Throwable t) {
                    ProgressDialogHelper.dismiss(context);
                    view.onCalculateError("Scheme calculate Failure.Please Try Again");
                }
            });
        } else {
            // This branch never calls show, and neither view callback runs; the network error
            // dialog is the only feedback.
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }


    }

    public interface CalculateSchemeView{
        void onSchemeCalculated(SchemesResponse2 response);
        void onCalculateError(String error);
    }
}
