/*
 * Shows one hashtag's detail card and a paged feed of its posts, and acts on each post as the
 * feed's listener: like, follow, report, delete, share and play. The tag comes from an "hashtag"
 * extra or from a view link whose last path segment is the Base64 form of a query string;
 * shareHashTag builds that same form. Each server call goes through a presenter created in
 * onCreate, and the presenter reports back through the matching view callback here. Every callback
 * edits the shared posts list and then notifies the adapter. Paging state (page, hasMore, loading)
 * is shared between loadPosts, onPostsLoaded and checkLoadMore.
 */
package org.app.mydukan.activites.hashtag;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import im.ene.toro.CacheManager;
import im.ene.toro.widget.PressablePlayerSelector;
import io.fabric.sdk.android.Fabric;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.customView.fresco.ShareOverlayView;
import org.app.mydukan.customView.fresco.viewer.ImageChangeListener;
import org.app.mydukan.customView.fresco.viewer.ImageViewerBuilder;
import org.app.mydukan.databinding.HashTagBaseBinding;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.app.mydukan.fragments.post_feeds.CommentsBottomSheet;
import org.app.mydukan.fragments.post_feeds.LikesBottomSheet;
import org.app.mydukan.home.adapters.PostFeedAdapter;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostFeedbackRequest;
import org.app.mydukan.models.HashTagDetail;
import org.app.mydukan.models.PostFeedBackModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.hashtag.FollowUnFollowHashTagPresenter;
import org.app.mydukan.presenter.hashtag.HashTagDetailsPresenter;
import org.app.mydukan.presenter.hashtag.HashTagPostFeedsPresenter;
import org.app.mydukan.presenter.post_feeds.DeletePostPresenter;
import org.app.mydukan.presenter.post_feeds.FollowUserPresenter;
import org.app.mydukan.presenter.post_feeds.LikePostFeedPresenter;
import org.app.mydukan.presenter.post_feeds.PostFeedbackPresenter;
import org.app.mydukan.presenter.post_feeds.ReportPostPresenter;
import org.app.mydukan.presenter.post_feeds.UnFollowUserPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImageOptions;
import org.app.mydukan.utils.ImageUtils;
import org.app.mydukan.utils.MonthLists;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PostShareHelper;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.SinglePlayerActivity;
import org.app.mydukan.utils.StringUtils;

public class HashTagDetailActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, PostFeedAdapter.PostActionListener, FollowUnFollowHashTagPresenter.FollowUnFollowHashTagView, HashTagDetailsPresenter.HashTagDetailsView, HashTagPostFeedsPresenter.HashTagPostFeedsView, DeletePostPresenter.DeletePostView, FollowUserPresenter.FollowUserView, LikePostFeedPresenter.LikePostView, PostFeedbackPresenter.PostFeedbackView, ReportPostPresenter.ReportPostView, UnFollowUserPresenter.UnFollowUserView, ResultCallback {
    private HashTagDetailsPresenter detailsPresenter;
    private String hashtag;
    private Uri overlayUri;
    private ShareOverlayView shareOverlayView;
    private String shareText, shareTitle;
    /**
     * Zero-based page index sent to the presenter; onRefresh resets it to 0 and checkLoadMore
     * advances it.
     */
    private int page = 0;
    /**
     * Set to false when a page comes back null or empty; after that only onRefresh sets it back to
     * true.
     */
    private boolean hasMore = true;
    /**
     * True while a page request is pending, so scroll events do not send a second one.
     */
    private boolean loading = false;
    private PressablePlayerSelector playerSelector;
    private HashTagPostFeedsPresenter postFeedsPresenter;
    private PostFeedAdapter adapter;
    private FollowUnFollowHashTagPresenter followHashTagPresenter;
    private HashTagDetail hashTagDetail;
    private ReportPostPresenter reportPresenter;
    private DeletePostPresenter deletePresenter;
    /**
     * Backing list for the adapter. It can hold null separator slots from appendPosts, so adapter
     * positions are indices into this list with those slots counted.
     */
    private List<CreatePostRequest> posts;
    private LikePostFeedPresenter likePresenter;
    private UnFollowUserPresenter unFollowUserPresenter;
    private FollowUserPresenter followUserPresenter;
    private PostFeedbackPresenter feedbackPresenter;
    /**
     * Read from the launch extra in onCreate, then overwritten by handleIntent when the activity
     * is opened from a link. It decides whether initLibraries runs its setup and whether
     * bindHashTagDetail follows the tag on its own.
     */
    private boolean fromBrowser = false;
    private HashTagBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All presenters share one API service and the base activity's disposables, and each takes
        // this activity as its view.
        MydukanApiService apiService = ApiClient.getApiService(this);
        detailsPresenter = new HashTagDetailsPresenter(this, getDisposables(), this, apiService);
        postFeedsPresenter = new HashTagPostFeedsPresenter(this, getDisposables(), this, apiService);
        followHashTagPresenter = new FollowUnFollowHashTagPresenter(this, getDisposables(), this, apiService);
        likePresenter = new LikePostFeedPresenter(this, getDisposables(), this, apiService);
        reportPresenter = new ReportPostPresenter(this, getDisposables(), this, apiService);
        deletePresenter = new DeletePostPresenter(this, getDisposables(), this, apiService);
        followUserPresenter = new FollowUserPresenter(this, getDisposables(), this, apiService);
        unFollowUserPresenter = new UnFollowUserPresenter(this, getDisposables(), this, apiService);
        feedbackPresenter = new PostFeedbackPresenter(this, getDisposables(), this, apiService);

        binding = DataBindingUtil.setContentView(this, org.app.mydukan.R.layout.activity_hashtag_details);
        // handleIntent runs after this line, so a link's fromBrowser value replaces the extra.
        // initLibraries runs after both and sees the final value.
        fromBrowser = getIntent().getBooleanExtra("fromBrowser", false);
        handleIntent(getIntent());
        initLibraries();
        // setupViews comes last because it needs the binding and the hashtag that handleIntent may
        // have set.
        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        if (hashtag != null) {
            binding.titleTv.setText("#" + hashtag);
            fetchHashTagDetail();
            // onRefresh clears the old tag's posts and loads page 0 of the new tag.
            onRefresh();
        }
    }

    private void initLibraries() {
        // Fresco and Crashlytics are set up here only for link launches.
        if (fromBrowser) {
            Fresco.initialize(this);
            Fabric.with(this, new Crashlytics(), new Answers());
        }
    }

    private void setupViews() {

        // A non-empty "hashtag" extra takes priority over a tag taken from link data.
        if (getIntent().hasExtra("hashtag") && !TextUtils.isEmpty(getIntent().getStringExtra("hashtag"))) {
            hashtag = getIntent().getStringExtra("hashtag");
        }
        if (hashtag == null) {
            // Without a tag there is nothing to load, so the screen closes through the same back
            // logic.
            onBackPressed();
        } else {

            if (binding != null) {
                binding.titleTv.setText("#" + hashtag);
                binding.inviteBtn.setOnClickListener(this);
                binding.followBtn.setOnClickListener(this);
                binding.createPostBtn.setOnClickListener(this);
                binding.backButton.setOnClickListener(this);
                binding.swipeRefresh.setOnRefreshListener(this);
            }
            // posts is created only here, so onRefresh and the other callbacks depend on this
            // branch having run.
            posts = new ArrayList<>();
            fetchHashTagDetail();
            loadPosts();
        }
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        // Only view intents carrying a URI are parsed; any other intent leaves hashtag and
        // fromBrowser as they were.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String path = data.getLastPathSegment();
            // The last path segment is a Base64 query string, the same one shareHashTag encodes.
            String query = MonthLists.decodeBase64(path);
            // The decoded query is appended to a URL only so that Uri can parse its parameters.
            data = Uri.parse("https://" + getResources().getString(R.string.app_link) + ":8443/follow?" + query);
            hashtag = data.getQueryParameter("hashtag");
            // Defaults to true when the link has no fromBrowser parameter.
            fromBrowser = data.getBooleanQueryParameter("fromBrowser", true);
        }
    }

    private void fetchHashTagDetail() {
        // Offline no request is made and the details card keeps its current state.
        if (NetworkUtils.isNetworkAvailable(this)) {
            detailsPresenter.getHashTagDetails(hashtag);
        }
    }

    @Override
    public void onPostsLoaded(List<CreatePostRequest> result) {
        // onError() here only hides the progress bar that loadPosts may have shown.
        onError();
        loading = false;
        if (result != null && result.size() > 0) {
            // Page 0 (first load or after a refresh) builds a new player selector and adapter over
            // posts and attaches the scroll listener once. Later pages only append to the same list
            // and notify the adapter.
            if (page == 0) {
                appendPosts(result);
                binding.postFeedsRv.setCacheManager(CacheManager.DEFAULT);
                playerSelector = new PressablePlayerSelector(binding.postFeedsRv);

                binding.postFeedsRv.setPlayerSelector(playerSelector);

                if (adapter == null) addScrollListener();
                adapter = new PostFeedAdapter(this, posts, playerSelector);
                binding.postFeedsRv.setAdapter(adapter);
                adapter.setListener(this);
            } else {
                appendPosts(result);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null or empty page stops further paging until the next refresh.
            hasMore = false;
        }
    }

    @Override
    public void onPostsError(Throwable e) {
        onError();
        loading = false;
    }

    // Skips posts with price lists; a null entry is added before every fifth post.
    private void appendPosts(List<CreatePostRequest> result) {
        for (int i = 0; i < result.size(); i++) {
            // Index 5 is a multiple of 5, so a null is inserted ahead of it. For 12 plain posts,
            // nulls go before indices 5 and 10, and 14 entries are appended. Because i counts
            // positions in result, a post that is skipped still uses up its index.
            if (result.get(i).getPriceLists() == null || result.get(i).getPriceLists().size() == 0) {
                if (i == 0)
                    posts.add(result.get(i));
                else if (i % 5 == 0) {
                    posts.add(null);
                    posts.add(result.get(i));
                } else
                    posts.add(result.get(i));
            }
        }
    }

    private void addScrollListener() {
        binding.mainView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            checkLoadMore();
        });
    }

    // Loads the next page once the scroll view reaches its bottom.
    private void checkLoadMore() {
        // The distance in pixels from the visible bottom to the bottom of the scroll view's last
        // child. For a child bottom of 2400, a height of 800 and scrollY of 1600, it is 0.
        int diff = (binding.mainView.getChildAt(binding.mainView.getChildCount() - 1).getBottom() - (binding.mainView.getHeight() + binding.mainView.getScrollY()));

        // Only an exact 0 counts. A scroll that stops short of the bottom leaves diff above zero
        // and loads nothing.
        if (diff == 0) {
            if (hasMore && !loading) {
                // page is advanced before the request is sent. While hasMore stays true and no
                // page request is pending, a scroll event that lands exactly at the bottom
                // requests the next page.
                page++;
                loadPosts();
            }
        }
    }

    private void loadPosts() {
        // The first page shows the progress bar through onComplete(). Later pages hide it through
        // onError() before requesting. Both request 20 posts for the current hashtag. Offline the
        // presenter sends nothing and calls back nothing, so no request is pending then.
        loading = NetworkUtils.isNetworkAvailable(this);
        if (page == 0) {
            onComplete();
            // The page size is fixed at 20. hasMore only turns false when a page comes back empty,
            // not when it comes back short.
            postFeedsPresenter.fetchPosts(page, 20, hashtag);
        } else {
            onError();
            postFeedsPresenter.fetchPosts(page, 20, hashtag);
        }
    }

    @Override
    public void bindPostItem(CreatePostRequest post, PostFeedBinding4 itemViewBinding) {
        // The label is chosen from the expanded state before toggle(). An expanded title collapses
        // and shows "see more"; a collapsed one expands and shows "see less".
        itemViewBinding.tvReadMore.setText(getString(itemViewBinding.tvTitle.isExpanded() ? R.string.see_more : R.string.see_less));
        itemViewBinding.tvTitle.toggle();
    }

    @Override
    public void openLink(String url) {
        org.app.mydukan.adapters2.PostFeedAdapter.openUrl(url, this);
    }

    @Override
    public void bindPostPhoto(CreatePostRequest post, SimpleDraweeView imageViewPhoto) {
        // These fields keep the last photo opened, and showShareOverlay reads them when the viewer
        // changes image.
        shareText = post.getImageUrl();
        shareTitle = post.getTitle();
        // Snapshot of the photo view as currently drawn, later given to the overlay as its view
        // URL.
        overlayUri = ImageUtils.getImageUri(ImageUtils.getBitmapFromView(imageViewPhoto), this);
        List<String> list = new ArrayList<>();
        list.add(shareText);
        ImageViewerBuilder viewerBuilder = new ImageViewerBuilder<>(this, list).setStartPosition(0);
        viewerBuilder.hideStatusBar(true);
        viewerBuilder.allowSwipeToDismiss(true);
        viewerBuilder.allowZooming(true);
        shareOverlayView = new ShareOverlayView(this);
        shareOverlayView.setPostId(post);
        viewerBuilder.setOverlayView(shareOverlayView);
        // The viewer opens only after Glide delivers the full bitmap. The share listener needs a
        // URI for that bitmap, so it is attached at that point too.
        Glide.with(this).load(post.getImageUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Uri uri = ImageUtils.getImageUri(resource, HashTagDetailActivity.this);
                viewerBuilder.setImageChangeListener(createShareListener(post, uri));
                viewerBuilder.setCustomDraweeHierarchyBuilder(ImageOptions.getHierarchyBuilder());
                viewerBuilder.show();
            }
        });
    }

    @Override
    public void bindPostLayout(CreatePostRequest post, ConstraintLayout constraintLayoutPost) {
        // Shares a snapshot of the whole post layout rather than the image URL.
        Uri uri = ImageUtils.getImageUri(ImageUtils.getBitmapFromView(constraintLayoutPost), this);
        shareWithUri(uri, post);
    }

    private ImageChangeListener createShareListener(CreatePostRequest post, Uri uri) {
        // The position the viewer passes in is ignored in practice, because each viewer holds a
        // single image.
        return position -> showShareOverlay(post, uri, position);
    }

    private void showShareOverlay(CreatePostRequest post, Uri uri, int position) {
        shareOverlayView.setShareText(shareText);
        shareOverlayView.setTitleText(shareTitle, true);
        shareOverlayView.bindShare(post, uri, this);
        if (overlayUri != null) {
            shareOverlayView.setoverlayViewURL(overlayUri);
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        hasMore = true;
        posts.clear();
        // The swipe spinner is stopped at once; progress while loading shows through the progress
        // bar that loadPosts drives.
        binding.swipeRefresh.setRefreshing(false);
        loadPosts();
    }

    private void shareWithUri(Uri uri, CreatePostRequest post) {
        PostShareHelper.sharePost(uri, post, HashTagDetailActivity.this);
    }

    @Override
    public void bindPostImage(CreatePostRequest post, AppCompatImageView imageViewLike, AppCompatTextView textViewLikeCount, int position) {
        // Offline the tap does nothing, and the like state changes only later, in showLiked.
        if (NetworkUtils.isNetworkAvailable(this)) {
            likePresenter.likePost(post, position);
        }
    }

    @Override
    public void onPostAtPosition(CreatePostRequest post, int position) {
        // The likes sheet opens only when the post has an id and at least one like.
        if (post.getLikeCount() != null && post.getLikeCount() > 0 && post.getId() != null) {
            new LikesBottomSheet(post.getId()).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onPostRemovedAt(CreatePostRequest post, int position) {
        if (post.getId() != null) {
            new CommentsBottomSheet(post.getId(), post.getPostType()).show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void showLiked(CreatePostRequest createPostRequest, int position) {
        // The presenter hands back the same post. Its liked flag and count are flipped here, so a
        // liked post with 5 likes becomes unliked with 4.
        if (createPostRequest.getLiked() != null) {
            if (createPostRequest.getLiked()) {
                createPostRequest.setLiked(false);
                createPostRequest.setLikeCount(createPostRequest.getLikeCount() - 1);
            } else {
                createPostRequest.setLiked(true);
                createPostRequest.setLikeCount(createPostRequest.getLikeCount() + 1);
            }
            // -1 means there is no list slot to update. Otherwise position indexes posts, with
            // null slots counted.
            if (position != -1) {
                posts.set(position, createPostRequest);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLikeError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    @Override
    public void bindPostItemAt(CreatePostRequest post, PostFeedBinding4 itemViewBinding, int position) {
        showCommentMenu(post, itemViewBinding, position);
    }

    @Override
    public void onPostClicked(CreatePostRequest post) {
        dialNumber(post);
    }

    @Override
    public void onPostFlagChanged(CreatePostRequest post, int position, boolean isChecked) {
        // isChecked is the current follow state: unchecked sends a follow request and checked
        // sends an unfollow.
        if (!isChecked) {
            followUserPresenter.followUser(buildFollowRequest(post.getUser()), post, position);
        } else {
            unFollowUserPresenter.unfollowUser(post.getUser().getId(), post, position);
        }
    }

    @Override
    public void onPostFieldChanged(CreatePostRequest post, int position, String s, boolean reporting) {
        // A null string goes through the report call, and any other string is sent as feedback
        // text.
        if (s == null) {
            feedbackPresenter.sendFeedbackReport(buildFeedbackRequest(post, s), position, post, s, reporting);
        } else {
            feedbackPresenter.sendPostFeedback(buildFeedbackRequest(post, s), position, post, s, reporting);
        }
    }

    @Override
    public void playVideo(PlayerView playerView, Uri uri, im.ene.toro.media.PlaybackInfo eventListener) {
        launchPlayer(playerView, uri, eventListener);
    }

    @Override
    public void onPostRemoved(CreatePostRequest post) {
        // The author id is compared without case against the stored user id. A match opens the
        // user's own profile; otherwise the author's profile opens with the id, name and photo as
        // extras.
        if (AppPreferences.getString2(HashTagDetailActivity.this, "userId", "").equalsIgnoreCase(post.getUser().getId())) {
            Intent intent = new Intent(HashTagDetailActivity.this, ProfileActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(HashTagDetailActivity.this, NetworkProfileActivity.class);
            intent.putExtra("userProfileId", post.getUser().getId());
            intent.putExtra("userName", post.getUser().getName());
            intent.putExtra("ProfileImage", post.getUser().getProfilePhotoUrl());
            startActivity(intent);
        }
    }

    private void launchPlayer(PlayerView playerView, Uri uri, im.ene.toro.media.PlaybackInfo eventListener) {
        // Both sizes start as the view's size, so the player still gets sizes when no video format
        // is known.
        Point decorViewSize = new Point(playerView.getWidth(), playerView.getHeight());
        Point videoSize = new Point(playerView.getWidth(), playerView.getHeight());
        if (playerView.getPlayer() != null) {
            Player player = playerView.getPlayer();
            Format videoFormat = (player instanceof SimpleExoPlayer) ? ((SimpleExoPlayer) player).getVideoFormat() : null;

            // Format.NO_VALUE marks an unknown dimension, so the view size is kept unless both
            // width and height are known.
            if (videoFormat != null && videoFormat.width != Format.NO_VALUE && videoFormat.height != Format.NO_VALUE)
                videoSize.set(videoFormat.width, videoFormat.height);
        }
        Intent viewerIntent =
                SinglePlayerActivity.createIntent(this, uri, eventListener, decorViewSize, videoSize, false);
        // The player view is the shared element, and the app name string is the transition name.
        startActivity(viewerIntent, ActivityOptionsCompat
                .makeSceneTransitionAnimation(this, playerView, getString(R.string.app_name)).toBundle());
    }

    private PostFeedbackRequest buildFeedbackRequest(CreatePostRequest post, String s) {
        PostFeedbackRequest feedbackRequest = new PostFeedbackRequest();
        feedbackRequest.setFeedback(s);
        feedbackRequest.setPostId(post.getId());
        return feedbackRequest;
    }

    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(user);
        // The request is sent as approved, with posts from the followed user blocked. The
        // requesting user's name and id come from stored preferences.
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        Network_User networkUser = new Network_User();
        networkUser.setName(AppPreferences.getString2(HashTagDetailActivity.this, "AccountName", ""));
        networkUser.setId(AppPreferences.getString2(HashTagDetailActivity.this, "userId", ""));
        request.setUser(networkUser);
        return request;
    }

    private void dialNumber(CreatePostRequest createPostModel) {
        if (createPostModel != null) {
            if (createPostModel.getUser() != null) {
                if (createPostModel.getUser().getContactNumber() != null) {
                    // ACTION_DIAL opens the dialer with the number filled in; no call is placed.
                    String callStr = "tel:" + createPostModel.getUser().getContactNumber();
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(callStr)));

                }
            }
        }
    }

    private void showCommentMenu(CreatePostRequest mPost, PostFeedBinding4 mViewBinding, int postPosition) {
        PopupMenu popupMenu = new PopupMenu(this, mViewBinding.menuIv);

        popupMenu.getMenuInflater().inflate(R.menu.comment_menu, popupMenu.getMenu());
        MenuItem reportItem = popupMenu.getMenu().findItem(R.id.report_comment);
        MenuItem editItem = popupMenu.getMenu().findItem(R.id.edit_comment);
        MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.delete_comment);
        MenuItem shareItem = popupMenu.getMenu().findItem(R.id.share_comment);
        // Another user's post shows Report unless it is already reported, and hides Edit and
        // Delete. Share stays as the menu defines it. The user's own post shows Edit and Delete
        // and hides Report and Share.
        if (mPost != null && mPost.getUser() != null && !mPost.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(this, "userId", ""))) {
            if (mPost.getReported()) {
                reportItem.setVisible(false);
            } else {
                reportItem.setVisible(true);
            }
            editItem.setVisible(false);
            deleteItem.setVisible(false);
        } else {
            reportItem.setVisible(false);
            editItem.setVisible(true);
            deleteItem.setVisible(true);
            shareItem.setVisible(false);
        }
        // A post whose type flag is false overrides the rules above: only Share is shown.
        if (!Objects.requireNonNull(mPost).getPostType()) {
            reportItem.setVisible(false);
            editItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(true);
        }
        popupMenu.setOnMenuItemClickListener(menu ->
                HashTagDetailActivity.this.onCommentMenuItem(mPost, mViewBinding, postPosition, menu));
        popupMenu.show();
    }

    private boolean onCommentMenuItem(CreatePostRequest mPost, PostFeedBinding4 mViewBinding, int postPosition, MenuItem menu) {
        switch (menu.getItemId()) {
            case R.id.report_comment:
                reportPresenter.reportPost(mPost.getId());
                break;
            case R.id.edit_comment:
                // Posts with quotation requests or price lists are edited in AddModelsActivity.
                // Image posts are edited in ImagePostActivity. Any other post has nothing to edit
                // and nothing opens.
                if ((mPost.getRequestForQuotations() != null && mPost.getRequestForQuotations().size() > 0) || (mPost.getPriceLists() != null && mPost.getPriceLists().size() > 0)) {
                    Intent intent = new Intent(HashTagDetailActivity.this, AddModelsActivity.class);
                    intent.putExtra("page", "EditPost");
                    intent.putExtra("postId", mPost.getId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                } else {
                    if (mPost.getImageUrl() != null) {
                        Intent intent = new Intent(HashTagDetailActivity.this, ImagePostActivity.class);
                        intent.putExtra("page", "EditPost");
                        intent.putExtra("postId", mPost.getId());
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                    }
                }


                break;
            case R.id.delete_comment:
                AlertDialog.Builder dialog = new AlertDialog.Builder(HashTagDetailActivity.this);
                dialog.setMessage("Are you sure, you want to delete this post?");
                dialog.setPositiveButton("Yes", (dialog1, which) ->
                        HashTagDetailActivity.this.confirmDelete(mPost, postPosition, dialog1, which)
                );
                // The negative handler does nothing; the dialog's own button handling closes it.
                dialog.setNegativeButton("No", (dialog12, which) -> HashTagDetailActivity.onDeleteCancelled(dialog12, which));
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
                break;
            case R.id.share_comment:
                // Shares a bitmap of the rendered post container, as bindPostLayout does.
                Uri uri = ImageUtils.getImageUri(ImageUtils.getBitmapFromView(mViewBinding.postContainer), this);
                shareWithUri(uri, mPost);
                break;
            default:
                break;
        }
        return true;
    }

    private void confirmDelete(CreatePostRequest mPost, int postPosition, DialogInterface dialogInterface, int i) {
        // The list is not touched here; the row is removed only when showPostDeleted confirms.
        deletePresenter.deletePost(mPost.getId(), postPosition);
    }

    @Override
    public void showReported(List<CreatePostRequest> postList) {
        DialogHelper.showToast(HashTagDetailActivity.this, "Report submitted successfully.");
    }

    @Override
    public void showReportError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    @Override
    public void showPostDeleted(List<CreatePostRequest> createPostRequestList, int position) {
        if (position != -1) {
            // Removes the row at the position the delete was started from, with null slots
            // counted.
            posts.remove(position);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showDeletePostError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    @Override
    public void showFollowed(FollowUserRequest followUserRequest, CreatePostRequest followUserPostRequest, int position) {
        updateUserStatus(followUserPostRequest, 1);
    }

    @Override
    public void showFollowError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    @Override
    public void showUnfollowed(BaseResponse createPostRequest, CreatePostRequest post, int position) {
        updateUserStatus(post, 0);
    }

    @Override
    public void showUnfollowError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    /**
     * i is the new status: 1 after a follow and 0 after an unfollow. Every loaded post by that
     * author is updated, not only the one tapped, and null separator slots are skipped.
     */
    private void updateUserStatus(CreatePostRequest post, int i) {
        for (int j = 0; j < posts.size(); j++) {
            if (posts.get(j) != null && posts.get(j).getUser() != null) {
                Network_User networkUser = posts.get(j).getUser();
                if (networkUser.getId() != null && networkUser.getId().equals(post.getUser().getId())) {
                    networkUser.setUserStatus(i);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFeedbackSent(PostFeedBackModel postFeedBackModel, int position, CreatePostRequest post, String s, boolean reporteLong) {
        DialogHelper.showToast(HashTagDetailActivity.this, postFeedBackModel.getMessage());
        updateFeedback(postFeedBackModel, position, post, s, reporteLong);
    }

    @Override
    public void showFeedbackError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    @Override
    public void showFeedbackReported(PostFeedBackModel postFeedBackModel, int position, CreatePostRequest post, String s, boolean reporteLong) {
        DialogHelper.showToast(HashTagDetailActivity.this, postFeedBackModel.getMessage());
        updateFeedback(postFeedBackModel, position, post, s, reporteLong);
    }

    @Override
    public void showFeedbackReportError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    private void updateFeedback(PostFeedBackModel postFeedBackModel, int position, CreatePostRequest post, String s, boolean reportLong) {
        // The server's feedback replaces the post's own, and the post is written back at its
        // original list position.
        post.setPostFeedback(postFeedBackModel.getPostFeedback());
        posts.set(position, post);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetailsLoaded(HashTagDetail hashTagDetail) {
        this.hashTagDetail = hashTagDetail;
        bindHashTagDetail();
    }

    @Override
    public void onDetailsError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    private void bindHashTagDetail() {
        // The card is shown only for a detail that has an id; otherwise it is hidden.
        if (hashTagDetail != null && hashTagDetail.getId() != null) {
            binding.detailsCard.setVisibility(View.VISIBLE);
            if (!StringUtils.isNullOrEmpty(hashTagDetail.getHashtag())) {
                binding.nameTv.setText("#" + hashTagDetail.getHashtag());
            }
            // A count of 0 or less leaves the follower line blank, and 12 shows "12 Followers".
            if (hashTagDetail.getCount() > 0) {
                binding.followCountTv.setText(hashTagDetail.getCount() + " Followers");
            } else {
                binding.followCountTv.setText("");
            }
            // The button label doubles as the follow state; onClick reads it to choose follow or
            // unfollow.
            if (hashTagDetail.getFollowing()) {
                binding.followBtn.setText(getString(R.string.unfollow));
            } else {
                binding.followBtn.setText(getString(R.string.plus_follow));
            }
            if (fromBrowser) {
                if (!hashTagDetail.getFollowing()) {
                    // A link launch follows the tag automatically through the normal click path,
                    // so nothing happens offline.
                    binding.followBtn.performClick();
                }
            }
        } else {
            binding.detailsCard.setVisibility(View.GONE);
        }
        // The catch also covers a null hashTagDetail, whose getId() would throw on this path.
        try {
            // Compared with a fixed label rather than the plus_follow resource, and only for the
            // original intent's extra.
            if (getIntent().getBooleanExtra("autoFollowHashtag", false) && binding.followBtn.getText().toString().equalsIgnoreCase("+ Follow")) {
                followHashTagPresenter.followHashtag(String.valueOf(hashTagDetail.getId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButtonIv:
                onBackPressed();
                break;
            case R.id.hashTagInviteBtn:
                shareHashTag();
                break;
            case R.id.hashTagFollowBtn:
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // The button's current label decides the action: the unfollow label sends
                    // unfollow, the plus-follow label sends follow, and any other label does
                    // nothing.
                    if (binding.followBtn.getText().toString().equalsIgnoreCase(getString(R.string.unfollow))) {
                        followHashTagPresenter.unfollowHashtag(String.valueOf(hashTagDetail.getId()));
                    } else if (binding.followBtn.getText().toString().equalsIgnoreCase(getString(R.string.plus_follow))) {
                        followHashTagPresenter.followHashtag(String.valueOf(hashTagDetail.getId()));
                    }
                }
                break;
            case R.id.createPostBtn:
                Intent intent = new Intent(HashTagDetailActivity.this, ImagePostActivity.class);
                intent.putExtra("page", "NewPost");
                intent.putExtra("Tag", hashtag);
                startActivity(intent);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                break;
        }
    }

    private void shareHashTag() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share link carries its query Base64-encoded in the path; handleIntent decodes it
        // back into hashtag and fromBrowser.
        String sharingUrl = "hashtag=" + hashtag + "&fromBrowser=true&isHashTagFollow=true";
        String encodedBase64String = MonthLists.encodeBase64(sharingUrl);
        sharingUrl = "https://" + getResources().getString(R.string.app_link) + ":8443/follow/" + encodedBase64String;

        // The progress dialog opened here is closed by whichever listener runs when the link
        // request ends.
        showProgressDialog();
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(sharingUrl))
                .setDomainUriPrefix("https://shoplink.example")
                .buildShortDynamicLink()
                .addOnFailureListener(e -> onDynamicLinkFailed(e))
                .addOnCompleteListener(HashTagDetailActivity.this, result -> shareDynamicLink(intent, result));
    }

    private void onDynamicLinkFailed(Exception e) {
        dismissProgressDialog();
    }

    private void shareDynamicLink(Intent intent, Task<ShortDynamicLink> result) {
        // Only a successful task has a short link; otherwise the dialog is closed and nothing is
        // shared.
        if (result.isSuccessful()) {
            dismissProgressDialog();
            Uri shortLink = Objects.requireNonNull(result.getResult()).getShortLink();
            String shareMessage = "Please Click this link to follow #" + hashtag + " on ShopLink to get updated posts & price lists\n" + "\n" + shortLink;
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "Share link using"));
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onFollowSuccess(HashtagResponse hashtagResponse) {
        binding.followBtn.setText(getString(R.string.unfollow));
    }

    @Override
    public void onFollowError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    @Override
    public void onUnfollowSuccess(HashtagResponse hashtagResponse) {
        binding.followBtn.setText(getString(R.string.plus_follow));
    }

    @Override
    public void onUnfollowError(Throwable e) {
        DialogHelper.showToast(HashTagDetailActivity.this, getString(R.string.something_went_wrong));
    }

    @Override
    public void onBackPressed() {
        // A screen opened from the splash goes to the home screen with the back stack cleared
        // rather than closing. A false or missing flag gives the default back behaviour.
        if (getIntent().hasExtra("isFromSplash")) {
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                openActivityClearTop(HashTagDetailActivity.this, HomeActivity2.class);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        // Drops the player selector reference before the activity is torn down.
        playerSelector = null;
        super.onDestroy();
    }

    @Override
    public void onComplete() {
        if (binding.progressView.progressBar.getVisibility() == View.GONE || binding.progressView.progressBar.getVisibility() == View.INVISIBLE) {
            binding.progressView.progressBar.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onError() {
        if (binding.progressView.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressView.progressBar.setVisibility(View.GONE);
        }
    }

    private static void onDeleteCancelled(DialogInterface dialog, int i) {

    }

    @Override
    public void onUrlTapped(String url) {

    }

}
