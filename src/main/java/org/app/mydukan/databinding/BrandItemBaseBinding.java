/*
 * Holds the single text view of a brand item layout as a public final field, which the subclass
 * fills from the view it locates.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BrandItemBaseBinding extends ViewDataBinding {

    public final TextView brandNameTv;

    protected BrandItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView brandNameTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandNameTv = brandNameTv;
    }

}
