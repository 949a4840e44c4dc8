/*
 * Sends the two network requests of the active-order screens and reports each outcome to an
 * ActiveOrderView. Both methods check connectivity first and pass the "loginToken" preference
 * string as the first call argument. They then enqueue the call with Retrofit, whose Android
 * callbacks come back on the main thread. Success goes to onOrderLoaded or onUpdateSuccess and
 * other outcomes to onError. An update answered 200 or 202 with an empty body reports nothing.
 */
package org.app.mydukan.xchange.fragment.activeOrder;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;

import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.xChange.order.OrderDetailsWrapper;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.JsonRequestBuilder;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.data.Order;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveOrderPresenter extends BasePresenter {

	Context context;
	ActiveOrderPresenter.ActiveOrderView view;

	public ActiveOrderPresenter(Lifecycle lifecycle, Context context, ActiveOrderPresenter.ActiveOrderView view) {
		super(lifecycle);
		this.context = context;
		this.view = view;
	}

	/**
	 * Implemented by both active-order fragments; each request ends in at most one of these calls.
	 */
	public interface ActiveOrderView {

		void onUpdateSuccess(int actionId, int itemId, int orderId);

		void onOrderLoaded(Order order);

		void onError(String message);
	}

	/**
	 * The value in the second slot returns as the second argument of onUpdateSuccess and the third
	 * as the third, so callers get their ids back in the order they passed them. The JSON body is
	 * built before the network check, even when offline.
	 */
	public void updateOrder(int actionId, int orderId, int ItemId, Long quoteid, int status, List<String> imeis) {
		JsonObject jsonObject = JsonRequestBuilder.buildOrderUpdateJson(actionId, orderId, ItemId, quoteid, status, imeis);
		if (NetworkUtils.isNetworkAvailable(context)) {
			Call<Object> call = ApiClient.getNetworkApi(context).updateOrder(AppPreferences.readString(context, "loginToken", ""), jsonObject);
			call.enqueue(new Callback<Object>() {
				@Override
				public void onResponse(Call<Object> call, Response<Object> response) {
					// Only 200 and 202 count as success; 201, 400 and every other code go to
					// onError with the HTTP status message.
					if (response.code() == 200 || response.code() == 202) {
						if (response.body() != null) {
							view.onUpdateSuccess(actionId, orderId, ItemId);
						}
					}
					else if(response.code()==400){
						view.onError(response.message());
					}
					else
					{
						view.onError(response.message());
					}


				}

				@Override
				public void onFailure(Call<Object> call, Throwable t) {
					view.onError(t.getMessage());
				}
			});
		} else {
			// When offline, no request is made. The dialog is shown and the view is told of the
			// error.
			DialogHelper.showNetworkError(context);
			view.onError("No network connection");
		}

	}

	public void loadOrder(int orderId) {
		if (NetworkUtils.isNetworkAvailable(context)) {
			Call<OrderDetailsWrapper> call = ApiClient.getNetworkApi(context).getOrderDetails(AppPreferences.readString(context, "loginToken", ""), orderId);
			call.enqueue(new Callback<OrderDetailsWrapper>() {
				@Override
				public void onResponse(Call<OrderDetailsWrapper> call, Response<OrderDetailsWrapper> response) {
					// Unlike updateOrder, 201 is also accepted here. The body is read without a
					// null check, so a success code must carry a body.
					if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
						view.onOrderLoaded(response.body().getOrder());
					} else {
						view.onError(response.message());
					}
				}

				@Override
				public void onFailure(Call<OrderDetailsWrapper> call, Throwable t) {
					// Throwable.getMessage() can be null, and it is passed to the view as is.
					view.onError(t.getMessage());
				}
			});
		} else {
			DialogHelper.showNetworkError(context);
			view.onError("No network connection");
		}
	}

}
