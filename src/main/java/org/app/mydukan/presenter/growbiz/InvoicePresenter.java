/*
 * Runs the invoice and stock-transaction requests for an InvoiceView. Each public method reads the
 * saved login token and shows a progress dialog. It then sends one request through the injected
 * MydukanApiService on the io scheduler and passes the result back on the Android main thread. All
 * five requests use the context, api and view given to the constructor, and each subscription is
 * added to the inherited disposables container. Success and error handlers both dismiss the dialog
 * before calling the view, so the dialog closes whichever way the request ends.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.InvoiceUpdate;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.business.BaseModel;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.InvoiceRequestModel;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.ProgressDialogHelper;

public class InvoicePresenter extends BasePresenter {

    private MydukanApiService api;
    /**
     * Set only in the constructor and receives every result and error callback from the
     * subscriptions below.
     */
    private InvoiceView view;
    private Context context;

    /**
     * The lifecycle goes to BasePresenter. The context is reused for every token lookup and for
     * showing and dismissing the progress dialog.
     */
    public InvoicePresenter(Lifecycle lifecycle, MydukanApiService apiService,
                            Context context, InvoiceView invoiceView) {
        super(lifecycle);
        this.api = apiService;
        this.context = context;
        this.view = invoiceView;
    }

    /**
     * Posts the invoice model to getInvoicePdf and reports either the returned InvoiceResponse or
     * a submit error.
     */
    public void submitInvoice(InvoiceRequestModel model) {
        // A missing token falls back to an empty string, so the request is still sent rather than
        // skipped.
        String token = AppPreferences.getString2(context, "loginToken", "");

        // The model is serialised with Gson only for the log line; the same object is what goes to
        // the api.
        Logger.log("invoiceRequest=>" + new Gson().toJson(model));

        ProgressDialogHelper.show(context);
        // subscribeOn moves the network call off the main thread and observeOn brings the
        // callbacks back to it. The view and dialog calls in the handlers depend on that.
        disposables.add(this.api.getInvoicePdf(token, model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        // The observer is raw, so the emitted value arrives as Object and is cast
                        // here; the cast assumes getInvoicePdf emits an InvoiceResponse.
                        handleInvoiceResponse((InvoiceResponse) response);
                    }

                    public void handleInvoiceResponse(InvoiceResponse response) {
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceResponse=>" + new Gson().toJson(response));
                        // Success is decided by the status field inside the body, not by onSuccess
                        // firing. A body with status 200 shows the invoice, while a body with,
                        // say, 400 goes to showSubmitError even though the call itself completed.
                        if (response.getStatus() == 200) {
                            view.showInvoice(response);
                        } else {
                            view.showSubmitError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the Single signals ends here; only the exception message is
                        // logged and the view gets no details.
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceError=>" + e.getMessage());
                        view.showSubmitError();
                    }
                }));
    }

    /**
     * Sends an InvoiceUpdate through updateStockInvoice with a constant true flag and reports the
     * InvoiceUpdateResponse to the view.
     */
    public void updateInvoice(InvoiceUpdate model) {
        String token = AppPreferences.getString2(context, "loginToken", "");

        Logger.log("invoiceRequest=>" + new Gson().toJson(model));

        ProgressDialogHelper.show(context);
        disposables.add(this.api.updateStockInvoice(token, true, model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleInvoiceUpdateResponse((InvoiceUpdateResponse) response);
                    }

                    public void handleInvoiceUpdateResponse(InvoiceUpdateResponse response) {
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceResponse=>" + new Gson().toJson(response));
                        // Same body-status rule as submitInvoice: only status 200 reaches
                        // showInvoiceUpdate, and any other value goes to showUpdateError.
                        if (response.getStatus() == 200) {
                            view.showInvoiceUpdate(response);
                        } else {
                            view.showUpdateError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceError=>" + e.getMessage());
                        view.showSubmitError();
                    }
                }));
    }

    /**
     * Fetches the business profile for userId and hands only its data payload to the view. Unlike
     * the invoice calls, no status field is checked.
     */
    public void loadProfile(String userId) {
        String token = AppPreferences.getString2(context, "loginToken", "");

        // userId is a String, so toJson writes it as a quoted JSON string in the log.
        Logger.log("userId=>" + new Gson().toJson(userId));

        ProgressDialogHelper.show(context);
        disposables.add(this.api.getBusinessProfile(token, userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        // The cast assumes getBusinessProfile emits a BaseModel wrapping
                        // RetailerBusinessProfileResponse. The generic argument is erased, so only
                        // the BaseModel part is checked at run time.
                        handleProfileResponse((BaseModel<RetailerBusinessProfileResponse>) response);
                    }

                    public void handleProfileResponse(BaseModel<RetailerBusinessProfileResponse> response) {
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceResponse=>" + new Gson().toJson(response));
                        view.showBusinessProfile(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceError=>" + e.getMessage());
                        view.showProfileError();
                    }
                }));
    }

    /**
     * Posts a DialyTransactionRequest to updateStockImei. The reply is read back as the same
     * DialyTransactionRequest type, and only its message is shown.
     */
    public void sendDailyTransaction(DialyTransactionRequest request) {

        Logger.log("invoiceRequest=>" + new Gson().toJson(request));

        ProgressDialogHelper.show(context);
        disposables.add(this.api.updateStockImei(AppPreferences.getString2(context, "loginToken", ""), request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleDailyTransactionResponse((DialyTransactionRequest) response);
                    }

                    public void handleDailyTransactionResponse(DialyTransactionRequest response) {
                        ProgressDialogHelper.dismiss(context);
                        // A null body closes the dialog without any view callback, so in that case
                        // the screen gets neither a message nor an error.
                        if (response != null) {
                            view.showMessage(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceError=>" + e.getMessage());
                        // Failures show a fixed text through showSellOutFailure; the exception
                        // message is only logged.
                        view.showSellOutFailure("Move to sell out failed");
                    }
                }));
    }

    /**
     * Same request type as sendDailyTransaction but sent to updateStockPurchase. A null reply and
     * an error both end in showError with the same fixed text.
     */
    public void sendSellOutTransaction(DialyTransactionRequest request) {

        Logger.log("invoiceRequest=>" + new Gson().toJson(request));

        ProgressDialogHelper.show(context);
        disposables.add(this.api.updateStockPurchase(AppPreferences.getString2(context, "loginToken", ""), request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver() {

                    @Override
                    public void onSuccess(Object response) {
                        handleSellOutResponse((DialyTransactionRequest) response);
                    }

                    public void handleSellOutResponse(DialyTransactionRequest response) {
                        ProgressDialogHelper.dismiss(context);
                        // A non-null reply forwards its message to showSellOutMessage as it is,
                        // whatever its value.
                        if (response != null) {
                            view.showSellOutMessage(response.getMessage());
                        } else {
                            view.showError("Move to sell out failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.dismiss(context);
                        Logger.log("invoiceError=>" + e.getMessage());
                        view.showError("Move to sell out failed");
                    }
                }));
    }

    /**
     * Called on the main thread after a request finishes; a null daily-transaction reply calls
     * none of these.
     */
    public interface InvoiceView {
        void showInvoice(InvoiceResponse response);

        void showInvoiceUpdate(InvoiceUpdateResponse response);

        void showSubmitError();

        void showUpdateError();

        void showProfileError();

        void showBusinessProfile(RetailerBusinessProfileResponse profile);

        void showMessage(String message);

        void showError(String message);

        void showSellOutFailure(String message);

        void showSellOutMessage(String message);
    }
}
