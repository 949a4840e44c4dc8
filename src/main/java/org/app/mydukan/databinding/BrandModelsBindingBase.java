package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for a collapsible brand section: a name, an arrow, a type label and a models list.
 */
public abstract class BrandModelsBindingBase extends ViewDataBinding {


    /**
     * Subclasses pass the views in this order; brandName and modelType share the TextView type, so
     * order errors will not be caught.
     */
    protected BrandModelsBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView nameText
        , ImageView arrowIcon
        , TextView brandLabel
        , RecyclerView brandList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.arrowIcon = arrowIcon;
        this.brandLabel = brandLabel;
        this.brandList = brandList;
    }

    public final TextView nameText;
    public final ImageView arrowIcon;
    public final TextView brandLabel;
    public final RecyclerView brandList;
}
