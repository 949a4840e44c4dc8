package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import im.ene.toro.widget.Container;

/**
 * Mixes plain views with nested bindings for included layouts. Each nested binding is registered
 * as contained, so it takes part in this binding's lifecycle.
 */
public abstract class VideoListBindingBase extends ViewDataBinding {

    @NonNull
    public final CardItemBinding2 toolbarBinding;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Container videoContainer;
    @NonNull
    public final CardItemBinding2 headerBinding;
    @NonNull
    public final PriceDropsCardBinding profileHeader;
    @NonNull
    public final ReportsBindingBase listState;
    @NonNull
    public final Group group;
    @NonNull
    public final SalesSummaryBindingBase promo;
    @NonNull
    public final CardItemBinding2 footerBinding;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final StocksBindingBase emptyState;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameter order fixes the constructor signature; subclasses must pass nested bindings and
     * views in the same order.
     */
    protected VideoListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CardItemBinding2 toolbarBinding
            , LottieAnimationView loadingAnimation
            , NestedScrollView scrollView
            , Container videoContainer
            , CardItemBinding2 headerBinding
            , PriceDropsCardBinding profileHeader
            , ReportsBindingBase listState
            , Group group
            , SalesSummaryBindingBase promo
            , CardItemBinding2 footerBinding
            , CardView card
            , AppCompatTextView titleText
            , StocksBindingBase emptyState
            , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // A nested binding that is not registered through setContainedBinding would be left out of
        // this binding's rebinds.
        setContainedBinding(this.toolbarBinding);
        this.loadingAnimation = loadingAnimation;
        this.scrollView = scrollView;
        this.videoContainer = videoContainer;
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.profileHeader = profileHeader;
        setContainedBinding(this.profileHeader);
        this.listState = listState;
        setContainedBinding(this.listState);
        // Group, card, title and refresh layout are plain views, so none of them is registered.
        this.group = group;
        this.promo = promo;
        setContainedBinding(this.promo);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.card = card;
        this.titleText = titleText;
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.refreshLayout = refreshLayout;
    }

}
