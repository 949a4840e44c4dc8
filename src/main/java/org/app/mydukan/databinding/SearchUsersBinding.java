/*
 * Holds final references to twenty-four views of one inflated layout: a button, counters and
 * labels, several linear and relative layouts, a scroll container, a progress bar, two images, a
 * card and a RecyclerView. The protected constructor passes the binding component, the root and
 * the observed-field count to ViewDataBinding, then stores each view once. Nothing here reads or
 * changes a view, so text, visibility and listeners are all set by the code that uses these
 * fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchUsersBinding extends ViewDataBinding {
  public final Button dialogButton;

  /**
   * A TextView, so a count must be turned into a String before setText; passing an int would be
   * treated as a string resource id.
   */
  public final TextView followersCount;

  public final TextView followingCount;

  public final LinearLayout createImageLayout;

  public final TextView followProfileText;

  public final LinearLayout followersLayout;

  public final LinearLayout followingLayout;

  /**
   * SearchUsersBindingImpl fills this with slot 0, the layout's root view, which is the same view
   * passed in as the binding root.
   */
  public final RelativeLayout rootLayout;

  public final RelativeLayout listLayout;

  public final TextView logoutText;

  public final LinearLayout hashTagLayout;

  public final NestedScrollView nestedScrollView;

  public final TextView ordersText;

  public final ProgressBar pageProgress;

  public final RecyclerView pendingInvitationList;

  public final CardView searchCard;

  public final LinearLayout searchUserLayout;

  public final ImageView syncButton;

  public final TextView hashTagCountText;

  public final LinearLayout userFollowLayout;

  public final RelativeLayout userLayout;

  public final TextView userNameText;

  public final ImageView userPicImage;

  public final RelativeLayout userPicLayout;

  /**
   * _localFieldCount is the number of observable-field slots; SearchUsersBindingImpl passes 0
   * because it observes nothing.
   */
  protected SearchUsersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button dialogButton, TextView followersCount, TextView followingCount,
      LinearLayout createImageLayout, TextView followProfileText, LinearLayout followersLayout,
      LinearLayout followingLayout, RelativeLayout rootLayout, RelativeLayout listLayout,
      TextView logoutText, LinearLayout hashTagLayout, NestedScrollView nestedScrollView,
      TextView ordersText, ProgressBar pageProgress, RecyclerView pendingInvitationList,
      CardView searchCard, LinearLayout searchUserLayout, ImageView syncButton,
      TextView hashTagCountText, LinearLayout userFollowLayout, RelativeLayout userLayout,
      TextView userNameText, ImageView userPicImage, RelativeLayout userPicLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton = dialogButton;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.createImageLayout = createImageLayout;
    this.followProfileText = followProfileText;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.logoutText = logoutText;
    this.hashTagLayout = hashTagLayout;
    this.nestedScrollView = nestedScrollView;
    this.ordersText = ordersText;
    this.pageProgress = pageProgress;
    this.pendingInvitationList = pendingInvitationList;
    this.searchCard = searchCard;
    this.searchUserLayout = searchUserLayout;
    this.syncButton = syncButton;
    this.hashTagCountText = hashTagCountText;
    this.userFollowLayout = userFollowLayout;
    this.userLayout = userLayout;
    this.userNameText = userNameText;
    this.userPicImage = userPicImage;
    this.userPicLayout = userPicLayout;
  }
}
