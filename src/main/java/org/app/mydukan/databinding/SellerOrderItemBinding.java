/*
 * Exposes the views of one order row as public final fields set once in the constructor: a store
 * name, an order date, a status indicator view, four status labels and a nested product
 * RecyclerView.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a mall order row: the store, the date, the status steps and the products.
 */
public abstract class SellerOrderItemBinding extends ViewDataBinding {
    public final TextView storeNameText;

    public final TextView orderDateText;

    /**
     * Typed as plain View, so only View methods such as visibility or background are available
     * without a cast.
     */
    public final View newStatusIndicator;

    public final TextView newStatusText;

    public final TextView packedStatusText;

    public final TextView dispatchStatusText;

    public final TextView shippedStatusText;

    public final RecyclerView productRecyclerView;

    /**
     * Five of the parameters are TextViews, so passing them in the wrong order still compiles but
     * wires the wrong label; the subclass passes slots 1 to 8 in this order.
     */
    protected SellerOrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView storeNameText,
            TextView orderDateText,
            View newStatusIndicator,
            TextView newStatusText,
            TextView packedStatusText,
            TextView dispatchStatusText,
            TextView shippedStatusText,
            RecyclerView productRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storeNameText = storeNameText;
        this.orderDateText = orderDateText;
        this.newStatusIndicator = newStatusIndicator;
        this.newStatusText = newStatusText;
        this.packedStatusText = packedStatusText;
        this.dispatchStatusText = dispatchStatusText;
        this.shippedStatusText = shippedStatusText;
        this.productRecyclerView = productRecyclerView;
    }
}
