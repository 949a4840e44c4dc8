/*
 * Holds the brand layout's four widgets as public final fields, assigned once in the constructor
 * from views the subclass has already cast; only the component, root and local field count go on
 * to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrandBindingBase extends ViewDataBinding {


    /**
     * Parameters are taken in this order; colorView and contentLayout are both LinearLayout, so
     * passing them swapped would still compile.
     */
    protected BrandBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView brandNameText
        , LinearLayout colorView
        , LinearLayout contentLayout
        , RecyclerView itemsRecyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameText = brandNameText;
        this.colorView = colorView;
        this.contentLayout = contentLayout;
        this.itemsRecyclerView = itemsRecyclerView;
    }

    public final TextView brandNameText;
    public final LinearLayout colorView;
    public final LinearLayout contentLayout;
    public final RecyclerView itemsRecyclerView;
}
