/*
 * Sends a profile update to the server endpoint that matches the logged-in user's type, then
 * reports success or the error message to a ProfileView. updateProfile reads the token under
 * "loginToken" and the user type from AppPreferences, then shows the progress dialog. A switch
 * picks one of four API calls, each run on the RxJava IO scheduler and answered on the main
 * thread. Every branch hides the dialog, including the default branch for an unrecognised type,
 * which makes no request and calls no view method. The four observers are identical apart from the
 * endpoint they subscribe to.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.UpdateUserProfileRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.ProgressDialogHelper;

/**
 * No network check is made before the request, and updateProfile shows the dialog before choosing
 * a branch.
 */
public class ProfilePresenter extends BasePresenter {

    public interface ProfileView {
        void showSuccess(String message);
        void showError(String message);
    }

    private Context context;
    private MydukanApiService api;
    private ProfileView view;

    public ProfilePresenter(Lifecycle lifecycle, MydukanApiService api, Context context, ProfileView view) {
        super(lifecycle);
        this.api = api;
        this.context = context;
        this.view = view;
    }

    public void updateProfile(UpdateUserProfileRequest updateUserProfileRequest) {
        final String authToken = AppPreferences.getString(context, "loginToken", "");
        // The whole request is serialised to JSON with Gson only for the debug log.
        Logger.d("updateUserProfileRequest=>" + new Gson().toJson(updateUserProfileRequest));
        String userType = AppPreferences.getUser(context).getUserType();
        ProgressDialogHelper.showProgress(context);
        // The switch compares exact, case-sensitive strings. If getUserType returns null,
        // switching on that null String throws NullPointerException after the dialog is already
        // showing.
        switch(userType) {
            // Distributors and suppliers share one endpoint through fall-through.
            case "Distributor":
            case "Supplier":
                disposables.add(
                  api.updateDistributorProfile(authToken, updateUserProfileRequest)
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<BaseResponse>() {
                      @Override
                      public void onSuccess(BaseResponse baseResponse) {
                          handleResponse(baseResponse);
                      }

                      public void handleResponse(BaseResponse baseResponse) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileResponse=>" + new Gson().toJson(baseResponse));
                          // showSuccess always gets an empty string. The BaseResponse content is
                          // only logged, never checked, so every emitted response counts as
                          // success.
                          view.showSuccess("");
                      }

                      @Override
                      public void onError(Throwable e) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileError=>" + e.getMessage());
                          // getMessage can be null for some Throwables, so the view has to accept
                          // a null message.
                          view.showError(e.getMessage());
                      }
                  })
                );
                break;
            // Same observer as the branch above, subscribed to the retailer endpoint.
            case "Retailer":
                disposables.add(
                  api.updateRetailerProfile(authToken, updateUserProfileRequest)
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<BaseResponse>() {
                      @Override
                      public void onSuccess(BaseResponse baseResponse) {
                          handleResponse(baseResponse);
                      }

                      public void handleResponse(BaseResponse baseResponse) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileResponse=>" + new Gson().toJson(baseResponse));
                          view.showSuccess("");
                      }

                      @Override
                      public void onError(Throwable e) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileError=>" + e.getMessage());
                          view.showError(e.getMessage());
                      }
                  })
                );
                break;
            // The stored type must equal "Company or Brand" exactly, with its spaces and capitals.
            case "Company or Brand":
                disposables.add(
                  api.updateCompanyProfile(authToken, updateUserProfileRequest)
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<BaseResponse>() {
                      @Override
                      public void onSuccess(BaseResponse baseResponse) {
                          handleResponse(baseResponse);
                      }

                      public void handleResponse(BaseResponse baseResponse) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileResponse=>" + new Gson().toJson(baseResponse));
                          view.showSuccess("");
                      }

                      @Override
                      public void onError(Throwable e) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileError=>" + e.getMessage());
                          view.showError(e.getMessage());
                      }
                  })
                );
                break;
            // This value is written without a space, unlike "Company or Brand"; each must match
            // the stored type verbatim.
            case "ServiceCenter":
                disposables.add(
                  api.updateServiceCenterProfile(authToken, updateUserProfileRequest)
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<BaseResponse>() {
                      @Override
                      public void onSuccess(BaseResponse baseResponse) {
                          handleResponse(baseResponse);
                      }

                      public void handleResponse(BaseResponse baseResponse) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileResponse=>" + new Gson().toJson(baseResponse));
                          view.showSuccess("");
                      }

                      @Override
                      public void onError(Throwable e) {
                          ProgressDialogHelper.hideProgress(context);
                          Logger.d("updateUserProfileError=>" + e.getMessage());
                          view.showError(e.getMessage());
                      }
                  })
                );
                break;
            // Any other type, for example "retailer" in lower case, only closes the dialog; the
            // view gets no callback and the user sees no message.
            default:
                ProgressDialogHelper.hideProgress(context);
                break;
        }

    }
}
