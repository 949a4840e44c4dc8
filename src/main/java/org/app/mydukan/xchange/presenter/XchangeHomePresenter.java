/*
 * Asks the server whether the logged-in user may use the exchange feature and hands the answer to
 * a view. checkEligibility sends the stored login token, or an empty string when none is saved,
 * and only does so when a network is available; otherwise it shows a network error dialog and
 * makes no call. The reply arrives asynchronously: HTTP 200 passes the body's exchange ids to
 * showXchangeIds, while other codes and failures go to showError. XchangeHomeView routes these two
 * callbacks through default methods, so screens can override whichever name they use.
 */
package org.app.mydukan.xchange.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.xChange.XchangeEligibleResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XchangeHomePresenter extends BasePresenter {
    Context context;
    EligibilityView view;

    public XchangeHomePresenter(Lifecycle lifecycle, Context context, EligibilityView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    public void checkEligibility() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ApiClient.getNetworkApi(context).getXchangeEligibility(AppPreferences.getString2(context, "loginToken", "")).enqueue(new Callback<XchangeEligibleResponse>() {
                @Override
                public void onResponse(Call<XchangeEligibleResponse> call, Response<XchangeEligibleResponse> response) {
                    // Only exactly 200 counts as success; other 2xx codes are reported through
                    // showError with the HTTP status message.
                    if (response.code() == 200) {
                        view.showXchangeIds(response.body().getXchangeIds());
                    } else
                        view.showError(response.message());
                }

                @Override
                public void onFailure(Call<XchangeEligibleResponse> call, Throwable t) {
                    // Transport failures such as timeouts reach the view with the exception's
                    // message.
                    view.showError(t.getMessage());
                }
            });
        } else DialogHelper.showNetworkError(context);
    }

    public interface EligibilityView {
        void showXchangeIds(String xchangeIds);

        void showError(String error);
    }

    /**
     * The screens' form of EligibilityView: the ids are saved and a refusal is shown as a message;
     * each screen implements one name of each pair and the other one leads to it.
     */
    public interface XchangeHomeView extends EligibilityView {
        default void saveXchangeIds(String ids) {
            onXchangeIdsFetched(ids);
        }

        default void onXchangeIdsFetched(String ids) {
        }

        default void showMessage(String message) {
        }

        default void onXchangeNotEligible(String message) {
            showMessage(message);
        }

        /**
         * The default brand and category lists are new and empty on each call.
         */
        default ArrayList<BrandModel> getBrands() {
            return new ArrayList<>();
        }

        default ArrayList<CategoryListModel> getCategories() {
            return new ArrayList<>();
        }

        @Override
        default void showXchangeIds(String xchangeIds) {
            saveXchangeIds(xchangeIds);
        }

        @Override
        default void showError(String error) {
            onXchangeNotEligible(error);
        }
    }
}
