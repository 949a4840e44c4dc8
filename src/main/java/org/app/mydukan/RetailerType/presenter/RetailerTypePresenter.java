/*
 * Runs the two network calls behind the retailer type screen: loading the brand list with its
 * retailer types and submitting a RetailerTypeRequest. It reports each outcome to a
 * RetailerTypeView. Both methods follow the same path: check connectivity, show a progress dialog,
 * and read the stored loginToken (an empty string if absent) to pass as the user id. They then
 * enqueue the Retrofit call, so the callbacks run later when it completes. Both callbacks dismiss
 * the progress dialog before notifying the view, so every request that starts also closes its
 * dialog.
 */
package org.app.mydukan.RetailerType.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.RetailerType.model.RetailerTypeRequest;
import org.app.mydukan.RetailerType.model.RetailerTypesResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerTypePresenter extends BasePresenter {
    RetailerTypeView view;
    Context context;

    public RetailerTypePresenter(Lifecycle lifecycle, Context context, RetailerTypePresenter.RetailerTypeView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    public void loadRetailerTypes() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            String userid = AppPreferences.getString2(context, "loginToken", "");
            ApiClient.getNetworkApi(context).getRetailerTypes(userid).enqueue(new Callback<RetailerTypesResponse>() {
                @Override
                public void onResponse(Call<RetailerTypesResponse> call, Response<RetailerTypesResponse> response) {
                    ProgressDialogHelper.dismiss(context);
                    // Only HTTP 200 counts as success, and the body is handed over as it is; any
                    // other status, including other 2xx codes, goes to onLoadError.
                    if (response != null && response.code() == 200) {
                        view.onRetailerTypesLoaded(response.body());
                    } else {
                        view.onLoadError("No Scheme Earnings Available");
                    }
                }

                @Override
                public void onFailure(Call<RetailerTypesResponse> call, Throwable t) {
                    ProgressDialogHelper.dismiss(context);
                    view.onLoadError("brands list with retailer Available");
                }
            });
        } else {
            // Without a connection no request is made, the view gets no callback, and the user
            // sees the network error dialog instead.
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }
    }

    public void submitRetailerTypes(RetailerTypeRequest request) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            String userid = AppPreferences.getString2(context, "loginToken", "");
            // Same flow as loadRetailerTypes, except the request object is sent as the call body
            // and the result arrives through onRetailerTypesSubmitted or onSubmitError.
            ApiClient.getNetworkApi(context).updateRetailerTypes(userid, request).enqueue(new Callback<RetailerTypesResponse>() {
                @Override
                public void onResponse(Call<RetailerTypesResponse> call, Response<RetailerTypesResponse> response) {
                    ProgressDialogHelper.dismiss(context);
                    if (response != null && response.code() == 200) {
                        view.onRetailerTypesSubmitted(response.body());
                    } else {
                        view.onSubmitError("No Scheme Earnings Available");
                    }
                }

                @Override
                public void onFailure(Call<RetailerTypesResponse> call, Throwable t) {
                    ProgressDialogHelper.dismiss(context);
                    view.onSubmitError("brands list with retailer Available");
                }
            });
        } else {
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }
    }

    /**
     * Load and submit outcomes have separate callbacks, so the view can tell which request
     * finished.
     */
    public interface RetailerTypeView {
        void onRetailerTypesLoaded(RetailerTypesResponse response);

        void onLoadError(String message);
        void onRetailerTypesSubmitted(RetailerTypesResponse response);

        void onSubmitError(String message);
    }

}
