/*
 * Drives the home screen: a paged feed of posts that can be played, liked and shared in place,
 * shortcut cards, and a sales and stocks summary with a brands/models report. Eight presenters
 * built in onViewCreated all take this fragment as their view and answer through the show… and on…
 * callbacks, while PostFeedAdapter passes row taps in through PostActionListener. Feed state lives
 * in postList, page and hasMoreFeeds: showPosts appends each page, the scroll listener asks for
 * the next one, and refreshFeeds resets all three and starts again from page 0. The host activity
 * must implement ResultCallback, because onAttach casts it before any report call.
 */
package org.app.mydukan.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.hashtag.HashTagDetailActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.customView.fresco.ShareOverlayView;
import org.app.mydukan.customView.fresco.viewer.ImageChangeListener;
import org.app.mydukan.customView.fresco.viewer.ImageViewerBuilder;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.app.mydukan.databinding.VideoListBindingBase;
import org.app.mydukan.fragments.post_feeds.CommentsBottomSheet;
import org.app.mydukan.fragments.post_feeds.LikesBottomSheet;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.home.adapters.BrandReportsAdapter;
import org.app.mydukan.home.adapters.BrandStocksAdapter;
import org.app.mydukan.home.adapters.PostFeedAdapter;
import org.app.mydukan.home.adapters.PriceDropsAdapter;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostFeedbackRequest;
import org.app.mydukan.models.PostFeedBackModel;
import org.app.mydukan.models.reports.BrandStocksModel;
import org.app.mydukan.models.reports.StocksReportsModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.home.StocksReportPresenter;
import org.app.mydukan.presenter.post_feeds.DeletePostPresenter;
import org.app.mydukan.presenter.post_feeds.FollowUserPresenter;
import org.app.mydukan.presenter.post_feeds.LikePostFeedPresenter;
import org.app.mydukan.presenter.post_feeds.PostFeedbackPresenter;
import org.app.mydukan.presenter.post_feeds.PostFeedsPresenter;
import org.app.mydukan.presenter.post_feeds.ReportPostPresenter;
import org.app.mydukan.presenter.post_feeds.UnFollowUserPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.ImageOptions;
import org.app.mydukan.utils.ImageUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PostShareHelper;
import org.app.mydukan.utils.RecyclerViewDecorator;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.SinglePlayerActivity;

/**
 * Implements every presenter's view interface, so each request started here is answered by one of
 * this class's own callbacks.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener,
        PostFeedAdapter.PostActionListener,
        StocksReportPresenter.StocksReportView, DeletePostPresenter.DeletePostView,
        FollowUserPresenter.FollowUserView, LikePostFeedPresenter.LikePostView,
        PostFeedbackPresenter.PostFeedbackView, PostFeedsPresenter.PostFeedsView,
        ReportPostPresenter.ReportPostView, UnFollowUserPresenter.UnFollowUserView {
    /**
     * The host activity cast to ResultCallback; the cast in onAttach throws ClassCastException
     * when the host does not implement it, and every report path depends on it.
     */
    private ResultCallback loadingController;
    private PostFeedsPresenter postFeedsPresenter;
    /**
     * Rows shown by postAdapter; besides posts it holds the null entries added by appendPosts, so
     * any position handed back by the adapter or a presenter indexes this list with those entries
     * counted.
     */
    private List<CreatePostRequest> postList;
    /**
     * Built together with postAdapter when the first page arrives, and released in onDestroyView.
     */
    private im.ene.toro.widget.PressablePlayerSelector playerSelector;
    private PostFeedAdapter postAdapter;
    /**
     * Zero-based index of the last page requested; checkLoadMore moves it ahead before asking and
     * showPostsError moves it back.
     */
    private int page = 0;
    /**
     * Turns false once a page comes back empty, and stays false until refreshFeeds, which stops
     * further load-more requests.
     */
    private boolean hasMoreFeeds = true;
    /**
     * Guards addScrollListener so one view never gets two scroll listeners.
     */
    private boolean scrollListenerAdded;
    /**
     * Set through openInFrame; while it is null, the create-post, schemes and price-drop cards do
     * nothing when tapped.
     */
    private HomeActionListener actionListener;
    private PostFeedbackPresenter postFeedbackPresenter;
    private FollowUserPresenter followUserPresenter;
    private UnFollowUserPresenter unFollowUserPresenter;
    private DeletePostPresenter deletePostPresenter;
    private StocksReportPresenter stocksReportPresenter;
    /**
     * Keeps the last report adapter built, so bindBrandReports sets it again when a new report
     * brings no list.
     */
    private BrandReportsAdapter reportAdapter;
    /**
     * Position of the report tab, 0 for brands and 1 for models; refreshFeeds resets it and
     * bindBrandReports reads it.
     */
    private int selectedTab;
    private VideoListBindingBase binding;
    private View rootView;
    private LikePostFeedPresenter likePostPresenter;
    private ReportPostPresenter reportPostPresenter;
    /**
     * Overlay of the image viewer opened last. It, shareText, shareTitle and overlayUri are
     * written in bindPostPhoto and read later by performShare, so a newer photo tap replaces what
     * an older viewer would share.
     */
    private ShareOverlayView shareOverlay;
    private String shareText;
    private String shareTitle;
    private Uri overlayUri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_2, container, false);
        // A new view has no scroll listener yet.
        scrollListenerAdded = false;
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        loadingController = (ResultCallback) requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All eight presenters share one API service and this fragment's lifecycle, and each takes
        // this fragment as its view; they must exist before initViews, because it starts the first
        // feed load.
        MydukanApiService service = ApiClient.getArtifactApi(requireContext());
        postFeedsPresenter = new PostFeedsPresenter(requireContext(), getLifecycle(), this, service); //Presenters
        likePostPresenter = new LikePostFeedPresenter(requireContext(), getLifecycle(), this, service);
        reportPostPresenter = new ReportPostPresenter(requireContext(), getLifecycle(), this, service);
        deletePostPresenter = new DeletePostPresenter(requireContext(), getLifecycle(), this, service);
        followUserPresenter = new FollowUserPresenter(requireContext(), getLifecycle(), this, service);
        unFollowUserPresenter = new UnFollowUserPresenter(requireContext(), getLifecycle(), this, service);
        postFeedbackPresenter = new PostFeedbackPresenter(requireContext(), getLifecycle(), this, service);
        stocksReportPresenter = new StocksReportPresenter(requireContext(), getLifecycle(), this, service);
        initViews();

    }

    private void initViews() {
        // Returns early when no view has been created, so nothing is bound or loaded.
        if (binding == null || rootView == null) return;

        binding.createPostLayout.iconIv.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_create_post));
        binding.createPostLayout.titleTv.setText(R.string.create_post);
        binding.schemesLayout.iconIv.setImageDrawable(requireContext().getDrawable(R.drawable.ic_schemes_home));
        binding.schemesLayout.titleTv.setText(R.string.scheme_earnings);
        binding.priceDropsLayout.iconIv.setImageDrawable(requireContext().getDrawable(R.drawable.ic_home_price_drop));
        binding.priceDropsLayout.titleTv.setText(R.string.price_drops);

        //Listeners
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.purple_57);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.searchTv.setOnClickListener(this);
        binding.createPostLayout.cardView.setOnClickListener(this);
        binding.schemesLayout.cardView.setOnClickListener(this);
        binding.priceDropsLayout.cardView.setOnClickListener(this);
        // The tab listener is registered before addTabs runs; TabLayout selects the first tab
        // added to an empty strip, which fires onTabSelected with position 0 and starts the first
        // brand report fetch.
        binding.reportsLayout.reportTabs.addOnTabSelectedListener(this);
        binding.salesLayout.salesViewMoreTv.setOnClickListener(this);
        binding.stocksLayout.stocksViewMoreTv.setOnClickListener(this);
        binding.priceDropsListLayout.viewMoreTv.setOnClickListener(this);
        addTabs();

        // The list must exist before loadPosts, since showPosts appends to it and the adapter is
        // built around this same instance.
        postList = new ArrayList<>();
         loadPosts();

    }

    private void addTabs() {
        binding.reportsLayout.reportTabs.addTab(binding.reportsLayout.reportTabs.newTab().setText(getString(R.string.brands)));
        binding.reportsLayout.reportTabs.addTab(binding.reportsLayout.reportTabs.newTab().setText(getString(R.string.models)));
    }

    /**
     * Asks for a page of 20 posts at the current page index; the answer arrives in showPosts or
     * showPostsError.
     */
    private void loadPosts() {
        if (page == 0)
            postFeedsPresenter.loadPosts(page, 20);
        else
            postFeedsPresenter.loadPosts(page, 20);

    }

    /**
     * isBrandType and isRefresh go to the presenter as they are; reportAPI true, which only
     * refreshFeeds passes, first calls the host's onComplete.
     */
    private void loadStocksReport(boolean isBrandType, boolean isRefresh, boolean reportAPI) {
        if (reportAPI) {
            loadingController.onComplete();
        }
        stocksReportPresenter.fetchStocksReport(isBrandType, isRefresh);

    }


    @Override
    public void showPosts(List<CreatePostRequest> feeds) { // load post feed callback
        // A null or empty page means the feed has ended: load-more stops and its footer is hidden.
        if (feeds != null && feeds.size() > 0) {
            // On page 0 the recycler view is set up from scratch: toro's default cache manager and
            // a PressablePlayerSelector over postRv, then a new adapter holding postList and that
            // selector, with this fragment as its listener.
            if (page == 0) {
                appendPosts(feeds);
                binding.postRv.setCacheManager(im.ene.toro.CacheManager.DEFAULT);
                playerSelector = new im.ene.toro.widget.PressablePlayerSelector(binding.postRv);
                binding.postRv.setPlayerSelector(playerSelector);

                postAdapter = new PostFeedAdapter(requireActivity(), postList, playerSelector);
                binding.postRv.setAdapter(postAdapter);
                // Page 0 loads again on every refresh; the scroll listener is added only once.
                addScrollListener();
                postAdapter.setListener(this);
            } else {
                // Later pages grow the list the adapter already holds, so a full data-set change
                // notice redraws it.
                appendPosts(feeds);
                postAdapter.notifyDataSetChanged();
            }
        } else {
            hasMoreFeeds = false;
            binding.loadMoreView.setVisibility(View.GONE);
        }
    }

    private void addScrollListener() {
        if (scrollListenerAdded) return;
        scrollListenerAdded = true;
        // The listener hangs on the scroll view's tree observer and fires on every scroll change,
        // however small.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() ->
                checkLoadMore());
    }

    // Loads the next page once the scroll view reaches its bottom
    private void checkLoadMore() {
        // Measures with the scroll view's last child: its bottom minus the visible bottom edge,
        // height plus scrollY. With a child bottom of 3000, a height of 1200 and scrollY 1800,
        // diff is 0 and the end is reached; at scrollY 1700 diff is 100 and nothing loads.
        View view = binding.scrollView.getChildAt(binding.scrollView.getChildCount() - 1);
        int diff = (view.getBottom() - (binding.scrollView.getHeight() + binding.scrollView.getScrollY()));
        // Offline nothing would be asked, so the page counter stays.
        if (diff == 0 && hasMoreFeeds && NetworkUtils.isNetworkAvailable(requireContext())) {
            // The page counter moves ahead before the request; a failed load rolls it back, so the
            // next scroll asks for that page again.
            page = page + 1;
            loadPosts();
        }
    }

    @Override
    public void showPostsError(Throwable e) {
        // Undoes the step made in checkLoadMore; page 0 is never stepped, so it stays at 0.
        if (page > 0) page--;
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    /**
     * Keeps only posts without price lists. The index i counts the whole page, skipped posts
     * included, so a null goes before kept posts at indexes 5, 10, 15. For 11 plain posts the list
     * grows by p0–p4, null, p5–p9, null, p10; if index 5 has a price list, neither it nor its null
     * is added.
     */
    private void appendPosts(List<CreatePostRequest> feeds) {
        for (int i = 0; i < feeds.size(); i++) {
            if (feeds.get(i).getPriceLists() == null || feeds.get(i).getPriceLists().size() == 0) {

                if (i == 0) {
                    postList.add(feeds.get(i));
                } else if (i % 5 == 0) {
                    postList.add(null);  // a null entry goes before every fifth post
                    postList.add(feeds.get(i));
                } else {
                    postList.add(feeds.get(i));
                }

            }
        }
    }


    @Override
    public void bindPostItem(CreatePostRequest data, PostFeedBinding4 binding) {
        // The label is chosen from the state before the toggle: an expanded title is about to
        // collapse, so it gets see_more, and a collapsed one gets see_less.
        binding.tvReadMore.setText(getString(binding.tvTitle.isExpanded() ? R.string.see_more : R.string.see_less));
        binding.tvTitle.toggle();
    }

    @Override
    public void openLink(String url) {
        // Empty or null links, and links no app can open, are ignored.
        org.app.mydukan.adapters2.PostFeedAdapter.openUrl(url, requireContext());
    }

    /**
     * The viewer is shown only after Glide delivers the bitmap, because the share listener needs
     * the saved image Uri, and only if the feed is still shown then. The overlay Uri is a snapshot
     * of the thumbnail view taken before that.
     */
    @Override
    public void bindPostPhoto(CreatePostRequest data, SimpleDraweeView imageView) {
        shareText = data.getImageUrl();
        shareTitle = data.getTitle();
        Bitmap bitmapTitle = ImageUtils.getBitmapFromView(imageView);
        overlayUri = ImageUtils.getImageUri(bitmapTitle, requireContext());
        ArrayList<String> imageUrl = new ArrayList<>();
        imageUrl.add(shareText);
        // The viewer gets a one-image list holding the post's image URL, starting at index 0.
        ImageViewerBuilder<String> builder = new ImageViewerBuilder<>(requireActivity(), imageUrl).setStartPosition(0);

        builder.hideStatusBar(true);
        builder.allowSwipeToDismiss(true);
        builder.allowZooming(true);

        shareOverlay = new ShareOverlayView(requireContext());
        shareOverlay.setPostId(data);
        builder.setOverlayView(shareOverlay);

        // Glide fetches the full image as a bitmap; the viewer is built up front but shown only
        // from onResourceReady.
        Glide
                .with(requireContext())
                .load(data.getImageUrl())
                .asBitmap()
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                        // The load outlives a feed left for another tab; it then shows nothing.
                        if (!isAdded()) return;
                        // This Uri comes from the downloaded bitmap, not the thumbnail snapshot,
                        // and the share listener carries it.
                        Uri url = ImageUtils.getImageUri(bitmap, requireContext());
                        ImageChangeListener imageChangeListener = buildShareListener(data, url);
                        builder.setImageChangeListener(imageChangeListener);
                        builder.setCustomDraweeHierarchyBuilder(ImageOptions.getHierarchyBuilder());
                        builder.show();
                    }
                });
    }

    @Override
    public void bindPostLayout(CreatePostRequest data, ConstraintLayout consetLayout) {
       // Shares the post as an image of its whole layout as drawn on screen, together with the
       // post data.
       Bitmap bitmap = ImageUtils.getBitmapFromView(consetLayout);
       Uri url = ImageUtils.getImageUri(bitmap, requireContext());
       sharePost(url,data);
    }

    @Override
    public void onUrlTapped(String hashTag) {
        // Opens the hashtag page for the tapped tag with isHashTagFollow set to true.
        Intent intent = new Intent(requireContext(), HashTagDetailActivity.class);
        intent.putExtra("isHashTagFollow",true);
        intent.putExtra("hashtag",hashTag);
        requireContext().startActivity(intent);
    }

    private ImageChangeListener buildShareListener(CreatePostRequest data, Uri url) {
        // The listener captures the post and the full-image Uri; the viewer calls it with a
        // position when the shown image changes.
        return (position) -> {
           performShare(data,url,position);
        };
    }

    private void performShare(CreatePostRequest data, Uri url, int position) {
        // Fills the overlay from the fields set in bindPostPhoto; the snapshot Uri is passed only
        // when one was made.
        shareOverlay.setShareText(shareText);
        shareOverlay.setTitleText(shareTitle,true);
        shareOverlay.bindShare(data,url,requireActivity());
        if(overlayUri != null){
            shareOverlay.setoverlayViewURL(overlayUri);
        }
    }

    //Swipe to Refresh
    @Override
    public void onRefresh() {
        refreshFeeds();
    }

    /**
     * Resets to the first report tab and the first feed page, and lets load-more run again.
     */
    public void refreshFeeds() {
        selectedTab = 0;
        page = 0;
        hasMoreFeeds = true;
        // The list is cleared here, and the shown adapter is told, so no row of the old feed stays
        // bound to a position the list no longer has.
        postList.clear();
        if (postAdapter != null) postAdapter.notifyDataSetChanged();
        // The spinner is stopped at once, not when the new data arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
        // When tab 1 was showing, select() fires onTabSelected, which starts a brand fetch of its
        // own beside the one below; on tab 0 TabLayout reports a reselect instead, which does
        // nothing here.
        if(binding.reportsLayout.reportTabs.getTabAt(selectedTab) !=null)
        Objects.requireNonNull(binding.reportsLayout.reportTabs.getTabAt(selectedTab)).select();
        // A brand report without refresh, with reportAPI true so the host's onComplete runs first.
        loadStocksReport(true, false, true);
        loadPosts();
    }


    private void sharePost(Uri imageUri, CreatePostRequest data) {
        PostShareHelper.sharePost(imageUri, data, requireActivity());
    }

    @Override
    public void bindPostImage(CreatePostRequest data, AppCompatImageView likeImageView, AppCompatTextView commentTextView, int position) {
        // Offline, the tap sends nothing and the row's like state stays as it is.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            likePostPresenter.likePost(data, position);
        }
    }

    @Override
    public void onPostAtPosition(CreatePostRequest data, int position) {
        // The likes sheet opens only for a post that has an id and at least one like.
        if (data.getLikeCount() != null && data.getLikeCount() > 0) {
            if (data.getId() != null)
                new LikesBottomSheet(data.getId()).show(requireActivity().getSupportFragmentManager(), null);

        }
    }

    @Override
    public void onPostRemovedAt(CreatePostRequest data, int position) {
        // Opens the comments sheet for the post's id and type; a post without an id opens nothing.
        if (data.getId() != null)
            new CommentsBottomSheet(data.getId(), data.getPostType()).show(requireActivity().getSupportFragmentManager(), null);

    }

    @Override
    public void showLiked(CreatePostRequest request, int position) {
        // Runs after the like request succeeds and flips the post locally: liked with 4 likes
        // becomes unliked with 3, unliked with 4 becomes liked with 5. A null liked flag changes
        // nothing.
        if (request.getLiked() != null) {
            if (request.getLiked()) {
                request.setLiked(false);
                request.setLikeCount(request.getLikeCount() - 1);
            } else {
                request.setLiked(true);
                request.setLikeCount(request.getLikeCount() + 1);
            }
            // Position -1 means the row is unknown; the post object is still changed, but the list
            // and adapter are left alone.
            if (position != -1) {
                postList.set(position, request);
                postAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLikeError(Throwable e) {
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    @Override
    public void bindPostItemAt(CreatePostRequest data, PostFeedBinding4 binding, int position) {
        //Handle Options Menu
        showPostMenu(data, binding, position);
    }



    @Override
    public void onPostClicked(CreatePostRequest createPostRequest) {
        dialContact(createPostRequest);
    }

    @Override
    public void onPostFlagChanged(CreatePostRequest data, int position, boolean checked) {
        // checked is the follow state the row showed: false sends a follow request built for the
        // post's author, true unfollows that author by id. Either success ends in
        // updateUserStatus.
        if (!checked)
            followUserPresenter.followUser(buildFollowRequest(data.getUser()), data, position);
        else
            unFollowUserPresenter.unfollowUser(data.getUser().getId(), data, position);
    }


    /**
     * An option the tap checked sends it as the user's feedback; one the tap unchecked takes the
     * feedback back.
     */
    @Override
    public void onPostFieldChanged(CreatePostRequest data, int position, String message, boolean like) {
        if (like)
            postFeedbackPresenter.sendPostFeedback(buildFeedbackRequest(data, message), position, data, message, like);
        else
            postFeedbackPresenter.sendFeedbackReport(buildFeedbackRequest(data, message), position, data, message, like);
    }

    @Override
    public void playVideo(PlayerView videoView, Uri uri, im.ene.toro.media.PlaybackInfo toroPlayer) {
        openFullscreenPlayer(videoView, uri, toroPlayer);

    }

    @Override
    public void onPostRemoved(CreatePostRequest createPostRequest) {
        // A missing login id reads as an empty string. A post by the logged-in user, compared
        // ignoring case, opens ProfileActivity; any other opens NetworkProfileActivity with the
        // author's id, name and photo URL as extras.
        String savedLoginID = AppPreferences.getString(requireContext(), "userId", "");
        if (savedLoginID.equalsIgnoreCase(createPostRequest.getUser().getId())) {
            Intent intent = new Intent(requireActivity(), ProfileActivity.class);
            requireActivity().startActivity(intent);
        } else {
            Intent intentNewProfile = new Intent(requireActivity(), NetworkProfileActivity.class);
            intentNewProfile.putExtra("userProfileId", createPostRequest.getUser().getId());
            intentNewProfile.putExtra("userName", createPostRequest.getUser().getName());
            intentNewProfile.putExtra("ProfileImage", createPostRequest.getUser().getProfilePhotoUrl());
            requireActivity().startActivity(intentNewProfile);
        }
    }


    private void openFullscreenPlayer(PlayerView videoContainer, Uri mediaUri, im.ene.toro.media.PlaybackInfo mPlayer) {
        // Both sizes start as the container's size in pixels. videoSize takes the decoded format's
        // width and height when the player is a SimpleExoPlayer with a format and both values are
        // set, -1 being ExoPlayer's unset value: a 1080×608 container playing a 1920×1080 stream
        // passes 1080×608 and 1920×1080.
        Point visualSize = new Point(videoContainer.getWidth(), videoContainer.getHeight());
        Point videoSize = new Point(videoContainer.getWidth(), videoContainer.getHeight());

        if (videoContainer.getPlayer() != null) {
            Player player = videoContainer.getPlayer();
            Format format = null;
            if (player instanceof SimpleExoPlayer) {
                format = ((SimpleExoPlayer) player).getVideoFormat();
            }
            if (format != null && format.width != -1 && format.height != -1) {
                videoSize.set(format.width, format.height);
            }
        }
        Intent intent = SinglePlayerActivity.createIntent(requireActivity(), mediaUri, mPlayer, visualSize, videoSize,
                false);
        // The container is the shared element of the transition under the name from
        // R.string.app_name; the opened screen must use the same name for the animation to link
        // the two.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                videoContainer,
                getString(R.string.app_name));
        requireActivity().startActivity(intent, options.toBundle());
    }


    /**
     * Pairs the option text with the post id; the same request serves both sending and withdrawing
     * feedback.
     */
    private PostFeedbackRequest buildFeedbackRequest(CreatePostRequest posts, String text) {
        PostFeedbackRequest request = new PostFeedbackRequest();
        request.setFeedback(text);
        request.setPostId(posts.getId());
        return request;
    }

    /**
     * The followed user is the post's author, and approved and blockPostsOfFollowUser are always
     * true. The follower is the logged-in user read from preferences, with empty strings when
     * AccountName or userId are missing.
     */
    private FollowUserRequest buildFollowRequest(Network_User userSummary) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(userSummary);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        //Build User to send in Request
        Network_User user = new Network_User();
        user.setName(AppPreferences.getString(requireActivity(), "AccountName", "")); //We are sending our name
        user.setId(AppPreferences.getString(requireActivity(), "userId", ""));
        request.setUser(user);

        return request;

    }

    private void dialContact(CreatePostRequest post) {
        // ACTION_DIAL opens the dialer with the author's number filled in and places no call; a
        // post without a user or a number does nothing.
        if (post != null && post.getUser() != null && post.getUser().getContactNumber() != null) {
            String mobileNumber = "tel:" + post.getUser().getContactNumber();
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(mobileNumber)));
        }

    }

    /**
     * Visibility is set in two passes. For another user's post, report shows unless already
     * reported, edit and delete hide, and share keeps its inflated state; for the user's own post,
     * report and share hide and edit and delete show. Then a post whose getPostType() is false
     * shows share only, whatever the first pass set.
     */
    private void showPostMenu(CreatePostRequest data, PostFeedBinding4 binding, int position) {
        PopupMenu popupMenu = new PopupMenu(requireActivity(), binding.menuIv);
        popupMenu.getMenuInflater().inflate(R.menu.comment_menu, popupMenu.getMenu());
        MenuItem report = popupMenu.getMenu().findItem(R.id.report_comment);
        MenuItem edit = popupMenu.getMenu().findItem(R.id.edit_comment);
        MenuItem delete = popupMenu.getMenu().findItem(R.id.delete_comment);
        MenuItem share = popupMenu.getMenu().findItem(R.id.share_comment);
        //if user is some one else, perform following action
        if (data != null && data.getUser() != null && (!data.getUser().getId().equalsIgnoreCase(AppPreferences.getString(requireActivity(), "userId", "")))) {
            if (data.getReported()) {
                report.setVisible(false);
            } else {
                report.setVisible(true);
            }
            edit.setVisible(false);
            delete.setVisible(false);
        } else {
            report.setVisible(false);
            edit.setVisible(true);
            delete.setVisible(true);
            share.setVisible(false);
        }

        if (!Objects.requireNonNull(data).getPostType()) {
            report.setVisible(false);
            edit.setVisible(false);
            delete.setVisible(false);
            share.setVisible(true);
        }

        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.report_comment:
                    reportPostPresenter.reportPost(data.getId());
                    break;
                case R.id.edit_comment:
                    // Quotation posts and price-list posts both open AddModelsActivity in edit
                    // mode with the post id, and an image post opens ImagePostActivity; a post
                    // with none of these opens nothing.
                    if (data.getRequestForQuotations() != null && data.getRequestForQuotations().size() > 0) {
                        Intent i = new Intent(requireActivity(), AddModelsActivity.class);
                        i.putExtra("page", "EditPost");
                        i.putExtra("postId", data.getId());
                        requireActivity().startActivity(i);
                        requireActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);

                    } else if (data.getPriceLists() != null && data.getPriceLists().size() > 0) {
                        Intent i = new Intent(requireActivity(), AddModelsActivity.class);
                        i.putExtra("page", "EditPost");
                        i.putExtra("postId", data.getId());
                        requireActivity().startActivity(i);
                        requireActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);

                    } else if (data.getImageUrl() != null) {
                        Intent i = new Intent(requireActivity(), ImagePostActivity.class);
                        i.putExtra("page", "EditPost");
                        i.putExtra("postId", data.getId());
                        requireActivity().startActivity(i);
                        requireActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                    }
                    break;
                case R.id.delete_comment:
                    // The delete is sent only on Yes; No runs dismissDialog, which does nothing,
                    // since AlertDialog buttons close the dialog themselves.
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setMessage("Are you sure, you want to delete this post?");
                    builder.setPositiveButton("Yes", (dialog, which) -> confirmDelete(data, position, dialog, which));
                    builder.setNegativeButton("No", HomeFragment::dismissDialog);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    break;
                case R.id.share_comment:
                    // Shares the row's post container as an image, as bindPostLayout does for a
                    // whole layout.
                    Bitmap bitmap = ImageUtils.getBitmapFromView(binding.postContainer);
                    Uri imgUri = ImageUtils.getImageUri(bitmap, requireContext());
                    sharePost(imgUri, data);
                    break;
            }
            return true;
        });
        popupMenu.show();
    }

    private void confirmDelete(CreatePostRequest data, int position, DialogInterface dialog, int which) {
        // The position goes along so showPostDeleted can drop that row once the delete succeeds.
        deletePostPresenter.deletePost(data.getId(), position);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
    }


    @Override
    public void showReported(List<CreatePostRequest> message) {
        DialogHelper.showToast(requireActivity(), "Report submitted successfully.");
    }

    @Override
    public void showReportError(Throwable e) {
        DialogHelper.showToast(requireActivity(), getString(R.string.something_went_wrong));
    }

    @Override
    public void showPostDeleted(List<CreatePostRequest> object, int position) {
        // -1 leaves the list as it is; otherwise the row at that position in postList is removed
        // and the whole list redrawn.
        if (position != -1) {
            postList.remove(position);
            postAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showDeletePostError(Throwable e) {
        DialogHelper.showToast(requireActivity(), getString(R.string.something_went_wrong));
    }


    @Override
    public void showFollowed(FollowUserRequest userRequest, CreatePostRequest createPostRequest, int position) {
        // Status 1 marks the author as followed; showUnfollowed passes 0 to mark them as not
        // followed.
        updateUserStatus(createPostRequest, 1);
    }

    @Override
    public void showFollowError(Throwable e) {
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    @Override
    public void showUnfollowed(BaseResponse message, CreatePostRequest post, int position) {
        updateUserStatus(post, 0);
    }

    @Override
    public void showUnfollowError(Throwable e) {
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    /**
     * Applies the status to every post in the feed by the same author, not only the tapped one,
     * skipping null entries and users without an id.
     */
    private void updateUserStatus(CreatePostRequest postRequest, int status) {
        for (int i = 0; i < postList.size(); i++) {
            if (postList.get(i) != null && postList.get(i).getUser() != null) {
                Network_User summary = postList.get(i).getUser();
                if (summary.getId() != null && summary.getId().equals(postRequest.getUser().getId())) {
                    summary.setUserStatus(status);
                }
            }
        }
        postAdapter.notifyDataSetChanged();
    }

    //Handle Like post feedback
    @Override
    public void showFeedbackSent(PostFeedBackModel message, int position, CreatePostRequest data, String response, boolean like) {
        // The toast shows the server's message text.
        DialogHelper.showToast(requireContext(), message.getMessage());
        updatePostFeedback(message, position, data);

    }

    @Override
    public void showFeedbackError(Throwable e) {
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    @Override
    public void showFeedbackReported(PostFeedBackModel message, int position, CreatePostRequest data, String response, boolean like) {
        DialogHelper.showToast(requireContext(), message.getMessage());
        updatePostFeedback(message, position, data);
    }

    @Override
    public void showFeedbackReportError(Throwable e) {
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    private void updatePostFeedback(PostFeedBackModel message, int position, CreatePostRequest data) {
        // Copies the server's feedback onto the post and writes it back at position, so the row
        // redraws with the new option state.
        data.setPostFeedback(message.getPostFeedback());
        postList.set(position, data);
        postAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // The three cards go through actionListener; the other views start their screens directly.
        switch (v.getId()) {
            case R.id.createPostCv:
                if (actionListener != null) {
                    AnalyticsUtils.logEvent("homescreen_create_post");
                    actionListener.openCreatePost();
                }
                break;
            case R.id.priceDropsCv:
                if (actionListener != null) {
                    AnalyticsUtils.logEvent("homescreen_growbiz_pricedrops");
                    actionListener.openPriceDrops();
                }
                break;
            case R.id.schemesCv:
                if (actionListener != null) {
                    actionListener.openSchemes();
                }
                break;
            case R.id.sales_view_more_tv:
                AnalyticsUtils.logEvent("homescreen_growbiz_my_sales");
                startActivity(new Intent(requireContext(), MySalesActivity.class));
                break;
            case R.id.stocks_view_more_tv:
                AnalyticsUtils.logEvent("homescreen_growbiz_my_stocks");
                startActivity(new Intent(requireContext(), StocksSummaryActivity.class));
                break;
            case R.id.searchTv:
                Intent intent = new Intent(requireContext(), SearchActivity.class);
                intent.putExtra("page", "products");
                startActivity(intent);
                break;
            // The price-drop list's view-more opens the catalog as page 1, PriceDropActivity.
            case R.id.viewMoreTv:
                openCatalogScreen(1);
                break;

            default:
                break;
        }
    }

    private void openCatalogScreen(int fromPage) {
        // Both lists come from the host, which must be a BaseActivity. Nothing opens unless brands
        // exist and the first category is present; its id and name become the starting category,
        // and both full lists go along as parcelables.
        ArrayList<BrandModel> brandsListModels = ((BaseActivity) requireActivity()).getBrands();
        ArrayList<CategoryListModel> categoryListModels = ((BaseActivity) requireActivity()).getCategories3();
        if (brandsListModels != null && categoryListModels != null && !categoryListModels.isEmpty()
                && categoryListModels.get(0) != null) {
            Bundle bundle = new Bundle();
            bundle.putString("categoryId", categoryListModels.get(0).getCategoryId());
            bundle.putString("categoryName", categoryListModels.get(0).getCategoryName());
            bundle.putParcelableArrayList("categoriesParcel", categoryListModels);
            bundle.putParcelableArrayList("brandsParcel", brandsListModels);
            Intent intent = null;
            // 1 opens price drops, 2 schemes and 3 the price list; any other value opens nothing.
            if (fromPage == 1) {
                AnalyticsUtils.logEvent("my_dukan_price_drops");
                intent = new Intent(requireContext(), PriceDropActivity.class);
                intent.putExtras(bundle);

            } else if (fromPage == 2) {
                AnalyticsUtils.logEvent("my_dukan_schemes");
                intent = new Intent(requireContext(), SchemesActivity.class);
                intent.putExtras(bundle);
            } else if (fromPage == 3) {
                AnalyticsUtils.logEvent("my_dukan_price_list");
                intent = new Intent(requireContext(), PriceListActivity.class);
                intent.putExtras(bundle);
            }

            if (intent != null) {
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * Implemented by the screen that holds this fragment and handed in through openInFrame.
     */
    public interface HomeActionListener {
        void openCreatePost();

        void openSchemes();

        void openPriceDrops();
    }


    public void openInFrame(HomeActionListener actionHandler) {
        this.actionListener = actionHandler;
    }

    @Override
    public void onReportLoaded(StocksReportsModel model) {
        // A loaded report and a failed one both call the host's onError before the view changes.
        loadingController.onError();
        showStocks(model);
    }

    @Override
    public void onReportError(Throwable e) {
        loadingController.onError();
        // A failed report hides the whole grow-biz section.
        binding.growBizLayout.setVisibility(View.GONE);
        DialogHelper.showToast(requireContext(), getString(R.string.something_went_wrong));
    }

    /**
     * A null model hides the section; otherwise the four parts are bound in turn, each guarding
     * its own list.
     */
    private void showStocks(StocksReportsModel model) {
        if (model != null) {
            binding.growBizLayout.setVisibility(View.VISIBLE);
            bindSales(model);
            bindBrandStocks(model);
            bindPriceDrops(model);
            bindBrandReports(model);
        } else {
            binding.growBizLayout.setVisibility(View.GONE);
        }
    }

    private void bindBrandStocks(StocksReportsModel model) {
        // Sums value and piece count over all brands: values 1000.0 and 500.0 with counts 3 and 2
        // give "(5 Pc)" and a total of 1500.0 for the adapter. With no brands, nothing is bound
        // and the old content stays.
        if (model.getBrandStocksList() != null && model.getBrandStocksList().size() > 0) {
            double totalValue = 0.0;
            int totalPc = 0;
            for (BrandStocksModel brand : model.getBrandStocksList()) {
                totalValue += brand.getStocksValue();
                totalPc += brand.getStocksCount();
            }
            String totalPcStr = "("+totalPc+" Pc)";
            binding.stocksLayout.totalPcTv.setText(totalPcStr);
            BrandStocksAdapter adapter = new BrandStocksAdapter(requireContext(), model.getBrandStocksList(),totalValue);
            binding.stocksLayout.brandStocksRv.setAdapter(adapter);
        }
    }

    private void bindPriceDrops(StocksReportsModel model) {
        // A null or empty list hides the price-drop panel; a non-empty one gets a new adapter and
        // a divider.
        if (model.getPriceDropsList() != null) {
            if (model.getPriceDropsList().size() > 0) {
                PriceDropsAdapter adapter = new PriceDropsAdapter(requireContext(), model.getPriceDropsList());
                binding.priceDropsListLayout.priceDropsRv.setAdapter(adapter);
                RecyclerViewDecorator.addDivider(requireContext(), binding.priceDropsListLayout.priceDropsRv);
            } else {
                binding.priceDropsListLayout.priceDropCl.setVisibility(View.GONE);
            }
        } else {
            binding.priceDropsListLayout.priceDropCl.setVisibility(View.GONE);
        }
    }

    private void bindBrandReports(StocksReportsModel model) {
        // The brand adapter is built, and the panel shown or hidden, only while tab 0 is selected;
        // a non-empty model list then replaces the adapter whatever the tab.
        if (selectedTab == 0) {
            if (model.getBrandReportsList() != null && model.getBrandReportsList().size() > 0) {
                reportAdapter = new BrandReportsAdapter(requireContext(), model.getBrandReportsList(),null);
                binding.reportsLayout.reportsCl.setVisibility(View.VISIBLE);
            } else {
                binding.reportsLayout.reportsCl.setVisibility(View.GONE);
            }
        }
        if (model.getModelReportsList() != null && model.getModelReportsList().size() > 0) {
            reportAdapter = new BrandReportsAdapter(requireContext(), null, model.getModelReportsList());
        }
        if (reportAdapter != null)
            binding.reportsLayout.reportsRv.setAdapter(reportAdapter);
    }


    private void bindSales(StocksReportsModel model) {
        if (model.getAggregatedSales() != null) {
            // Details show only when this month's sales value is above zero, otherwise showNoSales
            // runs. Today's line is the prefix string plus today's value, followed by " (count
            // Pc)" in grey, such as the prefix and "2500" then " (3 Pc)".
            if (model.getAggregatedSales().getCurrentMonthSalesValue() > 0) {
                String todaysSalesPrefix = getString(R.string.rupee_symbol_with_space)+ model.getAggregatedSales().getTodaySalesValue();
                String todaysSalescDynamicStr = " ("+model.getAggregatedSales().getTodaySalesCount()+" Pc)";
                setColoredSuffix(binding.salesLayout.todaySalesTv,todaysSalesPrefix,todaysSalescDynamicStr);

                String valueText = getString(R.string.rupee_symbol_with_space)+ model.getAggregatedSales().getCurrentMonthSalesValue();
                binding.salesLayout.monthSalesValueTv.setText(valueText);
                String countText = "("+model.getAggregatedSales().getCurrentMonthSalesCount()+" Pc sold)";
                binding.salesLayout.monthSalesCountTv.setText(countText);
                binding.salesLayout.salesDetailsCl.setVisibility(View.VISIBLE);
            } else {
                showNoSales();
            }
        } else {
            showNoSales();
        }
    }

    /**
     * The grey span runs from the end of the prefix to the end of the text: a 7-character prefix
     * and an 8-character suffix color indexes 7 to 14, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * inserted at either edge out of it. On any exception the plain text is shown instead.
     */
    private void setColoredSuffix(TextView view, String prefixText, String suffixText) {

        String text = prefixText + suffixText;
        try {
            Spannable spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.sales_count_grey)), prefixText.length(), (prefixText + suffixText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(spannable, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            e.printStackTrace();
            view.setText(text);
        }
    }

    private void showNoSales() {
        String countText = "(0 Pc sold)";
        binding.salesLayout.monthSalesCountTv.setText(countText);
        // INVISIBLE keeps the details' space in the layout while the add-sales panel shows; the
        // view-more link is relabelled, but its click still opens MySalesActivity.
        binding.salesLayout.salesDetailsCl.setVisibility(View.INVISIBLE);
        binding.salesLayout.addSalesCl.setVisibility(View.VISIBLE);
        binding.salesLayout.salesViewMoreTv.setText(getString(R.string.add_sales));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 asks for the brand report without refresh, tab 1 for the non-brand report with
        // refresh; neither passes reportAPI.
        selectedTab = tab.getPosition();
        if (selectedTab == 0) {
            loadStocksReport(true, false, false);
        } else if (selectedTab == 1) {
            loadStocksReport(false, true, false);

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onDestroyView() {
        // Drops the selector tied to the old recycler view; showPosts builds a new one when the
        // next first page arrives.
        playerSelector = null;
        super.onDestroyView();
    }
}
