package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.app.mydukan.customView.FontAwesomeTextView;

/**
 * Abstract holder for the full post feed card. It exposes every view with an id plus two included
 * child bindings, videoItem and templatePollfeed.
 */
public abstract class PostFeedBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button btnCall;

    @NonNull
    public final VideoItemBinding videoItem;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout falseCheckLayout;

    @NonNull
    public final CheckBox falseCheckbox;

    @NonNull
    public final TextView falseFeedBackCountTv;

    @NonNull
    public final LinearLayout feedbackGraphics;

    @NonNull
    public final ImageView followUserIv;

    @NonNull
    public final ImageView imageFalse;

    @NonNull
    public final ImageView imageNotSure;

    @NonNull
    public final ImageView imagePost;

    @NonNull
    public final ImageView imageTrue;

    @NonNull
    public final LinearLayout infoWrap;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout lyLileComment;

    @NonNull
    public final CardView lyLink;

    @NonNull
    public final PollBindingBase2 templatePollfeed;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView name;

    @NonNull
    public final LinearLayout notSureCheckLayout;

    @NonNull
    public final CheckBox notSureCheckbox;

    @NonNull
    public final TextView notSureFeedBackCountTv;

    @NonNull
    public final TextView optionTitle1;

    @NonNull
    public final TextView optionTitle2;

    @NonNull
    public final TextView optionTitle3;

    @NonNull
    public final TextView order;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final RecyclerView pollItemRecyclerView;

    @NonNull
    public final TextView postComment;

    @NonNull
    public final TextView postCommentCount;

    @NonNull
    public final FontAwesomeTextView postCommentIcon;

    @NonNull
    public final RelativeLayout postCommentLayout;

    @NonNull
    public final TextView postDot;

    @NonNull
    public final LinearLayout postFeedBackLayout;

    @NonNull
    public final LinearLayout postFeedLayout;

    @NonNull
    public final TableLayout postFeedTable;

    @NonNull
    public final SimpleDraweeView postImage;

    @NonNull
    public final TextView postLikeCount;

    @NonNull
    public final TextView postLikeDot;

    @NonNull
    public final FontAwesomeTextView postLikeIcon;

    @NonNull
    public final RelativeLayout postLikeLayout;

    @NonNull
    public final TextView postLink;

    @NonNull
    public final TextView postLocation;

    @NonNull
    public final RelativeLayout postReactionLayout;

    @NonNull
    public final FontAwesomeTextView postShareIcon;

    @NonNull
    public final RelativeLayout postShareLayout;

    @NonNull
    public final TextView postShareText;

    @NonNull
    public final TextView postTime;

    @NonNull
    public final ExpandableTextView postTitle;

    @NonNull
    public final TextView postUse;

    @NonNull
    public final TextView pricelistExpiry;

    @NonNull
    public final LinearLayout pricelistExtrainfoLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView showMore;

    @NonNull
    public final TextView statusPost;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView togglePostTitleTv;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final LinearLayout trueCheckLayout;

    @NonNull
    public final CheckBox trueCheckbox;

    @NonNull
    public final LinearLayout trueCountLayout;

    @NonNull
    public final TextView trueFeedBackCountTv;

    @NonNull
    public final TextView tvShortUrl;

    @NonNull
    public final TextView url;

    @NonNull
    public final ImageView userPic;

    /**
     * Argument order must match the subclass's super call position by position. The casts there
     * pick slots by index, so a swapped argument fails at run time with a ClassCastException, or
     * binds the wrong view silently when the two types match.
     */
    protected PostFeedBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backButton, Button btnCall, VideoItemBinding videoItem, TextView description,
            LinearLayout falseCheckLayout, CheckBox falseCheckbox, TextView falseFeedBackCountTv,
            LinearLayout feedbackGraphics, ImageView followUserIv, ImageView imageFalse, ImageView imageNotSure,
            ImageView imagePost, ImageView imageTrue, LinearLayout infoWrap, LinearLayout likeLayout,
            TextView likeText, LinearLayout locationLayout, LinearLayout headerLayout, LinearLayout lyLileComment,
            CardView lyLink, PollBindingBase2 templatePollfeed, ImageView menu, TextView name,
            LinearLayout notSureCheckLayout,
            CheckBox notSureCheckbox, TextView notSureFeedBackCountTv, TextView optionTitle1,
            TextView optionTitle2, TextView optionTitle3, TextView order, PlayerView playerView,
            RecyclerView pollItemRecyclerView, TextView postComment, TextView postCommentCount,
            FontAwesomeTextView postCommentIcon, RelativeLayout postCommentLayout, TextView postDot,
            LinearLayout postFeedBackLayout, LinearLayout postFeedLayout, TableLayout postFeedTable,
            SimpleDraweeView postImage, TextView postLikeCount, TextView postLikeDot,
            FontAwesomeTextView postLikeIcon, RelativeLayout postLikeLayout, TextView postLink,
            TextView postLocation, RelativeLayout postReactionLayout, FontAwesomeTextView postShareIcon,
            RelativeLayout postShareLayout, TextView postShareText, TextView postTime, ExpandableTextView postTitle,
            TextView postUse, TextView pricelistExpiry, LinearLayout pricelistExtrainfoLayout,
            LinearLayout priceLayout, TextView showMore, TextView statusPost, TextView title,
            TextView togglePostTitleTv, LinearLayout topBar, LinearLayout trueCheckLayout, CheckBox trueCheckbox,
            LinearLayout trueCountLayout, TextView trueFeedBackCountTv, TextView tvShortUrl, TextView url,
            ImageView userPic) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.btnCall = btnCall;
        this.videoItem = videoItem;
        // The included video binding is registered as a child. Its lifecycle owner and rebinds
        // then follow this binding.
        setContainedBinding(this.videoItem);
        this.description = description;
        this.falseCheckLayout = falseCheckLayout;
        this.falseCheckbox = falseCheckbox;
        this.falseFeedBackCountTv = falseFeedBackCountTv;
        this.feedbackGraphics = feedbackGraphics;
        this.followUserIv = followUserIv;
        this.imageFalse = imageFalse;
        this.imageNotSure = imageNotSure;
        this.imagePost = imagePost;
        this.imageTrue = imageTrue;
        this.infoWrap = infoWrap;
        this.likeLayout = likeLayout;
        this.likeText = likeText;
        this.locationLayout = locationLayout;
        this.headerLayout = headerLayout;
        this.lyLileComment = lyLileComment;
        this.lyLink = lyLink;
        this.templatePollfeed = templatePollfeed;
        // The poll template is registered as a child for the same reason, so it shares this
        // binding's lifecycle and rebind calls.
        setContainedBinding(this.templatePollfeed);
        this.menu = menu;
        this.name = name;
        this.notSureCheckLayout = notSureCheckLayout;
        this.notSureCheckbox = notSureCheckbox;
        this.notSureFeedBackCountTv = notSureFeedBackCountTv;
        this.optionTitle1 = optionTitle1;
        this.optionTitle2 = optionTitle2;
        this.optionTitle3 = optionTitle3;
        this.order = order;
        this.playerView = playerView;
        this.pollItemRecyclerView = pollItemRecyclerView;
        this.postComment = postComment;
        this.postCommentCount = postCommentCount;
        this.postCommentIcon = postCommentIcon;
        this.postCommentLayout = postCommentLayout;
        this.postDot = postDot;
        this.postFeedBackLayout = postFeedBackLayout;
        this.postFeedLayout = postFeedLayout;
        this.postFeedTable = postFeedTable;
        this.postImage = postImage;
        this.postLikeCount = postLikeCount;
        this.postLikeDot = postLikeDot;
        this.postLikeIcon = postLikeIcon;
        this.postLikeLayout = postLikeLayout;
        this.postLink = postLink;
        this.postLocation = postLocation;
        this.postReactionLayout = postReactionLayout;
        this.postShareIcon = postShareIcon;
        this.postShareLayout = postShareLayout;
        this.postShareText = postShareText;
        this.postTime = postTime;
        this.postTitle = postTitle;
        this.postUse = postUse;
        this.pricelistExpiry = pricelistExpiry;
        this.pricelistExtrainfoLayout = pricelistExtrainfoLayout;
        this.priceLayout = priceLayout;
        this.showMore = showMore;
        this.statusPost = statusPost;
        this.title = title;
        this.togglePostTitleTv = togglePostTitleTv;
        this.topBar = topBar;
        this.trueCheckLayout = trueCheckLayout;
        this.trueCheckbox = trueCheckbox;
        this.trueCountLayout = trueCountLayout;
        this.trueFeedBackCountTv = trueFeedBackCountTv;
        this.tvShortUrl = tvShortUrl;
        this.url = url;
        this.userPic = userPic;
    }
}
