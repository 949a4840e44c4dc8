/*
 * Holds typed view references for a search layout. The layout has a top bar with a back button, a
 * heading, a SearchView, a FrameLayout, a done label, a RecyclerView of users and an ImageView
 * named noDataImg. The constructor passes bookkeeping arguments to ViewDataBinding and stores each
 * view in a public final field for direct use by callers.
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

public abstract class FollowSearchBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView followDoneTv;
    @NonNull
    public final FrameLayout fragSearchLayout;
    @NonNull
    public final TextView headingTv;
    @NonNull
    public final ImageView noDataImg;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final RecyclerView userListRv;

    /**
     * The subclass must pass the views in this order. Both backButton and noDataImg are
     * ImageViews, so swapping them would compile and only show up at runtime.
     */
    protected FollowSearchBaseBinding(DataBindingComponent _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView backButton
            , TextView followDoneTv
            , FrameLayout fragSearchLayout
            , TextView headingTv
            , ImageView noDataImg
            , SearchView searchView
            , LinearLayout topBarLayout
            , RecyclerView userListRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.followDoneTv = followDoneTv;
        this.fragSearchLayout = fragSearchLayout;
        this.headingTv = headingTv;
        this.noDataImg = noDataImg;
        this.searchView = searchView;
        this.topBarLayout = topBarLayout;
        this.userListRv = userListRv;
    }
}
