/*
 * Exposes three views of an item layout as public final fields: an arrow image, an id text and a
 * RelativeLayout container. They are filled once through the protected constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InvoiceItemBinding extends ViewDataBinding {
    public final AppCompatImageView ivInvoiceArrow;
    public final AppCompatTextView tvInvoiceId;
    public final RelativeLayout rlInvoiceItem;

    /**
     * Fields are assigned by argument position, so a subclass must pass the views in this order.
     */
    protected InvoiceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivInvoiceArrow, AppCompatTextView tvInvoiceId, RelativeLayout rlInvoiceItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInvoiceArrow = ivInvoiceArrow;
        this.tvInvoiceId = tvInvoiceId;
        this.rlInvoiceItem = rlInvoiceItem;
    }

}
