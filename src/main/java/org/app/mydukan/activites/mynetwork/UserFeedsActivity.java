/*
 * Shows one user's posts in a list, with a header holding that user's name, an avatar and follow
 * buttons. onCreate binds the views and reads the user's id and name from the launching intent. It
 * fills the avatar from the stored account photo, or a letter drawable if there is none. It then
 * starts three separate network calls: posts, follow state and profile. Each call runs only when
 * the network is available, sends the stored token, and updates fields or views from its own
 * asynchronous reply. postAdapter exists only after posts arrive, and both onBackPressed and
 * removePost depend on it.
 */
package org.app.mydukan.activites.mynetwork;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.models.UserProfileModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.CircleTransform;

import retrofit2.Call;
import retrofit2.Response;

public class UserFeedsActivity extends BaseActivity {
    ImageView backButton,noDataImage,profileImage;
    TextView userNameView,followButton,unFollowButton;
    RecyclerView postList;
    PostFeedAdapter postAdapter;
    LinearLayout parentLayout;
    /**
     * Replaced in onCreate by the "userProfileId" intent extra, which is null if the extra is
     * absent; every request for the viewed user uses this id.
     */
    String userProfileId = "";
    /**
     * Filled from the posts reply and handed to showPosts; removePost deletes entries from it by
     * position.
     */
    List<CreatePostRequest> userPosts;
    UserProfileModel userProfile;
    /**
     * Static, so it is shared by every instance: onStart adds one and onStop subtracts one,
     * leaving the number of started, not yet stopped instances.
     */
    static int activeCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_feeds);
        backButton = (ImageView) findViewById(R.id.imgBTNBack);
        userNameView = (TextView) findViewById(R.id.userName);
        followButton = (TextView) findViewById(R.id.followUser);
        unFollowButton = (TextView) findViewById(R.id.unFollowUser);
        postList = (RecyclerView) findViewById(R.id.userPostList);
        noDataImage = (ImageView) findViewById(R.id.no_data_img);
        parentLayout = (LinearLayout) findViewById(R.id.parent_layout);
        profileImage = (ImageView) findViewById(R.id.userProfileImage);
        // A builder with no detections enabled, so installing it clears any VM-wide StrictMode
        // checks for the whole process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        userProfileId = getIntent().getStringExtra("userProfileId");
        String userName = getIntent().getStringExtra("userName");
        userNameView.setText(userName);
        postList.setNestedScrollingEnabled(false);

        String userProfilePhoto = AppPreferences.getString(this,"AccountPhoto","");
        String userName1 = AppPreferences.getString(this,"AccountName","");
        // The literal string "null" is treated like null or empty, so any of the three falls
        // through to the letter avatar.
        if(userProfilePhoto != null && !"null".equals(userProfilePhoto) && !"".equals(userProfilePhoto)) {
            // Decoded as a bitmap, cut to a circle and sized to 50 by 50 before display.
            Glide.with(this).load(userProfilePhoto).asBitmap().transform(new CircleTransform(this))
                    .override(50, 50).into(profileImage);
        }
        else {
            // No photo: show the first letter of the account name instead
            ColorGenerator generator = ColorGenerator.MATERIAL;
            TextDrawable.IBuilder avd = TextDrawable.builder().round();
            int color = generator.getColor(userName1);
            // Guards substring against an empty name; "Ravi" gives the drawable "R", while an
            // empty name leaves the image untouched.
            if(userName1.length() > 0) {
                TextDrawable drawable = avd.build(String.valueOf(userName1.substring(0, 1)), color);
                profileImage.setImageDrawable(drawable);
            }
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUser();
            }
        });
        // The three requests are issued in this order, but their replies can arrive in any order;
        // only the posts request shows the progress dialog.
        loadUserPosts();
        loadFollowState();
        loadUserProfile(userProfileId);
    }

    /**
     * Fetches the accounts followed by the token's owner and shows unfollow if any entry's user id
     * matches userProfileId ignoring case, follow otherwise. If the reply is not a success, both
     * buttons keep their layout visibility.
     */
    private void loadFollowState(){
        if (NetworkUtils.isNetworkAvailable(UserFeedsActivity.this)) {
            String token = AppPreferences.getString(UserFeedsActivity.this, StringUtils.TOKEN_KEY, "");
            Call<List<FollowUserRequest>> call1 = ApiClient.getArtifactApi(UserFeedsActivity.this).getFollowingUsers(token);
            call1.enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(UserFeedsActivity.this) {
                @Override
                public void handleResponse(Response<List<FollowUserRequest>> response, boolean success, String message) {
                    List<FollowUserRequest> userList = response.body();
                    if(success) {
                        boolean isFollowing = false;
                        for (int i=0;i < userList.size();i++) {
                            // Entries with a null user or id are skipped instead of throwing; the
                            // scan stops at the first match.
                            if(userList.get(i).getUser()!=null && userList.get(i).getUser().getId() != null && userList.get(i).getUser().getId().
                                    equalsIgnoreCase(userProfileId)) {
                                followButton.setVisibility(View.GONE);
                                unFollowButton.setVisibility(View.VISIBLE);
                                isFollowing = true;
                                break;
                            }
                        }
                        // Reached when no entry matched, including when the list is empty.
                        if(!isFollowing) {
                            followButton.setVisibility(View.VISIBLE);
                            unFollowButton.setVisibility(View.GONE);
                        }
                    }
                }
                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(UserFeedsActivity.this,message);
                }
            });
        }
    }

    /**
     * Holds the progress dialog up while the follow request runs; success and failure both just
     * dismiss it, and an error also toasts the message.
     */
    private void followUser() {
        if (NetworkUtils.isNetworkAvailable(UserFeedsActivity.this)) {
            showProgressDialog();
            String token = AppPreferences.getString(UserFeedsActivity.this, StringUtils.TOKEN_KEY, "");
            FollowUserRequest request = buildFollowRequest();
            Call<FollowUserRequest> call1 = ApiClient.getArtifactApi(UserFeedsActivity.this).followUser(token,request);
            call1.enqueue(new BaseRetrofitCallback<FollowUserRequest>(UserFeedsActivity.this) {
                @Override
                public void handleResponse(Response<FollowUserRequest> response, boolean success, String message) {
                    if(success) {
                        dismissProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                }
                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(UserFeedsActivity.this,message);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * The followed side carries the header name and userProfileId with its open flags set true.
     * The requesting side takes its name and id from the stored "AccountName" and "userId"
     * preferences.
     */
    private FollowUserRequest buildFollowRequest() {
        FollowUserRequest request = new FollowUserRequest();
        Network_User followingUser = new Network_User();
        followingUser.setOpenFollow(true);
        followingUser.setOpenMessage(true);
        followingUser.setOpenProfile(true);
        // The header text came from the "userName" intent extra in onCreate.
        followingUser.setName(userNameView.getText().toString());
        followingUser.setId(userProfileId);
        request.setFollowingUser(followingUser);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);

        Network_User user1 = new Network_User();
        user1.setName(AppPreferences.getString(this,"AccountName",""));
        user1.setId(AppPreferences.getString(this,"userId",""));
        request.setUser(user1);

        return request;
    }

    /**
     * Requests the posts of userProfileId and keeps the reply's content in userPosts. A non-empty
     * list is shown; an empty one swaps the list for the no-data image.
     */
    private void loadUserPosts(){
        if (NetworkUtils.isNetworkAvailable(UserFeedsActivity.this)) {
            showProgressDialog();
            String token = AppPreferences.getString(UserFeedsActivity.this, StringUtils.TOKEN_KEY, "");
            Call<PostListResponse> call1 = ApiClient.getArtifactApi(UserFeedsActivity.this).getUserPosts(token,userProfileId);
            call1.enqueue(new BaseRetrofitCallback<PostListResponse>(UserFeedsActivity.this) {
                @Override
                public void handleResponse(Response<PostListResponse> response, boolean success, String message) {
                    PostListResponse postListResponse = response.body();
                    // BaseRetrofitCallback calls this only for a successful reply; an unsuccessful one
                    // goes to handleError, which dismisses the progress dialog.
                    userPosts = postListResponse.getContent();
                    if(success) {
                        dismissProgressDialog();
                        // With zero posts the adapter is never built, so postAdapter stays null.
                        if(userPosts.size() > 0) {
                            noDataImage.setVisibility(View.GONE);
                            postList.setVisibility(View.VISIBLE);
                            showPosts(userPosts);
                        }
                        else {
                            noDataImage.setVisibility(View.VISIBLE);
                            postList.setVisibility(View.GONE);
                        }
                    } else {
                        dismissProgressDialog();
                    }
                }
                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(UserFeedsActivity.this,message);
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Builds a new adapter in "user" mode over the given list, with a vertical layout manager and
     * a spacing decoration built from 16 and 1.
     */
    private void showPosts(List<CreatePostRequest> allPosts) {
        postAdapter = new PostFeedAdapter(UserFeedsActivity.this, allPosts,"user");
        postList.setLayoutManager(new LinearLayoutManager(UserFeedsActivity.this));
        final int spacingInPixels = 16;
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacingInPixels, 1);
        postList.addItemDecoration(decoration);
        postList.setAdapter(postAdapter);
        postAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        activeCount++;
    }
    @Override
    public void onStop() {
        super.onStop();
        activeCount--;
    }
    /**
     * The result depends only on the shared counter: true while any instance sits between onStart
     * and onStop.
     */
    public static boolean isVisible(Activity act){
        return (activeCount > 0);
    }

    /**
     * Stores the profile body in userProfile on success; an error only toasts the message.
     */
    private void loadUserProfile(String userId){
        if (NetworkUtils.isNetworkAvailable(UserFeedsActivity.this)) {
            String token = AppPreferences.getString(UserFeedsActivity.this, StringUtils.TOKEN_KEY, "");
            Call<UserProfileModel> call = ApiClient.getArtifactApi(UserFeedsActivity.this).getUserProfile(token,userId);
            call.enqueue(new BaseRetrofitCallback<UserProfileModel>(UserFeedsActivity.this) {
                @Override
                public void handleResponse(Response<UserProfileModel> response, boolean success, String message) {
                    if(success) {
                        UserProfileModel user = response.body();
                        userProfile  = user;
                    }
                }
                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(UserFeedsActivity.this,message);
                }
            });
        }
    }

    /**
     * Back first closes a full-screen video from the adapter and stays on this screen. If
     * postAdapter is still null, the caught exception leaves isFullScreen false, so back leaves
     * the activity as usual.
     */
    @Override
    public void onBackPressed() {
        boolean isFullScreen = false;
        try{
            isFullScreen = postAdapter.isVideoFullScreen();
        }catch (Exception e){
            e.printStackTrace();
        }

        if(isFullScreen){
            try{
                postAdapter.closeVideoFullScreen();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        else
            super.onBackPressed();
    }
    /**
     * Removes the entry at position from userPosts and refreshes the adapter. An out-of-range
     * position throws inside the try, so the exception is printed and the list stays unchanged.
     */
    public void removePost(List<CreatePostRequest> allPosts,int position){
        try{
            if(userPosts != null && userPosts.size() > 0){
                userPosts.remove(position);
                postAdapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
