/*
 * Holds public references to the sellers screen's views and its included progress view binding,
 * all set once in the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SellersBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;

    /**
     * Binding of the included progress_view layout, from slot 1 in SellersBinding.
     */
    @NonNull
    public final SingleConstraintBindingBase progressView;

    @NonNull
    public final RecyclerView sellersRecycler;

    /**
     * Filled from R.id.toolbar, slot 2.
     */
    @NonNull
    public final RelativeLayout toolbarLayout;

    
    /**
     * Filled from R.id.txt_toolbar_title, slot 4.
     */
    @NonNull
    public final TextView titleText;

    protected SellersBindingBase(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, ImageView backArrow, SingleConstraintBindingBase progressView,
        RecyclerView sellersRecycler, RelativeLayout toolbarLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.progressView = progressView;
        // Registers the included binding as contained by this one right after it is assigned.
        setContainedBinding(this.progressView);
        this.sellersRecycler = sellersRecycler;
        this.toolbarLayout = toolbarLayout;
        
        this.titleText = titleText;
    }

}
