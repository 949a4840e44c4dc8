/*
 * Abstract base that stores three TextViews in public final fields after handing the component,
 * root and observable-field count to ViewDataBinding. ItemQuantityBindingImpl supplies the views
 * from its slots 1 to 3, in the same order as the parameters.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a product row of an invoice: brand, model and quantity.
 */
public abstract class ItemQuantityBinding extends ViewDataBinding {
    public final TextView brandNameTv;

    public final TextView modelTv;

    public final TextView quantityTv;

    protected ItemQuantityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView brandNameTv,
            TextView modelTv,
            TextView quantityTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandNameTv = brandNameTv;
        this.modelTv = modelTv;
        this.quantityTv = quantityTv;
    }
}
