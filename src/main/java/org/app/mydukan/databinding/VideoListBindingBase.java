/*
 * Holds the views and nested sub-bindings of one layout: a SwipeRefreshLayout, a NestedScrollView,
 * a search text on a card, a post list, a Lottie load-more animation, a Group, and seven nested
 * bindings. The constructor stores each reference and registers every nested binding with
 * setContainedBinding, so each one has this binding as its container. Plain views are stored
 * without registration.
 */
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

public abstract class VideoListBindingBase extends ViewDataBinding {

    /**
     * One of seven fields that hold a nested binding rather than a view; its own views are reached
     * through that binding's fields.
     */
    @NonNull
    public final CardItemBinding2 createPostLayout;
    @NonNull
    public final LottieAnimationView loadMoreView;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * A Container from the im.ene.toro library, which is a RecyclerView subclass.
     */
    @NonNull
    public final Container postRv;
    @NonNull
    public final CardItemBinding2 priceDropsLayout;
    @NonNull
    public final PriceDropsCardBinding priceDropsListLayout;
    @NonNull
    public final ReportsBindingBase reportsLayout;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, since
     * it has no content of its own.
     */
    @NonNull
    public final Group growBizLayout;
    @NonNull
    public final SalesSummaryBindingBase salesLayout;
    @NonNull
    public final CardItemBinding2 schemesLayout;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatTextView searchTv;
    @NonNull
    public final StocksBindingBase stocksLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Three parameters share the CardItemBinding2 type, so a subclass could swap createPostLayout,
     * priceDropsLayout and schemesLayout without a compile error.
     */
    protected VideoListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CardItemBinding2 createPostLayout
            , LottieAnimationView loadMoreView
            , NestedScrollView scrollView
            , Container postRv
            , CardItemBinding2 priceDropsLayout
            , PriceDropsCardBinding priceDropsListLayout
            , ReportsBindingBase reportsLayout
            , Group growBizLayout
            , SalesSummaryBindingBase salesLayout
            , CardItemBinding2 schemesLayout
            , CardView card
            , AppCompatTextView searchTv
            , StocksBindingBase stocksLayout
            , SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createPostLayout = createPostLayout;
        // Registered right after assignment. Each of the seven nested bindings gets this call and
        // the seven plain views do not, because only a binding can be contained.
        setContainedBinding(this.createPostLayout);
        this.loadMoreView = loadMoreView;
        this.scrollView = scrollView;
        this.postRv = postRv;
        this.priceDropsLayout = priceDropsLayout;
        setContainedBinding(this.priceDropsLayout);
        this.priceDropsListLayout = priceDropsListLayout;
        setContainedBinding(this.priceDropsListLayout);
        this.reportsLayout = reportsLayout;
        setContainedBinding(this.reportsLayout);
        this.growBizLayout = growBizLayout;
        this.salesLayout = salesLayout;
        setContainedBinding(this.salesLayout);
        this.schemesLayout = schemesLayout;
        setContainedBinding(this.schemesLayout);
        this.card = card;
        this.searchTv = searchTv;
        this.stocksLayout = stocksLayout;
        // stocksLayout is the last nested binding; swipeRefreshLayout after it is a plain view and
        // needs no registration.
        setContainedBinding(this.stocksLayout);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
