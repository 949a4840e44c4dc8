/*
 * Checks the saved mall order form against the server and reports the result to a
 * ValidateOrderFormView. submit takes the order form id from AppPreferences and sends it with the
 * request and the stored login token. The call runs on the IO scheduler, and its result comes back
 * on the main thread. Success calls onOrderFormValidated. Failure turns the error into a message
 * string and passes it to showError.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.mall.OrderFormSyncModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.ValidateOrderForm;
import org.app.mydukan.models.mall.order.ValidateOrderFormResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.json.JSONObject;

public class ValidateOrderFormPresenter extends BasePresenter {
    private ValidateOrderFormView view;
    private MydukanApiService api;
    private Context context;

    public ValidateOrderFormPresenter(Lifecycle lifecycle, ValidateOrderFormView view, MydukanApiService api, Context context) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    public void submit(ValidateOrderForm request) {
        // If no order form is saved, nothing is sent and the view gets no callback at all.
        if (AppPreferences.getMallOrderForm(context) != null) {
            // The id comes from the first sync model of the first saved form. Both lists must be
            // non-empty, or this line throws before any request starts.
            String orderFormId = AppPreferences.getMallOrderForm(context).get(0).getOrderFormSyncModelList().get(0).getId();
            Logger.log("validateOrderForm=>"+new Gson().toJson(request));
            Logger.log("orderFormId=>"+orderFormId);
            // The subscription joins disposables, so BasePresenter can drop it together
            // with the lifecycle it was given.
            disposables.add(api.validateOrderForm(AppPreferences.getString2(context, "loginToken", ""), orderFormId, true, true, true, true, true, true, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<ValidateOrderFormResponse>() {
                        @Override
                        public void onSuccess(ValidateOrderFormResponse validateOrderFormResponse) {
                            Logger.log("validateOrderFormResponse=>" + new Gson().toJson(validateOrderFormResponse));
                            view.onOrderFormValidated();
                        }
                        @Override
                        public void onError(Throwable e) {
                            try {
                                // catch network error
                                retrofit2.HttpException exception = (retrofit2.HttpException) e;
                                ResponseBody responseBody = exception.response().errorBody();
                                assert responseBody != null;
                                // The error body is parsed as JSON and its "message" field is
                                // read. optString returns an empty string when the field is
                                // absent, and a body that is not JSON falls through to the catch.
                                String response = new JSONObject(responseBody.string()).optString("message");
                                view.showError(response);
                            } catch (Exception ex) {
                                String message = ex.getMessage();
                                view.showError(message);
                            }
                        }
                    }));
        }
    }

    /**
     * Callbacks the screen implements. Both run on the main thread because of the observeOn above.
     */
    public interface ValidateOrderFormView {
        void onOrderFormValidated();
        void showError(String message);
    }

}
