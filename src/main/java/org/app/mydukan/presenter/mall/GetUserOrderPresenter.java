/*
 * Fetches the history of a single order by its id and reports it to a UserOrderView. The login
 * token is read from AppPreferences at call time and the request runs on the I/O scheduler. The
 * view then gets either the UserOrderModel or the error on the main thread.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.order.UserOrderModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class GetUserOrderPresenter extends BasePresenter {

    private MydukanApiService apiService;
    private UserOrderView view;
    private Context context;

    public GetUserOrderPresenter(Context context, Lifecycle lifecycle, UserOrderView view, MydukanApiService apiService) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    public void loadUserOrder(String orderId) {
        // Because the token is read fresh on each call, a newly stored token takes effect on the
        // next load without recreating the presenter; a missing token is sent as an empty string.
        disposables.add(apiService
                .getOrderHistory(AppPreferences.getString(context, "loginToken", ""),
                        orderId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserOrderModel>() {

                    @Override
                    public void onSuccess(UserOrderModel userOrderModel) {
                        handleUserOrder(userOrderModel);
                    }

                    private void handleUserOrder(UserOrderModel userOrderModel) {
                        // A null body produces no view callback at all.
                        if (userOrderModel != null) {
                            Logger.debug("userOrderModelResponse=>" + new Gson().toJson(userOrderModel));
                            view.showUserOrder(userOrderModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged at error level, then passed unchanged to showError.
                        Logger.error("userOrderModelFailure:--------------- " + e.getMessage() + "----------------------");
                        view.showError(e);
                    }
                }));
    }

    public interface UserOrderView {
        void showUserOrder(UserOrderModel userOrderModel);

        void showError(Throwable e);
    }
}
