/*
 * Keeps references to the three AppCompatTextView views of a payment row, for mode, amount and
 * date, as public final fields. PaymentBinding3 finds them by index in the inflated layout and
 * passes them in. The constructor sets up ViewDataBinding first and then stores them.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentBinding extends ViewDataBinding {

    public final AppCompatTextView paymentModeText;
    public final AppCompatTextView paymentAmountText;
    public final AppCompatTextView paymentDateText;
    protected AbstractPaymentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView paymentModeText, androidx.appcompat.widget.AppCompatTextView paymentAmountText, androidx.appcompat.widget.AppCompatTextView paymentDateText) {
        super(bindingComponent, root, localFieldCount);
        this.paymentModeText = paymentModeText;
        this.paymentAmountText = paymentAmountText;
        this.paymentDateText = paymentDateText;
    }

}
