/*
 * Fetches a page of the user's schemes and deletes user schemes, reporting to a UserMySchemeView
 * through separate load, delete and error callbacks. Both methods check connectivity and read the
 * stored login token before enqueuing their call. Only the delete flow shows and dismisses the
 * progress dialog; the fetch runs without one. HTTP 200 bodies go to the success callbacks. Any
 * other status or transport failure produces a fixed retry message on onFetchError or
 * onDeleteError.
 */
package org.app.mydukan.SchemeV2.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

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

public class UserMySchemePresenter extends BasePresenter {
    private Context context;
    private UserMySchemeView view;

    public UserMySchemePresenter(Lifecycle lifecycle, Context context, UserMySchemeView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    /**
     * The API call takes active before page and size, unlike this signature. page and size are
     * both ints, so swapping them would still compile.
     */
    public void loadUserSchemes(int page, int size, boolean active) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiClient.getNetworkApi(context).getUserSchemes(AppPreferences.getString2(context, "loginToken", ""),
                    active, page, size).enqueue(new Callback<UserSchemesResponse>() {
                @Override
                public void onResponse(Call<UserSchemesResponse> call, Response<UserSchemesResponse> response) {
                    if(response.code()==200){
                        view.onUserSchemesLoaded(response.body());
                    }else{
                        // Every non-200 status gives this same text, so an expired token and a
                        // server error look alike to the view.
                        view.onFetchError("Could not fetch you schemes. Please try again");
                    }
                }

                @Override
                public void onFailure(Call<UserSchemesResponse> call, Throwable t) {
                    view.onFetchError("Could not fetch you schemes. Please try again");
                }
            });
        }else{
            // Offline, no view callback fires, and no dialog needs dismissing because the fetch
            // never shows one.
            DialogHelper.showNetworkError(context);
        }
    }

    /**
     * userSchemes is a single String sent as given, and activeAll and status are forwarded
     * unchanged; nothing here validates them.
     */
    public void deleteUserSchemes(String userSchemes,
                                  boolean activeAll, String status) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.show(context);
            ApiClient.getNetworkApi(context).deleteUserSchemes(AppPreferences.getString2(context, "loginToken", ""),
                    userSchemes, activeAll, status)
                    .enqueue(new Callback<UserSchemesResponse>() {
                        @Override
                        public void onResponse(Call<UserSchemesResponse> call, Response<UserSchemesResponse> response) {
                            // Dismissing in both callbacks matches the show above; an outcome that
                            // skipped it would leave the dialog on screen.
                            ProgressDialogHelper.dismiss(context);
                            if(response.code()==200){
                                view.onUserSchemesDeleted(response.body());
                            }else{
                                view.onDeleteError("Could not delete you schemes. Please try again");
                            }
                        }

                        @Override
                        public void onFailure(Call<UserSchemesResponse> call, Throwable t) {
                            ProgressDialogHelper.dismiss(context);
                            view.onDeleteError("Could not delete you schemes. Please try again");
                        }
                    });
        }else{
            // Offline, no view callback runs; only the network error dialog tells the user the
            // delete did not happen.
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }
    }

    public interface UserMySchemeView {
        void onUserSchemesLoaded(UserSchemesResponse response);

        void onUserSchemesDeleted(UserSchemesResponse response);

        void onFetchError(String error);

        void onDeleteError(String error);
    }
}
