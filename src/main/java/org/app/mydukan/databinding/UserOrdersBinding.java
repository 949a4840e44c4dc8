/*
 * Holds the user orders screen's back arrow, orders RecyclerView and an included progress binding
 * as public final fields.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the user's mall orders.
 */
public abstract class UserOrdersBinding extends ViewDataBinding {
    public final ImageView backArrow;

    public final RecyclerView userOrdersRv;

    /**
     * A nested binding rather than a View, so its own views are reached through it;
     * UserOrdersBindingImpl drives its rebinds from invalidateAll and executeBindings.
     */
    public final SingleConstraintBindingBase progressView;

    protected UserOrdersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            RecyclerView userOrdersRv,
            SingleConstraintBindingBase progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.userOrdersRv = userOrdersRv;
        this.progressView = progressView;
    }
}
