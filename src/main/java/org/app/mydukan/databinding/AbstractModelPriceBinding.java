/*
 * Keeps typed references to the views of one model price row. These are the model name, total
 * amount and price text views, the LinearLayout around the price, and an EditText for the
 * quantity. ModelPriceBinding2 locates these views by index and passes them in, and the
 * constructor stores them after initialising ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractModelPriceBinding extends ViewDataBinding {

    public final TextView modelName;
    public final LinearLayout priceLayout;
    public final TextView modelTotalAmount;
    public final TextView priceText;
    public final EditText qtyText;
    protected AbstractModelPriceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.TextView modelName, android.widget.LinearLayout priceLayout, android.widget.TextView modelTotalAmount, android.widget.TextView priceText, android.widget.EditText qtyText) {
        super(bindingComponent, root, localFieldCount);
        this.modelName = modelName;
        this.priceLayout = priceLayout;
        this.modelTotalAmount = modelTotalAmount;
        this.priceText = priceText;
        this.qtyText = qtyText;
    }

}
