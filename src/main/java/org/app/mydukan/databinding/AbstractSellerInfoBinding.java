package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one seller row: the name, price and date-time texts and the container that holds them.
 */
public abstract class AbstractSellerInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView dateTimeTv;
    public final androidx.appcompat.widget.AppCompatTextView priceTv;
    public final androidx.appcompat.widget.AppCompatTextView sellerNameTv;
    /**
     * sellerViewMain is the root view of the layout, slot 0 in SellerInfoBinding.
     */
    public final android.widget.LinearLayout sellerViewMain;

    /**
     * Parameters are in field-name order; the subclass passes slots 3, 2, 1, 0, the reverse of
     * their order in the layout.
     */
    protected AbstractSellerInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dateTimeTv
        , androidx.appcompat.widget.AppCompatTextView priceTv
        , androidx.appcompat.widget.AppCompatTextView sellerNameTv
        , android.widget.LinearLayout sellerViewMain
        ) {
        // The local count goes through to the base class; 0 in the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeTv = dateTimeTv;
        this.priceTv = priceTv;
        this.sellerNameTv = sellerNameTv;
        this.sellerViewMain = sellerViewMain;
    }
}
