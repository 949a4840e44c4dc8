/*
 * Holds final references to the views of a post's action bar: three sections, each with an icon
 * and a count or label text. A subclass finds the views and passes them to the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PostFeedReactionBinding extends ViewDataBinding {

    public final ConstraintLayout btnPostBody;
    public final ConstraintLayout likeLayout;
    public final AppCompatTextView tvLikeCount;
    public final AppCompatTextView tvCommentCount;
    public final AppCompatImageView postCommentIcon;
    public final AppCompatImageView ivLike;
    public final AppCompatImageView postShareIcon;
    public final ConstraintLayout btnRepost;
    public final AppCompatTextView shareText;

    protected PostFeedReactionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                , ConstraintLayout btnPostBody, ConstraintLayout likeLayout, AppCompatTextView tvLikeCount
                , AppCompatTextView tvCommentCount, AppCompatImageView postCommentIcon, AppCompatImageView ivLike
                , AppCompatImageView postShareIcon, ConstraintLayout btnRepost, AppCompatTextView shareText) {
        // Each view is stored as given. A subclass must pass views in this parameter order, since
        // nothing checks which view lands in which field.
        super(bindingComponent, root, localFieldCount);
        this.btnPostBody = btnPostBody;
        this.likeLayout = likeLayout;
        this.tvLikeCount = tvLikeCount;
        this.tvCommentCount = tvCommentCount;
        this.postCommentIcon = postCommentIcon;
        this.ivLike = ivLike;
        this.postShareIcon = postShareIcon;
        this.btnRepost = btnRepost;
        this.shareText = shareText;
    }

}
