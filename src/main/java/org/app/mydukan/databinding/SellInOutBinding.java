/*
 * Base binding for a screen with sell-in and sell-out buttons and a toolbar title. The three views
 * are final fields set once by the constructor.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SellInOutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton sellInButton;
    @NonNull
    public final AppCompatButton sellOutButton;
    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * The buttons are taken first and the title last, which is the reverse of their slot order in
     * the subclass.
     */
    protected SellInOutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton sellInButton
        , AppCompatButton sellOutButton
        , AppCompatTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellInButton = sellInButton;
        this.sellOutButton = sellOutButton;
        this.toolbarTitle = toolbarTitle;
    }

}
