/*
 * Runs a brand name search against the server and delivers the parsed SearchProductResponseV1, or
 * an error message, to the view the presenter was created with. Each constructor fills one view
 * field. Both the result and the error path test brandListView first and fall back to
 * brandResultsView. No progress dialog is shown, and results arrive asynchronously through
 * Retrofit's callback.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Searches brands by name; the brands come in the search response's brand list.
 */
public class BrandListPresenter extends BasePresenter {

    private Context context;
    private BrandListView brandListView;
    private BrandResultsView brandResultsView;

    public BrandListPresenter(Lifecycle lifecycle, Context context, BrandListView view) {
        super(lifecycle);
        this.context = context;
        this.brandListView = view;
    }

    public BrandListPresenter(Lifecycle lifecycle, Context context, BrandResultsView view) {
        super(lifecycle);
        this.context = context;
        this.brandResultsView = view;
    }

    /**
     * Only HTTP 200 counts as success. Without a network a dialog is shown and no callback runs.
     */
    public void searchBrands(String keyword) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DialogHelper.showNetworkError(context);
            return;
        }
        // The keyword is passed through unchanged with the stored login token, so an empty or
        // partial keyword is sent as it is.
        ApiClient.getNetworkApi(context).searchBrands(AppPreferences.getString(context, "loginToken", ""), keyword)
                .enqueue(new Callback<SearchProductResponseV1>() {
                    @Override
                    public void onResponse(Call<SearchProductResponseV1> call, Response<SearchProductResponseV1> response) {
                        // For example, a 204 with no body, or a 200 whose body is missing, ends in
                        // onError instead of a result.
                        if (response.code() == 200 && response.body() != null) {
                            if (brandListView != null) {
                                brandListView.onBrandSearchSuccess(response.body());
                            } else {
                                brandResultsView.onBrandsFound(response.body());
                            }
                        } else {
                            onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<SearchProductResponseV1> call, Throwable t) {
                        // Connection and response conversion failures land here, and getMessage()
                        // may be null.
                        onError(t.getMessage());
                    }
                });
    }

    /**
     * Picks the error callback by the same null test as the success path.
     */
    private void onError(String message) {
        if (brandListView != null) {
            brandListView.onBrandSearchError(message);
        } else {
            brandResultsView.onBrandSearchFailed(message);
        }
    }

    public interface BrandListView {
        void onBrandSearchSuccess(SearchProductResponseV1 response);

        void onBrandSearchError(String message);
    }

    public interface BrandResultsView {
        void onBrandsFound(SearchProductResponseV1 response);

        void onBrandSearchFailed(String message);
    }
}
