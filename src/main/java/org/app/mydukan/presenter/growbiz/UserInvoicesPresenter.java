/*
 * Loads, renders and deletes a user's sales invoices for a view that implements the nested
 * callback interface. Listing runs as an RxJava Single on the injected service, subscribed on the
 * io scheduler and delivered on the Android main thread, with its subscription added to the
 * inherited disposables. PDF generation and deletion instead use Retrofit callbacks on clients
 * obtained from ApiClient. Each request reads the login token from AppPreferences at call time,
 * sending an empty string when none is stored, and results reach the caller only through the view
 * methods.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.growbiz.sales.UserSalesInvoiceActivity;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.models.DeleteInvoiceResponse;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.UserSalesInvoicesModel;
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

public class UserInvoicesPresenter extends BasePresenter {

    private UserInvoicesView view;
    private MydukanApiService apiService;
    /**
     * Used for preference reads and dialogs, and in viewInvoicePdf cast to
     * UserSalesInvoiceActivity, so PDF viewing requires the presenter to be built with that
     * activity.
     */
    private Context context;


    /**
     * The lifecycle goes to BasePresenter; the view, service and context are kept for the
     * presenter's whole life.
     */
    public UserInvoicesPresenter(Context context, Lifecycle lifecycle, UserInvoicesView view, MydukanApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }


    /**
     * Every filter and paging argument is passed to getUserInvoices unchanged and in order, with
     * no defaults or checks here and no network test, so a failed request reaches the view through
     * onInvoicesError.
     */
    public void fetchInvoices(String month, boolean sort, boolean sortByDate, String invoiceDate, String transactionType, String searchText, int page, int size) {
        final String authToken = AppPreferences.getString(context, "loginToken", "");

        disposables.add(apiService.getUserInvoices(authToken, month, sort, sortByDate, invoiceDate, transactionType, searchText, page, size)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserSalesInvoicesModel>() {
                    @Override
                    public void onSuccess(UserSalesInvoicesModel userInvoiceResponseModel) {
                        handleInvoices(userInvoiceResponseModel);
                    }

                    public void handleInvoices(UserSalesInvoicesModel userInvoiceResponseModel) {
                        // The whole response is serialized with Gson for the debug log on the main
                        // thread before the view sees it.
                        Logger.debug("userInvoiceResponse=>" + new Gson().toJson(userInvoiceResponseModel));

                        // A null model is dropped, so neither view callback runs.
                        if (userInvoiceResponseModel != null) {
                            view.onInvoicesFetched(userInvoiceResponseModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onInvoicesError(e);
                    }
                }));

    }

    public void viewInvoicePdf(SaleInvoiceModel saleInvoiceModel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invoiceId", saleInvoiceModel.getInvoiceId());
        // Only the invoice id is sent, as a JSON body with the key "invoiceId", and the call goes
        // through the artifact client rather than the injected service; saleInvoiceModel must not
        // be null.
        ApiClient.getArtifactApi(context).generateInvoicePdf(AppPreferences.getString(context, StringUtils.KEY_LOGIN_TOKEN, ""), jsonObject).enqueue(new Callback<InvoiceUrlModel>() {
            @Override
            public void onResponse(Call<InvoiceUrlModel> call, Response<InvoiceUrlModel> response) {
                ((UserSalesInvoiceActivity) context).dismissProgressDialog();
                // Only status 200 counts as success, so any other code, including other 2xx
                // values, ends in onRequestDone with the message and code logged. The invoice
                // passed in is returned with the URL so the view knows which invoice it belongs
                // to.
                if (response.code() == 200) {
                    view.onInvoiceGenerated(response.body(), saleInvoiceModel);
                } else {
                    view.onRequestDone();
                    Logger.error("app_log error code view pdf" + response.message() + " " + response.code());
                }
            }

            @Override
            public void onFailure(Call<InvoiceUrlModel> call, Throwable t) {
                // On transport failure the view is told the request ended and the error message is
                // logged.
                view.onRequestDone();
                Logger.error("app_log failure code view pdf " + t.getMessage());
            }
        });
    }

    public void deleteInvoice(String invoiceId) {
        // The network check comes first, so when offline no dialog is shown and no call is made.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The dialog is shown before the call is enqueued, and both callback paths dismiss it.
            ProgressDialogHelper.show(context);
            ApiClient.getNetworkApi(context).deleteInvoice(AppPreferences.getString(context, "loginToken", ""), invoiceId).enqueue(new Callback<DeleteInvoiceResponse>() {
                @Override
                public void onResponse(Call<DeleteInvoiceResponse> call, Response<DeleteInvoiceResponse> response) {
                    ProgressDialogHelper.dismiss(context);
                    // Only a 200 hands the body to onInvoiceDeleted; any other code and any
                    // failure produce the same retry message.
                    if (response.code() == 200) {
                        view.onInvoiceDeleted(response.body());
                    } else {
                        view.onMessage("Could not delete invoice. Please try again");
                    }
                }

                @Override
                public void onFailure(Call<DeleteInvoiceResponse> call, Throwable t) {
                    ProgressDialogHelper.dismiss(context);
                    view.onMessage("Could not delete invoice. Please try again");
                }
            });
        } else {
            ProgressDialogHelper.dismiss(context);
            DialogHelper.showNetworkError(context);
        }
    }

    /**
     * Callbacks the host must implement. Invoice list results arrive on the main thread through
     * observeOn.
     */
    public interface UserInvoicesView {
        void onInvoicesFetched(UserSalesInvoicesModel userInvoiceResponseModel);

        void onInvoicesError(Throwable error);

        void onInvoiceGenerated(InvoiceUrlModel invoiceUrlModel, SaleInvoiceModel saleInvoiceModel);

        void onRequestDone();

        void onInvoiceDeleted(DeleteInvoiceResponse invoiceResponse);

        void onMessage(String msg);
    }

}
