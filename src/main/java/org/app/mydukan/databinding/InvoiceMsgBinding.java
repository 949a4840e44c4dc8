/*
 * Exposes a message text view and a RecyclerView from one layout as public final fields, set once
 * through the protected constructor and never reassigned.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InvoiceMsgBinding extends ViewDataBinding {
    public final AppCompatTextView tvInvoiceMsg;
    public final RecyclerView rvInvoice;

    protected InvoiceMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvInvoiceMsg, RecyclerView rvInvoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvoiceMsg = tvInvoiceMsg;
        this.rvInvoice = rvInvoice;
    }

}
