/*
 * Exposes a layout's root LinearLayout and one TextView as public final fields, set once through
 * the protected constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ModelSearchBinding3 extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final TextView tvModelSearch;

    /**
     * The root container is a field here, so a subclass passes the root view itself as llRoot.
     */
    protected ModelSearchBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llRoot, TextView tvModelSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.tvModelSearch = tvModelSearch;
    }

}
