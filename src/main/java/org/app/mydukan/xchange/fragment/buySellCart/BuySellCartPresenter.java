/*
 * Submits a CreateOrder on behalf of BuySellCartFragment and reports the result back to it.
 * createOrder checks connectivity, reads the stored login token and enqueues an asynchronous call.
 * Status 200 or 201 with a body goes to onOrderCreated; other statuses and transport failures go
 * to showError. When offline it shows a dialog and also calls showError, which closes the
 * fragment's progress dialog.
 */
package org.app.mydukan.xchange.fragment.buySellCart;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.xChange.CreateOrderWrapper;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.CreateOrder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuySellCartPresenter extends BasePresenter {

    BuySellCartFragment view;

    public BuySellCartPresenter(Lifecycle lifecycle, BuySellCartFragment view) {
        super(lifecycle);
        this.view = view;
    }

    public void createOrder(CreateOrder createOrder) {
        if (NetworkUtils.isNetworkAvailable(view.getContext())) {
            String loginToken = AppPreferences.getString(view.getContext(), "loginToken", "");
            ApiClient.getNetworkApi(view.getContext())
                    .createOrder(loginToken, createOrder)
                    .enqueue(new Callback<CreateOrderWrapper>() {
                        @Override
                        public void onResponse(Call<CreateOrderWrapper> call, Response<CreateOrderWrapper> response) {
                            // Both 200 and 201 count as success. A success status with a null body
                            // calls no view method.
                            if (response.code() == 200|| response.code() == 201) {
                                if (response.body()!=null){
                                    view.onOrderCreated(response.body());
                                }
                            } else {
                                view.showError(response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<CreateOrderWrapper> call, Throwable throwable) {
                            view.showError(throwable.getMessage());
                        }
                    });
        } else {
            DialogHelper.showNetworkError(view.getContext());
            // The fragment opens a non-cancelable progress dialog before calling createOrder, and
            // showError is what closes it.
            view.showError("No network connection");
        }
    }

}
