/*
 * Declares the views a user type row exposes to its adapter, and holds the row's UserType. A
 * subclass maps the views from the inflated layout and turns setUser into a rebind of the row's
 * text.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.models.response.UserType;

/**
 * Base binding for a user type row: its logo and the select and unselect marks.
 */
public abstract class UserTypeItemBinding extends ViewDataBinding {
    public final ImageView logo;

    public final LinearLayout selectCheckboxLayout;

    public final ImageView unselectCheckboxImg;

    protected UserTypeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView logo,
            LinearLayout selectCheckboxLayout,
            ImageView unselectCheckboxImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.selectCheckboxLayout = selectCheckboxLayout;
        this.unselectCheckboxImg = unselectCheckboxImg;
    }

    /**
     * Last value given to setUser. It may be null, which the subclass renders as no name.
     */
    protected UserType mUser;

    public abstract void setUser(UserType user);
}
