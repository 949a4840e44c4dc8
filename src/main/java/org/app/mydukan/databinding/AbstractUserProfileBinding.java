/*
 * Exposes the views of a user profile screen as public final fields. They include a collapsing app
 * bar with the profile photo, name, titles, location and follower stats, follow and hashtag action
 * buttons, a profile recycler list, and a set of no-data texts and buttons. The constructor
 * assigns every field once, and none is observable. UserProfileBindingImpl finds the views and
 * passes them in.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.app.mydukan.customView.RevealBackgroundView;

public abstract class AbstractUserProfileBinding extends ViewDataBinding {

    /**
     * Filled from the view with id actions_hastTag, slot 23 in UserProfileBindingImpl.
     */
    public final LinearLayout actionsLayout;

    public final AppBarLayout appBarLayout;

    /**
     * Filled from the view with id back, slot 20.
     */
    public final ImageView backButton;

    public final Button btnConnect;

    public final Button btnCreatePriceList;

    public final Button btnCreateImage;

    public final Button btnFollow;

    public final Button btnHashTagFollow;

    public final Button btnHashTagInvite;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout content;

    /**
     * Filled from followers_count_tv (slot 16); followingCount likewise comes from
     * following_count_tv (slot 18).
     */
    public final TextView followersCount;

    public final LinearLayout followersLayout;

    public final TextView followingCount;

    public final LinearLayout followingLayout;

    /**
     * Typed as a TextView; filled from id ivLogo, slot 21.
     */
    public final TextView ivLogo;

    public final ImageView ivUserProfilePhoto;

    public final TextView location;

    public final CardView lyDetails;

    /**
     * Filled from the view with id ly_hastTag, slot 26.
     */
    public final LinearLayout lyHashTag;

    /**
     * The NestedScrollView with id ly_ParentView, slot 3.
     */
    public final NestedScrollView lyParentView;

    public final TextView mainTitle;

    public final TextView netwokUserName;

    public final RelativeLayout noDataImg;

    public final RecyclerView rvUserProfile;

    public final TextView subTitle;

    /**
     * An androidx Toolbar widget filled from slot 19, not an included binding, so it needs no
     * contained-binding registration.
     */
    public final Toolbar toolbar;

    /**
     * Typed as a Button; filled from id tv_CreateNewPost, slot 35.
     */
    public final Button tvCreateNewPost;

    public final TextView tvFollowCount;

    public final TextView tvNameHashTag;

    public final TextView tvNoData;

    public final TextView tvNoDataConnect;

    public final TextView tvNoDataText;

    /**
     * A custom view from org.app.mydukan.customView, filled from slot 1.
     */
    public final RevealBackgroundView vRevealBackground;

    public final LinearLayout vUserDetails;

    public final LinearLayout vUserProfileRoot;

    public final LinearLayout vUserStats;

    /**
     * Arguments are stored in this exact order. Seven parameters are Button and many are TextView
     * or LinearLayout, so passing two of them swapped still compiles and silently assigns the
     * wrong view. UserProfileBindingImpl's cast list must stay aligned with this list.
     */
    protected AbstractUserProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionsLayout
        , AppBarLayout appBarLayout
        , ImageView backButton
        , Button btnConnect
        , Button btnCreatePriceList
        , Button btnCreateImage
        , Button btnFollow
        , Button btnHashTagFollow
        , Button btnHashTagInvite
        , CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout content
        , TextView followersCount
        , LinearLayout followersLayout
        , TextView followingCount
        , LinearLayout followingLayout
        , TextView ivLogo
        , ImageView ivUserProfilePhoto
        , TextView location
        , CardView lyDetails
        , LinearLayout lyHashTag
        , NestedScrollView lyParentView
        , TextView mainTitle
        , TextView netwokUserName
        , RelativeLayout noDataImg
        , RecyclerView rvUserProfile
        , TextView subTitle
        , Toolbar toolbar
        , Button tvCreateNewPost
        , TextView tvFollowCount
        , TextView tvNameHashTag
        , TextView tvNoData
        , TextView tvNoDataConnect
        , TextView tvNoDataText
        , RevealBackgroundView vRevealBackground
        , LinearLayout vUserDetails
        , LinearLayout vUserProfileRoot
        , LinearLayout vUserStats
    ) {
        // _localFieldCount is the number of observable local fields the base class tracks;
        // UserProfileBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.btnConnect = btnConnect;
        this.btnCreatePriceList = btnCreatePriceList;
        this.btnCreateImage = btnCreateImage;
        this.btnFollow = btnFollow;
        this.btnHashTagFollow = btnHashTagFollow;
        this.btnHashTagInvite = btnHashTagInvite;
        this.collapsingToolbar = collapsingToolbar;
        this.content = content;
        this.followersCount = followersCount;
        this.followersLayout = followersLayout;
        this.followingCount = followingCount;
        this.followingLayout = followingLayout;
        this.ivLogo = ivLogo;
        this.ivUserProfilePhoto = ivUserProfilePhoto;
        this.location = location;
        this.lyDetails = lyDetails;
        this.lyHashTag = lyHashTag;
        this.lyParentView = lyParentView;
        this.mainTitle = mainTitle;
        this.netwokUserName = netwokUserName;
        this.noDataImg = noDataImg;
        this.rvUserProfile = rvUserProfile;
        this.subTitle = subTitle;
        this.toolbar = toolbar;
        this.tvCreateNewPost = tvCreateNewPost;
        this.tvFollowCount = tvFollowCount;
        this.tvNameHashTag = tvNameHashTag;
        this.tvNoData = tvNoData;
        this.tvNoDataConnect = tvNoDataConnect;
        this.tvNoDataText = tvNoDataText;
        this.vRevealBackground = vRevealBackground;
        this.vUserDetails = vUserDetails;
        this.vUserProfileRoot = vUserProfileRoot;
        this.vUserStats = vUserStats;
    }
}
