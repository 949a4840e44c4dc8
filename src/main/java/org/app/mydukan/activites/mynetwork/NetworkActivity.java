/*
 * Shows the signed-in account's network screen: a header with the account photo or a letter
 * avatar, follower, following and hashtag counts from the profile endpoint, and a two-column grid
 * of network users fetched page by page as the outer NestedScrollView reaches its bottom. Follow
 * and unfollow taps from the grid adapter call the API. On success they set status 1 or 0 on
 * matching users in both the paged list and the last search response, and adjust the shown
 * following count. A full-screen popup searches users by phone number or by text. Paging state is
 * shared across the scroll listener, onLastItemReached and onPageRequestFailed through pageNumber,
 * lastLoadedCount, pageReady, lastPageSize and allLoaded.
 */
package org.app.mydukan.activites.mynetwork;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.app.mydukan.R;
import org.app.mydukan.Services.SyncContactsIntentService;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.adapters2.NetworkUserAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.AbstractUserListBinding;
import org.app.mydukan.models.ComponentsMap;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.NetworkUserListResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.MyNetwork.FilterRequest;
import org.app.mydukan.models.business.InviteDialog;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.InvitePopup;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.ScreenTracker;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

import retrofit2.Response;

/**
 * Receives follow and unfollow callbacks from FollowUserAdapter and forwards them to followUser
 * and unfollowUser; the AdapterView item-click hook has no cases.
 */
public class NetworkActivity extends BaseActivity implements AdapterView.OnItemClickListener, FollowUserAdapter.FollowActionListener {

    /**
     * Adapter of the search popup grid; it is replaced on every search result and notified when a
     * follow or unfollow changes a result's status.
     */
    NetworkUserAdapter searchAdapter;
    FollowUserAdapter userAdapter;
    /**
     * Accumulates every fetched page in order; this same instance is given to the grid adapter and
     * to updateUsers.
     */
    List<Network_User> userList;
    AbstractUserListBinding binding;
    /**
     * Zero-based page index sent to the server; the scroll listener pre-increments it and
     * onPageRequestFailed steps it back.
     */
    private int pageNumber = 0;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter item count at the moment the last load was armed; a new load is armed only once the
     * count grows past it.
     */
    private int lastLoadedCount = 0;
    /**
     * True while no load is armed; false between arming and issuing the next page request in the
     * scroll listener.
     */
    private boolean pageReady = true;
    /**
     * Size of the last non-empty page, used as the extra slack in the scroll threshold.
     */
    private int lastPageSize;
    /**
     * Value of the "page" intent extra; "request" makes the follow-profile header clickable.
     */
    String page = "";
    private PopupWindow searchPopup;
    /**
     * userProfile receives each successful profile body; profile copies it and supplies the id for
     * the following and hashtag screens, so it stays null until loadUserProfile succeeds.
     */
    Network_User profile, userProfile;
    /**
     * Latest search body; follow and unfollow update its entries so the popup grid reflects the
     * new status.
     */
    NetworkUserListResponse searchResponse;
    /**
     * Set once a page comes back empty; after that the scroll listener issues no more page
     * requests.
     */
    private boolean allLoaded = false;
    /**
     * Mirror the profile counts; the followers and following taps only navigate when their count
     * is positive.
     */
    private int followersCount, followingCount, hashtagCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
        // All later view access goes through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network);
        userList = new ArrayList<>();
        String imgUrl = AppPreferences.getString2(this, "AccountPhoto", "");
        String name = AppPreferences.getString2(this, "AccountName", "");
        syncContacts();
        page = getIntent().getStringExtra("page");
        if (page.equalsIgnoreCase("request")) {
            binding.followProfile.setClickable(true);
        }
        // The photo is used when the URL is non-null, not the literal "null", and either non-empty
        // or there is no name to draw. For example, an empty URL with name "Shop" falls to the
        // else branch and draws a round "S" avatar.
        if (imgUrl != null && !"null".equals(imgUrl) && (!"".equals(imgUrl) || name == null || name.equalsIgnoreCase(""))) {
            // Load the user's photo into the profile image
            Glide.with(this)
                    .load(imgUrl).crossFade()
                    .transform(new CircleTransform(this))
                    .override(50, 50)
                    .into(binding.userPic);
        } else {
            // Create an avatar drawable with the first character of the name
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().round();
            int color = generator.getColor(name);
            // An empty name draws nothing, so userPic keeps whatever the layout gives it.
            if (name.length() > 0) {
                TextDrawable drawable = drawableFactory.build(name.substring(0, 1), color);
                binding.userPic.setImageDrawable(drawable);
            }
        }


        binding.userName.setText(name);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and the paging
        // listener set in setupClickListeners watches that outer view.
        binding.pendingInvitation.setNestedScrollingEnabled(false);

        // Fallback showcase texts; the first InviteDialog entry in the cached media data replaces
        // both when present.
        String title = getString(R.string.text1);
        String subText = getString(R.string.text2);

        // Any exception while reading the cached media data is printed and leaves the resource
        // texts in place.
        try {
            ComponentsMap components = AppPreferences.getMediaData(this).getComponentsMap();
            List<InviteDialog> inviteDialog = components.getInviteDialog();
            if (components != null) {
                if (inviteDialog != null && inviteDialog.size() > 0) {
                    title = inviteDialog.get(0).getText();
                    subText = inviteDialog.get(0).getSubText();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Points a one-time hint at the invite button; singleShot keys the shown-once state on
        // this fixed id, so changing the id shows the hint again.
        new ShowcaseView.Builder(this)
                .withMaterialShowcase().setStyle(R.style.CustomShowcaseTheme2)
                .setTarget(new ViewTarget(binding.btnDialog)).hideOnTouchOutside().setContentTitle(title).setContentText(subText).singleShot(222222222L).build();
        // Wires the header actions and starts the profile fetch, the first page fetch and the
        // scroll pager.
        setupClickListeners();
    }

    /**
     * Besides the click handlers, this starts loadUserProfile and the page-0 fetch, and installs
     * the bottom-of-scroll pager that asks for later pages.
     */
    private void setupClickListeners() {
        binding.toolbarBack.setOnClickListener(view -> finish());

        binding.searchUserLayout.setOnClickListener(view -> {
            showSearchPopup();
        });

        // Opens the follow screen in "request" mode; clicks only register when onCreate made the
        // view clickable for the "request" page or the layout allows it.
        binding.followProfile.setOnClickListener(view -> {
            Intent intent = new Intent(this, FollowUserActivity.class);
            intent.putExtra("page", "request");
            startActivity(intent);
        });
        binding.btnDialog.setOnClickListener(view -> {
            new InvitePopup().showInviteDialog(this);
        });
        // Both calls are asynchronous, so the profile and the first page can arrive in either
        // order.
        loadUserProfile();
        onLastItemReached(pageNumber);

        binding.followersLayout.setOnClickListener(view -> {
            if (followersCount != 0 && followersCount > 0) {
                Intent intent = new Intent(this, FollowUserActivity.class);
                intent.putExtra("page", "followers");
                startActivity(intent);
            }

        });
        // Sends the profile id as a Bundle, unlike the followers tap, which sends only the page
        // extra.
        binding.followingLayout.setOnClickListener(view -> {
            if (followingCount != 0 && followingCount > 0) {
                Intent intent = new Intent(this, FollowUserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("UserId", profile.getId());
                bundle.putString("page", "following");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Any exception while building or starting the hashtag screen is printed instead of
        // propagating.
        binding.lyHashTag.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(this, FollowingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("UserId", profile.getId());
                bundle.putString("page", "HashTags");
                bundle.putParcelable("userprofile", profile);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.left_enter,R.anim.right_out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        binding.orders.setOnClickListener(view -> {
            Intent intent = new Intent(this, OrderCartActivity.class);
            startActivity(intent);
        });
        // Starts the sync service directly, without the permission check or the sync_contacts flag
        // that syncContacts applies.
        binding.syncBtn.setOnClickListener(v -> {
            Intent svc = new Intent(this, SyncContactsIntentService.class);
            startService(svc);
        });

        // Created here but attached to the RecyclerView only in showUserList, after the first page
        // arrives; the scroll listener queries it for item counts.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Runs on every scroll change of the outer view and turns reaching its bottom while moving
        // down into the next page request.
        binding.nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The last child is the scroll content; there is nothing to measure until it exists.
            View view = v.getChildAt(v.getChildCount() - 1);
            if (view == null) {
                return;
            }

            // Content height minus viewport height is the largest possible scroll offset. For
            // example, 3000 px of content in an 1800 px viewport gives 1200, so scrollY of 1200
            // counts as the bottom.
            int diff = (view.getMeasuredHeight() - v.getMeasuredHeight());

            // the bottom has been reached once the scroll offset covers the remaining height
            if (diff <= scrollY) {
                if (scrollY > oldScrollY) {
                    // Holds the first visible adapter position, then the adapter item count, then
                    // the number of laid-out children, in that order despite the names.
                    int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
                    int pastVisiblesItems = layoutManager.getItemCount();
                    int total = layoutManager.getChildCount();

                    // Arms a load only when the item count has grown since the last arm. For
                    // example, after a first page of 20 items with lastLoadedCount 0, the load
                    // arms and lastLoadedCount becomes 20.
                    if (pageReady && pastVisiblesItems > lastLoadedCount) {
                        pageReady = false;
                        lastLoadedCount = pastVisiblesItems;
                    }

                    int visibleThreshold = lastPageSize;
                    // Fires when the item count minus the first visible position is at most
                    // children plus the last page size. With 20 items, first position 0, 20
                    // children and lastPageSize 20, 20 <= 40 holds and page 1 is requested.
                    if (!pageReady && (pastVisiblesItems - visibleItemCount) <= (total + visibleThreshold)) {
                        if (!allLoaded) {
                            // The pre-increment advances pageNumber before the request, so a
                            // failure must roll it back through onPageRequestFailed.
                            this.onLastItemReached(++pageNumber);
                        }
                        // Reset even when allLoaded is set; since no further items arrive, the
                        // count never passes lastLoadedCount again and no more loads arm.
                        pageReady = true;
                    }

                }
            }
        });
    }

    /**
     * Re-reads both preferences, so it shows a photo URL that loadUserProfile has just stored.
     */
    public void loadAccountImage() {
        String imgUrl = AppPreferences.getString2(this, "AccountPhoto", "");
        String name = AppPreferences.getString2(this, "AccountName", "");

        if (imgUrl != null && !"null".equals(imgUrl) && (!"".equals(imgUrl) || name == null || name.equalsIgnoreCase(""))) {
            // Load the user's photo into the profile image
            Glide.with(this)
                    .load(imgUrl).crossFade()
                    .transform(new CircleTransform(this))
                    .override(50, 50)
                    .into(binding.userPic);
        } else {
            // Create an avatar drawable with the first character of the name
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().round();
            int color = generator.getColor(name);
            TextDrawable drawable = drawableFactory.build(name.substring(0, 1), color);
            binding.userPic.setImageDrawable(drawable);
        }
    }

    /**
     * Fetches the account profile with the stored token and fills the counts; offline, nothing is
     * requested and the header keeps its layout values.
     */
    private void loadUserProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).getUserProfile(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""))
                    .enqueue(new BaseRetrofitCallback<Network_User>(this) {
                        @Override
                        public void handleResponse(Response<Network_User> response, boolean isSuccess, String message) {
                            // The body is stored before the success check, but the header is only
                            // updated for a successful, non-null body.
                            userProfile = response.body();
                            if (isSuccess && userProfile != null) {
                                profile = userProfile;
                                try {

                                    // The photo URL is saved to preferences only when non-empty,
                                    // and loadAccountImage then redraws from those preferences.
                                    if (!StringUtils.isEmpty(userProfile.getProfilePhotoUrl())) {
                                        AppPreferences.putString2(NetworkActivity.this, "AccountPhoto", userProfile.getProfilePhotoUrl());
                                        loadAccountImage();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                followersCount = userProfile.getFollowersCount();
                                binding.countFollowers.setText(followersCount + "");
                                followingCount = userProfile.getFollowingCount();
                                binding.countFollowing.setText(followingCount + "");
                                // Whenever the server sends a hashtag list, the hashtag row is
                                // shown with its size, or "0" for an empty list; a missing list
                                // leaves the row as laid out.
                                if (userProfile.getHashtags() != null) {
                                    hashtagCount = userProfile.getHashtags().size();
                                    if (userProfile.getHashtags().size() > 0) {
                                        binding.lyHashTag.setVisibility(View.VISIBLE);
                                        binding.tvHashTagCount.setText(hashtagCount + "");
                                    } else {
                                        binding.lyHashTag.setVisibility(View.VISIBLE);
                                        binding.tvHashTagCount.setText("0");
                                    }
                                }
                            }
                        }

                        // Profile errors are ignored, so the counts and their tap guards keep
                        // their previous values.
                        @Override
                        public void handleError(boolean isSuccess, String errorMessage) {
                        }
                    });
        }
    }

    /**
     * Starts the contact sync once permission is held and the sync_contacts flag is unset;
     * otherwise it asks for the permission first.
     */
    private void syncContacts() {

        // Check the contacts permission, then start the sync service
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission("android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
        } else {
            Boolean isContactSyn = AppPreferences.getBoolean2(NetworkActivity.this, "sync_contacts", false);
            if (!isContactSyn) {
                Intent svc = new Intent(this, SyncContactsIntentService.class);
                startService(svc);
            } else {
                Logger.info("Already Contacts SYnc completed");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant here starts the sync service without consulting the sync_contacts flag.
        if (requestCode == 100) {
            // grantResults can be empty when the permission request is interrupted, hence the
            // length check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent svc = new Intent(this, SyncContactsIntentService.class);
                startService(svc);
            } else {
                Logger.info("Access denied");
            }
        }

    }

    /**
     * mLoadedItems is the page index sent with StringUtils.PAGE_SIZE; success appends the page to
     * userList, and failure or no network calls onPageRequestFailed.
     */
    private void onLastItemReached(int mLoadedItems) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Every response and error path below hides this spinner again; the offline path never
            // shows it.
            binding.pageProgress.setVisibility(View.VISIBLE);
            ApiClient.getArtifactApi(this).getNetworkUsers(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), mLoadedItems, StringUtils.PAGE_SIZE)
                    .enqueue(new BaseRetrofitCallback<FilterRequest>(this) {
                        @Override
                        public void handleResponse(Response<FilterRequest> response, boolean isSuccess, String message) {
                            FilterRequest filterRequest = response.body();
                            if (isSuccess) {
                                binding.pageProgress.setVisibility(View.GONE);
                                // An empty page marks the end of the list.
                                if (response.body().getContent().size() == 0) {
                                    allLoaded = true;
                                }
                                if (response.body().getContent().size() > 0) {
                                    lastPageSize = response.body().getContent().size();
                                    userList.addAll(response.body().getContent());
                                    // The first page builds the adapter; later pages hand the
                                    // grown list to updateUsers. This branches on the pageNumber
                                    // field, not on mLoadedItems.
                                    if (pageNumber == 0) {
                                        showUserList(userList, "pending");
                                    } else {
                                        userAdapter.updateUsers(userList);
                                    }
                                } else {
                                    allLoaded = true;
                                }
                                Logger.debug("mLoadedItems=>" + pageNumber);
                                // Screen tracking runs for pages 0, 3, 6 and so on.
                                if (pageNumber % 3 == 0) {
                                    ScreenTracker.track(NetworkActivity.this);
                                }
                            } else {
                                binding.pageProgress.setVisibility(View.GONE);
                                onPageRequestFailed(mLoadedItems);
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String errorMessage) {
                            binding.pageProgress.setVisibility(View.GONE);
                            DialogHelper.showToast(NetworkActivity.this, errorMessage);
                            onPageRequestFailed(mLoadedItems);
                        }
                    });
        } else {
            onPageRequestFailed(mLoadedItems);
        }
    }

    /**
     * Steps the page index back only when the failed page is the current one and above zero. For
     * example, if page 2 fails, pageNumber becomes 1 and lastLoadedCount 0, so the next bottom
     * scroll re-arms and requests page 2 again. A failure on page 0 changes nothing.
     */
    private void onPageRequestFailed(int failedPage) {
        if (failedPage > 0 && pageNumber == failedPage) {
            pageNumber = failedPage - 1;
            lastLoadedCount = 0;
        }
    }

    /**
     * The adapter receives the userList instance itself and reports follow actions to this
     * activity; the page argument is not read.
     */
    private void showUserList(List<Network_User> users, String page) {
        userAdapter = new FollowUserAdapter(this, users);
        binding.pendingInvitation.setLayoutManager(layoutManager);
        binding.pendingInvitation.setAdapter(userAdapter);
        userAdapter.setActionListener(this);
    }

    /**
     * Sends a follow request built by buildFollowRequest; offline, nothing happens and no progress
     * dialog appears.
     */
    public void followUser(Network_User user) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).followUser(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""),
                    buildFollowRequest(user))
                    .enqueue(new BaseRetrofitCallback<FollowUserRequest>(this) {
                        @Override
                        public void handleResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {
                            FollowUserRequest followUserRequest = response.body();
                            if (isSuccess) {
                                dismissProgressDialog();
                                // Status 1 marks the user as followed in the loaded list. The
                                // following count is only bumped once userProfile has been loaded,
                                // and once per follow even when the user is in both lists.
                                boolean counted = false;
                                // Ids are compared ignoring case, and every matching entry is
                                // updated.
                                for (int i = 0; i < userList.size(); i++) {
                                    if (user.getId().equalsIgnoreCase(userList.get(i).getId())) {
                                        userList.get(i).setUserStatus(1);
                                        userAdapter.notifyDataSetChanged();
                                        if (userProfile != null && userProfile.getFollowingCount() >= 0) {
                                            int count = userProfile.getFollowingCount() + 1;
                                            userProfile.setFollowingCount(count);
                                            followingCount = userProfile.getFollowingCount();
                                            binding.countFollowing.setText(followingCount + "");
                                            counted = true;
                                        }
                                    }
                                }
                                // Results in the open search popup are updated too, so their
                                // follow status matches the main grid.
                                if (searchResponse != null && searchResponse.getContent() != null && searchResponse.getContent().size() > 0)
                                    for (int i = 0; i < searchResponse.getContent().size(); i++) {
                                        if (user.getId().equalsIgnoreCase(searchResponse.getContent().get(i).getId())) {
                                            searchResponse.getContent().get(i).setUserStatus(1);
                                            searchAdapter.notifyDataSetChanged();
                                            if (!counted && userProfile != null && userProfile.getFollowingCount() >= 0) {
                                                int count = userProfile.getFollowingCount() + 1;
                                                userProfile.setFollowingCount(count);
                                                followingCount = userProfile.getFollowingCount();
                                                binding.countFollowing.setText(followingCount + "");
                                            }
                                        }
                                    }
                            } else {
                                // An unsuccessful response only closes the dialog; statuses and
                                // counts stay unchanged.
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String errorMessage) {
                            DialogHelper.showToast(NetworkActivity.this, "Couldn't send follow request");
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Unfollows by user id and, on success, sets status 0 on matching users in the paged list and
     * the search results.
     */
    public void unfollowUser(Network_User user) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).unfollowUser(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), user.getId())
                    .enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                            if (isSuccess) {
                                dismissProgressDialog();
                                // As with follow, the count changes at most once per unfollow, and
                                // only while it is above zero, so it never goes negative.
                                boolean counted = false;
                                for (int i = 0; i < userList.size(); i++) {
                                    if (user.getId().equalsIgnoreCase(userList.get(i).getId())) {
                                        userList.get(i).setUserStatus(0);
                                        userAdapter.notifyDataSetChanged();
                                        if (userProfile != null && userProfile.getFollowingCount() > 0) {
                                            userProfile.setFollowingCount(userProfile.getFollowingCount() - 1);
                                            followingCount = userProfile.getFollowingCount();
                                            binding.countFollowing.setText(followingCount + "");
                                            counted = true;
                                        }
                                    }
                                }
                                if (searchResponse != null && searchResponse.getContent() != null && searchResponse.getContent().size() > 0)
                                    for (int i = 0; i < searchResponse.getContent().size(); i++) {
                                        if (user.getId().equalsIgnoreCase(searchResponse.getContent().get(i).getId())) {
                                            searchResponse.getContent().get(i).setUserStatus(0);
                                            searchAdapter.notifyDataSetChanged();
                                            if (!counted && userProfile != null && userProfile.getFollowingCount() > 0) {
                                                userProfile.setFollowingCount(userProfile.getFollowingCount() - 1);
                                                followingCount = userProfile.getFollowingCount();
                                                binding.countFollowing.setText(followingCount + "");
                                            }
                                        }
                                    }
                            } else {
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String errorMessage) {
                            DialogHelper.showToast(NetworkActivity.this, "Couldn't send unfollow request");
                            dismissProgressDialog();

                        }
                    });
        }
    }

    /**
     * Wraps the target user together with a minimal current user built from the AccountName and
     * userId preferences, with both approval and post-blocking flags set to true.
     */
    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(user);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        Network_User user1 = new Network_User();
        user1.setName(AppPreferences.getString2(this, "AccountName", ""));
        user1.setId(AppPreferences.getString2(this, "userId", ""));
        request.setUser(user1);
        return request;
    }


    /**
     * Each call inflates a new layout and replaces searchPopup; the close button dismisses
     * whichever popup was shown last.
     */
    public void showSearchPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.popup_network_user_search_layout, null, false);
        LinearLayout closePopupView = layout.findViewById(R.id.close_popup);
        RecyclerView userRv = layout.findViewById(R.id.user_rv);
        EditText searchUser = layout.findViewById(R.id.search_user);

        // Query the display size
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);

        // Get display metrics to determine screen dimensions
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The popup is sized from the display metrics; the height is then replaced by
        // MATCH_PARENT.
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Create a full-screen popup window
        searchPopup = new PopupWindow(layout, width, height, true);
        // INPUT_METHOD_NEEDED lets the soft keyboard open for the search field inside the popup.
        searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        searchPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        searchPopup.setAnimationStyle(R.style.PopupAnimation);  // Apply a custom animation

        // Show the popup at the center of the screen
        searchPopup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);

        searchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The phone pattern is checked first; other text needs two or more characters. For
                // example, "98" goes to the name search, "987" to the phone search, and "a" sends
                // nothing.
                if (isPhoneNumber(editable.toString())) {
                    searchUsersByPhone(editable.toString(), userRv);
                } else if (editable.toString().length() >= 2) {
                    searchUsers(editable.toString(), userRv);
                }
            }
        });

        // Set click listener to close the popup
        closePopupView.setOnClickListener(v -> {
            if (searchPopup != null) {
                // The keyboard is hidden before the popup goes away.
                KeyboardUtils.hideKeyboard(NetworkActivity.this,searchUser);
                searchPopup.dismiss();
            }
        });

        // Set long click listener for paste option
        searchUser.setOnLongClickListener(v -> {
            if (!isFinishing()) {
                PasteMenuHelper.showPasteMenu(NetworkActivity.this, searchUser);
            }
            // Returning false lets the default long-press handling run after the paste menu.
            return false;
        });
        KeyboardUtils.showKeyboard(this);
    }

    /**
     * The whole input must match: a first digit from 6 to 9 followed by at least two more digits.
     * For example, "9876543210" matches, while "5123" and "98" do not.
     */
    public boolean isPhoneNumber(CharSequence phoneNumber) {
        Pattern pattern = Pattern.compile("[6-9][0-9][0-9]+");
        return pattern.matcher(phoneNumber).matches();
    }

    /**
     * Each qualifying text change sends a request, and every response replaces searchResponse and
     * the popup adapter in the order the responses arrive.
     */
    private void searchUsers(String id, RecyclerView res) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).searchUsers(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), id)
                    .enqueue(new BaseRetrofitCallback<NetworkUserListResponse>(this) {
                        @Override
                        public void handleResponse(Response<NetworkUserListResponse> response, boolean isSuccess, String message) {
                            // searchResponse is stored before the success check; follow and
                            // unfollow read it when updating statuses.
                            searchResponse = response.body();
                            if (isSuccess) {
                                showSearchResults(searchResponse.getContent(), res);
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String errorMessage) {
                            DialogHelper.showToast(NetworkActivity.this, "Couldn't send follow request");
                        }
                    });
        }
    }

    /**
     * Same as searchUsers but queries by phone number; its results go to the same shared
     * searchResponse and popup grid.
     */
    private void searchUsersByPhone(String phone, RecyclerView res) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).searchUsersByPhone(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), phone)
                    .enqueue(new BaseRetrofitCallback<NetworkUserListResponse>(this) {
                        @Override
                        public void handleResponse(Response<NetworkUserListResponse> response, boolean isSuccess, String message) {
                            searchResponse = response.body();
                            if (isSuccess) {
                                showSearchResults(searchResponse.getContent(), res);
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String errorMessage) {
                            DialogHelper.showToast(NetworkActivity.this, "Couldn't send follow request");
                        }
                    });
        }
    }

    /**
     * The parameter shadows the userList field, so it holds the search results, not the paged
     * list; each call builds a new two-column adapter.
     */
    private void showSearchResults(List<Network_User> userList, RecyclerView res) {
        searchAdapter = new NetworkUserAdapter(userList, this);
        res.setLayoutManager(new GridLayoutManager(NetworkActivity.this, 2));
        res.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * No view id has a case, so every click reaching here does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == null) return;
        try {
            switch (view.getId()) {
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFollowClick(Network_User user) {
        followUser(user);
    }

    @Override
    public void onUnfollowClick(Network_User user) {
        unfollowUser(user);
    }
}
