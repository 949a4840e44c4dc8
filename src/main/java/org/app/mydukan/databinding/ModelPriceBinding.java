/*
 * Exposes four text views of a row layout as public final fields: product name, quantity, unit
 * price and total price. A concrete subclass sets them once through the protected constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ModelPriceBinding extends ViewDataBinding {
    public final AppCompatTextView productNameText;
    public final AppCompatTextView quantityText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView totalPriceText;

    /**
     * Every argument is an AppCompatTextView, so the compiler cannot catch swapped arguments; each
     * field takes its value only from its position.
     */
    protected ModelPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView productNameText, AppCompatTextView quantityText, AppCompatTextView priceText, AppCompatTextView totalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productNameText = productNameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.totalPriceText = totalPriceText;
    }


}
