/*
 * Exposes the dealer-choice text view, the dealer RecyclerView and the search field of a dealer
 * list layout as public final fields, which the subclass fills from the views it locates.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DealerListBaseBinding extends ViewDataBinding {

    public final AppCompatTextView chooseDealer;
    public final RecyclerView dealerRecycle;
    public final AppCompatEditText searchBar;

    /**
     * Stores its arguments unchanged; the subclass passes them in this parameter order, not in
     * slot order.
     */
    protected DealerListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView chooseDealer
            , androidx.recyclerview.widget.RecyclerView dealerRecycle
            , androidx.appcompat.widget.AppCompatEditText searchBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chooseDealer = chooseDealer;
        this.dealerRecycle = dealerRecycle;
        this.searchBar = searchBar;
    }

}
