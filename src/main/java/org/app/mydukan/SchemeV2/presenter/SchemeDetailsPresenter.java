/*
 * Sends a SchemeDetailRequestModel to save scheme details and reports the returned
 * UserSchemesResponse to a SchemeDetailsView. saveSchemeDetails checks connectivity, shows the
 * progress dialog and enqueues the save with the stored login token. Both callbacks dismiss the
 * dialog before notifying the view. Non-200 statuses and transport failures produce the same fixed
 * retry message, and the server's own error text is discarded.
 */
package org.app.mydukan.SchemeV2.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.SchemeV2.model.SchemeDetailRequestModel;
import org.app.mydukan.SchemeV2.model.UserSchemesResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchemeDetailsPresenter extends BasePresenter {
    private Context context;
    private SchemeDetailsView view;

    public SchemeDetailsPresenter(Lifecycle lifecycle, Context context, SchemeDetailsView view) {
        super(lifecycle);
        this.context=context;
        this.view=view;
    }

    public void saveSchemeDetails(SchemeDetailRequestModel requestModel){
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            ApiClient.getNetworkApi(context).saveSchemeDetails(AppPreferences.getString2(context, "loginToken",""), requestModel)
                    .enqueue(new Callback<UserSchemesResponse>() {
                        @Override
                        public void onResponse(Call<UserSchemesResponse> call, Response<UserSchemesResponse> response) {
                            ProgressDialogHelper.dismiss(context);
                            // A 200 body can still carry a server message through getMessage; this
                            // presenter does not inspect it and leaves it to the view.
                            if(response.code()==200){
                                view.onSchemeDetailsSaved(response.body());
                            }else{
                                view.onSchemeDetailsError("Could not save scheme details. Please try again");
                            }
                        }

                        @Override
                        public void onFailure(Call<UserSchemesResponse> call, Throwable t) {
                            ProgressDialogHelper.dismiss(context);
                            view.onSchemeDetailsError("Could not save scheme details. Please try again");
                        }
                    });
        }else{
            // Offline, neither view callback runs, so the view cannot tell that the save was never
            // sent.
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }

    }

    public interface SchemeDetailsView{
        void onSchemeDetailsSaved(UserSchemesResponse response);
        void onSchemeDetailsError(String error);
    }
}
