/*
 * Sends a keyword search to the network API with the stored login token. The callback routes the
 * parsed body to onProductsLoaded and every other outcome to onError. The view is held for the
 * presenter's lifetime, and callbacks run whenever Retrofit delivers them.
 */
package org.app.mydukan.growbizv2.purchase;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchase.model.SearchProductResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Product search of the purchase entry; the matching series and their products go to the view.
 */
public class GrowbizV2Presenter extends BasePresenter {

    private Context context;
    private PresenterView view;

    public GrowbizV2Presenter(Lifecycle lifecycle, Context context, PresenterView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    /**
     * Only HTTP 200 with a body reaches onProductsLoaded; anything else goes to onError.
     */
    public void searchProducts(String keyword) {
        // When offline, a network dialog is shown and the method returns without calling the view
        // at all, so onError is not called in that case.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DialogHelper.showNetworkError(context);
            return;
        }
        // The token is read from preferences under "loginToken" on each search.
        ApiClient.getNetworkApi(context).searchStockProducts(AppPreferences.getString(context, "loginToken", ""), keyword)
                .enqueue(new Callback<SearchProductResponse>() {
                    @Override
                    public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
                        // Any code other than 200 goes to onError, even another success code such
                        // as 201 or 204; the text passed is the HTTP reason phrase.
                        if (response.code() == 200 && response.body() != null) {
                            view.onProductsLoaded(response.body());
                        } else {
                            view.onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                        // Covers transport and conversion failures; the throwable's message may be
                        // null, and it is passed on as it is.
                        view.onError(t.getMessage());
                    }
                });
    }

    public interface PresenterView {
        void onProductsLoaded(SearchProductResponse response);

        void onError(String message);
    }
}
