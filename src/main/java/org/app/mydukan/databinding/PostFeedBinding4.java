package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.blogc.android.views.ExpandableTextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for the post feed card. Each field is a view or nested binding resolved from the
 * inflated layout and is final, so it is fixed for the life of the binding. Fields typed as
 * bindings belong to included layouts.
 */
public abstract class PostFeedBinding4 extends ViewDataBinding {

    public final AppCompatButton callButton;
    public final AppCompatImageView followUserImage;
    public final AppCompatImageView fullScreenImage;
    public final RecyclerBindingBase2 pollFeedItem;
    public final PostFeedLinkBinding postFeedLink;
    public final PostFeedbackBinding postFeedback;
    public final SimpleDraweeView postImage;
    public final AppCompatImageView postMenu;
    public final PostFeedReactionBinding postFeedReaction;
    public final AppCompatTextView postTime;
    public final ExpandableTextView postTitle;
    public final AppCompatTextView togglePostTitle;
    public final AppCompatTextView userName;
    public final ConstraintLayout postContainer;
    public final AppCompatImageView userProfileImage;
    public final PlayerView videoPlayer;
    /**
     * The views arrive already resolved. localFieldCount sets how many observable slots the base
     * class tracks for change listeners.
     */
    protected PostFeedBinding4(DataBindingComponent bindingComponent, View root, int localFieldCount
                , AppCompatButton callButton, AppCompatImageView followUserImage, AppCompatImageView fullScreenImage
                , RecyclerBindingBase2 pollFeedItem, PostFeedLinkBinding postFeedLink, PostFeedbackBinding postFeedback
                , SimpleDraweeView postImage, AppCompatImageView postMenu, PostFeedReactionBinding postFeedReaction
                , AppCompatTextView postTime, ExpandableTextView postTitle, AppCompatTextView togglePostTitle
                , AppCompatTextView userName, ConstraintLayout postContainer, AppCompatImageView userProfileImage
                , PlayerView videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.callButton = callButton;
        this.followUserImage = followUserImage;
        this.fullScreenImage = fullScreenImage;
        this.pollFeedItem = pollFeedItem;
        // Each included binding is registered as contained so its rebinds and pending state follow
        // this parent binding.
        setContainedBinding(this.pollFeedItem);
        this.postFeedLink = postFeedLink;
        setContainedBinding(this.postFeedLink);
        this.postFeedback = postFeedback;
        setContainedBinding(this.postFeedback);
        this.postImage = postImage;
        this.postMenu = postMenu;
        this.postFeedReaction = postFeedReaction;
        setContainedBinding(this.postFeedReaction);
        this.postTime = postTime;
        this.postTitle = postTitle;
        this.togglePostTitle = togglePostTitle;
        this.userName = userName;
        this.postContainer = postContainer;
        this.userProfileImage = userProfileImage;
        this.videoPlayer = videoPlayer;
    }

}
