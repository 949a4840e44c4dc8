/*
 * Stores final references to the filters panel's views, given by a concrete subclass, so code
 * reaches the two lists and three buttons directly without lookups.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the filters panel: its lists and the apply, clear and close buttons.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
    public final ImageView closeButton;

    public final Button applyButton;

    public final Button clearButton;

    public final RecyclerView filterList;

    public final LinearLayout filterNavigatorLayout;

    public final RecyclerView filterValueList;

    public final TextView filtersTitle;

    public final RelativeLayout filtersLayout;

    public final LinearLayout linearLayout;

    public final LinearLayout topBar;

    /**
     * Positional like the fields: the two RecyclerViews, the two Buttons and the three
     * LinearLayouts each share a type, so their order must match the subclass call.
     */
    protected ActivityCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton,
            Button applyButton,
            Button clearButton,
            RecyclerView filterList,
            LinearLayout filterNavigatorLayout,
            RecyclerView filterValueList,
            TextView filtersTitle,
            RelativeLayout filtersLayout,
            LinearLayout linearLayout,
            LinearLayout topBar) {
        // Runs the ViewDataBinding setup with the component, root and observable field count
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.filterList = filterList;
        this.filterNavigatorLayout = filterNavigatorLayout;
        this.filterValueList = filterValueList;
        this.filtersTitle = filtersTitle;
        this.filtersLayout = filtersLayout;
        this.linearLayout = linearLayout;
        this.topBar = topBar;
    }
}
