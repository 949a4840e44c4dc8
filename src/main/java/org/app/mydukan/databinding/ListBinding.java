/*
 * Holds final references to a list screen's three views: a recycler list, a text view named
 * emptyText and a linear layout container. The protected constructor passes them in and stores
 * them after the base class is initialised.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    public final TextView emptyText;

    public final LinearLayout container;

    protected ListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                          RecyclerView itemList, TextView emptyText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.container = container;
    }
}
