/*
 * Loads per-product earnings for a date range, user scheme, order and brand, and passes the
 * SchemeReportsResponse to a ProductEarningsView. loadProductEarnings checks connectivity, shows
 * the progress dialog and enqueues the call with the stored login token. Both callbacks dismiss
 * the dialog before notifying the view. Any non-200 status or transport failure produces the same
 * "no earnings" text, so the view cannot tell an error from a missing result. When offline, only
 * the shared network error dialog appears.
 */
package org.app.mydukan.SchemeV2.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.SchemeV2.model.SchemeReportsResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductEarningsDetailsPresenter extends BasePresenter {
    private Context context;
    private ProductEarningsView view;

    public ProductEarningsDetailsPresenter(Lifecycle lifecycle, Context context, ProductEarningsView view) {
        super(lifecycle);
        this.context=context;
        this.view=view;
    }

    /**
     * The parameters are forwarded in a different order from this signature: brandId, then
     * orderId, then userSchemeId. All five are Strings, so the compiler cannot catch a swapped
     * position when either side changes.
     */
    public void loadProductEarnings(String fromDate, String toDate, String userSchemeId,
                                    String orderId, String brandId){
        if(NetworkUtils.isNetworkAvailable(context)){
            ProgressDialogHelper.show(context);
            ApiClient.getNetworkApi(context).getProductEarnings(AppPreferences.getString2(context, "loginToken",""),
                    fromDate,
                    toDate,
                    brandId,
                    orderId,
                    userSchemeId)
                    .enqueue(new Callback<SchemeReportsResponse>() {
                        @Override
                        public void onResponse(Call<SchemeReportsResponse> call, Response<SchemeReportsResponse> response) {
                            ProgressDialogHelper.dismiss(context);
                            // Only status 200 delivers the body; for example, a 404 or a 500 both
                            // become the fixed message below.
                            if(response.code()==200){
                                view.onProductEarningsLoaded(response.body());
                            }else{
                                view.onProductEarningsError("No product Earnings Available");
                            }

                        }

                        @Override
                        public void onFailure(Call<SchemeReportsResponse> call, Throwable t) {
                            ProgressDialogHelper.dismiss(context);
                            view.onProductEarningsError("No product Earnings Available");
                        }
                    });
        }else{
            // Offline, neither view callback runs, so any loading state in the view must be
            // cleared by the view itself.
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }

    }

    public interface ProductEarningsView{
        void onProductEarningsLoaded(SchemeReportsResponse response);
        void onProductEarningsError(String error);
    }
}
