/*
 * Holds the views of a post card as public final fields. These cover the top bar and back button,
 * the author picture and name, the time and location, and an expandable title with its toggle
 * text. They also cover a link, a poll RecyclerView, a call button, and the like, comment and
 * share groups. The subclass locates these 27 views and passes them to the protected constructor,
 * which stores each one once. This class sets no text, images or listeners.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class PostFeedBaseBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final AppCompatButton btnCall;
    public final AppCompatImageView followUserIv;
    /**
     * The five LinearLayoutCompat fields (locationLayout, lyLileComment, postFeedLayout,
     * shareLinearLayout, topBar) are held only as container references.
     */
    public final LinearLayoutCompat locationLayout;
    public final LinearLayoutCompat lyLileComment;
    public final AppCompatImageView menu;
    public final AppCompatTextView name;
    public final RecyclerView pollListRecyclerView;
    /**
     * Nine fields share the AppCompatTextView type: name, postTime, postLocation, postLink, the
     * two counts, postShareText, showMore and togglePostTitleTv. A swapped argument among them
     * compiles but wires the wrong view.
     */
    public final AppCompatTextView postCommentCount;
    /**
     * Like, comment and share each come as a RelativeLayout, a FontAwesomeTextView icon and a text
     * view: two counts and postShareText.
     */
    public final FontAwesomeTextView postCommentIcon;
    public final RelativeLayout postCommentLayout;
    public final LinearLayoutCompat postFeedLayout;
    public final AppCompatTextView postLikeCount;
    public final FontAwesomeTextView postLikeIcon;
    public final RelativeLayout postLikeLayout;
    public final AppCompatTextView postLink;
    public final AppCompatTextView postLocation;
    public final FontAwesomeTextView postShareIcon;
    public final RelativeLayout postShareLayout;
    public final AppCompatTextView postShareText;
    public final AppCompatTextView postTime;
    /**
     * postTitle is an ExpandableTextView, the only field type outside android, androidx and the
     * app's own package.
     */
    public final ExpandableTextView postTitle;
    public final LinearLayoutCompat shareLinearLayout;
    public final AppCompatTextView showMore;
    public final AppCompatTextView togglePostTitleTv;
    public final LinearLayoutCompat topBar;
    public final AppCompatImageView userPic;

    /**
     * Parameters run in the alphabetical order of the field names, not in slot order. As a result,
     * the subclass's casts jump around the bindings array; for example, backButton is slot 3 and
     * btnCall is slot 15.
     */
    protected PostFeedBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView backButton
            , androidx.appcompat.widget.AppCompatButton btnCall
            , androidx.appcompat.widget.AppCompatImageView followUserIv
            , androidx.appcompat.widget.LinearLayoutCompat locationLayout
            , androidx.appcompat.widget.LinearLayoutCompat lyLileComment
            , androidx.appcompat.widget.AppCompatImageView menu
            , androidx.appcompat.widget.AppCompatTextView name
            , androidx.recyclerview.widget.RecyclerView pollListRecyclerView
            , androidx.appcompat.widget.AppCompatTextView postCommentCount
            , org.app.mydukan.customView.FontAwesomeTextView postCommentIcon
            , android.widget.RelativeLayout postCommentLayout
            , androidx.appcompat.widget.LinearLayoutCompat postFeedLayout
            , androidx.appcompat.widget.AppCompatTextView postLikeCount
            , org.app.mydukan.customView.FontAwesomeTextView postLikeIcon
            , android.widget.RelativeLayout postLikeLayout
            , androidx.appcompat.widget.AppCompatTextView postLink
            , androidx.appcompat.widget.AppCompatTextView postLocation
            , org.app.mydukan.customView.FontAwesomeTextView postShareIcon
            , android.widget.RelativeLayout postShareLayout
            , androidx.appcompat.widget.AppCompatTextView postShareText
            , androidx.appcompat.widget.AppCompatTextView postTime
            , at.blogc.android.views.ExpandableTextView postTitle
            , androidx.appcompat.widget.LinearLayoutCompat shareLinearLayout
            , androidx.appcompat.widget.AppCompatTextView showMore
            , androidx.appcompat.widget.AppCompatTextView togglePostTitleTv
            , androidx.appcompat.widget.LinearLayoutCompat topBar
            , androidx.appcompat.widget.AppCompatImageView userPic
    ) {
        // localFieldCount is handed to ViewDataBinding unchanged. The subclass passes 0, so no
        // observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.btnCall = btnCall;
        this.followUserIv = followUserIv;
        this.locationLayout = locationLayout;
        this.lyLileComment = lyLileComment;
        this.menu = menu;
        this.name = name;
        this.pollListRecyclerView = pollListRecyclerView;
        this.postCommentCount = postCommentCount;
        this.postCommentIcon = postCommentIcon;
        this.postCommentLayout = postCommentLayout;
        this.postFeedLayout = postFeedLayout;
        this.postLikeCount = postLikeCount;
        this.postLikeIcon = postLikeIcon;
        this.postLikeLayout = postLikeLayout;
        this.postLink = postLink;
        this.postLocation = postLocation;
        this.postShareIcon = postShareIcon;
        this.postShareLayout = postShareLayout;
        this.postShareText = postShareText;
        this.postTime = postTime;
        this.postTitle = postTitle;
        this.shareLinearLayout = shareLinearLayout;
        this.showMore = showMore;
        this.togglePostTitleTv = togglePostTitleTv;
        this.topBar = topBar;
        this.userPic = userPic;
    }

}
