/*
 * Creates and fetches the user's mall order form through the API and reports each outcome to an
 * OrderFormView. createOrderForm posts a request model through the API's syncOrderForm, while this
 * class's syncOrderForm reads the current form through getOrderForm. Both read the login token and
 * user id from AppPreferences at call time. Each operation has its own success and error callback,
 * so a screen can tell a failed create from a failed fetch. Results come back on the main thread.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.OrderFormCreateRequestModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class OrderFormPresenter extends BasePresenter {

    private OrderFormView view;
    private Context context;
    private MydukanApiService apiService;

    public OrderFormPresenter(Lifecycle lifecycle, Context context, OrderFormView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.context = context;
        this.apiService = apiService;
    }


    public void createOrderForm(OrderFormCreateRequestModel orderFormCreateRequestModel) {

        // Both values fall back to an empty string when not stored, and the request is sent
        // anyway.
        String authToken = AppPreferences.getString(context, "loginToken", "");
        String userId = AppPreferences.getString(context, "userId", "");

        Logger.debug("userId" + userId);
        // The whole request body is serialised into the debug log before sending.
        Logger.debug("orderFormCreateRequestModel" + new Gson().toJson(orderFormCreateRequestModel));

        // The eight boolean flags are always true, and the request model travels last as the body.
        disposables.add(apiService.syncOrderForm(authToken,
                userId,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                orderFormCreateRequestModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<OrderFormSyncResponse>() {


                    @Override
                    public void onSuccess(OrderFormSyncResponse orderFormSyncResponse) {
                        handleCreateOrderResponse(orderFormSyncResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Create failures go only to showCreateOrderError, never to the sync error
                        // callback.
                        view.showCreateOrderError(e);
                        Logger.debug("CreateOrderPresenter:--------------- " + e.getMessage() + "----------------------");

                    }

                    private void handleCreateOrderResponse(OrderFormSyncResponse orderFormSyncResponse) {
                        // Logging runs before the null check, so a null body logs as "null" and is
                        // then ignored without any view callback.
                        Logger.debug("orderFormSyncResponse" + new Gson().toJson(orderFormSyncResponse));

                        if (orderFormSyncResponse != null) {
                            view.showCreateOrder(orderFormSyncResponse);
                            // The response message is logged after the view has been updated.
                            Logger.debug("CreateOrderPresenter:--------------- " + orderFormSyncResponse.getMessage() + "----------------------");
                        }
                    }
                }));
    }

    /**
     * Fetches the stored user's current order form from the server; each call starts its own
     * request, and each result reaches showSyncOrder or showSyncOrderError on its own.
     */
    public void syncOrderForm(FragmentManager fragmentActivity, Boolean isSubmit) {

        String authToken = AppPreferences.getString(context, "loginToken", "");
        String userId = AppPreferences.getString(context, "userId", "");

        Logger.debug("userId" + userId);

        // getOrderForm takes the same eight fixed true flags as the create call, but sends no
        // body.
        disposables.add(apiService.getOrderForm(authToken,
                userId,
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<OrderFormSyncResponse>() {


                    @Override
                    public void onSuccess(OrderFormSyncResponse orderFormSyncResponse) {
                        handleSyncOrderResponse(orderFormSyncResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Fetch failures go only to showSyncOrderError.
                        view.showSyncOrderError(e);
                        Logger.debug("CreateOrderPresenter:--------------- " + e.getMessage() + "----------------------");

                    }

                    private void handleSyncOrderResponse(OrderFormSyncResponse orderFormSyncResponse) {
                        // As in the create path, the body is logged before the null check, and
                        // null gets no callback.
                        Logger.debug("orderFormSyncResponse" + new Gson().toJson(orderFormSyncResponse));

                        if (orderFormSyncResponse != null) {
                            view.showSyncOrder(orderFormSyncResponse);
                            Logger.debug("CreateOrderPresenter:--------------- " + orderFormSyncResponse.getMessage() + "----------------------");
                        }
                    }
                }));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both success callbacks carry the same OrderFormSyncResponse type. Which one fires depends
     * only on which presenter method started the request.
     */
    public interface OrderFormView {

        void showCreateOrderError(Throwable e);

        void showCreateOrder(OrderFormSyncResponse orderFormSyncResponse);

        void showSyncOrderError(Throwable e);

        void showSyncOrder(OrderFormSyncResponse orderFormSyncResponse);
    }
}
