/*
 * Gives direct access to a store entry's views: a button, two image views, and the store name and
 * location text views. All are assigned once in the constructor from views a subclass has found.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractStoreItemBinding extends ViewDataBinding {
    public final android.widget.Button button;
    public final android.widget.ImageView imageView10;
    public final android.widget.ImageView imageView11;
    public final TextView tvStoreLocation;
    public final TextView tvStoreName;

    /**
     * Arguments follow field declaration order. The two image views share a type, so swapping them
     * compiles but exchanges the references.
     */
    protected AbstractStoreItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.ImageView imageView10
        , android.widget.ImageView imageView11
        , TextView tvStoreLocation
        , TextView tvStoreName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.tvStoreLocation = tvStoreLocation;
        this.tvStoreName = tvStoreName;
    }
}
