/*
 * Fetches quotes for a list of xchange ids and hands the result to its QuoteFragment. loadQuotes
 * builds a JSON body from the ids and sends it with the stored login token. It calls showQuotes on
 * a 200 reply and onQuoteError otherwise.
 */
package org.app.mydukan.xchange.fragment.quote;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;

import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.JsonRequestBuilder;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.data.OrderList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuotePresenter extends BasePresenter {
    QuoteFragment view;

    public QuotePresenter(Lifecycle lifecycle, QuoteFragment view) {
        super(lifecycle);
        this.view = view;
    }

    public void loadQuotes(List<String> xchangeIds) {
        // With no connection, no request is sent; the fragment is told of the error after the
        // network error notice.
        if(NetworkUtils.isConnected(view.getContext())) {
            JsonObject body = JsonRequestBuilder.buildXchangesJson(xchangeIds);

            // The token is read under "loginToken" with an empty default. The Retrofit call is
            // enqueued, so the callbacks run after loadQuotes has returned.
            ApiClient.getNetworkApi(view.getContext()).getXchangeQuotes(AppPreferences.getString2(view.getContext(), "loginToken", ""), body).enqueue(new Callback<OrderList>() {
                @Override
                public void onResponse(Call<OrderList> call, Response<OrderList> response) {
                    // Only status 200 counts as success. Any other code passes the HTTP status
                    // message to onQuoteError, and onFailure passes the throwable's message when
                    // the request could not complete.
                    if (response.code() == 200) {
                        view.showQuotes(response.body());
                    } else {
                        view.onQuoteError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<OrderList> call, Throwable t) {
                    view.onQuoteError(t.getMessage());
                }
            });
        } else {
            DialogHelper.showNetworkError(view.getContext());
            view.onQuoteError("No network connection");
        }
    }
}
