/*
 * Keeps the three views of the home stocks card as public final fields set once: a total TextView,
 * a brand RecyclerView and a view-more TextView.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the home stocks card.
 */
public abstract class StocksBindingBase extends ViewDataBinding {
    public final TextView totalPcTv;

    public final RecyclerView brandStocksRv;

    public final TextView stocksViewMoreTv;

    /**
     * totalPcTv and stocksViewMoreTv share a type, so only their order here keeps them apart.
     */
    protected StocksBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView totalPcTv,
            RecyclerView brandStocksRv,
            TextView stocksViewMoreTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.totalPcTv = totalPcTv;
        this.brandStocksRv = brandStocksRv;
        this.stocksViewMoreTv = stocksViewMoreTv;
    }
}
