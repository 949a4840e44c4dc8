/*
 * Holds the bindings of two included layouts, a profile header and an account menu. The
 * constructor registers each one with setContainedBinding, which ties it to this parent binding
 * for rebinding.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationDrawerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final UserProfileBaseBinding navHeader;

    @NonNull
    public final AccountDrawerBaseBinding navMenu;

    protected NavigationDrawerBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , UserProfileBaseBinding navHeader, AccountDrawerBaseBinding navMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHeader = navHeader;
        setContainedBinding(this.navHeader);
        this.navMenu = navMenu;
        setContainedBinding(this.navMenu);
    }

}
