/*
 * Abstract base that declares no views or variables and only passes the component, root and
 * observable-field count up to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the post feed screen.
 */
public abstract class FeedBinding extends ViewDataBinding {
    protected FeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
