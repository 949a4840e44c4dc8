/*
 * Holds the one text view of the amount layout as a public final field, set once in the
 * constructor from whatever view the subclass passes.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AmountTextBindingBase extends ViewDataBinding {

    // views
    public final AppCompatTextView amountText;

    protected AmountTextBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatTextView amountText
    ) 
    {
        super(bindingComponent, root_, localFieldCount);
        this.amountText = amountText;
    }

}
