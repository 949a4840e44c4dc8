/*
 * Fetches one page of orders of a given kind from the network API and reports the outcome to an
 * OrderListener. fetchOrders reads the saved login token and sends the page, the page size, the
 * order type name and the enabled flag. It answers asynchronously through onOrdersLoaded or
 * onOrdersError. Each answer carries back the same OrderKind, so one listener can serve several
 * lists at once.
 */
package org.app.mydukan.xchange.fragment.order;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.xChange.order.OrderListWrapper;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.OrderKind;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPresenter extends BasePresenter {

    private OrderListener listener;
    private Context context;

    public OrderPresenter(Lifecycle lifecycle, OrderListener listener,Context context) {
        super(lifecycle);
        this.listener = listener;
        this.context = context;
    }

    public void fetchOrders(int page, int pageSize, final OrderKind orderKind){
        if(NetworkUtils.isNetworkAvailable(context)) {
            // When no token is stored, an empty string is sent and the request is still made.
            String token = AppPreferences.getString(context, "loginToken", "");
            final Call<OrderListWrapper> tripCall = ApiClient.getNetworkApi(context).getOrders(token, page,
                    pageSize, orderKind.getOrderType().name(), orderKind.isEnabled());
            tripCall.enqueue(new Callback<OrderListWrapper>() {
                @Override
                public void onResponse(Call<OrderListWrapper> call, Response<OrderListWrapper> response) {
                    // Only 200 and 201 count as success; any other status, for example 404, is
                    // reported with the HTTP reason phrase as the error text.
                    if (response.code() == 200 || response.code() == 201) {
                        if (response.body() != null) {
                            listener.onOrdersLoaded(response.body(), orderKind);
                        }
                    } else {
                        listener.onOrdersError(response.message(), orderKind);
                    }
                }

                @Override
                public void onFailure(Call<OrderListWrapper> call, Throwable t) {
                    // Transport failures such as timeouts end here, and the throwable's message,
                    // which may be null, becomes the error text.
                    listener.onOrdersError(t.getMessage(), orderKind);
                }
            });
        }else {
            // With no network nothing is sent and the listener is told of the error.
            DialogHelper.showNetworkError(context);
            listener.onOrdersError("No network connection", orderKind);
        }
    }

    /**
     * Each fetchOrders call ends in at most one of these methods, and that call receives the
     * OrderKind the request was made with.
     */
    public interface OrderListener {

        void onOrdersLoaded(OrderListWrapper orders, OrderKind orderKind);

        void onOrdersError(String error, OrderKind orderKind);
    }
}
