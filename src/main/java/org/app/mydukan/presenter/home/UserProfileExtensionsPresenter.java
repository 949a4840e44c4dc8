/*
 * Fetches the profile restrictions for the signed-in user and the given user type, then passes
 * them to the view. The token and user id come from AppPreferences and the type from the Users
 * argument. The Single runs on the io scheduler and is observed on the Android main thread, with
 * its subscription added to the inherited disposables.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.ProfileExtension.ProfileRestrictionResponse;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;

public class UserProfileExtensionsPresenter extends BasePresenter {

    private Context context;
    private UserProfileExtensionsView view;
    private MydukanApiService apiService;

    public UserProfileExtensionsPresenter(Context context, Lifecycle lifecycle, UserProfileExtensionsView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * users must not be null, because its user type is read before any request. No network check
     * is made, so an offline attempt fails through onRestrictionsError.
     */
    public void fetchProfileRestrictions(Users users) {
        String token = AppPreferences.getString(context, "loginToken", "");
        String userId = AppPreferences.getString(context, "userId", "");
        disposables.add(apiService.getProfileRestrictions(token, userId, users.getUserType())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ProfileRestrictionResponse>() {
                    @Override
                    public void onSuccess(ProfileRestrictionResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(ProfileRestrictionResponse response) {
                        // A null response produces no callback.
                        if (response != null) {
                            view.onRestrictionsLoaded(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onRestrictionsError(e);
                    }
                }));
    }

    public interface UserProfileExtensionsView {
        void onRestrictionsLoaded(ProfileRestrictionResponse response);

        void onRestrictionsError(Throwable error);
    }
}
