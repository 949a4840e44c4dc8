/*
 * Holds final references to the views of a post order layout: the root, customer name, item table,
 * discount area, currency symbol, amount, order button and close image. A subclass maps the views
 * and passes them in the constructor's parameter order, and each one is stored once.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the order of a post: the customer, the ordered items and the amounts.
 */
public abstract class ClosePostOrderBinding extends ViewDataBinding {
    /**
     * The root view itself, passed in so no separate root field is needed.
     */
    public final LinearLayout rootLayout;

    public final TextView customerName;

    /**
     * Container for the ordered items; this class adds no rows to it.
     */
    public final LinearLayout placeOrderTable;

    /**
     * Separate container for the discount area, distinct from placeOrderTable.
     */
    public final LinearLayout discountAmountLayout;

    public final TextView rupeeSymbol;

    public final TextView orderAmount;

    public final Button orderPost;

    public final ImageView closePostOrder;

    protected ClosePostOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView customerName,
            LinearLayout placeOrderTable,
            LinearLayout discountAmountLayout,
            TextView rupeeSymbol,
            TextView orderAmount,
            Button orderPost,
            ImageView closePostOrder) {
        // The count passed here sets how many observable fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.customerName = customerName;
        this.placeOrderTable = placeOrderTable;
        this.discountAmountLayout = discountAmountLayout;
        this.rupeeSymbol = rupeeSymbol;
        this.orderAmount = orderAmount;
        this.orderPost = orderPost;
        this.closePostOrder = closePostOrder;
    }
}
