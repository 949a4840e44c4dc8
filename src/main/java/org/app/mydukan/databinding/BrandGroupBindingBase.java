/*
 * Holds non-null references to a brand group row's views: an arrow and an expand arrow, the group
 * container, the model RecyclerView and three text views. The subclass resolves them from the
 * inflated layout and passes them in a fixed order. The fields are final, so they stay fixed for
 * the binding's life.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrandGroupBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final AppCompatImageView expandArrow;
    @NonNull
    public final LinearLayoutCompat groupLayout;
    @NonNull
    public final RecyclerView modelRecycle;
    @NonNull
    public final AppCompatTextView txtBrand;
    @NonNull
    public final AppCompatTextView txtTotalAmt;
    @NonNull
    public final AppCompatTextView txtTotalCount;

    /**
     * Parameters follow the alphabetical order of the field names, not slot order, so a caller
     * must pass its slots to match. localFieldCount goes straight to ViewDataBinding, which sizes
     * its observer table from it; the subclass passes 0.
     */
    protected BrandGroupBindingBase(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppCompatImageView arrow
            , AppCompatImageView expandArrow
            , LinearLayoutCompat groupLayout
            , RecyclerView modelRecycle
            , AppCompatTextView txtBrand
            , AppCompatTextView txtTotalAmt
            , AppCompatTextView txtTotalCount
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.arrow = arrow;
        this.expandArrow = expandArrow;
        this.groupLayout = groupLayout;
        this.modelRecycle = modelRecycle;
        this.txtBrand = txtBrand;
        this.txtTotalAmt = txtTotalAmt;
        this.txtTotalCount = txtTotalCount;
    }

}
