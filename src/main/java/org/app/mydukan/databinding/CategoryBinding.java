/*
 * Keeps final references to the category screen's views: back and search images, the category name
 * text, the brand list and the top bar. A subclass finds the views and passes them in through the
 * protected constructor, which only stores them after the base class is set up.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBinding extends ViewDataBinding {

    public final ImageView back;

    public final RecyclerView brandList;

    public final TextView categoryName;

    public final ImageView search;

    public final RelativeLayout topBar;

    protected CategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                              ImageView back,
                              RecyclerView brandList, TextView categoryName, ImageView search,
                              RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.brandList = brandList;
        this.categoryName = categoryName;
        this.search = search;
        this.topBar = topBar;
    }
}
