/*
 * Exposes the views of a user list screen as public final fields: a custom toolbar, a search card,
 * the current user's picture, name and follower counts, a pending-invitation list, a progress bar
 * and action texts such as logout. The constructor assigns every field exactly once, and no field
 * is observable, so the class is only a typed view holder. UserListBindingImpl locates each view
 * and passes it in.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractUserListBinding extends ViewDataBinding {

    public final Button btnDialog;

    public final TextView countFollowers;

    public final TextView countFollowing;

    public final LinearLayout createImage;

    public final TextView followProfile;

    public final LinearLayout followersLayout;

    public final LinearLayout followingLayout;

    /**
     * Typed as a plain View, so code that needs layout-specific methods has to cast it.
     */
    public final View layoutNewToolBarAppBar;
    public final RelativeLayout listLayout;

    public final TextView logout;

    public final LinearLayout lyHashTag;

    public final NestedScrollView nestedScroll;

    public final TextView orders;

    public final ProgressBar pageProgress;

    public final RecyclerView pendingInvitation;

    /**
     * This is the screen's root view itself, since UserListBindingImpl passes slot 0 here, so no
     * separate private root field is needed.
     */
    public final RelativeLayout rootLayout;

    public final CardView searchCard;

    public final LinearLayout searchUserLayout;

    public final ImageView syncBtn;

    /**
     * A plain ConstraintLayout rather than an included binding, so unlike
     * AbstractAddStaffBinding's toolbar it is not registered as a contained binding.
     */
    public final ConstraintLayout toolbar;

    public final AppCompatImageView toolbarBack;

    public final AppCompatTextView toolbarTitle;

    public final TextView tvHashTagCount;

    public final LinearLayout userFollowLayout;

    public final RelativeLayout userLayout;

    public final TextView userName;

    public final ImageView userPic;

    public final RelativeLayout userPicLayout;

    /**
     * Arguments are stored in exactly this order, and rootLayout sits between followingLayout and
     * layoutNewToolBarAppBar rather than at the spot where its field is declared. Many parameters
     * share a type (TextView, LinearLayout, RelativeLayout, ImageView), so a swapped pair compiles
     * and silently wires the wrong view.
     */
    protected AbstractUserListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnDialog
        , TextView countFollowers
        , TextView countFollowing
        , LinearLayout createImage
        , TextView followProfile
        , LinearLayout followersLayout
        , LinearLayout followingLayout
        , RelativeLayout rootLayout, View layoutNewToolBarAppBar, RelativeLayout listLayout, TextView logout, LinearLayout lyHashTag, NestedScrollView nestedScroll, TextView orders, ProgressBar pageProgress, RecyclerView pendingInvitation, CardView searchCard, LinearLayout searchUserLayout, ImageView syncBtn, ConstraintLayout toolbar, AppCompatImageView toolbarBack, AppCompatTextView toolbarTitle, TextView tvHashTagCount, LinearLayout userFollowLayout, RelativeLayout userLayout, TextView userName, ImageView userPic, RelativeLayout userPicLayout

        ) {
        // _localFieldCount sets how many observable local fields the base class tracks;
        // UserListBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialog = btnDialog;
        this.countFollowers = countFollowers;
        this.countFollowing = countFollowing;
        this.createImage = createImage;
        this.followProfile = followProfile;
        this.followersLayout = followersLayout;
        this.followingLayout = followingLayout;
        this.rootLayout = rootLayout;
        this.layoutNewToolBarAppBar = layoutNewToolBarAppBar;
        this.listLayout = listLayout;
        this.logout = logout;
        this.lyHashTag = lyHashTag;
        this.nestedScroll = nestedScroll;
        this.orders = orders;
        this.pageProgress = pageProgress;
        this.pendingInvitation = pendingInvitation;
        this.searchCard = searchCard;
        this.searchUserLayout = searchUserLayout;
        this.syncBtn = syncBtn;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvHashTagCount = tvHashTagCount;
        this.userFollowLayout = userFollowLayout;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userPic = userPic;
        this.userPicLayout = userPicLayout;
    }
}
