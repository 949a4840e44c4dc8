/*
 * Fetches marketplace services for a view. loadServices checks connectivity, shows a progress
 * dialog, and calls the API with the stored login token and the given status. The Retrofit
 * callback dismisses the dialog and passes the MarketplaceServicesView either the parsed body or a
 * fixed error message. Without a network connection it shows the network-error dialog and makes no
 * call.
 */
package org.app.mydukan.marketplace.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.marketplace.model.MarketplaceServicesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketplaceServicesPresenter extends BasePresenter {
    private MarketplaceServicesView view;
    private Context context;

    public MarketplaceServicesPresenter(Lifecycle lifecycle, Context context, MarketplaceServicesView view) {
        super(lifecycle);
        this.view = view;
        this.context = context;
    }

    public void loadServices(String status) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            // When no token is stored, the token falls back to an empty string and the request is
            // still sent.
            ApiClient.getNetworkApi(context).getMarketplaceServices(AppPreferences.getString(context, "loginToken", ""),status)
                    .enqueue(new Callback<MarketplaceServicesResponse>() {
                        @Override
                        public void onResponse(Call<MarketplaceServicesResponse> call, Response<MarketplaceServicesResponse> response) {
                            ProgressDialogHelper.dismiss(context);
                            // Only a status of exactly 200 counts as success, so 201 or 404 both
                            // go to onServicesError. The body passed on may be null, and the view
                            // has to handle that case.
                            if (response.code() == 200) {
                                view.onServicesLoaded(response.body());
                            } else {
                                view.onServicesError("Could not fetch marketplace services. Please try again");
                            }
                        }

                        @Override
                        public void onFailure(Call<MarketplaceServicesResponse> call, Throwable t) {
                            ProgressDialogHelper.dismiss(context);
                            view.onServicesError("Could not fetch marketplace services. Please try again");
                        }
                    });
        } else {
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }
    }

    public interface MarketplaceServicesView {
        void onServicesLoaded(MarketplaceServicesResponse services);

        void onServicesError(String message);
    }
}
