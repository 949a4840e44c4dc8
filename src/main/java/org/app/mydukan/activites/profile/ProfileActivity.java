/*
 * Shows the signed-in user's profile screen: header details, follower, following and hashtag
 * counts, a profile-completion bar, and a paged feed of the user's own posts, with popups for
 * likes, comments, price lists and phone-model specs. onCreate binds views, reads intent extras
 * and the stored user, then starts several Retrofit loads whose callbacks fill shared fields
 * (currentUser, brands, roles, the type-specific profile models, posts) that later handlers read.
 * A new profile photo is picked, uploaded to S3 through a TransferUtility, and its URL is then
 * sent to the server, after which the feed reloads. The post feed and the likes and comments
 * popups each page on scroll, guarded by their own page counter and end flag.
 */
package org.app.mydukan.activites.profile;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.Services.EndlessScrollListener;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter2;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.adapters2.PriceListAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.customView.RevealBackgroundView;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesListModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.ProfileImgRequest;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.ProfileImgUploadResponse;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BaseActivity2;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.S3ClientHolder;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.VideoPlayerHelper;

import retrofit2.Response;

/**
 * The activity is its own click, list-item, reveal-state and base-activity callback listener, so
 * view taps, reveal completion and image-pick results all arrive at methods of this class and
 * share the fields declared below.
 */
public class ProfileActivity extends BaseActivity2 implements View.OnClickListener, AdapterView.OnItemClickListener, RevealBackgroundView.OnStateChangeListener, BaseActivity2.BaseCallbackListener {

    /**
     * Upload progress dialog, separate from the base class's showProgressDialog; the upload
     * listener and updateProfileImage dismiss it directly through this field.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by uploadImage before any upload is queued; onImageReady and uploadSelectedImage use it
     * without a null check, so they must run after uploadImage has run at least once.
     */
    private TransferUtility transferUtility;

    private TextView userNameText;
    private TextView locationText;
    private TextView roleText;
    private TextView industryText;
    private ImageView profilePhoto;
    private NestedScrollView scrollView;
    /**
     * Post feed list. After page 0 it is the very list instance handed to PostFeedAdapter, so
     * later pages are appended in place and the adapter sees them on notifyDataSetChanged.
     */
    private List<CreatePostRequest> posts;
    /**
     * Local file path of the picked photo, copied from filePath in onActivityResult for request
     * codes 111 and 112 and read when the user taps Save changes.
     */
    private String imagePath = "";
    private String profileImageUrl = "";
    private LinearLayout completeProfileLayout, changePhotoLayout, userDetailsLayout, userStatsLayout, statusBarLayout, followingLayout, followersLayout, hashtagLayout;
    private TextView createPostText, changePhotoText, followersText, followingText, followersCountText, followingCountText, completeProfileText, companyProfileText, noDataText, noDataMessageText, hashtagCountText;
    private LinearLayout noDataLayout;
    private View statusBarView;
    private int avatarSize;
    /**
     * One DecelerateInterpolator is shared by every entrance animation; it keeps no per-animation
     * state, so a single static instance serves all of them.
     */
    private static final Interpolator interpolator = new DecelerateInterpolator();
    /**
     * The user read from preferences in onCreate, or the approved user returned by
     * loadUserProfile; the profile-navigation code reads its user type and expects it to be set.
     */
    private Users currentUser;
    private String userId;
    private String accountPhotoUrl;
    private String userName;
    /**
     * Type-specific profile models; only the one matching currentUser's type is fetched. They are
     * passed to the profile screens and replaced by the screens' results in onActivityResult.
     */
    private ProfileCompanyModel companyProfile;
    private ProfileRetailerModel retailerProfile;
    private SupplierProfileModel supplierProfile;
    private ServiceCenterProfileModel serviceCenterProfile;
    /**
     * Roles for the user's type, fetched unless the type name contains Service; both profile
     * screens receive them under PROFILE_ROLES.
     */
    private List<RolesModel> roles;
    /**
     * Brand list from the brandsParcel extra or from fetchBrands; the details and edit screens
     * open only once it holds at least one brand.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Filled field by field from the network user in fetchProfile; starts as an empty object so
     * those setters never meet null.
     */
    private Network_User profileUser;
    /**
     * Id of the last view handled by actionClickListener. A click on the same id again is ignored
     * until another id is stored; openProfileDetails resets it to 0.
     */
    private int lastClickedId;
    public RevealBackgroundView revealBackground;
    private PostFeedAdapter postsAdapter;

    /**
     * Static anchor for every popup shown by this class. It is reassigned in each onCreate, so it
     * always refers to the layout of the most recently created instance.
     */
    public static View rootView;
    private PopupWindow popupWindow, detailPopupWindow;
    private RecyclerView postsRecycler, popupRecyclerView;
    private LinearLayout profileRootLayout;
    private S3ClientHolder s3Helper;
    /**
     * S3 URL of the latest upload, computed as soon as the upload is queued; the transfer listener
     * saves and sends it only once the transfer reports COMPLETED.
     */
    private String uploadedImageUrl = "";

    private RecyclerView suggestedUsersRecycler;
    private List<Network_User> suggestedUsers = new ArrayList<>();
    private FollowUserAdapter followRequestsAdapter;
    /**
     * Whose posts the feed requests. It starts from the userProfileId extra but is replaced by the
     * signed-in user's id whenever a user is known.
     */
    private String profileUserId = "";
    /**
     * Video players created for feed items; onPause and onDestroy walk this list to release them.
     */
    public ArrayList<VideoPlayerHelper> lifecycleItems = new ArrayList<>();
    private Button viewProfileButton;
    /**
     * Counts from the latest fetchProfile response; hashtagCount is the size of the returned
     * hashtag list, not a server-side total.
     */
    private int followersCount, followingCount, hashtagCount;
    /**
     * Number of posts held after the latest feed response; loadMoreOnScroll uses it as its
     * look-ahead distance.
     */
    private int lastListSize;
    private Network_User selectedUser;
    /**
     * Last user returned by fetchProfile, null until that call succeeds; the hashtag screen
     * receives it under userprofile.
     */
    private Network_User fetchedUser;
    private ImageView closePopupButton, backButton;
    private ProgressBar progressBar;
    private EditText commentEditText;
    private TextView sendCommentButton;
    private List<CommentRequest> comments;
    private FollowUserAdapter2 followAdapter;
    private List<FollowUserRequest> followUserRequests;
    /**
     * postId is the post whose likes or comments popup is open. replyCommentId is the comment
     * being edited; 0 means the send button creates a new comment.
     */
    private Long postId, replyCommentId = 0L;
    public CommentAdapter commentsAdapter;
    /**
     * Page counters for the comments and likes popups, each reset to 0 when its popup opens.
     * commentPosition holds the feed index of the post whose comments are shown.
     */
    private int commentsPage = 0, likesPage = 0, commentPosition;
    private TabLayout tabLayout;

    /**
     * Largest adapter item count seen by loadMoreOnScroll. The paging latch reopens only when the
     * count grows past it, and it is reset to 0 whenever the feed restarts from page 0.
     */
    private int maxScrollPosition = 0;
    private LinearLayoutManager layoutManager;
    /**
     * Paging latch for the feed: true after a page has been requested, until the adapter item
     * count grows past maxScrollPosition.
     */
    private boolean loadingNextPage = true;
    /**
     * Index of the last feed page requested; each page asks for 10 posts.
     */
    private int postPage = 0;
    /**
     * endReached stops further feed pages after an empty response. returnToHome becomes true after
     * a successful photo upload and makes Back open HomeActivity2.
     */
    private boolean endReached = false, returnToHome;
    /**
     * End flag shared by the likes and comments popups; each popup resets it to false when it
     * opens.
     */
    private boolean popupEndReached = false;
    /**
     * Set from the editProfile extra. When true, fetchBrands opens the edit screen as soon as
     * brands arrive, and openEditProfile forwards the flag.
     */
    boolean openedForEdit = false;
    /**
     * Counts started instances across the whole process: onStart adds one and onStop removes one,
     * so it is positive while any instance is between the two.
     */
    static int activeCount;

    /**
     * Binds views and listeners, reads extras and the stored user, then starts loads in this
     * order: brands when none came with the intent, the user's type-specific data or the full user
     * profile, the network profile, and 500 ms later the first feed page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile2);
        // A single vertical layout manager is kept in a field because loadMoreOnScroll reads item
        // counts and positions from it; showPosts installs this same instance on the feed.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userNameText = (TextView) findViewById(R.id.tv_UserName);
        locationText = (TextView) findViewById(R.id.tv_Location);
        roleText = (TextView) findViewById(R.id.tv_Role);
        industryText = (TextView) findViewById(R.id.tv_Industry);
        changePhotoLayout = (LinearLayout) findViewById(R.id.ly_changePhoto);
        profilePhoto = (ImageView) findViewById(R.id.ivUserProfilePhoto);
        backButton = (ImageView) findViewById(R.id.back);
        scrollView = (NestedScrollView) findViewById(R.id.ly_ParentView);
        suggestedUsersRecycler = (RecyclerView) findViewById(R.id.rvSuggestesUsers);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        postsRecycler = (RecyclerView) findViewById(R.id.rvUserProfile);
        revealBackground = (RevealBackgroundView) findViewById(R.id.vRevealBackground);
        profileRootLayout = (LinearLayout) findViewById(R.id.vUserProfileRoot);
        userDetailsLayout = (LinearLayout) findViewById(R.id.vUserDetails);
        userStatsLayout = (LinearLayout) findViewById(R.id.vUserStats);
        followersCountText = (TextView) findViewById(R.id.followers_count_tv);
        followingCountText = (TextView) findViewById(R.id.following_count_tv);
        viewProfileButton = (Button) findViewById(R.id.tvViewProfile);
        noDataLayout = (LinearLayout) findViewById(R.id.no_data_img);
        createPostText = (TextView) findViewById(R.id.create_new_post1);
        noDataText = (TextView) findViewById(R.id.tvNoData);
        noDataMessageText = (TextView) findViewById(R.id.tv_NoDataText);
        companyProfileText = (TextView) findViewById(R.id.companyProfile);
        completeProfileText = (TextView) findViewById(R.id.tv_completeProfile);
        completeProfileLayout = (LinearLayout) findViewById(R.id.layout_completeProfile);
        followingLayout = (LinearLayout) findViewById(R.id.ly_following);
        hashtagLayout = (LinearLayout) findViewById(R.id.ly_HashTag);
        hashtagCountText = (TextView) findViewById(R.id.tv_HashTagCount);
        changePhotoText = (TextView) findViewById(R.id.tv_changePhoto);
        followingText = (TextView) findViewById(R.id.following_count_tv);
        followersText = (TextView) findViewById(R.id.followers_count_tv);
        followersLayout = (LinearLayout) findViewById(R.id.ly_followers);
        rootView = findViewById(R.id.layout_ProfilePage);
        statusBarView = (View) findViewById(R.id.status_bar);
        statusBarLayout = (LinearLayout) findViewById(R.id.status_bar_ll);
        // The complete-profile views and the create-post text use actionClickListener for its
        // repeat-click guard, while the stat layouts use this activity's onClick.
        completeProfileLayout.setOnClickListener(actionClickListener);
        completeProfileText.setOnClickListener(actionClickListener);
        profilePhoto.setOnClickListener(actionClickListener);
        changePhotoLayout.setOnClickListener(actionClickListener);
        followingLayout.setOnClickListener(this);
        followersLayout.setOnClickListener(this);
        createPostText.setOnClickListener(actionClickListener);
        hashtagLayout.setOnClickListener(this);

        // Feed paging is driven by the outer NestedScrollView, not by the RecyclerView, because
        // the feed has nested scrolling turned off in showPosts.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The last child is the scroll content and diff is how far it can scroll. With
                // content 3000 px tall in an 1800 px view, diff is 1200, so reaching scrollY 1200
                // counts as the bottom.
                View view = v.getChildAt(v.getChildCount() - 1);
                if (view != null) {
                    int diff = (view.getMeasuredHeight() - v.getMeasuredHeight());
                    if (scrollY >= diff) {
                        // Only downward motion at the bottom asks for more; an upward scroll that
                        // ends at the bottom does not.
                        if (scrollY > oldScrollY)
                            loadMoreOnScroll();
                    }
                }
            }
        });
        // The stored user may be null; in that case loadUserProfile fetches it from the server
        // further down.
        currentUser = AppPreferences.getUser(this);
        lifecycleItems = new ArrayList<>();
        avatarSize = getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size);
        // The intent may carry a target profile id and name, but profileUserId is overwritten with
        // the signed-in user's id as soon as one is known.
        profileUserId = getIntent().getStringExtra("userProfileId");
        userName = getIntent().getStringExtra("userName");
        profileUser = new Network_User();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Brands may arrive with the intent as a parcelable list, which saves a network call;
            // the edit flag comes from the same bundle.
            brands = bundle.getParcelableArrayList("brandsParcel");
            openedForEdit = bundle.getBoolean("editProfile");
        }
        // Without brands from the intent, they are requested now so the profile screens can open
        // later.
        if (brands == null) {
            fetchBrands();
        }

        // Unsubscribed users go through the base class's handling; a failure while reading the
        // flag is only logged so the screen still opens.
        try {
            if (!AppPreferences.getBoolean2(this, "ISSUBSCRIBED", false)) {
                handleUnsubscribedUser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initActivity(this);
        // The photo URL cached in preferences after a successful upload, or empty when none was
        // saved.
        accountPhotoUrl = AppPreferences.getString2(this, "AccountPhoto", "");
        // With a stored user its data is shown at once and the type-specific loads start;
        // otherwise the profile is fetched and applyUserData runs when it arrives.
        if (currentUser != null) {
            profileUserId = currentUser.getUserId();
            applyUserData(currentUser);
        } else {
            loadUserProfile();
        }
        // A missing photo URL includes the literal string null. In that case a round letter avatar
        // is drawn instead, coloured by ColorGenerator from the user's name.
        if (accountPhotoUrl == null || "null".equals(accountPhotoUrl) || "".equals(accountPhotoUrl)) {
            // The name must be non-empty because substring(0, 1) below needs at least one
            // character.
            if (currentUser != null && currentUser.getName() != null && !"".equals(currentUser.getName())) {
                userNameText.setText(currentUser.getName());
                String accountName = currentUser.getName();
                ColorGenerator generator = ColorGenerator.DEFAULT;
                TextDrawable.AvatarDrawableFactory avatarDrawableFactory = TextDrawable.builder().round();
                int colorConfigured = generator.getColor(accountName);
                TextDrawable defaultDrawable =
                        avatarDrawableFactory.build(accountName.substring(0, 1), colorConfigured);
                profilePhoto.setImageDrawable(defaultDrawable);
            }
        } else
            Glide.with(this).load(accountPhotoUrl).crossFade().into(profilePhoto);

        // A view keeps one click listener, so this replaces the actionClickListener set on the
        // photo above; tapping the photo targets profilePhoto and opens the capture-or-pick
        // dialog.
        profilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView = profilePhoto;
                capturePickImageDialog();
            }
        });
        changePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This text view is a two-state button: after a photo is picked its label reads
                // Save changes and a tap uploads imagePath; with any other label a tap starts
                // picking.
                if (changePhotoText.getText().toString().trim().equals(getString(R.string.save_changes))) {
                    uploadImage(imagePath);
                } else {
                    imageView = profilePhoto;
                    capturePickImageDialog();
                }
            }
        });
        // Keeps the soft keyboard hidden when the screen opens; a failure here is only logged.
        try {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // openEditProfile opens the edit screen only when brands are held; otherwise it starts the
        // missing load and the user must tap again.
        viewProfileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEditProfile();
            }
        });
        // The reveal is set up before loading so the content is shown through onStateChange when
        // the animation finishes.
        setupReveal(savedInstanceState);
        fetchProfile();
        // The first feed page is requested 500 ms later with whatever profileUserId holds then;
        // when no user was stored, that is the intent's id unless loadUserProfile has already
        // answered.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchPosts(postPage);

            }
        }, 500);
    }

    /**
     * Shows name, city, user type and first industry, then starts the load for the profile model
     * of that type, which ends in setProfileCompletion. Distributor shares the supplier endpoint.
     * Roles are requested for types without Service in the name, and brands again when none are
     * held.
     */
    private void applyUserData(Users mCurrentUser) {

        // Callers must pass a non-null user, since this first line dereferences it before any null
        // check.
        userNameText.setText(mCurrentUser.getName());
        if (mCurrentUser != null && mCurrentUser.getAddress() != null && mCurrentUser.getAddress().getCity() != null) {
            locationText.setText(mCurrentUser.getAddress().getCity());
        }
        if (mCurrentUser != null && mCurrentUser.getUserType() != null) {
            roleText.setText(mCurrentUser.getUserType());
        }
        if (mCurrentUser != null && mCurrentUser.getIndustries() != null && !mCurrentUser.getIndustries().isEmpty() && mCurrentUser.getIndustries().get(0) != null && mCurrentUser.getIndustries().get(0).getIndustry_name() != null) {
            industryText.setText(mCurrentUser.getIndustries().get(0).getIndustry_name());
        }

        try {
            // A user type outside the five listed starts no profile load, so no completion bar is
            // drawn for it.
            if (!StringUtils.isEmpty(mCurrentUser.getUserType()))
                switch (mCurrentUser.getUserType()) {
                    case "Company or Brand":
                        fetchCompanyProfile();
                        break;
                    case "Retailer":
                        fetchRetailerProfile();
                        break;
                    case "Supplier":
                        fetchSupplierProfile();
                        break;
                    case "ServiceCenter":
                        fetchServiceCenterProfile();
                        break;
                    case "Distributor":
                        fetchSupplierProfile();
                        break;
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A user type id is required both to ask for roles and as the trigger for reloading
        // brands.
        if (mCurrentUser != null && !StringUtils.isEmpty(mCurrentUser.getUserTypeId())) {
            // Service-type users get no roles request; openProfileDetails and openEditProfile
            // apply the same condition before asking for roles.
            if (!mCurrentUser.getUserType().contains("Service"))
                fetchRoles(mCurrentUser.getUserTypeId());
            if (brands == null || brands.size() <= 0)
                fetchBrands();
        }

    }

    /**
     * Builds a fresh adapter over the given list and installs the shared layoutManager, so
     * loadMoreOnScroll measures this list. The adapter keeps the list reference, so later in-place
     * appends to posts appear on notify.
     */
    public void showPosts(List<CreatePostRequest> posts) {
        postsAdapter = new PostFeedAdapter(ProfileActivity.this, posts, "user");
        postsRecycler.setLayoutManager(new LinearLayoutManager(this));
        postsRecycler.setLayoutManager(layoutManager);
        postsRecycler.setAdapter(postsAdapter);
        // Nested scrolling is off so the outer NestedScrollView does all scrolling, which is where
        // paging is detected.
        postsRecycler.setNestedScrollingEnabled(false);

        postsAdapter.notifyDataSetChanged();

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
     * The result depends only on the shared counter: true while any instance of this activity is
     * between onStart and onStop.
     */
    public static boolean isActivityVisible(Activity activity) {
        return activeCount > 0;
    }

    /**
     * Removes the post at position from this.posts, the list the adapter shows, then refreshes; a
     * missing or empty list is left alone and a bad index is only logged.
     */
    public void removePost(List<CreatePostRequest> posts, int position) {
        try {
            if (this.posts != null && this.posts.size() > 0) {
                this.posts.remove(position);
                postsAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * On each touch-down while an EditText has focus, a touch outside that field's on-screen
     * rectangle clears focus and hides the keyboard, and the cursor stays visible only for touches
     * inside. The event is always passed to super afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v instanceof EditText) {
                    EditText w = (EditText) v;
                    Rect outRect = new Rect();
                    w.getGlobalVisibleRect(outRect);

                    // A field occupying y 400 to 520 and a tap at y 900 gives true, so the
                    // keyboard closes and the cursor hides.
                    Boolean isKeyboardDown = !(outRect.contains((int) event.getRawX(), (int) event.getRawY()));
                    System.out.print("Is Keyboard? " + isKeyboardDown);
                    if (isKeyboardDown) {
                        System.out.print("Entro al IF");
                        w.clearFocus();
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(w.getWindowToken(), 0);
                    }

                    w.setCursorVisible(!isKeyboardDown);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * A full-screen feed video takes Back first and only leaves full screen. Otherwise, after a
     * successful photo upload Back opens HomeActivity2 and finishes this screen; before that it is
     * normal Back.
     */
    @Override
    public void onBackPressed() {
        getSupportFragmentManager().findFragmentByTag(PendingUserInfoFragment.class.getSimpleName());
        getSupportFragmentManager().findFragmentByTag(ProfileFragment.class.getSimpleName());
        getSupportFragmentManager().findFragmentByTag(com.google.android.youtube.player.YouTubePlayerSupportFragment.class.getSimpleName());

        boolean fullScreen = false;
        // A failure while asking the adapter about full screen is logged and treated as not full
        // screen.
        try {
            if (postsAdapter != null)
                fullScreen = postsAdapter.isVideoFullScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fullScreen) {
            try {
                postsAdapter.closeVideoFullScreen();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // returnToHome is set only by the upload listener after COMPLETED.
            if (returnToHome) {
                startActivity(new Intent(this, HomeActivity2.class));
                finish();
            } else {
                super.onBackPressed();
            }

        }
    }

    /**
     * Exposes the held brand list, which is null until it arrives from the intent or the server.
     */
    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    /**
     * Code 121 only confirms the grant with a toast; code 201 opens the profile photo dialog in
     * view-only mode for the cached photo URL. A denied or empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 121:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You can call the number by clicking on the button", Toast.LENGTH_SHORT).show();
                }
                break;
            case 201:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //user has allowed this permission
                    showProfileImageDialog(this, false, accountPhotoUrl, "");
                }
                break;
        }
    }


    /**
     * Handles the hashtag, following and followers layouts. Following and followers open only for
     * a known user and first reset profileUserId to that user's id.
     */
    @Override
    public void onClick(View view) {
        if (view == null)
            return;
        if (view != null)
            switch (view.getId()) {

                // The hashtag screen also receives fetchedUser, which is null until fetchProfile
                // has answered successfully.
                case R.id.ly_HashTag:
                    try {
                        Intent intent = new Intent(this, FollowingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("UserId", profileUserId);
                        bundle.putString("page", "HashTags");
                        bundle.putParcelable("userprofile", fetchedUser);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Following and followers open the same left-enter animation; both pass the id
                // under the UserId key.
                case R.id.ly_following:
                    if (currentUser != null) {
                        profileUserId = currentUser.getUserId();

                        Intent intent = new Intent(this, FollowingActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("UserId", profileUserId);
                        bundle.putString("page", "following");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    }
                    break;
                case R.id.ly_followers:
                    if (currentUser != null) {
                        profileUserId = currentUser.getUserId();
                        Intent intent = new Intent(this, FollowersActivity.class);
                        intent.putExtra("UserId", profileUserId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                    }
                    break;

            }


    }

    /**
     * Builds a follow request marked approved with the posts-blocking flag set, naming the
     * signed-in user from preferences as the follower; missing preferences become empty strings.
     */
    private FollowUserRequest buildFollowRequest(Network_User followingUser) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(followingUser);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        Network_User networkUser = new Network_User();
        networkUser.setName(AppPreferences.getString2(this, "AccountName", ""));
        networkUser.setId(AppPreferences.getString2(this, "userId", ""));
        request.setUser(networkUser);
        return request;
    }

    /**
     * On first creation, waits for the first pre-draw so the view has its size, then starts the
     * reveal from the intent's reveal_start_location. After a restore the animation jumps to its
     * final frame.
     */
    private void setupReveal(Bundle savedInstanceState) {
        revealBackground.setOnStateChangeListener(this);
        if (savedInstanceState == null) {
            // This array comes from the caller's intent; startFromLocation receives it unchecked.
            final int[] startingLocation = getIntent().getIntArrayExtra("reveal_start_location");
            revealBackground.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener first makes the reveal start only once, not on
                            // every later frame.
                            revealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                            revealBackground.startFromLocation(startingLocation);
                            return true;
                        }
                    });
        } else {
            revealBackground.setToFinishedFrame();
        }
    }

    /**
     * Only the finished state matters: the feed and profile root become visible, then slide in.
     */
    @Override
    public void onStateChange(int state) {
        if (state == RevealBackgroundView.STATE_FINISHED) {
            postsRecycler.setVisibility(View.VISIBLE);
            profileRootLayout.setVisibility(View.VISIBLE);
            noop();
            animateEntrance();
        }
    }

    /**
     * Each block starts its own height above its place and slides down over 300 ms with starts
     * staggered by 0, 100 and 200 ms; the stats then fade in over 200 ms after 400 ms. A 250 px
     * root starts at -250 and lands at 0.
     */
    private void animateEntrance() {
        profileRootLayout.setTranslationY(-profileRootLayout.getHeight());
        profilePhoto.setTranslationY(-profilePhoto.getHeight());
        userDetailsLayout.setTranslationY(-userDetailsLayout.getHeight());
        userStatsLayout.setAlpha(0);
        profileRootLayout.animate().translationY(0).setDuration(300).setInterpolator(interpolator);
        profilePhoto.animate().translationY(0).setDuration(300).setStartDelay(100).setInterpolator(interpolator);
        userDetailsLayout.animate().translationY(0).setDuration(300).setStartDelay(200).setInterpolator(interpolator);
        userStatsLayout.animate().alpha(1).setDuration(200).setStartDelay(400).setInterpolator(interpolator).start();
    }

    /**
     * Loads the signed-in user's network profile using the token alone, copies its fields into
     * profileUser, keeps the whole object in fetchedUser, and shows counts and titles. Offline it
     * does nothing; an unsuccessful response changes nothing on screen.
     */
    private void fetchProfile() {
        if (NetworkUtils.isNetworkAvailable(this))
            ApiClient.getArtifactApi(this).getNetworkUser(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""))
                    .enqueue(new BaseRetrofitCallback<Network_User>(this) {
                        @Override
                        public void handleResponse(Response<Network_User> response, boolean isSuccess, String message) {

                            Network_User networkUser = response.body();

                            // Both a success flag and a body are required before any field or view
                            // changes.
                            if (isSuccess && networkUser != null) {
                                fetchedUser = networkUser;
                                profileUser.setId(networkUser.getId());
                                profileUser.setEmail(networkUser.getEmail());
                                profileUser.setContactNumber(networkUser.getContactNumber());
                                profileUser.setFollowersCount(networkUser.getFollowersCount());
                                profileUser.setFollowingCount(networkUser.getFollowingCount());
                                profileUser.setLocation(networkUser.getLocation());
                                profileUser.setMainTitle(networkUser.getMainTitle());
                                profileUser.setName(networkUser.getName());
                                profileUser.setOpenFollow(networkUser.getOpenFollow());
                                followersCount = networkUser.getFollowersCount();
                                followingCount = networkUser.getFollowingCount();
                                // The hashtag row is shown in both branches, with 0 for an empty
                                // list; a missing list leaves the row as the layout had it.
                                if (networkUser.getHashtags() != null) {
                                    hashtagCount = networkUser.getHashtags().size();
                                    if (networkUser.getHashtags().size() > 0) {
                                        hashtagLayout.setVisibility(View.VISIBLE);
                                        hashtagCountText.setText(hashtagCount + "");
                                    } else {
                                        hashtagLayout.setVisibility(View.VISIBLE);
                                        hashtagCountText.setText("0");
                                    }
                                }
                                followersCountText.setText(followersCount + "");
                                followingCountText.setText(followingCount + "");
                                followingLayout.setVisibility(View.VISIBLE);
                                followersLayout.setVisibility(View.VISIBLE);
                                // mainTitle and subTitle overwrite the industry and role set by
                                // applyUserData; whichever answer comes last decides what shows.
                                industryText.setText(networkUser.getMainTitle());
                                roleText.setText(networkUser.getSubTitle());
                                followersText.setText(followersCount + "");
                                followingText.setText(followingCount + "");
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            DialogHelper.showMessage(ProfileActivity.this, message);
                        }
                    });


    }


    /**
     * Requests one page of 10 posts for profileUserId and merges it into posts. Page 0 builds a
     * new adapter; later pages only notify the existing one. An empty or missing page sets
     * endReached, which stops loadMoreOnScroll from asking again.
     */
    private void fetchPosts(int page) {
        if (NetworkUtils.isNetworkAvailable(this))
            ApiClient.getArtifactApi(this).getUserPostList(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), profileUserId, page, 10)
                    .enqueue(new BaseRetrofitCallback<List<CreatePostRequest>>(this) {
                        @Override
                        public void handleResponse(Response<List<CreatePostRequest>> response, boolean isSuccess, String message) {

                            // The body is merged before isSuccess is checked. With 10 posts held
                            // and 10 received, posts grows to 20 in place; with none held, posts
                            // becomes the received list itself, which may be null.
                            List<CreatePostRequest> postRequests = response.body();
                            if (posts != null && posts.size() > 0) {
                                if (postRequests != null)
                                    posts.addAll(postRequests);
                            }
                            else
                                posts = postRequests;
                            if (isSuccess) {
                                // An empty page, or no body, marks the end of the feed. A short
                                // but non-empty page does not set endReached.
                                if (postRequests == null || postRequests.size() == 0)
                                    endReached = true;
                                if (posts != null && posts.size() > 0) {
                                    // lastListSize follows the running total, so after two full
                                    // pages it is 20.
                                    lastListSize = posts.size();
                                    // This tests the postPage field, not the page argument;
                                    // onRestart, result code 11 and updateProfileImage all reset
                                    // it to 0 before asking, so a restart rebuilds the adapter.
                                    if (postPage == 0) {
                                        noDataLayout.setVisibility(View.GONE);
                                        postsRecycler.setVisibility(View.VISIBLE);
                                        showPosts(posts);
                                    } else {
                                        // A response that has just set endReached does not notify
                                        // the adapter.
                                        if (!endReached)
                                            postsAdapter.notifyDataSetChanged();
                                    }

                                } else {
                                    // Holding no posts at all after a successful response shows
                                    // the empty-state layout instead of the list.
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    postsRecycler.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            DialogHelper.showMessage(ProfileActivity.this, message);

                        }
                    });


    }

    /**
     * Base-class callback when picking an image fails; the user only sees a toast.
     */
    @Override
    public void onImageFailed() {
        Toast.makeText(this, "Unable to pick image.", Toast.LENGTH_LONG).show();
    }

    /**
     * Queues an S3 upload of the file at the given path under a key made from the current
     * timestamp plus .png, and stores the object's URL at once. s3Helper and transferUtility must
     * already be set by uploadImage.
     */
    @Override
    public void onImageReady(String uploadedImageUrl) {
        prepareUpload();
        String imageId = DateFormats.currentTimestamp() + ".png";
        File file = new File(uploadedImageUrl);
        transferUtility
                .upload(
                        "storefrontpostimage",
                        imageId,
                        file,
                        CannedAccessControlList.PublicRead
                ).setTransferListener(new UploadTransferListener());
        // getResourceUrl only builds a URL from bucket and key; it does not wait for the transfer,
        // so this URL exists before the upload finishes.
        this.uploadedImageUrl = s3Helper.getS3Client(ProfileActivity.this)
                .getResourceUrl(
                        StringUtils.S3_BUCKET,
                        imageId);

    }

    /**
     * Same as onImageReady, but reads the file from imagePath, the path saved when an image was
     * picked.
     */
    public void uploadSelectedImage() {
        prepareUpload();
        String imageId = DateFormats.currentTimestamp() + ".png";
        File file = new File(imagePath);
        transferUtility
                .upload(
                        "storefrontpostimage",
                        imageId,
                        file,
                        CannedAccessControlList.PublicRead
                ).setTransferListener(new UploadTransferListener());
        this.uploadedImageUrl = s3Helper.getS3Client(ProfileActivity.this)
                .getResourceUrl(
                        StringUtils.S3_BUCKET,
                        imageId);
    }

    /**
     * Follows a suggested user only when the tapped view is the follow button; the position
     * indexes suggestedUsers and an out-of-range position is caught and logged.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (view == null)
            return;
        try {
            selectedUser = suggestedUsers.get(position);
            // selectedUser is stored even when the tap was not on the follow button.
            if (view.getId() == R.id.follow_btn) {
                followUser(selectedUser);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * A horizontal, non-cancelable dialog, so the user cannot dismiss it while an upload runs;
     * only the upload listener or updateProfileImage closes it.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait..Uploading Image");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Receives TransferUtility callbacks for the photo upload: it updates the progress dialog, and
     * on success stores and shows the new photo and sends its URL to the server.
     */
    private class UploadTransferListener implements TransferListener {
        @Override
        public void onError(int id, Exception e) {
            Logger.error("Error during upload: " + id + e.getLocalizedMessage());
            onUploadFailed();
        }

        private void onUploadFailed() {
            // The toast appears only while the dialog is still up, so when both onError and a
            // FAILED state report the same transfer, the user sees it once.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                DialogHelper.showToast(ProfileActivity.this, "Image upload failed, please try again");
            }
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
            Logger.debug(
                    String.format("onProgressChanged: %d, total: %d, current: %d",
                            id,
                            total,
                            current));
            // Percent from bytes: 512 of 2048 gives 25. With total 0 and current 0 the double
            // division is NaN, which the int cast turns into 0.
            progressDialog.setProgress((int) (current * 100.0 / total));
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Logger.debug("onStateChanged: " + id + ", " + state);
            // COMPLETED stores the photo; FAILED closes the non-cancelable dialog and tells the
            // user. CANCELED leaves the dialog showing.
            if (TransferState.COMPLETED == state) {
                ProfileActivity.this.progressDialog.dismiss();
                // The label returns to Change photo so the next tap picks a new image instead of
                // uploading again.
                changePhotoText.setText(getString(R.string.change_photo));
                try {
                    if (!StringUtils.isEmpty(uploadedImageUrl)) {
                        // Cached under AccountPhoto, which onCreate reads to show this photo next
                        // time.
                        AppPreferences.putString2(ProfileActivity.this, "AccountPhoto", uploadedImageUrl);
                        Glide.with(ProfileActivity.this)
                                .load(uploadedImageUrl).crossFade()
                                .into(profilePhoto);
                        // From now on Back opens the home screen instead of returning to the
                        // caller.
                        returnToHome = true;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The server update runs even if saving or loading the image threw, since the
                // catch above only logs.
                ProfileActivity.this.updateProfileImage(uploadedImageUrl);
            } else if (TransferState.FAILED == state) {
                onUploadFailed();
            }
        }
    }

    /**
     * Sends a follow request for the given user behind a progress dialog; on success it confirms
     * and removes that user from the suggestions. Offline it does nothing, and exceptions while
     * building the call are only logged.
     */
    public void followUser(Network_User followingUser) {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                showProgressDialog();
                ApiClient.getArtifactApi(this).followUser(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), buildFollowRequest(followingUser))
                        .enqueue(new BaseRetrofitCallback<FollowUserRequest>(this) {
                            @Override
                            public void handleResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {

                                // The dialog is dismissed before the body is read, so every
                                // handled response closes it.
                                dismissProgressDialog();
                                FollowUserRequest followUserRequest = response.body();
                                if (isSuccess) {
                                    DialogHelper.showMessage(ProfileActivity.this, "Follow request sent");
                                    for (int i = 0; i < suggestedUsers.size(); i++) {
                                        // Suggestions are matched by id, ignoring case.
                                        if (followingUser.getId().equalsIgnoreCase(suggestedUsers.get(i).getId())) {
                                            suggestedUsers.remove(i);
                                            followRequestsAdapter.notifyDataSetChanged();

                                        }
                                    }
                                } else {
                                    dismissProgressDialog();
                                }
                            }

                            @Override
                            public void handleError(boolean isSuccess, String message) {
                                DialogHelper.showMessage(ProfileActivity.this, "Couldn't send follow request");
                                dismissProgressDialog();

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the full profile of the stored userId with the login token; only an approved user is
     * kept and shown through applyUserData, any other answer shows a message and logs out. Without
     * a stored userId nothing happens.
     */
    private void loadUserProfile() {
        if (!AppPreferences.getString2(this, "userId", "").equalsIgnoreCase("")) {
            userId = AppPreferences.getString2(this, "userId", "");
            String token = AppPreferences.getString2(this, "loginToken", "");
            if (NetworkUtils.isNetworkAvailable(this)) {
                showProgressDialog();
                ApiClient
                        .getArtifactApi(this)
                        .getUserProfile(token,
                                userId,
                                "active", true, true, true, true, true)
                        .enqueue(new BaseRetrofitCallback<UserProfileResponse>(this) {
                            @Override
                            public void handleResponse(Response<UserProfileResponse> response, boolean isSuccess, String message) {

                                dismissProgressDialog();
                                UserProfileResponse userProfileResponse = response.body();
                                if (isSuccess) {
                                    try {
                                        // A successful response with no body also takes the
                                        // not-approved branch and logs out.
                                        if (userProfileResponse != null && userProfileResponse.getUsers().isApproved()) {
                                            currentUser = userProfileResponse.getUsers();
                                            profileUserId = currentUser.getUserId();
                                            applyUserData(currentUser);
                                        } else {
                                            DialogHelper.showMessage(ProfileActivity.this, "You are not a approved user of Storefront.");
                                            logout(ProfileActivity.this);
                                        }
                                    } catch (Exception e) {
                                        // An exception while reading the response lands here and
                                        // shows a generic message without logging out.
                                        e.printStackTrace();
                                        DialogHelper.showMessage(ProfileActivity.this, "could not able to open this page now, please contact Storefront and get the help");
                                    }
                                } else {
                                    DialogHelper.showMessage(ProfileActivity.this, userProfileResponse != null ? userProfileResponse.getMessage() : "");
                                }
                            }

                            @Override
                            public void handleError(boolean isSuccess, String message) {

                                dismissProgressDialog();
                                // An Invalid Token error logs out before the message is shown;
                                // other errors only show the message.
                                if ("Invalid Token".equalsIgnoreCase(message)) {
                                    logout(ProfileActivity.this);
                                }
                                DialogHelper.showMessage(ProfileActivity.this, message == null ? "" : message);
                            }
                        });

            }
        }
    }

    /**
     * Opens ProfileDetailsActivity with request code 1, passing brands, roles, a role name and the
     * profile model for the user's type under the key onActivityResult reads back. Without brands
     * it starts the missing load and returns. lastClickedId is cleared first so the
     * complete-profile views can trigger this again.
     */
    public void openProfileDetails() {
        lastClickedId = 0;
        if (this.brands != null && this.brands.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", brands);
            // The user's own type wins; the first role's type name is used only when the user type
            // is empty.
            if (!StringUtils.isEmpty(currentUser.getUserType())) {

                bundle.putString("USERROLENAME", currentUser.getUserType());
            } else if (roles != null && roles.size() > 0) {

                if (!StringUtils.isEmpty(roles.get(0).getType().getTypeName()))
                    if (!currentUser.getUserType().contains("Service"))
                        bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName() != null ? roles.get(0).getType().getTypeName() : "");

            }
            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList<? extends Parcelable>) roles);
            // currentUser and its type must be set here; a switch on a null String throws
            // NullPointerException.
            switch (currentUser.getUserType()) {
                case "Company or Brand":
                    bundle.putParcelable("Company or Brand", companyProfile);
                    break;
                case "Retailer":
                    bundle.putParcelable("Retailer", retailerProfile);
                    break;
                case "Supplier":
                    bundle.putParcelable("Supplier", supplierProfile);
                    break;
                // ServiceCenter travels under the key Service Center, the same key
                // onActivityResult reads.
                case "ServiceCenter":
                    bundle.putParcelable("Service Center", serviceCenterProfile);
                    break;
                case "Distributor":
                    bundle.putParcelable("Distributor", supplierProfile);
                    break;
            }
            Intent intent = new Intent(ProfileActivity.this, ProfileDetailsActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        } else if (this.brands != null && brands.isEmpty()) {
            fetchBrands();
        } else if (this.roles != null && this.roles.isEmpty() && !currentUser.getUserType().contains("Service")) {
            fetchRoles(currentUser.getUserTypeId());
        }
    }

    /**
     * Same bundle as openProfileDetails but for EditProfileActivity, with a null check on the user
     * type before the switch and the edit flag forwarded when set. fetchBrands calls this after
     * loading brands when the screen was opened for editing.
     */
    public void openEditProfile() {
        if (this.brands != null && this.brands.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", brands);
            if (!StringUtils.isEmpty(currentUser.getUserType())) {
                bundle.putString("USERROLENAME", currentUser.getUserType());
            } else if (roles != null && roles.size() > 0) {
                if (!StringUtils.isEmpty(roles.get(0).getType().getTypeName())) {
                    if (!currentUser.getUserType().contains("Service"))
                        bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName() != null ? roles.get(0).getType().getTypeName() : "");
                }
            }
            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList<? extends Parcelable>) roles);
            // Without a user type no profile model is added, but the edit screen still opens with
            // brands and roles.
            if (this.currentUser.getUserType() != null) {
                switch (currentUser.getUserType()) {
                    case "Company or Brand":
                        bundle.putParcelable("Company or Brand", companyProfile);
                        break;
                    case "Retailer":
                        bundle.putParcelable("Retailer", retailerProfile);
                        break;
                    case "Supplier":
                        bundle.putParcelable("Supplier", supplierProfile);
                        break;
                    case "ServiceCenter":
                        bundle.putParcelable("Service Center", serviceCenterProfile);
                        break;
                    case "Distributor":
                        bundle.putParcelable("Distributor", supplierProfile);
                        break;
                }
            }
            // The flag is added only when true; the edit screen sees it missing otherwise.
            if (openedForEdit)
                bundle.putBoolean("editProfile", openedForEdit);
            Intent intent = new Intent(ProfileActivity.this, EditProfileActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        } else if (this.brands != null && brands.isEmpty()) {
            fetchBrands();
        } else if (this.roles != null && this.roles.isEmpty() && !currentUser.getUserType().contains("Service")) {
            fetchRoles(currentUser.getUserTypeId());
        }
    }

    /**
     * Loads roles for a user-type id into roles when a userId is stored. It shows no progress
     * dialog of its own but dismisses any that is up; an Invalid Token error also logs out.
     */
    private void fetchRoles(String userTypeId) {
        if (!StringUtils.isEmpty(AppPreferences.getString2(this, "userId", ""))) {
            userId = AppPreferences.getString2(this, "userId", "");
            String token = AppPreferences.getString2(this, "loginToken", "");

            if (NetworkUtils.isNetworkAvailable(this)) {
                ApiClient
                        .getArtifactApi(this)
                        .getRoles(token, userTypeId)
                        .enqueue(new BaseRetrofitCallback<RolesListModel>(this) {
                            @Override
                            public void handleResponse(Response<RolesListModel> response, boolean isSuccess, String message) {

                                dismissProgressDialog();
                                RolesListModel rolesResponse = response.body();

                                if (isSuccess) {
                                    try {
                                        // Roles are replaced only by a non-null list; an empty
                                        // list is accepted and makes the profile screens ask again
                                        // later.
                                        if (rolesResponse != null && rolesResponse.getRoles() != null) {
                                            roles = rolesResponse.getRoles();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Logger.error(e.getMessage());
                                    }

                                } else {
                                    dismissProgressDialog();
                                    DialogHelper.showMessage(ProfileActivity.this, rolesResponse != null ? rolesResponse.getMessage() : "");
                                }
                            }

                            @Override
                            public void handleError(boolean isSuccess, String message) {

                                dismissProgressDialog();
                                if ("Invalid Token".equalsIgnoreCase(message)) {
                                    logout(ProfileActivity.this);
                                }
                                DialogHelper.showMessage(ProfileActivity.this, message == null ? "" : message);
                            }
                        });
            }
        }
    }

    /**
     * Loads brands with a fixed id argument and the login token; on success it stores them and,
     * when the screen was opened for editing, opens the edit screen straight away.
     */
    private void fetchBrands() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).getBrands(AppPreferences.getString2(this, "loginToken", ""), "345876588")
                    .enqueue(new BaseRetrofitCallback<BrandsResponse>(this) {
                        @Override
                        public void handleResponse(Response<BrandsResponse> response, boolean isSuccess, String message) {
                            dismissProgressDialog();
                            BrandsResponse brandsResponse = response.body();
                            if (isSuccess) {
                                if (brandsResponse != null && brandsResponse.getBrands() != null) {
                                    brands = brandsResponse.getBrands();
                                    // This is what lets an editProfile launch reach the edit
                                    // screen without a tap once brands are known.
                                    if (openedForEdit)
                                        openEditProfile();
                                }
                            } else {
                                DialogHelper.showMessage(ProfileActivity.this, brandsResponse != null ? brandsResponse.getMessage() : "");
                                dismissProgressDialog();
                            }

                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            dismissProgressDialog();
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                                logout(ProfileActivity.this);
                            }
                        }
                    });
            // This dismiss runs right after the call is queued, before any response arrives.
            dismissProgressDialog();
        }
    }

    /**
     * Loads the company profile behind a progress dialog; a full profile goes to
     * applyCompanyProfile, and a response without its profile part sets the bar to the 30 floor.
     */
    private void fetchCompanyProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).getCompanyProfile(AppPreferences.getString2(this, "loginToken", ""), AppPreferences.getString2(this, "userId", ""))
                    .enqueue(new BaseRetrofitCallback<ProfileCompanyModel>(this) {
                        @Override
                        public void handleResponse(Response<ProfileCompanyModel> response, boolean isSuccess, String message) {
                            dismissProgressDialog();
                            ProfileCompanyModel companyModel = response.body();
                            if (isSuccess && companyModel != null) {
                                // The outer check already excludes a null body, so only a missing
                                // profile part reaches the else branch.
                                if (companyModel != null && companyModel.getProfile() != null) {
                                    companyProfile = companyModel;
                                    applyCompanyProfile(companyProfile);
                                } else {
                                    setProfileCompletion(30);
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            dismissProgressDialog();
                            DialogHelper.showMessage(ProfileActivity.this, message);
                        }
                    });
        }
    }

    /**
     * Scores a company profile from a base of 30: a brand id sets it to 50, then role adds 20 and
     * designation, description and card image add 10 each, up to 100. Brand and role only give 50
     * + 20 = 70; role and description without brand give 30 + 20 + 10 = 60.
     */
    private void applyCompanyProfile(ProfileCompanyModel companyProfile) {
        int completeness = 30;
        if (companyProfile != null && companyProfile.getProfile() != null) {
            if (companyProfile.getProfile().getBrandId() != null && !StringUtils.isEmpty(companyProfile.getProfile().getBrandId().getBrandId())) {
                // This assigns rather than adds, so a brand lifts the base of 30 to 50.
                completeness = 50;
            }
            if (companyProfile.getProfile().getTypeRoleId() != null && companyProfile.getProfile().getTypeRoleId().getTypeRoleId() != null && !companyProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                completeness += 20;
            }
            if (companyProfile.getProfile().getDesignation() != null && !companyProfile.getProfile().getDesignation().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (companyProfile.getProfile().getBizDesc() != null && !companyProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                completeness += 10;

            }
            if (companyProfile.getProfile().getBizCardImgUrl() != null && !companyProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                completeness += 10;

            }
            setProfileCompletion(completeness);


        } else {
            setProfileCompletion(30);
        }

    }

    /**
     * Same flow as the company load, but without a progress dialog.
     */
    private void fetchRetailerProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).getRetailerProfile(AppPreferences.getString2(this, "loginToken", ""), AppPreferences.getString2(this, "userId", ""))
                    .enqueue(new BaseRetrofitCallback<ProfileRetailerModel>(this) {
                        @Override
                        public void handleResponse(Response<ProfileRetailerModel> response, boolean isSuccess, String message) {
                            ProfileRetailerModel retailerModel = response.body();
                            if (isSuccess && retailerModel != null) {
                                if (retailerModel != null && retailerModel.getProfile() != null) {
                                    retailerProfile = retailerModel;
                                    applyRetailerProfile(retailerProfile);
                                } else {
                                    setProfileCompletion(30);
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            DialogHelper.showMessage(ProfileActivity.this, message);
                        }
                    });
        }
    }

    /**
     * Scores a retailer profile: outlet name gives 50, otherwise 30; role, description, card
     * image, GST number and shop photo add 10 each, for at most 100. Outlet name, GST and shop
     * photo give 50 + 10 + 10 = 70.
     */
    private void applyRetailerProfile(ProfileRetailerModel retailerProfile) {
        int completeness = 0;
        if (retailerProfile != null && retailerProfile.getProfile() != null) {
            // StringUtils.isEmpty decides the outlet name case, while the later checks compare
            // against the empty string directly.
            if (!StringUtils.isEmpty(retailerProfile.getProfile().getOutletName()))
                completeness += 50;
            else
                completeness += 30;

            if (retailerProfile.getProfile().getTypeRoleId() != null && retailerProfile.getProfile().getTypeRoleId().getTypeRoleId() != null && !retailerProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                completeness += 10;
            }

            if (retailerProfile.getProfile().getBizDesc() != null && !retailerProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                completeness += 10;
            }

            if (retailerProfile.getProfile().getBizCardImgUrl() != null && !retailerProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                completeness += 10;
            }

            if (retailerProfile.getProfile().getGstNumber() != null && !retailerProfile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                completeness += 10;
            }

            if (retailerProfile.getProfile().getShopPhotoImgUrl() != null && !retailerProfile.getProfile().getShopPhotoImgUrl().equalsIgnoreCase("")) {
                completeness += 10;
            }
            setProfileCompletion(completeness);
        } else {
            setProfileCompletion(30);
        }


    }

    /**
     * Used for both Supplier and Distributor users; same flow as the retailer load.
     */
    private void fetchSupplierProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).getSupplierProfile(AppPreferences.getString2(this, "loginToken", ""), AppPreferences.getString2(this, "userId", ""))
                    .enqueue(new BaseRetrofitCallback<SupplierProfileModel>(this) {
                        @Override
                        public void handleResponse(Response<SupplierProfileModel> response, boolean isSuccess, String message) {
                            SupplierProfileModel supplierModel = response.body();
                            if (isSuccess && supplierModel != null) {
                                if (supplierModel != null && supplierModel.getProfile() != null) {
                                    supplierProfile = supplierModel;
                                    applySupplierProfile(supplierProfile);
                                } else {
                                    setProfileCompletion(30);
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            DialogHelper.showMessage(ProfileActivity.this, message);
                        }
                    });
        }
    }

    /**
     * Scores a supplier profile from 30, raised to 40 by a non-empty first name; a non-empty brand
     * list adds 20 and description, card image, role and GST add 10 each, reaching 100 when all
     * are set. First name and brands only give 40 + 20 = 60.
     */
    private void applySupplierProfile(SupplierProfileModel supplierProfile) {
        int completeness = 30;
        if (supplierProfile != null && supplierProfile.getProfile() != null) {
            // Like the company brand check, this assigns, so a first name lifts the base from 30
            // to 40 rather than adding 10 to a later sum.
            if (supplierProfile.getProfile().getFirstName() != null)
                if (!StringUtils.isEmpty(supplierProfile.getProfile().getFirstName()))
                    completeness = 40;
            if (supplierProfile.getProfile().getBrandId() != null && supplierProfile.getProfile().getBrandId().size() > 0) {
                completeness += 20;
            }
            if (supplierProfile.getProfile().getBizDesc() != null && !supplierProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (supplierProfile.getProfile().getBizCardImgUrl() != null && !supplierProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (supplierProfile.getProfile().getTypeRoleId() != null && supplierProfile.getProfile().getTypeRoleId().getTypeRoleId() != null && !supplierProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (supplierProfile.getProfile().getGstNumber() != null && !supplierProfile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                completeness += 10;
            }
            setProfileCompletion(completeness);

        } else {
            setProfileCompletion(30);
        }
    }

    /**
     * Same flow as the other loads, but a response without a profile part sets the bar to 20
     * instead of 30.
     */
    private void fetchServiceCenterProfile() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getArtifactApi(this).getServiceCenterProfile(AppPreferences.getString2(this, "loginToken", ""), AppPreferences.getString2(this, "userId", ""))
                    .enqueue(new BaseRetrofitCallback<ServiceCenterProfileModel>(this) {
                        @Override
                        public void handleResponse(Response<ServiceCenterProfileModel> response, boolean isSuccess, String message) {
                            ServiceCenterProfileModel serviceCenterModel = response.body();
                            if (isSuccess && serviceCenterModel != null) {
                                if (serviceCenterModel != null && serviceCenterModel.getProfile() != null) {
                                    serviceCenterProfile = serviceCenterModel;
                                    applyServiceCenterProfile(serviceCenterProfile);
                                } else {
                                    // 20 matches the floor applyServiceCenterProfile gives a
                                    // profile with no brands.
                                    setProfileCompletion(20);
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            DialogHelper.showMessage(ProfileActivity.this, message);
                        }
                    });
        }
    }

    /**
     * Scores a service-centre profile: brands give 40, otherwise 20; description, card image, firm
     * name, GST, centre photo and role add 10 each, for at most 100. No brands with firm name and
     * GST give 20 + 10 + 10 = 40.
     */
    private void applyServiceCenterProfile(ServiceCenterProfileModel centerProfile) {
        int completeness = 0;
        if (centerProfile != null && centerProfile.getProfile() != null) {
            if (centerProfile.getProfile().getBrandId() != null && centerProfile.getProfile().getBrandId().size() > 0) {
                completeness += 40;
            } else
                completeness += 20;
            if (centerProfile.getProfile().getBizDesc() != null && !centerProfile.getProfile().getBizDesc().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (centerProfile.getProfile().getBizCardImgUrl() != null && !centerProfile.getProfile().getBizCardImgUrl().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (centerProfile.getProfile().getFirmName() != null && !centerProfile.getProfile().getFirmName().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (centerProfile.getProfile().getGstNumber() != null && !centerProfile.getProfile().getGstNumber().equalsIgnoreCase("")) {
                completeness += 10;
            }
            if (centerProfile.getProfile().getPhotoServiceCenterImgUrl() != null && !centerProfile.getProfile().getPhotoServiceCenterImgUrl().equalsIgnoreCase("")) {
                completeness += 10;
            }

            if (centerProfile.getProfile().getTypeRoleId() != null && centerProfile.getProfile().getTypeRoleId().getTypeRoleId() != null && !centerProfile.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")) {
                completeness += 10;
            }
            setProfileCompletion(completeness);
        } else {
            setProfileCompletion(20);
        }

    }

    /**
     * Draws the completion bar by giving the status view width 0 and a layout weight equal to the
     * score, so 70 gives weight 70; the bar is 20 px tall. The outer row fills the width and sits
     * 16 px below the previous view.
     */
    private void setProfileCompletion(int completeness) {
        // Only exactly 100 relabels the section to Business Profile and Edit; a later lower score
        // does not set the labels back.
        if (completeness == 100) {
            companyProfileText.setText("Business Profile");
            completeProfileText.setText("Edit");
        }

        completeProfileLayout.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams completeParams = new LinearLayout.LayoutParams(0, 20, completeness);
        LinearLayout.LayoutParams notCompletedParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        notCompletedParams.setMargins(0, 16, 0, 0);
        statusBarView.setLayoutParams(completeParams);
        statusBarLayout.setLayoutParams(notCompletedParams);
    }

    /**
     * Returning to this screen refreshes the counts and restarts the feed from page 0, clearing
     * posts in place so the current adapter empties before the new first page arrives.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        fetchProfile();
        // Clearing in place keeps the list the adapter wraps, so its notify shows an empty feed
        // until the reload answers.
        if (posts != null && posts.size() > 0) {
            posts.clear();
            if (postsAdapter != null)
                postsAdapter.notifyDataSetChanged();
        }
        postPage = 0;
        endReached = false;
        // Resetting maxScrollPosition lets the paging latch reopen for the smaller item count of
        // the fresh feed.
        maxScrollPosition = 0;
        fetchPosts(postPage);
    }

    /**
     * Opens a full-size popup listing who liked the given post and loads page 0; further pages
     * load on scroll while popupEndReached is false. closePopupButton, progressBar and
     * popupRecyclerView are repointed to this popup's views.
     */
    public void showLikesPopup(Long postId) {
        followUserRequests = new ArrayList<>();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.popup_post_like, null);
        popupEndReached = false;
        closePopupButton = (ImageView) customView.findViewById(R.id.close_popup);
        progressBar = (ProgressBar) customView.findViewById(R.id.page_progress);
        popupRecyclerView = (RecyclerView) customView.findViewById(R.id.user_list_like_rv);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        new FollowUserAdapter2();
        likesPage = 0;
        // Each opening of the likes popup makes a new list, resets likesPage and popupEndReached, and
        // builds a fresh scroll listener. State from an earlier popup does not carry over into
        // page counting.
        popupRecyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                if (!popupEndReached)
                    fetchLikes(++likesPage);

            }
        });
        popupWindow = new PopupWindow(
                customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // The popup is anchored to the static rootView, 100 px up from the bottom edge.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 100);
        // postId must be set before fetchLikes, which reads the field; later pages reuse it.
        this.postId = postId;
        fetchLikes(likesPage);
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the popup window
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows a centred popup with a phone model's image and one spec row per field that is present;
     * empty strings and zero numbers are left out, so a model with only a name and 4 GB RAM shows
     * just those two rows.
     */
    public void showPhoneModelPopup(PriceList priceList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.model_detail, null);
        ImageView closePopupButton = (ImageView) customView.findViewById(R.id.close_popup);
        ImageView modelImage = customView.findViewById(R.id.model_image);
        LinearLayout modelSpecs = customView.findViewById(R.id.model_specs);
        final PopupWindow popup = new PopupWindow(
                customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;
        popup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // A model image is drawn as a 50 by 50 circle; without a URL the default mobile icon is
        // used.
        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {
            Glide.with(this).load(priceList.getPhoneModel().getUrl()).crossFade().transform(new CircleTransform(this)).override(50, 50).into(modelImage);
        } else {
            modelImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile));
        }
        // A null price list or phone model leaves the spec area empty while the popup still shows.
        if (priceList != null && priceList.getPhoneModel() != null) {
            PhoneModel model = priceList.getPhoneModel();
            if (model.getPhoneBrand() != null && model.getPhoneBrand().getName() != null && !model.getPhoneBrand().getName().equalsIgnoreCase("")) {
                addSpecRow("Brand", model.getPhoneBrand().getName(), modelSpecs);
            }
            if (model.getName() != null && !model.getName().equalsIgnoreCase("")) {
                addSpecRow("Model", model.getName(), modelSpecs);

            }
            if (model.getSeries() != null && !model.getSeries().equalsIgnoreCase("")) {
                addSpecRow("Series", model.getSeries(), modelSpecs);

            }
            if (model.getScreenSize() != null && model.getScreenSize() != 0) {
                addSpecRow("Screen Size", String.valueOf(model.getScreenSize()), modelSpecs);

            }
            if (model.getProcessorFrequency() != null && !model.getProcessorFrequency().equalsIgnoreCase("")) {
                addSpecRow("Processor Frequency", model.getProcessorFrequency(), modelSpecs);

            }
            if (model.getRearCameraMP() != null && model.getRearCameraMP() != 0) {
                addSpecRow("Rear Camera", model.getRearCameraMP() + " MP", modelSpecs);

            }
            if (model.getFrontCameraMP() != null && model.getFrontCameraMP() != 0) {
                addSpecRow("Front Camera", model.getFrontCameraMP() + " MP", modelSpecs);

            }
            if (model.getOperatingSystem() != null && !model.getOperatingSystem().equalsIgnoreCase("")) {
                addSpecRow("Operarting System", model.getOperatingSystem(), modelSpecs);

            }
            if (model.getRamInGB() != null && model.getRamInGB() != 0) {
                addSpecRow("RAM", model.getRamInGB() + " GB", modelSpecs);
            }
            if (model.getBatteryCapacity() != null && model.getBatteryCapacity() != 0) {
                addSpecRow("Battery", model.getBatteryCapacity() + " MAH", modelSpecs);
            }
            if (model.getInternalStorage() != null && model.getInternalStorage() != 0) {
                addSpecRow("Internal Storage", model.getInternalStorage() + " GB", modelSpecs);
            }
            if (model.getColor() != null && !model.getColor().equalsIgnoreCase("")) {
                addSpecRow("Color", model.getColor(), modelSpecs);
            }
        }


        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the popup window
                popup.dismiss();
            }
        });
    }

    /**
     * Appends one horizontal row of two text views to layout: a label with a trailing colon and
     * its value, both 15 sp black text with 10 px row padding.
     */
    private void addSpecRow(String name, String value, LinearLayout layout) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(params);
        linearLayout.setPadding(10, 10, 10, 10);
        // Width 0 with weight 0.5 makes label and value split the row in halves; both views share
        // this one LayoutParams object.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        TextView nameTextView = new TextView(this);
        nameTextView.setText(name + ":");
        nameTextView.setTextSize(15);
        nameTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
        nameTextView.setLayoutParams(textParams);
        nameTextView.setGravity(Gravity.LEFT);
        linearLayout.addView(nameTextView);

        TextView valueTextView = new TextView(this);
        valueTextView.setText(value);
        valueTextView.setTextColor(ContextCompat.getColor(this, R.color.black));
        valueTextView.setTextSize(15);
        valueTextView.setLayoutParams(textParams);
        linearLayout.addView(valueTextView);
        layout.addView(linearLayout);
    }


    /**
     * Loads one page of likers for this.postId into followUserRequests and rebuilds the likes
     * adapter on each response. popupEndReached is shared with the comments popup.
     */
    private void fetchLikes(int page) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // progressBar belongs to whichever popup opened last, since each popup reassigns it.
            progressBar.setVisibility(View.VISIBLE);

            ApiClient.getArtifactApi(this).getPostLikes(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""),
                    postId, page)
                    .enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {
                        @Override
                        public void handleResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                            // The body is appended before isSuccess is checked. A null body is
                            // skipped.
                            if (response.body() != null)
                                followUserRequests.addAll(response.body());
                            // This compares the accumulated list size, not the size of the page
                            // just received, against 20. Once two full pages are loaded, the total
                            // is at least 40 and this check never sets popupEndReached again.
                            if (followUserRequests.size() < 20)
                                popupEndReached = true;
                            progressBar.setVisibility(View.GONE);
                            if (isSuccess)
                                showLikes(followUserRequests);
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {

                            DialogHelper.showMessage(ProfileActivity.this, message);
                            progressBar.setVisibility(View.GONE);
                            // Any error ends paging for this popup, so scrolling does not keep
                            // retrying.
                            popupEndReached = true;
                        }
                    });
        }
    }

    /**
     * Builds a new adapter over the accumulated list on each page instead of notifying the old
     * one; the adapter also receives popupWindow.
     */
    private void showLikes(List<FollowUserRequest> userList) {
        followAdapter = new FollowUserAdapter2(this, userList, popupWindow);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popupRecyclerView.setAdapter(followAdapter);
        followAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a focusable comments popup for the given post and loads page 0. type selects whether
     * new comments attach to a post or a poll.
     */
    public void showCommentsPopup(Long postId, int commentPosition, int position, String type) {
        comments = new ArrayList<>();
        // The field takes the third argument, the post's index in the feed, used by onCommentAdded
        // and fetchCommentsById; the second argument is passed separately to postComment.
        this.commentPosition = position;

        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        commentsPage = 0;
        popupEndReached = false;
        // Inflate the custom layout/view
        View customView = layoutInflater.inflate(R.layout.popup_comment_layout, null, false);
        LinearLayout headerLayout = (LinearLayout) customView.findViewById(R.id.headerLayout);
        closePopupButton = (ImageView) customView.findViewById(R.id.close_popup);
        progressBar = (ProgressBar) customView.findViewById(R.id.page_progress);
        popupRecyclerView = (RecyclerView) customView.findViewById(R.id.comments_rv);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentEditText = (EditText) customView.findViewById(R.id.comment_message);
        sendCommentButton = (TextView) customView.findViewById(R.id.send_comment_msg);
        popupRecyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {

                if (!popupEndReached)
                    fetchComments(++commentsPage);
            }
        });
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        this.postId = postId;
        // Loading starts before the popup exists; the response only touches views already found in
        // the inflated layout.
        fetchComments(commentsPage);
        // Focusable so the comment field can take keyboard input; the height given here is
        // replaced by WRAP_CONTENT just below.
        detailPopupWindow = new PopupWindow(
                customView, width,
                height - 50
                , true);
        // INPUT_METHOD_NEEDED lets the keyboard show while the popup is up.
        detailPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        detailPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        detailPopupWindow.setAnimationStyle(R.style.PopupAnimation);

        detailPopupWindow.showAtLocation(
                rootView,
                Gravity.BOTTOM,
                0,
                100);
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailPopupWindow != null)
                    // Dismiss the popup window
                    detailPopupWindow.dismiss();
            }
        });
        sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentEditText.getText() != null && !StringUtils.isEmpty(commentEditText.getText().toString())) {
                    // A non-zero replyCommentId, set by editComment, turns the send into an update
                    // of that comment.
                    if (replyCommentId == 0L) {
                        postComment(type, commentPosition);
                    } else {
                        updateComment(type);
                    }
                } else {
                    DialogHelper.showMessage(ProfileActivity.this, "Please write something to post comment");
                }
            }
        });

        commentEditText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The paste menu is skipped once the activity is finishing; returning false leaves
                // the default long-press handling in place.
                if (ProfileActivity.this != null && !ProfileActivity.this.isFinishing()) {
                    PasteMenuHelper.showPasteMenu(ProfileActivity.this, commentEditText);
                }
                return false;
            }
        });
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; a null field is
     * ignored.
     */
    public void hideKeyboard(EditText editText) {
        if (editText != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Posts a new comment for this.postId. On success it is inserted at the top, the list is
     * rebuilt and the feed's comment count is raised; a non-success response only hides the
     * spinner and clears the field. On error the current page is reloaded and the count is still
     * raised.
     */
    public void postComment(String type, int position) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            hideKeyboard(commentEditText);
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getArtifactApi(this).postComment(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""),
                    buildCommentRequest(0L, type))
                    .enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
                        @Override
                        public void handleResponse(Response<CommentRequest> response, boolean isSuccess, String message) {
                            CommentRequest commentRequest = response.body();
                            if (isSuccess) {
                                progressBar.setVisibility(View.GONE);
                                // The server's echoed comment goes at index 0 so the newest
                                // comment is shown first.
                                comments.add(0, commentRequest);
                                showComments(comments, popupRecyclerView);
                                commentEditText.setText("");
                                // Arguments are the post's feed index and the position the send
                                // button passed in.
                                onCommentAdded(ProfileActivity.this.commentPosition, position);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                commentEditText.setText("");
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            progressBar.setVisibility(View.GONE);
                            fetchComments(commentsPage);
                            commentEditText.setText("");
                            onCommentAdded(ProfileActivity.this.commentPosition, position);
                        }
                    });
        }
    }

    /**
     * Builds the request from the field's text. A commentId of 0 leaves the id unset so the server
     * creates a comment; any other id targets that comment. Type post attaches the post, type poll
     * attaches it as a poll, any other type attaches neither.
     */
    private CommentRequest buildCommentRequest(Long commentId, String type) {
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setComment(commentEditText.getText().toString());
        CreatePostRequest createPostRequest = new CreatePostRequest();
        createPostRequest.setId(postId);
        // commentId is a Long compared with the int 0 by unboxing, so it must not be null.
        if (commentId != 0) {
            commentRequest.setId(commentId);
        }
        // Only the id is filled on the wrapper post.
        if (type.equals("post")) {
            commentRequest.setPost(createPostRequest);
        }
        if (type.equals("poll")) {
            commentRequest.setPoll(createPostRequest);
        }
        return commentRequest;
    }

    /**
     * A postPosition of 999 leaves the feed count untouched.
     */
    public void onCommentAdded(int postPosition, int commentPosition) {
        if (postPosition != 999)
            notifyPostChanged(postPosition, commentPosition);
    }

    /**
     * Loads one comment page for this.postId and replaces the list with it instead of appending,
     * so page 1 shows only page 1. Fewer than 20 comments ends paging: a page of 12 sets
     * popupEndReached.
     */
    private void fetchComments(int page) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getArtifactApi(this).getComments(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""),
                    postId, page)
                    .enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                        @Override
                        public void handleResponse(Response<List<CommentRequest>> response, boolean isSuccess, String message) {
                            // Clearing the same list that showComments wraps keeps the field and
                            // the adapter's data in step.
                            comments.clear();
                            if (response.body() != null)
                                comments.addAll(response.body());
                            progressBar.setVisibility(View.GONE);
                            if (comments.size() < 20)
                                popupEndReached = true;
                            if (isSuccess)
                                showComments(comments, popupRecyclerView);
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            popupEndReached = true;
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Reloads page 0 for the given post into a fresh adapter and lowers the feed's count at
     * this.commentPosition; a comments popup must have set popupRecyclerView and the feed adapter
     * must exist.
     */
    public void fetchCommentsById(Long postId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).getCommentsById(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""),
                    postId, 0)
                    .enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                        @Override
                        public void handleResponse(Response<List<CommentRequest>> response, boolean isSuccess, String message) {

                            List<CommentRequest> commentRequests = response.body();
                            if (isSuccess) {
                                dismissProgressDialog();
                                showComments(commentRequests, popupRecyclerView);
                                // Index comes from the field set by showCommentsPopup, not from
                                // the postId argument.
                                postsAdapter.decrementCommentCount(commentPosition);
                            } else {
                                dismissProgressDialog();
                                commentEditText.setText("");
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            DialogHelper.showMessage(ProfileActivity.this, message);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /** The edit is over: the keyboard opened for it is closed. */
    private void onCommentEditFinished() {
        hideKeyboard();
    }

    /**
     * Sends the edited text with replyCommentId through the same endpoint as new comments. Every
     * outcome clears the field, resets replyCommentId to 0 so the next send is new, and closes the
     * keyboard; success and error also reload page 0.
     */
    private void updateComment(String type) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).postComment(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""),
                    buildCommentRequest(replyCommentId, type))
                    .enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
                        @Override
                        public void handleResponse(Response<CommentRequest> response, boolean isSuccess, String message) {

                            CommentRequest commentRequest = response.body();
                            if (isSuccess) {
                                dismissProgressDialog();
                                fetchComments(0);
                                commentEditText.setText("");
                                onCommentEditFinished();
                                // Resetting after the reload is queued is enough, since the reload
                                // does not read replyCommentId.
                                replyCommentId = 0L;
                            } else {
                                dismissProgressDialog();
                                commentEditText.setText("");
                                replyCommentId = 0L;
                                onCommentEditFinished();
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            dismissProgressDialog();
                            fetchComments(0);
                            commentEditText.setText("");
                            replyCommentId = 0L;
                            onCommentEditFinished();
                        }
                    });
        }
    }

    /** Deletes the comment; the server answers with the post's comments, which replace the list. */
    public void deleteComment(Long commentId) {
        // deleteCommentByPage returns an RxJava stream: the request runs on the io scheduler and
        // results are delivered on the main thread, where views may be changed.
        showProgressDialog();
        ApiClient.getArtifactApi(this).deleteCommentByPage(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), commentId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remaining -> {
                    dismissProgressDialog();
                    comments.clear();
                    comments.addAll(remaining);
                    // commentsAdapter must already exist, which showComments ensures once a
                    // comments popup has loaded.
                    commentsAdapter.notifyDataSetChanged();
                }, error -> {
                    dismissProgressDialog();
                    DialogHelper.showToast(ProfileActivity.this, error.getMessage());
                });
    }

    /**
     * Loads a comment's text into the field and focuses it, remembering its id so the send button
     * updates that comment.
     */
    public void editComment(CommentRequest comment) {
        commentEditText.setText(comment.getComment());
        commentEditText.requestFocus();
        replyCommentId = comment.getId();
    }


    /**
     * Wraps the given list in a new CommentAdapter in profile mode; later in-place changes to that
     * same list show on notify.
     */
    private void showComments(List<CommentRequest> comments, RecyclerView commentsRecyclerView) {

        commentsAdapter = new CommentAdapter(this, comments, "profile");
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentsRecyclerView.setAdapter(commentsAdapter);
        commentsAdapter.notifyDataSetChanged();
    }


    /**
     * Code 1 returns an edited profile model under the key for the user's type and rescores the
     * bar. Code 11 reloads the user and the feed. Codes 111 and 112 take the picked file path from
     * the base class and switch the photo label to Save changes. Other codes and non-OK results
     * are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1
                && resultCode == RESULT_OK) {

            // Needs currentUser with a type and data with extras; the key read back matches the
            // one openProfileDetails and openEditProfile wrote.
            switch (currentUser.getUserType()) {
                case "Company or Brand":
                    companyProfile = data.getExtras().getParcelable("Company or Brand");
                    applyCompanyProfile(companyProfile);
                    break;
                case "Retailer":
                    retailerProfile = data.getExtras().getParcelable("Retailer");
                    applyRetailerProfile(retailerProfile);
                    break;
                case "Supplier":
                    supplierProfile = data.getExtras().getParcelable("Supplier");
                    applySupplierProfile(supplierProfile);
                    break;
                case "ServiceCenter":
                    serviceCenterProfile = data.getExtras().getParcelable("Service Center");
                    applyServiceCenterProfile(serviceCenterProfile);
                    break;
                case "Distributor":
                    supplierProfile = data.getExtras().getParcelable("Distributor");
                    applySupplierProfile(supplierProfile);
                    break;

            }

        }
        // Code 11 reloads the user and restarts the post feed from page 0.
        if (requestCode == 11
                && resultCode == RESULT_OK) {
            // The user reload runs in parallel with the feed restart; the feed uses profileUserId
            // as it is now.
            loadUserProfile();
            if (posts != null && posts.size() > 0)
                posts.clear();
            postPage = 0;
            endReached = false;
            maxScrollPosition = 0;
            fetchPosts(postPage);

        }
        if (requestCode == 111
                && resultCode == RESULT_OK) {
            // filePath is the base class's field; when it is null the label stays unchanged and no
            // upload is offered.
            if (filePath != null)
                try {
                    imagePath = filePath;
                    changePhotoText.setText(getString(R.string.save_changes));
                } catch (Exception e) {
                    Toast.makeText(this, "Unable to pick image.", Toast.LENGTH_LONG).show();
                    Logger.error("Unable to upload file from the given uri: " + e);
                    e.printStackTrace();
                }
        }
        if (requestCode == 112
                && resultCode == RESULT_OK) {
            if (filePath != null)
                try {
                    imagePath = filePath;
                    changePhotoText.setText(getString(R.string.save_changes));
                } catch (Exception e) {
                    Toast.makeText(this, "Unable to pick image.", Toast.LENGTH_LONG).show();
                    Logger.error("Unable to upload file from the given uri: " + e);
                    e.printStackTrace();
                }
        }
    }

    /**
     * Sends the uploaded photo URL to the server. Success shows a confirmation and reloads the
     * feed from page 0; both the upload dialog and the base progress dialog are closed on every
     * outcome.
     */
    public void updateProfileImage(String uploadedImageUrl) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).updateProfileImage(
                    AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""),
                    buildProfileImageRequest(uploadedImageUrl))
                    .enqueue(new BaseRetrofitCallback<ProfileImgUploadResponse>(this) {
                        @Override
                        public void handleResponse(Response<ProfileImgUploadResponse> response, boolean isSuccess, String message) {
                            if (progressDialog != null)
                                progressDialog.dismiss();

                            if (isSuccess) {
                                dismissProgressDialog();
                                DialogHelper.showMessage(ProfileActivity.this, "Profile Image Uploaded Successfully");
                                // Clearing posts and setting postPage to 0 makes the next response
                                // rebuild the adapter; endReached keeps its current value.
                                posts.clear();
                                postPage = 0;
                                fetchPosts(postPage);
                            } else {
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccess, String message) {
                            if (progressDialog != null)
                                progressDialog.dismiss();

                            DialogHelper.showMessage(ProfileActivity.this, message);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Shows a full-screen popup of a post's price lists or quotation requests, rendered by
     * PriceListAdapter according to type. The Order button can open OrderPriceListActivity for
     * this post.
     */
    public void showPriceListPopup(CreatePostRequest post) {

        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view

        View customView = layoutInflater.inflate(R.layout.popup_pricelist_layout, null, false);
        LinearLayout headerLayout = (LinearLayout) customView.findViewById(R.id.headerLayout);
        closePopupButton = (ImageView) customView.findViewById(R.id.close_popup);
        progressBar = (ProgressBar) customView.findViewById(R.id.page_progress);
        RecyclerView commentsRv = (RecyclerView) customView.findViewById(R.id.comments_rv);
        TextView order = (TextView) customView.findViewById(R.id.order);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        detailPopupWindow = new PopupWindow(
                customView, width,
                height
                , true);
        detailPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        detailPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        detailPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        String type = "";
        // type is priceList when price lists exist, otherwise Rfq when quotation requests exist,
        // and stays empty when the post has neither.
        if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
            type = "priceList";
            // Order is shown only on another user's post with an expiry date that has not passed;
            // own posts and posts without expiry keep the layout's default visibility.
            // post.getUser() must be set here.
            if (!post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(this, "userId", "")) && !StringUtils.isEmpty(post.getPostExpiryDate())) {
                if (!StringUtils.isExpired(post.getPostExpiryDate())) {
                    order.setVisibility(View.VISIBLE);
                }else {
                    order.setVisibility(View.GONE);
                }
            }
        } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0)
            type = "Rfq";
        // The adapter also receives the recycler view it is attached to.
        PriceListAdapter commentAdapter = new PriceListAdapter(this, type, post, commentsRv);
        commentsRv.setLayoutManager(new LinearLayoutManager(this));
        commentsRv.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
        // Centred on the static rootView, offset 100 px vertically.
        detailPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 100);
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (detailPopupWindow != null)
                    // Dismiss the popup window
                    detailPopupWindow.dismiss();
            }
        });
        order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                List<PostModel> items = new ArrayList<>();

                if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {

                    for (int i = 0; i < post.getPriceLists().size(); i++) {
                        PostModel model = new PostModel();
                        model.setModel_id(post.getPriceLists().get(i).getPhoneModel().getId());
                        model.setModel(post.getPriceLists().get(i).getPhoneModel().getName());
                        model.setPrice(String.valueOf(post.getPriceLists().get(i).getPrice()));
                        model.setQty(String.valueOf(post.getPriceLists().get(i).getQuantity()));
                        model.setBrand(post.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        model.setDesc("");
                        items.add(model);
                    }

                }
                // The order screen gets the whole post under postRequest.
                Intent intent = new Intent(ProfileActivity.this, OrderPriceListActivity.class);
                intent.putExtra("postRequest", post);
                startActivity(intent);

            }
        });
    }

    /**
     * Passes both positions to the feed adapter, which raises the comment count for that post; the
     * feed adapter must exist.
     */
    public void notifyPostChanged(int postPosition, int commentPosition) {
        postsAdapter.incrementCommentCount(postPosition, commentPosition);
    }

    private ProfileImgRequest buildProfileImageRequest(String uploadedImageUrl) {
        ProfileImgRequest upgradeDowngradeRequest = new ProfileImgRequest();
        upgradeDowngradeRequest.setProfilePhotoUrl(uploadedImageUrl);
        return upgradeDowngradeRequest;
    }

    /**
     * Shows the photo in a cancelable, untitled dialog: a non-empty URL loads a 100 by 100 copy,
     * and the upload button appears only when isEditable. Upload sends imagePath rather than
     * imgUrl; edit closes the dialog and opens the gallery.
     */
    public void showProfileImageDialog(final Activity activity, boolean isEditable, String imgUrl, String statusMsg) {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.template_imgprofile);

            final TextView statusTextView = (TextView) dialog.findViewById(R.id.text_dialog);
            // A status message is shown both as text and as the view's error mark.
            if (!StringUtils.isEmpty(statusMsg)) {
                statusTextView.setText(statusMsg);
                statusTextView.setError(statusMsg);
            }

            final Button uploadPhotoButton = (Button) dialog.findViewById(R.id.actionButton);
            final ImageButton closeDialogButton = (ImageButton) dialog.findViewById(R.id.img_Cancel);
            final ImageView imgProfile = (ImageView) dialog.findViewById(R.id.img_Profile);
            final Button editImageButton = (Button) dialog.findViewById(R.id.btnEdit);
            try {
                // An empty URL hides the upload button and leaves the image view as the layout had
                // it.
                if (!StringUtils.isEmpty(imgUrl)) {
                    if (isEditable) {
                        uploadPhotoButton.setVisibility(View.VISIBLE);
                        Glide.with(activity)
                                .load(imgUrl).crossFade().override(100, 100).into(imgProfile);
                    } else {
                        uploadPhotoButton.setVisibility(View.GONE);
                        Glide.with(activity)
                                .load(imgUrl).crossFade().override(100, 100).into(imgProfile);

                    }

                } else {
                    uploadPhotoButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            uploadPhotoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // uploadImage shows a toast for a null path; an empty path is passed on to
                        // the upload.
                        uploadImage(imagePath);
                        statusTextView.setVisibility(View.GONE);
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }

                }
            });
            editImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                        statusTextView.setVisibility(View.GONE);
                        // The gallery is opened after the dialog closes, with request code 201.
                        pickImageFromGallery();
                    } catch (Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                    }

                }
            });
            closeDialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system image picker over external storage images with request code 201.
     */
    public void pickImageFromGallery() {
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickImageIntent, 201);
    }

    /**
     * Shows the upload progress dialog unless one is already showing; the transfer utility is
     * the one uploadImage set up.
     */
    private void prepareUpload() {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = createProgressDialog();
            if (progressDialog != null)
                progressDialog.show();
        }
    }

    /**
     * Starts the photo upload for a local path. A null path only shows a toast and returns the
     * previous URL. Otherwise it creates a new S3 helper and transfer utility, shows the progress
     * dialog and hands the path to onImageReady, returning the new URL before the transfer ends.
     */
    private String uploadImage(String uploadedImageUrl) {
        if (uploadedImageUrl == null) {
            Toast.makeText(this, "Could not find the filepath of the selected file",
                    Toast.LENGTH_LONG).show();
            return this.uploadedImageUrl;
        }
        s3Helper = new S3ClientHolder();
        transferUtility = s3Helper.getTransferUtility(this);
        // Showing the dialog here means prepareUpload, called from onImageReady, finds it up and
        // does not create a second one.
        progressDialog = createProgressDialog();
        if (progressDialog != null)
            progressDialog.show();
        // Must follow the two assignments above, since onImageReady uses both transferUtility and
        // s3Helper.
        onImageReady(uploadedImageUrl);
        return this.uploadedImageUrl;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleItems != null && lifecycleItems.size() > 0)
            for (int i = 0; i < lifecycleItems.size(); i++) {
                lifecycleItems.get(i).releasePlayerPosition();
            }
    }

    /**
     * Players are fully released only here; onPause uses the lighter releasePlayerPosition call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleItems != null && lifecycleItems.size() > 0)
            for (int i = 0; i < lifecycleItems.size(); i++) {
                lifecycleItems.get(i).release();
            }
    }

    /**
     * Called when the outer scroll view reaches the bottom. The latch opens once each time the
     * adapter item count passes maxScrollPosition; then the next page is requested if the
     * remaining items are within lastListSize plus the visible child count and the end is not
     * reached.
     */
    public void loadMoreOnScroll() {
        // This holds the first visible position, which the distance check below subtracts from the
        // item count.
        int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastItemCount = layoutManager.getItemCount();
        int threshold = layoutManager.getChildCount();
        int loadMoreAt = lastListSize;

        if (loadingNextPage) {
            // maxScrollPosition only increases until the feed restarts from page 0, so the latch
            // opens once per growth in item count and not on every scroll event.
            if (lastItemCount > maxScrollPosition) {
                loadingNextPage = false;
                maxScrollPosition = lastItemCount;
            }
        }
        // Trace: 10 items, first visible 3, lastListSize 10, 4 children: 10 - 3 = 7 is within 14,
        // so page 1 is requested and the latch closes until the count exceeds 10.
        if (!loadingNextPage && (lastItemCount - lastVisibleItemPosition)
                <= ((loadMoreAt) + threshold)) {

            if (!endReached)
                fetchPosts(++postPage);
            // The latch closes even when endReached skips the request, so no further page is asked
            // for until the item count grows or the feed restarts.
            loadingNextPage = true;

        }
    }

    private void noop() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * This listener ignores a second click on the same view in a row, so a double tap does not
     * open a screen twice. Tapping that same view again later also does nothing until a different
     * view is tapped; the complete-profile views can always be tapped again.
     */
    private final View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Throwable is caught so any failure while opening a screen only logs instead of
            // ending the activity.
            try {
                // The stored id is not cleared after handling, so a second tap on the same view is
                // ignored until another view is tapped or openProfileDetails resets it.
                if (lastClickedId == view.getId())
                    return;
                lastClickedId = view.getId();
                switch (lastClickedId) {
                    case R.id.layout_completeProfile:
                        openProfileDetails();
                        break;
                    case R.id.tv_completeProfile:
                        openProfileDetails();
                        break;
                    // Creating a post needs a known user; it opens AddModelsActivity with extras
                    // marking a new post.
                    case R.id.create_new_post1:
                        if (currentUser != null) {
                            profileUserId = currentUser.getUserId();
                            Intent createPostIntent = new Intent(ProfileActivity.this, AddModelsActivity.class);
                            createPostIntent.putExtra("postCall", 1);
                            createPostIntent.putExtra("page", "NewPost");
                            startActivity(createPostIntent);
                        }
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

}
