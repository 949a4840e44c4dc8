/*
 * Declares the mall product list layout's views as public final fields: the store name and
 * location, the products RecyclerView, the model, piece and price totals, a previous-order card
 * with its order text, a delivery selector, a progress view and the toolbar. A concrete binding
 * passes all the references to the protected constructor, which stores them once and passes the
 * observable-field count to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a mall store's product list.
 */
public abstract class ActivityMallProductListBinding extends ViewDataBinding {
    public final ImageView backArrow;

    public final ConstraintLayout clSelectDelivery;

    /**
     * Holds a CardView; clSelectDelivery above is the ConstraintLayout.
     */
    public final CardView clPreviousOrder;

    public final ImageView imageView2;

    public final ImageView imageView3;

    public final ImageView imageView4;

    public final AppCompatTextView myOrdersTv;

    /**
     * A SingleConstraintBindingBase rather than a view, as in the other mall bindings.
     */
    public final SingleConstraintBindingBase progressView;

    public final RecyclerView rvProducts;

    public final TextView tvOrders;

    public final TextView tvOrdersPlace;

    public final TextView tvOrderInfo;

    public final TextView tvLocation;

    public final TextView tvNoOfModel;

    public final TextView tvNoOfPieces;

    public final TextView tvPriceValue;

    public final TextView tvStoreName;

    public final TextView txtToolbarTitle;

    /**
     * Arguments are matched to fields by position. All eighteen references, many of them
     * TextViews, must arrive in exactly this order for each field to get its own view.
     */
    protected ActivityMallProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            ConstraintLayout clSelectDelivery,
            CardView clPreviousOrder,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            AppCompatTextView myOrdersTv,
            SingleConstraintBindingBase progressView,
            RecyclerView rvProducts,
            TextView tvOrders,
            TextView tvOrdersPlace,
            TextView tvOrderInfo,
            TextView tvLocation,
            TextView tvNoOfModel,
            TextView tvNoOfPieces,
            TextView tvPriceValue,
            TextView tvStoreName,
            TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.clSelectDelivery = clSelectDelivery;
        this.clPreviousOrder = clPreviousOrder;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.myOrdersTv = myOrdersTv;
        this.progressView = progressView;
        this.rvProducts = rvProducts;
        this.tvOrders = tvOrders;
        this.tvOrdersPlace = tvOrdersPlace;
        this.tvOrderInfo = tvOrderInfo;
        this.tvLocation = tvLocation;
        this.tvNoOfModel = tvNoOfModel;
        this.tvNoOfPieces = tvNoOfPieces;
        this.tvPriceValue = tvPriceValue;
        this.tvStoreName = tvStoreName;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
