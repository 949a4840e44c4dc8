package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the like, comment and share row under a post. Each action has a container layout, an
 * icon and a text view.
 */
public abstract class PostFeedReactionBinding extends ViewDataBinding {

    public final ConstraintLayout commentLayout;
    public final ConstraintLayout likeLayout;
    public final AppCompatTextView likeCount;
    public final AppCompatTextView postCommentCount;
    public final AppCompatImageView postCommentIcon;
    public final AppCompatImageView postLikeIcon;
    public final AppCompatImageView postShareIcon;
    public final ConstraintLayout shareLayout;
    public final AppCompatTextView shareText;

    /**
     * Parameter order must match the argument order in the subclass. The three containers share
     * the ConstraintLayout type, so a swap would still compile.
     */
    protected PostFeedReactionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , ConstraintLayout commentLayout, ConstraintLayout likeLayout, AppCompatTextView likeCount
                , AppCompatTextView postCommentCount, AppCompatImageView postCommentIcon, AppCompatImageView postLikeIcon
                , AppCompatImageView postShareIcon, ConstraintLayout shareLayout, AppCompatTextView shareText) {
        super(bindingComponent, root, localFieldCount);
        this.commentLayout = commentLayout;
        this.likeLayout = likeLayout;
        this.likeCount = likeCount;
        this.postCommentCount = postCommentCount;
        this.postCommentIcon = postCommentIcon;
        this.postLikeIcon = postLikeIcon;
        this.postShareIcon = postShareIcon;
        this.shareLayout = shareLayout;
        this.shareText = shareText;
    }

}
