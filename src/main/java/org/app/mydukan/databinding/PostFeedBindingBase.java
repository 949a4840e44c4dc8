/*
 * Holds the views of a post card layout as public final fields, together with two included child
 * bindings, one for the video section and one for the poll section. A subclass resolves every view
 * from its slot array and passes it to the single constructor, which stores it and calls
 * setContainedBinding for the two included bindings. Field names often differ from the layout ids
 * they receive, and only the argument order in the subclass ties them together, so the comments
 * below name the id each field gets from PostFeedBinding3.
 */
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

public abstract class PostFeedBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    /**
     * From id btn_Call in PostFeedBinding3.
     */
    @NonNull
    public final Button callButton;

    /**
     * Binding of the included video_item layout, slot 3 in PostFeedBinding3.
     */
    @NonNull
    public final VideoItemBinding videoItem;

    /**
     * From id description.
     */
    @NonNull
    public final TextView linkPreviewDescription;

    @NonNull
    public final LinearLayout falseCheckLayout;

    /**
     * From id falseCheckbox.
     */
    @NonNull
    public final CheckBox feedbackFalseOption;

    /**
     * From id falseFeedBackCountTv.
     */
    @NonNull
    public final TextView feedbackFalseCount;

    /**
     * From id feedbackGraphics.
     */
    @NonNull
    public final LinearLayout feedbackOptionsLayout;

    /**
     * From id follow_user_iv.
     */
    @NonNull
    public final ImageView followButton;

    @NonNull
    public final ImageView imageFalse;

    @NonNull
    public final ImageView imageNotSure;

    /**
     * From id image_post; distinct from postImage, which gets post_image.
     */
    @NonNull
    public final ImageView linkPreviewImage;

    @NonNull
    public final ImageView imageTrue;

    /**
     * From id info_wrap.
     */
    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final LinearLayout locationLayout;

    /**
     * Not an id view: slot 2 in PostFeedBinding3, the container of the template_pollfeed include.
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * From id lyLileComment.
     */
    @NonNull
    public final LinearLayout commentCountLayout;

    /**
     * From id ly_Link.
     */
    @NonNull
    public final CardView linkPreviewLayout;

    /**
     * Binding of the included template_pollfeed layout, slot 4 in PostFeedBinding3.
     */
    @NonNull
    public final PollBindingBase2 templatePollfeed;

    /**
     * From id menu.
     */
    @NonNull
    public final ImageView menuButton;

    /**
     * From id name.
     */
    @NonNull
    public final TextView userName;

    @NonNull
    public final LinearLayout notSureCheckLayout;

    @NonNull
    public final CheckBox feedbackNotSureOption;

    @NonNull
    public final TextView feedbackNotSureCount;

    /**
     * From id optionTitle1; the false and not-sure labels below get optionTitle2 and optionTitle3.
     */
    @NonNull
    public final TextView feedbackTrueLabel;

    @NonNull
    public final TextView feedbackFalseLabel;

    @NonNull
    public final TextView feedbackNotSureLabel;

    /**
     * From id order.
     */
    @NonNull
    public final TextView orderButton;

    /**
     * From id player_view.
     */
    @NonNull
    public final PlayerView videoPlayerView;

    /**
     * From id pollItemRecyclerView.
     */
    @NonNull
    public final RecyclerView pollOptionsRecycler;

    @NonNull
    public final TextView postComment;

    /**
     * From id post_comment_count; postComment above gets post_comment.
     */
    @NonNull
    public final TextView commentCount;

    @NonNull
    public final FontAwesomeTextView postCommentIcon;

    /**
     * From id post_comment_layout.
     */
    @NonNull
    public final RelativeLayout commentButton;

    /**
     * From id post_dot.
     */
    @NonNull
    public final TextView postHeaderDivider;

    /**
     * From id postFeedBackLayout.
     */
    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final LinearLayout postFeedLayout;

    /**
     * From id post_feed_table.
     */
    @NonNull
    public final TableLayout priceTable;

    @NonNull
    public final SimpleDraweeView postImage;

    /**
     * From id post_like_count.
     */
    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView postLikeDot;

    @NonNull
    public final FontAwesomeTextView postLikeIcon;

    /**
     * From id post_like_layout.
     */
    @NonNull
    public final RelativeLayout likeButton;

    /**
     * From id post_link.
     */
    @NonNull
    public final TextView bodyLinkText;

    @NonNull
    public final TextView postLocation;

    @NonNull
    public final RelativeLayout postReactionLayout;

    @NonNull
    public final FontAwesomeTextView postShareIcon;

    /**
     * From id post_share_layout.
     */
    @NonNull
    public final RelativeLayout shareButton;

    @NonNull
    public final TextView postShareText;

    /**
     * From id post_time.
     */
    @NonNull
    public final TextView postDate;

    @NonNull
    public final ExpandableTextView postTitle;

    /**
     * From id post_use.
     */
    @NonNull
    public final TextView conditionText;

    /**
     * From id pricelist_expiry.
     */
    @NonNull
    public final TextView validTillText;

    /**
     * From id pricelist_extrainfo_layout.
     */
    @NonNull
    public final LinearLayout conditionLayout;

    /**
     * Not an id view: slot 1 in PostFeedBinding3, the container of the video_item include.
     */
    @NonNull
    public final LinearLayout priceLayout;

    /**
     * From id show_more.
     */
    @NonNull
    public final TextView seeMoreText;

    @NonNull
    public final TextView statusPost;

    /**
     * From id title.
     */
    @NonNull
    public final TextView linkPreviewTitle;

    /**
     * From id togglePostTitleTv.
     */
    @NonNull
    public final TextView viewMoreText;

    /**
     * From id topBar.
     */
    @NonNull
    public final LinearLayout postHeaderLayout;

    @NonNull
    public final LinearLayout trueCheckLayout;

    @NonNull
    public final CheckBox feedbackTrueOption;

    /**
     * From id trueCount; the count text itself is feedbackTrueCount, from id trueFeedBackCountTv.
     */
    @NonNull
    public final LinearLayout trueCountLayout;

    @NonNull
    public final TextView feedbackTrueCount;

    /**
     * From id tv_ShortURL, while linkPreviewSite gets url.
     */
    @NonNull
    public final TextView linkPreviewUrl;

    @NonNull
    public final TextView linkPreviewSite;

    /**
     * From id user_pic.
     */
    @NonNull
    public final ImageView profileImage;

    /**
     * Parameters are positional and many share a type, so swapping two TextViews or LinearLayouts
     * compiles but wires the wrong view; the subclass call must follow this order exactly.
     */
    protected PostFeedBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backButton, Button callButton, VideoItemBinding videoItem, TextView linkPreviewDescription,
            LinearLayout falseCheckLayout, CheckBox feedbackFalseOption, TextView feedbackFalseCount,
            LinearLayout feedbackOptionsLayout, ImageView followButton, ImageView imageFalse, ImageView imageNotSure,
            ImageView linkPreviewImage, ImageView imageTrue, LinearLayout dateLayout, LinearLayout likeLayout,
            TextView likeText, LinearLayout locationLayout, LinearLayout headerLayout, LinearLayout commentCountLayout,
            CardView linkPreviewLayout, PollBindingBase2 templatePollfeed, ImageView menuButton, TextView userName,
            LinearLayout notSureCheckLayout,
            CheckBox feedbackNotSureOption, TextView feedbackNotSureCount, TextView feedbackTrueLabel,
            TextView feedbackFalseLabel, TextView feedbackNotSureLabel, TextView orderButton, PlayerView videoPlayerView,
            RecyclerView pollOptionsRecycler, TextView postComment, TextView commentCount,
            FontAwesomeTextView postCommentIcon, RelativeLayout commentButton, TextView postHeaderDivider,
            LinearLayout feedbackLayout, LinearLayout postFeedLayout, TableLayout priceTable,
            SimpleDraweeView postImage, TextView likeCount, TextView postLikeDot,
            FontAwesomeTextView postLikeIcon, RelativeLayout likeButton, TextView bodyLinkText,
            TextView postLocation, RelativeLayout postReactionLayout, FontAwesomeTextView postShareIcon,
            RelativeLayout shareButton, TextView postShareText, TextView postDate, ExpandableTextView postTitle,
            TextView conditionText, TextView validTillText, LinearLayout conditionLayout,
            LinearLayout priceLayout, TextView seeMoreText, TextView statusPost, TextView linkPreviewTitle,
            TextView viewMoreText, LinearLayout postHeaderLayout, LinearLayout trueCheckLayout, CheckBox feedbackTrueOption,
            LinearLayout trueCountLayout, TextView feedbackTrueCount, TextView linkPreviewUrl, TextView linkPreviewSite,
            ImageView profileImage) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.callButton = callButton;
        this.videoItem = videoItem;
        // Marks the video binding as contained in this one, so it is treated as a child binding
        // rather than a standalone one.
        setContainedBinding(this.videoItem);
        this.linkPreviewDescription = linkPreviewDescription;
        this.falseCheckLayout = falseCheckLayout;
        this.feedbackFalseOption = feedbackFalseOption;
        this.feedbackFalseCount = feedbackFalseCount;
        this.feedbackOptionsLayout = feedbackOptionsLayout;
        this.followButton = followButton;
        this.imageFalse = imageFalse;
        this.imageNotSure = imageNotSure;
        this.linkPreviewImage = linkPreviewImage;
        this.imageTrue = imageTrue;
        this.dateLayout = dateLayout;
        this.likeLayout = likeLayout;
        this.likeText = likeText;
        this.locationLayout = locationLayout;
        this.headerLayout = headerLayout;
        this.commentCountLayout = commentCountLayout;
        this.linkPreviewLayout = linkPreviewLayout;
        this.templatePollfeed = templatePollfeed;
        // Same for the poll binding; these two are the only contained bindings.
        setContainedBinding(this.templatePollfeed);
        this.menuButton = menuButton;
        this.userName = userName;
        this.notSureCheckLayout = notSureCheckLayout;
        this.feedbackNotSureOption = feedbackNotSureOption;
        this.feedbackNotSureCount = feedbackNotSureCount;
        this.feedbackTrueLabel = feedbackTrueLabel;
        this.feedbackFalseLabel = feedbackFalseLabel;
        this.feedbackNotSureLabel = feedbackNotSureLabel;
        this.orderButton = orderButton;
        this.videoPlayerView = videoPlayerView;
        this.pollOptionsRecycler = pollOptionsRecycler;
        this.postComment = postComment;
        this.commentCount = commentCount;
        this.postCommentIcon = postCommentIcon;
        this.commentButton = commentButton;
        this.postHeaderDivider = postHeaderDivider;
        this.feedbackLayout = feedbackLayout;
        this.postFeedLayout = postFeedLayout;
        this.priceTable = priceTable;
        this.postImage = postImage;
        this.likeCount = likeCount;
        this.postLikeDot = postLikeDot;
        this.postLikeIcon = postLikeIcon;
        this.likeButton = likeButton;
        this.bodyLinkText = bodyLinkText;
        this.postLocation = postLocation;
        this.postReactionLayout = postReactionLayout;
        this.postShareIcon = postShareIcon;
        this.shareButton = shareButton;
        this.postShareText = postShareText;
        this.postDate = postDate;
        this.postTitle = postTitle;
        this.conditionText = conditionText;
        this.validTillText = validTillText;
        this.conditionLayout = conditionLayout;
        this.priceLayout = priceLayout;
        this.seeMoreText = seeMoreText;
        this.statusPost = statusPost;
        this.linkPreviewTitle = linkPreviewTitle;
        this.viewMoreText = viewMoreText;
        this.postHeaderLayout = postHeaderLayout;
        this.trueCheckLayout = trueCheckLayout;
        this.feedbackTrueOption = feedbackTrueOption;
        this.trueCountLayout = trueCountLayout;
        this.feedbackTrueCount = feedbackTrueCount;
        this.linkPreviewUrl = linkPreviewUrl;
        this.linkPreviewSite = linkPreviewSite;
        this.profileImage = profileImage;
    }
}
