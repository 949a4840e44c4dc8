/*
 * Sends two Retrofit requests used while building a sale invoice, a product search and the invoice
 * creation, and reports each outcome to the view interface declared at the end. Both calls are
 * built through ApiClient.getArtifactApi with the login token read from preferences and run
 * asynchronously with enqueue. An HTTP 200 leads to the loaded callback, and any other status or
 * transport error leads to the failed callback. The presenter keeps no state between calls, and
 * each method builds a fresh Call.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.InvoiceProductsSearchModel;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateUserSaleInvoicePresenter extends BasePresenter {

    private GenerateUserSaleInvoiceView view;
    private MydukanApiService apiService;
    private Context context;


    public GenerateUserSaleInvoicePresenter(Context context, Lifecycle lifecycle, GenerateUserSaleInvoiceView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    public void searchInvoiceProducts(String query){
        // The token is read from preferences on every call, so a token saved after construction is
        // used by the next search.
        Call<InvoiceProductsSearchModel> callObjet = ApiClient.getArtifactApi(context).searchInvoiceProducts(AppPreferences.getString2(context, StringUtils.LOGIN_TOKEN_KEY, ""), query);
        callObjet.enqueue(new Callback<InvoiceProductsSearchModel>() {
            @Override
            public void onResponse(Call<InvoiceProductsSearchModel> call, Response<InvoiceProductsSearchModel> response) {
                // Only exactly 200 counts as success. A 201 or 204, for example, goes to
                // onSearchFailed along with 4xx and 5xx codes.
                if (response.code() == 200) {
                    view.onSearchLoaded(response.body());
                } else {
                    view.onSearchFailed();
                    // The log line carries the numeric code and the HTTP message, for example
                    // "error code 404" followed by whatever reason text the server returned.
                    Logger.error("app_log_invoice" + " on failure" + " error code " + response.code() +" "+ response.message());
                }
            }

            // onFailure covers requests that got no HTTP response at all, such as a timeout or
            // lost connectivity. The view gets the same callback as for a bad status, so it cannot
            // tell the two cases apart.
            @Override
            public void onFailure(Call<InvoiceProductsSearchModel> call, Throwable t) {
                view.onSearchFailed();
                Logger.error("app_log_invoice" + " on failure " + t.getMessage());
            }
        });
    }

    public void createSaleInvoice(SaleInvoiceRequestModel saleInvoiceRequestModel){

        // Uses createSaleInvoice2 on the artifact API, and the request model is sent as given with
        // no checks here.
        Call<BaseResponse> callObjet = ApiClient.getArtifactApi(context).createSaleInvoice2(AppPreferences.getString2(context, StringUtils.LOGIN_TOKEN_KEY, ""), saleInvoiceRequestModel);
        callObjet.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // This uses the same rule as the search: only status 200 reaches onCreateLoaded,
                // and every other code reaches onCreateFailed.
                if (response.code() == 200) {
                    view.onCreateLoaded(response.body());
                } else {
                    view.onCreateFailed();
                    Logger.error("app_log_invoice" + " on failure" + " error code " + response.code() +" "+ response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                view.onCreateFailed();
                Logger.error("app_log_invoice" + " on failure " + t.getMessage());
            }
        });

    }

    /**
     * The screen implements these callbacks, and each request ends in exactly one of its pair,
     * loaded or failed.
     */
    public interface GenerateUserSaleInvoiceView {
        void onSearchLoaded(InvoiceProductsSearchModel invoiceProductsSearchModel);
        void onSearchFailed();
        void onCreateLoaded(BaseResponse baseResponse);
        void onCreateFailed();

    }

}
