/*
 * Runs the signed-in user's network screen. It shows a header with the avatar, name and follower,
 * following and hashtag counts, a two-column grid of users filled page by page from a
 * filtered-requests call, and a full-screen search popup. onCreateView wires the clicks, starts a
 * contacts sync, fetches the profile and loads page 0. After that, the nested scroll listener asks
 * for more pages, sharing pageIndex, maxLoadedIndex, loadEnabled, reachedEnd and lastPageSize with
 * loadPendingRequests and onPageRequestFailed. Follow and unfollow taps come back from the grid
 * adapter, and their replies update the paged list, the latest search result and the following
 * count.
 */
package org.app.mydukan.activites.mynetwork;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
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
import android.view.ViewGroup;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.app.mydukan.R;
import org.app.mydukan.Services.SyncContactsIntentService;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.adapters2.NetworkUserAdapter;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.ProfileBinding;
import org.app.mydukan.fragments.BaseFragment;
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
 * Registers itself as the FollowActionListener of the grid adapter in setupUserList, so follow and
 * unfollow taps in the grid arrive at onFollowClick and onUnfollowClick.
 */
public class NetworkFragment extends BaseFragment implements AdapterView.OnItemClickListener, FollowUserAdapter.FollowActionListener {
    ProfileBinding binding;
    FollowUserAdapter userAdapter;
    NetworkUserAdapter searchAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Collects every non-empty page returned by loadPendingRequests. The grid adapter is built
     * from this list and later updated with it, and follow replies change user status in this list
     * before notifying the adapter.
     */
    List<Network_User> users;
    /**
     * Set only by a successful profile fetch. The following and hashtag click handlers read its
     * id, so those taps depend on fetchProfile having completed.
     */
    Network_User profileUser;
    /**
     * Holds the body of the latest name or mobile search reply. Follow and unfollow replies search
     * it too, so the popup grid shows the new status.
     */
    NetworkUserListResponse searchResponse;
    /**
     * Receives the profile reply body before the success check. Follow and unfollow replies change
     * its following count and copy it into followingCount.
     */
    Network_User profile;
    /**
     * Size of the most recent non-empty page. The scroll listener adds it to the child count as
     * slack when deciding whether to request another page.
     */
    private int lastPageSize;
    /**
     * Number of the page last requested. It starts at 0, the scroll listener pre-increments it
     * before each request, and onPageRequestFailed steps it back.
     */
    private int pageIndex = 0;
    private int maxLoadedIndex = 0;
    private boolean loadEnabled = true;
    /**
     * Set once a page comes back empty. Nothing in this class clears it, so after that the scroll
     * listener stops requesting pages.
     */
    private boolean reachedEnd = false;
    /**
     * Replaced each time showSearchPopup runs. The close button dismisses whichever popup this
     * field holds at that moment.
     */
    private PopupWindow searchPopup;
    private int hashtagCount;

    /**
     * Filled by fetchProfile. A zero value makes the followers tap do nothing.
     */
    private int followersCount;
    /**
     * Filled by fetchProfile and moved up or down by follow and unfollow replies. A zero value
     * makes the following tap do nothing.
     */
    private int followingCount;
    private Activity activity;

    /**
     * Copied from the fragment's "page" argument. The value "request", in any case, makes
     * followProfile clickable.
     */
    String page = "";

    /**
     * Shows a one-time showcase hint over the invite button. Its title and text default to string
     * resources. If the cached media data has a non-empty invite dialog list, the first entry's
     * text and sub text replace them. Any exception while reading that cache is printed and the
     * defaults stay.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String message1 = activity.getString(R.string.text1);
        String message2 = activity.getString(R.string.text2);
        try {
            ComponentsMap map = AppPreferences.getMediaData(activity).getComponentsMap();
            List<InviteDialog> componentsMapList = map.getInviteDialog();
            if (map != null) {
                if (componentsMapList != null && componentsMapList.size() > 0) {
                    message1 = componentsMapList.get(0).getText();
                    message2 = componentsMapList.get(0).getSubText();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // singleShot makes the showcase library remember this id once shown, so the hint appears
        // only once across later builds with the same id.
        new ShowcaseView.Builder(activity).withMaterialShowcase().setStyle(R.style.CustomShowcaseTheme2)
                .setTarget(new ViewTarget(binding.btnDialog)).hideOnTouchOutside().setContentTitle(message1).setContentText(message2)
                .singleShot(222222222L).build();
    }

    /**
     * Inflates the layout, fills the header from cached account values and sets every click
     * handler. It starts the profile fetch and the page-0 request, then sets up paging on scroll.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored first because every handler and callback below uses this field. onActivityCreated
        // runs after onCreateView and also reads it.
        activity = requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network, container, false);
        // Resets the accumulated page list each time the view is built, before loadPendingRequests
        // adds page 0 to it.
        users = new ArrayList<>();
        String pic = AppPreferences.getString2(activity, "AccountPhoto", "");
        String name = AppPreferences.getString2(activity, "AccountName", "");
        requestContactsSync();
        // The "page" argument must be present, because its result is dereferenced on the next
        // line.
        page = getArguments().getString("page");
        if (page.equalsIgnoreCase("request")) {
            binding.followProfile.setClickable(true);
        }
        // Loads the photo unless pic is null or the text "null", or pic is empty while a non-empty
        // name is cached. For example, pic "null" with name "abc" falls to the else branch and
        // draws a letter avatar "a".
        if (pic != null && !"null".equals(pic) && !("".equals(pic) && (name != null && !name.equalsIgnoreCase("")))) {
            Glide.with(activity)
                    .load(pic)
                    .crossFade()
                    .transform(new CircleTransform(activity))
                    .override(50, 50)
                    .into(binding.userPic);
        } else {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().build();
            int color = generator.getColor(name);
            // An empty name skips the letter avatar, leaving the image view as inflated.
            if (name.length() > 0) {
                String alphabet = name.substring(0, 1);
                TextDrawable avatarDrawable = drawableFactory.createDrawable(alphabet, color);
                binding.userPic.setImageDrawable(avatarDrawable);
            }
        }
        binding.userName.setText(name);
        // Turns off the grid's own nested scrolling so the outer NestedScrollView does all the
        // scrolling and its listener sees the bottom being reached.
        binding.pendingInvitation.setNestedScrollingEnabled(false);

        binding.searchUserLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchPopup();
            }
        });
        binding.followProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FollowUserActivity.class);
                intent.putExtra("page", "request");
                startActivity(intent);
            }
        });
        binding.btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvitePopup invitePopup = new InvitePopup();
                invitePopup.showInviteDialog(activity);
            }
        });
        // Starts the profile request and the page-0 request together. Their replies can arrive in
        // either order, because each updates different views.
        fetchProfile();
        loadPendingRequests(pageIndex);
        binding.followersLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the followers list only once fetchProfile has set a positive count.
                if (followersCount > 0) {
                    Intent intent = new Intent(activity, FollowUserActivity.class);
                    intent.putExtra("page", "followers");
                    startActivity(intent);
                }
            }
        });
        binding.followingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (followingCount > 0) {
                    Intent intent = new Intent(activity, FollowUserActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes the profile id so the next screen can list whom this user follows.
                    bundle.putString("UserId", profileUser.getId());
                    bundle.putString("page", "following");
                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            }
        });
        // Opens the hashtag list with the full profile as a parcel. Any exception while building
        // or starting the intent is printed and the tap does nothing.
        binding.lyHashTag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(activity, FollowingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("UserId", profileUser.getId());
                    bundle.putString("page", "HashTags");
                    bundle.putParcelable("userprofile", profileUser);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    activity.overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });


        binding.orders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderCartActivity.class);
                startActivity(intent);
            }
        });
        binding.syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the sync service on every tap, without the permission and sync_contacts
                // checks that requestContactsSync makes.
                activity.startService(new Intent(activity, SyncContactsIntentService.class));
            }
        });
        // This layout manager is shared: setupUserList attaches it to the grid, and the scroll
        // listener reads positions and counts from it.
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Loads the next page once the scroll view reaches its bottom
        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Measures the last child of the scroll view, which is the full scrolling content.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Counts as the bottom when scrollY reaches content height minus viewport
                    // height, and only while scrolling down. For example, content 3000 px and
                    // viewport 1200 px trigger at scrollY 1800 or more.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        // Despite their names, lastVisibleItem holds the total item count and
                        // visibleThreshold holds the number of attached child views.
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.getItemCount();
                        int visibleThreshold = layoutManager.getChildCount();

                        // loadEnabled works as a latch. The first bottom hit past maxLoadedIndex
                        // disarms it, and the block below then asks for the next page and re-arms
                        // it. maxLoadedIndex grows, and is cleared only when a page request fails.
                        if (loadEnabled && lastVisibleItem > maxLoadedIndex) {
                            loadEnabled = false;
                            maxLoadedIndex = lastVisibleItem;
                        }
                        int loadedItems = lastPageSize;
                        // Example: after page 0 returns 10 users, the item count is 10, the first
                        // visible item is 0, 10 children are attached and lastPageSize is 10.
                        // Since 10 - 0 <= 10 + 10, page 1 is requested.
                        if (!loadEnabled && lastVisibleItem - firstVisibleItem <= (visibleThreshold + loadedItems)) {
                            // Once the end is reached, no request is made but the latch is still
                            // re-armed, so later bottom hits go through the same check again.
                            if (!reachedEnd)
                                loadPendingRequests(++pageIndex);
                            loadEnabled = true;
                        }
                    }
                }
            }
        });


        return binding.getRoot();
    }

    /**
     * Applies the same photo-or-letter rule as onCreateView to the latest cached values.
     * fetchProfile calls it after storing a new photo url.
     */
    public void updateProfilePhoto() {
        String pic = AppPreferences.getString2(activity, "AccountPhoto", "");
        String name = AppPreferences.getString2(activity, "AccountName", "");
        if (pic != null && !"null".equals(pic) && !("".equals(pic) && (name != null && !name.equalsIgnoreCase("")))) {
            Glide.with(activity)
                    .load(pic)
                    .crossFade()
                    .transform(new CircleTransform(activity))
                    .override(50, 50)
                    .into(binding.userPic);
        } else {
            ColorGenerator generator = ColorGenerator.DEFAULT;
            TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().build();
            int color = generator.getColor(name);
            String alphabet = name.substring(0, 1);
            TextDrawable avatarDrawable = drawableFactory.createDrawable(alphabet, color);
            binding.userPic.setImageDrawable(avatarDrawable);
        }
    }

    /**
     * Fetches the signed-in profile when online and fills the header counts. Errors are ignored,
     * so the header keeps its inflated values.
     */
    private void fetchProfile() {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiClient.getArtifactApi(activity).getProfile(
                    AppPreferences.getString2(activity, StringUtils.AUTH_TOKEN_KEY, ""))
                    .enqueue(new BaseRetrofitCallback<Network_User>(activity) {
                @Override
                public void handleResponse(Response<Network_User> response, boolean isSuccess, String message) {
                    // Stored before checking success, so an unsuccessful reply also replaces
                    // profile with whatever body it carries.
                    profile = response.body();
                    if (isSuccess) {
                        if (profile != null) {
                            profileUser = profile;
                            try {
                                // Only a non-blank url overwrites the cached AccountPhoto and
                                // redraws the avatar. Otherwise the cached photo stays.
                                if (!StringUtils.isNullOrBlank(profile.getProfilePhotoUrl())) {
                                    AppPreferences.putString2(activity, "AccountPhoto", profile.getProfilePhotoUrl());
                                    updateProfilePhoto();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            followersCount = profile.getFollowersCount();
                            binding.countFollowers.setText("" + followersCount);
                            followingCount = profile.getFollowingCount();
                            binding.countFollowing.setText("" + followingCount);
                            // Both branches make the hashtag layout visible and differ only in the
                            // count text. A null hashtag list leaves the layout and count
                            // untouched.
                            if (profile.getHashtags() != null) {
                                hashtagCount = profile.getHashtags().size();
                                if (profile.getHashtags().size() > 0) {
                                    binding.lyHashTag.setVisibility(View.VISIBLE);
                                    binding.tvHashTagCount.setText("" + hashtagCount);
                                } else {
                                    binding.lyHashTag.setVisibility(View.VISIBLE);
                                    binding.tvHashTagCount.setText("0");
                                }
                            }
                        }
                    }
                }

                @Override
                public void handleError(boolean resendOTP, String errorMsg) {

                }
            });
        }
    }

    /**
     * On API 23 and above without READ_CONTACTS, asks for the permission with request code 100,
     * and the answer arrives in onRequestPermissionsResult. Otherwise it starts the sync service
     * unless the sync_contacts flag is already set.
     */
    private void requestContactsSync() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};

            this.requestPermissions(permissions, 100);
        } else {
            if (!AppPreferences.getBoolean2(activity, "sync_contacts", false)) {
                activity.startService(new Intent(activity, SyncContactsIntentService.class));
            } else {
                Logger.info("Already Contacts SYnc completed");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only request code 100 from requestContactsSync. The service starts only if the
        // first result is a grant. This path does not read the sync_contacts flag.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                activity.startService(new Intent(activity, SyncContactsIntentService.class));
            else
                Logger.info("Access denied");
        }
    }

    /**
     * The parameter pageIndex hides the field of the same name. The callbacks pass the parameter,
     * the page actually requested, to onPageRequestFailed, but read NetworkFragment.this.pageIndex
     * to choose between building the grid and updating it. For example, the first call with 0
     * builds the adapter, and later pages update it with the whole accumulated list.
     */
    private void loadPendingRequests(int pageIndex) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Shows the progress bar for this request. Each reply path, success, failure or error,
            // hides it again.
            binding.pageProgress.setVisibility(View.VISIBLE);
            ApiClient.getArtifactApi(activity).getFilteredRequests(
                    AppPreferences.getString2(activity, StringUtils.AUTH_TOKEN_KEY, ""), pageIndex, StringUtils.FILTER_TYPE)
                    .enqueue(new BaseRetrofitCallback<FilterRequest>(activity) {
                @Override
                public void handleResponse(Response<FilterRequest> response, boolean isSuccess, String message) {
                    FilterRequest profile = response.body();
                    if (isSuccess) {
                        binding.pageProgress.setVisibility(View.GONE);
                        // An empty page marks the end of the list. The else branch below sets the
                        // same flag for the same case.
                        if (response.body().getContent().size() == 0) {
                            reachedEnd = true;
                        }
                        if (response.body().getContent().size() > 0) {
                            // Updated only for non-empty pages, so an empty last page leaves the
                            // previous size in place for the scroll threshold.
                            lastPageSize = response.body().getContent().size();
                            users.addAll(response.body().getContent());
                            if (NetworkFragment.this.pageIndex == 0) {
                                setupUserList(users, "pending");
                            } else {
                                userAdapter.updateUsers(users);
                            }

                        } else {
                            reachedEnd = true;
                        }

                        Logger.debug("mLoadedItems=>" + NetworkFragment.this.pageIndex);
                        // Tracks the screen on pages 0, 3, 6 and so on, using the field rather
                        // than the requested page.
                        if (NetworkFragment.this.pageIndex % 3 == 0) {
                            ScreenTracker.trackScreen(getContext());
                        }
                    } else {
                        binding.pageProgress.setVisibility(View.GONE);
                        // An unsuccessful reply rolls paging back just like a transport error, but
                        // without a toast.
                        onPageRequestFailed(pageIndex);
                    }
                }

                @Override
                public void handleError(boolean resendOTP, String errorMsg) {
                    binding.pageProgress.setVisibility(View.GONE);
                    DialogHelper.showToast(activity, errorMsg);
                    onPageRequestFailed(pageIndex);
                }
            });
        } else {
            // When offline, no request is sent and the page counter is rolled back so the same
            // page can be requested again later.
            onPageRequestFailed(pageIndex);
        }
    }

    /**
     * Rolls back only when the failed page is the latest one requested and is not page 0. For
     * example, if page 3 fails while pageIndex is 3, pageIndex becomes 2 and maxLoadedIndex
     * becomes 0. The next bottom hit then disarms the latch again and asks for page 3. A late
     * failure for page 2 after page 3 has been requested changes nothing.
     */
    private void onPageRequestFailed(int failedIndex) {
        if (failedIndex > 0 && pageIndex == failedIndex) {
            pageIndex = failedIndex - 1;
            maxLoadedIndex = 0;
        }
    }

    /**
     * Called only for the page-0 reply. It creates the grid adapter over the accumulated list,
     * attaches the shared layout manager and registers this fragment for follow and unfollow taps.
     */
    private void setupUserList(List<Network_User> users, String page) {
        userAdapter = new FollowUserAdapter(activity, users);
        binding.pendingInvitation.setLayoutManager(layoutManager);
        binding.pendingInvitation.setAdapter(userAdapter);
        userAdapter.setActionListener(this);
    }

    /**
     * Does nothing when offline. Otherwise it shows the loader and posts the request from
     * buildFollowRequest. On success, every entry with the same id, case-insensitive, in the paged
     * list and in the latest search result gets status 1, and each match adds one to the profile's
     * following count.
     */
    public void sendFollowRequest(final Network_User user) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            showLoader();
            ApiClient.getArtifactApi(activity).followUser(
                    AppPreferences.getString2(activity, StringUtils.AUTH_TOKEN_KEY, ""),

                    buildFollowRequest(user))
                    .enqueue(new BaseRetrofitCallback<FollowUserRequest>(activity) {
                @Override
                public void handleResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {
                    FollowUserRequest request = response.body();
                    if (isSuccess) {
                        hideLoader();
                        for (int i = 0; i < users.size(); i++) {
                            if (user.getId().equalsIgnoreCase(users.get(i).getId())) {
                                users.get(i).setUserStatus(1);
                                userAdapter.notifyDataSetChanged();
                                if (profile != null) {
                                    // Only a non-negative count is incremented. The header text is
                                    // then set from the new value.
                                    if (profile.getFollowingCount() >= 0) {
                                        profile.setFollowingCount(profile.getFollowingCount() + 1);
                                        followingCount = profile.getFollowingCount();
                                        binding.countFollowing.setText("" + followingCount);
                                    }
                                }
                            }
                        }
                        // Search results are updated only if a search has returned a body with
                        // content.
                        if (searchResponse != null) {
                            if (searchResponse.getContent() != null) {
                                if (searchResponse.getContent().size() > 0) {
                                    for (int i = 0; i < searchResponse.getContent().size(); i++) {
                                        if (user.getId().equalsIgnoreCase(searchResponse.getContent().get(i).getId())) {
                                            searchResponse.getContent().get(i).setUserStatus(1);
                                            searchAdapter.notifyDataSetChanged();
                                            if (profile != null) {
                                                if (profile.getFollowingCount() >= 0) {
                                                    profile.setFollowingCount(profile.getFollowingCount() + 1);
                                                    followingCount = profile.getFollowingCount();
                                                    binding.countFollowing.setText("" + followingCount);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        hideLoader();
                    }
                }

                // On error, a toast is shown and the loader hidden. List status and counts stay
                // unchanged.
                @Override
                public void handleError(boolean resendOTP, String errorMsg) {
                    DialogHelper.showToast(activity, "Couldn't send follow request");
                    hideLoader();
                }
            });
        }
    }

    /**
     * Mirrors sendFollowRequest: only the user id is sent, matching entries get status 0, and each
     * match lowers the following count.
     */
    public void sendUnfollowRequest(final Network_User user) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            showLoader();
            ApiClient.getArtifactApi(activity).unfollowUser(
                    AppPreferences.getString2(activity, StringUtils.AUTH_TOKEN_KEY, ""),
                    user.getId())
                    .enqueue(new BaseRetrofitCallback<BaseResponse>(activity) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                    if (isSuccess) {
                        hideLoader();
                        for (int i = 0; i < users.size(); i++) {
                            if (user.getId().equalsIgnoreCase(users.get(i).getId())) {
                                users.get(i).setUserStatus(0);
                                userAdapter.notifyDataSetChanged();
                                if (profile != null) {
                                    // Decrements only while the count is positive, so it never
                                    // goes below zero. For example, a count of 0 stays 0.
                                    if (profile.getFollowingCount() > 0) {
                                        profile.setFollowingCount(profile.getFollowingCount() - 1);
                                        followingCount = profile.getFollowingCount();
                                        binding.countFollowing.setText("" + followingCount);
                                    }
                                }
                            }
                        }
                        if (searchResponse != null) {
                            if (searchResponse.getContent() != null) {
                                if (searchResponse.getContent().size() > 0) {
                                    for (int i = 0; i < searchResponse.getContent().size(); i++) {
                                        if (user.getId().equalsIgnoreCase(searchResponse.getContent().get(i).getId())) {
                                            searchResponse.getContent().get(i).setUserStatus(0);
                                            searchAdapter.notifyDataSetChanged();
                                            if (profile != null) {
                                                if (profile.getFollowingCount() > 0) {
                                                    profile.setFollowingCount(profile.getFollowingCount() - 1);
                                                    followingCount = profile.getFollowingCount();
                                                    binding.countFollowing.setText("" + followingCount);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        hideLoader();
                    }
                }

                @Override
                public void handleError(boolean resendOTP, String errorMsg) {
                    DialogHelper.showToast(activity, "Couldn't send unfollow request");
                    hideLoader();
                }
            });
        }
    }

    /**
     * Builds a pre-approved follow request with the block-posts flag set. The requester is a new
     * user object holding only the cached AccountName and userId, and any other fields are left
     * unset.
     */
    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(user);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        Network_User user2 = new Network_User();
        user2.setName(AppPreferences.getString2(activity, "AccountName", ""));
        user2.setId(AppPreferences.getString2(activity, "userId", ""));
        request.setUser(user2);
        return request;
    }

    /**
     * Opens a full-screen, focusable search popup. Every text change in its field triggers a
     * search, and results are drawn into the popup's own two-column grid.
     */
    public void showSearchPopup() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popUp = inflater.inflate(R.layout.popup_network_user_search_layout, null, false);
        LinearLayout closePopup = popUp.findViewById(R.id.close_popup);
        RecyclerView userRV = popUp.findViewById(R.id.user_rv);
        final EditText searchUser = popUp.findViewById(R.id.search_user);

        Point size = new Point();
        WindowManager w = activity.getWindowManager();
        w.getDefaultDisplay().getSize(size);

        // The popup starts at display width and height. The height is then switched to
        // MATCH_PARENT on the next lines.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        searchPopup = new PopupWindow(
                popUp,
                width,
                height,
                true);
        // INPUT_METHOD_NEEDED lets the soft keyboard show over the focusable popup while typing.
        searchPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        searchPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        searchPopup.setAnimationStyle(R.style.PopupAnimation);


        // Anchored to the root layout, centered, with a 100 px vertical offset.
        searchPopup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);
        searchUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The mobile pattern is tested first, so digit input from length 3 goes to the mobile
            // search. Other text needs at least 2 characters. For example, "98" is too short for
            // the pattern and goes to the name search, while "a" sends nothing.
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (isMobileNumber(text)) {
                    searchUsersByMobile(text.toString(), userRV);
                } else if (text.length() >= 2) {
                    searchUsers(text.toString(), userRV);
                }
            }
        });

        // Hides the keyboard bound to the search field before dismissing, so it does not stay open
        // over the fragment.
        closePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchPopup != null) {
                    if (activity != null)
                        KeyboardUtils.hideKeyboard(activity, searchUser);
                    searchPopup.dismiss();
                }
            }
        });
        searchUser.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Shows the paste menu only while the fragment is attached and the activity is not
                // finishing. Returning false leaves the long click unconsumed, so the field's
                // default handling still runs.
                if (getActivity() != null && getContext() != null) {
                    if (!getActivity().isFinishing()) {
                        PasteMenuHelper.showPasteMenu(activity, searchUser);
                    }
                }
                return false;
            }
        });
        // Hides any keyboard that was open when the popup appeared.
        if (activity != null)
            KeyboardUtils.hideKeyboard(activity);
    }

    // Input starting with 6-9 followed by digits is searched as a mobile number
    public boolean isMobileNumber(CharSequence number) {
        // matches() needs the whole input to fit, and the pattern needs at least three digits with
        // no upper limit. For example, "9876543210" matches, while "5123" and "+919876543210" do
        // not.
        Pattern pattern = Pattern.compile("[6-9][0-9][0-9]+");
        Matcher m = pattern.matcher(number);
        return m.matches();
    }

    /**
     * Searches by name when online. Each reply replaces searchResponse and rebuilds the popup
     * grid, so whichever reply arrives last decides what is shown. The error toast reuses the
     * follow-request text.
     */
    private void searchUsers(String searchText, final RecyclerView recyclerView) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiClient.getArtifactApi(activity).searchUsers(
                    AppPreferences.getString2(activity, StringUtils.AUTH_TOKEN_KEY, ""),
                    searchText)
                    .enqueue(new BaseRetrofitCallback<NetworkUserListResponse>(activity) {
                @Override
                public void handleResponse(Response<NetworkUserListResponse> response, boolean isSuccess, String message) {
                    // Stored before the success check, so an unsuccessful reply also replaces the
                    // search state used by follow and unfollow replies.
                    searchResponse = response.body();
                    if (isSuccess) {
                        showSearchResults(searchResponse.getContent(), recyclerView);
                    }
                }

                @Override
                public void handleError(boolean resendOTP, String errorMsg) {
                    DialogHelper.showToast(activity, "Couldn't send follow request");
                }
            });
        }
    }

    /**
     * Works like searchUsers but calls the mobile search endpoint. It also checks that the
     * activity field is set before checking the network.
     */
    private void searchUsersByMobile(String mobile, final RecyclerView recyclerView) {
        if (activity != null) {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                ApiClient.getArtifactApi(activity).searchUsersByMobile(
                        AppPreferences.getString2(activity, StringUtils.AUTH_TOKEN_KEY, ""),
                        mobile)
                        .enqueue(new BaseRetrofitCallback<NetworkUserListResponse>(activity) {
                    @Override
                    public void handleResponse(Response<NetworkUserListResponse> response, boolean isSuccess, String message) {
                        searchResponse = response.body();
                        if (isSuccess) {
                            showSearchResults(searchResponse.getContent(), recyclerView);
                        }
                    }

                    @Override
                    public void handleError(boolean resendOTP, String errorMsg) {
                        DialogHelper.showToast(activity, "Couldn't send follow request");
                    }
                });
            }
        }
    }

    /**
     * Builds a new adapter and grid layout manager for each reply. searchAdapter always points at
     * the latest one, which follow and unfollow replies refresh.
     */
    private void showSearchResults(List<Network_User> users, RecyclerView recyclerView) {
        searchAdapter = new NetworkUserAdapter(users, activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long index) {
        // A null view is ignored before the id switch.
        if (view == null)
            return;

        try {
            switch (view.getId()) {


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called by the grid adapter. It passes the tapped user to sendFollowRequest.
     */
    @Override
    public void onFollowClick(Network_User user) {
        sendFollowRequest(user);
    }

    /**
     * Called by the grid adapter. It passes the tapped user to sendUnfollowRequest.
     */
    @Override
    public void onUnfollowClick(Network_User user) {
        sendUnfollowRequest(user);
    }
}
