/*
 * Holds final references to a search bar layout: its root linear layout, a search view, a primary
 * and a secondary recycler list, and a divider view. The protected constructor only stores the
 * views given to it, in the order declared, after setting up the base class.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final View divider;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final SearchView searchView;

    protected SearchBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout rootLayout, View divider, RecyclerView primaryList,
                               RecyclerView secondaryList, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.searchView = searchView;
    }
}
