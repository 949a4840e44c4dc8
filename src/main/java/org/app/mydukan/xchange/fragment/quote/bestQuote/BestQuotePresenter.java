/*
 * Runs the network calls for BestQuoteFragment and reports each outcome back to it. Both requests
 * send the saved "loginToken" preference, defaulting to an empty string, and run asynchronously
 * through Retrofit's enqueue. Status 200 or 202 counts as success. Any other status shows the HTTP
 * reason message, and a transport failure shows the throwable's message. Only acceptQuote checks
 * network availability before sending.
 */
package org.app.mydukan.xchange.fragment.quote.bestQuote;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;

import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.JsonRequestBuilder;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.data.Quote;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BestQuotePresenter extends BasePresenter {
    BestQuoteFragment fragment;
    public BestQuotePresenter(Lifecycle lifecycle, BestQuoteFragment fragment){
        super(lifecycle);
        this.fragment = fragment;
    }

    /**
     * The fragment passes its item id as orderId; offset and limit page the results.
     */
    public void fetchBestQuotes(int orderId, int offset, int limit) {
            ApiClient.getNetworkApi(fragment.getContext())
                    .getBestQuotes(AppPreferences.getString(fragment.getContext(), "loginToken", ""), orderId, offset, limit)
                    .enqueue(new Callback<List<Quote>>() {
                        @Override
                        public void onResponse(Call<List<Quote>> call, Response<List<Quote>> response) {
                            // Any status other than 200 or 202, for example 201 or 404, is shown
                            // as an error toast instead of loading quotes.
                            if (response.code() != 200
                                    && response.code() != 202) {
                                fragment.showError(response.message());
                            } else {
                                // A success may carry a null body, which onQuotesLoaded turns into
                                // the empty screen.
                                fragment.onQuotesLoaded(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<List<Quote>> call, Throwable t) {
                            fragment.showError(t.getMessage());
                        }
                    });
    }
    public void acceptQuote(int position, Long id) {
        // The JSON is built before the network check, so it is created even when nothing is sent.
        JsonObject jsonObject = JsonRequestBuilder.buildQuoteItemJson(position, id);

        if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
            ApiClient.getNetworkApi(fragment.getContext())
                    .acceptQuote(AppPreferences.getString(fragment.getContext(), "loginToken", ""), jsonObject)
                    .enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            if (response.code() != 200
                                    && response.code() != 202) {
                               fragment.showError(response.message());
                            }else {
                                // A success with a null body neither notifies the listener nor
                                // shows an error.
                                if (response.body() != null){
                                   fragment.notifyAccepted();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            fragment.showError(t.getMessage());
                        }
                    });
        } else {
            // When offline, no request is sent and the fragment gets only the network dialog.
            DialogHelper.showNetworkError(fragment.getContext());
        }
    }
}
