package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a row showing a model's name, unit count, price per unit and product price.
 */
public abstract class ModelPriceBinding extends ViewDataBinding {
    public final AppCompatTextView tvModelName;
    public final AppCompatTextView tvNumUnits;
    public final AppCompatTextView tvPricePerUnit;
    public final AppCompatTextView tvProductPrice;

    /**
     * The arguments follow the field order, not the layout order. A subclass has to map its
     * bindings array to the fields accordingly.
     */
    protected ModelPriceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvModelName, AppCompatTextView tvNumUnits, AppCompatTextView tvPricePerUnit, AppCompatTextView tvProductPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvModelName = tvModelName;
        this.tvNumUnits = tvNumUnits;
        this.tvPricePerUnit = tvPricePerUnit;
        this.tvProductPrice = tvProductPrice;
    }


}
