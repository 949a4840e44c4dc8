/*
 * Binds one feed post (a CreatePostRequest) into a PostFeedBinding4 layout, and acts as a Toro
 * player so the feed's container can run the post's inline video. bind calls a fixed chain of
 * binders for the author, follow icon, counts, title, link preview, feedback row, poll list and
 * media. Each binder shows or hides its own section, so a recycled holder does not keep another
 * post's section. Clicks go to a FeedActionListener given through setActionListener. Playback
 * state lives in playerHelper, which initialize creates from the videoUri stored by bindVideo and
 * which release clears.
 */
package org.app.mydukan.home.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.leocardz.link.preview.library.LinkPreviewCallback;
import com.leocardz.link.preview.library.SourceContent;
import com.leocardz.link.preview.library.TextCrawler;

import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.widget.Container;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.PollItemsAdapter;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PostFeedback;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.PostFeedBackComponentModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AvatarUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.ExpandHelper;
import org.app.mydukan.utils.HashTagListener;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.SpannableUtils;
import org.app.mydukan.utils.StringUtils;

/**
 * Implements ToroPlayer so a Toro container can initialize, play, pause and release it. Implements
 * HashTagListener so the spans built in bindTitle can report back through onSuccess and onError.
 */
public class CreatePostViewHolder extends RecyclerView.ViewHolder implements im.ene.toro.ToroPlayer, HashTagListener {

    /**
     * Stays null until initialize runs with a non-null videoUri. release sets it back to null, so
     * the next initialize builds a new helper.
     */
    private ExoPlayerViewHelper playerHelper = null;
    /**
     * Set by bindVideo only for non-YouTube video URLs. Read by initialize to build the player
     * helper and by onPlayClick.
     */
    private Uri videoUri;
    private Context context;
    private PostFeedBinding4 binding;
    private FeedActionListener actionListener;
    /**
     * Passed to the ExoPlayerDispatcher in bindVideo. When it is null, the inline player view is
     * never made visible.
     */
    private im.ene.toro.widget.PressablePlayerSelector container;

    CreatePostViewHolder(Context context, PostFeedBinding4 binding, im.ene.toro.widget.PressablePlayerSelector container) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.container = container;
    }

    /**
     * The order matters. bindUser may copy createdBy into user, which bindFollowButton then reads.
     * bindVideo runs last because for YouTube URLs it rewrites bodyUrl and calls bindLinkPreview
     * again with the play badge, and for posts with no video it calls bindImage.
     */
    public void bind(CreatePostRequest request, int index) {
        if (binding != null) {
            bindUser(request);
            bindFollowButton(request, index);
            bindLikes(request);
            bindComments(request);
            bindTitle(request);
            bindLinkPreview(request, false);
            bindFeedback(request, index);
            bindActions(request, index);
            bindVotes(request);
            bindContactButton(request);
            bindVideo(request);
        }
    }

    /**
     * Shows the three-option feedback row only when all of these hold: the post requires feedback,
     * the cached MediaData has more than two PostFeedback labels, and the post carries feedback
     * counts. In any other case the container is hidden.
     */
    private void bindFeedback(CreatePostRequest request, int index) {

        MediaData mediaData = AppPreferences.getMediaData(context);
        // getRequireFeedback is a Boolean, so null counts as not required. The size check keeps
        // get(2) in range: a list of two labels hides the row instead of failing.
        if (request.getRequireFeedback() != null && request.getRequireFeedback() && mediaData != null && mediaData.getComponentsMap() != null && mediaData.getComponentsMap().getPostFeedback() != null && mediaData.getComponentsMap().getPostFeedback().size() > 2) {
            if (request.getPostFeedback() != null) {
                List<PostFeedBackComponentModel> postFeedback = mediaData.getComponentsMap().getPostFeedback();
                // Every pass writes the same labels and counts from indices 0 to 2, so the end
                // state equals that of one pass, and labels past the third are never shown.
                for (int i = 0; i < postFeedback.size(); i++) {
                    binding.feedbackLayout.firstOption.setText(postFeedback.get(0).getText());
                    binding.feedbackLayout.firstOptionLabel.setText(postFeedback.get(0).getText());
                    binding.feedbackLayout.secondOption.setText(postFeedback.get(1).getText());
                    binding.feedbackLayout.secondOptionLabel.setText(postFeedback.get(1).getText());
                    binding.feedbackLayout.thirdOption.setText(postFeedback.get(2).getText());
                    binding.feedbackLayout.thirdOptionLabel.setText(postFeedback.get(2).getText());
                    PostFeedback postFeedback1 = request.getPostFeedback();
                    // The three counts map in order to the first, second and third option: true,
                    // false and not sure.
                    binding.feedbackLayout.trueCount.setText(String.valueOf(postFeedback1.getFeedbackTrue()));
                    binding.feedbackLayout.falseCount.setText(String.valueOf(postFeedback1.getFeedbackFalse()));
                    binding.feedbackLayout.notSureCount.setText(String.valueOf(postFeedback1.getFeedBackNotSure()));
                    // The stored choice is matched to an option by the option's trimmed label,
                    // ignoring case. For example, a stored "true" checks an option labelled "True
                    // ". If no label matches, the checked states are not touched.
                    if (!TextUtils.isEmpty(request.getPostFeedback().getUserFeedback())) {
                        if ((binding.feedbackLayout.firstOption.getText().toString().trim()).equalsIgnoreCase(postFeedback1.getUserFeedback())) {
                            binding.feedbackLayout.firstOption.setChecked(true);
                            binding.feedbackLayout.secondOption.setChecked(false);
                            binding.feedbackLayout.thirdOption.setChecked(false);
                        } else if ((binding.feedbackLayout.secondOption.getText().toString().trim()).equalsIgnoreCase(postFeedback1.getUserFeedback())) {
                            binding.feedbackLayout.secondOption.setChecked(true);
                            binding.feedbackLayout.firstOption.setChecked(false);
                            binding.feedbackLayout.thirdOption.setChecked(false);
                        } else if ((binding.feedbackLayout.thirdOption.getText().toString().trim()).equalsIgnoreCase(postFeedback1.getUserFeedback())) {
                            binding.feedbackLayout.thirdOption.setChecked(true);
                            binding.feedbackLayout.firstOption.setChecked(false);
                            binding.feedbackLayout.secondOption.setChecked(false);
                        }
                    } else {
                        binding.feedbackLayout.thirdOption.setChecked(false);
                        binding.feedbackLayout.firstOption.setChecked(false);
                        binding.feedbackLayout.secondOption.setChecked(false);
                    }
                }
                binding.feedbackLayout.feedbackContainer.setVisibility(View.VISIBLE);
                // Each listener captures this bind's request and index, so a later rebind replaces
                // them with the new post's values.
                binding.feedbackLayout.firstOption.setOnClickListener(v -> onFirstFeedbackClick(request, index, v));
                binding.feedbackLayout.secondOption.setOnClickListener(v -> onSecondFeedbackClick(request, index, v));
                binding.feedbackLayout.thirdOption.setOnClickListener(v -> onThirdFeedbackClick(request, index, v));
            } else {
                hideFeedback();
            }
        } else {
            hideFeedback();
        }
    }

    /**
     * Sends the first option's label and its checked state as read when the listener runs: checked
     * sends true, unchecked sends false. Does nothing while no action listener is set.
     */
    private void onFirstFeedbackClick(CreatePostRequest request, int index, View v) {
        if (actionListener != null) {
            if (!binding.feedbackLayout.firstOption.isChecked()) {
                actionListener.onFeedbackSelected(request, index, binding.feedbackLayout.firstOption.getText().toString(), false);
            } else {
                actionListener.onFeedbackSelected(request, index, binding.feedbackLayout.firstOption.getText().toString(), true);
            }
        }
    }

    /**
     * Same contract as onFirstFeedbackClick, for the second option.
     */
    private void onSecondFeedbackClick(CreatePostRequest request, int index, View v) {
        if (actionListener != null) {
            if (!binding.feedbackLayout.secondOption.isChecked()) {
                actionListener.onFeedbackSelected(request, index, binding.feedbackLayout.secondOption.getText().toString(), false);
            } else {
                actionListener.onFeedbackSelected(request, index, binding.feedbackLayout.secondOption.getText().toString(), true);
            }
        }
    }

    /**
     * Same contract as onFirstFeedbackClick, for the third option.
     */
    private void onThirdFeedbackClick(CreatePostRequest request, int index, View v) {
        if (actionListener != null) {
            if (!binding.feedbackLayout.thirdOption.isChecked()) {
                actionListener.onFeedbackSelected(request, index, binding.feedbackLayout.thirdOption.getText().toString(), false);
            } else {
                actionListener.onFeedbackSelected(request, index, binding.feedbackLayout.thirdOption.getText().toString(), true);
            }
        }
    }

    private void hideFeedback() {
        binding.feedbackLayout.feedbackContainer.setVisibility(View.GONE);
    }

    /**
     * For posts whose postType is false (the poll case in bindVotes) with no user, createdBy is
     * copied into the request's user. This changes the model itself, so later binders and click
     * handlers see that user.
     */
    private void bindUser(CreatePostRequest request) {
        if (!request.getPostType() && request.getUser() == null && request.getCreatedBy() != null) {
            request.setUser(request.getCreatedBy());
        }
        if (request.getUser() != null) {
            if (!TextUtils.isEmpty(request.getUser().getName())) {
                binding.tvUserName.setText(request.getUser().getName());
                // Capitalises the first character for the letter avatar, so "abc" becomes "Abc".
                // The name is known to be non-empty here, so substring(0, 1) cannot throw.
                String name = request.getUser().getName().substring(0, 1).toUpperCase() + request.getUser().getName().substring(1);
                if (!TextUtils.isEmpty(request.getUser().getProfilePhotoUrl())) {
                    ImageLoader.loadCircleImage(binding.ivUserImage,request.getUser().getProfilePhotoUrl());
                } else {
                    binding.ivUserImage.setImageDrawable(AvatarUtils.getLetterDrawable(name));
                }
            } else {
                binding.tvUserName.setText("--");
            }
        }
        // The date view is made visible in both branches. When createDate is empty, its text is
        // not set here.
        if (!TextUtils.isEmpty(request.getCreateDate())) {
            String date = DateFormats.formatDateTimeAmPm(request.getCreateDate());
            binding.tvPostDate.setText(date);
            binding.tvPostDate.setVisibility(View.VISIBLE);
        } else {
            binding.tvPostDate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the follow icon on the signed-in user's own posts. Ownership is decided by comparing
     * the post user's id with the "userId" string preference, which defaults to an empty string. A
     * userStatus of 0 shows ic_follow; any other value shows ic_following.
     */
    private void bindFollowButton(CreatePostRequest request, int index) {
        if (request.getUser() != null && request.getUser().getId() != null) {
            if (request.getUser().getId().equals(AppPreferences.getString2(context, "userId", ""))) {
                binding.ivFollow.setVisibility(View.GONE);
            } else {
                if (request.getUser().getUserStatus() == 0) {
                    binding.ivFollow.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_follow));
                } else {
                    binding.ivFollow.setImageDrawable(ActivityCompat.getDrawable(context, R.drawable.ic_following));
                }
                binding.ivFollow.setVisibility(View.VISIBLE);
            }
            // A visibility of 0 is View.VISIBLE, so the click listener is attached only when the
            // icon is shown.
            if (binding.ivFollow.getVisibility() == 0) binding.ivFollow.setOnClickListener(v -> onFollowClick(request, index, v));
        } else {
            binding.ivFollow.setVisibility(View.GONE);
        }
    }

    /**
     * Sends false when userStatus is 0 and true otherwise. The value is read from the request at
     * click time, not from the icon.
     */
    private void onFollowClick(CreatePostRequest request, int index, View v) {
        if (actionListener != null) {
            if (request.getUser().getUserStatus() == 0) {
                actionListener.onFollowToggled(request, index, false);
            } else {
                actionListener.onFollowToggled(request, index, true);
            }
        }
    }

    /**
     * A null like count shows "0". A null liked flag counts as not liked, which gives the outline
     * icon and grey count.
     */
    private void bindLikes(CreatePostRequest request) {
        if (request.getLikeCount() == null) {
            binding.postActions.tvLikeCount.setText("0");
        } else {
            binding.postActions.tvLikeCount.setText(String.valueOf(request.getLikeCount()));
        }

        if (request.getLiked() != null && request.getLiked()) {
            binding.postActions.ivLike.setImageDrawable(context.getDrawable(R.drawable.ic_post_feed_liked));
            binding.postActions.tvLikeCount.setTextColor(ContextCompat.getColor(context, R.color.bottomNavigationIconColor));
        } else {
            binding.postActions.ivLike.setImageDrawable(context.getDrawable(R.drawable.ic_post_feed_like));
            binding.postActions.tvLikeCount.setTextColor(ContextCompat.getColor(context, R.color.text_grey));
        }
    }

    private void bindComments(CreatePostRequest request) {
        // A null comment count shows "0" rather than "null".
        if (request.getCommentCount() == null) {
            binding.postActions.tvCommentCount.setText("0");
        } else {
            binding.postActions.tvCommentCount.setText(String.valueOf(request.getCommentCount()));
        }
    }

    /**
     * Prefers the HTML title, then the plain title, and hides both the title and read-more when
     * neither is present. linkColor is taken from the view's current link colour, so hashtag spans
     * match the other links.
     */
    private void bindTitle(CreatePostRequest request) {
        int linkColor = binding.tvTitle.getLinkTextColors().getDefaultColor();

        if (!TextUtils.isEmpty(request.getHtmlTitle())) {
            Spannable withUrls;
            // API 24 and later use the flags overload of Html.fromHtml; older versions have only
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The parsed HTML is set once as plain text and then replaced by the
                // hashtag-spanned copy in setSpannableText. The HTML is parsed twice, once for
                // each call.
                binding.tvTitle.setText(Html.fromHtml(request.getHtmlTitle().trim(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
                withUrls = SpannableUtils.addHashTagSpans(new SpannableString(Html.fromHtml(request.getHtmlTitle().trim(), Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY)), linkColor, this);
            } else {
                binding.tvTitle.setText(Html.fromHtml(request.getHtmlTitle().trim()));
                withUrls = SpannableUtils.addHashTagSpans(new SpannableString(Html.fromHtml(request.getHtmlTitle().trim())), linkColor, this);
            }
            // this is passed as the HashTagListener, whose onSuccess forwards copied text to the
            // action listener.
            SpannableUtils.setSpannableText(binding.tvTitle, withUrls, this);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvReadMore.setVisibility(View.VISIBLE);
            // ExpandHelper.setupToggle links the title to tvReadMore again on every bind,
            // whichever title branch ran.
            setupExpandableText(binding.tvTitle, binding.tvReadMore);
            binding.tvTitle.setInterpolator(new OvershootInterpolator());
        } else if (!TextUtils.isEmpty(request.getTitle())) {
            Spannable withUrls = SpannableUtils.addHashTagSpans(new SpannableString(request.getTitle().trim()), linkColor, this);
            SpannableUtils.setSpannableText(binding.tvTitle, withUrls, this);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvReadMore.setVisibility(View.VISIBLE);
            setupExpandableText(binding.tvTitle, binding.tvReadMore);
            binding.tvTitle.setInterpolator(new OvershootInterpolator());
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvReadMore.setVisibility(View.GONE);
        }
    }

    private void setupExpandableText(ExpandableTextView expandableTextView, TextView textView) {
        ExpandHelper.setupToggle(expandableTextView, textView);
    }

    /**
     * With no bodyUrl, the preview card and its play badge are hidden. Otherwise a new TextCrawler
     * builds the preview, and its callback fills the card in onPos. isVideo is true only when
     * called from bindVideo for YouTube URLs.
     */
    private void bindLinkPreview(CreatePostRequest request, boolean isVideo) {
        if (TextUtils.isEmpty(request.getBodyUrl())) {
            binding.linkPreview.linkContainer.setVisibility(View.GONE);
            binding.linkPreview.ivLinkPlay.setVisibility(View.GONE);
        } else {
            // In this branch the container's visibility is not changed before makePreview, so it
            // keeps its current state until onPos runs.
            final String url = request.getBodyUrl();
            TextCrawler textCrawler = new TextCrawler();
            textCrawler.makePreview(new LinkPreviewCallback() {
                @Override
                public void onPos(SourceContent content, boolean isNull) {
                    try {
                        // The card is shown only when the crawled content has both a title and a
                        // description. Otherwise the whole card is hidden.
                        if (content != null && !TextUtils.isEmpty(content.getTitle()) && !TextUtils.isEmpty(content.getDescription())) {
                            binding.linkPreview.linkContainer.setVisibility(View.VISIBLE);
                            if (isVideo) {
                                binding.linkPreview.ivLinkPlay.setVisibility(View.VISIBLE);
                            } else {
                                binding.linkPreview.ivLinkPlay.setVisibility(View.GONE);
                            }
                            if (!StringUtils.isNullOrEmpty(content.getTitle()))
                                binding.linkPreview.tvLinkTitle.setText(content.getTitle());
                            if (!StringUtils.isNullOrEmpty(content.getDescription()))
                                binding.linkPreview.tvLinkDescription.setText(content.getDescription());
                            if (!StringUtils.isNullOrEmpty(content.getCanonicalUrl()))
                                binding.linkPreview.tvLinkSite.setText(content.getCanonicalUrl());
                            // Only the first crawled image is used, loaded through Glide with
                            // centre cropping. With no usable image, the image view is hidden
                            // while the rest of the card still shows.
                            if (content.getImages() != null && content.getImages().size() > 0 && !StringUtils.isNullOrEmpty(content.getImages().get(0))) {
                                binding.linkPreview.ivLinkImage.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .load(content.getImages().get(0))
                                        .centerCrop()
                                        .into(binding.linkPreview.ivLinkImage);
                            } else {
                                binding.linkPreview.ivLinkImage.setVisibility(View.GONE);
                            }
                            binding.linkPreview.linkContainer.setOnClickListener(v -> onLinkClick(content, v));
                        } else {
                            binding.linkPreview.linkContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.linkPreview.linkContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPre() {
                }

                // Opens the crawled content's final URL, not the request's bodyUrl.
                private void onLinkClick(SourceContent content, View v) {
                    if (actionListener != null) {
                        actionListener.onLinkClick(content.getFinalUrl());
                    }
                }
            }, url);
        }

    }

    /**
     * Reached only through bindVideo when the post has no video URL. The relative focus point of
     * 0.5 by 0.5 is the image centre, which Fresco uses when it crops the image to fit.
     */
    private void bindImage(CreatePostRequest request) {
        if (TextUtils.isEmpty(request.getImageUrl())) {
            binding.ivPostImage.setVisibility(View.GONE);
        } else {
            PointF pointF = new PointF(
                    (float) 0.5,
                    (float) 0.5);
            binding.ivPostImage.getHierarchy().setActualImageFocusPoint(pointF);
            binding.ivPostImage.setImageURI(request.getImageUrl());
            binding.ivPostImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listeners are attached only when an action listener was set before bind; calling
     * setActionListener later adds none. The wiring pairs views with listener methods as written:
     * user image to onShareClick, btnPostBody to onRepostClickAt, post image to onImageClick,
     * read-more to onUserClick, like icon to onLikeToggled, like count to onCommentOpened,
     * btnRepost to onPostBodyClick, and post container to onVideoClick.
     */
    private void bindActions(CreatePostRequest request, int index) {
        if (actionListener != null) {
            binding.ivUserImage.setOnClickListener(v -> onInfoClick(request, v));
            binding.postActions.btnPostBody.setOnClickListener(v -> onRepostClick(request, index, v));
            binding.ivPostImage.setOnClickListener(v -> onMediaClick(request, v));
            binding.tvReadMore.setOnClickListener(v -> onPostClick(request, v));
            binding.postActions.ivLike.setOnClickListener(v -> onLikeClick(request, index, v));
            binding.postActions.tvLikeCount.setOnClickListener(v -> onCommentClick(request, index, v));
            binding.postActions.btnRepost.setOnClickListener(v -> onProfileClick(request, v));
            binding.postContainer.setOnClickListener(v -> onViewClick(request, index, v));

        }
    }

    /**
     * No null check here: this runs only from a listener attached in bindActions while
     * actionListener was non-null. The same holds for the handlers below.
     */
    private void onInfoClick(CreatePostRequest request, View v) {
        actionListener.onShareClick(request);
    }

    /**
     * Passes postContainer rather than the clicked view v.
     */
    private void onProfileClick(CreatePostRequest request, View v) {
        actionListener.onPostBodyClick(request, binding.postContainer);
    }

    private void onMediaClick(CreatePostRequest request, View v) {
        actionListener.onImageClick(request, binding.ivPostImage);
    }

    private void onPostClick(CreatePostRequest request, View v) {
        actionListener.onUserClick(request, binding);
    }

    /**
     * Hands over the like icon and count views together with the index, so the listener has the
     * exact views of this row.
     */
    private void onLikeClick(CreatePostRequest request, int index, View v) {
        actionListener.onLikeToggled(request, binding.postActions.ivLike, binding.postActions.tvLikeCount, index);
    }

    private void onCommentClick(CreatePostRequest request, int index, View v) {
        actionListener.onCommentOpened(request, index);
    }

    private void onRepostClick(CreatePostRequest request, int index, View v) {
        actionListener.onRepostClickAt(request, index);
    }

    private void onViewClick(CreatePostRequest request, int index, View v) {
        actionListener.onVideoClick(request, binding, index);
    }

    /**
     * Forwards text reported by the hashtag spans to onTextCopied, and only when an action
     * listener is set.
     */
    @Override
    public void onSuccess(String txt) {
        if (actionListener != null) {
            actionListener.onTextCopied(txt);
        }
    }

    @Override
    public void onError(String txt) {
    }

    /**
     * Must be called before bind for bindActions to attach its listeners. Feedback, follow and
     * link clicks read the field at click time instead.
     */
    public void setActionListener(FeedActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * A postType of false means a poll. Each bind builds a new PollItemsAdapter and
     * LinearLayoutManager with the request and its vote status, replacing the previous post's
     * list.
     */
    private void bindVotes(CreatePostRequest request) {
        if (!request.getPostType()) {
            binding.pollLayout.rvPollOptions.setVisibility(View.VISIBLE);
            PollItemsAdapter pollItemsAdapter = new PollItemsAdapter(context, request, request.getUserVoteStatus());
            binding.pollLayout.rvPollOptions.setLayoutManager(new LinearLayoutManager(context));
            binding.pollLayout.rvPollOptions.setItemAnimator(new DefaultItemAnimator());
            binding.pollLayout.rvPollOptions.setAdapter(pollItemsAdapter);
        } else {
            binding.pollLayout.rvPollOptions.setVisibility(View.GONE);
        }
    }

    private void bindContactButton(CreatePostRequest request) {
        // The contact button stays hidden whatever the post's contact visibility is.
        if (request.getIscontactVisible()) {
            binding.btnContact.setVisibility(View.GONE);
        } else {
            binding.btnContact.setVisibility(View.GONE);
        }
        if (binding.btnContact.getVisibility() == View.VISIBLE) {
            binding.btnContact.setOnClickListener(v -> onContactClick(request, v));
        }
    }

    private void onContactClick(CreatePostRequest request, View v) {
        if (actionListener != null) {
            actionListener.onPostOpened(request);
        }
    }

    /**
     * For any video URL the post image is hidden. URLs containing "youtube.com" or "youtu.be" are
     * written into bodyUrl and shown as a link preview with a play badge. Any other URL is stored
     * in videoUri for Toro's ExoPlayer playback.
     */
    private void bindVideo(CreatePostRequest request) {
        if (!TextUtils.isEmpty(request.getVideoUrl())) {
            binding.ivPostImage.setVisibility(View.GONE);
            String url = request.getVideoUrl();
            if (url.contains("youtube.com") || url.contains("youtu.be")) {
                request.setBodyUrl(url);
                bindLinkPreview(request, true);
            } else {
                videoUri = Uri.parse(url);
                if (container != null) {
                    // The player is shown and given an ExoPlayerDispatcher over the container, so
                    // its controls go through the container's selector.
                    binding.playerView.setControlDispatcher(new im.ene.toro.exoplayer.ExoPlayerDispatcher(container, this));
                    binding.playerView.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.ivPlay.setOnClickListener(v -> onPlayClick(v));
                }
            }
        } else {
            // Posts without video hide the player and play button and fall back to the post image.
            binding.playerView.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
            bindImage(request);
        }
    }

    /**
     * Passes the player view, the stored URI and playerHelper's latest playback info to playVideo.
     */
    private void onPlayClick(View v) {
        actionListener.playVideo(binding.playerView, videoUri, getCurrentPlaybackInfo());
    }


    @Override
    public View getPlayerView() {
        return binding.playerView;
    }

    /**
     * Reads playerHelper directly, so it needs initialize to have run with a video URI and release
     * not to have run since.
     */
    @Override
    public im.ene.toro.media.PlaybackInfo getCurrentPlaybackInfo() {
        return playerHelper.getLatestPlaybackInfo();
    }

    /**
     * Called by the Toro container. The helper is created once and reused until release. When
     * videoUri is null, nothing is created or initialized.
     */
    @Override
    public void initialize(Container container, im.ene.toro.media.PlaybackInfo playbackInfo) {
        if (playerHelper == null && videoUri!=null) {
            playerHelper = new ExoPlayerViewHelper(this, videoUri);
        }
        if (videoUri!=null) {
            playerHelper.initialize(container, playbackInfo);
        }
    }

    @Override
    public void play() {
        if (playerHelper != null) {
            playerHelper.play();
        }
    }

    @Override
    public void pause() {
        if (playerHelper != null) {
            playerHelper.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return playerHelper != null && playerHelper.isPlaying();
    }

    /**
     * Releasing and clearing the helper makes the next initialize build a new one from the current
     * videoUri.
     */
    @Override
    public void release() {
        if (playerHelper != null) {
            playerHelper.release();
            playerHelper = null;
        }
    }

    /**
     * Asks to play only when ToroUtil reports a visible-area offset of at least 0.85 for this item
     * within its parent.
     */
    @Override
    public boolean wantsToPlay() {
        return im.ene.toro.ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    /**
     * Uses the adapter position, so the container orders players by their place in the list. The
     * value is RecyclerView.NO_POSITION while the holder is detached from its adapter.
     */
    @Override
    public int getPlayerOrder() {
        return getAdapterPosition();
    }

    /**
     * Callbacks for the host of the feed. In onFeedbackSelected the boolean is the option's
     * checked state at click time; in onFollowToggled it is true when userStatus is non-zero.
     */
    interface FeedActionListener {
        void playVideo(PlayerView playerView, Uri videoUri, im.ene.toro.media.PlaybackInfo playbackInfo);

        void onLinkClick(String url);

        void onPostOpened(CreatePostRequest request);

        void onCommentOpened(CreatePostRequest request, int index);

        void onFeedbackSelected(CreatePostRequest request, int index, String s, boolean b);

        void onFollowToggled(CreatePostRequest request, int index, boolean b);

        void onLikeToggled(CreatePostRequest request, AppCompatImageView image, AppCompatTextView text, int index);

        void onPostBodyClick(CreatePostRequest request, ConstraintLayout layout);

        void onImageClick(CreatePostRequest request, SimpleDraweeView image);

        void onUserClick(CreatePostRequest request, PostFeedBinding4 binding);

        void onVideoClick(CreatePostRequest request, PostFeedBinding4 binding, int index);

        void onTextCopied(String txt);

        void onShareClick(CreatePostRequest request);

        void onRepostClickAt(CreatePostRequest request, int index);
    }
}
