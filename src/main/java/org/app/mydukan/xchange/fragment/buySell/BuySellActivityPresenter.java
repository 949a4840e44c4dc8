/*
 * Runs product searches for BuySellSearchFragment, which acts both as its view and as the source
 * of its Context. searchProducts checks connectivity, reads the stored login token and enqueues an
 * asynchronous search. A status-200 result goes to showSearchResults, and any other outcome goes
 * to showError.
 */
package org.app.mydukan.xchange.fragment.buySell;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.xchange.model.SearchProductResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuySellActivityPresenter extends BasePresenter {


    BuySellSearchFragment view;

    public BuySellActivityPresenter(Lifecycle lifecycle, BuySellSearchFragment view) {
        super(lifecycle);
        this.view = view;
    }

    public void searchProducts(String text, boolean isTrendingOnly) {
        // A fragment's getContext() returns null once it is detached, so this must only be called
        // while the fragment is attached.
        if (NetworkUtils.isNetworkAvailable(view.getContext())) {
            String loginToken = AppPreferences.getString(view.getContext(), "loginToken", "");
            ApiClient.getNetworkApi(view.getContext())
                    .searchProducts(loginToken, text, isTrendingOnly,0,10)
                    .enqueue(new Callback<SearchProductResponse>() {
                        @Override
                        public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
                            // Only status 200 counts as success. Any other code sends the HTTP
                            // reason phrase to showError, so the fragment shows it as a toast.
                            if (response.code() == 200) {
                                view.showSearchResults(response.body());
                            } else {
                               view.showError(response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<SearchProductResponse> call, Throwable throwable) {
                           view.showError(throwable.getMessage());
                        }
                    });
        } else DialogHelper.showNetworkError(view.getContext());
    }
}
