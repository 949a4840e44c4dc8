/*
 * Fetches the scheme brands for a category and passes the result to a BrandModelView. loadBrands
 * reads the saved login token from AppPreferences, with an empty string as the default, and
 * enqueues the call through ApiClient. HTTP 200 bodies go to onBrandsLoaded; every other status
 * and every transport failure goes to onError. There is no connectivity check and no progress
 * dialog, so being offline shows up through onFailure.
 */
package org.app.mydukan.SchemeV2.presenter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.SchemeV2.model.BrandsResponse2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandModelPresenter extends BasePresenter {
    private Context context;
    private BrandModelView view;

    public BrandModelPresenter(Lifecycle lifecycle, Context context, BrandModelView view) {
        super(lifecycle);
        this.context=context;
        this.view=view;
    }
    public void loadBrands(String categoryId) {
        ApiClient.getNetworkApi(context).getSchemeBrands(AppPreferences.getString2(context, "loginToken",""), categoryId).enqueue(new Callback<BrandsResponse2>() {
            @Override
            public void onResponse(Call<BrandsResponse2> call, Response<BrandsResponse2> response) {
                // Only exactly 200 counts as success. Other 2xx codes such as 201 or 204 go to
                // onError with the HTTP reason phrase, which can be empty, for example over
                // HTTP/2.
                if(response.code()==200){
                    view.onBrandsLoaded(response.body());
                }else{
                    view.onError(response.message());
                }

            }

            @Override
            public void onFailure(Call<BrandsResponse2> call, Throwable t) {
                // Throwable.getMessage() can return null, so the view's onError must accept a null
                // message.
                view.onError(t.getMessage());
            }
        });
    }

    public interface BrandModelView{
        void onBrandsLoaded(BrandsResponse2 response);
        void onError(String message);
    }
}
