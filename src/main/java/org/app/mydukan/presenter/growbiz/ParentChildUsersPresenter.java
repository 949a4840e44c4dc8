/*
 * Fetches the current user's sub-user approvals with the saved login token. It passes the
 * UserApprovalsModel to a ParentChildUsersView on the main thread, or passes the error message on
 * failure.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class ParentChildUsersPresenter extends BasePresenter {

    private MydukanApiService api;
    private ParentChildUsersView view;
    private Context context;

    public ParentChildUsersPresenter(Context context, Lifecycle lifecycle, ParentChildUsersView view, MydukanApiService api) {
        super(lifecycle);
        this.api = api;
        this.view = view;
        this.context = context;
    }

    /**
     * No progress dialog and no network check; the request starts as soon as this method is
     * called.
     */
    public void loadChildUsers() {
        String token = AppPreferences.getString2(context, "loginToken", "");
        disposables.add(api.getSubUserApprovals(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleChildUsers((UserApprovalsModel) response);
                    }

                    public void handleChildUsers(UserApprovalsModel model) {
                        // The view is checked for null before use. The Gson serialisation happens
                        // inside that check and only feeds the log line.
                        if (view != null) {
                            String userResponse = new Gson().toJson(model);
                            Logger.log("parentChildUserResponse=>" + userResponse);
                            view.showChildUsers(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message goes straight to the view, and
                        // Throwable.getMessage may be null.
                        view.showError(e.getMessage());
                    }
                }));
    }

    public interface ParentChildUsersView {
        void showChildUsers(UserApprovalsModel model);

        void showError(String message);
    }
}
