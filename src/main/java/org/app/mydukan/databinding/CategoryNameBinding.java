/*
 * Base binding for a category-name row. It exposes the root LinearLayout and the name TextView as
 * final fields, each set once by the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView categoryName;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores the two views exactly as the subclass found them in the inflated tree.
     */
    protected CategoryNameBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView categoryName
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.rootLayout = rootLayout;
    }

}
