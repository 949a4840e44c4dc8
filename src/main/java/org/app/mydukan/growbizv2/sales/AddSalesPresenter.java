/*
 * Sends two sales requests for a screen. moveToActivated posts a daily transaction through an
 * RxJava Single and reports to an ActivationView, while submitSaleInvoice posts an invoice through
 * a Retrofit callback and reports to an InvoiceCallback. Each constructor fills only one of view
 * and listener, so a presenter can serve only the call whose receiver it was built with. Both
 * calls read the login token from AppPreferences each time they run.
 */
package org.app.mydukan.growbizv2.sales;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSalesPresenter extends BasePresenter {

    Context context;
    InvoiceCallback listener;
    ActivationView view;

    /**
     * Constructor for callers of moveToActivated; listener stays null.
     */
    public AddSalesPresenter(Lifecycle lifecycle, Context context, ActivationView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    /**
     * Constructor for callers of submitSaleInvoice; view stays null.
     */
    public AddSalesPresenter(Lifecycle lifecycle, Context context, InvoiceCallback listener) {
        super(lifecycle);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Offline, it dismisses any progress dialog and shows a network error without calling the
     * view. Online, the request runs on the io scheduler, results return on the main thread, and
     * the subscription is kept in the disposables that BasePresenter provides.
     */
    public void moveToActivated(DialyTransactionRequest dialyTransactionRequest){
        if (NetworkUtils.isConnected(context)) {
            ProgressDialogHelper.show(context);
         disposables.add(ApiClient.getNetworkApi(context).moveToActivated
                 (AppPreferences.getString2(context,"loginToken",""), dialyTransactionRequest)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<DialyTransactionRequest>(){

                     @Override
                     public void onSuccess(DialyTransactionRequest dialyTransactionRequest) {
                         handleResult(dialyTransactionRequest);
                     }

                     @Override
                     public void onError(Throwable e) {
                         ProgressDialogHelper.dismiss(context);
                         view.onActivationFailed("Move to activated failed");
                     }
                     // Dismisses the progress dialog before reporting; a null transaction is
                     // treated as a failure.
                     public void handleResult(DialyTransactionRequest dialyTransaction){
                         ProgressDialogHelper.dismiss(context);
                         if (dialyTransaction != null){
                             view.onActivated("Move to activated Success");
                         }else{
                             view.onActivationFailed("Move to activated failed");
                         }
                     }
                 }));
        } else {
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }
    }
    /**
     * Unlike moveToActivated, this call checks no connectivity and shows no progress dialog;
     * Retrofit delivers the response or the error to listener asynchronously.
     */
    public void submitSaleInvoice(SaleInvoiceRequestModel requestModel){
        ApiClient.getArtifactApi(context).submitInvoice(AppPreferences.getString2(context,StringUtils.LOGIN_TOKEN_KEY, ""), requestModel)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Only HTTP 200 counts as success; other 2xx codes go to listener.onFailure().
                        if (response.code() == 200){
                            listener.onSuccess(response.body());
                        } else {
                            listener.onFailure();
                            Logger.error("app_log_invoice on failure error code "+
                                    response.code()+ " "+ response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        listener.onFailure();
                        Logger.error("app_log_invoice on failure "+ t.getMessage());
                    }
                });

    }
    /**
     * Receives the results of submitSaleInvoice; onFailure carries no detail, because the cause
     * goes only to the log.
     */
    public static interface InvoiceCallback{
        void onFailure();
        void onSuccess(BaseResponse baseResponse);
    }

    /**
     * Receives the results of moveToActivated as fixed status strings.
     */
    public static interface ActivationView{
        void onActivated(String status);

        void onActivationFailed(String err);
    }
}
