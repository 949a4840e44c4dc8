/*
 * Shows either a user's network profile or a hashtag feed, chosen by the isHashTagFollow flag that
 * handleIntent reads from a view intent's link or from extras. onCreate wires the matching set of
 * buttons and starts the first page load. Both feeds page in ten posts at a time into the shared
 * posts list, with postPage, reachedEnd, lastScrollIndex and loadTriggered driving
 * loadMoreOnScroll. Popups for likes, comments, price lists and phone specs share the closeButton,
 * progressBar and popupRecycler fields, so only the most recently opened popup's views are held.
 * Video helpers in lifecycleItems are released on pause and destroy.
 */
package org.app.mydukan.activites.mynetwork;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.Services.EndlessScrollListener;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter2;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.adapters2.PriceListAdapter;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.profile.FollowersActivity;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.AbstractUserProfileBinding;
import org.app.mydukan.customView.RevealBackgroundView;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.HashTagDetail;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.UserProfileModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.VideoPlayerHelper;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.MonthLists;

import retrofit2.Response;

/**
 * Implements RevealBackgroundView.OnStateChangeListener so that the post list and header are
 * hidden until the reveal animation reports its finishing state. View.OnClickListener is declared
 * here, but profileClickListener and anonymous listeners handle the actual clicks.
 */
public class NetworkProfileActivity extends BaseActivity implements View.OnClickListener, RevealBackgroundView.OnStateChangeListener {
    /**
     * One shared decelerating interpolator, reused by every header animation in animateHeader so
     * that all staggered moves ease out in the same way.
     */
    private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();
    /**
     * A static counter shared by every instance of this activity. onStart adds one and onStop
     * subtracts one, so isAppInForeground is true while at least one instance is between onStart
     * and onStop.
     */
    static int resumedCount = 0;
    /**
     * Holds the posts shown in rvUserProfile. It is handed to PostFeedAdapter by reference, so
     * appending to it followed by notifyDataSetChanged updates the feed. A load callback may swap
     * in the server's list when this one is empty.
     */
    private List<CreatePostRequest> posts;
    /**
     * Id of the last view handled by profileClickListener. A second click on the same id is
     * ignored until onRestart resets this to 0, which blocks double launches of the followers or
     * following screens.
     */
    private int clickedId;
    private Users currentUser;
    private LinearLayoutManager layoutManager;
    /**
     * Set to the current post count after each successful page load. loadMoreOnScroll adds it to
     * the visible child count to decide how close to the end the scroll must be before the next
     * page is fetched.
     */
    private int visibleThreshold;
    private List<FollowUserRequest> followUsers;
    private String userName;
    private String profileImageUrl;
    private PopupWindow likePopup;
    private PopupWindow commentPopup;
    private ImageView closeButton;
    private ProgressBar progressBar;
    private RecyclerView popupRecycler;
    /**
     * Id of the post whose comments popup is open. loadComments and buildCommentRequest read this
     * field, so showCommentsPopup must set it before the first load.
     */
    private Long postId;
    private EditText commentInput;
    private TextView sendButton;
    private List<CommentRequest> comments;
    FollowUserAdapter2 followUserAdapter;
    /**
     * Video player helpers registered by the feed. onPause calls releasePlayerPosition on each and
     * onDestroy calls release on each, so entries must be added while the activity is alive.
     */
    public ArrayList<VideoPlayerHelper> lifecycleItems;
    /**
     * The profile owner as sent in follow requests. onCreate creates it empty and loadUserProfile
     * fills it in, so its id is only set once that profile response arrives, and unfollowUser
     * relies on that id.
     */
    Network_User followingUser;
    HashTagDetail hashtagDetail;
    private AbstractUserProfileBinding binding;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Fills hashtag, isHashTagFollow, userId, userName and profileImageUrl from either a shared
     * link (ACTION_VIEW with data) or plain extras. On the link path fromBrowser defaults to true
     * when the query omits it, while on the extras path fromBrowser keeps the value onCreate read.
     */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            // The last path segment of a shared link carries the encoded query string
            String follow = data.getLastPathSegment();
            // The decoded segment is placed after "?" below, so that Uri.parse exposes its
            // key=value pairs through getQueryParameter. The invite button builds the same kind of
            // pairs and runs them through MonthLists.encode.
            follow = MonthLists.decode(follow);
            String url = "https://" + getResources().getString(R.string.app_link) + ":8443/follow?" + follow;
            Uri shareUri = Uri.parse(url);
            hashtag = shareUri.getQueryParameter("hashtag");
            fromBrowser = shareUri.getBooleanQueryParameter("fromBrowser", true);
            isHashTagFollow = shareUri.getBooleanQueryParameter("isHashTagFollow", false);
            userId = shareUri.getQueryParameter("userProfileId");
            userName = shareUri.getQueryParameter("userName");
            profileImageUrl = shareUri.getQueryParameter("ProfileImage");
        } else {
            // Reads from getIntent() rather than the intent parameter. When this runs from
            // onNewIntent, these values therefore come from the activity's current intent.
            isHashTagFollow = getIntent().getBooleanExtra("isHashTagFollow", false);
            hashtag = getIntent().getStringExtra("hashtag");
            userId = getIntent().getStringExtra("userProfileId");
            userName = getIntent().getStringExtra("userName");
            profileImageUrl = getIntent().getStringExtra("ProfileImage");
        }
    }

    String userId = "";
    private String hashtag = "";
    private String pendingHashtag = "";

    boolean isHashTagFollow = false;
    /**
     * Fetches one page of ten posts for the current hashtag and merges it into posts. Page 0
     * builds a new adapter, and later pages only notify the existing one. Nothing is requested,
     * and no callback runs, when there is no connection.
     */
    private void loadHashtagPosts(int page) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this)
                    .getHashtagPosts(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), hashtag, page, 10)
                    .enqueue(new BaseRetrofitCallback<PostListResponse>(this) {
                        @Override
                        public void handleResponse(Response<PostListResponse> response,
                                                   boolean success, String msg) {
                            PostListResponse responseModel = response.body();
                            // Appends when posts already holds items. Otherwise posts is replaced
                            // by the response list, so on an empty list the first page's content
                            // becomes the adapter's backing list directly.
                            if (posts != null && posts.size() > 0) {
                                if (responseModel != null && responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                                    posts.addAll(responseModel.getContent());
                                }
                            } else if (responseModel != null) {
                                posts = responseModel.getContent();
                            }
                            if (success) {

                                // An empty or missing page marks the end, so loadMoreOnScroll
                                // stops asking for more. For example, if page 3 returns zero
                                // items, reachedEnd becomes true and no page 4 is requested.
                                if (responseModel == null || responseModel.getContent() == null || responseModel.getContent().size() == 0) {
                                    reachedEnd = true;
                                }
                                if (posts != null && posts.size() > 0) {
                                    visibleThreshold = posts.size();
                                    if (postPage == 0) {
                                        binding.noDataImg.setVisibility(View.GONE);
                                        binding.rvUserProfile.setVisibility(View.VISIBLE);
                                        setupPostAdapter(posts);
                                    } else {
                                        // On later pages the adapter is refreshed only while more
                                        // pages remain. A page that comes back empty has added
                                        // nothing, so no refresh is needed.
                                        if (!reachedEnd) {
                                            postAdapter.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // With no posts at all, the list is hidden and
                                    // updateOwnProfileVisibility decides whether the no-data image
                                    // shows.
                                    updateOwnProfileVisibility();
                                    binding.rvUserProfile.setVisibility(View.GONE);
                                }
                            } else {
                                updateOwnProfileVisibility();
                                binding.rvUserProfile.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void handleError(boolean success, String error) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, error);
                        }
                    });
        }
    }

    /**
     * Creates a fresh PostFeedAdapter on the given list, with "network" as its third argument. The
     * shared layoutManager is set last, so it is the manager whose positions loadMoreOnScroll
     * reads. Nested scrolling is turned off so the outer NestedScrollView does the scrolling.
     */
    public void setupPostAdapter(List<CreatePostRequest> posts) {
        postAdapter = new PostFeedAdapter(this, posts, "network");
        binding.rvUserProfile.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUserProfile.setLayoutManager(layoutManager);
        binding.rvUserProfile.setNestedScrollingEnabled(false);
        binding.rvUserProfile.setAdapter(postAdapter);
        postAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Startup order matters. posts is created before handleIntent, the link path may override
        // fromBrowser, and layoutManager exists before any load, since the first page callback
        // hands it to setupPostAdapter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_user_profile);
        lifecycleItems = new ArrayList<>();
        avatarSize = getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size);
        posts = new ArrayList<>();
        fromBrowser = getIntent().getBooleanExtra("fromBrowser", false);
        handleIntent(getIntent());
        // Link launches may arrive without the usual app start-up, so Fresco and
        // Crashlytics/Answers are initialised here in that case.
        if (fromBrowser) {
            Fresco.initialize(this);
            Fabric.with(this, new Crashlytics(), new Answers());
        }
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // Hashtag mode hides the user header, loads page 0 of the tag's posts together with its
        // detail, and wires the follow, invite and create-post buttons that apply only to a
        // hashtag.
        if (isHashTagFollow) {
            if (posts != null && posts.size() > 0) {
                posts.clear();
            }
            binding.vUserProfileRoot.setVisibility(View.GONE);
            loadHashtagPosts(postPage);
            loadHashtagDetail(hashtag);
            binding.ivLogo.setText("#" + hashtag);
            binding.btnHashTagFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The follow toggle is driven by the button's own label. It flips the label
                    // before the request and calls unfollowHashtag or followHashtag with the
                    // hashtag id. Without a loaded detail id, or on any exception, the button is
                    // hidden instead.
                    try {
                        if (hashtagDetail != null && hashtagDetail.getId() != null) {
                            if (binding.btnHashTagFollow.getText().toString().equalsIgnoreCase("Unfollow")) {
                                binding.btnHashTagFollow.setText("+ Follow");
                                unfollowHashtag(String.valueOf(hashtagDetail.getId()));
                            } else {
                                if (binding.btnHashTagFollow.getText().toString().equalsIgnoreCase("+ Follow")) {
                                    binding.btnHashTagFollow.setText("Unfollow");
                                    followHashtag(String.valueOf(hashtagDetail.getId()));
                                }
                            }
                        } else {
                            binding.btnHashTagFollow.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.btnHashTagFollow.setVisibility(View.GONE);
                    }
                }
            });
            binding.btnHashTagInvite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the same key=value query that handleIntent parses, with fromBrowser
                    // and isHashTagFollow set to true. It encodes that query into a follow path
                    // and asks Firebase Dynamic Links for a short link, keeping a progress dialog
                    // up until the task finishes.
                    if (isHashTagFollow) {
                        final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");


                        String dynamicLink = "hashtag=" + hashtag + "&fromBrowser=true&isHashTagFollow=true";
                        String encodedValue = MonthLists.encode(dynamicLink);

                        String shareLink = "https://" + getResources().getString(R.string.app_link) + ":8443/follow/" + encodedValue;

                        showProgressDialog();
                        FirebaseDynamicLinks.getInstance().createDynamicLink()
                                .setLink(Uri.parse(shareLink))
                                .setDynamicLinkDomain("https://links.example")
                                .buildShortDynamicLink()
                                .addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        dismissProgressDialog();
                                    }
                                })
                                .addOnCompleteListener(NetworkProfileActivity.this, task -> onShareLinkResult(shareIntent, task));
                    }
                }

                // Runs on the activity once the short-link task completes. On success it puts the
                // short link into the share text and opens a chooser; on failure it only closes
                // the dialog. The failure listener above also closes the dialog when the task
                // fails.
                private void onShareLinkResult(Intent shareIntent, Task<ShortDynamicLink> task) {
                    if (task.isSuccessful()) {
                        dismissProgressDialog();
                        Uri uri = task.getResult().getShortLink();
                        task.getResult().getPreviewLink();
                        shareIntent.putExtra(Intent.EXTRA_TEXT,
                                "Please Click this link to follow #" + hashtag +
                                        " on TradeCircle to get updated posts & price lists" + "\n\n" + uri);
                        startActivity(Intent.createChooser(shareIntent, "Share link using"));
                    } else {
                        dismissProgressDialog();
                    }
                }
            });


            binding.btnCreateImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new image post with the current hashtag passed as "Tag", so the new
                    // post is tied to this feed.
                    Intent mIntent = new Intent(NetworkProfileActivity.this, ImagePostActivity.class);
                    mIntent.putExtra("page", "NewPost");
                    mIntent.putExtra("Tag", hashtag);
                    startActivity(mIntent);
                    overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });
            binding.btnCreatePriceList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the price-list builder with postCall 1 and page "NewPost", and passes
                    // the hashtag as "Tag" as the image-post button does.
                    Intent mIntent = new Intent(NetworkProfileActivity.this, AddModelsActivity.class);
                    mIntent.putExtra("postCall", 1);
                    mIntent.putExtra("page", "NewPost");
                    mIntent.putExtra("Tag", hashtag);
                    startActivity(mIntent);
                    overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            });
        } else {
            // User mode shows the header with the name from the intent, keeps the hashtag details
            // section hidden, and starts followingUser empty until loadUserProfile fills it in.
            binding.vUserProfileRoot.setVisibility(View.VISIBLE);
            binding.lyDetails.setVisibility(View.GONE);
            binding.netwokUserName.setText(userName);
            followingUser = new Network_User();

            // A missing image URL, including the literal text "null", falls back to a round letter
            // avatar. Its colour comes from the name, so a given name always gets the same colour.
            // An empty name leaves the view without a drawable.
            if (profileImageUrl == null || "null".equals(profileImageUrl) || "".equals(profileImageUrl)) {

                ColorGenerator generator = ColorGenerator.MATERIAL;
                TextDrawable.IBuilder drawableBuilder = TextDrawable.builder().round();
                int color = generator.getColor(userName);
                if (userName.length() > 0) {
                    TextDrawable drawable = drawableBuilder.build(String.valueOf(userName.substring(0, 1)), color);
                    binding.ivUserProfilePhoto.setImageDrawable(drawable);
                }

            } else {
                // Loads the remote avatar through a circle transform at 50 by 50, showing a white
                // circle until the image arrives.
                Glide.with(this).load(profileImageUrl)
                        .placeholder(R.drawable.circle_white)
                        .crossFade()
                        .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)})
                        .override(50, 50)
                        .into(binding.ivUserProfilePhoto);


            }

            binding.btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both follow buttons act on their current label. "Follow" sends a follow
                    // request and "Following" sends an unfollow; any other label does nothing. The
                    // labels are set by loadUserProfile and by the follow callbacks.
                    if (binding.btnFollow.getText().toString().equalsIgnoreCase("Follow")) {
                        followUser();
                    } else if (binding.btnFollow.getText().toString().equalsIgnoreCase("Following")) {
                        unfollowUser();
                    }
                }
            });

            binding.btnConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.btnConnect.getText().toString().equalsIgnoreCase("Follow")) {
                        followUser();
                    } else if (binding.btnConnect.getText().toString().equalsIgnoreCase("Following")) {
                        unfollowUser();
                    }
                }
            });
            // setupStaggeredLayout sets a three-column grid first. Both the reveal finishing state
            // and the first successful page then call setupPostAdapter, which replaces it with the
            // vertical layoutManager.
            setupViews();
            setupStaggeredLayout();
            setupRevealBackground(savedInstanceState);
            loadUserProfile();
            loadUserPosts(postPage);
            updateOwnProfileVisibility();
        }
        // Fires when the outer scroll view reaches its bottom while moving down. For example, with
        // content 3000 px tall in an 1800 px viewport, scrolling down to any scrollY of 1200 or
        // more calls loadMoreOnScroll.
        binding.lyParentView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        loadMoreOnScroll();
                    }
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        try {
            binding.tvCreateNewPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent = new Intent(NetworkProfileActivity.this, AddModelsActivity.class);
                    mIntent.putExtra("postCall", 1);
                    mIntent.putExtra("page", "NewPost");
                    startActivity(mIntent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvCreateNewPost.setOnClickListener(profileClickListener);

        binding.followersLayout.setOnClickListener(profileClickListener);
        binding.followingLayout.setOnClickListener(profileClickListener);
    }

    /**
     * On the signed-in user's own profile, the follow button and the no-data image are hidden. For
     * anyone else the no-data image is shown. Any exception, such as a null userId, is only
     * printed.
     */
    private void updateOwnProfileVisibility() {
        try {
            if (userId.equals(AppPreferences.getString(this, "userId", ""))) {
                binding.btnFollow.setVisibility(View.GONE);
                binding.noDataImg.setVisibility(View.GONE);
            } else {
                binding.noDataImg.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a follow request built from followingUser and the signed-in user. On success both
     * labels switch to "Following" and the feed restarts from page 0 with a new posts list, so
     * setupPostAdapter rebuilds the adapter.
     */
    private void followUser() {
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this)
                    .followUser(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), buildFollowRequest())
                    .enqueue(new BaseRetrofitCallback<FollowUserRequest>(this) {
                        @Override
                        public void handleResponse(Response<FollowUserRequest> response,
                                                   boolean success, String msg) {
                            if (success) {
                                dismissProgressDialog();
                                binding.btnFollow.setText("Following");
                                binding.btnConnect.setText("Following");
                                // A new list is needed here: with the old one non-empty, the
                                // page-0 response would be appended, and setupPostAdapter would
                                // not run because postPage is 0 only on the first page branch.
                                posts = new ArrayList<>();
                                postPage = 0;
                                reachedEnd = false;
                                lastScrollIndex = 0;
                                loadUserPosts(postPage);
                            } else {
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void handleError(boolean success, String error) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, "Couldn't send follow request");
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Unfollows by followingUser's id, which is only set after loadUserProfile succeeds. Success
     * resets both labels to "Follow" but leaves the loaded posts as they are.
     */
    private void unfollowUser() {
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this)
                    .unfollowUser(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), followingUser.getId())
                    .enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response,
                                                   boolean success, String msg) {
                            if (success) {
                                dismissProgressDialog();
                                binding.btnFollow.setText("Follow");
                                binding.btnConnect.setText("Follow");

                            } else {
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void handleError(boolean success, String error) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, "Couldn't send unfollow request");
                            dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Builds the follow request with approval and post blocking both set to true. The follower is
     * the signed-in user, taken from the stored AccountName and userId preferences.
     */
    private FollowUserRequest buildFollowRequest() {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(followingUser);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        Network_User user = new Network_User();
        user.setName(AppPreferences.getString(this, "AccountName", ""));
        user.setId(AppPreferences.getString(this, "userId", ""));
        request.setUser(user);
        return request;
    }

    /**
     * Loads the profile for userId, copies its fields into followingUser for later follow calls,
     * and fills the header counts and titles. It sets the follow labels from the server's follow
     * status, then may follow automatically.
     */
    private void loadUserProfile() {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this)
                    .getUserProfile(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), userId)
                    .enqueue(new BaseRetrofitCallback<UserProfileModel>(this) {
                        @Override
                        public void handleResponse(Response<UserProfileModel> response,
                                                   boolean success, String message) {
                            if (success) {
                                userProfile = response.body();
                                if (userProfile != null) {
                                    followingUser.setId(userProfile.getId());
                                    followingUser.setEmail(userProfile.getEmail());
                                    followingUser.setContactNumber(userProfile.getContactNumber());
                                    followingUser.setFollowersCount(userProfile.getFollowersCount());
                                    followingUser.setFollowingCount(userProfile.getFollowingCount());
                                    followingUser.setLocation(userProfile.getLocation());
                                    followingUser.setMainTitle(userProfile.getMainTitle());
                                    followingUser.setName(userProfile.getName());
                                    followingUser.setOpenFollow(userProfile.isOpenFollow());

                                    binding.followersLayout.setVisibility(View.VISIBLE);
                                    binding.followingLayout.setVisibility(View.VISIBLE);
                                    followersCount = userProfile.getFollowersCount();
                                    followingCount = userProfile.getFollowingCount();
                                    // The follower and following layouts are made clickable only
                                    // for a positive count. A count of 0 leaves them as the layout
                                    // set them.
                                    if (followersCount > 0) {
                                        binding.followersLayout.setClickable(true);
                                    }
                                    if (followingCount > 0) {
                                        binding.followingLayout.setClickable(true);
                                    }

                                    binding.followersCount.setText("" + followersCount);
                                    binding.followingCount.setText("" + followingCount);
                                    binding.mainTitle.setText(userProfile.getMainTitle());
                                    binding.subTitle.setText(userProfile.getSubTitle());
                                    binding.location.setText(userProfile.getLocation());
                                    // Status 0 shows "Follow", while 1 and 2 both show
                                    // "Following". Any other value leaves the labels unchanged,
                                    // and the follow click handler ignores labels it does not
                                    // know.
                                    switch (userProfile.getUserFollowStatus()) {
                                        case 0:
                                            binding.btnFollow.setText("Follow");
                                            binding.btnConnect.setText("Follow");
                                            break;
                                        case 1:
                                            binding.btnFollow.setText("Following");
                                            binding.btnConnect.setText("Following");
                                            break;
                                        case 2:
                                            binding.btnFollow.setText("Following");
                                            binding.btnConnect.setText("Following");
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // Opening from a shared link follows the profile automatically
                                // when the user is not yet followed, by clicking the button, which
                                // runs followUser.
                                if (fromBrowser && userProfile.getUserFollowStatus() == 0) {
                                    binding.btnFollow.performClick();
                                }
                                try {
                                    // The autoFollowUser extra follows the profile automatically,
                                    // but only when the label still reads "Follow". The check in
                                    // autoFollowUser therefore prevents a second request after the
                                    // browser auto-click above.
                                    if (getIntent().getBooleanExtra("autoFollowUser", false)) {
                                        autoFollowUser();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, message);
                        }
                    });
        }
    }

    private void autoFollowUser() {
        if (binding.btnFollow.getText().toString().equalsIgnoreCase("Follow")) {
            followUser();
        }
    }

    private UserProfileModel userProfile;
    private int followersCount;
    private int followingCount;
    int commentPosition = 0;
    /**
     * Loads page `page` of ten posts by userId and merges it into posts as loadHashtagPosts does.
     * When nothing is found it switches the empty-state views according to the follow button's
     * label.
     */
    private void loadUserPosts(int page) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this)
                    .getUserPosts(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), userId, page, 10)
                    .enqueue(new BaseRetrofitCallback<PostListResponse>(this) {
                        @Override
                        public void handleResponse(Response<PostListResponse> response,
                                                   boolean success, String message) {
                            PostListResponse responseModel = response.body();
                            if (posts != null && posts.size() > 0) {
                                // Unlike the hashtag loader, an empty content list is still
                                // appended here. That adds nothing, but the adapter is still
                                // notified for any later page.
                                if (responseModel != null && responseModel.getContent() != null) {
                                    posts.addAll(responseModel.getContent());
                                }
                            } else if (responseModel != null) {
                                posts = responseModel.getContent();
                            }
                            if (success) {
                                if (responseModel == null || responseModel.getContent() == null || responseModel.getContent().size() == 0) {
                                    reachedEnd = true;
                                }
                                if (posts != null && posts.size() > 0) {
                                    visibleThreshold = posts.size();
                                    if (postPage == 0) {
                                        binding.noDataImg.setVisibility(View.GONE);
                                        binding.rvUserProfile.setVisibility(View.VISIBLE);
                                        setupPostAdapter(posts);
                                    } else {
                                        postAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    binding.rvUserProfile.setVisibility(View.GONE);
                                    updateOwnProfileVisibility();
                                    // A profile not yet followed shows the connect prompt and its
                                    // own follow button in place of the create-post prompt. The
                                    // next branch applies only when the label reads "UnFollow",
                                    // compared ignoring case.
                                    if (binding.btnFollow.getText().toString().equalsIgnoreCase("Follow")) {
                                        binding.tvNoData.setVisibility(View.GONE);
                                        binding.tvNoDataText.setVisibility(View.GONE);
                                        binding.tvCreateNewPost.setVisibility(View.GONE);
                                        binding.tvNoDataConnect.setVisibility(View.VISIBLE);
                                        binding.btnConnect.setVisibility(View.VISIBLE);
                                    } else if (binding.btnFollow.getText().toString().equalsIgnoreCase("UnFollow")) {
                                        binding.tvNoData.setText("No Price Lists/Posts Available");
                                        binding.tvNoData.setVisibility(View.VISIBLE);
                                        binding.tvNoDataText.setVisibility(View.VISIBLE);
                                        binding.tvCreateNewPost.setVisibility(View.VISIBLE);
                                        binding.tvNoDataConnect.setVisibility(View.GONE);
                                        binding.btnConnect.setVisibility(View.GONE);

                                    }
                                }
                            }
                        }

                        @Override
                        public void handleError(boolean success, String error) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, error);
                        }
                    });
        }
    }

    /**
     * Fetches the hashtag's detail with the current hashtag field, so callers set the field before
     * calling. It shows the name, follower count and follow label, then applies the browser and
     * extra-driven automatic follows.
     */
    private void loadHashtagDetail(String hashtag) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this)
                    .getHashtagDetail(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), this.hashtag)
                    .enqueue(new BaseRetrofitCallback<HashTagDetail>(this) {
                        @Override
                        public void handleResponse(Response<HashTagDetail> response,
                                                   boolean success, String msg) {
                            hashtagDetail = response.body();
                            try {
                                if (hashtagDetail != null && hashtagDetail.getId() != null) {
                                    binding.lyDetails.setVisibility(View.VISIBLE);
                                    if (!StringUtils.isEmpty(hashtagDetail.getHashtag())) {
                                        binding.tvNameHashTag.setText("#" + hashtagDetail.getHashtag());
                                    }
                                    // A count of 0 clears the text rather than showing "0
                                    // Followers".
                                    if (hashtagDetail.getCount() > 0) {
                                        binding.tvFollowCount.setText(hashtagDetail.getCount() + " Followers");
                                    } else {
                                        binding.tvFollowCount.setText("");
                                    }

                                    if (hashtagDetail.getFollowing()) {
                                        binding.btnHashTagFollow.setVisibility(View.VISIBLE);
                                        binding.btnHashTagFollow.setText("Unfollow");
                                    } else {
                                        binding.btnHashTagFollow.setVisibility(View.VISIBLE);
                                        binding.btnHashTagFollow.setText("+ Follow");
                                    }
                                    // As with profiles, a shared-link launch follows the tag
                                    // automatically when it is not yet followed. It does this by
                                    // clicking the toggle, which flips the label and calls
                                    // followHashtag.
                                    if (fromBrowser && !hashtagDetail.getFollowing()) {
                                        binding.btnHashTagFollow.performClick();
                                    }
                                } else {
                                    binding.lyDetails.setVisibility(View.GONE);

                                }
                                try {
                                    // The autoFollowHashtag extra follows only while the label
                                    // still reads "+ Follow", so it does not repeat the browser
                                    // auto-click above. A null detail throws here and is caught
                                    // and printed.
                                    if (getIntent().getBooleanExtra("autoFollowHashtag", false)) {
                                        if (binding.btnHashTagFollow.getText().toString().equalsIgnoreCase("+ Follow")) {
                                            binding.btnHashTagFollow.setText("Unfollow");
                                            followHashtag(String.valueOf(hashtagDetail.getId()));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.lyDetails.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, message);
                        }
                    });
        }
    }

    /**
     * Follows a hashtag by id. The click handler has already set "Unfollow"; this only sets it
     * again when the server returns a body on success, and an error shows an alert.
     */
    public void followHashtag(String hashtagId) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this)
                    .followHashtag(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), hashtagId)
                    .enqueue(new BaseRetrofitCallback<HashtagResponse>(this) {
                        @Override
                        public void handleResponse(Response<HashtagResponse> response,
                                                   boolean success, String msg) {
                            HashtagResponse detail = response.body();
                            if (success && detail != null) {
                                binding.btnHashTagFollow.setText("Unfollow");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, message);
                        }
                    });
        }
    }

    /**
     * Mirror of followHashtag. On a successful response with a body, the label is set back to "+
     * Follow".
     */
    public void unfollowHashtag(String hashtagId) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this)
                    .unfollowHashtag(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), hashtagId)
                    .enqueue(new BaseRetrofitCallback<HashtagResponse>(this) {
                        @Override
                        public void handleResponse(Response<HashtagResponse> response,
                                                   boolean success, String msg) {
                            HashtagResponse detail = response.body();
                            if (success && detail != null) {
                                binding.btnHashTagFollow.setText("+ Follow");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            DialogHelper.showAlert(NetworkProfileActivity.this, message);
                        }
                    });
        }
    }

    private PostFeedAdapter postAdapter;

    @Override
    public void onBackPressed() {
        boolean valDetatched = false;
        if (getIntent().hasExtra("isFromSplash")) {
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                startActivity(new Intent(this, HomeActivity2.class));
                closeActivity();
            } else {
                try {
                    valDetatched = postAdapter.isVideoFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (valDetatched) {
                    try {
                        postAdapter.closeVideoFullScreen();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    super.onBackPressed();
                }
            }
        } else {
            try {
                valDetatched = postAdapter.isVideoFullScreen();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (valDetatched) {
                try {
                    postAdapter.closeVideoFullScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    private boolean fromBrowser = false;

    @Override
    public void onClick(View v) {

    }

    private int avatarSize;

    private void setupViews() {
    }

    private void setupStaggeredLayout() {
        // Sets a three-column staggered grid on the post list. It stays in place only until
        // setupPostAdapter sets the linear layoutManager.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.rvUserProfile.setLayoutManager(layoutManager);
        binding.rvUserProfile.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    private void setupListeners() {

    }

    /**
     * Registers for reveal state changes. On first creation it waits for the first pre-draw, when
     * the view is measured, to start the reveal from the "reveal_start_location" extra. On
     * recreation it jumps straight to the finished frame.
     */
    private void setupRevealBackground(Bundle savedInstanceState) {
        binding.vRevealBackground.setOnStateChangeListener(this);
        if (savedInstanceState == null) {
            final int[] startLocation = getIntent().getIntArrayExtra("reveal_start_location");
            binding.vRevealBackground.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself first, so the reveal starts only once
                            // even though pre-draw runs before every frame.
                            binding.vRevealBackground.getViewTreeObserver().removeOnPreDrawListener(this);
                            binding.vRevealBackground.startFromLocation(startLocation);
                            return true;
                        }
                    });
        } else {
            binding.vRevealBackground.setToFinishedFrame();
        }
    }

    @Override
    public void onStateChange(int state) {
        if (state == 2) {
            binding.rvUserProfile.setVisibility(View.VISIBLE);
            binding.vUserProfileRoot.setVisibility(View.VISIBLE);
            setupPostAdapter(posts);
            setupListeners();
            animateHeader();
        } else {
            binding.rvUserProfile.setVisibility(View.INVISIBLE);
            binding.vUserProfileRoot.setVisibility(View.INVISIBLE);
        }
    }

    private void animateHeader() {
        // Each view starts shifted up by its own height (a 200 px header starts at -200) and
        // slides down to 0 over 300 ms, with delays of 0, 100 and 200 ms. The stats then fade in
        // from 400 ms to 600 ms. ViewPropertyAnimator starts each animation on its own.
        binding.vUserProfileRoot.setTranslationY(-binding.vUserProfileRoot.getHeight());
        binding.ivUserProfilePhoto.setTranslationY(- binding.ivUserProfilePhoto.getHeight());
        binding.vUserDetails.setTranslationY(-binding.vUserDetails.getHeight());
        binding.vUserStats.setAlpha(0);

        binding.vUserProfileRoot.animate().translationY(0).setDuration(300).setInterpolator(decelerateInterpolator);
        binding.ivUserProfilePhoto.animate().translationY(0).setDuration(300).setStartDelay(100).setInterpolator(decelerateInterpolator);
        binding.vUserDetails.animate().translationY(0).setDuration(300).setStartDelay(200).setInterpolator(decelerateInterpolator);
        binding.vUserStats.animate().alpha(1).setDuration(200).setStartDelay(400).setInterpolator(decelerateInterpolator).start();
    }

    /**
     * Shows a full-screen popup with the price list's phone image, or a phone icon when the URL is
     * missing or empty. Below it is one spec row for each field that is non-null and non-empty (or
     * non-zero for numbers).
     */
    public void showPhoneModelPopup(PriceList priceList) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view1 = layoutInflater.inflate(R.layout.model_detail, null);
        ImageView close_popup = (ImageView) view1.findViewById(R.id.close_popup);
        ImageView model_image = (ImageView) view1.findViewById(R.id.model_image);
        LinearLayout model_specs = (LinearLayout) view1.findViewById(R.id.model_specs);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        final PopupWindow popupWindow = new PopupWindow(view1, width, height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int phoneHeight = displayMetrics.heightPixels;
        int phoneWidth = displayMetrics.widthPixels;
        popupWindow.showAtLocation(binding.rvUserProfile, Gravity.CENTER, 0, 0);
        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null &&
                !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {
            Glide.with(this).load(priceList.getPhoneModel().getUrl())
                    .crossFade()
                    .override(50, 50)
                    .into(model_image);
        } else {
            model_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile));
        }

        if (priceList != null && priceList.getPhoneModel() != null) {
            PhoneModel phoneModel = priceList.getPhoneModel();
            if (phoneModel.getPhoneBrand() != null && phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase("")) {
                addSpecRow("Brand", phoneModel.getPhoneBrand().getName(), model_specs);
            }
            if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase("")) {
                addSpecRow("Model", phoneModel.getName(), model_specs);
            }
            if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase("")) {
                addSpecRow("Series", phoneModel.getSeries(), model_specs);
            }
            // Numeric specs are skipped when null or 0, so a model with a RAM value of 0 shows no
            // RAM row at all. A value of 4 gives the row "RAM: 4 GB".
            if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0) {
                addSpecRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), model_specs);
            }
            if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase("")) {
                addSpecRow("Processor Frequency", phoneModel.getProcessorFrequency(), model_specs);
            }
            if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0) {
                addSpecRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", model_specs);
            }
            if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0) {
                addSpecRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", model_specs);
            }
            if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase("")) {
                addSpecRow("Operarting System", phoneModel.getOperatingSystem(), model_specs);
            }
            if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0) {
                addSpecRow("RAM", phoneModel.getRamInGB() + " GB", model_specs);
            }
            if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0) {
                addSpecRow("Battery", phoneModel.getBatteryCapacity() + " MAH", model_specs);
            }
            if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0) {
                addSpecRow("Internal Storage", phoneModel.getInternalStorage() + " GB", model_specs);
            }
            if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase("")) {
                addSpecRow("Color", phoneModel.getColor(), model_specs);
            }
        }

        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Adds one horizontal row to modelSpecs. Both text views get width 1 with weight 0.5, so the
     * weights split the row width in two and the label and value each take half.
     */
    private void addSpecRow(String title, String value, LinearLayout modelSpecs) {
        LinearLayout.LayoutParams specParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(specParams);
        layout.setPadding(10, 10, 10, 10);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(1,
                LinearLayout.LayoutParams.WRAP_CONTENT, .5f);
        TextView keyView = new TextView(this);
        keyView.setText(title + ":");
        keyView.setTextSize(15);
        keyView.setTextColor(ContextCompat.getColor(this, R.color.black));
        keyView.setLayoutParams(rowParams);
        layout.addView(keyView);
        TextView valView = new TextView(this);
        valView.setText(value);
        valView.setTextColor(ContextCompat.getColor(this, R.color.black_10));
        valView.setTextSize(15);
        valView.setLayoutParams(rowParams);
        layout.addView(valView);
        modelSpecs.addView(layout);
    }

    /**
     * The send button posts a new comment only while this is 0. postComment always builds its
     * request with id 0, so no id is set on a new comment.
     */
    Long commentId = 0l;
    private int commentPage = 0;

    /**
     * Opens the likes popup for a post. It resets the user list, the like page and the end flag,
     * then loads page 0; the endless scroll listener asks for following pages until
     * popupReachedEnd is set.
     */
    public void showLikesPopup(Long postId) {
        followUsers = new ArrayList<>();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view1 = layoutInflater.inflate(R.layout.popup_post_like, null);
        popupReachedEnd = false;
        closeButton = (ImageView) view1.findViewById(R.id.close_popup);
        progressBar = view1.findViewById(R.id.page_progress);
        popupRecycler = view1.findViewById(R.id.user_list_like_rv);
        popupRecycler.setLayoutManager(new LinearLayoutManager(this));
        // This adapter instance is never assigned; setupLikesAdapter creates the one that is
        // shown.
        new FollowUserAdapter2();
        likePage = 0;
        popupRecycler.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                if (!popupReachedEnd) {
                    loadLikes(progressBar, popupRecycler, postId, ++likePage);
                }
            }
        });
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        // The popup fills the screen and sits at the bottom, offset 100 px. It is kept in
        // likePopup so setupLikesAdapter can pass it to the adapter.
        likePopup = new PopupWindow(view1, width, height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int phoneHeight = displayMetrics.heightPixels;
        int phoneWidth = displayMetrics.widthPixels;
        likePopup.setAnimationStyle(R.style.PopupAnimation);
        likePopup.showAtLocation(binding.rvUserProfile, Gravity.BOTTOM, 0, 100);
        loadLikes(progressBar, popupRecycler, postId, likePage);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likePopup.dismiss();
            }
        });
    }

    /**
     * Opens a full-screen, focusable popup listing a post's price lists or its quotation requests.
     * The type passed to PriceListAdapter is "priceList" or "Rfq", and stays empty when the post
     * has neither.
     */
    public void showPriceListPopup(CreatePostRequest post) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view1 = layoutInflater.inflate(R.layout.popup_pricelist_layout, null, false);
        LinearLayout headerLayout = (LinearLayout) view1.findViewById(R.id.headerLayout);
        closeButton = (ImageView) view1.findViewById(R.id.close_popup);
        progressBar = (ProgressBar) view1.findViewById(R.id.page_progress);
        RecyclerView comments_rv = (RecyclerView) view1.findViewById(R.id.comments_rv);
        TextView send_comment_msg = (TextView) view1.findViewById(R.id.order);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        commentPopup = new PopupWindow(view1, width, height, true);
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        commentPopup.setAnimationStyle(R.style.PopupAnimation);
        String type = "";
        if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
            type = "priceList";
            // The order button is shown only for another user's price list with an expiry date
            // that has not passed. An expired date hides it, and an empty date leaves its
            // visibility as the layout defines it.
            if (!post.getUser().getId().equalsIgnoreCase(AppPreferences.getString(this, "userId", ""))) {
                if (!StringUtils.isEmpty(post.getPostExpiryDate())) {
                    if (!StringUtils.isExpired(post.getPostExpiryDate())) {

                        send_comment_msg.setVisibility(View.VISIBLE);
                    } else {
                        send_comment_msg.setVisibility(View.GONE);
                    }
                }
            }
        } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {
            type = "Rfq";
        }
        PriceListAdapter priceListAdapter = new PriceListAdapter(this, type, post, comments_rv);
        comments_rv.setLayoutManager(new LinearLayoutManager(this));

        comments_rv.setAdapter(priceListAdapter);
        priceListAdapter.notifyDataSetChanged();
        commentPopup.showAtLocation(binding.rvUserProfile, Gravity.CENTER, 0, 100);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentPopup != null)
                    commentPopup.dismiss();
            }
        });

        send_comment_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostModel> models = new ArrayList<>();
                if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
                    for (int i = 0; i < post.getPriceLists().size(); i++) {
                        PostModel postModel = new PostModel();
                        postModel.setModel_id(post.getPriceLists().get(i).getPhoneModel().getId());
                        postModel.setModel(post.getPriceLists().get(i).getPhoneModel().getName());
                        postModel.setPrice(String.valueOf(post.getPriceLists().get(i).getPrice()));
                        postModel.setQty(String.valueOf(post.getPriceLists().get(i).getQuantity()));
                        postModel.setBrand(post.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        postModel.setDesc("");
                        models.add(postModel);
                    }
                }
                // The order screen receives the whole post under "postRequest".
                Intent i=new Intent(NetworkProfileActivity.this, OrderPriceListActivity.class);
                i.putExtra("postRequest", post);
                startActivity(i);

            }
        });
    }

    /**
     * Opens the comments popup for postId and remembers `position` so postComment can bump that
     * post's count in the feed. It resets the list, page and end flag, and loads page 0 before
     * building the popup. `feed` picks whether comments attach to a post or a poll.
     */
    public void showCommentsPopup(Long postId, int type, int position, String feed) {
        comments = new ArrayList<>();
        this.commentPosition = position;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        commentPage = 0;
        popupReachedEnd = false;
        View view1 = layoutInflater.inflate(R.layout.popup_comment_layout, null, false);
        LinearLayout headerLayout = (LinearLayout) view1.findViewById(R.id.headerLayout);
        closeButton = (ImageView) view1.findViewById(R.id.close_popup);
        progressBar = view1.findViewById(R.id.page_progress);
        popupRecycler = view1.findViewById(R.id.comments_rv);
        popupRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentInput = (EditText) view1.findViewById(R.id.comment_message);
        sendButton = (TextView) view1.findViewById(R.id.send_comment_msg);

        popupRecycler.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                if (!popupReachedEnd) {
                    loadComments(++commentPage);
                }
            }
        });
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
        // Must come before loadComments, which sends the postId field rather than a parameter.
        this.postId = postId;
        loadComments(commentPage);

        // The width and height come from the display metrics, but setHeight then changes the
        // height to WRAP_CONTENT. INPUT_METHOD_NEEDED lets the keyboard open for the comment box.
        commentPopup = new PopupWindow(view1, width, height - 50, true);
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        commentPopup.setAnimationStyle(R.style.PopupAnimation);
        commentPopup.showAtLocation(binding.rvUserProfile, Gravity.BOTTOM, 0, 100);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentPopup != null) {
                    commentPopup.dismiss();
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows an alert instead of sending.
                if (commentInput.getText() != null && !StringUtils.isEmpty(commentInput.getText().toString())) {
                    if (commentId == 0) {
                        postComment(feed);
                    }
                } else {
                    DialogHelper.showAlert(NetworkProfileActivity.this,
                            "Please write something to post comment");
                }
            }
        });

        commentInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-press opens the paste menu while the activity is not finishing. Returning
                // false leaves the press unconsumed, so the view's own long-click handling still
                // runs.
                if (NetworkProfileActivity.this != null && !NetworkProfileActivity.this.isFinishing()) {
                    PasteMenuHelper.showPasteMenu(NetworkProfileActivity.this, commentInput);
                    return false;
                }
                return false;
            }
        });

    }

    /**
     * Fetches one page of comments for postId, appends them to comments, and rebuilds the comment
     * adapter. Paging stops once the accumulated list holds fewer than 20; for example, a first
     * page of 12 gives 12 and no more pages are requested. An error also stops paging.
     */
    private void loadComments(int commentPage) {
        if (NetworkUtils.isConnected(this)) {
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getArtifactApi(this)
                    .getComments(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), postId, commentPage)
                    .enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                        @Override
                        public void handleResponse(Response<List<CommentRequest>> response,
                                                   boolean success, String msg) {
                            if (response.body() != null) {
                                comments.addAll(response.body());
                            }
                            if (comments.size() < 20) {
                                popupReachedEnd = true;
                            }
                            progressBar.setVisibility(View.GONE);
                            if (success) {
                                setupCommentAdapter(comments, popupRecycler);
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            popupReachedEnd = true;
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Request code 121 shows a toast only when the first permission was granted; other codes
        // are ignored.
        switch (requestCode) {
            case 121: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You can call the number by clicking on the button", Toast.LENGTH_SHORT).show();

                }

            }
        }

    }

    /**
     * Hides the soft keyboard for the field's window. A null field does nothing.
     */
    public void hideKeyboard(EditText editText) {
        if (editText != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Sends the typed comment, hiding the keyboard first. On success the new comment goes to the
     * top of the list, the adapter is rebuilt, the box is cleared, and the count of the post at
     * commentPosition rises by one in the feed.
     */
    public void postComment(String feed) {
        if (NetworkUtils.isConnected(this)) {
            hideKeyboard(commentInput);
            progressBar.setVisibility(View.VISIBLE);
            ApiClient.getArtifactApi(this)
                    .addComment(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), buildCommentRequest(0l, feed))
                    .enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
                        @Override
                        public void handleResponse(Response<CommentRequest> response,
                                                   boolean success, String msg) {
                            CommentRequest comment = response.body();
                            if (success) {
                                progressBar.setVisibility(View.GONE);
                                comments.add(0, comment);
                                setupCommentAdapter(comments, popupRecycler);
                                commentInput.setText("");
                                int commentCount = posts.get(commentPosition).getCommentCount() + 1;
                                posts.get(commentPosition).setCommentCount(commentCount);
                                postAdapter.notifyItemChanged(commentPosition);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                commentInput.setText("");
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            progressBar.setVisibility(View.GONE);
                            loadComments(commentPage);
                            int commentCount = posts.get(commentPosition).getCommentCount() + 1;
                            posts.get(commentPosition).setCommentCount(commentCount);
                            postAdapter.notifyItemChanged(commentPosition);
                            commentInput.setText("");
                        }
                    });
        }
    }

    /**
     * Builds a comment with the current input text and a post holding only postId. An id of 0
     * leaves the id unset. A feed of "post" attaches it as a post and "poll" as a poll; any other
     * value attaches neither, and a null feed throws.
     */
    private CommentRequest buildCommentRequest(Long commentId1, String feed) {
        CommentRequest request = new CommentRequest();
        request.setComment(commentInput.getText().toString());
        CreatePostRequest post = new CreatePostRequest();
        post.setId(postId);
        if (commentId1 != 0l) {
            request.setId(commentId1);
        }
        if (feed.equals("post")) {
            request.setPost(post);
        }
        if (feed.equals("poll")) {
            request.setPoll(post);
        }


        return request;
    }

    /**
     * Builds a new CommentAdapter with "home" as its third argument on each call, so every page
     * load or new comment redraws the whole list.
     */
    private void setupCommentAdapter(List<CommentRequest> requests, RecyclerView recyclerView) {
        CommentAdapter commentAdapter = new CommentAdapter(this, requests, "home");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    private int likePage = 0;

    /**
     * Set once a feed page comes back empty, and cleared by follow and hashtag changes. While it
     * is true, loadMoreOnScroll requests no more pages.
     */
    private boolean reachedEnd;

    /**
     * Shared by the likes and comments popups. Each popup resets it when it opens, and it is set
     * when a load errors or leaves fewer than 20 items in total.
     */
    private boolean popupReachedEnd;

    /**
     * Same paging scheme as loadComments, but for users who liked the post. Each page is added to
     * followUsers, paging stops below 20 accumulated users or on error, and an error also shows an
     * alert.
     */
    private void loadLikes(ProgressBar progress, RecyclerView recyclerView, Long postId, int likePage) {
        if (NetworkUtils.isConnected(this)) {
            progress.setVisibility(View.VISIBLE);
            ApiClient.getArtifactApi(this)
                    .getPostLikes(AppPreferences.getString(this, StringUtils.KEY_AUTH_TOKEN, ""), postId, likePage)
                    .enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {
                        @Override
                        public void handleResponse(Response<List<FollowUserRequest>> response,
                                                   boolean success, String msg) {
                            if (response.body() != null) {
                                followUsers.addAll(response.body());
                            }
                            if (followUsers.size() < 20) {
                                popupReachedEnd = true;
                            }
                            progress.setVisibility(View.GONE);
                            if (success) {
                                setupLikesAdapter(recyclerView, followUsers);
                            }
                        }

                        @Override
                        public void handleError(boolean success, String message) {
                            popupReachedEnd = true;
                            DialogHelper.showAlert(NetworkProfileActivity.this, message);
                            progress.setVisibility(View.GONE);
                        }
                    });
        }
    }

    /**
     * Passes likePopup to the adapter along with the users, and rebuilds the list on every loaded
     * page.
     */
    private void setupLikesAdapter(RecyclerView recyclerView, List<FollowUserRequest> users) {

        followUserAdapter = new FollowUserAdapter2(this, users, likePopup);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(followUserAdapter);
        followUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycleItems != null && lifecycleItems.size() > 0) {
            for (int i = 0; i < lifecycleItems.size(); i++) {
                lifecycleItems.get(i).releasePlayerPosition();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycleItems != null && lifecycleItems.size() > 0) {
            for (int i = 0; i < lifecycleItems.size(); i++) {
                lifecycleItems.get(i).release();
            }
        }
    }

    /**
     * Static, so it reflects every instance of this activity rather than only the current one.
     */
    public static boolean isAppInForeground() {
        return resumedCount > 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        resumedCount++;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumedCount--;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        clickedId = 0;
    }

    /**
     * Switches this screen to another hashtag. An empty tag is ignored, and the same tag changes
     * only isHashTagFollow and the header visibility. A new tag clears posts, resets paging to
     * page 0, and reloads both posts and detail.
     */
    public void onHashtagChanged(boolean hashTagFollow, String hashtag1) {
        if (!StringUtils.isEmpty(hashtag1)) {
            isHashTagFollow = hashTagFollow;
            binding.vUserProfileRoot.setVisibility(View.GONE);
            if (!hashtag.equals(hashtag1)) {
                if (posts != null && posts.size() > 0) {
                    posts.clear();
                }
                hashtag = hashtag1;
                postPage = 0;
                reachedEnd = false;
                lastScrollIndex = 0;
                loadHashtagPosts(postPage);
                binding.ivLogo.setText("#" + hashtag);
                binding.lyDetails.setVisibility(View.GONE);
                loadHashtagDetail(hashtag);
            }
        }
    }

    /**
     * True only when both ids are non-empty and differ. For example, ("a", "b") gives true, while
     * ("a", "a") and ("", "b") give false.
     */
    public boolean isOtherUser(String userId1) {
        return !StringUtils.isEmpty(userId1) && !StringUtils.isEmpty(userId) && !TextUtils.equals(userId1, userId);
    }

    /**
     * Removes index `position` from this activity's posts, not from the list argument, and
     * refreshes the adapter. An out-of-range index throws, and the exception is caught and
     * printed.
     */
    public void removePost(List<CreatePostRequest> posts, int position) {
        try {
            if (this.posts != null && this.posts.size() > 0) {
                this.posts.remove(position);
                postAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last page requested, for either feed. It is reset to 0 by a follow, a hashtag change, or
     * a fresh screen.
     */
    private int postPage = 0;
    /**
     * The item count at which the last load was armed. A new load is armed only after the list
     * grows past it.
     */
    private int lastScrollIndex = 0;
    /**
     * Starts true. It turns false when the list has grown since the last load, arming one request,
     * and turns true again once that request is sent.
     */
    private boolean loadTriggered = true;

    /**
     * Despite the local names, visibleItemCount holds the first visible position and
     * firstVisibleItem holds the child count. For example, after a first page of 10 posts, with
     * lastScrollIndex 0, a first position of 0 and 10 children, the request is armed: 10 - 0 <= 10
     * + 10, so page 1 is requested. Further calls do nothing until the count grows past 10.
     */
    public void loadMoreOnScroll() {
        int visibleItemCount = layoutManager.findFirstVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.getChildCount();

        if (loadTriggered && totalItemCount > lastScrollIndex) {
            loadTriggered = false;
            lastScrollIndex = totalItemCount;

        }
        if (!loadTriggered && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            if (!reachedEnd) {
                if (isHashTagFollow) {
                    loadHashtagPosts(++postPage);
                } else {
                    loadUserPosts(++postPage);
                }
            }
            loadTriggered = true;
        }
    }

    /**
     * Opens the followers or following screen for userId. When userId is empty, the stored
     * signed-in user's id is used and also saved into userId. The create-post view opens the
     * price-list builder. Repeated clicks on the same view are ignored until onRestart.
     */
    private View.OnClickListener profileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (clickedId == v.getId()) {
                    return;
                }
                clickedId = v.getId();
                switch (clickedId) {
                    case R.id.followers_Layout:
                        if (!StringUtils.isEmpty(userId)) {
                            Intent intent = new Intent(NetworkProfileActivity.this, FollowersActivity.class);
                            intent.putExtra("UserId", userId);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                        } else {
                            try {
                                currentUser = AppPreferences.getUser(NetworkProfileActivity.this);
                                if (currentUser != null) {
                                    userId = currentUser.getUserId();
                                    Intent intent = new Intent(NetworkProfileActivity.this, FollowersActivity.class);
                                    intent.putExtra("UserId", userId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                    case R.id.following_Layout:
                        if (!StringUtils.isEmpty(userId)) {
                            Intent intent = new Intent(NetworkProfileActivity.this, FollowingActivity.class);
                            // The following screen takes its extras in a Bundle, with "page" set
                            // to "following".
                            Bundle bundle = new Bundle();
                            bundle.putString("UserId", userId);
                            bundle.putString("page", "following");
                            intent.putExtras(bundle);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                        } else {
                            try {
                                currentUser = AppPreferences.getUser(NetworkProfileActivity.this);
                                if (currentUser != null) {
                                    userId = currentUser.getUserId();
                                    Intent intent = new Intent(NetworkProfileActivity.this, FollowingActivity.class);
                                    intent.putExtra("UserId", userId);
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case R.id.tv_CreateNewPost:
                        try {
                            Intent intent = new Intent(NetworkProfileActivity.this, AddModelsActivity.class);
                            intent.putExtra("postCall", 1);
                            intent.putExtra("page", "NewPost");
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    };


}
