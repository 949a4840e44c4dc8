/*
 * Keeps the header and description text views of one view tree as public final fields. The
 * constructor sets them once from views a subclass has already found, so callers reach them
 * directly.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDescriptionBinding extends ViewDataBinding {
    public final TextView headerText;
    public final TextView descriptionText;

    protected AbstractDescriptionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , TextView descriptionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.descriptionText = descriptionText;
    }
}
