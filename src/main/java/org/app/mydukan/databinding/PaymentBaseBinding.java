/*
 * Holds typed references to the views of a payment screen, including the binding of an included
 * progress layout, for a concrete subclass to fill through the protected constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentBaseBinding extends ViewDataBinding {
    public final ImageView backArrow;
    public final RecyclerView paymentOptions;
    public final LinearLayout placeOrderLayout;
    public final SingleConstraintBindingBase progressView;
    public final AppCompatTextView totalAmount;
    public final TextView toolbarTitle;

    protected PaymentBaseBinding(DataBindingComponent bindingComponent, View root_view, int localFieldCount, ImageView backArrow, RecyclerView paymentOptions, LinearLayout placeOrderLayout, SingleConstraintBindingBase progressView, AppCompatTextView totalAmount, TextView toolbarTitle) {
        super(bindingComponent, root_view, localFieldCount);
        this.backArrow = backArrow;
        this.paymentOptions = paymentOptions;
        this.placeOrderLayout = placeOrderLayout;
        this.progressView = progressView;
        // Registers the included binding as contained in this one, so it rebinds through this
        // parent instead of scheduling its own rebinds. It must follow the assignment above
        // because it reads that field.
        setContainedBinding(this.progressView);
        this.totalAmount = totalAmount;
        this.toolbarTitle = toolbarTitle;
    }
}
