/*
 * Sends an approve or reject decision on a child user's record change to the server and hands the
 * reply to an ApprovalView. updateApproval reads the token under "loginToken", runs the request on
 * the RxJava IO scheduler, delivers it on the main thread and keeps the subscription in the
 * inherited disposables.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.UserRecordChangeRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class UpdateChilsUserApprovalPresenter extends BasePresenter {

    private MydukanApiService api;
    private ApprovalView view;
	 private Context context;

    public UpdateChilsUserApprovalPresenter(Context context, Lifecycle lifecycle, ApprovalView view, MydukanApiService api) {
        super(lifecycle);
        this.api = api;
        this.view = view;
        this.context = context;
    }

    /**
     * The two flags and the record go to the API as given; they are not checked against each other
     * here.
     */
    public void updateApproval(boolean isApproved, boolean isRejected, UserRecordChangeRequestModel records) {
        final String authToken = AppPreferences.getString(context, "loginToken", "");
        disposables.add(api.updateChildUserApproval(authToken, isApproved, isRejected, records)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse baseResponse) {
                        // With a null view the reply is dropped, and nothing is logged either.
                        if(view!=null){
                            // The reply is serialised to JSON with Gson only for the debug log.
                            Logger.d("changeRecordResponse=>"+  new Gson().toJson(baseResponse));
                            view.onApprovalUpdated(baseResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message, which can be null, goes straight to showError.
                        view.showError(e.getMessage());
                    }
                })
        );
    }

    public interface ApprovalView {
        void onApprovalUpdated(BaseResponse baseResponse);
        void showError(String message);
    }
}
