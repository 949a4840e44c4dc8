/*
 * Requests the category list once, when the screen is created, and surfaces only failures: a
 * failed response or a transport error becomes a toast.
 */
package org.app.mydukan.activites.productList;

import android.os.Bundle;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ProductListActivity extends BaseActivity {
    /**
     * Sent as the category id on each request; it stays empty in this class.
     */
    String categoryId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);

        loadCategories();
    }

    private void loadCategories() {
        // Offline, no request is made and nothing is shown to the user.
        if (NetworkUtils.isNetworkAvailable(this)) {
            Call<CategoriesResponse> call = ApiClient.getArtifactApi(this).getCategories(BaseActivity.getAuthToken(), categoryId);
            call.enqueue(new BaseRetrofitCallback<CategoriesResponse>(this) {
                @Override
                public void handleResponse(Response<CategoriesResponse> response, boolean success, String message) {
                    CategoriesResponse categoriesResponse = response.body();

                    if (!success) {
                        // If the failed response has no parsable body, the toast text is empty.
                        DialogHelper.showToast(ProductListActivity.this, categoriesResponse != null ? categoriesResponse.getMessage() : "");
                    }
                }

                @Override
                public void handleError(boolean error, String message) {
                    DialogHelper.showToast(ProductListActivity.this, message);
                }
            });
        }
    }
}
