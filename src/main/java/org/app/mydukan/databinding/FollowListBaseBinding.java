/*
 * Holds typed view references for a list layout. The layout has a top bar with a back button, a
 * heading, a SearchView, a FrameLayout, a done label and a RecyclerView of users. The constructor
 * passes the bookkeeping arguments to ViewDataBinding and assigns each view to a public final
 * field, which is how callers reach the views.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FollowListBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView followDoneTv;
    @NonNull
    public final FrameLayout fragLayout;
    @NonNull
    public final TextView headingTv;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final RecyclerView userListRv;

    /**
     * A subclass must supply the views in this parameter order. It performs the casts, so a
     * mismatched slot fails there, not here.
     */
    protected FollowListBaseBinding(DataBindingComponent _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView backButton
            , TextView followDoneTv
            , FrameLayout fragLayout
            , TextView headingTv
            , SearchView searchView
            , LinearLayout topBarLayout
            , RecyclerView userListRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.followDoneTv = followDoneTv;
        this.fragLayout = fragLayout;
        this.headingTv = headingTv;
        this.searchView = searchView;
        this.topBarLayout = topBarLayout;
        this.userListRv = userListRv;
    }
}
