/*
 * Fetches a page of user approvals, filtered by status and purchase number, and delivers it to the
 * view on the main thread. The query runs through the injected RxJava service on the IO scheduler,
 * and the subscription is kept in the inherited disposables. There is no connectivity check, so an
 * offline request fails through onError like any other error.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class GetUserApprovalsPresenter extends BasePresenter {
    private MydukanApiService apiService;
    private UserApprovalsView view;
    private Context context;

    public GetUserApprovalsPresenter(Context context, Lifecycle lifecycle, UserApprovalsView view, MydukanApiService apiService) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    /**
     * The three booleans are sent as independent flags. A caller wanting pending and rejected but
     * not approved, for example, passes true, false, true. pageNo and pageSize are forwarded
     * unchanged for server-side paging.
     */
    public void loadUserApprovals(boolean showPending, boolean showApproved, boolean showRejected, String purchaseNo, int pageNo, int pageSize) {

        String authToken = AppPreferences.getString2(context, "loginToken", "");
        disposables.add(apiService.getUserApprovals(authToken, showPending, showApproved, showRejected, purchaseNo, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserApprovalsModel>() {

                    @Override
                    public void onSuccess(@NonNull UserApprovalsModel userApprovalsModel) {
                        handleSuccess(userApprovalsModel);
                    }

                    public void handleSuccess(UserApprovalsModel userApprovalsModel) {
                        // Success is delivered only while a view is set, and the response is
                        // logged as JSON just before it is passed on.
                        if (view != null) {
                            Logger.debug("userApprovalsResponse=>" + new Gson().toJson(userApprovalsModel));
                            view.onApprovalsLoaded(userApprovalsModel);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the exception message reaches the view, and it can be null for
                        // exceptions created without one.
                        view.onApprovalsFailed(e.getMessage());
                    }
                }));
    }

    public interface UserApprovalsView {
        void onApprovalsLoaded(UserApprovalsModel userApprovalsModel);

        void onApprovalsFailed(String errorMessage);
    }
}
