/*
 * Fetches the list of the user's past orders and reports it to a UserOrdersView. loadUserOrders
 * needs no arguments: it reads the login token from AppPreferences at call time and calls
 * getOrdersHistory on the I/O scheduler. The result or error is delivered on the main thread.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.order.UserOrdersModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class GetUserOrdersPresenter extends BasePresenter {

    private MydukanApiService apiService;
    private UserOrdersView view;
    private Context context;

    public GetUserOrdersPresenter(Context context, Lifecycle lifecycle, UserOrdersView view, MydukanApiService apiService) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    public void loadUserOrders() {
        // Each call starts a separate request, so calling it again before the first finishes makes
        // two showUserOrders or showError callbacks, each in completion order; the stored token is
        // sent as an empty string if absent.
        disposables.add(apiService
                .getOrdersHistory(AppPreferences.getString(context, "loginToken", ""))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserOrdersModel>() {

                    @Override
                    public void onSuccess(UserOrdersModel userOrdersModel) {
                        handleUserOrders(userOrdersModel);
                    }

                    private void handleUserOrders(UserOrdersModel userOrdersModel) {
                        // Only a non-null body reaches showUserOrders; null is ignored silently.
                        if (userOrdersModel != null) {
                            Logger.debug("userOrdersModelResponse=>" + new Gson().toJson(userOrdersModel));
                            view.showUserOrders(userOrdersModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged at error level before the view sees it.
                        Logger.error("userOrdersModelFailure:--------------- " + e.getMessage() + "----------------------");
                        view.showError(e);
                    }
                }));
    }

    public interface UserOrdersView {
        void showUserOrders(UserOrdersModel userOrdersModel);

        void showError(Throwable e);
    }

}
