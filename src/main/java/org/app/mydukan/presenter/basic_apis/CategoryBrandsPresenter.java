/*
 * Fetches the brands belonging to one category and gives the BrandsResponse to a
 * CategoryBrandsView. The request is subscribed on io and observed on the main thread, and its
 * disposable joins the inherited container. An offline device produces no request and no callback.
 */
package org.app.mydukan.presenter.basic_apis;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class CategoryBrandsPresenter extends BasePresenter {

    private Context context;
    private MydukanApiService api;
    private CategoryBrandsView view;

    public CategoryBrandsPresenter(Context context, Lifecycle lifecycle, CategoryBrandsView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }


    /**
     * The category string is sent as given, with the stored login token, which is empty when none
     * is saved.
     */
    public void loadBrands(String category) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String loginToken = AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.getBrandsByCategoryRx(loginToken, category).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object brandsResponse) {
                            // The untyped observer emits Object, which is cast to BrandsResponse
                            // before use.
                            handleBrands((BrandsResponse) brandsResponse);
                        }

                        public void handleBrands(BrandsResponse brandsResponse) {
                            // A null response ends handling silently.
                            if (brandsResponse == null)
                                return;

                            view.showBrands(brandsResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures are reported through showCategoriesError, the only error
                            // method this view declares.
                            view.showCategoriesError(e);
                        }
                    }));
        }
    }

    public interface CategoryBrandsView {

        void showCategoriesError(Throwable e);

        void showBrands(BrandsResponse brandsResponse);
    }
}
