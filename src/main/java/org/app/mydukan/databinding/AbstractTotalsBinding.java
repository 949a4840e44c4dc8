/*
 * Keeps the views of a totals row: brand, total count and total amount text views, an arrow image,
 * and the containing linear layout. The constructor stores each one once in a public final field.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTotalsBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    /**
     * In any constructor with a parameter named root, such as the subclass's, this field can be
     * reached only as this.root.
     */
    public final androidx.appcompat.widget.LinearLayoutCompat root;
    public final androidx.appcompat.widget.AppCompatTextView txtBrand;
    public final androidx.appcompat.widget.AppCompatTextView txtTotalAmt;
    public final androidx.appcompat.widget.AppCompatTextView txtTotalCount;

    protected AbstractTotalsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView arrow
        , androidx.appcompat.widget.LinearLayoutCompat root
        , androidx.appcompat.widget.AppCompatTextView txtBrand
        , androidx.appcompat.widget.AppCompatTextView txtTotalAmt
        , androidx.appcompat.widget.AppCompatTextView txtTotalCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.root = root;
        this.txtBrand = txtBrand;
        this.txtTotalAmt = txtTotalAmt;
        this.txtTotalCount = txtTotalCount;
    }
}
