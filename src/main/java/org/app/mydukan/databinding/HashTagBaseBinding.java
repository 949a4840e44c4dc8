/*
 * Holds typed references for a hashtag layout. The layout has a top bar, a details card with
 * follow and invite buttons, name and follower-count text, post and price-list buttons, a
 * SwipeRefreshLayout around a NestedScrollView, and a toro Container for the feed. progressView
 * differs from the rest: it is a nested binding from an included layout, so the constructor also
 * registers it with setContainedBinding. All references are public final fields that callers use
 * directly.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import im.ene.toro.widget.Container;

public abstract class HashTagBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final Button createPriceListBtn;
    @NonNull
    public final AppCompatButton createPostBtn;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final CardView detailsCard;
    @NonNull
    public final AppCompatButton followBtn;
    @NonNull
    public final AppCompatTextView followCountTv;
    @NonNull
    public final AppCompatButton inviteBtn;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final NestedScrollView mainView;
    @NonNull
    public final AppCompatTextView nameTv;
    @NonNull
    public final LinearLayout topBarLayout;
    @NonNull
    public final Container postFeedsRv;
    @NonNull
    public final SingleConstraintBindingBase progressView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView titleTv;

    /**
     * The subclass must pass the views in this order. progressView arrives as a
     * SingleConstraintBindingBase, not a View, because it comes from an included layout.
     */
    protected HashTagBaseBinding(DataBindingComponent _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatImageView backButton
            , Button createPriceListBtn
            , AppCompatButton createPostBtn
            , LinearLayout actionsLayout
            , CardView detailsCard
            , AppCompatButton followBtn
            , AppCompatTextView followCountTv
            , AppCompatButton inviteBtn
            , LinearLayout tagLayout
            , NestedScrollView mainView
            , AppCompatTextView nameTv
            , LinearLayout topBarLayout
            , Container postFeedsRv
            , SingleConstraintBindingBase progressView
            , SwipeRefreshLayout swipeRefresh
            , AppCompatTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.createPriceListBtn = createPriceListBtn;
        this.createPostBtn = createPostBtn;
        this.actionsLayout = actionsLayout;
        this.detailsCard = detailsCard;
        this.followBtn = followBtn;
        this.followCountTv = followCountTv;
        this.inviteBtn = inviteBtn;
        this.tagLayout = tagLayout;
        this.mainView = mainView;
        this.nameTv = nameTv;
        this.topBarLayout = topBarLayout;
        this.postFeedsRv = postFeedsRv;
        this.progressView = progressView;
        // Makes this binding the container of progressView, so the nested binding's rebind
        // requests are routed to this one. It must follow the assignment, since it reads the
        // field.
        setContainedBinding(this.progressView);
        this.swipeRefresh = swipeRefresh;
        this.titleTv = titleTv;
    }
}
