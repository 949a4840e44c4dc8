/*
 * Holds a model name text view and the layout's LinearLayout root as public final fields. The
 * subclass reads the root right after the parent constructor returns.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ModelNameBaseBinding extends ViewDataBinding {

    public final AppCompatTextView modelName;
    public final LinearLayout rootLayout;

    /**
     * Both views are stored as given; the subclass passes the root from slot 0 and the text view
     * from slot 1.
     */
    protected ModelNameBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView modelName
            , android.widget.LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.modelName = modelName;
        this.rootLayout = rootLayout;
    }

}
