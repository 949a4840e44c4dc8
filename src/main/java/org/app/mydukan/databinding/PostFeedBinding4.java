/*
 * Exposes the views of one feed post card: an author row, a title with a read-more toggle, an
 * image, a video player and four included sections held as their own binding objects. The
 * constructor stores each view and registers each included binding as contained in this one. As a
 * result, a child's rebind is driven from this binding rather than scheduled alone. A subclass
 * supplies the views and the dirty-flag logic.
 */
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

public abstract class PostFeedBinding4 extends ViewDataBinding {

    public final AppCompatButton btnContact;
    public final AppCompatImageView ivFollow;
    public final AppCompatImageView ivPlay;
    /**
     * The four included sections are bindings, not views; their views are reached through them,
     * for example linkPreview.tvLinkTitle.
     */
    public final RecyclerBindingBase2 pollLayout;
    public final PostFeedLinkBinding linkPreview;
    public final PostFeedbackBinding feedbackLayout;
    public final SimpleDraweeView ivPostImage;
    public final AppCompatImageView menuIv;
    public final PostFeedReactionBinding postActions;
    public final AppCompatTextView tvPostDate;
    public final ExpandableTextView tvTitle;
    public final AppCompatTextView tvReadMore;
    public final AppCompatTextView tvUserName;
    public final ConstraintLayout postContainer;
    public final AppCompatImageView ivUserImage;
    public final PlayerView playerView;
    protected PostFeedBinding4(DataBindingComponent bindingComponent, View root, int localFieldCount
                , AppCompatButton btnContact, AppCompatImageView ivFollow, AppCompatImageView ivPlay
                , RecyclerBindingBase2 pollLayout, PostFeedLinkBinding linkPreview, PostFeedbackBinding feedbackLayout
                , SimpleDraweeView ivPostImage, AppCompatImageView menuIv, PostFeedReactionBinding postActions
                , AppCompatTextView tvPostDate, ExpandableTextView tvTitle, AppCompatTextView tvReadMore
                , AppCompatTextView tvUserName, ConstraintLayout postContainer, AppCompatImageView ivUserImage
                , PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.btnContact = btnContact;
        this.ivFollow = ivFollow;
        this.ivPlay = ivPlay;
        this.pollLayout = pollLayout;
        // Marks the child as contained by this binding, so a rebind the child requests goes to
        // this parent. It must come after the assignment because it reads the field just set; the
        // same pairing repeats for each included binding.
        setContainedBinding(this.pollLayout);
        this.linkPreview = linkPreview;
        setContainedBinding(this.linkPreview);
        this.feedbackLayout = feedbackLayout;
        setContainedBinding(this.feedbackLayout);
        this.ivPostImage = ivPostImage;
        this.menuIv = menuIv;
        this.postActions = postActions;
        setContainedBinding(this.postActions);
        this.tvPostDate = tvPostDate;
        this.tvTitle = tvTitle;
        this.tvReadMore = tvReadMore;
        this.tvUserName = tvUserName;
        this.postContainer = postContainer;
        this.ivUserImage = ivUserImage;
        this.playerView = playerView;
    }

}
