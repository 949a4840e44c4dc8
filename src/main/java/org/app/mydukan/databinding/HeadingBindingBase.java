/*
 * Abstract parent for HeadingBinding that adds no members and forwards its three constructor
 * arguments straight to ViewDataBinding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the e-mail login screen.
 */
public abstract class HeadingBindingBase extends ViewDataBinding {
    protected HeadingBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
