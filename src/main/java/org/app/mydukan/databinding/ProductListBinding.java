/*
 * Holds fourteen public final fields for a layout: thirteen views plus the binding of an included
 * layout. The constructor stores what ProductListBindingImpl passes and registers the included
 * binding as a child, so its rebinds run through this one.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBinding extends ViewDataBinding {
    public final ImageView back;
    public final TextView brandName;
    public final LinearLayout filterLayout;
    public final View greyLine;
    /**
     * Binding of the included activity_filters layout, slot 1 in ProductListBindingImpl, typed as
     * ActivityCategoryBinding.
     */
    public final ActivityCategoryBinding activityFilters;
    public final RelativeLayout productLayout;
    public final RecyclerView productList;
    public final ImageView search;
    public final RelativeLayout searchContainer;
    public final RecyclerView seriesList;
    public final LinearLayout sortFilterView;
    public final LinearLayout sortLayout;
    public final LinearLayout topBar;
    /**
     * From R.id.view_nodata, slot 13.
     */
    public final ImageView viewNoData;

    protected ProductListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView back, TextView brandName, LinearLayout filterLayout, View greyLine, ActivityCategoryBinding activityFilters, RelativeLayout productLayout, RecyclerView productList, ImageView search, RelativeLayout searchContainer, RecyclerView seriesList, LinearLayout sortFilterView, LinearLayout sortLayout, LinearLayout topBar, ImageView viewNoData) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.brandName = brandName;
        this.filterLayout = filterLayout;
        this.greyLine = greyLine;
        this.activityFilters = activityFilters;
        // Must follow the assignment above so a non-null reference is registered; rebinds the
        // child requests are then routed through this binding.
        setContainedBinding(this.activityFilters);
        this.productLayout = productLayout;
        this.productList = productList;
        this.search = search;
        this.searchContainer = searchContainer;
        this.seriesList = seriesList;
        this.sortFilterView = sortFilterView;
        this.sortLayout = sortLayout;
        this.topBar = topBar;
        this.viewNoData = viewNoData;
    }
}
