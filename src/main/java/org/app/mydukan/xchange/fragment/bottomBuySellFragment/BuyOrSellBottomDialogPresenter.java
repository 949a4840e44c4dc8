/*
 * Fetches the current user's order list from the network API and reports the result to a
 * BuyOrSellView. fetchOrders checks connectivity, reads the stored login token and enqueues an
 * asynchronous call. Its callback hands a non-null body to onOrdersLoaded and passes a message to
 * onError. With no network it shows a network-error dialog instead, and the view receives no
 * callback.
 */
package org.app.mydukan.xchange.fragment.bottomBuySellFragment;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.data.OrderList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyOrSellBottomDialogPresenter extends BasePresenter {
    private Context context;
    private BuyOrSellView view;

    public interface BuyOrSellView {
        void onError(String message);

        void onOrdersLoaded(OrderList orders);
    }
    public BuyOrSellBottomDialogPresenter(Lifecycle lifecycle, BuyOrSellView view, Context context) {
        super(lifecycle);
        this.view = view;
        this.context = context;
    }

    public void fetchOrders() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // When no token is stored, an empty string is sent and the request still goes out.
            String loginToken = AppPreferences.getString(context, "loginToken", "");
            ApiClient.getNetworkApi(context)
                    .getOrders(loginToken)
                    .enqueue(new Callback<OrderList>() {
                        @Override
                        public void onResponse(Call<OrderList> call, Response<OrderList> response) {
                            // Only status 200 counts as success. A 200 with a null body calls
                            // neither view method, so the view gets no result at all.
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    view.onOrdersLoaded(response.body());
                                }
                            } else {
                                view.onError(response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<OrderList> call, Throwable throwable) {
                            // Throwable.getMessage() can return null, so onError may receive null
                            // here.
                            view.onError(throwable.getMessage());
                        }
                    });
        } else DialogHelper.showNetworkError(context);
    }
}
