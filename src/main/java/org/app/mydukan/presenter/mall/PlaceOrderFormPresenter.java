/*
 * Places the saved mall order form as an order and reports the response to a PlaceOrderView.
 * placeOrder builds a PlaceOrderRequestModel from the caller's payment type, paid flag and
 * transaction id plus fixed values. It reads the stored user id, form id and token, then posts the
 * request. The response is shown on the main thread; an error reaches the view without its cause.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.PlaceOrderRequestModel;
import org.app.mydukan.models.mall.order.PlaceOrderFormResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class PlaceOrderFormPresenter extends BasePresenter {

    private MydukanApiService apiService;
    private Context context;
    private PlaceOrderView view;

    public interface PlaceOrderView {
        void showPlaceOrder(PlaceOrderFormResponse placeOrderFormResponse);
        void showPlaceOrderError();
    }

    public PlaceOrderFormPresenter(Lifecycle lifecycle, MydukanApiService apiService, Context context, PlaceOrderView view) {
        super(lifecycle);
        this.apiService = apiService;
        this.context = context;
        this.view = view;
    }

    public void placeOrder(String paymentType, boolean paid, String txnId) {

        // These values are the same for every order: the address is marked verified, awbNo is
        // empty, and both order status and order type are sent as "Pending"; only the payment
        // fields come from the caller.
        boolean addressVerified = true;
        String awbNo = "";
        String orderStatus = "Pending";
        String orderType = "Pending";
        // paymentVerified mirrors the paid argument, so passing true marks the payment as verified
        // in the request.
        boolean paymentVerified = paid;
        String transactionId = txnId;

        // Without a saved form the method returns with no request and no view callback.
        if (AppPreferences.getMallOrderForm(context) != null) {
            // getUser must return a stored user here, or this throws before the request is built.
            String userId = AppPreferences.getUser(context).getUserId();

            // Only the first saved form's first sync model is used, and both lists must be
            // non-empty for get(0) to succeed.
            String orderFormId = AppPreferences.getMallOrderForm(context).get(0).getOrderFormSyncModelList()
                    .get(0).getId();

            String authToken = AppPreferences.getString(context, "loginToken", "");

            PlaceOrderRequestModel placeOrderRequestModel = new PlaceOrderRequestModel();
            placeOrderRequestModel.setAddressVerified(addressVerified);
            placeOrderRequestModel.setAwbNo(awbNo);
            placeOrderRequestModel.setOrderStatus(orderStatus);
            placeOrderRequestModel.setPaymentType(paymentType);
            placeOrderRequestModel.setOrderType(orderType);
            placeOrderRequestModel.setPaymentVerified(paymentVerified);
            placeOrderRequestModel.setUserId(userId);
            placeOrderRequestModel.setTxnId(transactionId);

            // The request, including the transaction id, is serialised to the debug log.
            Logger.debug("placeOrderRequest=>" + new Gson().toJson(placeOrderRequestModel));
            Logger.debug("orderFormId=>" + orderFormId);

        // The form id goes in alongside the request model, and the call is tracked in the
        // inherited disposables.
        disposables.add(apiService
                        .placeOrder(authToken,
                                orderFormId,
                                placeOrderRequestModel)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<PlaceOrderFormResponse>() {

                            @Override
                            public void onSuccess(PlaceOrderFormResponse placeOrderFormResponse) {
                                handlePlaceOrderResponse(placeOrderFormResponse);
                            }

                            private void handlePlaceOrderResponse(PlaceOrderFormResponse placeOrderFormResponse) {
                                // The body is logged and then passed to showPlaceOrder with no
                                // null check.
                                Logger.debug("placeOrderResponse=>" + new Gson().toJson(placeOrderFormResponse));
                                view.showPlaceOrder(placeOrderFormResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the error message is logged; showPlaceOrderError takes no
                                // argument, so the view gets no details about the failure.
                                Logger.debug("placeOrderError=>" +e.getMessage());
                                view.showPlaceOrderError();
                            }
                        }));
        }
    }
}
