/*
 * Loads a brand's products for a category, or a brand's top products, into a
 * ProductWithBrandIdView. Each method reads the stored login token and enqueues one ApiClient
 * call. HTTP 200 bodies go to the matching "loaded" callback. Other statuses send the HTTP reason
 * phrase, and transport failures send the exception message, to the matching error callback. The
 * two flows report through separate callback pairs, so the view can run both at once and tell the
 * results apart. Neither method checks connectivity or shows a progress dialog.
 */
package org.app.mydukan.SchemeV2.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.SchemeV2.model.ProductsResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductWithBrandIdPresenter extends BasePresenter {
    private Context context;
    private ProductWithBrandIdView view;

    public ProductWithBrandIdPresenter(Lifecycle lifecycle, Context context, ProductWithBrandIdView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    /**
     * categoryId is a String here, while loadTopProducts takes primaryCategoryId as an int; each
     * goes to its own API call unchanged.
     */
    public void loadProducts(String brandId,String categoryId) {
        ApiClient.getNetworkApi(context).getProductsByBrand(AppPreferences.getString2(context, "loginToken", ""), brandId, categoryId).enqueue(new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                if (response.code() == 200) {
                    view.onProductsLoaded(response.body());
                } else {
                    // response.message() is the HTTP reason phrase, which can be empty, for
                    // example over HTTP/2, so the view may receive an empty string.
                    view.onProductsError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable t) {
                // Offline and timeout errors arrive here, and getMessage() may be null.
                view.onProductsError(t.getMessage());
            }
        });
    }

    /**
     * topProducts is passed through as a request flag along with brandId and primaryCategoryId;
     * nothing here checks or defaults any of them.
     */
    public void loadTopProducts(String brandId,boolean topProducts,int primaryCategoryId){
        ApiClient.getNetworkApi(context).getTopProducts(AppPreferences.getString2(context, "loginToken", ""),
                brandId, topProducts,primaryCategoryId).enqueue(new Callback<ProductsResponse>() {
            @Override
            public void onResponse(Call<ProductsResponse> call, Response<ProductsResponse> response) {
                if(response.code()==200){
                    view.onTopProductsLoaded(response.body());
                }else{
                    view.onTopProductsError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ProductsResponse> call, Throwable t) {
                view.onTopProductsError(t.getMessage());
            }
        });
    }
    public interface ProductWithBrandIdView{
        void onProductsLoaded(ProductsResponse response);
        void onTopProductsLoaded(ProductsResponse response);
        void onProductsError(String error);
        void onTopProductsError(String error);

    }
}
