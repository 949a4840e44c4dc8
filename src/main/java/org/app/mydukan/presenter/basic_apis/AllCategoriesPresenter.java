/*
 * Requests the categories under a given parent id and passes the CategoriesResponse to an
 * AllCategoriesView. The call runs on the io scheduler, its result is observed on the main thread,
 * and the subscription is kept in the inherited disposables container. When the device is offline
 * the method returns without calling the view.
 */
package org.app.mydukan.presenter.basic_apis;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class AllCategoriesPresenter extends BasePresenter {

    private Context context;
    private MydukanApiService api;
    private AllCategoriesView view;

    public AllCategoriesPresenter(Context context, Lifecycle lifecycle, AllCategoriesView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }


    /**
     * parentCatId is forwarded to the API unchanged, together with the login token from
     * preferences, which defaults to an empty string.
     */
    public void loadCategories(String parentCatId) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String loginToken = AppPreferences.getString2(context, "loginToken", "");
            disposables.add(api.getCategoriesObservable(loginToken, parentCatId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object fetchCategories) {
                            // The observer is untyped, so the emitted value is cast to
                            // CategoriesResponse here.
                            handleCategories((CategoriesResponse) fetchCategories);
                        }

                        public void handleCategories(CategoriesResponse fetchCategories) {
                            // A null response is ignored, and the view gets no callback.
                            if (fetchCategories == null)
                                return;

                            view.showCategories(fetchCategories);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors reach the view unchanged through showError.
                            view.showError(e);
                        }
                    }));
        }
    }

    public interface AllCategoriesView {

        void showError(Throwable e);

        void showCategories(CategoriesResponse fetchCategories);
    }
}
