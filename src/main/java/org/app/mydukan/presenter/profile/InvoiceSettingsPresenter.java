/*
 * Loads and saves the sale invoice settings through enqueued Retrofit calls that carry the stored
 * login token, and reports each outcome to the view. Both methods check connectivity first; when
 * offline they show the network error dialog and make no request. A success from either call goes
 * to showInvoiceSettings, so after a save the view is redrawn from the settings the server
 * returns. The save path shows a progress dialog itself and dismisses it on every outcome. The
 * fetch path only dismisses one when a response arrives.
 */
package org.app.mydukan.presenter.profile;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.InvoiceSettingResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceSettingsPresenter extends BasePresenter {

    public interface InvoiceSettingsView {
        void showInvoiceSettings(InvoiceSettingResponse invoiceSettingResponse);
        void showError(String message);
    }

    Context context;
    InvoiceSettingsView view;

    public InvoiceSettingsPresenter(Lifecycle lifecycle, Context context, InvoiceSettingsView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    public void fetchInvoiceSettings() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String authToken = AppPreferences.getString(context, "loginToken", "");
            // "SALE" selects which settings are fetched. A missing token is sent as an empty
            // string.
            Call<InvoiceSettingResponse> call = ApiClient.getNetworkApi(context).getInvoiceSettings(authToken, "SALE");
            call.enqueue(new Callback<InvoiceSettingResponse>() {
                @Override
                public void onResponse(Call<InvoiceSettingResponse> call, Response<InvoiceSettingResponse> response) {
                    ProgressDialogHelper.dismiss(context);
                    // Only exactly 200 counts as success, so any other code, including other 2xx
                    // codes such as 201 or 204, gets the error message. The body is passed on as
                    // Retrofit returns it.
                    if (response != null && response.code() == 200) {
                        view.showInvoiceSettings(response.body());
                    } else {
                        view.showError("Could not fetch invoice settings. Please try again");
                    }
                }

                @Override
                public void onFailure(Call<InvoiceSettingResponse> call, Throwable t) {
                    // Transport or conversion failures get the same message as a non-200 reply, so
                    // the view cannot tell the two apart.
                    view.showError("Could not fetch invoice settings. Please try again");
                }
            });
        } else {
            DialogHelper.showNetworkError(context);
        }
    }

    public void applyInvoiceSettings(InvoiceSettingResponse invoiceSettingResponse) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The dialog is shown before the request, so each of the three outcomes below must
            // dismiss it.
            ProgressDialogHelper.show(context);
            String authToken = AppPreferences.getString(context, "loginToken", "");
            Call<InvoiceSettingResponse> call = ApiClient.getNetworkApi(context)
                    .saveInvoiceSettings(authToken, invoiceSettingResponse);
            call.enqueue(new Callback<InvoiceSettingResponse>() {
                @Override
                public void onResponse(Call<InvoiceSettingResponse> call, Response<InvoiceSettingResponse> response) {
                    ProgressDialogHelper.dismiss(context);
                    if (response != null && response.code() == 200) {
                        view.showInvoiceSettings(response.body());
                    } else {
                        view.showError("Could not apply invoice settings. Please try again");
                    }
                }

                @Override
                public void onFailure(Call<InvoiceSettingResponse> call, Throwable t) {
                    ProgressDialogHelper.dismiss(context);
                    view.showError("Could not apply invoice settings. Please try again");
                }
            });
        } else {
            // Closes any progress dialog that is already open before the network error dialog
            // appears; this path has not opened one itself.
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }
    }
}
