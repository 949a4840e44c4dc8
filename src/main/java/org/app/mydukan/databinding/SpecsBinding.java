package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the specs screen. It exposes the list, the image shown when there is no data,
 * and the progress bar.
 */
public abstract class SpecsBinding extends ViewDataBinding {

    /**
     * The actual constructor, instantiating the binding.
     *
     * @param bindingComponent The binding component (for dependency injection).
     * @param view             The root view of the layout.
     * @param localFieldCount  The number of fields to hold listeners for.
     */
    protected SpecsBinding(
            DataBindingComponent bindingComponent,
            View view,
            int localFieldCount,
            RecyclerView detailsList,
            AppCompatImageView noDataImage,
            ProgressBar specsProgressBar
    ) {
        // The superclass constructor runs first, and the fields are then fixed for the life of the
        // binding.
        super(bindingComponent, view, localFieldCount);
        this.detailsList = detailsList;
        this.noDataImage = noDataImage;
        this.specsProgressBar = specsProgressBar;
    }

    public final RecyclerView detailsList;
    public final AppCompatImageView noDataImage;
    public final ProgressBar specsProgressBar;
}
