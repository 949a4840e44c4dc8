/*
 * Sends new product models to the server and reports the parsed reply to the view interface the
 * presenter was built with. Each constructor sets one view field and leaves the other null. Every
 * result and error is routed by checking addModelView first and falling back to newModelsView. A
 * call runs the network check, shows the progress dialog, sends the asynchronous request, then
 * dismisses the dialog before any view callback.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelRequest;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds product models the search did not find and hands back the ones added and refused.
 */
public class AddNewProductModelPresenter extends BasePresenter {

    private Context context;
    private AddModelView addModelView;
    private NewModelsView newModelsView;

    public AddNewProductModelPresenter(Lifecycle lifecycle, Context context, AddModelView view) {
        super(lifecycle);
        this.context = context;
        this.addModelView = view;
    }

    public AddNewProductModelPresenter(Lifecycle lifecycle, Context context, NewModelsView view) {
        super(lifecycle);
        this.context = context;
        this.newModelsView = view;
    }

    /**
     * The progress dialog is shown for the call and dismissed on every outcome. Only HTTP 200
     * counts as success.
     */
    public void addNewProduct(AddNewProductModelRequest request) {
        // Checked before the dialog is shown, so a missing network never leaves a spinner up, and
        // neither view callback runs.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DialogHelper.showNetworkError(context);
            return;
        }
        ProgressDialogHelper.show(context);
        // The login token stored in preferences is sent with each request.
        ApiClient.getNetworkApi(context).addNewProducts(AppPreferences.getString(context, "loginToken", ""), request)
                .enqueue(new Callback<AddNewProductModelResponseV1>() {
                    @Override
                    public void onResponse(Call<AddNewProductModelResponseV1> call, Response<AddNewProductModelResponseV1> response) {
                        ProgressDialogHelper.dismiss(context);
                        // A 201, or any other non-200 code, goes to the error path even with a
                        // body, as does a 200 with no body.
                        if (response.code() == 200 && response.body() != null) {
                            if (addModelView != null) {
                                addModelView.onAddProductSuccess(response.body());
                            } else {
                                newModelsView.onNewModelsAdded(response.body());
                            }
                        } else {
                            // response.message() is the HTTP status reason text, not a server
                            // error body.
                            onError(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<AddNewProductModelResponseV1> call, Throwable t) {
                        ProgressDialogHelper.dismiss(context);
                        // Throwable.getMessage() may be null, so the view can receive a null
                        // message.
                        onError(t.getMessage());
                    }
                });
    }

    /**
     * Uses the same view choice as the success path, so errors reach only the view the presenter
     * was built with.
     */
    private void onError(String message) {
        if (addModelView != null) {
            addModelView.onAddProductError(message);
        } else {
            newModelsView.onAddNewModelsFailed(message);
        }
    }

    public interface AddModelView {
        void onAddProductSuccess(AddNewProductModelResponseV1 response);

        void onAddProductError(String message);
    }

    public interface NewModelsView {
        void onNewModelsAdded(AddNewProductModelResponseV1 response);

        void onAddNewModelsFailed(String message);
    }
}
