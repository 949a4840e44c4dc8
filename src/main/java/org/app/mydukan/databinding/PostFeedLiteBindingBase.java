/*
 * Declares the views of a lighter post card layout as public final fields, with one included child
 * binding for the video section and none for a poll. A subclass passes every view to the single
 * constructor in parameter order; the constructor stores each one and registers videoItem with
 * setContainedBinding. Unlike PostFeedBindingBase, its feedback section keeps only the true image,
 * three count texts and three option titles.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class PostFeedLiteBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final Button btnCall;

    /**
     * The only included binding here; the constructor registers it as contained.
     */
    @NonNull
    public final VideoItemBinding videoItem;

    @NonNull
    public final TextView description;

    /**
     * A plain ImageView, separate from postImage, which is a SimpleDraweeView.
     */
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
    public final CardView linkCard;

    @NonNull
    public final ImageView menu;

    @NonNull
    public final TextView name;

    /**
     * A plain TextView here, whereas PostFeedBindingBase uses an ExpandableTextView for its post
     * title.
     */
    @NonNull
    public final TextView postTitle;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final FontAwesomeTextView postShareIcon;

    @NonNull
    public final RelativeLayout postShareLayout;

    @NonNull
    public final TextView postShareText;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final LinearLayout trueLayout;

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

    /**
     * postCommentCount and commentCount are separate TextView parameters; which view each holds
     * depends only on argument order.
     */
    @NonNull
    public final TextView postCommentCount;

    @NonNull
    public final RelativeLayout commentLayout;

    @NonNull
    public final FontAwesomeTextView commentIcon;

    @NonNull
    public final RelativeLayout reactionLayout;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final TextView shareCount;

    /**
     * trueCount, falseCount and notSureCount are consecutive TextView parameters, so their order
     * alone keeps the three counts apart.
     */
    @NonNull
    public final TextView trueCount;

    @NonNull
    public final TextView falseCount;

    @NonNull
    public final TextView notSureCount;

    @NonNull
    public final LinearLayout checkLayout1;

    @NonNull
    public final LinearLayout checkLayout2;

    @NonNull
    public final TextView optionTitle1;

    @NonNull
    public final TextView optionTitle2;

    @NonNull
    public final TextView optionTitle3;

    @NonNull
    public final LinearLayout feedbackLayout;

    @NonNull
    public final TextView tvShortUrl;

    @NonNull
    public final TextView url;

    @NonNull
    public final ImageView userPic;

    /**
     * Parameters are positional and many share a type, so a swap between two TextViews,
     * LinearLayouts or RelativeLayouts compiles but wires the wrong view; callers must follow this
     * order exactly.
     */
    protected PostFeedLiteBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView backButton, Button btnCall, VideoItemBinding videoItem, TextView description,
            ImageView imagePost, ImageView imageTrue, LinearLayout infoWrap, LinearLayout likeLayout,
            TextView likeText, LinearLayout locationLayout, LinearLayout headerLayout, CardView linkCard,
            ImageView menu, TextView name, TextView postTitle, PlayerView playerView, TextView timeTv,
            TextView titleTv, FontAwesomeTextView postShareIcon, RelativeLayout postShareLayout,
            TextView postShareText, TextView subTitle, LinearLayout trueLayout, TableLayout postFeedTable,
            SimpleDraweeView postImage, TextView postLikeCount, TextView postLikeDot,
            FontAwesomeTextView postLikeIcon, RelativeLayout postLikeLayout, TextView postLink,
            TextView postLocation, TextView postCommentCount, RelativeLayout commentLayout,
            FontAwesomeTextView commentIcon, RelativeLayout reactionLayout, TextView commentCount,
            TextView shareCount, TextView trueCount, TextView falseCount, TextView notSureCount,
            LinearLayout checkLayout1, LinearLayout checkLayout2, TextView optionTitle1,
            TextView optionTitle2, TextView optionTitle3, LinearLayout feedbackLayout, TextView tvShortUrl,
            TextView url, ImageView userPic) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.btnCall = btnCall;
        this.videoItem = videoItem;
        // Marks videoItem as a contained child binding; no other field here is a binding.
        setContainedBinding(this.videoItem);
        this.description = description;
        this.imagePost = imagePost;
        this.imageTrue = imageTrue;
        this.infoWrap = infoWrap;
        this.likeLayout = likeLayout;
        this.likeText = likeText;
        this.locationLayout = locationLayout;
        this.headerLayout = headerLayout;
        this.linkCard = linkCard;
        this.menu = menu;
        this.name = name;
        this.postTitle = postTitle;
        this.playerView = playerView;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.postShareIcon = postShareIcon;
        this.postShareLayout = postShareLayout;
        this.postShareText = postShareText;
        this.subTitle = subTitle;
        this.trueLayout = trueLayout;
        this.postFeedTable = postFeedTable;
        this.postImage = postImage;
        this.postLikeCount = postLikeCount;
        this.postLikeDot = postLikeDot;
        this.postLikeIcon = postLikeIcon;
        this.postLikeLayout = postLikeLayout;
        this.postLink = postLink;
        this.postLocation = postLocation;
        this.postCommentCount = postCommentCount;
        this.commentLayout = commentLayout;
        this.commentIcon = commentIcon;
        this.reactionLayout = reactionLayout;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.trueCount = trueCount;
        this.falseCount = falseCount;
        this.notSureCount = notSureCount;
        this.checkLayout1 = checkLayout1;
        this.checkLayout2 = checkLayout2;
        this.optionTitle1 = optionTitle1;
        this.optionTitle2 = optionTitle2;
        this.optionTitle3 = optionTitle3;
        this.feedbackLayout = feedbackLayout;
        this.tvShortUrl = tvShortUrl;
        this.url = url;
        this.userPic = userPic;
    }
}
