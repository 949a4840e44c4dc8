/*
 * Shows one post in full and lets the user like it, comment on it, share it, follow its author and
 * open its price or quotation table. onCreate reads the launch extras and calls loadPost. The
 * Retrofit callback of loadPost appends the server's post to posts and calls bindPost, which fills
 * the data-bound layout and attaches the post's click handlers, so none of them exist until the
 * post arrives. The comment, like and price-list popups share the popup, progressBar,
 * recyclerView, postId and reachedEnd fields, so the paging callbacks drive whichever popup was
 * opened last. Like and follow changes are shown on screen first and then sent to the server,
 * whose reply or error sets the final display.
 */
package org.app.mydukan.activites.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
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
import org.app.mydukan.Services.EndlessScrollListener;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter2;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.adapters2.PriceListAdapter;
import org.app.mydukan.activites.CreatePriceList.OrderPostActivity;
import org.app.mydukan.activites.hashtag.HashTagDetailActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.databinding.PostFeedLiteBindingBase;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.HashTagListener;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.MonthLists;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.ColorGenerator;

import retrofit2.Call;
import retrofit2.Response;

public class PostDetailActivity extends BaseActivity implements View.OnClickListener, HashTagListener {
    /**
     * Letter-avatar factory built in onCreate; bindPost uses it to draw the author's initial when
     * the post has no profile photo URL.
     */
    public TextDrawable.AvatarDrawableFactory avatarGenerator;
    /**
     * Created with new in onCreate rather than started as an activity; openProfile only calls its
     * isOtherUser check on it.
     */
    NetworkProfileActivity networkProfile;
    PostFeedLiteBindingBase binding;
    /**
     * Holds the fetched post at index 0. bindPost, buildPriceTable, the follow callbacks and
     * updateLike all read it by index rather than through the post field.
     */
    List<CreatePostRequest> posts = new ArrayList<>();
    /**
     * Set by bindPost to posts.get(0). The click handlers and comment callbacks read this field,
     * so they depend on bindPost having run first.
     */
    CreatePostRequest post;
    /**
     * popup is reused by both the comments popup and the price-list popup, so opening one replaces
     * the reference to the other; likesPopup holds the likers popup.
     */
    private PopupWindow popup, likesPopup;
    private ImageView closeButton;
    /**
     * Points at the progress bar inside the popup inflated most recently; loadComments and
     * loadLikes toggle this field, not a view they captured when they started.
     */
    private ProgressBar progressBar;
    /**
     * Also replaced by each popup. loadComments passes this field to showComments, so a comment
     * page that arrives after the likes popup opened would be set on the likes list.
     */
    private RecyclerView recyclerView;
    /**
     * Post id read by loadComments, loadLikes and buildCommentRequest; showCommentsPopup and
     * showLikesPopup set it before their first load.
     */
    private Long postId;
    private EditText commentInput;
    private TextView sendButton;
    /**
     * Comments gathered across pages; showCommentsPopup replaces it with an empty list each time
     * the popup opens, and a posted comment is inserted at index 0.
     */
    private List<CommentRequest> comments;
    /**
     * Starts as "feeds". With that value every source check in this class takes its "feeds"
     * branch: the comment bar and header stay visible, the call button dials, and the comment,
     * likes and price-list popups open.
     */
    String source = "feeds";
    public ColorGenerator colorHelper = ColorGenerator.DEFAULT;
    /**
     * Launch extras kept so bindPost can still read the autoLikePost and autoCommentPost flags
     * after the network fetch completes.
     */
    Bundle extras;
    /**
     * True when the launch extras say the screen was opened from the splash; onBackPressed then
     * starts HomeActivity2 before closing.
     */
    Boolean fromSplash = false;
    /**
     * Comment id used by the send button: 0 posts a new comment through onLastItemReached, any
     * other value resubmits under this id through submitEditedComment.
     */
    Long replyId = 0L;
    /**
     * Feed position handed to HomeFragment.updateCardCount after a comment; showCommentsPopup
     * stores the value it is given, which is 0 from every caller in this class.
     */
    int position = 0;
    /**
     * Zero-based page counter for comments; showCommentsPopup resets it to 0 and the scroll
     * listener increments it before each further request.
     */
    private int commentPage = 0;
    private int likePage = 0;
    /**
     * Stop flag shared by the comment and likes lists. It is set when the running total is under
     * 20 or a request fails, and reset to false when either popup opens.
     */
    private boolean reachedEnd = false;
    /**
     * Likers gathered across pages; showLikesPopup recreates it and loadLikes appends each page
     * before rebuilding the adapter.
     */
    List<FollowUserRequest> followers;
    /**
     * Overlay drawn over the full-screen image viewer; openImageViewer creates a new one per call
     * and the image change listener fills its text and image.
     */
    private org.app.mydukan.customView.fresco.ShareOverlayView imageOverlay;
    /**
     * Filled by the postImage click handler just before openImageViewer: shareText holds the image
     * URL that the viewer shows and the overlay shares, shareTitle the post title.
     */
    private String shareText, shareTitle;
    /**
     * File Uri of the screenshot of the post image, passed to the overlay on image change; it
     * stays null when saving the screenshot raised an IOException.
     */
    private Uri overlayUri;

    /**
     * Inflates the data-bound layout, shows the top bar and wires its back button to this
     * activity's onClick, then starts the fetch of the post named by the "postId" extra. With no
     * extras the screen leaves at once through onBackPressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.notification_post_detail);
        findViewById(R.id.topBar).setVisibility(View.VISIBLE);
        ImageView backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
        networkProfile = new NetworkProfileActivity();

        avatarGenerator = TextDrawable.builder().createFactory();
        extras = getIntent().getExtras();
        if (extras != null) {
            // The id arrives as a String extra and is parsed here, so a missing or non-numeric
            // value makes Long.parseLong throw before any request is sent.
            long postId = Long.parseLong(extras.getString("postId"));
            // Read before the fetch so that onBackPressed returns to the right place even when
            // loading fails and the screen closes itself.
            fromSplash = extras.getBoolean("isFromSplash");
            loadPost(postId);
        } else {
            onBackPressed();
        }


    }

    /**
     * Fetches the post with the stored auth token and passes the result to bindPost on success.
     * Any failure dismisses the progress dialog and leaves the screen; when offline no request is
     * sent and the screen stays empty.
     */
    private void loadPost(Long postId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ProgressDialogHelper.show(this);
            String token = AppPreferences.getString2(this, StringUtils.TOKEN_KEY, "");
            Call<CreatePostRequest> call = ApiClient.getArtifactApi(this).getPost(token, postId);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {
                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String message) {
                    Logger.log("postResponse=> " + new Gson().toJson(response.body()));
                    // Both outcomes dismiss the progress dialog first. A non-success reply leaves
                    // through onBackPressed, which also decides whether to return to
                    // HomeActivity2.
                    if (isSuccess) {
                        ProgressDialogHelper.dismiss(PostDetailActivity.this);
                        posts.add(response.body());
                        // After the add the list holds at least one element, so this check passes
                        // whenever the reply was a success; bindPost then reads index 0.
                        if (posts != null && posts.size() > 0) {
                            bindPost();
                        }

                    } else {
                        ProgressDialogHelper.dismiss(PostDetailActivity.this);
                        onBackPressed();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    DialogHelper.showToast(PostDetailActivity.this, message);
                    ProgressDialogHelper.dismiss(PostDetailActivity.this);
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Fills every view from posts.get(0) and attaches all of the post's click handlers. It
     * dereferences the post's user without checks outside the first try block, and each section
     * below runs even if an earlier try block failed.
     */
    private void bindPost() {
        try {
            // The overflow menu is kept invisible on this screen but still takes up its space.
            binding.menu.setVisibility(View.INVISIBLE);

            post = posts.get(0);


            // The viewer's own post gets no follow toggle. For others, userStatus 0 shows the
            // follow icon and any other value the following icon; the toggle handler below reads
            // the same field to choose follow or unfollow.
            if (post.getUser().getId().equals(AppPreferences.getString2(this, "userId", ""))) {
                binding.imagePost.setVisibility(View.GONE);
            } else if (post.getUser().getUserStatus() == 0) {
                showFollowButton();
                binding.imagePost.setVisibility(View.VISIBLE);
            } else {
                showFollowingButton();
                binding.imagePost.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // If the user or id lookup throws, the follow toggle is hidden rather than left in an
            // unknown state.
            e.printStackTrace();
            binding.imagePost.setVisibility(View.GONE);
        }

        // Capitalizes only the first character and keeps the rest, e.g. "shop owner" becomes "Shop
        // owner".
        if (post.getUser().getName() != null && !post.getUser().getName().equalsIgnoreCase("") && post.getUser().getName().length() > 0) {
            String userName = post.getUser().getName().substring(0, 1).toUpperCase() + post.getUser().getName().substring(1);
            binding.name.setText(userName);
            String profilePicUrl = post.getUser().getProfilePhotoUrl();
            // A photo URL is loaded by Glide as a 50x50 circle with a cross-fade; otherwise a
            // letter avatar shows the first character of the name, colored by colorHelper from the
            // full name.
            if (!StringUtils.isEmpty(profilePicUrl)) {
                Glide.with(this)
                        .load(profilePicUrl)
                        .crossFade()
                        .transform(new CircleTransform(this))
                        .override(50, 50)
                        .into(binding.userPic);
            } else {
                if (userName != null) {
                    int color2 = colorHelper.getColor(userName);
                    TextDrawable drawable = avatarGenerator.build(String.valueOf(userName.substring(0, 1)), color2);
                    binding.userPic.setImageDrawable(drawable);
                }
            }
        } else {
            // A null or empty name is set unchanged and no avatar is drawn, so userPic keeps
            // whatever the layout gave it.
            binding.name.setText(post.getUser().getName());
        }
        binding.postLikeCount.setText(String.valueOf(post.getLikeCount()));


        try {
            // The default link color of trueCount is reused as the color of highlighted hashtags
            // in the title.
            int defaultTextColor = binding.trueCount.getLinkTextColors().getDefaultColor();

            Spannable currentText;
            // API 24 and later use the flags overload of Html.fromHtml with compact mode; older
            // versions use the one-argument form and trim the HTML title before highlighting it.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.trueCount.setText(Html.fromHtml(post.getHtmlTitle(), Html.FROM_HTML_MODE_COMPACT));
                currentText = SpannableUtils.highlightHashTags(new SpannableString(Html.fromHtml(post.getHtmlTitle(), Html.FROM_HTML_MODE_COMPACT)), defaultTextColor, this);
            } else {
                binding.trueCount.setText(Html.fromHtml(post.getHtmlTitle()));
                currentText = SpannableUtils.highlightHashTags(new SpannableString(Html.fromHtml(post.getHtmlTitle().trim())), defaultTextColor, this);
            }
            // The hashtag spans receive this activity as the HashTagListener, whose onSuccess
            // opens the tapped tag.
            SpannableUtils.setClickableText(binding.trueCount, currentText, this);
        } catch (Exception e) {
            // Any exception while parsing or highlighting the HTML title falls back to
            // highlighting the plain title instead.
            e.printStackTrace();
            int defaultLinkMovementMethod = binding.trueCount.getLinkTextColors().getDefaultColor();
            Spannable currentText = SpannableUtils.highlightHashTags(new SpannableString(post.getTitle()), defaultLinkMovementMethod, this);
            SpannableUtils.setClickableText(binding.trueCount, currentText, this);
        }

        // The "feedsImage" source hides both the comment bar and the header; any other value shows
        // them.
        if (source.equalsIgnoreCase("feedsImage")) {
            binding.commentLayout.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.commentLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.VISIBLE);
        }

        // Dials the author's contact number, or a bare "tel:" when the post, user or number is
        // null; the three accepted sources behave identically and any other source does nothing.
        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                try {
                    if (source.equalsIgnoreCase("feeds")) {
                        String mobilePhone = "tel:" + (post != null && post.getUser() != null && post.getUser().getContactNumber() != null ? post.getUser().getContactNumber() : "");
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mobilePhone));
                        startActivity(intent);


                    } else if (source.equalsIgnoreCase("network")) {
                        String mobilePhone = "tel:" + (post != null && post.getUser() != null && post.getUser().getContactNumber() != null ? post.getUser().getContactNumber() : "");
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mobilePhone));
                        startActivity(intent);
                    } else if (source.equalsIgnoreCase("user")) {
                        String mobilePhone = "tel:" + (post != null && post.getUser() != null && post.getUser().getContactNumber() != null ? post.getUser().getContactNumber() : "");
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse(mobilePhone));
                        startActivity(intent);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Opens the likers list only when the shown count parses to more than zero. If the label
        // is not a number, the NumberFormatException path decides from the model's like count
        // instead.
        binding.likeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!StringUtils.isEmpty(String.valueOf(binding.postLikeCount.getText())) && Integer.parseInt(String.valueOf(binding.postLikeCount.getText())) > 0) {

                        if (source.equalsIgnoreCase("feeds")) {
                            showLikesPopup(post.getId());
                        } else if (source.equalsIgnoreCase("network")) {
                            showLikesPopup(post.getId());
                        } else if (source.equalsIgnoreCase("user")) {
                            showLikesPopup(post.getId());
                        }

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // Fallback path: the like count stored on the model replaces the unreadable
                    // label for the same greater-than-zero test.
                    if (post.getLikeCount().intValue() > 0) {
                        if (source.equalsIgnoreCase("feeds")) {
                            showLikesPopup(post.getId());
                        } else if (source.equalsIgnoreCase("network")) {
                            showLikesPopup(post.getId());
                        } else if (source.equalsIgnoreCase("user")) {
                            showLikesPopup(post.getId());
                        }
                    }
                }
            }
        });

        // Tapping the time label opens the comments popup at feed position 0.
        binding.timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComments(post, 0);
            }
        });

        // Uses the part of the create date before "T", else the part of the modify date before
        // "T", e.g. "<day>T<time>" is passed to formatDate as "<day>". A modify date without "T"
        // is shown raw.
        String postDate = "";
        try {
            if (post.getCreateDate() != null && post.getCreateDate().contains("T")) {
                String[] postList = post.getCreateDate().split("T");
                postDate = StringUtils.formatDate(postList[0]);
            } else if (post.getModifyDate() != null && post.getModifyDate().contains("T")) {
                String[] postList = post.getModifyDate().split("T");
                postDate = StringUtils.formatDate(postList[0]);

            } else {
                postDate = post.getModifyDate();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }


        // falseCount is hidden when no date could be derived, while shareCount still receives the
        // text, which may be empty or null.
        if (postDate == null || "".equals(postDate)) {
            binding.falseCount.setVisibility(View.GONE);

        } else {
            binding.falseCount.setVisibility(View.VISIBLE);
        }
        binding.shareCount.setText(postDate);


        // A non-empty body URL starts a link preview and leaves the plain "Click Here" link hidden
        // until the preview result decides which of the two appears.
        String cbUrl = post.getBodyUrl();
        if (StringUtils.isEmpty(cbUrl)) {

            binding.postLocation.setVisibility(View.GONE);
        } else {
            binding.postLocation.setVisibility(View.VISIBLE);
            binding.postLocation.setText(Html.fromHtml("To get more information <b><font color='red'>Click Here</font></b> "));
            binding.postLocation.setVisibility(View.GONE);

            // TextCrawler fetches the page for cbUrl and reports the scraped metadata to onPos;
            // onPre is left empty.
            TextCrawler textCrawler = new TextCrawler();
            textCrawler.makePreview(new LinkPreviewCallback() {

                @Override
                public void onPos(final SourceContent info, boolean isNull) {
                    try {
                        // The link card appears only when both the title and the description are
                        // non-empty; otherwise the plain link is shown instead.
                        if (info != null &&
                                !StringUtils.isEmpty(info.getTitle()) && !StringUtils.isEmpty(info.getDescription())) {
                            binding.linkCard.setVisibility(View.VISIBLE);

                            if (!StringUtils.isEmpty(info.getTitle())) {
                                binding.optionTitle3.setText(info.getTitle());
                            }
                            if (!StringUtils.isEmpty(info.getDescription())) {
                                binding.description.setText(info.getDescription());
                            }
                            // The URL line is hidden when the preview has no URL; the canonical
                            // URL view keeps its previous text when that value is empty.
                            if (!StringUtils.isEmpty(info.getUrl())) {
                                binding.url.setText(info.getUrl());
                                binding.url.setVisibility(View.VISIBLE);
                            } else {
                                binding.url.setVisibility(View.GONE);

                            }
                            if (!StringUtils.isEmpty(info.getCanonicalUrl())) {
                                binding.tvShortUrl.setText(info.getCanonicalUrl());
                            }
                            // The first scraped image, if present and non-empty, is center-cropped
                            // into imageTrue; otherwise imageTrue is hidden.
                            if (info.getImages() != null && info.getImages().size() > 0
                                    && !StringUtils.isEmpty(info.getImages().get(0))) {

                                Glide.with(PostDetailActivity.this).load(info.getImages().get(0)).centerCrop()
                                        .into(binding.imageTrue);
                            } else {
                                binding.imageTrue.setVisibility(View.GONE);

                            }
                            // Tapping the card opens the scraped URL, which may differ from the
                            // body URL opened by the plain link.
                            binding.linkCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PostFeedAdapter.openUrl(info.getUrl(), PostDetailActivity.this);

                                }
                            });

                        } else {
                            binding.linkCard.setVisibility(View.GONE);
                            binding.postLocation.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        binding.postLocation.setVisibility(View.VISIBLE);
                        binding.linkCard.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPre() {

                }
            }, cbUrl);


        }

        // postTitle carries the order or quotation action, so it is hidden on the viewer's own
        // post.
        if (post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(this, "userId", ""))) {
            binding.postTitle.setVisibility(View.GONE);
        }
        // The plain link opens the post's body URL through the shared PostFeedAdapter helper.
        binding.postLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostFeedAdapter.openUrl(post.getBodyUrl(), PostDetailActivity.this);

            }
        });
        // Share handler: image posts go through sharePost, which downloads the original image;
        // price lists, quotations, videos and text posts share a screenshot of the whole layout
        // together with a short link.
        binding.reactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
                    Bitmap b = captureView(binding.getRoot());
                    Uri uri = saveShareImage(b);
                    shareDynamicLink(uri, post);
                } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {
                    Bitmap b = captureView(binding.getRoot());
                    Uri uri = saveShareImage(b);
                    shareDynamicLink(uri, post);
                } else if (post.getImageUrl() != null && !post.getImageUrl().equalsIgnoreCase("")) {
                    sharePost(post);

                } else if (post.getVideoUrl() != null && !post.getVideoUrl().equalsIgnoreCase("") && !post.getVideoUrl().contains("youtube")) {
                    Bitmap b = captureView(binding.getRoot());
                    Uri uri = saveShareImage(b);
                    shareDynamicLink(uri, post);

                } else {
                    Bitmap b = captureView(binding.getRoot());
                    Uri uri = saveShareImage(b);
                    shareDynamicLink(uri, post);
                }
            }
        });
        // Both the author name and the avatar open the author's profile, with the tapped view as
        // the origin of the reveal.
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProfile(v, post);
            }
        });
        binding.userPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProfile(v, post);
            }
        });

        // titleTv shows the comment count; onLastItemReached raises it by one after a comment is
        // posted.
        binding.titleTv.setText(String.valueOf(post.getCommentCount()));

        // The liked state is stored as the text color of postLink: blue means liked, share_color
        // means not liked. toggleLike and the auto-like branch below read this color back to
        // decide which way to flip.
        if (post.getLiked() != null && post.getLiked()) {
            binding.postLikeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            binding.postLink.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
        } else {
            binding.postLikeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
            binding.postLink.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
        }

        // The condition box appears only when the post has a named condition, with the validity
        // line added when an expiry date is present.
        if (post.getPostCondition() != null && post.getPostCondition().getName() != null && !post.getPostCondition().getName().equalsIgnoreCase("")) {

            binding.optionTitle2.setText("Condition: " + post.getPostCondition().getName());


            // The expiry is split at the first space and only the first part is formatted, e.g.
            // "<day> <time>" shows "Valid till: " plus the formatted day.
            if (post.getPostExpiryDate() != null && post.getPostExpiryDate().contains(" ")) {
                String[] post_date = post.getPostExpiryDate().split(" ");
                String date_str = StringUtils.formatDate(post_date[0]);
                binding.notSureCount.setText("Valid till: " + date_str);
            }

            binding.checkLayout1.setVisibility(View.VISIBLE);
        } else {
            binding.checkLayout1.setVisibility(View.GONE);
        }


        // Content precedence: price lists first, then quotations, then a still image; the video
        // check further down runs afterwards and overrides the layout these branches set.
        if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
            if (!post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(this, "userId", ""))) {
                if (!StringUtils.isEmpty(post.getPostExpiryDate())) {

                    if (StringUtils.isExpired(post.getPostExpiryDate())) {
                        binding.postTitle.setText("Order");
                        binding.postTitle.setVisibility(View.GONE);
                    } else {
                        binding.postTitle.setText("Order");
                        binding.postTitle.setVisibility(View.GONE);
                    }
                }
            }

            // Mode 0 builds the price-list table for posts.get(0).
            buildPriceTable(binding, 0, 0);

        } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {

            if (!post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(this, "userId", ""))) {
                binding.postTitle.setText("Submit Quotation");
                binding.postTitle.setVisibility(View.GONE);
            }
            binding.postTitle.setVisibility(View.GONE);

            // Mode 1 builds the quotation table for posts.get(0).
            buildPriceTable(binding, 0, 1);


        } else if (post.getImageUrl() != null && !post.getImageUrl().equalsIgnoreCase("")) {
            binding.postFeedTable.setVisibility(View.GONE);
            binding.postTitle.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.GONE);
            binding.postImage.setVisibility(View.VISIBLE);
            binding.optionTitle1.setVisibility(View.GONE);
            binding.videoItem.videoContainer.setVisibility(View.GONE);
            new LazyHeaders.Builder()
                    .addHeader("Authorization", AppPreferences.getString2(this, "loginToken", ""))
                    .build();

            // Focus point (0.5, 0.5) is the image center, so a cropped image keeps its middle
            // visible.
            PointF point = new PointF(0.5f, 0.5f);
            binding.postImage.getHierarchy().setActualImageFocusPoint(point);

            binding.postImage.setImageURI(post.getImageUrl());
        } else {
            // Posts with no table and no image hide both; the text and link preview remain.
            binding.postFeedTable.setVisibility(View.GONE);
            binding.postImage.setVisibility(View.GONE);
        }

        // Runs after the branches above, so a video post hides any table or image they showed and
        // shows playerView; URLs containing the excluded substring keep the earlier layout.
        if (post.getVideoUrl() != null && !post.getVideoUrl().equalsIgnoreCase("") && post.getVideoUrl() != null && !post.getVideoUrl().equalsIgnoreCase("") && !post.getVideoUrl().contains("youtube")) {
            binding.postFeedTable.setVisibility(View.GONE);
            binding.postTitle.setVisibility(View.GONE);
            binding.postImage.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);
            binding.optionTitle1.setVisibility(View.GONE);
            binding.videoItem.videoContainer.setVisibility(View.GONE);

        }
        // Tapping the table or optionTitle1, the label shown when a price list has more than 10
        // rows, opens the full price-list popup.
        binding.postFeedTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPostPopup(post);
            }
        });
        binding.optionTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPostPopup(post);

            }
        });

        // The comment icon opens the comments popup at feed position 0.
        binding.postShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComments(post, 0);

            }
        });
        // Records the image URL and title for the viewer overlay, saves a screenshot of the image
        // view as the overlay's share image, then opens the full-screen viewer.
        binding.postImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareText = post.getImageUrl();
                shareTitle = post.getTitle();
                Bitmap b = captureView(binding.postImage);
                overlayUri = saveShareImage(b);
                openImageViewer(0, post);

            }
        });

        // Flips the like on screen and sends it to the server.
        binding.postLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLike();
            }
        });

        // Converts price-list rows, or else quotation rows, into PostModel items and opens
        // OrderPostActivity with them and the post id. The "page" extra comes from the button
        // label: "Order" sends "order", "Submit Quotation" sends "bids", other labels send none.
        binding.postTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<PostModel> order = new ArrayList<>();
                if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {

                    for (int i = 0; i < post.getPriceLists().size(); i++) {
                        PostModel postModel = new PostModel();

                        postModel.setModel_id(post.getPriceLists().get(i).getPhoneModel().getId());
                        postModel.setModel(post.getPriceLists().get(i).getPhoneModel().getName());
                        postModel.setPrice(String.valueOf(post.getPriceLists().get(i).getPrice()));
                        postModel.setQty(String.valueOf(post.getPriceLists().get(i).getQuantity()));
                        postModel.setBrand(post.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        postModel.setDesc("");

                        order.add(postModel);
                    }
                } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {

                    for (int i = 0; i < post.getRequestForQuotations().size(); i++) {
                        PostModel postModel = new PostModel();

                        // Quotation rows set no model id and put the expected price in the price
                        // field.
                        postModel.setModel(post.getRequestForQuotations().get(i).getPhoneModel().getName());
                        postModel.setPrice(String.valueOf(post.getRequestForQuotations().get(i).getExpectedPrice()));
                        postModel.setQty(String.valueOf(post.getRequestForQuotations().get(i).getQuantity()));
                        postModel.setBrand(post.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                        postModel.setDesc("");

                        order.add(postModel);
                    }

                }
                Intent orderPost = new Intent(PostDetailActivity.this, OrderPostActivity.class);

                if (binding.postTitle.getText().toString().equalsIgnoreCase("Order")) {
                    orderPost.putExtra("page", "order");
                } else if (binding.postTitle.getText().toString().equalsIgnoreCase("Submit Quotation")) {
                    orderPost.putExtra("page", "bids");
                }


                orderPost.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) order);

                orderPost.putExtra("postId", post.getId());
                startActivity(orderPost);
            }
        });

        // userStatus 0 means not yet followed. followUser and unfollowUser flip this field before
        // their requests, so the next tap reads the new state.
        binding.imagePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (post.getUser().getUserStatus() == 0) {
                    followUser(post.getUser());
                } else {
                    unfollowUser(post.getUser());
                }
            }
        });
        try {

            // autoLikePost likes the post once it is bound, but only when it is not already shown
            // as liked; the label is raised by one before the request, and updateLike then applies
            // the server's count.
            if (extras.getBoolean("autoLikePost")) {
                if (post != null && binding.postLink.getCurrentTextColor() == ContextCompat.getColor(PostDetailActivity.this, R.color.share_color)) {
                    binding.postLikeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                    binding.postLink.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                    binding.postLikeCount.setText((String.valueOf(Integer.parseInt(binding.postLikeCount.getText().toString()) + 1)));

                    updateLike(post.getId(), binding, 0);
                }
            }
            // autoCommentPost opens the comments popup as soon as the post is shown.
            if (extras.getBoolean("autoCommentPost")) {
                if (post != null) {
                    openComments(post, 0);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called with a tapped hashtag; opens its detail screen with the tag marked as followed and no
     * transition animation.
     */
    @Override
    public void onSuccess(String hashTag) {
        Intent hashtag = new Intent(this, HashTagDetailActivity.class);
        hashtag.putExtra("isHashTagFollow", true);
        hashtag.putExtra("hashtag", hashTag);
        startActivity(hashtag);
        overridePendingTransition(0, 0);
    }

    /**
     * Link errors reported through the listener are ignored.
     */
    @Override
    public void onError(String url) {
    }

    /**
     * Opens the comments popup with the post's id and comment count; the four accepted sources
     * behave identically and any other source does nothing.
     */
    private void openComments(CreatePostRequest post, int i) {

        if (source.equalsIgnoreCase("feeds")) {
            showCommentsPopup(post.getId(), post.getCommentCount(), i);

        } else if (source.equalsIgnoreCase("network")) {
            showCommentsPopup(post.getId(), post.getCommentCount(), i);

        } else if (source.equalsIgnoreCase("user")) {
            showCommentsPopup(post.getId(), post.getCommentCount(), i);

        } else if (source.equalsIgnoreCase("price_list")) {
            showCommentsPopup(post.getId(), post.getCommentCount(), i);

        }
    }

    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size, drawing its background
     * first, or white when it has none, so the shared image has no transparent areas. A view with
     * zero width or height gives null.
     */
    private static Bitmap captureView(View view) {
        Bitmap bitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            view.draw(canvas);
            return bitmap;
        }
        return bitmap;
    }

    /**
     * Asks Firebase Dynamic Links for a short link and, when the task ends, opens a share chooser
     * carrying the post title, the link and the optional image Uri. The progress dialog is shown
     * here and dismissed by whichever callback ends the task.
     */
    private void shareDynamicLink(Uri uri, CreatePostRequest post) {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            final Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String userId2 = AppPreferences.getString2(PostDetailActivity.this, "userId", "");
            String userName = AppPreferences.getString2(PostDetailActivity.this, "AccountName", "");
            String profilePhoto = AppPreferences.getString2(PostDetailActivity.this, "AccountPhoto", "");
            // The follow URL's query names the current user by stored name, id and photo and is
            // passed through encodeBase64 before being placed in the path.
            String followUserId = "userName=" + userName + "&userProfileId=" + userId2 + "&fromBrowser=true&isHashTagFollow=false&ProfileImage=" + profilePhoto;
            String followUrl = MonthLists.encodeBase64(followUserId);
            // The dynamic link points at the follow path on port 8443 of the app_link host.
            String followurl = "https://" + getResources().getString(R.string.app_link) + ":8443/follow/" + followUrl;

            String url = "https://" + getResources().getString(R.string.app_link) + ":8443/feed?postId=" + post.getId();
            ProgressDialogHelper.show(PostDetailActivity.this);
            // Failure and completion listeners both dismiss the dialog; a Task's complete listener
            // also fires on failure, which is why launchShareChooser tests isSuccessful.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLink(Uri.parse(followurl))
                    .setDomainUriPrefix("https://links.example")
                    .buildShortDynamicLink()
                    .addOnFailureListener(e -> onShareLinkError(e))
                    .addOnCompleteListener(PostDetailActivity.this, task -> launchShareChooser(shareIntent, post, uri, task));
        } catch (Exception e) {
            // An exception while building the request only dismisses the dialog; nothing is
            // shared.
            ProgressDialogHelper.dismiss(PostDetailActivity.this);
        }

    }

    /**
     * Only dismisses the progress dialog; the complete listener sees the same failure and shares
     * nothing.
     */
    private void onShareLinkError(Exception e) {
        ProgressDialogHelper.dismiss(PostDetailActivity.this);
    }

    private void launchShareChooser(Intent shareIntent, CreatePostRequest post, Uri uri, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            ProgressDialogHelper.dismiss(PostDetailActivity.this);
            Uri shortLink = task.getResult().getShortLink();
            task.getResult().getPreviewLink();
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg_subject) + "\n " + post.getTitle() + "\n " + shortLink);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            if (uri != null) {
                shareIntent.setType("*/*");
            } else {
                shareIntent.setType("text/plain");
            }
            startActivity(Intent.createChooser(shareIntent, "Share link using"));


        } else {
            ProgressDialogHelper.dismiss(PostDetailActivity.this);
        }
    }

    private Uri saveShareImage(Bitmap shareImageBitmap) {
        // Save the image to a file in the app's external pictures directory
        Uri uri = null;
        try {
            // The millisecond timestamp in the file name keeps successive shares from overwriting
            // each other.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(file);
            shareImageBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.close();

            uri = Uri.fromFile(file);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            return uri;
        }
    }

    /**
     * Image posts: Glide downloads the full image as a bitmap, which is saved and shared; a failed
     * download shares the link without an image. Posts without an image URL share a screenshot of
     * the layout instead.
     */
    public void sharePost(CreatePostRequest post) {

        if (post.getImageUrl() != null && !post.getImageUrl().isEmpty()) {
            ProgressDialogHelper.show(this);


            Glide.with(this)
                    .load(post.getImageUrl())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Image is downloaded; save it and share it with the link
                            Uri attachment = saveShareImage(resource);
                            // Dismissed here because shareDynamicLink shows the dialog again for
                            // the link request.
                            ProgressDialogHelper.dismiss(PostDetailActivity.this);
                            shareDynamicLink(attachment, post);

                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // A failed download shares the link without an image.
                            ProgressDialogHelper.dismiss(PostDetailActivity.this);
                            shareDynamicLink(null, post);
                        }
                    });
        } else {
            Bitmap b = captureView(binding.getRoot());
            Uri uri = saveShareImage(b);
            shareDynamicLink(uri, post);
        }
    }

    /**
     * The viewer's own post opens ProfileActivity. Other authors open NetworkProfileActivity with
     * their id, name and photo plus a reveal origin taken from the tapped view; when
     * NetworkProfileActivity reports itself in the foreground and isOtherUser returns true for
     * this id, nothing is started.
     */
    private void openProfile(View v, CreatePostRequest post) {
        String userId = AppPreferences.getString2(PostDetailActivity.this, "userId", "");
        if (!userId.equalsIgnoreCase(post.getUser().getId())) {
            if (post != null && post.getUser() != null && !StringUtils.isEmpty(post.getUser().getId())) {
                try {
                    if (NetworkProfileActivity.isAppInForeground()) {
                        if (networkProfile.isOtherUser(post.getUser().getId())) {
                        } else {
                            post.getUser().getId();

                            // get origin coordinates
                            int[] location = new int[2];
                            // location[0] becomes the view's horizontal center on screen, e.g. a
                            // 100 px wide view at x = 40 gives 90; location[1] stays at its top
                            // edge.
                            v.getLocationOnScreen(location);
                            location[0] += v.getWidth() / 2;

                            Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
                            intent.putExtra("userProfileId", post.getUser().getId());
                            intent.putExtra("userName", post.getUser().getName());
                            intent.putExtra("ProfileImage", post.getUser().getProfilePhotoUrl());

                            intent.putExtra("reveal_start_location", location);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }
                    } else {

                        post.getUser().getId();

                        // get origin coordinates
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        location[0] += v.getWidth() / 2;

                        Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
                        intent.putExtra("userProfileId", post.getUser().getId());
                        intent.putExtra("userName", post.getUser().getName());
                        intent.putExtra("ProfileImage", post.getUser().getProfilePhotoUrl());

                        intent.putExtra("reveal_start_location", location);
                        startActivity(intent);
                        overridePendingTransition(0, 0);

                    }
                } catch (Exception e) {
                    // If the foreground check or isOtherUser throws, the profile is opened anyway
                    // with the same extras.
                    e.printStackTrace();
                    post.getUser().getId();

                    // get origin coordinates
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);
                    location[0] += v.getWidth() / 2;

                    Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", post.getUser().getId());
                    intent.putExtra("userName", post.getUser().getName());
                    intent.putExtra("ProfileImage", post.getUser().getProfilePhotoUrl());

                    intent.putExtra("reveal_start_location", location);
                    startActivity(intent);
                    overridePendingTransition(0, 0);

                }
            }
        } else {
            startActivity(new Intent(this, ProfileActivity.class));
        }
    }

    /**
     * Rebuilds postFeedTable for posts.get(pos): a header row, then for each distinct brand a bold
     * brand row followed by that brand's item rows. Mode i == 0 reads price lists with white text
     * and a scheme marker; any other value reads quotations with black text.
     */
    private void buildPriceTable(PostFeedLiteBindingBase holder, int pos, int i) {


        holder.postFeedTable.setVisibility(View.VISIBLE);
        holder.playerView.setVisibility(View.GONE);
        holder.postImage.setVisibility(View.GONE);
        holder.videoItem.videoContainer.setVisibility(View.GONE);
        // Clearing the table first means a repeated call does not stack rows on top of the
        // previous ones.
        holder.postFeedTable.removeAllViews();
        // The call button is shown only when the post allows its contact to be seen and the source
        // is not "price_list".
        if (posts != null && posts.get(pos) != null && posts.get(pos).getIscontactVisible()) {
            if (!source.equalsIgnoreCase("price_list")) {
                holder.btnCall.setVisibility(View.VISIBLE);
            } else {
                holder.btnCall.setVisibility(View.GONE);
            }
        } else {
            holder.btnCall.setVisibility(View.GONE);
        }
        int color_random = randomColor();
        // postColor picks the background of the table and the condition box: "1" black, "2"
        // orange, "3" green, "4" blue, "5" blue-purple; a null or empty value gives blue, and any
        // other code keeps the current background.
        if (posts != null && posts.size() > 0 && posts.get(pos) != null && !StringUtils.isEmpty(posts.get(pos).getPostColor())) {

            if (posts != null && posts.size() > 0 && !StringUtils.isEmpty(posts.get(pos).getPostColor()) && posts.get(pos).getPostColor().equalsIgnoreCase("")) {
                holder.postFeedTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                holder.checkLayout1.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            } else {
                switch (posts.get(pos).getPostColor()) {
                    case "1":
                        holder.postFeedTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                        holder.checkLayout1.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));

                        break;
                    case "2":
                        holder.postFeedTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.orange));
                        holder.checkLayout1.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.orange));
                        break;
                    case "3":
                        holder.postFeedTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.green_500));
                        holder.checkLayout1.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.green_500));
                        break;

                    case "4":
                        holder.postFeedTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                        holder.checkLayout1.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                        break;

                    case "5":
                        holder.postFeedTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue_purple));
                        holder.checkLayout1.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue_purple));
                        break;

                    default:


                        break;
                }
            }
        } else {
            holder.postFeedTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            holder.checkLayout1.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
        }


        TableRow tr1 = new TableRow(PostDetailActivity.this);
        tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        // Column weights are 2, 1, 1.5 and 2 for model, quantity, price per unit and description,
        // and a width of 0 lets the weights split the row, e.g. a 650 px row gives the model
        // column 650 × 2 / 6.5 = 200 px.
        TableRow.LayoutParams trHeader = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2f);
        TableRow.LayoutParams tr = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
        TableRow.LayoutParams trr = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.5f);
        TableRow.LayoutParams trrr = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 2f);
        TextView text1 = new TextView(PostDetailActivity.this);
        text1.setLayoutParams(trHeader);
        text1.setSingleLine();
        text1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        text1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        text1.setPadding(10, 10, 10, 10);
        text1.setTextSize(15);
        text1.setText("Model");
        tr1.addView(text1);
        text1 = new TextView(PostDetailActivity.this);
        text1.setLayoutParams(tr);
        text1.setSingleLine();
        text1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        text1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        text1.setPadding(10, 10, 10, 10);
        text1.setTextSize(15);
        text1.setText("Qty.");
        tr1.addView(text1);
        text1 = new TextView(PostDetailActivity.this);
        text1.setLayoutParams(trr);
        text1.setSingleLine();
        text1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        text1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        text1.setPadding(10, 10, 10, 10);
        text1.setTextSize(15);
        text1.setText("\u20b9/Unit");
        tr1.addView(text1);
        text1 = new TextView(PostDetailActivity.this);
        text1.setLayoutParams(trrr);
        text1.setSingleLine();
        text1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        text1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        text1.setPadding(10, 10, 10, 10);
        text1.setTextSize(15);
        text1.setText("Description");
        tr1.addView(text1);
        holder.postFeedTable.addView(tr1);

        // Mode 0: price-list rows.
        if (i == 0) {

            if (posts.get(pos).getPriceLists().size() > 0) {


                if (posts.get(pos) != null) {
                    int count = 0;

                    // At most 10 items are rendered, and optionTitle1 then appears so the full
                    // list can be opened, e.g. 14 items render the first 10.
                    if (posts.get(pos).getPriceLists().size() > 10) {
                        count = 10;
                        holder.optionTitle1.setVisibility(View.VISIBLE);
                    } else {
                        count = posts.get(pos).getPriceLists().size();
                        holder.optionTitle1.setVisibility(View.GONE);
                    }
                    // Distinct brand names in first-seen order, skipping items without a model,
                    // brand or brand name; this order decides the order of the brand sections.
                    List<String> brandList = new ArrayList<>();
                    for (int n = 0; n < posts.get(pos).getPriceLists().size(); n++) {

                        if (posts.get(pos).getPriceLists().get(n).getPhoneModel() != null && posts.get(pos).getPriceLists().get(n).getPhoneModel().getPhoneBrand() != null && !StringUtils.isEmpty(posts.get(pos).getPriceLists().get(n).getPhoneModel().getPhoneBrand().getName())
                                && !brandList.contains(posts.get(pos).getPriceLists().get(n).getPhoneModel().getPhoneBrand().getName())) {
                            brandList.add(posts.get(pos).getPriceLists().get(n).getPhoneModel().getPhoneBrand().getName());

                        }
                    }
                    for (int j = 0; j < brandList.size(); j++) {

                        TableRow tr11 = new TableRow(PostDetailActivity.this);
                        tr11.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                TableRow.LayoutParams.WRAP_CONTENT));
                        TextView text = new TextView(PostDetailActivity.this);
                        text.setLayoutParams(trHeader);
                        text.setSingleLine();
                        text.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                        text.setPadding(10, 10, 10, 10);
                        text.setTextSize(15);
                        text.setTypeface(text.getTypeface(), Typeface.BOLD);
                        text.setText(brandList.get(j));
                        tr11.addView(text);
                        holder.postFeedTable.addView(tr11);
                        // For each brand the first count items are scanned and those whose brand
                        // matches case-insensitively become rows, so rows are grouped by brand
                        // rather than kept in list order.
                        for (int k = 0; k < count; k++) {

                            // Like the brand loop above, this lookup skips entries with a
                            // missing phone model or brand.
                            if (posts.get(pos).getPriceLists().get(k).getPhoneModel() != null && posts.get(pos).getPriceLists().get(k).getPhoneModel().getPhoneBrand() != null
                                    && brandList.get(j).equalsIgnoreCase(posts.get(pos).getPriceLists().get(k).getPhoneModel().getPhoneBrand().getName())) {

                                TableRow tr2 = new TableRow(PostDetailActivity.this);
                                tr2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                        TableRow.LayoutParams.WRAP_CONTENT));

                                TextView modelText = new TextView(PostDetailActivity.this);
                                modelText.setLayoutParams(trHeader);
                                modelText.setSingleLine();
                                modelText.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                                modelText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                                modelText.setPadding(10, 10, 10, 10);
                                modelText.setTextSize(15);
                                if (posts.get(pos).getPriceLists().get(k).getPhoneModel().getName() != null && !posts.get(pos).getPriceLists().get(k).getPhoneModel().getName().equalsIgnoreCase("")) {
                                    modelText.setText(posts.get(pos).getPriceLists().get(k).getPhoneModel().getName());
                                } else {
                                    modelText.setText(posts.get(pos).getPriceLists().get(k).getPhoneModel().getName());
                                }
                                // The model cell's view id stores pos so its click handler can
                                // find the post again; the handler matches the cell text against
                                // model names and shows the first match's details.
                                modelText.setId(pos);
                                tr2.addView(modelText);

                                modelText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (posts.get(modelText.getId()).getPriceLists() != null && posts.get(modelText.getId()).getPriceLists().size() > 0) {

                                            for (int pos2 = 0; pos2 < posts.get(modelText.getId()).getPriceLists().size(); pos2++) {
                                                if (posts.get(modelText.getId()).getPriceLists().get(pos2).getPhoneModel().getName() != null && posts.get(modelText.getId()).getPriceLists().get(pos2).getPhoneModel().getName().equalsIgnoreCase(modelText.getText().toString())) {
                                                    if (source.equalsIgnoreCase("feeds")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));

                                                    } else if (source.equalsIgnoreCase("user")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));

                                                    } else if (source.equalsIgnoreCase("network")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));


                                                    } else if (source.equalsIgnoreCase("price_list")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));


                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                });


                                // The quantity cell is a RelativeLayout so a 15x15 marker can sit
                                // in its bottom-right corner above the quantity text.
                                RelativeLayout layout = new RelativeLayout(PostDetailActivity.this);
                                layout.setLayoutParams(tr);
                                layout.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));

                                int height = 15;
                                int width = 15;
                                RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(height, width);
                                params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                params4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                ImageView i_icon = new ImageView(PostDetailActivity.this);
                                i_icon.setLayoutParams(params4);
                                i_icon.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.bg_store_green));
                                i_icon.setPadding(10, 10, 10, 10);

                                layout.addView(i_icon);
                                text = new TextView(PostDetailActivity.this);
                                text.setSingleLine();
                                text.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                                text.setPadding(10, 10, 10, 10);
                                text.setTextSize(15);

                                // Null and zero quantities both show "0", as do null and zero
                                // prices below.
                                if (posts.get(pos).getPriceLists().get(k).getQuantity() != null && posts.get(pos).getPriceLists().get(k).getQuantity() != 0) {
                                    text.setText(String.valueOf(posts.get(pos).getPriceLists().get(k).getQuantity()));
                                } else {
                                    text.setText("0");
                                }

                                layout.addView(text);
                                tr2.addView(layout);
                                text = new TextView(PostDetailActivity.this);
                                text.setLayoutParams(trr);
                                text.setSingleLine();
                                text.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                                text.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                                text.setPadding(10, 10, 10, 10);
                                text.setTextSize(15);
                                if (posts.get(pos).getPriceLists().get(k).getPrice() != null && posts.get(pos).getPriceLists().get(k).getPrice() != 0) {
                                    text.setText(String.valueOf(posts.get(pos).getPriceLists().get(k).getPrice()));
                                } else {
                                    text.setText("0");
                                }
                                tr2.addView(text);

                                TextView text12 = new TextView(PostDetailActivity.this);
                                text12.setLayoutParams(trrr);
                                text12.setSingleLine();
                                text12.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                                text12.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                                text12.setPadding(10, 10, 10, 10);
                                text12.setTextSize(15);
                                if (posts.get(pos).getPriceLists().get(k).getDescription() != null && !posts.get(pos).getPriceLists().get(k).getDescription().equalsIgnoreCase("")) {
                                    text12.setText(posts.get(pos).getPriceLists().get(k).getDescription());

                                } else {
                                    text12.setText("");
                                }
                                tr2.addView(text12);


                                holder.postFeedTable.addView(tr2);

                                // Because && binds tighter than ||, this reads as (has quantity
                                // price schemes) or (has value schemes); either one shows the
                                // marker.
                                if (posts.get(pos) != null && posts.get(pos).getQunatityPriceSchemes() != null && posts.get(pos).getQunatityPriceSchemes().size() > 0 || posts.get(pos) != null && posts.get(pos).getValueSchemes() != null && posts.get(pos).getValueSchemes().size() > 0) {
                                    i_icon.setVisibility(View.VISIBLE);
                                } else {
                                    i_icon.setVisibility(View.GONE);
                                }

                                // Tapping the marker opens OrderPostActivity on its "schemes" page
                                // with the whole post as an extra.
                                i_icon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (posts.get(pos) != null && posts.get(pos).getQunatityPriceSchemes() != null && posts.get(pos).getQunatityPriceSchemes().size() > 0 || posts.get(pos) != null && posts.get(pos).getValueSchemes() != null && posts.get(pos).getValueSchemes().size() > 0) {


                                            Intent add_details = new Intent(PostDetailActivity.this, OrderPostActivity.class);

                                            add_details.putExtra("page", "schemes");
                                            add_details.putExtra("postRequest", posts.get(pos));

                                            startActivity(add_details);
                                        }

                                    }
                                });


                            }
                        }

                    }
                }
            }
        } else {

            // Quotation mode: the same grouping by brand, at most 5 items, black text and no
            // scheme marker.
            if (posts.get(pos).getRequestForQuotations().size() > 0) {

                if (posts.get(pos) != null) {
                    int count = 0;

                    // e.g. 8 quotations render the first 5.
                    if (posts.get(pos).getRequestForQuotations().size() > 5) {
                        count = 5;
                    } else {
                        count = posts.get(pos).getRequestForQuotations().size();
                    }
                    List<String> brandList = new ArrayList<>();
                    for (int n = 0; n < posts.get(pos).getRequestForQuotations().size(); n++) {
                        if (!brandList.contains(posts.get(pos).getRequestForQuotations().get(n).getPhoneModel().getPhoneBrand().getName())) {
                            brandList.add(posts.get(pos).getRequestForQuotations().get(n).getPhoneModel().getPhoneBrand().getName());
                        }
                    }
                    for (int j = 0; j < brandList.size(); j++) {

                        TableRow tr11 = new TableRow(PostDetailActivity.this);
                        tr11.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                TableRow.LayoutParams.WRAP_CONTENT));
                        TextView text = new TextView(PostDetailActivity.this);
                        text.setLayoutParams(trHeader);
                        text.setSingleLine();
                        text.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                        text.setPadding(10, 10, 10, 10);
                        text.setTextSize(15);
                        text.setTypeface(text.getTypeface(), Typeface.BOLD);
                        text.setText(brandList.get(j));
                        tr11.addView(text);
                        holder.postFeedTable.addView(tr11);
                        for (int k = 0; k < count; k++) {

                            if (brandList.get(j).equalsIgnoreCase(posts.get(pos).getRequestForQuotations().get(k).getPhoneModel().getPhoneBrand().getName())) {

                                TableRow tr2 = new TableRow(PostDetailActivity.this);
                                tr2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                                        TableRow.LayoutParams.WRAP_CONTENT));

                                TextView modelText = new TextView(PostDetailActivity.this);
                                modelText.setLayoutParams(trHeader);
                                modelText.setSingleLine();
                                modelText.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                                modelText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                                modelText.setPadding(10, 10, 10, 10);
                                modelText.setTextSize(15);
                                if (posts.get(pos).getRequestForQuotations().get(k).getPhoneModel().getName() != null && !posts.get(pos).getRequestForQuotations().get(k).getPhoneModel().getName().equalsIgnoreCase("")) {
                                    modelText.setText(posts.get(pos).getRequestForQuotations().get(k).getPhoneModel().getName());
                                } else {
                                    modelText.setText(posts.get(pos).getRequestForQuotations().get(k).getPhoneModel().getName());
                                }
                                modelText.setId(pos);
                                tr2.addView(modelText);

                                modelText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (posts.get(modelText.getId()).getPriceLists() != null && posts.get(modelText.getId()).getPriceLists().size() > 0) {

                                            for (int pos2 = 0; pos2 < posts.get(modelText.getId()).getPriceLists().size(); pos2++) {
                                                if (posts.get(modelText.getId()).getPriceLists().get(pos2).getPhoneModel().getName() != null && posts.get(modelText.getId()).getPriceLists().get(pos2).getPhoneModel().getName().equalsIgnoreCase(modelText.getText().toString())) {

                                                    if (source.equalsIgnoreCase("feeds")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));

                                                    } else if (source.equalsIgnoreCase("price_list")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));


                                                    } else if (source.equalsIgnoreCase("network")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));


                                                    } else if (source.equalsIgnoreCase("user")) {
                                                        showModelDetail(posts.get(modelText.getId()).getPriceLists().get(pos2));


                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                });

                                text = new TextView(PostDetailActivity.this);
                                text.setLayoutParams(tr);
                                text.setSingleLine();
                                text.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                                text.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                                text.setPadding(10, 10, 10, 10);
                                text.setTextSize(15);
                                if (posts.get(pos).getRequestForQuotations().get(k).getQuantity() != null && posts.get(pos).getRequestForQuotations().get(k).getQuantity() != 0) {
                                    text.setText(String.valueOf(posts.get(pos).getRequestForQuotations().get(k).getQuantity()));
                                } else {
                                    text.setText("0");
                                }
                                tr2.addView(text);
                                text = new TextView(PostDetailActivity.this);
                                text.setLayoutParams(trr);
                                text.setSingleLine();
                                text.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                                text.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                                text.setPadding(10, 10, 10, 10);
                                text.setTextSize(15);
                                if (posts.get(pos).getRequestForQuotations().get(k).getExpectedPrice() != null && posts.get(pos).getRequestForQuotations().get(k).getExpectedPrice() != 0) {
                                    text.setText(String.valueOf(posts.get(pos).getRequestForQuotations().get(k).getExpectedPrice()));
                                } else {
                                    text.setText("0");
                                }
                                tr2.addView(text);
                                text = new TextView(PostDetailActivity.this);
                                text.setLayoutParams(trrr);
                                text.setSingleLine();
                                text.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                                text.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                                text.setPadding(10, 10, 10, 10);
                                text.setTextSize(15);
                                if (posts.get(pos).getRequestForQuotations().get(k).getDescription() != null && !posts.get(pos).getRequestForQuotations().get(k).getDescription().equalsIgnoreCase("")) {
                                    text.setText(posts.get(pos).getRequestForQuotations().get(k).getDescription());
                                } else {
                                    text.setText("");
                                }
                                tr2.addView(text);
                                holder.postFeedTable.addView(tr2);
                            }
                        }

                    }
                }
            }
        }


    }

    /**
     * Opaque color with each channel in 0..155, so light colors near white never come out;
     * openImageViewer uses it as the viewer background.
     */
    private int randomColor() {
        Random rnd = new Random();
        int color = Color.argb(255, rnd.nextInt(156), rnd.nextInt(156), rnd.nextInt(156));
        return color;
    }

    /**
     * Shows the price-list popup for the four accepted sources, which behave identically; any
     * other source does nothing.
     */
    private void openPostPopup(CreatePostRequest post) {
        if (source.equalsIgnoreCase("feeds")) {
            showPriceListPopup(post);
        } else if (source.equalsIgnoreCase("network")) {
            showPriceListPopup(post);
        } else if (source.equalsIgnoreCase("user")) {
            showPriceListPopup(post);
        } else if (source.equalsIgnoreCase("price_list")) {
            showPriceListPopup(post);
        }
    }

    /**
     * Opens the full-screen viewer on a one-item list holding shareText, the image URL set by the
     * click handler, with swipe-to-dismiss, zooming, a hidden status bar, a random dark background
     * and a ShareOverlayView bound to the post.
     */
    protected void openImageViewer(int position, CreatePostRequest post) {

        ArrayList<String> items = new ArrayList<String>();
        items.add(shareText);
        org.app.mydukan.customView.fresco.viewer.ImageViewerBuilder imageViewerBuilder = new org.app.mydukan.customView.fresco.viewer.ImageViewerBuilder<>(this, items).setStartPosition(position);
        imageViewerBuilder.hideStatusBar(true);
        imageViewerBuilder.allowSwipeToDismiss(true);
        imageViewerBuilder.allowZooming(true);
        imageOverlay = new org.app.mydukan.customView.fresco.ShareOverlayView(this);
        imageOverlay.setPost(post, this);
        imageViewerBuilder.setOverlayView(imageOverlay);
        // This listener, not this method, copies shareText, shareTitle and overlayUri into the
        // overlay.
        imageViewerBuilder.setImageChangeListener(imageChangeListener());
        int color = randomColor();
        imageViewerBuilder.setBackgroundColor(color);
        imageViewerBuilder.show();
    }

    /**
     * On each image change the overlay gets the share text and title; the screenshot Uri is passed
     * only when it was saved.
     */
    private org.app.mydukan.customView.fresco.viewer.ImageChangeListener imageChangeListener() {
        return new org.app.mydukan.customView.fresco.viewer.ImageChangeListener() {

            @Override
            public void onImageChange(int position) {
                imageOverlay.setShareText(shareText);
                imageOverlay.setTitleText(shareTitle, true);

                if (overlayUri != null) {
                    imageOverlay.setoverlayViewURL(overlayUri);
                }

            }
        };
    }

    /**
     * Sends the like toggle for postID and follows the server's reply: liked gives blue colors and
     * a label raised by one, otherwise share_color and a label lowered by one. A non-null server
     * count then replaces the label, so the local ±1 remains only when the reply carries no count.
     */
    private void updateLike(Long postID, final PostFeedLiteBindingBase holder, int i) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            String token = AppPreferences.getString2(PostDetailActivity.this, StringUtils.TOKEN_KEY, "");

            Call<CreatePostRequest> call = ApiClient.getArtifactApi(PostDetailActivity.this).likePost(token, postID);
            call.enqueue(new BaseRetrofitCallback<CreatePostRequest>(this) {

                @Override
                public void handleResponse(Response<CreatePostRequest> response, boolean isSuccess, String message) {
                    CreatePostRequest post = response.body();
                    if (isSuccess) {
                        if (post != null && post.getLiked() != null && post.getLiked()) {
                            holder.postLikeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                            holder.postLink.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                            holder.postLikeCount.setText((String.valueOf(Integer.parseInt(holder.postLikeCount.getText().toString()) + 1)));
                        } else {
                            holder.postLikeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
                            holder.postLink.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
                            holder.postLikeCount.setText((String.valueOf(Integer.parseInt(holder.postLikeCount.getText().toString()) - 1)));
                        }
                        if (post != null) {
                            if (post.getLikeCount() != null) {
                                holder.postLikeCount.setText(String.valueOf(post.getLikeCount()));
                            }
                        }

                        // Copies the server count into posts.get(i), which is the bound post when
                        // i is 0, so the likes-list fallback reads the current count.
                        if (posts != null && posts.size() >= i) {
                            if (posts.get(i) != null) {
                                posts.get(i).setLikeCount(post.getLikeCount());
                            }
                        }
                    }
                }

                // Errors leave the state that toggleLike set on screen unchanged.
                @Override
                public void handleError(boolean isSuccess, String message) {

                }
            });
        }
    }

    /**
     * Marks every loaded post by this author as followed and shows the following icon before the
     * request, then reverts both if the server rejects it or the call fails. When offline nothing
     * changes.
     */
    private void followUser(Network_User network_user) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null) {
                    Network_User networkUser = posts.get(i).getUser();
                    // Matching is by user id, so every cached post by the same author switches
                    // together.
                    if (networkUser.getId().equals(network_user.getId())) {
                        networkUser.setUserStatus(1);
                    }
                }
            }

            showFollowingButton();
            String token = AppPreferences.getString2(this, StringUtils.TOKEN_KEY, "");
            FollowUserRequest followUser = buildFollowRequest(network_user);
            Call<FollowUserRequest> call = ApiClient.getArtifactApi(this).followUser(token, followUser);
            call.enqueue(new BaseRetrofitCallback<FollowUserRequest>(this) {
                @Override
                public void handleResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {

                    // A rejected reply restores status 0 and the follow icon; a success keeps the
                    // state set above.
                    if (!isSuccess) {
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts.get(i) != null) {
                                Network_User networkUser = posts.get(i).getUser();
                                if (networkUser.getId().equals(network_user.getId())) {
                                    networkUser.setUserStatus(0);
                                }
                            }
                        }
                        showFollowButton();

                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    DialogHelper.showToast(PostDetailActivity.this, "Couldn't send follow request");

                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) != null) {
                            Network_User networkUser = posts.get(i).getUser();
                            if (networkUser.getId().equals(network_user.getId())) {
                                networkUser.setUserStatus(0);
                            }
                        }
                    }
                    showFollowButton();

                }
            });
        }
    }

    /**
     * Counterpart of followUser: status 0 and the follow icon first, restored to 1 and the
     * following icon when the unfollow is rejected or the call fails.
     */
    private void unfollowUser(Network_User network_user) {

        if (NetworkUtils.isNetworkAvailable(this)) {
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null) {
                    Network_User networkUser = posts.get(i).getUser();

                    if (networkUser.getId().equals(network_user.getId())) {
                        networkUser.setUserStatus(0);
                    }
                }
            }

            showFollowButton();
            String token = AppPreferences.getString2(this, StringUtils.TOKEN_KEY, "");
            Call<BaseResponse> call = ApiClient.getArtifactApi(PostDetailActivity.this).unfollowUser(token, network_user.getId());
            call.enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String message) {

                    if (!isSuccess) {
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts.get(i) != null) {
                                Network_User networkUser = posts.get(i).getUser();

                                if (networkUser.getId().equals(network_user.getId())) {
                                    networkUser.setUserStatus(1);
                                }
                            }
                        }
                        showFollowingButton();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    DialogHelper.showToast(PostDetailActivity.this, "Couldn't send unfollow request");
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) != null) {
                            Network_User networkUser = posts.get(i).getUser();

                            if (networkUser.getId().equals(network_user.getId())) {
                                networkUser.setUserStatus(1);
                            }
                        }
                    }
                    showFollowingButton();

                }
            });
        }

    }

    /**
     * Follow body with the author as followingUser and the current user, built from the stored
     * name and id, as user; approved and blockPostsOfFollowUser are both sent as true.
     */
    private FollowUserRequest buildFollowRequest(Network_User followingUser) {
        FollowUserRequest followUser = new FollowUserRequest();
        followUser.setFollowingUser(followingUser);
        followUser.setApproved(true);
        followUser.setBlockPostsOfFollowUser(true);

        Network_User myself = new Network_User();
        myself.setName(AppPreferences.getString2(this, "AccountName", ""));
        myself.setId(AppPreferences.getString2(this, "userId", ""));
        followUser.setUser(myself);
        return followUser;
    }

    /**
     * Sets the not-following icon on the toggle; exceptions are only printed, so the previous icon
     * can remain.
     */
    private void showFollowButton() {
        try {

            Drawable primaryDrawable = ActivityCompat.getDrawable(this, R.drawable.ic_follow);
            binding.imagePost.setImageDrawable(primaryDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the following icon on the toggle, with the same exception handling as showFollowButton.
     */
    private void showFollowingButton() {
        try {

            Drawable primaryDrawable = ActivityCompat.getDrawable(this, R.drawable.ic_following);
            binding.imagePost.setImageDrawable(primaryDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resets the comment list, page and stop flag, points the shared popup fields at a newly
     * inflated view, wires endless scrolling, loads page 0 only when the post has comments, and
     * shows a focusable popup 100 px above the bottom of the window.
     */
    private void showCommentsPopup(Long postId, int commentCount, int position) {

        comments = new ArrayList<>();
        this.position = position;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        commentPage = 0;
        reachedEnd = false;
        View popupView = layoutInflater.inflate(R.layout.popup_comment_layout,
                null, false);

        LinearLayout headerLayout = popupView
                .findViewById(R.id.headerLayout);
        closeButton = popupView
                .findViewById(R.id.close_popup);
        progressBar = popupView
                .findViewById(R.id.page_progress);
        recyclerView = popupView
                .findViewById(R.id.comments_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentInput = popupView
                .findViewById(R.id.comment_message);
        sendButton = popupView
                .findViewById(R.id.send_comment_msg);


        // The listener calls onLoadMore near the end of the list; reachedEnd stops further
        // requests once a short page or an error was seen.
        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                if (!reachedEnd) {
                    commentPage++;
                    loadComments(commentPage);
                }
            }
        });

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        // The starting height is the screen height minus 50 px, but setHeight(WRAP_CONTENT) below
        // replaces it before the popup is shown.
        height -= 50;
        this.postId = postId;
        if (commentCount > 0) {
            loadComments(commentPage);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // focusable = true lets the comment field inside the popup receive keyboard input, and
        // INPUT_METHOD_NEEDED keeps the keyboard available while the popup is up.
        popup = new PopupWindow(
                popupView, width, height, true
        );
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        popup.setAnimationStyle(R.style.PopupAnimation);

        popup.showAtLocation(binding.trueLayout, Gravity.BOTTOM, 0, 100);

        closeButton.setOnClickListener(v -> {
            if (popup != null) {
                popup.dismiss();
            }
        });
        // Blank input is ignored. replyId 0 posts a new comment through onLastItemReached with the
        // count from when the popup opened; a non-zero replyId resubmits under that id.
        sendButton.setOnClickListener(v -> {
            if (commentInput.getText() != null && !StringUtils.isEmpty(commentInput.getText().toString())) {
                if (replyId == 0) {
                    onLastItemReached(commentCount);
                } else {
                    submitEditedComment();

                }
            }
        });
        // Long press shows the custom paste menu; returning false leaves the event unconsumed, so
        // the field's own long-click handling can run too.
        commentInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (PostDetailActivity.this == null || PostDetailActivity.this.isFinishing()) {
                    return false;
                }
                PasteMenuHelper.showPasteMenu(PostDetailActivity.this, commentInput);
                return false;
            }
        });

    }

    /**
     * Requests one page and appends it to comments, then rebuilds the adapter over the whole list.
     * reachedEnd is set when the running total is under 20, e.g. a first page of 12 stops paging,
     * while a first page of 20 lets page 1 load.
     */
    private void loadComments(int commentsPage) {

        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            String token = AppPreferences.getString2(this, StringUtils.TOKEN_KEY, "");
            Call<List<CommentRequest>> call = ApiClient.getArtifactApi(this).getComments(token, postId, commentsPage);

            call.enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                @Override
                public void handleResponse(Response<List<CommentRequest>> response, boolean isSuccess, String message) {
                    // A non-null body is appended even when isSuccess is false, but the list is
                    // redrawn only on success.
                    if (response.body() != null) {
                        comments.addAll(response.body());
                    }
                    if (comments.size() < 20) {
                        reachedEnd = true;
                    }
                    progressBar.setVisibility(View.GONE);
                    if (isSuccess) {
                        showComments(comments, recyclerView);
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    // A failed call ends paging for this popup and hides the progress bar.
                    reachedEnd = true;
                    progressBar.setVisibility(View.GONE);
                }
            });

        }


    }

    /**
     * Creates a new CommentAdapter in "notification" mode over the given list each time and sets
     * it on the given RecyclerView.
     */
    private void showComments(List<CommentRequest> comments, RecyclerView recyclerView) {
        CommentAdapter commentsAdapter = new CommentAdapter(this, comments, "notification");
        recyclerView.setAdapter(commentsAdapter);
        commentsAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the typed text as a new comment. On success the returned comment goes to the top of
     * the list, the input is cleared, and the post's comment count and titleTv rise by one.
     * HomeFragment, when this activity's fragment manager holds it, receives the position and the
     * count from when the popup opened.
     */
    public void onLastItemReached(int commentCount) {

        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
        String token = AppPreferences.getString2(this, StringUtils.TOKEN_KEY, "");

        CommentRequest commentRequest = buildCommentRequest(0L);
        Call<CommentRequest> call = ApiClient.getArtifactApi(this).postComment(token, commentRequest);
        call.enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
            @Override
            public void handleResponse(Response<CommentRequest> response, boolean isSuccess, String message) {
                KeyboardUtils.hideKeyboard(PostDetailActivity.this, commentInput);
                CommentRequest requestedComment = response.body();
                if (isSuccess) {
                    progressBar.setVisibility(View.GONE);
                    comments.add(0, requestedComment);
                    showComments(comments, recyclerView);
                    commentInput.setText("");
                    post.setCommentCount(post.getCommentCount() + 1);
                    binding.titleTv.setText(String.valueOf(post.getCommentCount()));
                    HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                    if (homeFragment != null) {
                        homeFragment.updateCardCount(position, commentCount);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    commentInput.setText("");
                }
            }

            @Override
            public void handleError(boolean isSuccess, String message) {
                KeyboardUtils.hideKeyboard(PostDetailActivity.this, commentInput);
                progressBar.setVisibility(View.GONE);

                // A failed post requests page 0 again, clears the input and still notifies
                // HomeFragment.
                loadComments(0);
                commentInput.setText("");
                HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                if (homeFragment != null) {
                    homeFragment.updateCardCount(position, commentCount);
                }

            }
        });
        }else {
            // Offline, the keyboard is hidden and the typed text is kept.
            KeyboardUtils.hideKeyboard(PostDetailActivity.this, commentInput);

        }
    }

    /**
     * Wraps the input text with a post stub holding only postId; a non-zero commentID becomes the
     * comment's id, while 0 leaves the id unset.
     */
    private CommentRequest buildCommentRequest(Long commentID) {
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setComment(commentInput.getText().toString());
        CreatePostRequest post = new CreatePostRequest();
        post.setId(postId);
        if (commentID != 0) {
            commentRequest.setId(commentID);
        }
        commentRequest.setPost(post);
        return commentRequest;
    }

    /**
     * Resends the input under replyId through the same postComment call. Success or a failed call
     * reloads page 0 and clears the input; a rejected reply only clears it.
     */
    private void submitEditedComment() {

        if (NetworkUtils.isNetworkAvailable(this)) {
            ProgressDialogHelper.show(this);
        String token = AppPreferences.getString2(this, StringUtils.TOKEN_KEY, "");
        CommentRequest commentRequest = buildCommentRequest(replyId);
        Call<CommentRequest> call = ApiClient.getArtifactApi(this).postComment(token, commentRequest);
        call.enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
            @Override
            public void handleResponse(Response<CommentRequest> response, boolean isSuccess, String message) {

                if (isSuccess) {
                    ProgressDialogHelper.dismiss(PostDetailActivity.this);
                    loadComments(0);
                    commentInput.setText("");

                } else {
                    ProgressDialogHelper.dismiss(PostDetailActivity.this);
                    commentInput.setText("");

                }

            }

            @Override
            public void handleError(boolean isSuccess, String message) {
                ProgressDialogHelper.dismiss(PostDetailActivity.this);
                loadComments(0);
                commentInput.setText("");
            }
        });
        }
    }

    /**
     * Opens the full-screen likers popup with a new followers list, likePage 0 and reachedEnd
     * false, wires endless scrolling and loads page 0 at once. Unlike the comments popup it is not
     * focusable and has no text field.
     */
    private void showLikesPopup(Long postId) {

        followers = new ArrayList<>();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_post_like,
                null, false
        );
        reachedEnd = false;
        closeButton = popupView
                .findViewById(R.id.close_popup);
        progressBar = popupView
                .findViewById(R.id.page_progress);
        recyclerView = popupView
                .findViewById(R.id.user_list_like_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        FollowUserAdapter2 followUserAdapter = new FollowUserAdapter2();
        likePage = 0;
        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                if (!reachedEnd) {
                    // Pre-increment sends the next page number, e.g. 1 after page 0.
                    loadLikes(++likePage);
                }
            }
        });

        likesPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        likesPopup.setAnimationStyle(R.style.PopupAnimation);
        likesPopup.showAtLocation(binding.trueLayout, Gravity.BOTTOM, 0, 100);
        // postId must be set before loadLikes, which reads the field for its request.
        this.postId = postId;
        loadLikes(likePage);
        closeButton.setOnClickListener(v -> likesPopup.dismiss());
    }

    /**
     * Same paging pattern as loadComments against getPostLikes: append, stop when the running
     * total is under 20, redraw on success. Errors also show the server message as a toast.
     */
    private void loadLikes(int likesPage) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            String token = AppPreferences.getString2(this, StringUtils.TOKEN_KEY, "");
            Call<List<FollowUserRequest>> call = ApiClient.getArtifactApi(this).getPostLikes(token, postId, likesPage);
            call.enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {
                @Override
                public void handleResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                    if (response.body() != null) {
                        followers.addAll(response.body());
                    }
                    if (followers.size() < 20) {
                        reachedEnd = true;
                    }
                    progressBar.setVisibility(View.GONE);
                    if (isSuccess) {
                        showLikes(followers);
                    }

                }

                @Override
                public void handleError(boolean isSuccess, String message) {
                    reachedEnd = true;
                    DialogHelper.showToast(PostDetailActivity.this, message);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Builds a new FollowUserAdapter2 over the likers list with likesPopup passed in, and sets it
     * on the shared recyclerView.
     */
    private void showLikes(List<FollowUserRequest> followings) {
        FollowUserAdapter2 followUserAdapter2 = new FollowUserAdapter2(this, followings, likesPopup);
        recyclerView.setAdapter(followUserAdapter2);
        followUserAdapter2.notifyDataSetChanged();
    }

    /**
     * Shows a full-screen popup centered over the layout with the model image, 50x50 from its URL
     * or ic_mobile without one, and one spec row per present field, from brand down to color.
     */
    private void showModelDetail(PriceList priceList) {
        LayoutInflater layoutInflater2 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View modelView = layoutInflater2.inflate(R.layout.model_detail,
                null);
        ImageView closeButtonImage = modelView
                .findViewById(R.id.close_popup);
        ImageView modelImage = modelView
                .findViewById(R.id.model_image);
        LinearLayout linearLayout = modelView
                .findViewById(R.id.model_specs);

        PopupWindow modelPopup = new PopupWindow(modelView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        modelPopup.showAtLocation(binding.trueLayout, Gravity.CENTER, 0, 0);

        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {
            Glide.with(this)
                    .load(priceList.getPhoneModel().getUrl())
                    .crossFade().override(50, 50)
                    .into(modelImage);
        } else {
            modelImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile));
        }
        if (priceList != null && priceList.getPhoneModel() != null) {
            PhoneModel phoneModel = priceList.getPhoneModel();
            if (phoneModel.getPhoneBrand() != null && phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase("")) {
                addSpecRow("Brand", phoneModel.getPhoneBrand().getName(), linearLayout);
            }
            if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase("")) {
                addSpecRow("Model", phoneModel.getName(), linearLayout);
            }
            if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase("")) {
                addSpecRow("Series", phoneModel.getSeries(), linearLayout);
            }
            // Numeric specs are skipped when null or 0, and units are appended as text, e.g. a RAM
            // value of 4 becomes "4 GB".
            if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0) {
                addSpecRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), linearLayout);
            }
            if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase("")) {
                addSpecRow("Processor Frequency", phoneModel.getProcessorFrequency(), linearLayout);
            }
            if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0) {
                addSpecRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", linearLayout);
            }
            if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0) {
                addSpecRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", linearLayout);
            }
            if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase("")) {
                addSpecRow("Operarting System", phoneModel.getOperatingSystem(), linearLayout);
            }
            if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0) {
                addSpecRow("RAM", phoneModel.getRamInGB() + " GB", linearLayout);
            }
            if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0) {
                addSpecRow("Battery", phoneModel.getBatteryCapacity() + " MAH", linearLayout);
            }
            if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0) {
                addSpecRow("Internal Storage", phoneModel.getInternalStorage() + " GB", linearLayout);
            }
            if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase("")) {
                addSpecRow("Color", phoneModel.getColor(), linearLayout);
            }
        }


        closeButtonImage.setOnClickListener(v -> modelPopup.dismiss());


    }

    /**
     * Appends a row with "name:" and the value side by side; both cells use one LayoutParams of
     * width 0 and weight 0.5, so each takes half the row.
     */
    private void addSpecRow(String name, String value, LinearLayout linearLayout) {

        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout horizontalLayout = new LinearLayout(this);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
        horizontalLayout.setLayoutParams(layoutparams);
        horizontalLayout.setPadding(10, 10, 10, 10);
        LinearLayout.LayoutParams trrrr = new LinearLayout.LayoutParams
                (0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        TextView text;
        text = new TextView(PostDetailActivity.this);
        text.setText(name + ":");

        text.setTextSize(15);
        text.setTextColor(ContextCompat.getColor(this, R.color.black));
        text.setLayoutParams(trrrr);
        text.setGravity(Gravity.LEFT);
        horizontalLayout.addView(text);

        text = new TextView(PostDetailActivity.this);
        text.setText(value);
        text.setTextColor(ContextCompat.getColor(this, R.color.black));
        text.setTextSize(15);
        text.setLayoutParams(trrrr);
        horizontalLayout.addView(text);
        linearLayout.addView(horizontalLayout);
    }

    /**
     * Shows a focusable full-screen popup that lists the post's rows through PriceListAdapter,
     * themed "priceList" for price lists, "Rfq" for quotations and "" otherwise.
     */
    private void showPriceListPopup(CreatePostRequest post) {

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_pricelist_layout,
                null, false);

        LinearLayout headerLayout = popupView
                .findViewById(R.id.headerLayout);
        closeButton = popupView
                .findViewById(R.id.close_popup);
        progressBar = popupView
                .findViewById(R.id.page_progress);
        RecyclerView recyclerView = popupView
                .findViewById(R.id.comments_rv);

        TextView editButton = popupView
                .findViewById(R.id.order);

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;


        popup = new PopupWindow(
                popupView, width, height, true
        );
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popup.setAnimationStyle(R.style.PopupAnimation);


        String cardTheme = "";
        if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
            cardTheme = "priceList";
            // For another user's price list with an expiry date, the order button is hidden.
            if (!post.getUser().getId().equalsIgnoreCase(AppPreferences.getString2(PostDetailActivity.this, "userId", ""))) {
                if (!StringUtils.isEmpty(post.getPostExpiryDate())) {

                    if (StringUtils.isExpired(post.getPostExpiryDate())) {
                        editButton.setVisibility(View.GONE);
                    } else {
                        editButton.setVisibility(View.GONE);
                    }
                }
            }

        } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {
            cardTheme = "Rfq";
        }


        PriceListAdapter priceListAdapter = new PriceListAdapter(PostDetailActivity.this, cardTheme, post, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(PostDetailActivity.this));
        recyclerView.setAdapter(priceListAdapter);
        priceListAdapter.notifyDataSetChanged();

        popup.showAtLocation(binding.trueLayout, Gravity.CENTER, 0, 100);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });

        // The order button converts price-list rows only, so a quotation post sends an empty list;
        // the "order" page extra is added only when the button label reads "Order".
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostModel> order = new ArrayList<>();
                if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {

                    for (int i = 0; i < post.getPriceLists().size(); i++) {
                        PostModel postModel = new PostModel();

                        postModel.setModel_id(post.getPriceLists().get(i).getPhoneModel().getId());
                        postModel.setModel(post.getPriceLists().get(i).getPhoneModel().getName());
                        postModel.setPrice(String.valueOf(post.getPriceLists().get(i).getPrice()));
                        postModel.setQty(String.valueOf(post.getPriceLists().get(i).getQuantity()));
                        postModel.setBrand(post.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        postModel.setDesc("");

                        order.add(postModel);
                    }
                }

                Intent orderPost = new Intent(PostDetailActivity.this, OrderPostActivity.class);

                if (editButton.getText().toString().equalsIgnoreCase("Order")) {
                    orderPost.putExtra("page", "order");
                }


                orderPost.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) order);

                orderPost.putExtra("postId", post.getId());
                startActivity(orderPost);
            }
        });

    }

    /**
     * Opened from the splash, the screen starts HomeActivity2 before closing so the user is not
     * left without a home screen; otherwise it just closes. Both paths finish through
     * closeActivity.
     */
    @Override
    public void onBackPressed() {
        if (fromSplash) {
            startActivity(new Intent(this, HomeActivity2.class));
            closeActivity();
        } else {
            closeActivity();
        }

    }

    /**
     * The back button is the only view registered with this listener, in onCreate.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backButton) {
            onBackPressed();
        }
    }

    /**
     * Reads the liked state from postLink's text color, flips both colors and moves the label by
     * one, e.g. 7 becomes 8 when liking, then sends the toggle; updateLike later replaces the
     * label with the server's count.
     */
    private void toggleLike() {
        if (binding.postLink.getCurrentTextColor() == ContextCompat.getColor(PostDetailActivity.this, R.color.share_color)) {
            binding.postLikeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            binding.postLink.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            binding.postLikeCount.setText((String.valueOf(Integer.parseInt(binding.postLikeCount.getText().toString()) + 1)));
        } else {
            binding.postLikeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
            binding.postLink.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
            binding.postLikeCount.setText((String.valueOf(Integer.parseInt(binding.postLikeCount.getText().toString()) - 1)));
        }
        updateLike(post.getId(), binding, 0);

    }
}
