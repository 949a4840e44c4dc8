/*
 * Sends one product change in the mall order form to the API and returns the response with the
 * caller's productId, position and isSubmit. Those three values are not sent in the request. The
 * observer captures them and passes them unchanged to showUpdatedOrder. The request runs on the
 * I/O scheduler and the callback on the main thread.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.order.OrderFormUpdateModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;

public class OrderFormUpdatePresenter extends BasePresenter {

    private OrderUpdateView view;
    private Context context;
    private MydukanApiService apiService;

    public OrderFormUpdatePresenter(Lifecycle lifecycle, Context context, OrderUpdateView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.context = context;
        this.apiService = apiService;
    }


    public void updateOrderForm(OrderFormUpdateModel orderFormUpdateModel, long productId, int position, Boolean isSubmit) {
        // The token is read at call time and falls back to an empty string; eight fixed true flags
        // come before the update body.
        disposables.add(apiService.updateOrderFormProduct(AppPreferences.getString(context, "loginToken", ""),
                true,
                true,
                true,
                true,
                true,
                true,
                true,
                true,orderFormUpdateModel)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<OrderFormSyncResponse>() {

                    @Override
                    public void onSuccess(OrderFormSyncResponse orderFormSyncResponse) {
                        handleUpdateOrderResponse(orderFormSyncResponse);
                    }

                    private void handleUpdateOrderResponse(OrderFormSyncResponse orderFormSyncResponse) {
                        // A null body produces no view callback.
                        if (orderFormSyncResponse != null) {
                            // Because the values are captured per call, overlapping updates each
                            // report their own productId and position even when they finish out of
                            // order.
                            view.showUpdatedOrder(orderFormSyncResponse, productId, position, isSubmit);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error callback receives only the Throwable, not the productId or
                        // position of the update that failed.
                        view.showUpdateOrderError(e);
                    }
                }));
    }


    public interface OrderUpdateView {
        void showUpdatedOrder(OrderFormSyncResponse orderFormSyncResponse, long productId, int position, Boolean isSubmit);

        void showUpdateOrderError(Throwable e);
    }
}
