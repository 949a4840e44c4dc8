/*
 * Stores the summary row's four text views as public final fields after ViewDataBinding is
 * initialized with the root and observed-field count.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBindingBase extends ViewDataBinding {

    public final TextView activationNoText;
    public final TextView dateText;
    public final TextView sellInNoText;
    public final TextView sellOutNoText;


    /**
     * Arguments are taken in field order and assigned as given.
     */
    protected SummaryRowBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView activationNoText
            , TextView dateText
            , TextView sellInNoText
            , TextView sellOutNoText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activationNoText = activationNoText;
        this.dateText = dateText;
        this.sellInNoText = sellInNoText;
        this.sellOutNoText = sellOutNoText;
    }

}
