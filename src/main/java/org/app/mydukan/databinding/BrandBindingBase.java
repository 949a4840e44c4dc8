package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for a brand group: a header plus a RecyclerView of models.
 */
public abstract class BrandBindingBase extends ViewDataBinding {


    /**
     * rootLayout is a parameter here, so subclasses pass slot 0 through it.
     */
    protected BrandBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView brandName
        , LinearLayout lyBrandName
        , LinearLayout rootLayout
        , RecyclerView modelRv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandName = brandName;
        this.lyBrandName = lyBrandName;
        this.rootLayout = rootLayout;
        this.modelRv = modelRv;
    }

    public final TextView brandName;
    public final LinearLayout lyBrandName;
    public final LinearLayout rootLayout;
    public final RecyclerView modelRv;
}
