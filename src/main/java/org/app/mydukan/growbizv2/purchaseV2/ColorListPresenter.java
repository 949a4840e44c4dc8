/*
 * Fetches one page of colours from the server and passes the parsed ColorListResponse, or an error
 * message, to the view the presenter was built with. Each constructor fills only one of
 * colorListView and colorsView, and both outcomes check colorListView first and fall back to
 * colorsView. The presenter keeps no page state, so a caller wanting more colours calls loadColors
 * again with the next page value.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the colour list page by page and hands it to the view.
 */
public class ColorListPresenter extends BasePresenter {

    private Context context;
    private ColorListView colorListView;
    private ColorsView colorsView;

    public ColorListPresenter(Lifecycle lifecycle, Context context, ColorListView view) {
        super(lifecycle);
        this.context = context;
        this.colorListView = view;
    }

    public ColorListPresenter(Lifecycle lifecycle, Context context, ColorsView view) {
        super(lifecycle);
        this.context = context;
        this.colorsView = view;
    }

    /**
     * Only HTTP 200 counts as success. Without a network a dialog is shown and no callback runs.
     */
    public void loadColors(String page) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DialogHelper.showNetworkError(context);
            return;
        }
        // The page string goes to the server as given, with the stored login token, and is neither
        // parsed nor range-checked here.
        ApiClient.getNetworkApi(context).getColors(AppPreferences.getString(context, "loginToken", ""), page)
                .enqueue(new Callback<ColorListResponse>() {
                    @Override
                    public void onResponse(Call<ColorListResponse> call, Response<ColorListResponse> response) {
                        // A 500 error and a 200 with an empty body both go to onError, so the view
                        // never receives a null response.
                        if (response.code() == 200 && response.body() != null) {
                            if (colorListView != null) {
                                colorListView.onColorsLoaded(response.body());
                            } else {
                                colorsView.onColorsLoaded(response.body());
                            }
                        } else {
                            onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ColorListResponse> call, Throwable t) {
                        // Network and conversion failures end here, and the message may be null.
                        onError(t.getMessage());
                    }
                });
    }

    /**
     * Mirrors the success routing, so an error never reaches a view the presenter was not built
     * with.
     */
    private void onError(String message) {
        if (colorListView != null) {
            colorListView.onColorsError(message);
        } else {
            colorsView.onColorsFailed(message);
        }
    }

    public interface ColorListView {
        void onColorsLoaded(ColorListResponse response);

        void onColorsError(String message);
    }

    public interface ColorsView {
        void onColorsLoaded(ColorListResponse response);

        void onColorsFailed(String message);
    }
}
