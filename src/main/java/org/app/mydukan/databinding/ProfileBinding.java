/*
 * Holds final references to the seventeen views of the profile screen: header, follow counts,
 * hashtag count, search, dialog button, invitation list and progress bar. A subclass constructor
 * supplies them in parameter order. Callers then work with the views directly, with no data
 * binding expressions.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the network tab's own profile: the user, the follow counts, hashtags and invitations.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * ProfileBindingImpl fills this field from slot 0 of its mapped array.
     */
    public final RelativeLayout rootLayout;

    public final NestedScrollView nestedScroll;

    public final ImageView userPic;

    public final TextView userName;

    public final TextView followProfile;

    public final ImageView syncButton;

    public final LinearLayout followersLayout;

    public final TextView countFollowers;

    public final LinearLayout followingLayout;

    public final TextView countFollowing;

    public final LinearLayout lyHashTag;

    public final TextView tvHashTagCount;

    public final TextView orders;

    public final LinearLayout searchUserLayout;

    public final Button btnDialog;

    /**
     * A RecyclerView field; its adapter must be set by the caller, since nothing here sets one.
     */
    public final RecyclerView pendingInvitation;

    public final ProgressBar pageProgress;

    /**
     * The parameters are listed in the same order as the slot numbers in ProfileBindingImpl, so a
     * view added to the layout must go at a matching position in both places.
     */
    protected ProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout,
            NestedScrollView nestedScroll,
            ImageView userPic,
            TextView userName,
            TextView followProfile,
            ImageView syncButton,
            LinearLayout followersLayout,
            TextView countFollowers,
            LinearLayout followingLayout,
            TextView countFollowing,
            LinearLayout lyHashTag,
            TextView tvHashTagCount,
            TextView orders,
            LinearLayout searchUserLayout,
            Button btnDialog,
            RecyclerView pendingInvitation,
            ProgressBar pageProgress) {
        // The base class sizes its table of observed fields from the local field count; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nestedScroll = nestedScroll;
        this.userPic = userPic;
        this.userName = userName;
        this.followProfile = followProfile;
        this.syncButton = syncButton;
        this.followersLayout = followersLayout;
        this.countFollowers = countFollowers;
        this.followingLayout = followingLayout;
        this.countFollowing = countFollowing;
        this.lyHashTag = lyHashTag;
        this.tvHashTagCount = tvHashTagCount;
        this.orders = orders;
        this.searchUserLayout = searchUserLayout;
        this.btnDialog = btnDialog;
        this.pendingInvitation = pendingInvitation;
        this.pageProgress = pageProgress;
    }
}
