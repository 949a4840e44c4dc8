/*
 * Holds final references to the views of a brand picker with a toggle: a toggle button between two
 * labels, a search field in its holder, a title list, a brand list, and texts for the heading and
 * the no-products case. A subclass resolves each view from the inflated layout and passes it in
 * once. No nested binding is declared here, so a toolbar included in the layout is not reachable
 * through this type.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrandToggleBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView brandList;
    @NonNull
    public final ToggleButton toggleButton;
    @NonNull
    public final LinearLayoutCompat toggleHolder;
    @NonNull
    public final RecyclerView titleList;
    @NonNull
    public final SearchView searchBar;
    @NonNull
    public final LinearLayout searchHolder;
    @NonNull
    public final AppCompatTextView chooseBrandText;
    @NonNull
    public final AppCompatTextView mobileText;
    @NonNull
    public final AppCompatTextView accessoriesText;
    @NonNull
    public final AppCompatTextView noProductsText;

    protected BrandToggleBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView brandList
        , ToggleButton toggleButton
        , LinearLayoutCompat toggleHolder
        , RecyclerView titleList
        , SearchView searchBar
        , LinearLayout searchHolder
        , AppCompatTextView chooseBrandText
        , AppCompatTextView mobileText
        , AppCompatTextView accessoriesText
        , AppCompatTextView noProductsText
    ) {
        // The base class receives the root view and the count of observed fields first. The view
        // fields are set only after it returns, once per binding.
        super(bindingComponent, root, localFieldCount);
        this.brandList = brandList;
        this.toggleButton = toggleButton;
        this.toggleHolder = toggleHolder;
        this.titleList = titleList;
        this.searchBar = searchBar;
        this.searchHolder = searchHolder;
        this.chooseBrandText = chooseBrandText;
        this.mobileText = mobileText;
        this.accessoriesText = accessoriesText;
        this.noProductsText = noProductsText;
    }

}
