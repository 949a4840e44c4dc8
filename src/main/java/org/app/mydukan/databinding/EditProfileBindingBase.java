/*
 * Base of the profile edit binding. It declares the close icon, the save button and, for each of
 * address, city, contact, email, gst, name and pincode, an AppCompatEditText together with a
 * TextInputLayout. The constructor passes the binding component, root and observable-field count
 * to ViewDataBinding and then stores each view once, so the fields stay fixed for the binding's
 * life.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditProfileBindingBase extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical pairs, matching the constructor order that subclasses
     * must follow when passing mapped views.
     */
    public final AppCompatEditText addressEdit;
    public final TextInputLayout addressLayout;
    public final AppCompatEditText cityEdit;
    public final TextInputLayout cityLayout;
    public final AppCompatImageView closeIcon;
    public final AppCompatEditText contactEdit;
    public final TextInputLayout contactLayout;
    public final AppCompatEditText emailEdit;
    public final TextInputLayout emailLayout;
    public final AppCompatEditText gstEdit;
    public final TextInputLayout gstLayout;
    public final AppCompatEditText nameEdit;
    public final TextInputLayout nameLayout;
    public final AppCompatEditText pincodeEdit;
    public final TextInputLayout pincodeLayout;
    public final AppCompatButton saveButton;

    /**
     * Parameter order is the contract with subclasses: adjacent AppCompatEditText or
     * TextInputLayout parameters share a type, so swapping two compiles and silently crosses the
     * fields.
     */
    protected EditProfileBindingBase(DataBindingComponent _bindingComponent, View _root,
                                     int _localFieldCount, AppCompatEditText addressEdit,
                                     TextInputLayout addressLayout,
                                     AppCompatEditText cityEdit,
                                     TextInputLayout cityLayout, AppCompatImageView closeIcon,
                                     AppCompatEditText contactEdit,
                                     TextInputLayout contactLayout,
                                     AppCompatEditText emailEdit,
                                     TextInputLayout emailLayout, AppCompatEditText gstEdit, TextInputLayout gstLayout,
                                     AppCompatEditText nameEdit,
                                     TextInputLayout nameLayout, AppCompatEditText pincodeEdit, TextInputLayout pincodeLayout,
                                     AppCompatButton saveButton) {
        // Passes the count up before storing views; ViewDataBinding uses it to size its set of
        // observable-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdit = addressEdit;
        this.addressLayout = addressLayout;
        this.cityEdit = cityEdit;
        this.cityLayout = cityLayout;
        this.closeIcon = closeIcon;
        this.contactEdit = contactEdit;
        this.contactLayout = contactLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.gstEdit = gstEdit;
        this.gstLayout = gstLayout;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.pincodeEdit = pincodeEdit;
        this.pincodeLayout = pincodeLayout;
        this.saveButton = saveButton;
    }
}
