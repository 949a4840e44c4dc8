/*
 * Keeps the two text views of the scheme row as public final fields; the constructor passes the
 * framework arguments to ViewDataBinding first and then assigns the amount and name views in that
 * order.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SchemeNameBindingBase extends ViewDataBinding {

    // views
    public final TextView schemeAmountText;
    public final TextView schemeNameText;

    protected SchemeNameBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , TextView schemeAmountText
            , TextView schemeNameText
    ) 
    {
        super(bindingComponent, root_, localFieldCount);
        this.schemeAmountText = schemeAmountText;
        this.schemeNameText = schemeNameText;
    }

}
