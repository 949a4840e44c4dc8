/*
 * Holds the seller name, price and date-time text views, plus the linear layout that contains
 * them. The constructor stores each one once in a public final field.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSellerInfoBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView dateTimeText;
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    public final androidx.appcompat.widget.AppCompatTextView sellerNameText;
    /**
     * The subclass shown passes its root view here, so this field is also the top-level view of
     * the tree.
     */
    public final android.widget.LinearLayout rootLayout;

    protected AbstractSellerInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView dateTimeText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView sellerNameText
        , android.widget.LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeText = dateTimeText;
        this.priceText = priceText;
        this.sellerNameText = sellerNameText;
        this.rootLayout = rootLayout;
    }
}
