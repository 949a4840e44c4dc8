/*
 * Feeds a RecyclerView with three kinds of rows taken from one list of CreatePostRequest. A null
 * entry becomes a banner ad, an entry whose feed type is "bids" becomes a horizontal strip of bid
 * artifacts, and every other entry becomes a post or poll card. onBindViewHolder fills each card
 * and wires its buttons to the helpers further down; those helpers call the REST API through
 * ApiClient, change the shared posts list in place and refresh rows with notify calls. What many
 * taps do depends on feedType, which decides the host activity class the adapter casts to for
 * popups, comments and removals. YouTube previews are bound when a card attaches to the window and
 * unbound when it detaches. Sharing captures a card or downloads its image, saves it as a PNG and
 * sends it with a short dynamic link.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import at.blogc.android.views.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.JsonObject;
import com.leocardz.link.preview.library.LinkPreviewCallback;
import com.leocardz.link.preview.library.SourceContent;
import com.leocardz.link.preview.library.TextCrawler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.CreatePriceList.PostListActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.home.HomeFeedFragment;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.mynetwork.UserFeedsActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.bidframework.adapters.FeedBidAdapter;
import org.app.mydukan.customView.fresco.ShareOverlayView;
import org.app.mydukan.customView.fresco.viewer.ImageChangeListener;
import org.app.mydukan.customView.fresco.viewer.ImageViewerBuilder;
import org.app.mydukan.databinding.BidFeedBindingBase;
import org.app.mydukan.databinding.PostFeedBindingBase;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostFeedback;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.PostFeedBackComponentModel;
import org.app.mydukan.models.PostFeedBackModel;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.VideoBinder;
import org.app.mydukan.models.bids.dto.network.OrderForNetworkFeedResponse;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ExpandHelper;
import org.app.mydukan.utils.HashTagListener;
import org.app.mydukan.utils.MonthLists;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.VideoPlayerHelper;
import org.app.mydukan.utils.YoutubeIdParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements HashTagListener so that the link spans built for post titles call back into onSuccess
 * with the tapped hashtag, which then opens or updates the network profile screen in hashtag mode.
 */
public class PostFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HashTagListener {
    /**
     * Supplies the background colour of letter avatars, looked up with the poster's capitalised
     * display name as the key when a poster has no profile photo.
     */
    public ColorGenerator defaultMode;
    /**
     * Builds the letter avatar drawn in place of a missing profile photo; each constructor creates
     * it once and every row reuses it.
     */
    public TextDrawable.ShapeBuilder placeholderFactory;
    /**
     * Holds the VideoBinder of the YouTube preview most recently bound or unbound, because
     * playVideoPreview and stopVideoPreview both replace it; isVideoFullScreen and
     * closeVideoFullScreen therefore only reach that one binder.
     */
    VideoBinder videoBinder;
    /**
     * Stays null until onCreateViewHolder creates a post or bid holder and stores the
     * RecyclerView's context here. The bid row, the poll adapter, the YouTube previews and the
     * feedback calls read it, so they rely on a holder having been created first.
     */
    Context context;
    /**
     * Reassigned on every poll bind, so it refers to the adapter of the poll card bound last
     * rather than to any particular row.
     */
    PollItemsAdapter voteAdapter;
    Activity activity;
    FeedBidAdapter artifactAdapter;
    /**
     * The shared data list, owned by the caller and changed in place by the like, comment-count
     * and follow updates. Null entries stand for ad slots and must stay in the list for positions
     * to line up.
     */
    List<CreatePostRequest> posts;
    /**
     * Read once from preferences at construction; its post-feedback components give the labels of
     * the three feedback options, so a later change in preferences is not seen until a new adapter
     * is built.
     */
    MediaData mediaData;
    /**
     * Only the second constructor sets this; deletePost hands a removal to it when none of the
     * other host screens is visible.
     */
    HomeFeedFragment homeListener;
    /**
     * Decides behaviour per host screen. The code compares it, ignoring case, against "feeds",
     * "network", "user", "price_list" and "feedsImage"; many handlers cast activity to the
     * matching class, so the value must fit the actual host.
     */
    String feedType;
    /**
     * Binding of the post card bound most recently; sharePost captures this card when a post has
     * no image URL, whichever row was tapped.
     */
    private PostFeedBindingBase postBinding;
    private BidFeedBindingBase bidBinding;
    private boolean isFullFeed = false;
    boolean pollExpired = false;
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder,
     * onBindViewHolder and the attach and detach hooks; they only need to be distinct.
     */
    private int typePost = 1;
    private int typeAd = 2;
    private int typeBid = 3;
    /**
     * Built once and reused by every ad row's loadAd call, so binding many ad rows does not build
     * many requests.
     */
    AdRequest adRequest = new AdRequest.Builder().build();
    /**
     * Scratch span for the title being bound, overwritten on each post bind; it carries nothing
     * from one row to the next.
     */
    Spannable titleSpan = null;

    /**
     * The overlay and the three fields after it carry data from an image tap into the image
     * viewer. The tap handler sets shareImageUrl, shareTitle and overlayUri before calling
     * showImageViewer, and the change listener reads them back when the viewer shows the picture.
     */
    private ShareOverlayView shareOverlay;
    private String shareImageUrl;
    private String shareTitle;
    private Uri overlayUri;

    /**
     * Leaves homeListener null, so a successful delete outside the profile, post-list and
     * user-feed screens falls back to asking HomeActivity to refresh its fragment.
     */
    public PostFeedAdapter(Activity activity, List<CreatePostRequest> posts, String feedType) {
        this.defaultMode = ColorGenerator.DEFAULT;
        this.activity = activity;
        placeholderFactory = TextDrawable.builder().create();
        this.posts = posts;
        this.feedType = feedType;
        mediaData = AppPreferences.getMediaData(activity);
    }

    /**
     * Same set-up as the other constructor, plus the home fragment that deletePost uses to remove
     * a deleted post from the home feed.
     */
    public PostFeedAdapter(Activity activity, List<CreatePostRequest> posts, HomeFeedFragment listener, String feedType) {
        this.defaultMode = ColorGenerator.DEFAULT;
        this.activity = activity;
        placeholderFactory = TextDrawable.builder().create();
        this.posts = posts;
        this.homeListener = listener;
        this.feedType = feedType;
        mediaData = AppPreferences.getMediaData(activity);
    }

    /**
     * Adds one to the stored comment count and rebinds that row so the new number shows. A null or
     * empty list, or a null entry at that position, leaves everything untouched; the position
     * itself must be a valid index, since it is read before the entry is checked.
     */
    public void incrementCommentCount(int position, int commentCount) {
        if (posts != null && posts.size() > 0 && posts.get(position) != null) {
            CreatePostRequest post = posts.get(position);
            post.setCommentCount(post.getCommentCount() + 1);
            notifyItemChanged(position);
        }
    }

    /**
     * Counterpart of incrementCommentCount with the same guards; the count is lowered by one with
     * no floor, so a stored 0 becomes -1.
     */
    public void decrementCommentCount(int position) {
        if (posts != null && posts.size() > 0 && posts.get(position) != null) {
            CreatePostRequest post = posts.get(position);
            post.setCommentCount(post.getCommentCount() - 1);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad placeholders too, since they are null entries of the same list.
        return posts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of [post, null, bid entry] yields types 1, 2 and 3. A non-null entry
        // whose feed type is null or anything other than "bids" is treated as a post.
        if (posts.get(position) == null) {
            return typeAd;
        } else if (posts.get(position) != null && posts.get(position).getFeedType() != null && posts.get(position).getFeedType().equals("bids")) {
            return typeBid;
        } else {
            return typePost;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PostFeedBindingBase postBindingBase;
        BidFeedBindingBase bidBinding;
        // Ad rows inflate a plain layout, while the other two use data binding. Inflating the bid
        // or post layout also stores the parent's context in the context field, which later binds
        // and callbacks depend on.
        if (viewType == typeAd) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_ad_post_feed, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == typeBid) {
            // The assignment inside the call sets the adapter-wide context as a side effect before
            // inflating.
            bidBinding = DataBindingUtil.inflate(LayoutInflater.from(context = parent.getContext()), R.layout.bid_post_item, parent, false);
            return new BidViewHolder(bidBinding);
        } else {
            postBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context = parent.getContext()), R.layout.network_post_item, parent, false);
            return new PostViewHolder(postBindingBase);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Post rows take the long branch below; ad rows only load the shared ad request, and bid
        // rows rebuild their artifact strip.
        if (holder.getItemViewType() == typePost) {

            // One-element arrays let the anonymous click listeners below change the selection
            // flags, since captured locals must be effectively final. They belong to this bind, so
            // every rebind resets them from the post's stored feedback.
            final boolean[] isTrueClicked = {false};
            final boolean[] isFalseClicked = {false};
            final boolean[] isNotSureClicked = {false};

            // Reads the row through getAdapterPosition rather than the position argument, so the
            // entry matches where the holder sits now.
            if (posts.get(holder.getAdapterPosition()) != null) {
                PostViewHolder postViewHolder = (PostViewHolder) holder;

                PostFeedBindingBase binding = postViewHolder.binding;
                postBinding = ((PostViewHolder) holder).binding;
                final CreatePostRequest request = posts.get(postViewHolder.getAdapterPosition());

                // The feedback block shows only when the post asks for feedback and the media data
                // carries a non-empty feedback component list; each other combination hides
                // feedbackLayout.
                if (request.getRequireFeedback() != null && request.getRequireFeedback()) {
                    if (mediaData != null) {
                        if (mediaData.getComponentsMap() != null) {
                            if (mediaData.getComponentsMap().getPostFeedback() != null) {
                                if (mediaData.getComponentsMap().getPostFeedback().size() > 0) {
                                    List<PostFeedBackComponentModel> postFeedBackComponentModels = mediaData.getComponentsMap().getPostFeedback();
                                    // Indices 0, 1 and 2 give the true, false and not-sure labels,
                                    // so the component list needs at least three entries. The
                                    // labels matter beyond display: the user's saved answer is
                                    // matched against them to decide which option starts checked.
                                    for (int f = 0; f < postFeedBackComponentModels.size(); f++) {
                                        binding.feedbackTrueOption.setText(postFeedBackComponentModels.get(0).getText());
                                        binding.feedbackTrueLabel.setText(postFeedBackComponentModels.get(0).getText());
                                        binding.feedbackFalseOption.setText(postFeedBackComponentModels.get(1).getText());
                                        binding.feedbackFalseLabel.setText(postFeedBackComponentModels.get(1).getText());
                                        binding.feedbackNotSureOption.setText(postFeedBackComponentModels.get(2).getText());
                                        binding.feedbackNotSureLabel.setText(postFeedBackComponentModels.get(2).getText());

                                        // Missing counts show as 0. The post's feedback object is
                                        // read without a null check, so it has to be present
                                        // whenever feedback is required.
                                        PostFeedback postFeedback = request.getPostFeedback();
                                        if (postFeedback.getFeedbackTrue() == null) {
                                            binding.feedbackTrueCount.setText("0");
                                        } else {
                                            binding.feedbackTrueCount.setText(String.valueOf(postFeedback.getFeedbackTrue()));
                                        }

                                        if (postFeedback.getFeedbackFalse() == null) {
                                            binding.feedbackFalseCount.setText("0");
                                        } else {
                                            binding.feedbackFalseCount.setText(String.valueOf(postFeedback.getFeedbackFalse()));
                                        }

                                        if (postFeedback.getFeedBackNotSure() == null) {
                                            binding.feedbackNotSureCount.setText("0");
                                        } else {
                                            binding.feedbackNotSureCount.setText(String.valueOf(postFeedback.getFeedBackNotSure()));
                                        }

                                        // The saved answer is compared with each option's label,
                                        // trimmed and ignoring case. Example: a saved "true"
                                        // against the label "True" checks the true option and sets
                                        // isTrueClicked; an answer matching none of the labels, or
                                        // no answer, leaves all three flags false.
                                        if (!TextUtils.isEmpty(request.getPostFeedback().getUserFeedback())) {
                                            if (binding.feedbackTrueOption.getText().toString().trim().equalsIgnoreCase(postFeedback.getUserFeedback())) {
                                                binding.feedbackTrueOption.setChecked(true);
                                                binding.feedbackFalseOption.setChecked(false);
                                                binding.feedbackNotSureOption.setChecked(false);
                                                isTrueClicked[0] = true;
                                            } else if (binding.feedbackFalseOption.getText().toString().trim().equalsIgnoreCase(postFeedback.getUserFeedback())) {
                                                binding.feedbackFalseOption.setChecked(true);
                                                binding.feedbackTrueOption.setChecked(false);
                                                binding.feedbackNotSureOption.setChecked(false);
                                                isFalseClicked[0] = true;

                                            } else if (binding.feedbackNotSureOption.getText().toString().trim().equalsIgnoreCase(postFeedback.getUserFeedback())) {
                                                binding.feedbackNotSureOption.setChecked(true);
                                                binding.feedbackTrueOption.setChecked(false);
                                                binding.feedbackFalseOption.setChecked(false);
                                                isNotSureClicked[0] = true;
                                            } else {
                                                isTrueClicked[0] = false;
                                                isFalseClicked[0] = false;
                                                isNotSureClicked[0] = false;
                                            }
                                        } else {
                                            isTrueClicked[0] = false;
                                            isFalseClicked[0] = false;
                                            isNotSureClicked[0] = false;
                                        }

                                    }
                                    // Made visible only after labels, counts and checked states
                                    // are set, so the block never shows stale values from a
                                    // recycled card.
                                    binding.feedbackLayout.setVisibility(View.VISIBLE);
                                    binding.feedbackOptionsLayout.setVisibility(View.VISIBLE);

                                    // Tapping the checked option withdraws the answer; tapping
                                    // another moves it. Example: counts 3, 1, 0 with false
                                    // checked, then a tap on true: false drops to 0, true rises to
                                    // 4 and the server gets TRUE. The counts change on screen
                                    // before any reply arrives and stay changed whatever the
                                    // reply.
                                    binding.feedbackTrueOption.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            if (isTrueClicked[0]) {

                                                binding.feedbackTrueOption.setChecked(false);

                                                JsonObject jsonObject = new JsonObject();
                                                // The removal request carries only the post id, here
                                                // converted to a string.
                                                jsonObject.addProperty("postId", String.valueOf(request.getId()));
                                                removeFeedback(jsonObject);
                                                decrementCount(binding.feedbackTrueCount);
                                                isTrueClicked[0] = false;

                                            } else {
                                                // Takes the vote back from whichever other option
                                                // was checked before this one is counted, so one tap
                                                // moves a single vote.
                                                if (binding.feedbackFalseOption.isChecked()) {
                                                    decrementCount(binding.feedbackFalseCount);
                                                }
                                                if (binding.feedbackNotSureOption.isChecked()) {
                                                    decrementCount(binding.feedbackNotSureCount);
                                                }
                                                binding.feedbackTrueOption.setChecked(true);
                                                binding.feedbackFalseOption.setChecked(false);
                                                binding.feedbackNotSureOption.setChecked(false);
                                                isNotSureClicked[0] = false;
                                                isFalseClicked[0] = false;

                                                JsonObject jsonObject1 = new JsonObject();
                                                jsonObject1.addProperty("postId", request.getId());
                                                // The values sent are the fixed words TRUE, FALSE
                                                // and NOT SURE, independent of the labels shown on
                                                // screen.
                                                jsonObject1.addProperty("feedback", "TRUE");
                                                sendFeedback(jsonObject1);

                                                incrementCount(binding.feedbackTrueCount);

                                                isTrueClicked[0] = true;
                                            }

                                        }
                                    });

                                    // Same toggle as the true option, with FALSE as the value sent
                                    // and the true and not-sure counts giving back a vote.
                                    binding.feedbackFalseOption.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            if (isFalseClicked[0]) {
                                                binding.feedbackFalseOption.setChecked(false);

                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", request.getId());
                                                removeFeedback(jsonObject);
                                                decrementCount(binding.feedbackFalseCount);
                                                isFalseClicked[0] = false;

                                            } else {

                                                if (binding.feedbackTrueOption.isChecked()) {
                                                    decrementCount(binding.feedbackTrueCount);
                                                }
                                                if (binding.feedbackNotSureOption.isChecked()) {
                                                    decrementCount(binding.feedbackNotSureCount);
                                                }
                                                binding.feedbackFalseOption.setChecked(true);
                                                binding.feedbackTrueOption.setChecked(false);
                                                binding.feedbackNotSureOption.setChecked(false);
                                                isNotSureClicked[0] = false;
                                                isTrueClicked[0] = false;

                                                JsonObject jsonObject1 = new JsonObject();
                                                jsonObject1.addProperty("postId", request.getId());
                                                jsonObject1.addProperty("feedback", "FALSE");
                                                sendFeedback(jsonObject1);

                                                incrementCount(binding.feedbackFalseCount);

                                                isFalseClicked[0] = true;
                                            }
                                        }
                                    });

                                    // Same toggle again with NOT SURE as the value; here the
                                    // on-screen count rises before the request is queued, which
                                    // changes nothing since the request runs asynchronously.
                                    binding.feedbackNotSureOption.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {


                                            if (isNotSureClicked[0]) {
                                                binding.feedbackNotSureOption.setChecked(false);
                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", request.getId());
                                                removeFeedback(jsonObject);
                                                decrementCount(binding.feedbackNotSureCount);
                                                isNotSureClicked[0] = false;

                                            } else {
                                                if (binding.feedbackTrueOption.isChecked()) {
                                                    decrementCount(binding.feedbackTrueCount);
                                                }
                                                if (binding.feedbackFalseOption.isChecked()) {
                                                    decrementCount(binding.feedbackFalseCount);
                                                }
                                                binding.feedbackNotSureOption.setChecked(true);
                                                binding.feedbackTrueOption.setChecked(false);
                                                binding.feedbackFalseOption.setChecked(false);
                                                isFalseClicked[0] = false;
                                                isTrueClicked[0] = false;

                                                JsonObject jsonObject1 = new JsonObject();
                                                jsonObject1.addProperty("postId", request.getId());
                                                jsonObject1.addProperty("feedback", "NOT SURE");

                                                incrementCount(binding.feedbackNotSureCount);
                                                sendFeedback(jsonObject1);

                                                isNotSureClicked[0] = true;
                                            }
                                        }
                                    });
                                } else {
                                    binding.feedbackLayout.setVisibility(View.GONE);
                                }
                            } else {
                                binding.feedbackLayout.setVisibility(View.GONE);
                            }

                        } else {
                            binding.feedbackLayout.setVisibility(View.GONE);

                        }

                    } else {
                        binding.feedbackLayout.setVisibility(View.GONE);
                    }

                } else {
                    binding.feedbackLayout.setVisibility(View.GONE);
                }
                // getPostType true marks a plain post and false a poll; for posts the poll
                // template stays hidden.
                if (request.getPostType()) /* post */ {

                    binding.templatePollfeed.getRoot().setVisibility(View.GONE);
                    /*if init feed is image then hide post image */
                    if (feedType.equalsIgnoreCase("feedsImage")) {
                        binding.postHeaderLayout.setVisibility(View.GONE);
                        binding.postHeaderDivider.setVisibility(View.GONE);

                    } else {
                        binding.postHeaderLayout.setVisibility(View.VISIBLE);
                        binding.postHeaderDivider.setVisibility(View.VISIBLE);

                    }

                } else {
                    // Polls get a fresh PollItemsAdapter on every bind, built from the post and
                    // the reader's current vote status, with a vertical layout manager.
                    binding.pollOptionsRecycler.setVisibility(View.VISIBLE);
                    voteAdapter = new PollItemsAdapter(context, request, request.getUserVoteStatus());
                    binding.pollOptionsRecycler.setLayoutManager(new LinearLayoutManager(context));
                    binding.pollOptionsRecycler.setItemAnimator(new DefaultItemAnimator());
                    binding.pollOptionsRecycler.setAdapter(voteAdapter);
                    // Polls may arrive with only a creator; copying it into the user field lets
                    // the header, follow button and menu below treat polls like posts.
                    if (request.getUser() == null) {
                        if (request.getCreatedBy() != null) {
                            request.setUser(request.getCreatedBy());
                        }
                    }
                    // pollExpired is one adapter-wide flag, so it holds the result for the poll
                    // bound last, and a poll with an empty expiry leaves it unchanged.
                    if (!StringUtils.isEmpty(request.getPollExpiryDate()))
                        pollExpired = StringUtils.isPollExpired(request.getPollExpiryDate());
                }

                // Skipped entirely when the post has no user, so the name, avatar and follow
                // button keep whatever the recycled view last showed.
                if (request.getUser() != null) {
                    try {
                        // The follow button is hidden on the reader's own posts, compared by exact
                        // id with the "userId" preference. A userStatus of 0 means not followed
                        // and selects the follow icon; any other value shows following. Any
                        // exception here, such as a null id, hides the button.
                        if (request.getUser().getId().equals(AppPreferences.getString2(activity, "userId", ""))) {
                            binding.followButton.setVisibility(View.GONE);
                        } else {

                            if (request.getUser().getUserStatus() == 0) {
                                binding.followButton.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_follow));
                            } else {
                                binding.followButton.setImageDrawable(ActivityCompat.getDrawable(activity, R.drawable.ic_following));

                            }
                            binding.followButton.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.followButton.setVisibility(View.GONE);
                    }
                    // Only a non-empty name is capitalised and gets an avatar. Example: "abc" is
                    // shown as "Abc" and, with no photo, gets a letter avatar with A on a colour
                    // keyed by "Abc".
                    if (request.getUser().getName() != null && !request.getUser().getName().equalsIgnoreCase("") && request.getUser().getName().length() > 0) {
                        final String stName = request.getUser().getName();
                        String userName = stName.substring(0, 1).toUpperCase() + stName.substring(1);
                        binding.userName.setText(userName);
                        /* profile picture*/
                        String profilePic = request.getUser().getProfilePhotoUrl();
                        if (!StringUtils.isEmpty(profilePic)) {
                            // Loads the photo at 50 by 50 pixels with a circle transform and a
                            // cross-fade.
                            Glide.with(activity)
                                    .load(profilePic)
                                    .crossFade()
                                    .transform(new CircleTransform(activity))
                                    .override(50, 50)
                                    .into(binding.profileImage);
                        } else {
                            int color = defaultMode.getColor(userName);
                            TextDrawable drawable = placeholderFactory.build(String.valueOf(userName.substring(0, 1)), color);
                            binding.profileImage.setImageDrawable(drawable);
                        }
                    } else {
                        binding.userName.setText(request.getUser().getName());
                    }
                    // This comparison ignores case, unlike the follow-button check above, which is
                    // exact.
                    if (request.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(activity, "userId", ""))) {
                        binding.orderButton.setVisibility(View.GONE);
                    }
                }
                binding.likeCount.setText(String.valueOf(request.getLikeCount()));
                // The overshoot interpolator gives the title's expand and collapse animation a
                // slight bounce past its end size.
                binding.postTitle.setInterpolator(new OvershootInterpolator());
                binding.seeMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads isExpanded before toggle, so the label names the state the tap
                        // leads to: a collapsed title expands and the label then reads see less.
                        binding.seeMoreText.setText(binding.postTitle.isExpanded() ? activity.getString(R.string.see_more) : activity.getString(R.string.see_less));
                        binding.postTitle.toggle();
                    }
                });
                // Posts render their HTML title and polls their plain title, both through
                // Html.fromHtml. FROM_HTML_MODE_COMPACT needs API 24, so older versions use the
                // one-argument form. The parsed text is then wrapped in link spans in the view's
                // link colour, with this adapter as the hashtag listener.
                if (request.getPostType()) {
                    try {
                        int defaultColor = binding.postTitle.getLinkTextColors().getDefaultColor();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.postTitle.setText(Html.fromHtml(request.getHtmlTitle().trim(), Html.FROM_HTML_MODE_COMPACT));
                            titleSpan = SpannableUtils.createLinkSpan(new SpannableString(Html.fromHtml(request.getHtmlTitle().trim(), Html.FROM_HTML_MODE_COMPACT)), defaultColor, this);
                        } else {
                            binding.postTitle.setText(Html.fromHtml(request.getHtmlTitle().trim()));
                            titleSpan = SpannableUtils.createLinkSpan(new SpannableString(Html.fromHtml(request.getHtmlTitle().trim())), defaultColor, this);
                        }
                        SpannableUtils.setLinkText(binding.postTitle, titleSpan, this);
                    } catch (Exception e) {
                        // On any failure a post falls back to its plain title with the same link
                        // spans, while a poll shows a fixed message instead.
                        e.printStackTrace();
                        int defaultColor = binding.postTitle.getLinkTextColors().getDefaultColor();
                        titleSpan = SpannableUtils.createLinkSpan(new SpannableString(request.getTitle().trim()), defaultColor, this);
                        SpannableUtils.setLinkText(binding.postTitle, titleSpan, this);
                    }

                } else {

                    try {
                        int defaultColor = binding.postTitle.getLinkTextColors().getDefaultColor();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.postTitle.setText(Html.fromHtml(request.getTitle().trim(), Html.FROM_HTML_MODE_COMPACT));
                            titleSpan = SpannableUtils.createLinkSpan(new SpannableString(Html.fromHtml(request.getTitle().trim(), Html.FROM_HTML_MODE_COMPACT)), defaultColor, this);
                        } else {
                            binding.postTitle.setText(Html.fromHtml(request.getTitle().trim()));
                            titleSpan = SpannableUtils.createLinkSpan(new SpannableString(Html.fromHtml(request.getTitle().trim())), defaultColor, this);
                        }
                        SpannableUtils.setLinkText(binding.postTitle, titleSpan, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.postTitle.setText("Poll title not available.");
                    }
                }
                // ExpandHelper ties the see-more label to the title's expandable state; the click
                // handler above only flips it.
                toggleExpand(binding.postTitle, binding.seeMoreText);
                // Repeats the header choice made for posts so that polls, which skip that branch,
                // also hide their header on the image feed.
                if (feedType.equalsIgnoreCase("feedsImage")) {
                    binding.postHeaderLayout.setVisibility(View.GONE);
                    binding.postHeaderDivider.setVisibility(View.GONE);

                } else {
                    binding.postHeaderLayout.setVisibility(View.VISIBLE);
                    binding.postHeaderDivider.setVisibility(View.VISIBLE);

                }
                // The three recognised feed types open the dialer the same way; on other feed
                // types the tap does nothing. A missing number dials an empty tel: URI.
                // ACTION_DIAL only fills in the dialer, so no call permission is needed, and a
                // missing dialer is caught below.
                binding.callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (feedType.equalsIgnoreCase("feeds")) {

                                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
                                String mobileNo = (((request != null && request.getUser() != null) && request.getUser().getContactNumber() != null) ? request.getUser().getContactNumber() : "");
                                phoneCallIntent.setData(Uri.parse("tel:" + mobileNo));
                                activity.startActivity(phoneCallIntent);

                            } else if (feedType.equalsIgnoreCase("network")) {

                                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
                                String mobileNo = (((request != null && request.getUser() != null) && request.getUser().getContactNumber() != null) ? request.getUser().getContactNumber() : "");
                                phoneCallIntent.setData(Uri.parse("tel:" + mobileNo));
                                activity.startActivity(phoneCallIntent);

                            } else if (feedType.equalsIgnoreCase("user")) {

                                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
                                String mobileNo = (((request != null && request.getUser() != null) && request.getUser().getContactNumber() != null) ? request.getUser().getContactNumber() : "");
                                phoneCallIntent.setData(Uri.parse("tel:" + mobileNo));
                                activity.startActivity(phoneCallIntent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Captured so the listeners ask for the holder's current position at tap time,
                // which stays right after rows above it are inserted or removed.
                PostViewHolder finalPostViewHolder = postViewHolder;
                binding.commentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (request.getPostType()) {

                            openComments(request, finalPostViewHolder.getAdapterPosition(), "post");
                        } else {
                            openComments(request, finalPostViewHolder.getAdapterPosition(), "poll");
                        }
                    }
                });
                // Prefers the creation date, then the modify date. Example: a value of the form
                // dayTtime keeps only the part before T for formatDate. A modify date without T is
                // shown as it is, and any parse failure leaves the empty string, which hides
                // dateLayout.
                String formatedDate = "";

                try {
                    if (request.getCreateDate() != null && request.getCreateDate().contains("T")) {
                        formatedDate = StringUtils.formatDate((request.getCreateDate().split("T"))[0]);

                    } else {
                        if (request.getModifyDate() != null && request.getModifyDate().contains("T")) {
                            formatedDate = StringUtils.formatDate((request.getModifyDate().split("T"))[0]);
                        } else {
                            formatedDate = request.getModifyDate();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (formatedDate != null && !"".equals(formatedDate)) {
                    binding.dateLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.dateLayout.setVisibility(View.GONE);

                }
                binding.postDate.setText(formatedDate);
                String bodyUrl = request.getBodyUrl();
                // With a body URL the plain link text is set up first; the crawler then fetches a
                // preview asynchronously and swaps in the preview card only when both a title and
                // a description come back.
                if (!StringUtils.isEmpty(bodyUrl)) {
                    binding.bodyLinkText.setText(Html.fromHtml("To get more information <b><font color='red'>Click Here</font></b> "));

                    // A new crawler is made on every bind, so scrolling a card back in repeats the
                    // fetch for its URL.
                    TextCrawler textCrawler = new TextCrawler();
                    textCrawler.makePreview(new LinkPreviewCallback() {
                        @Override
                        public void onPre() {

                        }

                        @Override
                        public void onPos(SourceContent details, boolean isNull) {
                            try {
                                if (details != null && !StringUtils.isEmpty(details.getTitle()) && !StringUtils.isEmpty(details.getDescription())) {
                                    binding.linkPreviewLayout.setVisibility(View.VISIBLE);
                                    if (!StringUtils.isEmpty(details.getTitle())) {
                                        binding.linkPreviewTitle.setText(details.getTitle());
                                    }
                                    if (!StringUtils.isEmpty(details.getDescription())) {
                                        binding.linkPreviewDescription.setText(details.getDescription());
                                    }
                                    if (!StringUtils.isEmpty(details.getUrl())) {
                                        binding.linkPreviewUrl.setText(details.getUrl());
                                        binding.linkPreviewUrl.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.linkPreviewUrl.setVisibility(View.GONE);
                                    }
                                    if (!StringUtils.isEmpty(details.getCanonicalUrl())) {
                                        binding.linkPreviewSite.setText(details.getCanonicalUrl());
                                    }
                                    // Only the first image of the preview is used; when there is
                                    // none, or it is empty, the image view is hidden.
                                    if (details.getImages() != null && details.getImages().size() > 0) {
                                        if (!StringUtils.isEmpty(details.getImages().get(0))) {
                                            Glide.with(activity)
                                                    .load(details.getImages().get(0))
                                                    .centerCrop()
                                                    .into(binding.linkPreviewImage);
                                        } else {
                                            binding.linkPreviewImage.setVisibility(View.GONE);
                                        }
                                    } else {
                                        binding.linkPreviewImage.setVisibility(View.GONE);
                                    }
                                    // Opens the crawled URL, which can differ from the body URL
                                    // the post stored, for example after a redirect.
                                    binding.linkPreviewLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            openUrl(details.getUrl(), activity);
                                        }
                                    });
                                } else {
                                    binding.bodyLinkText.setVisibility(View.VISIBLE);
                                    binding.linkPreviewLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                binding.bodyLinkText.setVisibility(View.VISIBLE);
                                binding.linkPreviewLayout.setVisibility(View.GONE);
                            }
                        }
                    }, bodyUrl);


                } else {
                    binding.bodyLinkText.setVisibility(View.GONE);
                }
                // This repeats the earlier check inside the null guard and is skipped when
                // getUser() is null.
                if (request.getUser() != null && request.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(activity, "userId", ""))) {
                    binding.orderButton.setVisibility(View.GONE);
                }
                // Passes the current adapter position, which deletePost later uses to remove the
                // row from the host's list.
                binding.menuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCommentMenu(binding, request, finalPostViewHolder.getAdapterPosition());

                    }
                });
                binding.bodyLinkText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openUrl(request.getBodyUrl(), activity);
                    }
                });
                // Image posts go through sharePost so the picture itself is downloaded and shared;
                // every other kind captures the whole card as a picture. A card that is not yet
                // laid out yields no bitmap.
                binding.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
                            Bitmap bitmap = captureView(binding.postFeedLayout);
                            Uri uri = saveBitmap(bitmap);
                            sharePostLink(uri, request);

                        } else if (request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) {
                            Bitmap bitmap = captureView(binding.postFeedLayout);
                            Uri uri = saveBitmap(bitmap);
                            sharePostLink(uri, request);

                        } else if (request.getImageUrl() != null && !request.getImageUrl().equalsIgnoreCase("")) {
                            sharePost(request);

                        } else if (request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("")
                                && !request.getVideoUrl().contains("youtube")) {

                            Bitmap bitmap = captureView(binding.postFeedLayout);
                            Uri uri = saveBitmap(bitmap);
                            sharePostLink(uri, request);

                        } else {

                            Bitmap bitmap = captureView(binding.postFeedLayout);
                            Uri uri = saveBitmap(bitmap);
                            sharePostLink(uri, request);
                        }

                    }
                });


                // Both the name and the avatar open the poster's profile through
                // openPosterProfile.
                binding.userName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPosterProfile(view, request);

                    }
                });
                binding.profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPosterProfile(view, request);

                    }
                });
                // The colour of likeText holds the like state: blue means liked and share_color
                // means not. The like button reads that colour back instead of a flag, so the two
                // colours must stay distinct.
                binding.commentCount.setText(String.valueOf(request.getCommentCount()));

                if (request.getLiked() != null && request.getLiked()) {
                    binding.likeText.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                } else {
                    binding.likeText.setTextColor(ContextCompat.getColor(activity, R.color.share_color));
                }

                // The condition row appears only with a non-empty condition name. The valid-till
                // text is set only when the expiry contains a space, taking the part before it;
                // otherwise it keeps what a recycled view showed.
                if (request.getPostCondition() != null && request.getPostCondition().getName() != null && !request.getPostCondition().getName().equalsIgnoreCase("")) {
                    binding.conditionText.setText("Condition: " + request.getPostCondition().getName());

                    if (request.getPostExpiryDate() != null && request.getPostExpiryDate().contains(" ")) {
                        String date = request.getPostExpiryDate();
                        String formatedValidDate = StringUtils.formatDate((date.split(" "))[0]);
                        binding.validTillText.setText("Valid till: " + formatedValidDate);
                    }
                    binding.conditionLayout.setVisibility(View.VISIBLE);
                } else {

                    binding.conditionLayout.setVisibility(View.GONE);
                }

                // One content block is chosen: price lists come before quotation requests, which
                // come before an image; with none of them the table and image are hidden. A video
                // URL is checked afterwards and may replace what this block showed.
                if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
                    if (request.getUser() != null && !request.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(activity, "userId", ""))) {
                        if (!StringUtils.isEmpty(request.getPostExpiryDate())) {
                            if (StringUtils.isExpired(request.getPostExpiryDate())) {
                                binding.orderButton.setText("Order");
                                binding.orderButton.setVisibility(View.GONE);
                            } else {
                                binding.orderButton.setText("Order");
                                binding.orderButton.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Type 0 draws the price-list table and type 1 the quotation table.
                    fillPriceTable(binding, finalPostViewHolder.getAdapterPosition(), 0);
                } else if (request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) {
                    if (request.getUser() != null && !request.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(activity, "userId", ""))) {
                        binding.orderButton.setText("Submit Quotation");
                        binding.orderButton.setVisibility(View.GONE);
                    }
                    binding.orderButton.setVisibility(View.GONE);
                    fillPriceTable(binding, finalPostViewHolder.getAdapterPosition(), 1);
                } else if (request.getImageUrl() != null && !request.getImageUrl().equalsIgnoreCase("")) {
                    binding.priceTable.setVisibility(View.GONE);
                    binding.orderButton.setVisibility(View.GONE);
                    binding.videoPlayerView.setVisibility(View.GONE);
                    binding.postImage.setVisibility(View.VISIBLE);
                    binding.viewMoreText.setVisibility(View.GONE);
                    binding.videoItem.videoContainer.setVisibility(View.GONE);

                    new LazyHeaders.Builder().addHeader("Authorization", AppPreferences.getString2(activity, "loginToken", "")).build();

                    // Fractions of width and height, so 0.5 and 0.5 keep the centre of the picture
                    // in view when it is cropped to the view's shape.
                    PointF focusPoint = new PointF(0.5f, 0.5f);
                    binding.postImage.getHierarchy().setActualImageFocusPoint(focusPoint);
                    binding.postImage.setImageURI(request.getImageUrl());

                } else {
                    binding.priceTable.setVisibility(View.GONE);
                    binding.postImage.setVisibility(View.GONE);
                }

                // Non-YouTube videos play inline here; YouTube links are handled by
                // playVideoPreview once the card attaches to the window.
                if (request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("")) {

                    if (request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("") &&
                            !request.getVideoUrl().contains("youtube")) {

                        binding.priceTable.setVisibility(View.GONE);
                        binding.orderButton.setVisibility(View.GONE);
                        binding.postImage.setVisibility(View.GONE);
                        binding.videoPlayerView.setVisibility(View.VISIBLE);
                        binding.viewMoreText.setVisibility(View.GONE);
                        binding.videoItem.videoContainer.setVisibility(View.GONE);
                        try {
                            // A new helper is created on every bind and added to the host
                            // activity's list, so that activity keeps hold of each one; hosts
                            // other than the four checked only start playback.
                            VideoPlayerHelper videoHelper = new VideoPlayerHelper(activity, activity.getString(R.string.ad_tag_url));
                            if (activity != null) {
                                videoHelper.play(activity, binding.videoPlayerView, request.getVideoUrl());
                                if (activity instanceof HomeActivity) {
                                    ((HomeActivity) activity).itemList.add(videoHelper);
                                } else if (activity instanceof NetworkProfileActivity) {
                                    ((NetworkProfileActivity) activity).lifecycleItems.add(videoHelper);
                                } else if (activity instanceof ProfileActivity) {
                                    ((ProfileActivity) activity).lifecycleItems.add(videoHelper);
                                } else if (activity instanceof PostListActivity) {
                                    ((PostListActivity) activity).items.add(videoHelper);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Both the table and the view-more text open the full post through the host
                // activity selected by feedType.
                binding.priceTable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPostDetail(request);
                    }
                });
                binding.viewMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPostDetail(request);
                    }
                });

                binding.commentCountLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (request.getPostType()) {

                            openComments(request, finalPostViewHolder.getAdapterPosition(), "post");
                        } else {
                            openComments(request, finalPostViewHolder.getAdapterPosition(), "poll");
                        }
                    }
                });
                // The tap stores the URL, title and a capture of the image in fields before
                // opening the viewer, because the viewer's change listener reads them from there.
                // Posts open with isVideo false, polls with true.
                binding.postImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareImageUrl = request.getImageUrl();
                        shareTitle = request.getTitle();
                        Bitmap bitmap = captureView(binding.postImage);
                        overlayUri = saveBitmap(bitmap);
                        if (request.getPostType())
                            showImageViewer(0, request, false);
                        else
                            showImageViewer(0, request, true);

                    }
                });
                binding.templatePollfeed.pollImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        shareImageUrl = request.getImageUrl();
                        shareTitle = request.getTitle();
                        Bitmap bitmap = captureView(binding.templatePollfeed.pollImage);
                        overlayUri = saveBitmap(bitmap);
                        showImageViewer(0, request, true);


                    }
                });
                // Updates the screen at once, then sends the request; likePost adjusts the view
                // again from the server reply. Example: 4 shown and not liked, a tap shows 5 in
                // blue; a reply with liked true and likeCount 5 first shows 6, then 5 from the
                // server count.
                binding.likeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (binding.likeText.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.share_color)) {
                            binding.likeText.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                            binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) + 1));
                        } else {

                            binding.likeText.setTextColor(ContextCompat.getColor(activity, R.color.share_color));
                            binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) - 1));
                        }
                        likePost(request.getId(), binding, finalPostViewHolder.getAdapterPosition());
                    }
                });
                binding.likeCount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The popup opens only for a positive count, through the host activity
                            // chosen by feedType; the image feed has no likes popup. When the
                            // shown text is not a number, the model's like count decides instead.
                            if (!StringUtils.isEmpty(String.valueOf(binding.likeCount.getText()))) {
                                int likeCount = Integer.parseInt(String.valueOf(binding.likeCount.getText()));
                                if (likeCount > 0) {
                                    if (feedType.equalsIgnoreCase("feeds")) {
                                        ((HomeActivity) activity).showLikesPopup(request.getId());
                                    } else if (feedType.equalsIgnoreCase("network")) {
                                        ((NetworkProfileActivity) activity).showLikesPopup(request.getId());
                                    } else if (feedType.equalsIgnoreCase("user")) {
                                        ((ProfileActivity) activity).showLikesPopup(request.getId());
                                    } else if (feedType.equalsIgnoreCase("feedsImage")) {

                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            if (request.getLikeCount() > 0) {
                                if (feedType.equalsIgnoreCase("feeds")) {
                                    ((HomeActivity) activity).showLikesPopup(request.getId());
                                } else if (feedType.equalsIgnoreCase("network")) {
                                    ((NetworkProfileActivity) activity).showLikesPopup(request.getId());
                                } else if (feedType.equalsIgnoreCase("user")) {
                                    ((ProfileActivity) activity).showLikesPopup(request.getId());
                                } else if (feedType.equalsIgnoreCase("feedsImage")) {

                                }
                            }
                        }
                    }
                });
                binding.orderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<PostModel> list = new ArrayList<>();
                        if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
                            for (int i = 0; i < request.getPriceLists().size(); i++) {
                                PostModel postModel = new PostModel();
                                postModel.setModel_id(request.getPriceLists().get(i).getPhoneModel().getId());
                                postModel.setModel(request.getPriceLists().get(i).getPhoneModel().getName());
                                postModel.setPrice(String.valueOf(request.getPriceLists().get(i).getPrice()));
                                postModel.setQty(String.valueOf(request.getPriceLists().get(i).getQuantity()));
                                postModel.setBrand(request.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                                postModel.setDesc("");
                                list.add(postModel);
                            }
                        } else if (request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) {
                            for (int i = 0; i < request.getRequestForQuotations().size(); i++) {
                                PostModel postModel = new PostModel();
                                postModel.setModel(request.getRequestForQuotations().get(i).getPhoneModel().getName());
                                postModel.setPrice(String.valueOf(request.getRequestForQuotations().get(i).getExpectedPrice()));
                                postModel.setQty(String.valueOf(request.getRequestForQuotations().get(i).getQuantity()));
                                postModel.setBrand(request.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                                postModel.setDesc("");
                                list.add(postModel);
                            }
                        }
                        // The order screen receives the whole post under the postRequest extra.
                        Intent intent = new Intent(activity, OrderPriceListActivity.class);
                        intent.putExtra("postRequest", request);
                        activity.startActivity(intent);
                    }
                });
                binding.followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A userStatus of 0 means the reader does not yet follow the poster; the
                        // request's user must be set for this tap.
                        if (request.getUser().getUserStatus() == 0) {
                            followUser(request.getUser());
                        } else {
                            unfollowUser(request.getUser());
                        }
                    }
                });

            }
        } else if (holder.getItemViewType() == typeAd) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // Loads the shared request into this row's banner each time the row is bound.
            adHolder.adView.loadAd(adRequest);
        } else if (holder.getItemViewType() == typeBid) {
            if (posts.get(holder.getAdapterPosition()) != null) {
                BidViewHolder bidViewHolder = (BidViewHolder) holder;
                bidBinding = bidViewHolder.binding;
                OrderForNetworkFeedResponse response = posts.get(bidViewHolder.getAdapterPosition()).getOrderForNetworkFeedResponse();
                // Without a stored user the bid strip is left as it was. The id comes from the
                // "UserId" preference, falling back to the stored user's id.
                if (AppPreferences.getUser(context) != null) {
                    String userId = AppPreferences.getString2(context, "UserId", AppPreferences.getUser(context).getUserId());
                    // A new artifact adapter is made on every bind and shown in a horizontal list.
                    artifactAdapter = new FeedBidAdapter(context, response.getArtifactForNetworkFeedResponses(), userId);
                    bidBinding.artifactsRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    bidBinding.artifactsRecycler.setAdapter(artifactAdapter);

                    // A recycled holder's RecyclerView still carries the fling listener of the
                    // previous helper, and attaching a new SnapHelper throws when one is already
                    // set; clearing it first lets rebinding work.
                    SnapHelper helper = new androidx.recyclerview.widget.LinearSnapHelper();
                    bidBinding.artifactsRecycler.setOnFlingListener(null);
                    helper.attachToRecyclerView(bidBinding.artifactsRecycler);
                }

            }

        }
    }

    /**
     * Reaches the host screen by casting activity according to feedType, so feedType must match
     * the actual host class; feed types other than the four listed do nothing.
     */
    private void openPostDetail(CreatePostRequest request) {


        if (feedType.equalsIgnoreCase("feeds")) {
            ((HomeActivity) activity).showPriceListPopup(request);
        } else if (feedType.equalsIgnoreCase("network")) {
            ((NetworkProfileActivity) activity).showPriceListPopup(request);

        } else if (feedType.equalsIgnoreCase("user")) {
            ((ProfileActivity) activity).showPriceListPopup(request);
        } else if (feedType.equalsIgnoreCase("price_list")) {
            ((PostListActivity) activity).showPriceListPopup(request, feedType);
        }


    }

    /**
     * The reader's own posts open ProfileActivity; anyone else's open NetworkProfileActivity,
     * unless that screen is already in front showing the same user. The reveal start is the view's
     * screen position moved to its horizontal centre: a view at x 100 and 40 wide starts at x 120.
     * If the foreground check or cast fails, the profile still opens.
     */
    private void openPosterProfile(View view, final CreatePostRequest request) {
        // The user is dereferenced here before the null checks on the next line, so the request
        // must carry a user.
        if (!AppPreferences.getString2(activity, "userId", "").equalsIgnoreCase(request.getUser().getId())) {
            if (request != null && request.getUser() != null && !StringUtils.isEmpty(request.getUser().getId())) {

                try {
                    if (NetworkProfileActivity.isAppInForeground()) {
                        NetworkProfileActivity networkProfileActivity = (((NetworkProfileActivity) activity));
                        boolean isActivityVisible;
                        isActivityVisible = networkProfileActivity.isOtherUser(request.getUser().getId());
                        if (isActivityVisible) {
                        } else {

                            String imgTransitionName = request.getUser().getId();
                            int[] startingLocation = new int[2];
                            view.getLocationOnScreen(startingLocation);
                            startingLocation[0] += view.getWidth() / 2;
                            Intent intent = new Intent(activity, NetworkProfileActivity.class);
                            intent.putExtra("userProfileId", request.getUser().getId());
                            intent.putExtra("userName", request.getUser().getName());
                            intent.putExtra("ProfileImage", request.getUser().getProfilePhotoUrl());
                            intent.putExtra("reveal_start_location", startingLocation);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(0, 0);

                        }
                    } else {
                        String imgTransitionName = request.getUser().getId();
                        int[] startingLocation = new int[2];
                        view.getLocationOnScreen(startingLocation);
                        startingLocation[0] += view.getWidth() / 2;
                        Intent intent = new Intent(activity, NetworkProfileActivity.class);
                        intent.putExtra("userProfileId", request.getUser().getId());
                        intent.putExtra("userName", request.getUser().getName());
                        intent.putExtra("ProfileImage", request.getUser().getProfilePhotoUrl());
                        intent.putExtra("reveal_start_location", startingLocation);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String imgTransitionName = request.getUser().getId();
                    int[] startingLocation = new int[2];
                    view.getLocationOnScreen(startingLocation);
                    startingLocation[0] += view.getWidth() / 2;
                    Intent intent = new Intent(activity, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", request.getUser().getId());
                    intent.putExtra("userName", request.getUser().getName());
                    intent.putExtra("ProfileImage", request.getUser().getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", startingLocation);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }

            }
        } else {
            Intent intent = new Intent(activity, ProfileActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * The image feed never opens comments. On the home feed a fixed index of 999 replaces the row
     * position when isFullFeed is set; the host receives the post id, its comment count, the index
     * and whether it is a post or poll.
     */
    private void openComments(CreatePostRequest request, int idx, String type) {

        if (!feedType.equalsIgnoreCase("feedsImage")) {

            if (feedType.equalsIgnoreCase("feeds")) {

                if (isFullFeed) {
                    ((HomeActivity) activity).showCommentsPopup(request.getId(), request.getCommentCount(), 999, type);
                } else {
                    ((HomeActivity) activity).showCommentsPopup(request.getId(), request.getCommentCount(), idx, type);
                }
            } else if (feedType.equalsIgnoreCase("network")) {
                ((NetworkProfileActivity) activity).showCommentsPopup(request.getId(), request.getCommentCount(), idx, type);

            } else if (feedType.equalsIgnoreCase("user")) {
                ((ProfileActivity) activity).showCommentsPopup(request.getId(), request.getCommentCount(), idx, type);

            } else if (feedType.equalsIgnoreCase("price_list")) {
                ((PostListActivity) activity).showComments(request.getId(), request.getCommentCount(), idx, type);
            }
        }
    }

    /**
     * Does nothing for an empty URL or a null context, nor for a URL with no app to open it.
     */
    public static void openUrl(String url, Context context) {
        if (!StringUtils.isEmpty(url) && context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Other users' posts show report, unless already reported, and hide edit and delete; own
     * posts, or posts with no user, show edit and delete and hide report and share. Polls override
     * both cases and show only share.
     */
    public void showCommentMenu(final PostFeedBindingBase binding, final CreatePostRequest request, final int idx) {
        PopupMenu popup = new PopupMenu(activity, binding.menuButton);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.comment_menu, popup.getMenu());
        MenuItem report = popup.getMenu().findItem(R.id.report_comment);
        MenuItem edit = popup.getMenu().findItem(R.id.edit_comment);
        MenuItem delete = popup.getMenu().findItem(R.id.delete_comment);
        MenuItem share = popup.getMenu().findItem(R.id.share_comment);
        if (request != null && request.getUser() != null && !request.getUser().getId()
                .equalsIgnoreCase(AppPreferences.getString2(activity, "userId", ""))) {
            if (request != null && request.getReported()) {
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
        if (!request.getPostType()) {
            report.setVisible(false);
            edit.setVisible(false);
            delete.setVisible(false);
            share.setVisible(true);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.report_comment:
                        reportPost(request.getId());
                        break;
                    case R.id.edit_comment:
                        if (request != null) {
                            // Price-list and quotation posts are edited in AddModelsActivity and
                            // image posts in ImagePostActivity, both given the post id and page
                            // EditPost; other posts have no editor and the tap does nothing.
                            if ((request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) ||
                                    (request.getPriceLists() != null && request.getPriceLists().size() > 0)) {
                                Intent intent = new Intent(activity, AddModelsActivity.class);
                                intent.putExtra("page", "EditPost");
                                intent.putExtra("postId", request.getId());
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                            } else if (request.getImageUrl() != null) {
                                Intent intent = new Intent(activity, ImagePostActivity.class);
                                intent.putExtra("page", "EditPost");
                                intent.putExtra("postId", request.getId());
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                            }
                        }
                        break;
                    case R.id.delete_comment:
                        // Deletion waits for confirmation; No only closes the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage("Are you sure, You want to delete the Comment?");
                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                deletePost(request, idx);

                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                        AlertDialog alert = builder.create();
                        alert.show();
                        break;

                    case R.id.share_comment:
                        // Sharing from the menu uses a capture of the whole card, even for image
                        // posts.
                        Bitmap bitmap = captureView(binding.postFeedLayout);
                        Uri uri = saveBitmap(bitmap);
                        sharePostLink(uri, request);
                        break;
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * method to report post
     */
    private void reportPost(Long id) {
        // Nothing is sent offline. A successful report shows a toast and redraws the list; an
        // error shows the server message.
        if (NetworkUtils.isConnected(activity)) {
            ApiClient.getArtifactApi(activity).reportPost(AppPreferences.getString2(activity, StringUtils.TOKEN_KEY, ""), id).
                    enqueue(new BaseRetrofitCallback<List<CreatePostRequest>>(activity) {
                        @Override
                        public void handleResponse(Response<List<CreatePostRequest>> response, boolean isSuccessful, String message) {
                            List<CreatePostRequest> posts = response.body();
                            if (isSuccessful) {
                                DialogHelper.showToast(activity, "Report submitted successfully ");
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void handleError(boolean isSuccessful, String message) {
                            DialogHelper.showToast(activity, message);
                        }


                    });

        }

    }

    /**
     * Offline taps keep the change the click handler made. On success the view is adjusted from
     * the reply's liked flag and then overwritten with the server's likeCount when it has one,
     * which is also written to the model at idx. Errors are ignored.
     */
    private void likePost(Long postId, PostFeedBindingBase binding, final int idx) {
        if (NetworkUtils.isConnected(activity)) {
            ApiClient.getArtifactApi(activity).likePost(AppPreferences.getString2(activity, StringUtils.TOKEN_KEY, ""), postId)
                    .enqueue(new BaseRetrofitCallback<CreatePostRequest>(activity) {
                        @Override
                        public void handleResponse(Response<CreatePostRequest> response, boolean isSuccessful, String message) {
                            CreatePostRequest request = response.body();

                            if (isSuccessful) {
                                if (request != null && request.getLiked() != null && request.getLiked()) {
                                    binding.likeText.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                                    binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) + 1));
                                } else {
                                    binding.likeText.setTextColor(ContextCompat.getColor(activity, R.color.share_color));
                                    binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) - 1));
                                }
                                if (request != null && request.getLikeCount() != null) {
                                    binding.likeCount.setText(String.valueOf(request.getLikeCount()));
                                }
                                if (posts != null && posts.size() >= idx && posts.get(idx) != null) {
                                    // Storing the count in the model keeps the number right when
                                    // the row is rebound.
                                    posts.get(idx).setLikeCount(request.getLikeCount());
                                }

                            }
                        }

                        @Override
                        public void handleError(boolean Success, String message) {
                        }
                    });
        }
    }

    /**
     * Rebuilds the table from scratch on each bind: removeAllViews clears rows left from the
     * recycled card, a header row is added, then for each brand a bold brand row followed by its
     * item rows. Type 0 reads the post's price lists and any other type its quotation requests.
     */
    private void fillPriceTable(PostFeedBindingBase binding, final int idx, int type) {
        binding.priceTable.setVisibility(View.VISIBLE);
        binding.videoPlayerView.setVisibility(View.GONE);
        binding.postImage.setVisibility(View.GONE);
        binding.videoItem.videoContainer.setVisibility(View.GONE);
        binding.priceTable.removeAllViews();
        // The call button shows only when the post allows contact and the host is not the
        // price-list screen.
        if (posts != null && posts.get(idx) != null && posts.get(idx).getIscontactVisible()) {
            if (!feedType.equalsIgnoreCase("price_list"))

                binding.callButton.setVisibility(View.VISIBLE);
            else
                binding.callButton.setVisibility(View.GONE);
        } else {
            binding.callButton.setVisibility(View.GONE);
        }

        randomColor();

        // Post colours "1" to "6" map to color1 to color6 for both the table and the condition
        // row. A colour counted as empty gives color1, and any other value leaves the previous
        // background in place.
        if (posts != null && posts.size() > 0 && !StringUtils.isEmpty(posts.get(idx).getPostColor())) {
            if (posts != null && posts.size() > 0 && !StringUtils.isEmpty(posts.get(idx).getPostColor()) && posts.get(idx).getPostColor().equalsIgnoreCase("")) {
                binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
                binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
            } else {
                switch (posts.get(idx).getPostColor()) {
                    case "1":
                        binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
                        binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
                        break;
                    case "2":
                        binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2));
                        binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2));
                        break;
                    case "3":
                        binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color3));
                        binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color3));
                        break;
                    case "4":
                        binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color4));
                        binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color4));
                        break;
                    case "5":
                        binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color5));
                        binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color5));
                        break;
                    case "6":
                        binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color6));
                        binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color6));
                        break;
                }
            }
        } else {
            binding.priceTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
            binding.conditionLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
        }

        TableRow rowHeader = new TableRow(activity);
        rowHeader.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


        // Column weights 2, 1, 1.5 and 2 share the row width: out of 6.5 the model column takes
        // about 31 percent and the quantity column about 15 percent. A width of 0 lets the weights
        // decide.
        TableRow.LayoutParams modelLayout = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2.0f);
        TableRow.LayoutParams minQtyLayout = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
        TableRow.LayoutParams pricePerUnitLayout = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.5f);
        TableRow.LayoutParams descLayout = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 2f);

        TextView modelName = new TextView(activity);
        modelName.setLayoutParams(modelLayout);
        modelName.setSingleLine();
        modelName.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        modelName.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        modelName.setPadding(10, 10, 10, 10);
        modelName.setTextSize(15f);
        modelName.setText("Model");
        rowHeader.addView(modelName);

        TextView minQty = new TextView(activity);
        minQty.setLayoutParams(minQtyLayout);
        minQty.setSingleLine();
        minQty.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        minQty.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        minQty.setPadding(10, 10, 10, 10);
        minQty.setTextSize(15f);
        minQty.setText("Min Qty");
        rowHeader.addView(minQty);

        TextView pricePerUnit = new TextView(activity);
        pricePerUnit.setLayoutParams(pricePerUnitLayout);
        pricePerUnit.setSingleLine();
        pricePerUnit.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        pricePerUnit.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        pricePerUnit.setPadding(10, 10, 10, 10);
        pricePerUnit.setTextSize(15f);
        pricePerUnit.setText("\u20b9/Unit");
        pricePerUnit.setGravity(Gravity.CENTER);
        rowHeader.addView(pricePerUnit);

        TextView description = new TextView(activity);
        description.setLayoutParams(descLayout);
        description.setSingleLine();
        description.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        description.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        description.setPadding(10, 10, 10, 10);
        description.setTextSize(15f);
        description.setText("Description");
        rowHeader.addView(description);

        // The header row goes in first, so brand and item rows follow it in the order added.
        binding.priceTable.addView(rowHeader);
        if (type == 0) {
            if (posts.get(idx).getPriceLists().size() > 0 && posts.get(idx) != null) {
                int size;
                // At most ten items are drawn; with more, view-more appears and leads to the full
                // post.
                if (posts.get(idx).getPriceLists().size() > 10) {
                    size = 10;
                    binding.viewMoreText.setVisibility(View.VISIBLE);
                } else {
                    size = posts.get(idx).getPriceLists().size();
                    binding.viewMoreText.setVisibility(View.GONE);
                }
                // Brands are gathered from every item in first-seen order without repeats,
                // skipping items with no model, brand or brand name. Since only the first ten
                // items are drawn, a brand whose items all lie past the tenth gets a heading with
                // no rows. Example: 12 items, brand A at 0 to 5 and B at 6 to 11, draws A with 6
                // rows and B with 4.
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < posts.get(idx).getPriceLists().size(); i++) {
                    if (posts.get(idx).getPriceLists().get(i).getPhoneModel() != null
                            && posts.get(idx).getPriceLists().get(i).getPhoneModel().getPhoneBrand() != null
                            && !StringUtils.isEmpty(posts.get(idx).getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {
                        if (!brands.contains(posts.get(idx).getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {
                            brands.add(posts.get(idx).getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        }
                    }
                }


                for (int g = 0; g < brands.size(); g++) {

                    TableRow row = new TableRow(activity);
                    row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    TextView brandName = new TextView(activity);
                    brandName.setLayoutParams(modelLayout);
                    brandName.setSingleLine();
                    brandName.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                    brandName.setPadding(10, 10, 10, 10);
                    brandName.setTextSize(15f);
                    brandName.setTypeface(brandName.getTypeface(), Typeface.BOLD);
                    brandName.setText(brands.get(g));

                    row.addView(brandName);
                    binding.priceTable.addView(row);

                    // Items are matched to the current brand ignoring case, which groups them
                    // under their heading even when the list mixes brands.
                    for (int j = 0; j < size; j++) {
                        if ((brands.get(g)).equalsIgnoreCase(posts.get(idx).getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow rowItem = new TableRow(activity);
                            rowItem.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                            final TextView modelNameItem = new TextView(activity);
                            modelNameItem.setLayoutParams(modelLayout);
                            modelNameItem.setSingleLine();
                            modelNameItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            modelNameItem.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                            modelNameItem.setPadding(10, 10, 10, 10);
                            modelNameItem.setTextSize(15f);
                            if (posts.get(idx).getPriceLists().get(j).getPhoneModel().getName() != null && !posts.get(idx).getPriceLists().get(j).getPhoneModel().getName().equalsIgnoreCase("")) {
                                modelNameItem.setText(posts.get(idx).getPriceLists().get(j).getPhoneModel().getName());
                            } else {
                                modelNameItem.setText(posts.get(idx).getPriceLists().get(j).getPhoneModel().getName());

                            }
                            // The view id carries the post's position so the click handler can
                            // find the post again; it then shows the first price-list entry whose
                            // model name equals the cell text, ignoring case.
                            modelNameItem.setId(idx);
                            rowItem.addView(modelNameItem);
                            modelNameItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (posts.get(modelNameItem.getId()).getPriceLists() != null && posts.get(modelNameItem.getId()).getPriceLists().size() > 0) {
                                        for (int idx11 = 0; idx11 < posts.get(modelNameItem.getId()).getPriceLists().size(); idx11++) {
                                            if (posts.get(modelNameItem.getId()).getPriceLists().get(idx11).getPhoneModel().getName() != null
                                                    && posts.get(modelNameItem.getId()).getPriceLists().get(idx11).getPhoneModel().getName().equalsIgnoreCase(modelNameItem.getText().toString())) {

                                                if (feedType.equalsIgnoreCase("feeds")) {
                                                    ((HomeActivity) activity).showModelDetail(posts.get(modelNameItem.getId()).getPriceLists().get(idx11));
                                                } else if (feedType.equalsIgnoreCase("user")) {
                                                    ((ProfileActivity) activity).showPhoneModelPopup(posts.get(modelNameItem.getId()).getPriceLists().get(idx11));
                                                } else if (feedType.equalsIgnoreCase("network")) {
                                                    ((NetworkProfileActivity) activity).showPhoneModelPopup(posts.get(modelNameItem.getId()).getPriceLists().get(idx11));

                                                } else if (feedType.equalsIgnoreCase("price_list")) {
                                                    ((PostListActivity) activity).showModelDetail(posts.get(modelNameItem.getId()).getPriceLists().get(idx11));

                                                }
                                                break;
                                            }
                                        }
                                    }

                                }
                            });
                            // The quantity cell is a RelativeLayout so a 15 by 15 pixel green
                            // marker can sit in its bottom-right corner over the number.
                            RelativeLayout qtyLayoutItem = new RelativeLayout(activity);
                            qtyLayoutItem.setLayoutParams(minQtyLayout);
                            qtyLayoutItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(15, 15);
                            statusParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            statusParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            ImageView statusView = new ImageView(activity);
                            statusView.setLayoutParams(statusParams);
                            statusView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_store_green));
                            statusView.setPadding(10, 10, 10, 10);
                            qtyLayoutItem.addView(statusView);

                            TextView qtyItem = new TextView(activity);
                            qtyItem.setSingleLine();
                            qtyItem.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                            qtyItem.setPadding(10, 10, 10, 10);
                            qtyItem.setTextSize(15f);
                            // Null or zero quantities and prices both show as 0.
                            if (posts.get(idx).getPriceLists().get(j).getQuantity() != null && posts.get(idx).getPriceLists().get(j).getQuantity() != 0) {
                                qtyItem.setText(String.valueOf(posts.get(idx).getPriceLists().get(j).getQuantity()));
                            } else {
                                qtyItem.setText("0");
                            }
                            qtyLayoutItem.addView(qtyItem);
                            rowItem.addView(qtyLayoutItem);

                            TextView priceItem = new TextView(activity);
                            priceItem.setLayoutParams(pricePerUnitLayout);
                            priceItem.setSingleLine();
                            priceItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            priceItem.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                            priceItem.setPadding(10, 10, 10, 10);
                            priceItem.setTextSize(15f);
                            if (posts.get(idx).getPriceLists().get(j).getPrice() != null && posts.get(idx).getPriceLists().get(j).getPrice() != 0) {
                                priceItem.setText(String.valueOf(posts.get(idx).getPriceLists().get(j).getPrice()));
                            } else {
                                priceItem.setText("0");
                            }
                            pricePerUnit.setGravity(Gravity.CENTER);

                            rowItem.addView(priceItem);

                            TextView descItem = new TextView(activity);
                            descItem.setLayoutParams(descLayout);
                            descItem.setSingleLine();
                            descItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            descItem.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                            descItem.setPadding(10, 10, 10, 10);
                            descItem.setTextSize(15f);
                            if (posts.get(idx).getPriceLists().get(j).getDescription() != null && !posts.get(idx).getPriceLists().get(j).getDescription().equalsIgnoreCase("")) {
                                descItem.setText(posts.get(idx).getPriceLists().get(j).getDescription());
                            } else {
                                descItem.setText("");
                            }
                            rowItem.addView(descItem);
                            binding.priceTable.addView(rowItem);

                            // The marker shows when the post has quantity price schemes or value
                            // schemes; tapping it opens the order screen for the post.
                            if ((posts.get(idx) != null && posts.get(idx).getQunatityPriceSchemes() != null && posts.get(idx).getQunatityPriceSchemes().size() > 0)
                                    || (posts.get(idx) != null && posts.get(idx).getValueSchemes() != null && posts.get(idx).getValueSchemes().size() > 0)
                            ) {
                                statusView.setVisibility(View.VISIBLE);
                            } else {
                                statusView.setVisibility(View.GONE);
                            }
                            statusView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if ((posts.get(idx) != null && posts.get(idx).getQunatityPriceSchemes() != null && posts.get(idx).getQunatityPriceSchemes().size() > 0) ||
                                            (posts.get(idx) != null && posts.get(idx).getValueSchemes() != null && posts.get(idx).getValueSchemes().size() > 0)) {
                                        Intent intent = new Intent(activity, OrderPriceListActivity.class);
                                        intent.putExtra("postRequest", posts.get(idx));
                                        activity.startActivity(intent);
                                    }
                                }
                            });


                        }
                    }
                }
            }
        } else {
            // Quotation tables draw at most five items and never show view-more; brand names here
            // are read without null checks, so each request needs a model with a brand.
            if (posts.get(idx).getRequestForQuotations().size() > 0 && posts.get(idx) != null) {
                // Example: 8 requests keep size 5, while 3 requests set size 3.
                int size = 5;
                if (posts.get(idx).getRequestForQuotations().size() <= 5) {
                    size = posts.get(idx).getRequestForQuotations().size();
                }
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < posts.get(idx).getRequestForQuotations().size(); i++) {
                    if (!brands.contains(posts.get(idx).getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName())) {
                        brands.add(posts.get(idx).getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                    }
                }
                for (int g = 0; g < brands.size(); g++) {

                    TableRow row = new TableRow(activity);
                    row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView brandName = new TextView(activity);
                    brandName.setLayoutParams(modelLayout);
                    brandName.setSingleLine();
                    brandName.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    brandName.setPadding(10, 10, 10, 10);
                    brandName.setTextSize(15f);
                    brandName.setTypeface(brandName.getTypeface(), Typeface.BOLD);
                    brandName.setText(brands.get(g));
                    row.addView(brandName);
                    binding.priceTable.addView(row);

                    for (int j = 0; j < size; j++) {
                        if ((brands.get(g)).equalsIgnoreCase(posts.get(idx).getRequestForQuotations().get(j).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow rowItem = new TableRow(activity);
                            rowItem.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                            final TextView modelName1 = new TextView(activity);
                            modelName1.setLayoutParams(modelLayout);
                            modelName1.setSingleLine();
                            modelName1.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            modelName1.setTextColor(ContextCompat.getColor(activity, R.color.black));
                            modelName1.setPadding(10, 10, 10, 10);
                            modelName1.setTextSize(15f);
                            if (posts.get(idx).getRequestForQuotations().get(j).getPhoneModel().getName() != null && !posts.get(idx).getRequestForQuotations().get(j).getPhoneModel().getName().equalsIgnoreCase("")) {
                                modelName1.setText(posts.get(idx).getRequestForQuotations().get(j).getPhoneModel().getName());
                            } else {
                                modelName1.setText(posts.get(idx).getRequestForQuotations().get(j).getPhoneModel().getName());
                            }

                            // As with price lists, the id holds the post position; the lookup on
                            // tap searches the post's price-list entries by model name.
                            modelName1.setId(idx);
                            rowItem.addView(modelName1);
                            modelName1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (posts.get(modelName1.getId()).getPriceLists() != null && posts.get(modelName1.getId()).getPriceLists().size() > 0) {
                                        for (int idx1 = 0; idx1 < posts.get(modelName1.getId()).getPriceLists().size(); idx1++) {
                                            if (posts.get(modelName1.getId()).getPriceLists().get(idx1).getPhoneModel().getName() != null
                                                    && posts.get(modelName1.getId()).getPriceLists().get(idx1).getPhoneModel().getName().equalsIgnoreCase(modelName1.getText().toString())) {

                                                if (feedType.equalsIgnoreCase("feeds")) {
                                                    ((HomeActivity) activity).showModelDetail(posts.get(modelName1.getId()).getPriceLists().get(idx1));
                                                } else if (feedType.equalsIgnoreCase("price_list")) {
                                                    ((PostListActivity) activity).showModelDetail(posts.get(modelName1.getId()).getPriceLists().get(idx1));
                                                } else if (feedType.equalsIgnoreCase("network")) {
                                                    ((NetworkProfileActivity) activity).showPhoneModelPopup(posts.get(modelName1.getId()).getPriceLists().get(idx1));
                                                } else if (feedType.equalsIgnoreCase("user")) {
                                                    ((ProfileActivity) activity).showPhoneModelPopup(posts.get(modelName1.getId()).getPriceLists().get(idx1));
                                                }
                                                break;
                                            }
                                        }
                                    }

                                }
                            });
                            TextView qtyItem = new TextView(activity);
                            qtyItem.setLayoutParams(minQtyLayout);
                            qtyItem.setSingleLine();
                            qtyItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            qtyItem.setTextColor(ContextCompat.getColor(activity, R.color.black));
                            qtyItem.setPadding(10, 10, 10, 10);
                            qtyItem.setTextSize(15f);
                            // Null or zero quantities and expected prices both show as 0.
                            if (posts.get(idx).getRequestForQuotations().get(j).getQuantity() != null && posts.get(idx).getRequestForQuotations().get(j).getQuantity() != 0) {
                                qtyItem.setText(String.valueOf(posts.get(idx).getRequestForQuotations().get(j).getQuantity()));
                            } else {
                                qtyItem.setText("0");
                            }
                            rowItem.addView(qtyItem);

                            TextView priceItem = new TextView(activity);
                            priceItem.setLayoutParams(pricePerUnitLayout);
                            priceItem.setSingleLine();
                            priceItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            priceItem.setTextColor(ContextCompat.getColor(activity, R.color.black));
                            priceItem.setPadding(10, 10, 10, 10);
                            priceItem.setTextSize(15f);
                            if (posts.get(idx).getRequestForQuotations().get(j).getExpectedPrice() != null && posts.get(idx).getRequestForQuotations().get(j).getExpectedPrice() != 0) {
                                priceItem.setText(String.valueOf(posts.get(idx).getRequestForQuotations().get(j).getExpectedPrice()));
                            } else {
                                priceItem.setText("0");
                            }
                            rowItem.addView(priceItem);

                            TextView descItem = new TextView(activity);
                            descItem.setLayoutParams(descLayout);
                            descItem.setSingleLine();
                            descItem.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                            descItem.setTextColor(ContextCompat.getColor(activity, R.color.black));
                            descItem.setPadding(10, 10, 10, 10);
                            descItem.setTextSize(15f);
                            if (posts.get(idx).getRequestForQuotations().get(j).getDescription() != null && !posts.get(idx).getRequestForQuotations().get(j).getDescription().equalsIgnoreCase("")) {
                                descItem.setText(posts.get(idx).getRequestForQuotations().get(j).getDescription());
                            } else {
                                descItem.setText("");
                            }
                            rowItem.addView(descItem);
                            binding.priceTable.addView(rowItem);
                        }
                    }
                }
            }
        }

    }


    /**
     * Shows a single image, the one stored in shareImageUrl, so 0 is the only start page that
     * matches it. The overlay gets the post and this adapter, and the background is a random dark
     * colour.
     */
    protected void showImageViewer(int startPage, CreatePostRequest post, boolean isVideo) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add((shareImageUrl));
        ImageViewerBuilder builder =
                new ImageViewerBuilder<>(activity, urls)
                        .setStartPosition(startPage);

        builder.hideStatusBar(true);
        builder.allowZooming(true);
        builder.allowSwipeToDismiss(true);
        shareOverlay = new ShareOverlayView(activity);
        shareOverlay.setPost(post, this);
        builder.setOverlayView(shareOverlay);
        builder.setImageChangeListener(createImageChangeListener(isVideo));
        builder.setBackgroundColor(randomColor());

        builder.show();

    }

    /**
     * Each channel is drawn from 0 to 155, so colours are fully opaque and never brighter than 155
     * in any channel. Example: draws of 20, 150 and 90 give argb(255, 20, 150, 90).
     */
    private int randomColor() {
        Random random = new Random();
        return Color.argb(0xff, random.nextInt(156), random.nextInt(156),
                random.nextInt(156));
    }

    /**
     * Runs when the viewer shows an image and reads the share fields at that moment, so they must
     * be set before the viewer opens.
     */
    private ImageChangeListener createImageChangeListener(final boolean isVideo) {
        return new ImageChangeListener() {
            @Override
            public void onImageChange(int position) {
                shareOverlay.setShareText(shareImageUrl);
                shareOverlay.setTitleText(shareTitle, isVideo);
                if (overlayUri != null) {
                    shareOverlay.setoverlayViewURL(overlayUri);
                }
            }
        };
    }

    /**
     * Shows a progress dialog, calls the delete endpoint and, on success, hands the list returned
     * by the server and the row index to the active host. The local posts here is the response
     * body, which shadows the adapter's field. Every response or error closes the dialog; offline
     * no call is made. The activity must be a BaseActivity.
     */
    public void deletePost(CreatePostRequest request, int idx) {
        if (NetworkUtils.isConnected(activity)) {
            ((BaseActivity) activity).showProgressDialog();
            ApiClient.getArtifactApi(activity).deletePost(AppPreferences.getString2(activity,
                    StringUtils.TOKEN_KEY, ""), request.getId()).
                    enqueue(new BaseRetrofitCallback<List<CreatePostRequest>>(activity) {
                        @Override
                        public void handleResponse(Response<List<CreatePostRequest>> response, boolean isSuccessful, String message) {
                            List<CreatePostRequest> posts = response.body();

                            if (isSuccessful) {
                                ((BaseActivity) activity).dismissProgressDialog();
                                Toast.makeText(activity, "Post Deleted successfully", Toast.LENGTH_SHORT).show();
                                // The checks run in order and the first match takes the removal:
                                // network profile, own profile, post list, user feed, then the
                                // home fragment or HomeActivity.
                                if (NetworkProfileActivity.isAppInForeground())
                                    ((NetworkProfileActivity) activity).removePost(posts, idx);
                                else {
                                    if (ProfileActivity.isActivityVisible(activity)) {
                                        ((ProfileActivity) activity).removePost(posts, idx);
                                    } else if (PostListActivity.isAnyStarted(activity)) {
                                        ((PostListActivity) activity).removePost(posts, idx);

                                    } else if (UserFeedsActivity.isVisible(activity)) {
                                        ((UserFeedsActivity) activity).removePost(posts, idx);

                                    } else {

                                        // Without a home fragment the home screen is refreshed
                                        // instead; a host that is not HomeActivity throws and is
                                        // caught here.
                                        if (homeListener == null) {
                                            try {
                                                ((HomeActivity) activity).refreshHomeFragment();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            homeListener.removePost(posts, idx);
                                        }
                                    }
                                }
                            } else {
                                ((BaseActivity) activity).dismissProgressDialog();
                            }
                        }

                        @Override
                        public void handleError(boolean Success, String message) {
                            DialogHelper.showToast(activity, "Your Post is not deleted,Please try later");
                            ((BaseActivity) activity).dismissProgressDialog();
                        }
                    });

        }

    }

    /**
     * Link errors from the title spans are ignored.
     */
    @Override
    public void onError(String link) {

    }

    /**
     * A tapped hashtag updates the network profile in place when that screen is in front,
     * otherwise opens it in hashtag-follow mode; if the cast fails, a new one is opened.
     */
    @Override
    public void onSuccess(String hashtagName) {
        try {
            if (NetworkProfileActivity.isAppInForeground()) {
                ((NetworkProfileActivity) activity).onHashtagChanged(true, hashtagName);
            } else {
                Intent intent = new Intent(activity,
                        NetworkProfileActivity.class);
                intent.putExtra("isHashTagFollow", true);
                intent.putExtra("hashtag", hashtagName);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(activity, NetworkProfileActivity.class);
            intent.putExtra("isHashTagFollow", true);
            intent.putExtra("hashtag", hashtagName);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }

    }

    /**
     * Starts the YouTube preview whenever a post card comes on screen; NO_POSITION means the row
     * was removed and there is nothing to bind.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == typePost) {
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            final int adapterPosition = postViewHolder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }

            CreatePostRequest post = posts.get(adapterPosition);

            if (post != null) {
                playVideoPreview(postViewHolder, post);
            }
        }
    }

    /**
     * Only URLs containing youtube, or the shortened host prefix tested here, are handled; other
     * videos play inline from onBindViewHolder. A parsed id hides the other content, shows the
     * video container and binds the high-quality thumbnail for that id. An unparsable link hides
     * the container.
     */
    public void playVideoPreview(final PostViewHolder holder, final CreatePostRequest item) {
        if (item.getVideoUrl() != null && !item.getVideoUrl().equalsIgnoreCase("") &&
                (item.getVideoUrl().contains("youtube") || item.getVideoUrl().contains("https://you"))) {

            YoutubeIdParser idParser = new YoutubeIdParser();
            final String videoId = idParser.extractVideoId(item.getVideoUrl());

            if (!StringUtils.isEmpty(videoId)) {

                holder.getBinding().priceTable.setVisibility(View.GONE);
                holder.getBinding().orderButton.setVisibility(View.GONE);
                holder.getBinding().postImage.setVisibility(View.GONE);
                holder.getBinding().videoPlayerView.setVisibility(View.GONE);
                holder.getBinding().viewMoreText.setVisibility(View.GONE);
                holder.getBinding().videoItem.videoContainer.setVisibility(View.VISIBLE);
                // Uses the developer key from string resources; context must already be set by
                // onCreateViewHolder.
                videoBinder = new VideoBinder(videoId, context.getString(R.string.youTubeDevKey));
                videoBinder.prepare("https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg");
                videoBinder.bindImage(holder.itemView, activity, holder.getAdapterPosition(), holder.getBinding().videoItem.youtubeThumbnail);
            } else {
                holder.binding.videoItem.videoContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Guards against removed rows, a missing or empty list, a position past the end and ad rows
     * before stopping the preview.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder.getItemViewType() == typePost) {
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            int pos = postViewHolder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            if (posts == null) {
                return;
            }
            if (posts.size() <= 0) {
                return;
            }
            if (pos >= posts.size()) {
                return;
            }
            if (posts.get(pos) == null) {
                return;
            }

            CreatePostRequest item = posts.get(pos);
            stopVideoPreview(postViewHolder, item);
        }
    }

    /**
     * Unbinds with a fresh VideoBinder for the same id, which also replaces the videoBinder field;
     * null arguments and non-YouTube posts do nothing.
     */
    public void stopVideoPreview(final PostViewHolder holder, CreatePostRequest item) {
        if (item != null && holder != null) {
            if (item.getVideoUrl() != null && !item.getVideoUrl().equalsIgnoreCase("") &&
                    (item.getVideoUrl().contains("youtube") || item.getVideoUrl().contains("https://you"))) {
                YoutubeIdParser idParser = new YoutubeIdParser();
                final String videoId = idParser.extractVideoId(item.getVideoUrl());
                if (!StringUtils.isEmpty(videoId)) {
                    videoBinder = new VideoBinder(videoId, context.getString(R.string.youTubeDevKey));
                    videoBinder.unBind((holder.getBinding().videoItem.youtubeThumbnail), activity);
                }
            }
        }
    }

    /**
     * Reports only on the last VideoBinder created by a play or stop; before any it answers false.
     */
    public boolean isVideoFullScreen() {
        if (videoBinder != null)
            return videoBinder.checkFullScreen();
        return false;
    }

    public void closeVideoFullScreen() {
        if (videoBinder != null)
            videoBinder.closeFullScreen();

    }

    /**
     * Image posts have Glide download the full image, save it and share it; a null or empty URL
     * captures the card in postBinding instead, which is the last card bound.
     */
    public void sharePost(final CreatePostRequest post) {
        if (post.getImageUrl() != null && !post.getImageUrl().isEmpty()) {
            // A one-element array lets the Glide callback store the saved Uri.
            final Uri[] uri = new Uri[1];
            // The dialog stays open until Glide delivers the bitmap or the load fails. A failed
            // load shares the link without an image.
            ProgressDialogHelper.show(activity);

            Glide.with(activity)
                    .load(post.getImageUrl())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            uri[0] = saveBitmap(bitmap);
                            ProgressDialogHelper.dismiss(activity);
                            sharePostLink(uri[0], post);

                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            ProgressDialogHelper.dismiss(activity);
                            sharePostLink(null, post);
                        }
                    });
        } else {
            Bitmap bitmap = captureView(postBinding.postFeedLayout);
            Uri uri = saveBitmap(bitmap);
            sharePostLink(uri, post);
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap: its background, or white when it has none, then
     * its content. Returns null when the view has no size yet, such as before layout. At 4 bytes a
     * pixel, a 1080 by 600 card takes about 2.6 MB.
     */
    public static Bitmap captureView(View view) {
        Bitmap redBitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            //if the view has width and height

            redBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(redBitmap);
            Drawable background = view.getBackground();

            if (background != null) {
                background.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);

            }
            view.draw(canvas);

        }
        return redBitmap;
    }

    /**
     * Builds a short dynamic link and shares it with the image Uri. The link encodes the sharing
     * user's name, id and photo from preferences into a follow path on the app's host at port
     * 8443. The progress dialog opens before the request and is closed by the failure, completion
     * and exception paths.
     */
    public void sharePostLink(Uri uri, final CreatePostRequest post) {
        try {

            // A fresh VmPolicy has no checks, which turns off file-URI exposure detection so the
            // file Uri from saveBitmap can go into the share intent on API 24 and later.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String userId = AppPreferences.getString2(activity, "userId", "");
            String userName = AppPreferences.getString2(activity, "AccountName", "");
            String userImage = AppPreferences.getString2(activity, "AccountPhoto", "");
            // Keys are joined as a query string, such as userName=name&userProfileId=id and so on,
            // then passed through MonthLists.encode before going into the path.
            String followData = "userName=" + userName + "&userProfileId="
                    + userId + "&fromBrowser=true&isHashTagFollow=false&ProfileImage=" +
                    userImage;
            String encodeFollowData = MonthLists.encode(followData);
            String domainUrl = "https://" + activity.getResources().getString(R.string.app_link) + ":8443/follow/" + encodeFollowData;

            String sharePostFinalUrl = "https://" + activity.getResources().getString(R.string.app_link) + ":8443/feed?postId=" + post.getId();

            ProgressDialogHelper.show(activity);
            Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(domainUrl))
                    .setDynamicLinkDomain("https://shared-links.example")
                    .buildShortDynamicLink()
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(final Exception e) {
                            onShareLinkFailed(e);
                        }
                    })
                    .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(Task<ShortDynamicLink> task) {
                            onShareLinkCreated(shareIntent, post, uri, task);
                        }
                    });
        } catch (Exception e) {
            ProgressDialogHelper.dismiss(activity);
        }
    }

    private void onShareLinkFailed(final Exception e) {
        ProgressDialogHelper.dismiss(activity);
    }


    private void onShareLinkCreated(Intent shareIntent, final CreatePostRequest post,
                                    Uri uri, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            ProgressDialogHelper.dismiss(activity);
            Uri shortLink = task.getResult().getShortLink();
            task.getResult().getPreviewLink();
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    activity.getResources().getString(R.string.share_msg_subject)
                            + "\n " + post.getTitle() + "\n "
                            + shortLink);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            if (uri != null) {
                shareIntent.setType("*/*");
            } else {
                shareIntent.setType("text/plain");
            }
            activity.startActivity(Intent.createChooser(shareIntent, "Share link using"));
        } else {
            ProgressDialogHelper.dismiss(activity);
        }
    }

    /**
     * Writes the bitmap as PNG into the app's external pictures folder, named share_image_ plus
     * the current milliseconds, and returns a file Uri, or null on an IO error. PNG ignores the
     * quality argument. Only IOException is caught, so resource must be non-null; saved files are
     * not deleted here.
     */
    public Uri saveBitmap(Bitmap resource) {
        Uri uri = null;
        try {
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            resource.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            uri = Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Marks every post by this user as followed and redraws before calling the API; a failed
     * response or an error sets them back to 0 and redraws. Offline, nothing changes.
     */
    private void followUser(final Network_User user) {
        if (NetworkUtils.isConnected(activity)) {

            for (int i = 0; i < posts.size(); i++) {

                if (posts != null && posts.get(i) != null) {
                    Network_User network_user = posts.get(i).getUser();
                    // A post with a null user is skipped.
                    if (network_user != null && network_user.getId().equals(user.getId())) {
                        network_user.setUserStatus(1);
                    }
                }
            }
            notifyDataSetChanged();
            ApiClient.getArtifactApi(activity).followUser(AppPreferences.getString2(activity,
                    StringUtils.TOKEN_KEY, ""), buildFollowRequest(user)).enqueue(new BaseRetrofitCallback<FollowUserRequest>(activity) {
                @Override
                public void handleResponse(Response<FollowUserRequest> response, boolean isSuccessful, String message) {
                    if (isSuccessful) {

                    } else {
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts != null && posts.get(i) != null) {
                                Network_User request_user = posts.get(i).getUser();
                                if (request_user != null && request_user.getId().equals(user.getId())) {
                                    request_user.setUserStatus(0);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void handleError(boolean isSuccessful, String message) {
                    DialogHelper.showToast(activity, "Couldn't send follow request");
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts != null && posts.get(i) != null) {
                            Network_User request_user = posts.get(i).getUser();
                            if (request_user != null && request_user.getId().equals(user.getId())) {
                                request_user.setUserStatus(0);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });

        }

    }

    /**
     * Counterpart of followUser: posts by the user drop to status 0 at once and return to 1 if the
     * request fails.
     */
    private void unfollowUser(final Network_User user) {
        if (NetworkUtils.isConnected(activity)) {

            for (int i = 0; i < posts.size(); i++) {
                if (posts != null && posts.get(i) != null) {
                    Network_User network_user = posts.get(i).getUser();
                    if (network_user != null && network_user.getId().equals(user.getId())) {
                        network_user.setUserStatus(0);
                    }
                }
            }
            notifyDataSetChanged();
            ApiClient.getArtifactApi(activity).unfollowUser(AppPreferences.getString2(activity,
                    StringUtils.TOKEN_KEY, ""), user.getId()).enqueue(new BaseRetrofitCallback<BaseResponse>(activity) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccessful, String message) {
                    if (isSuccessful) {

                    } else {
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts != null && posts.get(i) != null) {
                                Network_User network_user = posts.get(i).getUser();
                                if (network_user != null && network_user.getId().equals(user.getId())) {
                                    network_user.setUserStatus(1);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void handleError(boolean isSuccessful, String message) {
                    DialogHelper.showToast(activity, "Couldn't send unfollow request");
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts != null && posts.get(i) != null) {
                            Network_User network_user = posts.get(i).getUser();
                            if (network_user != null && network_user.getId().equals(user.getId())) {
                                network_user.setUserStatus(1);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * The request marks the follow as approved, sets the block-posts flag and names both the
     * target user and the reader, whose name and id come from preferences.
     */
    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest followUser = new FollowUserRequest();
        followUser.setFollowingUser(user);
        followUser.setApproved(true);
        followUser.setBlockPostsOfFollowUser(true);
        Network_User user1 = new Network_User();
        user1.setName(AppPreferences.getString2(activity, "AccountName", ""));
        user1.setId(AppPreferences.getString2(activity, "userId", ""));
        followUser.setUser(user1);
        return followUser;
    }

    private void toggleExpand(ExpandableTextView view, TextView toggleView) {
        ExpandHelper.setup(view, toggleView);
    }

    /**
     * The result is shown as a toast: the server's message for HTTP 200, the HTTP status message
     * otherwise, and a fixed text on network failure. The on-screen counts are not touched here.
     */
    private void sendFeedback(JsonObject jsonObject) {
        ApiClient.getFeedbackApi(context).addPostFeedback(AppPreferences.getString2(activity, StringUtils.TOKEN_KEY, ""), jsonObject)
                .enqueue(new Callback<PostFeedBackModel>() {
                    @Override
                    public void onResponse(Call<PostFeedBackModel> call, Response<PostFeedBackModel> response) {
                        if (response.code() == 200) {
                            DialogHelper.showToast(activity, response.body().getMessage());
                        } else {
                            DialogHelper.showToast(activity, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PostFeedBackModel> call, Throwable t) {
                        DialogHelper.showToast(activity, "Api Failure");
                    }
                });
    }

    /**
     * Reports results the same way as sendFeedback, for the removal endpoint.
     */
    private void removeFeedback(JsonObject jsonObject) {
        ApiClient.getFeedbackApi(context).removePostFeedback(AppPreferences.getString2(activity, StringUtils.TOKEN_KEY, ""), jsonObject)
                .enqueue(new Callback<PostFeedBackModel>() {
                    @Override
                    public void onResponse(Call<PostFeedBackModel> call, Response<PostFeedBackModel> response) {
                        if (response.code() == 200) {
                            DialogHelper.showToast(activity, response.body().getMessage());
                        } else {
                            DialogHelper.showToast(activity, response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PostFeedBackModel> call, Throwable t) {
                        DialogHelper.showToast(activity, "Api Failure");
                    }
                });
    }

    /**
     * The text must hold an integer, since the count is kept only in the view between binds.
     */
    private void incrementCount(TextView countView) {
        countView.setText(String.valueOf(Integer.parseInt(countView.getText().toString()) + 1));
    }

    // never goes below zero
    private void decrementCount(TextView countView) {
        int count = Integer.parseInt(countView.getText().toString());
        if (count > 0) {
            count--;
            countView.setText(String.valueOf(count));
        }
    }

    /**
     * Holds the banner ad view found in the ad row layout.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        AdView adView;

        public AdViewHolder(View adView) {
            super(adView);
            this.adView = adView.findViewById(R.id.post_ad_view);
        }
    }

    /**
     * Keeps the data binding so binds and the video hooks reach the card's views.
     */
    public static class PostViewHolder extends RecyclerView.ViewHolder {
        View root;
        PostFeedBindingBase binding;

        public PostViewHolder(final PostFeedBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            root = binding.postFeedLayout;
        }

        public PostFeedBindingBase getBinding() {
            return binding;
        }

    }

    /**
     * Holds the bid card's binding for the artifact strip.
     */
    public static class BidViewHolder extends RecyclerView.ViewHolder {
        BidFeedBindingBase binding;
        View root;

        public BidViewHolder(final BidFeedBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            root = binding.bidFeedLayout;
        }
    }

}
