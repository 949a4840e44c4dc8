/*
 * Exposes the marketplace main screen's back ImageView, previous-purchase LinearLayout and
 * services RecyclerView as public final fields assigned once in the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the marketplace's main screen: the toolbar back, previous purchases and the services.
 */
public abstract class ToolbarServiceBinding extends ViewDataBinding {
    public final ImageView toolbarBack;

    public final LinearLayout previousPurchaseLayout;

    public final RecyclerView servicesRecyclerView;

    /**
     * Each parameter has a distinct type, so if the layout's view classes changed,
     * ToolbarServiceBindingImpl's casts of slots 1 to 3 would throw at construction rather than
     * wire a wrong view.
     */
    protected ToolbarServiceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView toolbarBack,
            LinearLayout previousPurchaseLayout,
            RecyclerView servicesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBack = toolbarBack;
        this.previousPurchaseLayout = previousPurchaseLayout;
        this.servicesRecyclerView = servicesRecyclerView;
    }
}
