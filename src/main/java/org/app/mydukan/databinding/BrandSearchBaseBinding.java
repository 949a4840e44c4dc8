/*
 * Holds final references to the views of a brand search screen (two lists, a search field, an
 * empty-state view, a card and a title) plus the binding of an included toolbar layout. A subclass
 * finds each view and passes it in once through the constructor, and the fields cannot be replaced
 * afterwards.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrandSearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView brandRecycle;
    @NonNull
    public final View noStocksView;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final View separatorView;
    @NonNull
    public final SearchView searchBar;
    @NonNull
    public final AbstractToolbarBinding toolbar;
    @NonNull
    public final CardView brandHolder;
    @NonNull
    public final AppCompatTextView chooseBrandTitle;

    protected BrandSearchBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RecyclerView brandRecycle
        , View noStocksView
        , RecyclerView categoryList
        , View separatorView
        , SearchView searchBar
        , AbstractToolbarBinding toolbar
        , CardView brandHolder
        , AppCompatTextView chooseBrandTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandRecycle = brandRecycle;
        this.noStocksView = noStocksView;
        this.categoryList = categoryList;
        this.separatorView = separatorView;
        this.searchBar = searchBar;
        this.toolbar = toolbar;
        // Registering the toolbar as a contained binding makes its rebind requests go through this
        // parent, so the toolbar and the screen rebind in one pass.
        setContainedBinding(this.toolbar);
        this.brandHolder = brandHolder;
        this.chooseBrandTitle = chooseBrandTitle;
    }

}
