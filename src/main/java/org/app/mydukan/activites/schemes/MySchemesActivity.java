/*
 * Shows the signed-in user's schemes as a vertical list and can send a favourite flag for one
 * scheme. onCreate reads the user and group ids from preferences and starts loadSchemes. The
 * response either fills the list through showSchemes or swaps in the no-data view. Both network
 * calls show a progress dialog that every callback path dismisses. On an "Invalid Token" error,
 * either call logs the user out.
 */
package org.app.mydukan.activites.schemes;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.SchemesAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.BaseMySchemeBinding;
import org.app.mydukan.models.SchemesModel;
import org.app.mydukan.models.request.UserIdRequest;
import org.app.mydukan.models.response.SchemeFavResponse;
import org.app.mydukan.models.response.SchemesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Response;

public class MySchemesActivity extends BaseActivity implements View.OnClickListener {
    BaseMySchemeBinding binding;
    /**
     * Starts empty and is replaced by the server list only when a successful load returns at least
     * one scheme.
     */
    List<SchemesModel> schemes = new ArrayList<>();
    SchemesAdapter adapter;
    String userId;
    String groupId = "";
    /**
     * Not set anywhere in this class, so loadSchemes sends it as null.
     */
    String categoryId;
    String searchText = "";
    String yearFilter = "", monthFilter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_schemes);
        // Falls back to an empty string when no user id is stored; buildUserIdRequests sends
        // whatever value is read here.
        userId = AppPreferences.getString(this, "userId", "");
        groupId = AppPreferences.getString(this, "groupId_ALLSCHEMESGRPS", "");
        /* Load My Schemes */
        loadSchemes();
        try {
            // The bottom ad appears only for users whose stored subscription flag is false or
            // missing. Any exception is printed and ignored, so the screen still finishes setting
            // up.
            if (!AppPreferences.getBoolean(this, "ISSUBSCRIBED", false))
                showBottomAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        binding.back.setOnClickListener(this);
    }

    /**
     * Builds the request body as a one-element list holding only the current userId.
     */
    private List<UserIdRequest> buildUserIdRequests() {
        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        List<UserIdRequest> userIdRequestList = new ArrayList<>();
        userIdRequestList.add(userIdRequest);
        return userIdRequestList;
    }

    /**
     * Posts the favourite flag for the scheme ItemId with the login token and the user-id list.
     * Toasts reporting the result come from the response or error callback.
     */
    public void loadFavourites(boolean favId, String ItemId) {
        try {
            // When offline nothing happens at all: no dialog and no toast.
            if (NetworkUtils.isConnected(this)) {
                showProgressDialog();
                ApiClient.getArtifactApi(this).setSchemeFavourite(AppPreferences.getString(this, "loginToken", ""),
                        ItemId, favId, buildUserIdRequests()).enqueue(new BaseRetrofitCallback<SchemeFavResponse>(this) {
                    @Override
                    public void handleResponse(Response<SchemeFavResponse> response, boolean isSuccess, String message) {
                        SchemeFavResponse schemeFavResponse = response.body();
                        if (isSuccess) {
                            MySchemesActivity.this.dismissProgressDialog();
                            // On success, a toast appears only if the body carries a message;
                            // otherwise the dialog just closes.
                            if (schemeFavResponse != null && schemeFavResponse.getMessage() != null)
                                DialogHelper.showToast(MySchemesActivity.this, schemeFavResponse.getMessage());
                        } else {
                            // An empty toast text is used when a failed response has no body to
                            // read a message from.
                            DialogHelper.showToast(MySchemesActivity.this, schemeFavResponse != null ? schemeFavResponse.getMessage() : "");
                            MySchemesActivity.this.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void handleError(boolean isSuccess, String message) {
                        // The match ignores case. After logout the error text is still toasted and
                        // the dialog dismissed.
                        if ("Invalid Token".equalsIgnoreCase(message)) {
                            logout(MySchemesActivity.this);
                        }
                        DialogHelper.showToast(MySchemesActivity.this, message);
                        MySchemesActivity.this.dismissProgressDialog();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Covers failures that occur while building or queuing the request, not errors
            // delivered later to the callbacks.
            DialogHelper.showToast(this, getString(R.string.something_went_wrong));
            dismissProgressDialog();
        }
    }

    /**
     * Fetches schemes for the stored groupId. The two true flags and categoryId are passed through
     * to the API as they are.
     */
    public void loadSchemes() {
        try {
            if (NetworkUtils.isConnected(this)) {
                showProgressDialog();
                ApiClient.getArtifactApi(this).getSchemes(AppPreferences.getString(this, "loginToken", ""),
                        true, categoryId, true, groupId).enqueue(new BaseRetrofitCallback<SchemesResponse>(this) {
                    @Override
                    public void handleResponse(Response<SchemesResponse> response, boolean isSuccess, String message) {
                        SchemesResponse schemesResponse = response.body();
                        if (isSuccess) {
                            // A null body, a null list and an empty list are all treated the same
                            // way: the no-data view is shown.
                            if (schemesResponse != null && schemesResponse.getSchemes() != null && schemesResponse.getSchemes().size() != 0) {
                                schemes = schemesResponse.getSchemes();
                                showSchemes(schemes);
                                MySchemesActivity.this.dismissProgressDialog();
                            } else {
                                // Only this branch changes visibility; a later non-empty load does
                                // not hide viewNodata again.
                                binding.mySchemeList.setVisibility(View.GONE);
                                binding.viewNodata.setVisibility(View.VISIBLE);
                                MySchemesActivity.this.dismissProgressDialog();
                            }
                        } else {
                            DialogHelper.showToast(MySchemesActivity.this, schemesResponse != null ? schemesResponse.getMessage() : "");
                            MySchemesActivity.this.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void handleError(boolean isSuccess, String message) {
                        if ("Invalid Token".equalsIgnoreCase(message)) {
                            logout(MySchemesActivity.this);
                        }
                        DialogHelper.showToast(MySchemesActivity.this, message);
                        MySchemesActivity.this.dismissProgressDialog();
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            DialogHelper.showToast(this, getString(R.string.something_went_wrong));
            dismissProgressDialog();
        }
    }

    /**
     * Creates a new layout manager and adapter on each call, so a reload replaces the whole list.
     * The activity is passed both as the context and as the third adapter argument.
     */
    private void showSchemes(List<SchemesModel> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.mySchemeList.setLayoutManager(layoutManager);
        adapter = new SchemesAdapter(this, list, this);
        binding.mySchemeList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only the back view is handled; clicks from any other view passed here do nothing.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
