/*
 * Saves the IMEI entries of a daily transaction, deletes stock, and deletes IMEIs through the API,
 * reporting each outcome to an AddEditImeisView. Each method checks network availability and shows
 * a progress dialog. It then subscribes on io and observes on the main thread, and hides the
 * dialog in both the success and error callbacks before calling the view. Without network each
 * method returns silently, with no dialog and no view callback. Subscriptions are added to the
 * inherited disposables container.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import java.util.Arrays;
import java.util.List;

import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.models.business.BaseModel;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.models.response.DeleteStockResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.NetworkUtils;

public class AddEditImeisPresenter extends BasePresenter {

    private Context context;
    private MydukanApiService api;
    private AddEditImeisView view;

    public AddEditImeisPresenter(Context context, Lifecycle lifecycle, AddEditImeisView view, MydukanApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    /**
     * The server replies with a DialyTransactionRequest. A non-empty existing-IMEI list is treated
     * as duplicates and takes precedence over the success message. A null reply only hides the
     * dialog.
     */
    public void saveImeis(DialyTransactionRequest dialyTransactionRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.updateStockImei(AppPreferences.getString2(context, "loginToken", ""),
                    dialyTransactionRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object response) {
                            handleSaveResponse((DialyTransactionRequest) response);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            // The throwable is discarded, and the view gets the same fixed text
                            // for every failure.
                            view.showSaveError("Save Imei's failed");
                        }

                        public void handleSaveResponse(DialyTransactionRequest response) {
                            ProgressDialogHelper.hideProgress(context);
                            if (response != null) {
                                // Example: a list holding 111 and 222 produces the text "Duplicate
                                // IMEI number entered [111, 222] Please check!". The same array
                                // then goes to showDuplicateImeis so the screen can mark those
                                // entries.
                                if (response.getExistingImeiIdList() != null && response.getExistingImeiIdList().length > 0) {
                                    view.showSaveError("Duplicate IMEI number entered " + Arrays.toString(response.getExistingImeiIdList()) + " Please check!");
                                    view.showDuplicateImeis(response.getExistingImeiIdList());
                                } else {
                                    view.showSaveMessage(response.getMessage());
                                }
                            }
                        }

                    }));
        }
    }

    /**
     * On success the server's message goes to showDeleteStockMessage. On failure, showSaveError
     * receives the same text used for a failed save.
     */
    public void deleteStock(DeleteStockRequest deleteStockRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.deleteStockImei(AppPreferences.getString2(context, "loginToken", ""),
                    deleteStockRequest).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object response) {
                            handleDeleteResponse((DeleteStockResponse) response);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showSaveError("Save Imei's failed");
                        }

                        public void handleDeleteResponse(DeleteStockResponse response) {
                            ProgressDialogHelper.hideProgress(context);
                            if (response != null) {
                                view.showDeleteStockMessage(response.getMessage());
                            }
                        }

                    }));
        }
    }

    /**
     * Sends the stored user id along with the login token and the IMEI list.
     */
    public void deleteImeis(List<Imei> imeis) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showProgress(context);
            disposables.add(api.deleteImeis(AppPreferences.getString2(context, "loginToken", ""),
                    AppPreferences.getString2(context, "userId", ""), imeis).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new io.reactivex.observers.DisposableSingleObserver() {

                        @Override
                        public void onSuccess(Object response) {
                            handleDeleteImeisResponse((BaseModel) response);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ProgressDialogHelper.hideProgress(context);
                            view.showDeleteError("Deleting Imei's failed");
                        }

                        public void handleDeleteImeisResponse(BaseModel response) {
                            ProgressDialogHelper.hideProgress(context);

                            // A 400 status with a message shows that message in a dialog, and no
                            // view callback runs. Any other non-null response reports a deletion
                            // to the view.
                            if(response.getStatus()==400 && response.getMessage()!=null){
                                DialogHelper.showMessage(context,response.getMessage());
                            } else if (response != null) {
                                // Only the first element's daily transaction IMEI id is reported,
                                // so the view hears of one deletion per call, whatever the list
                                // size.
                                view.showImeiDeleted(imeis.get(0).getDailyTxnImeiId());
                            } else {
                                view.showDeleteError("Deleting Imei's failed");
                            }
                        }

                    }));
        }
    }


    /**
     * Every callback runs on the main thread after the progress dialog has been hidden. For
     * duplicates, showSaveError runs before showDuplicateImeis.
     */
    public interface AddEditImeisView {
        void showSaveMessage(String message);
        void showDuplicateImeis(String[] imeiIdList);
        void showDeleteStockMessage(String message);
        void showSaveError(String message);
        void showDeleteError(String message);
        void showImeiDeleted(String imeiId);
    }
}
