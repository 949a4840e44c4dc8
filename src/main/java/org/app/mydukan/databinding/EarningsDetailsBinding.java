/*
 * Holds final references to a product name text, a total amount text and an earnings RecyclerView,
 * passed in constructor order and stored once.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a model's earnings sheet: the product, the total and the earnings list.
 */
public abstract class EarningsDetailsBinding extends ViewDataBinding {
    public final TextView productNameText;

    public final TextView totalAmountText;

    /**
     * List whose adapter is supplied by callers.
     */
    public final RecyclerView earningsDetailsRecyclerView;

    protected EarningsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView productNameText,
            TextView totalAmountText,
            RecyclerView earningsDetailsRecyclerView) {
        // _localFieldCount sets the count of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.productNameText = productNameText;
        this.totalAmountText = totalAmountText;
        this.earningsDetailsRecyclerView = earningsDetailsRecyclerView;
    }
}
