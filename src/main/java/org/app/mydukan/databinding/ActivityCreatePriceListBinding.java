/*
 * Stores final references to the back image and the price list ListView, handed in by a subclass,
 * so callers use them without lookups.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the create price list screen: the back image and the list of price lists.
 */
public abstract class ActivityCreatePriceListBinding extends ViewDataBinding {
    public final ImageView backImage;

    public final ListView priceListView;

    protected ActivityCreatePriceListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage,
            ListView priceListView) {
        // Base setup runs first with the component, root and observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.priceListView = priceListView;
    }
}
