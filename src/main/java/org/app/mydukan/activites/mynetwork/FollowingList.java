/*
 * Shows the users the current user follows, using a follow-list layout with a fixed heading and
 * the search hidden. On creation it requests the following users for the user id stored in
 * preferences and keeps the response body in followers; nothing here renders that list. Leaving,
 * from either the back button or the system back key, finishes the activity with a left-enter,
 * right-out transition.
 */
package org.app.mydukan.activites.mynetwork;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.FollowListBaseBinding;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class FollowingList extends AppCompatActivity {
    FollowListBaseBinding binding;

    /**
     * Starts empty and is replaced by the response body, which can be null when the call does not
     * succeed.
     */
    List<FollowUserRequest> followers = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_following_list);
        binding.headingTv.setVisibility(View.VISIBLE);
        binding.searchView.setVisibility(View.GONE);
        binding.headingTv.setText("Following Users");
        binding.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Finishes first, then sets the transition, so the animation applies to this
                // activity closing.
                finish();
                overridePendingTransition(R.anim.left_enter,R.anim.right_out);
            }
        });
        // Search is hidden; queries are not handled
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        loadFollowingUsers();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_enter,R.anim.right_out);
    }

    private void loadFollowingUsers(){
        if (NetworkUtils.isNetworkAvailable(this)){
           // The user id defaults to an empty string when none is stored; without a network no
           // request is made and no message is shown.
           Call<List<FollowUserRequest>> followingUsers = ApiClient.getArtifactApi(this).getFollowingUsers(AppPreferences.getString2(this, StringUtils.KEY_USER_ID,""));
        followingUsers.enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(FollowingList.this) {
            @Override
            public void handleResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                // This is assigned before the success check, so a failed response still overwrites
                // the earlier list.
                FollowingList.this.followers = response.body();
                if (isSuccess){
                    DialogHelper.showToast(FollowingList.this,"Get Post Done");
                }
                }

            @Override
            public void handleError(boolean isSuccess, String message) {
                DialogHelper.showToast(FollowingList.this,message);
            }
        });
        }
    }

}
