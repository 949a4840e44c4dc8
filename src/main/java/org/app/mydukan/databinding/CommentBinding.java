/*
 * Base binding for a comment item. It holds final references to twelve views: the author picture
 * and name, the comment text with its like, dot and time labels, a menu image with its menu
 * layout, edit and delete text views, and a follow image. Each reference is fixed once in the
 * constructor, and callers read the fields directly. The root view is not among them.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CommentBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout commentMsgView;
    @NonNull
    public final TextView deleteCommentButton;
    @NonNull
    public final TextView editCommentButton;
    @NonNull
    public final ImageView followUserImage;
    @NonNull
    public final ImageView menuImage;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView userComment;
    @NonNull
    public final TextView userCommentDot;
    @NonNull
    public final TextView userCommentLike;
    @NonNull
    public final TextView userCommentTime;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userPic;

    /**
     * The parameters arrive in the same order as the fields are declared. _localFieldCount tells
     * ViewDataBinding how many observable fields it must track.
     */
    protected CommentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout commentMsgView
        , TextView deleteCommentButton
        , TextView editCommentButton
        , ImageView followUserImage
        , ImageView menuImage
        , LinearLayout menuLayout
        , TextView userComment
        , TextView userCommentDot
        , TextView userCommentLike
        , TextView userCommentTime
        , TextView userName
        , ImageView userPic
    ) {
        // The super call must come first, since Java requires it before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentMsgView = commentMsgView;
        this.deleteCommentButton = deleteCommentButton;
        this.editCommentButton = editCommentButton;
        this.followUserImage = followUserImage;
        this.menuImage = menuImage;
        this.menuLayout = menuLayout;
        this.userComment = userComment;
        this.userCommentDot = userCommentDot;
        this.userCommentLike = userCommentLike;
        this.userCommentTime = userCommentTime;
        this.userName = userName;
        this.userPic = userPic;
    }

}
