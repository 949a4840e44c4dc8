/*
 * Exposes a brand spinner, a search bar and two recycler lists as final fields assigned once in
 * the constructor. No toolbar field lives here, so BrandSeriesBindingImpl keeps its included
 * toolbar binding privately.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBrandSeriesBinding extends ViewDataBinding {

    public final Spinner brandSpinner;

    public final RecyclerView modelRecycle;

    public final RecyclerView rvSeries;

    public final SearchView searchBar;

    /**
     * modelRecycle and rvSeries are both RecyclerView, so a call that swaps their arguments still
     * compiles but wires the two lists the wrong way round.
     */
    protected AbstractBrandSeriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Spinner brandSpinner
        , RecyclerView modelRecycle
        , RecyclerView rvSeries
        , SearchView searchBar

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandSpinner = brandSpinner;
        this.modelRecycle = modelRecycle;
        this.rvSeries = rvSeries;
        this.searchBar = searchBar;
    }
}
