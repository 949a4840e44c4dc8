/*
 * Fetches the price summary for the saved mall order form and passes it to an OrderPriceView.
 * loadOrderPrice takes the id of the first sync model in the first saved form and calls
 * getOrderFormPrice with the login token. It delivers the ConfirmOrderPriceModel or the error on
 * the main thread.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.OrderFormSyncModel;
import org.app.mydukan.models.mall.order.ConfirmOrderPriceModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class OrderFormPricePresenter extends BasePresenter {
    private MydukanApiService apiService;
    private OrderPriceView view;
    private Context context;

    public OrderFormPricePresenter(Context context, Lifecycle lifecycle, OrderPriceView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    public void loadOrderPrice() {

        // With no saved form the method returns silently; neither view method is called, so the
        // screen gets no signal that nothing was loaded.
        if (AppPreferences.getMallOrderForm(context) != null) {
            String authToken = AppPreferences.getString(context, "loginToken", "");

            // The saved form list and its sync-model list must both be non-empty, since each is
            // read with get(0); an empty list throws IndexOutOfBoundsException on the caller's
            // thread before any request.
            List<OrderFormSyncModel> orderFormSyncModels = AppPreferences.getMallOrderForm(context).get(0).getOrderFormSyncModelList();
            OrderFormSyncModel orderFormSyncModel = orderFormSyncModels.get(0);
            String orderFormId = orderFormSyncModel.getId();

            // The token falls back to an empty string; the subscription is added to the inherited
            // disposables.
            disposables.add(apiService.getOrderFormPrice(authToken, orderFormId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ConfirmOrderPriceModel>() {

                        @Override
                        public void onSuccess(ConfirmOrderPriceModel confirmOrderPriceModel) {
                            handleOrderPrice(confirmOrderPriceModel);
                        }

                        private void handleOrderPrice(ConfirmOrderPriceModel confirmOrderPriceModel) {
                            // The price body is logged before the null check, so null logs as
                            // "null" and then gets no callback.
                            Logger.debug("orderFormPrice" + new Gson().toJson(confirmOrderPriceModel));
                            if (confirmOrderPriceModel != null) {
                                view.showOrderPrice(confirmOrderPriceModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors go to showOrderPriceError first and are logged afterwards.
                            view.showOrderPriceError(e);
                            Logger.debug("CreateOrderPresenter:--------------- " + e.getMessage() + "----------------------");
                        }
                    }));
        }
    }


    public interface OrderPriceView {
        void showOrderPrice(ConfirmOrderPriceModel confirmOrderPriceModel);

        void showOrderPriceError(Throwable e);
    }
}
