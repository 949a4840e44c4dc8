/*
 * Builds and sends the create-quote request for QuoteInputFragment. After a connectivity check,
 * submitQuote combines the stored user profile and the last saved location with the item requests,
 * order id and sell flag into a CreateQuoteRequest. It posts that request with the saved login
 * token. A 200, 201 or 202 response with a body goes to onQuotePlaced with the returned orders.
 * Other codes, an empty body, a transport failure or a missing network go to onError, so the
 * fragment's submitting flag is reset in those cases.
 */
package org.app.mydukan.xchange.fragment.quote.quoteInput;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.math.BigDecimal;
import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.xChange.ItemQuoteRequest;
import org.app.mydukan.models.xChange.UserDetails;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.OrderAddress;
import org.app.mydukan.xchange.model.data.OrderList;
import org.app.mydukan.xchange.model.request.CreateQuoteRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuoteInputPresenter extends BasePresenter {
    QuoteInputFragment fragment;
    /**
     * The context captured at creation, used for preference reads; network calls use the
     * fragment's current context instead.
     */
    Context context;

    public QuoteInputPresenter(Lifecycle lifecycle, QuoteInputFragment fragment, Context context) {
        super(lifecycle);
        this.fragment = fragment;
        this.context = context;
    }

    public void submitQuote(Integer orderId, List<ItemQuoteRequest> itemQuoteRequests, Boolean sell) {
        if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
            CreateQuoteRequest createQuoteRequest = new CreateQuoteRequest();
            UserDetails userDetails = new UserDetails();
            Users user = AppPreferences.getUser(context);
            // Both coordinates default to 0.0 when no location is stored or a key is missing; for
            // example, a stored latitude alone still sends a longitude of 0.0.
            Double latitude = 0.0, longitude = 0.0;
            if(AppPreferences.getUserLocation(context) != null && AppPreferences.getUserLocation(context).get(AppPreferences.KEY_USER_LATITUDE) != null) {
                latitude = AppPreferences.getUserLocation(context).get(AppPreferences.KEY_USER_LATITUDE);
            }
            if(AppPreferences.getUserLocation(context) != null && AppPreferences.getUserLocation(context).get(AppPreferences.KEY_USER_LONGITUDE) != null) {
                longitude = AppPreferences.getUserLocation(context).get(AppPreferences.KEY_USER_LONGITUDE);
            }
            // The stored user and its address are dereferenced without checks, so both must be
            // present.
            userDetails.setConactNumber(user.getContactNumber());
            userDetails.setUserName(user.getName());
            userDetails.setSeller(sell);
            userDetails.setUserId(user.getUserId());
            // BigDecimal.valueOf uses the double's decimal string form, so 12.5 becomes exactly
            // 12.5.
            userDetails.setUserAddress(new OrderAddress(user.getAddress().getAddresslineOne(), user.getAddress().getCity(), user.getAddress().getDistrict(),
                    user.getAddress().getPincode(), user.getAddress().getState(), BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude)));
            createQuoteRequest.setUserDetails(userDetails);
            createQuoteRequest.setItems(itemQuoteRequests);
            // Unboxes the Integer and widens it to Long, so a null order id would throw here.
            createQuoteRequest.setOrderId (Long.valueOf(orderId));
            createQuoteRequest.setSell(sell);

           ApiClient.getNetworkApi(fragment.getContext())
                    .createQuote(AppPreferences.getString(fragment.getContext(), "loginToken", ""), createQuoteRequest)
                    .enqueue(new Callback<OrderList>() {
                        @Override
                        public void onResponse(Call<OrderList> call, Response<OrderList> response) {
                            // Unlike the quote fetch, 201 also counts as success here.
                            if (response.code() != 200
                                    && response.code() != 201 && response.code() != 202) {
                                fragment.onError(response.message());
                            } else if(response.body() != null){
                                fragment.onQuotePlaced(response.body().getOrders());
                            }else{
                                // A success status with no body is reported as an error.
                                fragment.onError(response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<OrderList> call, Throwable t) {
                            fragment.onError(t.getMessage());
                        }
                    });
        } else {
            DialogHelper.showNetworkError(fragment.getContext());
            // Besides the dialog, the fragment is told of the error so its submitting flag is
            // cleared.
            fragment.onError("No network connection");
        }
    }
}
