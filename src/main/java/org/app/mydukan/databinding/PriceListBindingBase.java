/*
 * Exposes the price list's ExpandableListView as a public final field that a subclass sets once;
 * nothing here sets an adapter or listener on it.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PriceListBindingBase extends ViewDataBinding {

    @NonNull
    public final ExpandableListView priceList;

    /**
     * Takes the list after the usual binding arguments and stores it unchanged.
     */
    protected PriceListBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ExpandableListView priceList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceList = priceList;
    }

}
