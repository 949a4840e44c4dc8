/*
 * Looks up an address for a postal pin code and returns it to the view. With a network connection
 * it subscribes to the injected service's Single on the io scheduler, observes on the Android main
 * thread and keeps the subscription in the inherited disposables; otherwise it reports an error at
 * once.
 */
package org.app.mydukan.presenter.home;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class PostalCodePresenter extends BasePresenter {

    private Context context;
    private PostalCodeView view;
    private MydukanApiService apiService;

    public PostalCodePresenter(Context context, Lifecycle lifecycle, PostalCodeView view, MydukanApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    /**
     * With no network nothing is sent and the view receives an address error.
     */
    public void getAddressByPinCode(String pinCode) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The pin code is sent as given, with no login token and no format or length check
            // here.
            disposables.add(apiService.getAddressByPinCode(pinCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<PinCodeAddressModel>() {
                        @Override
                        public void onSuccess(PinCodeAddressModel model) {
                            handleAddress(model);
                        }

                        public void handleAddress(PinCodeAddressModel model) {
                            // A null model produces no callback, unlike the offline case, which
                            // always reports an error.
                            if (model != null) {
                                view.onAddressLoaded(model);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.onAddressError(e);
                        }
                    }));
        } else {
            // A plain Exception with a fixed message is reported here, so the view handles being
            // offline and request failures through the same method.
            view.onAddressError(new Exception("No network connection"));
        }
    }

    public interface PostalCodeView {
        void onAddressLoaded(PinCodeAddressModel model);

        void onAddressError(Throwable error);
    }
}
