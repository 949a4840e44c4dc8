/*
 * Requests the payment options for the user's current mall order form and passes them to a
 * PaymentView. loadPaymentOptions joins the stored user's group ids into a comma list and takes
 * the id of the first saved order form. It sends both with the login token; the answer arrives on
 * the main thread. It depends on login having stored a user and on an order form having been saved
 * before the call.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.UserGroups;
import org.app.mydukan.models.mall.PaymentOptionsModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;

public class MallPaymentPresenter extends BasePresenter {

    private MydukanApiService apiService;
    private PaymentView view;
    private Context context;

    public MallPaymentPresenter(Lifecycle lifecycle, MydukanApiService apiService, PaymentView view, Context context) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    public void loadPaymentOptions() {

        String authToken = AppPreferences.getString(context, "loginToken", "");

        // AppPreferences.getUser must return a user with a non-null group list here, or this line
        // throws before any request is made.
        List<UserGroups> userGroups = AppPreferences.getUser(context).getGroups();
        String groupIds = "";

        // Each id is followed by a comma, so groups with ids 3 and 7 build "3,7,", which the next
        // step trims to "3,7"; no groups leaves an empty string that is sent as is.
        for (int i=0; i<userGroups.size(); i++) {
            groupIds = groupIds + userGroups.get(i).getGroupId() + ",";
        }

        // drop the trailing comma
        String groupIdsString = groupIds.isEmpty() ? groupIds : groupIds.substring(0, groupIds.length()-1);

        // The order form is cleared once an order is placed; without it the load fails.
        if (AppPreferences.getMallOrderForm(context) == null || AppPreferences.getMallOrderForm(context).isEmpty()) {
            // A missing or empty saved form is reported synchronously through onPaymentFailure
            // with no network call, so the view gets the same callback it gets for a server error.
            view.onPaymentFailure(new IllegalStateException("No saved order form"));
            return;
        }

        // Only the first saved form's first sync model is used; that inner list must be non-empty
        // or get(0) throws on the caller's thread.
        String orderFrromId = AppPreferences.getMallOrderForm(context).get(0).getOrderFormSyncModelList()
                .get(0).getId();

        disposables.add(apiService
                .getPaymentOptions(authToken, groupIdsString, orderFrromId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<PaymentOptionsModel>() {

                    @Override
                    public void onSuccess(PaymentOptionsModel paymentOptionsModel) {
                        handlePaymentOptions(paymentOptionsModel);
                    }

                    private void handlePaymentOptions(PaymentOptionsModel paymentOptionsModel) {
                        // Only a non-null body reaches onPaymentOrderSuccess.
                        if (paymentOptionsModel != null) {
                            Logger.debug("paymentOptionsResponse=>" + new Gson().toJson(paymentOptionsModel));
                            view.onPaymentOrderSuccess(paymentOptionsModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.debug("paymentOptionsError=>" + e.getMessage());
                        // Failures are logged by message only, then the full Throwable goes to the
                        // view.
                        view.onPaymentFailure(e);
                    }
                }));
    }

    public interface PaymentView {
        void onPaymentOrderSuccess(PaymentOptionsModel paymentOptionsModel);
        void onPaymentFailure(Throwable e);
    }
}
