/*
 * Holds direct references to the scheme list's RecyclerView and its no-data ImageView. Both are
 * fixed once at construction and read by callers that fill the list or show the icon.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the list of schemes and its empty icon.
 */
public abstract class SchemesListBinding extends ViewDataBinding {
    public final RecyclerView schemesListRecyclerView;

    public final ImageView viewNoDataIcon;

    /**
     * Views must arrive in this parameter order; the subclass supplies them from slots 1 and 2 of
     * its bindings array.
     */
    protected SchemesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView schemesListRecyclerView,
            ImageView viewNoDataIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.schemesListRecyclerView = schemesListRecyclerView;
        this.viewNoDataIcon = viewNoDataIcon;
    }
}
