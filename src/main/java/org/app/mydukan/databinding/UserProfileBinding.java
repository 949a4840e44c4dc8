/*
 * Holds final references to thirty-nine views of one inflated layout. These include an app bar
 * with a collapsing toolbar and a Toolbar, two TabLayouts, two RecyclerViews, a circular profile
 * image, a custom RevealBackgroundView, a scroll container, and many text and linear-layout
 * holders. The protected constructor forwards the binding component, the root and the
 * observed-field count to ViewDataBinding, then stores each view once; being final, each field
 * stays tied to the same view for the binding's life. Nothing here reads or alters a view, so
 * text, visibility and listeners are set by the code using these fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.app.mydukan.customView.RevealBackgroundView;

public abstract class UserProfileBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final ImageView backButton;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView companyProfile;

  public final CoordinatorLayout content;

  public final TextView createNewPost;

  /**
   * A TextView, so a count must be converted to a String before setText; an int argument would be
   * read as a string resource id.
   */
  public final TextView followersCount;

  public final TextView followingCount;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  public final TextView logoImage;

  /**
   * CircleImageView, from the hdodenhof library, draws its image clipped to a circle.
   */
  public final CircleImageView userProfilePhoto;

  public final LinearLayout completeProfileLayout;

  /**
   * UserProfileBindingImpl2 fills this with slot 0, the layout's root view.
   */
  public final LinearLayout parentView;

  public final LinearLayout changePhotoLayout;

  public final LinearLayout followersLayout;

  public final LinearLayout followingLayout;

  public final LinearLayout hashTagLayout;

  /**
   * UserProfileBindingImpl2 fills this with slot 1, the view mapped from R.id.ly_ParentView.
   */
  public final NestedScrollView nestedScrollView;

  public final LinearLayout noDataImage;

  public final RecyclerView suggestedUsersList;

  public final RecyclerView userProfileList;

  /**
   * Typed as plain View, so only generic View methods such as size, background and visibility are
   * available.
   */
  public final View statusBar;

  public final LinearLayout statusBarLayout;

  public final TabLayout tabs;

  public final TabLayout secondaryTabs;

  public final Toolbar toolbar;

  public final TextView changePhotoText;

  public final TextView completeProfileText;

  public final TextView hashTagCountText;

  public final TextView industryText;

  public final TextView locationText;

  public final TextView noDataText;

  public final TextView roleText;

  public final TextView userNameText;

  public final Button viewProfileButton;

  public final RevealBackgroundView revealBackground;

  public final LinearLayout userDetailsLayout;

  public final LinearLayout userProfileRoot;

  public final LinearLayout userStatsLayout;

  public final RelativeLayout completeProfileContainer;

  /**
   * Callers must pass arguments in exactly this order. With thirteen TextView parameters and
   * eleven LinearLayout parameters, swapping two of the same type would still compile but store
   * the wrong view in a field.
   */
  protected UserProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageView backButton,
      CollapsingToolbarLayout collapsingToolbar, TextView companyProfile,
      CoordinatorLayout content, TextView createNewPost, TextView followersCount,
      TextView followingCount, TextView logoImage, CircleImageView userProfilePhoto,
      LinearLayout completeProfileLayout, LinearLayout parentView, LinearLayout changePhotoLayout,
      LinearLayout followersLayout, LinearLayout followingLayout, LinearLayout hashTagLayout,
      NestedScrollView nestedScrollView, LinearLayout noDataImage, RecyclerView suggestedUsersList,
      RecyclerView userProfileList, View statusBar, LinearLayout statusBarLayout, TabLayout tabs,
      TabLayout secondaryTabs, Toolbar toolbar, TextView changePhotoText,
      TextView completeProfileText, TextView hashTagCountText, TextView industryText,
      TextView locationText, TextView noDataText, TextView roleText, TextView userNameText,
      Button viewProfileButton, RevealBackgroundView revealBackground,
      LinearLayout userDetailsLayout, LinearLayout userProfileRoot, LinearLayout userStatsLayout,
      RelativeLayout completeProfileContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.companyProfile = companyProfile;
    this.content = content;
    this.createNewPost = createNewPost;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.logoImage = logoImage;
    this.userProfilePhoto = userProfilePhoto;
    this.completeProfileLayout = completeProfileLayout;
    this.parentView = parentView;
    this.changePhotoLayout = changePhotoLayout;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.hashTagLayout = hashTagLayout;
    this.nestedScrollView = nestedScrollView;
    this.noDataImage = noDataImage;
    this.suggestedUsersList = suggestedUsersList;
    this.userProfileList = userProfileList;
    this.statusBar = statusBar;
    this.statusBarLayout = statusBarLayout;
    this.tabs = tabs;
    this.secondaryTabs = secondaryTabs;
    this.toolbar = toolbar;
    this.changePhotoText = changePhotoText;
    this.completeProfileText = completeProfileText;
    this.hashTagCountText = hashTagCountText;
    this.industryText = industryText;
    this.locationText = locationText;
    this.noDataText = noDataText;
    this.roleText = roleText;
    this.userNameText = userNameText;
    this.viewProfileButton = viewProfileButton;
    this.revealBackground = revealBackground;
    this.userDetailsLayout = userDetailsLayout;
    this.userProfileRoot = userProfileRoot;
    this.userStatsLayout = userStatsLayout;
    this.completeProfileContainer = completeProfileContainer;
  }
}
