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
        , TextView brandName
        , ImageView dropDownArrow
        , TextView modelType
        , RecyclerView modelsRv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandName = brandName;
        this.dropDownArrow = dropDownArrow;
        this.modelType = modelType;
        this.modelsRv = modelsRv;
    }

    public final TextView brandName;
    public final ImageView dropDownArrow;
    public final TextView modelType;
    public final RecyclerView modelsRv;
}
